/*
 * Dagger builds an injector for EmailVerificationFragment, with instances held in FragmentScope.
 */
package ca.lorleria.feature.settings.notification.email

import dagger.Module
import dagger.android.ContributesAndroidInjector
import scope.FragmentScope

@Module
abstract class EmailVerificationModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEmailVerificationFragment(): EmailVerificationFragment
}
