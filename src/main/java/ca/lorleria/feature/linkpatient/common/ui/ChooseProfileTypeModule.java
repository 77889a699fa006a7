/*
 * A Dagger module with no bindings of its own; it only includes ChooseProfileTypeActivityModule.
 */
package ca.lorleria.feature.linkpatient.common.ui;

import dagger.Module;

@Module(includes = ChooseProfileTypeActivityModule.class)
public abstract class ChooseProfileTypeModule {
}
