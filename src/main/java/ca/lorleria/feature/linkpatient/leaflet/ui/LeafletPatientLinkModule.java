/*
 * Wires the leaflet patient-link activity. Each @ContributesAndroidInjector method gives one
 * fragment type its own fragment-scoped injector. Each @Binds maps a contract presenter interface
 * to the class that implements it, once per activity component. The two @Provides methods read
 * values from the activity's launching intent. As a result, fragments injected under one activity
 * share one instance of each bound presenter, so any state a presenter keeps is seen by every
 * fragment that injects it.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import androidx.annotation.Nullable;

import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeContract;
import ca.lorleria.feature.linkpatient.common.ui.ChooseProfileTypeFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentContract;
import ca.lorleria.feature.linkpatient.common.ui.LinkOrCreateDependentFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkPatientPresenter;
import ca.lorleria.feature.linkpatient.common.ui.LinkSuccessFragment;
import ca.lorleria.feature.linkpatient.common.ui.PatientLinkPresenter;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsContract;
import ca.lorleria.feature.linkpatient.common.ui.SecurityQuestionsFragment;
import ca.lorleria.feature.linkpatient.common.ui.LinkPatientPresenter2;
import ca.lorleria.feature.settings.pharmacy.HealthCardCoverageFragment;
import ca.lorleria.feature.settings.pharmacy.ProfileEditPresenter;
import ca.lorleria.feature.settings.pharmacy.UpdatePharmacyProfileInsuranceContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesContract;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesFragment;
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.AllergiesAndDiagnosesPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import scope.ActivityScope;
import scope.FragmentScope;

import javax.inject.Named;

@Module
public abstract class LeafletPatientLinkModule {
  @ContributesAndroidInjector
  @FragmentScope
  abstract BarcodeScanFragment contributeScanBarcodeFragmentInjector();

  @Binds
  @ActivityScope
  abstract CodeEntryContract.CodeEntryPresenter bindScanBarcodePresenter(
      LeafletLinkPresenter scanBarcodePresenter);

  @ContributesAndroidInjector
  @FragmentScope
  abstract ManualCodeEntryFragment contributeManualCodeEntryFragmentInjector();

  /**
   * LeafletContract.LeafletPresenter resolves to LeafletPresenter, a different class from the one
   * behind CodeEntryPresenter, so these two contracts never share an instance.
   */
  @Binds
  @ActivityScope
  abstract LeafletContract.LeafletPresenter bindManualCodeEntryPresenter(
      LeafletPresenter scanBarcodePresenter);

  @ContributesAndroidInjector
  @FragmentScope
  abstract LinkSuccessFragment contributePatientLinkSuccessFragmentInjector();

  @ContributesAndroidInjector
  @FragmentScope
  abstract SecurityQuestionsFragment contributeSecurityQuestionsFragmentInjector();

  /**
   * The security-questions, choose-profile-type and link-or-create contracts resolve to three
   * different classes: LinkPatientPresenter2, LinkPatientPresenter and PatientLinkPresenter. Each
   * therefore keeps its own activity-scoped instance.
   */
  @Binds
  @ActivityScope
  abstract SecurityQuestionsContract.Presenter bindSecurityQuestionsPresenter(
      LinkPatientPresenter2 securityQuestionsPresenter);

  @ContributesAndroidInjector
  @FragmentScope
  abstract ChooseProfileTypeFragment contributeChooseProfileTypeFragmentInjector();

  @Binds
  @ActivityScope
  abstract ChooseProfileTypeContract.ChooseProfileTypePresenter bindChooseProfileTypePresenter(
      LinkPatientPresenter securityQuestionsPresenter);

  @ContributesAndroidInjector
  @FragmentScope
  abstract LinkOrCreateDependentFragment contributeLinkOrCreateDependentFragmentInjector();

  @Binds
  @ActivityScope
  abstract LinkOrCreateDependentContract.Presenter bindLinkOrCreatePresenter(
      PatientLinkPresenter securityQuestionsPresenter);

  @ContributesAndroidInjector
  @FragmentScope
  abstract AllergiesAndDiagnosesFragment contributeAllergiesAndDiagnosesFragmentInjector();

  @Binds
  @ActivityScope
  abstract AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter bindAllergiesAndDiagnosesPresenter(
      AllergiesAndDiagnosesPresenter allergiesPresenter);

  @ContributesAndroidInjector
  @FragmentScope
  abstract HealthCardCoverageFragment contributeInsuranceFragmentInjector();

  @Binds
  @ActivityScope
  abstract UpdatePharmacyProfileInsuranceContract.Presenter bindInsurancePresenter(
      ProfileEditPresenter presenter);

  /**
   * Reads the serializable extra stored under extra_barcode_input_method and casts it. An extra of
   * another type throws ClassCastException here. An absent extra yields null, which
   * BarcodeInputMethodFactory then rejects.
   */
  @Provides
  @ActivityScope
  static BarcodeInputMethod provideBarcodeInputMethod(LeafletPatientLinkActivity activity) {
    return (BarcodeInputMethod) activity.getIntent()
        .getSerializableExtra("extra_barcode_input_method");
  }

  @Provides
  @ActivityScope
  @Named("code")
  @Nullable
  static String provideCode(LeafletPatientLinkActivity activity) {
    // getStringExtra returns null when the intent has no extra_code entry or holds a non-String
    // value under that key.
    return activity.getIntent().getStringExtra("extra_code");
  }
}
