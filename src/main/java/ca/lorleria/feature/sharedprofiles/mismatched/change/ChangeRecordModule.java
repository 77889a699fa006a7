/*
 * Binds the screen's presenter and reads the three extras set by ChangeRecordActivity.start back
 * out of the activity's intent. Each extra is exposed under a name qualifier at activity scope, so
 * it is read once per activity graph. The module also declares injectors for the two fragments the
 * activity hosts.
 */
package ca.lorleria.feature.sharedprofiles.mismatched.change;

import android.content.Intent;

import scope.ActivityScope;
import scope.FragmentScope;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@dagger.Module
public abstract class ChangeRecordModule {
    /**
     * The activity scope keeps one presenter per activity component for the fragment to attach to
     * and detach from.
     */
    @Binds
    @ActivityScope
    abstract ChangeRecordContract.Presenter bindPresenter(ChangeMismatchedProfilePresenter presenter);

    @Provides
    @Named("patientLink")
    @ActivityScope
    static PatientLink providePatientLink(ChangeRecordActivity activity) {
        Intent intent = activity.getIntent();
        // A missing extra yields null, which ProvidePatientLinkFactory rejects. An extra of
        // another type fails at this cast with ClassCastException.
        return (PatientLink) intent.getSerializableExtra(ChangeRecordActivity.EXTRA_PATIENT_LINK);
    }

    @Provides
    @Named("store")
    @ActivityScope
    static Store provideStore(ChangeRecordActivity activity) {
        Intent intent = activity.getIntent();
        return (Store) intent.getSerializableExtra(ChangeRecordActivity.EXTRA_STORE);
    }

    @Provides
    @Named("patient")
    @ActivityScope
    static Patient providePatient(ChangeRecordActivity activity) {
        Intent intent = activity.getIntent();
        return (Patient) intent.getSerializableExtra(ChangeRecordActivity.EXTRA_PATIENT);
    }

    /**
     * These give each hosted fragment its own fragment-scoped injector.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract ChangeRecordFragment contributeChangeRecordFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LinkSuccessFragment contributePatientLinkSuccessFragment();
}
