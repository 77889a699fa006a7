/*
 * Has Dagger generate a FragmentScope subcomponent that injects WelcomeTourFragment's members.
 */
package ca.lorleria.feature.welcometour

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class WelcomeTourModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindWelcomeTourFragment(): WelcomeTourFragment
}
