/*
 * Lets an AppointmentCommunicationFragment be injected at fragment scope. It does so by binding
 * the factory of its own subcomponent into the injector map under that fragment's class. When the
 * fragment is injected, the dispatching injector finds this factory by class, builds a new
 * subcomponent for it and fills its fields.
 */
package ca.lorleria.feature.appointment.book;

import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {
  SuccessConfirmationModule.SuccessConfirmationSubcomponent.class
})
public abstract class SuccessConfirmationModule {
  // The constructor is private because the module is used only through its annotations, never as
  // an object.
  private SuccessConfirmationModule() {
  }

  // The lookup matches the exact class SuccessConfirmationFragment. A subclass would find no
  // factory under this key.
  @Binds
  @IntoMap
  @ClassKey(SuccessConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindSuccessConfirmationInjectorFactory(
    SuccessConfirmationSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface SuccessConfirmationSubcomponent extends AndroidInjector<SuccessConfirmationFragment> {
    /**
     * create takes the fragment instance and returns the subcomponent that injects it at
     * FragmentScope.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SuccessConfirmationFragment> { }
  }
}
