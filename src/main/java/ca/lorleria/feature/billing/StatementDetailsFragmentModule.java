/*
 * Registers the dagger-android injector for PatientBillingFragment. The subcomponent factory is
 * bound into the injector map under that fragment's class, which lets a DispatchingAndroidInjector
 * build a fragment-scoped subcomponent to inject it.
 */
package ca.lorleria.feature.billing;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StatementDetailsFragmentModule.StatementDetailsFragmentSubcomponent.class
)
public abstract class StatementDetailsFragmentModule {

    /**
     * Private constructor: the module is never instantiated, and only its abstract bindings are
     * used.
     */
    private StatementDetailsFragmentModule() {}

    @Binds
    @IntoMap
    @ClassKey(PatientBillingFragment.class)
    abstract AndroidInjector.Factory<?> bindStatementDetailsFragmentInjectorFactory(
            StatementDetailsFragmentSubcomponent.Builder builder);

    @Subcomponent
    @scope.FragmentScope
    public interface StatementDetailsFragmentSubcomponent extends AndroidInjector<PatientBillingFragment> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<PatientBillingFragment> {}
    }
}
