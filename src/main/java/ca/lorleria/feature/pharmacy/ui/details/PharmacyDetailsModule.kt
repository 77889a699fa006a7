/*
 * Dagger generates a FragmentScope subcomponent here that injects PharmacyDetailsFragment.
 */
package ca.lorleria.feature.pharmacy.ui.details

import dagger.Module
import dagger.android.ContributesAndroidInjector

import scope.FragmentScope

@Module
abstract class PharmacyDetailsModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeFragment(): PharmacyDetailsFragment
}
