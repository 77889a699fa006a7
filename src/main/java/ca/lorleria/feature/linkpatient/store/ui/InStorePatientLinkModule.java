/*
 * Declares the bindings for the in-store patient link activity. The presenter interface maps to
 * LinkPatientPresenter, the dependent id comes from the launch intent, and each request for the
 * Aztec writer builds a new one. The presenter and dependent id are activity-scoped, so each is
 * made once per activity component.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import aztec.AztecBarcodeWriter;
import androidx.annotation.Nullable;

import com.google.zxing.Writer;
import scope.ActivityScope;
import scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@dagger.Module
public abstract class InStorePatientLinkModule {

    @ActivityScope
    @Binds
    abstract LinkPatientContract.LinkPatientBasePresenter bindPresenter(LinkPatientPresenter presenter);

    @Provides
    @ActivityScope
    @Named("dependentId")
    @Nullable
    static String provideDependentId(InStorePatientLinkActivity activity) {
        // Returns null when the extra is absent, which happens when start was given a null id.
        return activity.getIntent().getStringExtra("extra_dependent_id");
    }

    @Provides
    @Named("aztec")
    static Writer provideAztecWriter() {
        // Unscoped, so every injection point gets a new writer.
        return new AztecBarcodeWriter();
    }

    // Subcomponents
    @ContributesAndroidInjector
    @FragmentScope
    abstract InStorePatientLinkFragment contributeInStorePatientLinkFragment();
}
