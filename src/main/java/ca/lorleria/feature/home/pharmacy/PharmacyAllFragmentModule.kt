/*
 * Dagger module that generates an Android injector subcomponent for PharmacyMapFragment, giving
 * each fragment instance its own FragmentScope.
 */
package ca.lorleria.feature.home.pharmacy

import ca.lorleria.feature.pharmacy.ui.PharmacyMapFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class PharmacyAllFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPharmacyAllFragment(): PharmacyMapFragment

}
