/*
 * Wires the profile-details screen into the activity's graph. It contributes fragment-scoped
 * injectors for both detail fragments, binds the two presenter interfaces to their implementations
 * at activity scope, and provides the dependent id and the PatientLinkNavigator from the hosting
 * activity.
 */
package ca.lorleria.feature.sharedprofiles.details.ui;

import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

import javax.inject.Named;

@Module
public abstract class ProfileDetailsModule
{
    @ContributesAndroidInjector
    abstract @FragmentScope ProfileDetailsFragment contributeProfileDetailsFragment();

    @ContributesAndroidInjector
    abstract @FragmentScope ProfileDetailsFragment2 contributeProfileDetailsFragment2();

    /**
     * With activity scope, the fragment and anything else in the same activity graph share one
     * presenter, and therefore one state object.
     */
    @Binds
    @ActivityScope
    abstract ProfileDetailsContract2.ProfileDetailsPresenter bindPresenter(SharedProfileDetailsPresenter presenter);

    @Binds
    @ActivityScope
    abstract ProfileDetailsContract.ProfileDetailsViewModel bindProfileDetailsViewModel(SharedProfileDetailsPresenter2 presenter);

    @Provides
    @ActivityScope
    @Named("dependentId")
    static String provideDependentId(ProfileDetailsActivity activity)
    {
        // getStringExtra returns null when the intent has no "extra_dependent_id" extra.
        return activity.getIntent().getStringExtra("extra_dependent_id");
    }

    @Provides
    @ActivityScope
    public static PatientLinkNavigator provideProfileDetailsActivityModule(ProfileDetailsActivity activity)
    {
        // ProfileDetailsActivityModule_ProvideFactory calls this method and rejects a null result.
        return new PatientLinkNavigator(activity);
    }
}
