/*
 * Asks dagger.android to build a FragmentScope subcomponent and its map entry so that
 * ContactFragment can be injected by class.
 */
package ca.lorleria.feature.contact;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import scope.FragmentScope;

@Module
public abstract class ContactFragmentProvidersModule {

    @ContributesAndroidInjector
    @FragmentScope
    abstract ContactFragment contributeContactFragment();
}
