/*
 * Supplies the label screen's dependencies: a fragment injector, the presenter binding, and four
 * named values. The named values are read from the AddLabelActivity's launch intent, using the
 * keys that start writes. All of these are activity-scoped, so each value is read once per
 * activity component.
 */
package ca.lorleria.feature.label.ui;

import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.PatientLink;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

import javax.inject.Named;

@Module
public abstract class AddLabelModule {
    @ContributesAndroidInjector
    @FragmentScope
    abstract AddLabelFragment contributeAddLabelFragmentInjector();

    @Binds
    @ActivityScope
    abstract AddLabelContract.AddLabelPresenter bindPresenter(RxLabelPresenter presenter);

    @ActivityScope
    @Provides
    @Named("label")
    @Nullable
    static String provideLabel(AddLabelActivity activity) {
        // Null for a new label, because start leaves the extra out in that case.
        return activity.getIntent().getStringExtra(AddLabelActivity.EXTRA_LABEL);
    }

    @ActivityScope
    @Provides
    @Named("patientLink")
    static PatientLink providePatientLink(AddLabelActivity activity) {
        // Casts the serializable extra back to PatientLink; start always puts a PatientLink under
        // this key.
        return (PatientLink) activity.getIntent().getSerializableExtra(AddLabelActivity.EXTRA_PATIENT_LINK);
    }

    @ActivityScope
    @Provides
    @Named("rxName")
    static String provideRxName(AddLabelActivity activity) {
        return activity.getIntent().getStringExtra(AddLabelActivity.EXTRA_RX_NAME);
    }

    @ActivityScope
    @Provides
    @Named("origRxNum")
    static int provideOrigRxNum(AddLabelActivity activity) {
        // Falls back to -1 when the extra is missing. start always writes this key, so -1 appears
        // only for intents built some other way.
        return activity.getIntent().getIntExtra(AddLabelActivity.EXTRA_ORIG_RX_NUM, -1);
    }
}
