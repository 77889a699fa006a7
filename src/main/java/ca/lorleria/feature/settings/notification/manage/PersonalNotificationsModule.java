/*
 * Wires the notification-management screen. It binds the presenter interface to
 * ManageNotificationsPresenter and contributes an injector for PersonalNotificationsFragment. It
 * also supplies three named values read from the launching PersonalNotificationsActivity's intent
 * extras. The presenter and the named values are activity-scoped, so each is created once per
 * activity component.
 */
package ca.lorleria.feature.settings.notification.manage;

import ca.lorleria.network.api.data.Store;

import app.result.SharedProfile;

import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class PersonalNotificationsModule {
    @ActivityScope
    @Binds
    abstract NotificationsContract.Presenter bindPresenter(ManageNotificationsPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract PersonalNotificationsFragment contributePersonalNotificationsFragmentInjector();

    /**
     * The cast throws ClassCastException if the extra holds another type; a missing extra gives
     * null, which PersonalNotificationsModule_ProvideProfileFactory rejects.
     */
    @ActivityScope
    @Provides
    @Named("profile")
    static SharedProfile provideProfile(PersonalNotificationsActivity activity) {
        return (SharedProfile) activity.getIntent().getSerializableExtra("extra_profile");
    }

    @ActivityScope
    @Provides
    @Named("store")
    static Store provideStore(PersonalNotificationsActivity activity) {
        return (Store) activity.getIntent().getSerializableExtra("extra_store");
    }

    @ActivityScope
    @Provides
    @Named("patientId")
    static String providePatientId(PersonalNotificationsActivity activity) {
        return activity.getIntent().getStringExtra("extra_patient_id");
    }
}
