/*
 * Shows the choices for linking a patient record, either for the signed-in user or, when a
 * dependent id arrives in the intent, for that dependent. onCreate reads two feature flags and the
 * optional id, attaches itself to the presenter, passes it the id and then observes the
 * navigator's result LiveData. The View callbacks showDependentChoice and setLoading fill in
 * texts, titles and button visibility. The four buttons lead to navigator calls that carry the
 * same dependent id, and a cancelled or activated link closes this screen and opens home.
 */
package ca.lorleria.feature.linkpatient.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ca.lorleria.App;
import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.User;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToolbarHelper;
import ca.walmart.pharmacy.R;

import ui.binding.ActivityLinkPatientBinding;

import app.result.SharedProfile;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Link patient screen.
 */
public class LinkPatientActivity extends BaseActivity implements DependentLinkPresenter.View {
  /**
   * Attached in onCreate after the flags and dependent id are read, and detached again in
   * onDestroy.
   */
  @Inject
  DependentLinkPresenter presenter;
  private ActivityLinkPatientBinding binding;
  @Inject
  PatientLinkNavigator interactionHandler;
  /**
   * Stays null when the screen was opened through start(Context); every navigator call passes it
   * on unchanged, null included.
   */
  @Nullable
  private String dependentId;
  /**
   * Codes kept from the latest showDependentChoice call; it is set to null in the self-linking
   * case, which makes submitDependentCodes a no-op.
   */
  private List<String> dependentIds;
  private boolean dependentLinkingEnabled;
  private boolean nprEnabled;
  /**
   * Registered as a field initializer because AndroidX only accepts registerForActivityResult
   * before the activity reaches STARTED; registering later in a click handler would throw.
   */
  private final ActivityResultLauncher<String> cameraPermissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestPermission(),
          this::handleCameraPermission);

  /**
   * Only the cancelled and activated statuses act, and both close the screen and go home; any
   * other status is ignored. The isFinishing check stops a result that arrives while the screen is
   * already closing from opening home a second time.
   */
  private void handleLinkStateChange(PatientLinkNavigator.LinkResult result) {
    if (isFinishing()) {
      return;
    }

    // Handle the result
    if (result.getStatus() == PatientLinkNavigator.LinkResultStatus.EXPLICITLY_CANCELLED) {
      finish();
      HomeActivity.start(App.getAppContext(), false);
    } else if (result.getStatus() == PatientLinkNavigator.LinkResultStatus.ACTIVATED_PATIENT_LINK) {
      finish();
      HomeActivity.start(App.getAppContext(), false);
    }
  }

  /**
   * A denied permission does nothing, so the user stays on the option list.
   */
  private void handleCameraPermission(Boolean isGranted) {
    if (isGranted) {
      interactionHandler.openLeafletCameraScan(dependentId);
    }
  }

  /**
   * The extra key written here must match the one onCreate reads, or the screen falls back to
   * self-linking.
   */
  public static void startWithDependentId(Context context, String dependentId) {
    Intent intent = new Intent(context, LinkPatientActivity.class);
    intent.putExtra("extra_dependent_id", dependentId);
    context.startActivity(intent);
  }

  /**
   * A null dependentUserData means the user links themself; otherwise the texts name the
   * dependent. Example: with nprEnabled false and dependentLinkingEnabled true, self mode shows
   * the pharmacy search button with the non-NPR description and hides the dependent select button.
   */
  @Override
  public void showDependentChoice(
      @NonNull User user,
      @Nullable SharedProfile dependentUserData,
      @Nullable List<String> dependentIds
  ) {

    ToolbarHelper toolbarHelper = getToolbarHelper();

    if (dependentUserData == null) {
      toolbarHelper.setTitleRes(R.string.activity_label_link);

      // This text is replaced a few lines below by whichever flag branch runs.
      binding.linkPatientChooseOptionTextView.setText(R.string.link_patient_choose_option_message);

      binding.linkOptions.txtDependentPharmacySelectDescription.setText("");
      binding.linkOptions.txtPharmacyCodeDescription
          .setText(R.string.link_patient_i_have_a_code_from_my_pharmacy_description);

      binding.linkOptions.txtMyCodeDescription
          .setText(R.string.link_patient_in_store_show_code_description);

      binding.linkOptions.btnDependentPharmacySelectContainer.setVisibility(View.GONE);

      // Shown when either flag is on and hidden only when both are off.
      binding.linkOptions.btnPharmacySearchContainer
          .setVisibility(dependentLinkingEnabled || nprEnabled ?
              View.VISIBLE :
              View.GONE);

      if (nprEnabled) {
        binding.linkPatientChooseOptionTextView.setText(
            R.string.link_patient_choose_option_message_NPR
        );

        binding.linkOptions.txtPharmacySearchDescription.setText(
            R.string.registration_search_for_pharmacy_description_NPR
        );
      } else {
        binding.linkPatientChooseOptionTextView.setText(
            R.string.link_patient_choose_option_message
        );
        binding.linkOptions.txtPharmacySearchDescription.setText(
            R.string.registration_search_for_pharmacy_description
        );
      }

      // Cleared so that a stale list from an earlier dependent call cannot be submitted.
      this.dependentIds = null;
    } else {
      // Got a user, so we should have codes too.
      Preconditions.checkNotNull(dependentIds);

      String dependentName = TextFormatUtils.getProfileDisplayName(dependentUserData);
      toolbarHelper.setTitle(
          getString(R.string.activity_label_link_x, dependentName));


      binding.linkOptions.txtDependentPharmacySelectDescription
          .setText(getString(R.string.link_patient_search_for_a_pharmacy_description));
      binding.linkOptions.txtPharmacyCodeDescription
          .setText(R.string.link_patient_i_have_a_dependent_code_from_my_pharmacy_description);
      binding.linkOptions.txtMyCodeDescription
          .setText(getString(R.string.link_patient_in_store_dependent_x_description, dependentName));


      this.dependentIds = dependentIds;

      // Example: linking enabled with two ids gives true; an empty list gives false and keeps the
      // dependent select button hidden.
      boolean enableDependentCodeEntry = dependentLinkingEnabled && dependentIds.size() > 0;

      if(nprEnabled) {
        binding.linkPatientChooseOptionTextView.setText(
            getString(R.string.link_patient_choose_option_dependent_x_message_NPR, dependentName)
        );
        // With NPR on, human dependents get the pharmacy search button and any other type gets the
        // code-entry button; the type text is compared case-insensitively with
        // DependentType.HUMAN.
        if (dependentUserData.getPersonType().getType().equalsIgnoreCase(DependentType.HUMAN.toString())) {
          binding.linkOptions.btnDependentPharmacySelectContainer.setVisibility(View.GONE);
          binding.linkOptions.btnPharmacySearchContainer.setVisibility(View.VISIBLE);
          binding.linkOptions.txtPharmacySearchDescription
              .setText(getString(R.string.registration_search_for_pharmacy_description_Dependent_NPR, dependentName));
        } else {
          binding.linkOptions.btnPharmacySearchContainer.setVisibility(View.GONE);
          binding.linkOptions.btnDependentPharmacySelectContainer
              .setVisibility(enableDependentCodeEntry ?
                  View.VISIBLE :
                  View.GONE);
        }
      } else {
        binding.linkOptions.btnPharmacySearchContainer.setVisibility(View.GONE);
        binding.linkPatientChooseOptionTextView.setText(
            getString(R.string.link_patient_choose_option_dependent_x_message, dependentName)
        );
        binding.linkOptions.btnDependentPharmacySelectContainer
            .setVisibility(enableDependentCodeEntry ?
                View.VISIBLE :
                View.GONE);
      }

    }

  }

  /**
   * Returns quietly when no codes were supplied; otherwise passes a new list, so later changes to
   * the field do not reach the navigator.
   */
  void submitDependentCodes() {
    if (dependentIds == null) {
      return;
    }

    if (dependentIds.size() <= 0) {
      return;
    }

    interactionHandler.openVerifyLinkInfoForDependents(
        new ArrayList<>(dependentIds),
        dependentId
    );
  }

  /**
   * The accessibility announcement is made only when the indicator appears, not when it hides.
   */
  @Override
  public void setLoading(boolean loading) {
    if (loading) {
      binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
    }

    binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  /**
   * Skips the prompt when the camera permission is already held; otherwise the scan opens later
   * from handleCameraPermission, and only if the user grants it.
   */
  void requestCameraPermission() {
    boolean hasCameraPermission =
        (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED);
    if (hasCameraPermission) {
      interactionHandler.openLeafletCameraScan(dependentId);
    } else {
      cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If the activity is already finishing after super.onCreate, none of the setup below runs, so
    // no binding, presenter attachment or observer exists.
    if (isFinishing()) {
      return;
    }

    binding = ActivityLinkPatientBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());

    getToolbarHelper().setHomeUp(true);

    // Button mapping: btnPharmacyCode starts the camera scan, btnMyCode opens code entry,
    // btnPharmacySearch opens the pharmacies map and btnDependentPharmacySelect submits the
    // dependent codes.
    binding.linkOptions.btnPharmacyCode.setOnClickListener(this::onScanCodeClicked);

    binding.linkOptions.btnMyCode.setOnClickListener(this::onEnterCodeClicked);

    binding.linkOptions.btnPharmacySearch.setOnClickListener(this::onShowCodeClicked);

    binding.linkOptions.btnDependentPharmacySelect.setOnClickListener(this::onSubmitClicked);

    // Both flags must be read before the presenter is called, because showDependentChoice uses
    // them to decide which buttons to show.
    dependentLinkingEnabled =
        ApiEndpoints.getFeatureFlags().isDependentLinkingEnabled();
    nprEnabled = ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled();

    dependentId = getIntent().getStringExtra("extra_dependent_id");

    // The view is attached before onDependentIdSelected so that the presenter already has a view
    // to call back into.
    presenter.takeView(this);

    // Pass the dependentId to presenter (null if not present)
    presenter.onDependentIdSelected(dependentId);

    // Observe the result using LiveData
    interactionHandler.getResultLiveData().observe(this, this::handleLinkStateChange);
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      presenter.dropView(this);
    }
    super.onDestroy();
  }

  private void onScanCodeClicked(View viw) {
    requestCameraPermission();
  }

  private void onEnterCodeClicked(View viw) {
    enterCodeFromPharmacy();
  }

  private void onShowCodeClicked(View viw) {
    showInStoreCode();
  }

  private void onSubmitClicked(View viw) {
    submitDependentCodes();
  }

  /**
   * Opens the screen without the dependent extra, so dependentId is null and the user links
   * themself.
   */
  public static void start(Context source) {
    Intent intent = new Intent(source, LinkPatientActivity.class);
    source.startActivity(intent);
  }

  /**
   * A null dependentId is passed through as is in the self-linking case.
   */
  void enterCodeFromPharmacy() {
    interactionHandler.openInStorePatientLink(dependentId);
  }

  void showInStoreCode() {
    interactionHandler.openPharmaciesMapForDependent(dependentId);
  }
}
