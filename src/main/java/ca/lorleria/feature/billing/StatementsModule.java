/*
 * Dagger module with no bindings of its own whose only effect is including BillingModule3.
 */
package ca.lorleria.feature.billing;

import dagger.Module;

@Module(includes = BillingModule3.class)
public abstract class StatementsModule {
}
