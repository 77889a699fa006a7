/*
 * Declares the activity-level bindings for the lookup option screen: a fragment-scoped injector
 * for SelectPharmacyLookupOptionFragment, RegistrationActions bound as the presenter, and a
 * PatientLinkNavigator built from the activity itself. The presenter and navigator carry
 * @ActivityScope, so within one activity the fragment and activity receive the same instances.
 */
package ca.lorleria.feature.registration.ui;

import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class SelectPharmacyLookupOptionActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract SelectPharmacyLookupOptionFragment contributeFragmentInjector();

    @ActivityScope
    @Binds
    abstract SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter bindPresenter(RegistrationActions actions);

    @ActivityScope
    @Provides
    public static PatientLinkNavigator provideLinkPatientNavigationHelper(SelectPharmacyLookupOptionActivity activity) {
        return new PatientLinkNavigator(activity);
    }
}
