/*
 * Registers PharmacyMapFragment for Dagger Android injection in a fragment-scoped subcomponent.
 */
package ca.lorleria.feature.pharmacy.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
internal abstract class  PharmacyAllFragmentModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun providePharmacyAllFragment(): PharmacyMapFragment
}
