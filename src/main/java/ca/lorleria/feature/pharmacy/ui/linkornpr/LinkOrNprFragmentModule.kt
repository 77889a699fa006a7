/*
 * Makes Dagger generate a fragment-scoped subcomponent that injects LinkOrNprFragment.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class LinkOrNprFragmentModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeFragmentInjector(): LinkOrNprFragment
}
