/*
 * The dispatching injector looks up AppointmentBookFragment's class and receives the Builder
 * below. That Builder creates a BookAppointmentFragmentSubcomponent, which injects the fragment's
 * fields at FragmentScope.
 */
package ca.lorleria.feature.appointment.book;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.FragmentScope;

/**
 * Same pattern for AppointmentBookFragment: a FragmentScope subcomponent whose factory is added to
 * the class-keyed injector map.
 */
@Module(subcomponents = {
  BookAppointmentFragmentModule.BookAppointmentFragmentSubcomponent.class
})
public abstract class BookAppointmentFragmentModule {
  // The constructor is private because the module is used only through its annotations and
  // abstract binding, never as an object.
  private BookAppointmentFragmentModule() {
  }

  // Only an instance whose runtime class is exactly AppointmentBookFragment resolves to this
  // factory. Any other fragment class needs its own map entry.
  @Binds
  @IntoMap
  @ClassKey(AppointmentBookFragment.class)
  abstract AndroidInjector.Factory<?> bindBookAppointmentFragmentInjectorFactory(
    BookAppointmentFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface BookAppointmentFragmentSubcomponent extends AndroidInjector<AppointmentBookFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the fragment and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AppointmentBookFragment> { }
  }
}
