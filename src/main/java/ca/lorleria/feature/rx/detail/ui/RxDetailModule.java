/*
 * Wires the detail screen into Dagger. It contributes an Android injector for RxDetailFragment in
 * fragment scope and binds RxDetailPresenter as the activity-scoped presenter. It also reads the
 * patient link, patient ID and original Rx number from the launching activity's intent under named
 * qualifiers.
 */
package ca.lorleria.feature.rx.detail.ui;

import androidx.annotation.Nullable;

import scope.ActivityScope;
import scope.FragmentScope;
import ca.lorleria.network.api.data.PatientLink;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class RxDetailModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract RxDetailFragment contributeRxDetailInjector();

    @ActivityScope
    @Binds
    abstract RxDetailContract.Presenter bindPresenter(RxDetailPresenter presenter);

    @ActivityScope
    @Provides
    @Named("patientLink")
    @Nullable
    static PatientLink providePatientLink(RxDetailActivity activity) {
        // getSerializableExtra yields null when the extra is absent, which the Nullable annotation
        // allows. A value of another type fails at this cast.
        return ((PatientLink) activity.getIntent().getSerializableExtra("extra_patient_link"));
    }

    @ActivityScope
    @Provides
    @Named("patientId")
    @Nullable
    static String providePatientId(RxDetailActivity activity) {
        // Null when the launching intent carries no patient ID.
        return activity.getIntent().getStringExtra("extra_patient_id");
    }

    @ActivityScope
    @Provides
    @Named("origRxNum")
    static int provideOrigRxNum(RxDetailActivity activity) {
        // Yields -1 when the extra is absent, so consumers must treat -1 as "no number".
        return activity.getIntent().getIntExtra("extra_orig_rx_num", -1);
    }
}
