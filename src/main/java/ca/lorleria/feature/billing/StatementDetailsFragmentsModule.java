/*
 * Dagger module that declares no bindings of its own and only includes BillingFragmentsModule.
 */
package ca.lorleria.feature.billing;

import dagger.Module;

@Module(includes = BillingFragmentsModule.class)
public abstract class StatementDetailsFragmentsModule {
}
