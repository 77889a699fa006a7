/*
 * Lets BookAppointmentActivity be injected by class. An activity-scoped subcomponent carries the
 * bindings of BookAppointmentModule, and its factory is placed into the class-keyed map of
 * injector factories.
 */
package ca.lorleria.di;

import ca.lorleria.feature.appointment.book.BookAppointmentActivity;
import ca.lorleria.feature.appointment.book.BookAppointmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import scope.ActivityScope;

@Module(subcomponents = BookAppointmentActivityModule.BookAppointmentActivitySubcomponent.class)
public abstract class BookAppointmentActivityModule {
    @Subcomponent(modules = BookAppointmentModule.class)
    @ActivityScope
    public interface BookAppointmentActivitySubcomponent extends AndroidInjector<BookAppointmentActivity> {
        /**
         * The dispatching injector calls create with the activity being injected; the instance
         * becomes bindable inside the subcomponent, and inject then fills its fields.
         */
        @Subcomponent.Factory
        interface BookAppointmentActivitySubcomponentFactory extends AndroidInjector.Factory<BookAppointmentActivity> {}
    }

    @Binds
    @ClassKey(BookAppointmentActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindBookAppointmentActivityInjectorFactory(BookAppointmentActivitySubcomponent.BookAppointmentActivitySubcomponentFactory factory);

    private BookAppointmentActivityModule() {
    }
}
