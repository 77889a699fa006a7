/*
 * Wires the create-record activity's graph. It binds the contract's presenter to
 * CreateDependentPresenter for the activity's lifetime and contributes injectors for both
 * fragments. It also exposes the three launch extras as named objects read from the activity's
 * intent.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.create;

import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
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
public abstract class CreateRecordModule {

    /**
     * With activity scope, every request within one activity receives the same presenter.
     */
    @ActivityScope
    @Binds
    abstract CreateRecordContract.Presenter bindPresenter(CreateDependentPresenter presenter);

    @FragmentScope
    @ContributesAndroidInjector
    abstract CreateRecordFragment bindCreateRecordFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LinkSuccessFragment bindPatientLinkSuccessFragmentInjector();

    @ActivityScope
    @Provides
    @Named("patient")
    static Patient providePatient(final CreateRecordActivity activity) {
        // The key must match CreateRecordActivity.EXTRA_PATIENT. A missing extra gives null, which
        // PatientFactory rejects with an exception.
        return (Patient) activity.getIntent().getSerializableExtra("extra_patient");
    }

    @ActivityScope
    @Provides
    @Named("store")
    static Store provideStore(final CreateRecordActivity activity) {
        // Must match EXTRA_STORE. A null result is rejected by StoreFactory.
        return (Store) activity.getIntent().getSerializableExtra("extra_store");
    }

    @ActivityScope
    @Provides
    @Named("patientLink")
    static PatientLink providePatientLink(final CreateRecordActivity activity) {
        // Must match EXTRA_PATIENT_LINK. A null result is rejected by PatientLinkFactory.
        return (PatientLink) activity.getIntent().getSerializableExtra("extra_patient_link");
    }

}
