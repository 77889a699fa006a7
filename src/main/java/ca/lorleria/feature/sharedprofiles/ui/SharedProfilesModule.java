/*
 * Binds the shared-profiles screen's dependencies. These are a flag read from the launching
 * intent, SharedProfilesPresenter behind the contract's Presenter type, and an injector for
 * SharedProfilesFragment.
 */
package ca.lorleria.feature.sharedprofiles.ui;

import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class SharedProfilesModule {

    @Provides
    @ActivityScope
    @Named("notifyProfileDeleted")
    static boolean provideNotifyProfileDeleted(SharedProfilesActivity activity) {
        // The value defaults to false when the extra is absent. It is read once per activity
        // scope, so later changes to the intent are not seen.
        return activity.getIntent().getBooleanExtra("extra_notify_profile_deleted", false);
    }
    @Binds
    @ActivityScope
    abstract SharedProfilesContract.Presenter bindSharedProfilesPresenter(SharedProfilesPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract SharedProfilesFragment contributeSharedProfilesActivity();

}
