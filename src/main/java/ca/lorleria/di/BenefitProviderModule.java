/*
 * Wires BenefitProviderActivity into dagger.android. Its subcomponent factory goes into the
 * activity-keyed injector map, and each lookup creates one subcomponent that receives the activity
 * and injects its members.
 */
package ca.lorleria.di;

import scope.ActivityScope;
import ca.lorleria.feature.benefitprovider.BenefitProviderActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BenefitProviderModule.BenefitProviderSubcomponent.class)
public abstract class BenefitProviderModule {
    private BenefitProviderModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BenefitProviderActivity.class)
    abstract AndroidInjector.Factory<?> bindFactory(BenefitProviderSubcomponent.Factory factory);

    @ActivityScope
    @Subcomponent(modules = ca.lorleria.feature.benefitprovider.BenefitProviderModule.class)
    public interface BenefitProviderSubcomponent extends AndroidInjector<BenefitProviderActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BenefitProviderActivity> {
        }
    }
}
