/*
 * Declares the activity-level bindings for the mismatched-records screen: a fragment injector, the
 * presenter implementation, and the patient, patient link and store read from the activity's
 * launching intent under @Named qualifiers.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

import scope.ActivityScope;
import scope.FragmentScope;

@Module
public abstract class MismatchedRecordsModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract MismatchedRecordsFragment contributeFragmentInjector();
    /**
     * Activity scope gives every request within one activity component the same
     * MismatchedProfilesPresenter.
     */
    @Binds
    @ActivityScope
    abstract MismatchedRecordsContract.Presenter bindPresenter(MismatchedProfilesPresenter profilesPresenter);

    /**
     * Casts the serializable extra saved by MismatchedRecordsActivity.start. A missing extra gives
     * null, which the factory wrapping this method rejects. The two methods below follow the same
     * pattern.
     */
    @Provides
    @Named("patient")
    @ActivityScope
    static Patient providePatient(MismatchedRecordsActivity activity) {
        return (Patient) activity.getIntent().getSerializableExtra(MismatchedRecordsActivity.EXTRA_PATIENT);
    }

    @Provides
    @Named("patientLink")
    @ActivityScope
    static PatientLink providePatientLink(MismatchedRecordsActivity activity) {
        return (PatientLink) activity.getIntent().getSerializableExtra(MismatchedRecordsActivity.EXTRA_PATIENT_LINK);
    }

    @Provides
    @Named("store")
    @ActivityScope
    static Store provideStore(MismatchedRecordsActivity activity) {
        return (Store) activity.getIntent().getSerializableExtra(MismatchedRecordsActivity.EXTRA_STORE);
    }
}
