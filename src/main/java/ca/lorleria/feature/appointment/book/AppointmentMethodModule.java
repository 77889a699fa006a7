/*
 * Lets a SuccessConfirmationFragment be injected at fragment scope. It does so by putting a
 * factory for its own subcomponent into the map of injector factories, keyed by the fragment
 * class. The dispatching injector later looks up the fragment's class in that map and uses the
 * factory to build the subcomponent, which then fills the fragment's fields.
 */
package ca.lorleria.feature.appointment.book;

import ca.lorleria.feature.appointment.communication.AppointmentCommunicationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

@Module(subcomponents = {
  AppointmentMethodModule.AppointmentMethodSubcomponent.class
})
public abstract class AppointmentMethodModule {
  // The constructor is private because the module is only read through its annotations and its
  // abstract binding. It is never instantiated.
  private AppointmentMethodModule() {
  }

  // The key has to be the fragment's exact runtime class. A fragment of any other class finds no
  // factory under this entry.
  @Binds
  @IntoMap
  @ClassKey(AppointmentCommunicationFragment.class)
  abstract AndroidInjector.Factory<?> bindAppointmentMethodInjectorFactory(
    AppointmentMethodSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface AppointmentMethodSubcomponent extends AndroidInjector<AppointmentCommunicationFragment> {
    /**
     * AndroidInjector.Factory's create takes the fragment instance and returns a subcomponent that
     * injects that one fragment.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AppointmentCommunicationFragment> { }
  }
}
