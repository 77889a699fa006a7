/*
 * Dagger module that generates a FragmentScope injector for AddSmsFragment.
 */
package ca.lorleria.feature.settings.notification.sms

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class AddSmsFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeAddSmsFragment(): AddSmsFragment
}
