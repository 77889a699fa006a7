/*
 * Binds the education screen's dependencies. It reads the patient id, the prescription, the store
 * id and the drug image from the extras of the intent that started RxEducationActivity, and binds
 * the presenter contract to RxEducationPresenter. The patientId and storeId values share the
 * String type, so only their Named qualifiers keep them apart at injection sites.
 */
package ca.lorleria.feature.rx.education.ui;

import android.content.Intent;

import androidx.annotation.Nullable;

import ca.lorleria.network.api.data.Rx;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

import javax.inject.Named;

@Module
public abstract class RxEducationModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract RxEducationFragment contributeRxEducationFragmentInjector();

    @ActivityScope
    @Binds
    abstract RxEducationContract.RxEducationPresenter bindPresenter(RxEducationPresenter rxEducationPresenter);

    /**
     * Returns null when the extra is absent; RxEducationPatientIdFactory then rejects that null at
     * injection time.
     */
    @ActivityScope
    @Provides
    @Named("patientId")
    static String providePatientId(RxEducationActivity rxEducationActivity) {
        return rxEducationActivity.getIntent().getStringExtra("extra_patient_id");
    }

    @ActivityScope
    @Provides
    @Named("rx")
    static Rx provideRx(RxEducationActivity rxEducationActivity) {
        // The cast throws ClassCastException if the extra holds a Serializable of another type; a
        // missing extra yields null.
        Intent intent = rxEducationActivity.getIntent();
        return (Rx) intent.getSerializableExtra("extra_rx");
    }

    @ActivityScope
    @Provides
    @Named("storeId")
    static String provideStoreId(RxEducationActivity rxEducationActivity) {
        return rxEducationActivity.getIntent().getStringExtra("extra_store_id");
    }

    /**
     * Marked nullable so a launch without an image extra still builds the graph instead of
     * failing.
     */
    @ActivityScope
    @Provides
    @Named("drugImage")
    @Nullable
    static byte[] provideDrugImage(RxEducationActivity rxEducationActivity) {
        return rxEducationActivity.getIntent().getByteArrayExtra("extra_drug_image");
    }
}
