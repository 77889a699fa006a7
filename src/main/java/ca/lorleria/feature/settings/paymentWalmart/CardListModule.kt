/*
 * Has Dagger generate a fragment-scoped injector so CardListFragment receives its dependencies.
 */
package ca.lorleria.feature.settings.paymentWalmart

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class CardListModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCardListFragment(): CardListFragment
}
