/*
 * Lets Dagger Android generate a fragment-scoped injector for AppointmentDetailsFragment, which
 * fills its @Inject fields such as flavorUtil.
 */
package ca.lorleria.feature.appointment.details

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class AppointmentDetailsModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindAppointmentDetailsFragment(): AppointmentDetailsFragment
}
