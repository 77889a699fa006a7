/*
 * Declares the bindings for the refill detail screen: the fragment injector, the presenter
 * implementation behind its contract, and four named values taken from the extras of the Intent
 * that started RefillDetailActivity. Each extra is read with getSerializableExtra and cast, so a
 * missing key gives null and a value of another type throws ClassCastException.
 */
package ca.lorleria.feature.refill.history.detail.ui;

import app.order.RxRecord;

import androidx.annotation.Nullable;

import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@dagger.Module
public abstract class RefillDetailModule {

    /**
     * Dagger derives the fragment's injector from this abstract method; the method itself is never
     * called.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract RefillDetailFragment contributeRefillDetailFragment();

    /**
     * Requests for the contract interface receive RefillHistoryDetailPresenter, kept as one
     * instance per activity scope.
     */
    @Binds
    @ActivityScope
    abstract RefillDetailContract.RefillDetailPresenter bindPresenter(RefillHistoryDetailPresenter presenter);


    @Provides
    @ActivityScope
    @Named("patientId")
    static @Nullable String providePatientId(RefillDetailActivity activity) {
        // The "patientId" qualifier must match the one on the consumer's parameter, and
        // "extra_patient_id" must match the key the caller put on the intent.
        return (String) activity.getIntent().getSerializableExtra("extra_patient_id");
    }

    @Provides
    @ActivityScope
    @Named("rxNumber")
    static @Nullable Integer provideRxNumber(RefillDetailActivity activity) {
        // Returned as a boxed Integer, so an absent extra comes back as null instead of failing on
        // unboxing.
        return (Integer) activity.getIntent().getSerializableExtra("extra_rx_number");
    }

    @Provides
    @ActivityScope
    @Named("storeId")
    static @Nullable String provideStoreId(RefillDetailActivity activity) {
        return (String) activity.getIntent().getSerializableExtra("extra_store_id");
    }

    @Provides
    @ActivityScope
    @Named("workflowItem")
    static @Nullable RxRecord provideWorkflowItem(RefillDetailActivity activity) {
        return (RxRecord) activity.getIntent().getSerializableExtra("extra_workflow_item");
    }

}
