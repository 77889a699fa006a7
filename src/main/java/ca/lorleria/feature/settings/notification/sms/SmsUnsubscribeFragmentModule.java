/*
 * Puts a factory for a fragment-scoped SmsUnsubscribeFragment subcomponent into the class-keyed
 * injector map. The dispatching Android injector can then inject an SmsUnsubscribeFragment that
 * asks for it. The subcomponent lists no modules of its own and exposes only its Factory-annotated
 * Builder.
 */
package ca.lorleria.feature.settings.notification.sms;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = SmsUnsubscribeFragmentModule.SmsUnsubscribeFragmentSubcomponent.class)
public abstract class SmsUnsubscribeFragmentModule
{
    @Binds
    @IntoMap
    @ClassKey(SmsUnsubscribeFragment.class)
    abstract AndroidInjector.Factory<?> bindSmsUnsubscribeFragmentInjectorFactory(SmsUnsubscribeFragmentSubcomponent.Builder builder);

    @Subcomponent
    @FragmentScope
    public interface SmsUnsubscribeFragmentSubcomponent extends AndroidInjector<SmsUnsubscribeFragment>
    {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<SmsUnsubscribeFragment>
        {

        }
    }

    private SmsUnsubscribeFragmentModule()
    {
    }
}
