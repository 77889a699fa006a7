/*
 * Registers an injector for SelectFamilyMemberTypeActivity: an activity-scoped subcomponent
 * carrying SelectFamilyMemberTypeModule injects it, and its factory is filed in the class-keyed
 * injector map. The outer module must list the subcomponent so its factory is available for the
 * binds method.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeActivity;
import ca.lorleria.feature.familymanagement.SelectFamilyMemberTypeModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectFamilyMemberTypeActivityModule.SelectFamilyMemberTypeActivitySubcomponent.class)
public abstract class SelectFamilyMemberTypeActivityModule {

    @Subcomponent(modules = SelectFamilyMemberTypeModule.class)
    @ActivityScope
    public interface SelectFamilyMemberTypeActivitySubcomponent extends AndroidInjector<SelectFamilyMemberTypeActivity> {

        @Subcomponent.Factory
        interface SubcomponentFactory extends AndroidInjector.Factory<SelectFamilyMemberTypeActivity> {}
    }

    /**
     * The factory is widened to a wildcard type so it fits the shared map, whose values cover
     * every registered activity.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectFamilyMemberTypeActivity.class)
    abstract AndroidInjector.Factory<?>
    bindSelectFamilyMemberTypeActivityInjectorFactory(SelectFamilyMemberTypeActivitySubcomponent.SubcomponentFactory
                                                              factory);

    private SelectFamilyMemberTypeActivityModule() {}
}
