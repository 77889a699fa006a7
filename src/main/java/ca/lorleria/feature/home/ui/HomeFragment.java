/*
 * Drives the home screen: patient tabs, a grid of stores with their states, optional menu entries,
 * notification banners and the link or self-registration options. It is a passive view: the
 * presenter pushes state in through the HomeContract.HomeView methods, and taps are passed back to
 * the presenter or to PatientLinkNavigator. The lifecycle order matters: onAttach requires a host
 * that implements ItemActionCallback, onCreateView inflates the binding and builds the option
 * views, tabs and grid, onViewCreated binds actions before takeView and completeLogin, and
 * onDestroyView drops the view before nulling the bindings. Push registration goes from the
 * Firebase instance id to SharedPreferences, then through DeviceName, then to
 * presenter.registerPushDevice.
 */
package ca.lorleria.feature.home.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.lorleria.App;
import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarContract;
import ca.lorleria.feature.cart.snackbar.ui.CartSnackbarDelegate;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.home.ui.adapter.HomeAdapter;
import ca.lorleria.feature.home.ui.adapter.PharmacySelection;
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.feature.patient.tabs.ui.PatientTabAdapter;
import ca.lorleria.feature.refill.history.list.ui.adapter.MultiBinderRefillAdapter;
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientConsent;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.network.api.data.User;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;
import app.order.RxChainEntry;
import app.order.RxRecord;
import app.result.SharedProfile;
import ui.binding.HomeFragmentBinding;
import ui.binding.RefillHistoryBinding;
import ui.binding.RefillHistoryStatusBinding;
import ui.binding.SubmitNewRxBinding;
import ui.binding.TransferPrescriptionBinding;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jaredrummler.android.device.DeviceName;

import de.adorsys.android.securestoragelibrary.SecureStorageException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * One instance serves as the listener for the tab adapter, the home grid adapter, the refill
 * adapter and the two-factor dialog, so all of their callbacks reach this object.
 */
public class HomeFragment extends BaseFragment implements HomeContract.HomeView, PatientTabAdapter.OnTabSelectedListener, HomeAdapter.HomeActionListener, MultiBinderRefillAdapter.RefillClickListener, TwoFactorAuthDialogFragment.Callback {

    /**
     * Static, so every instance shares it. It holds the result of
     * NetworkChecker.isNetworkConnected, refreshed in onCreate, onStart, onViewCreated and
     * onAddAllToCart, and is read in onViewCreated to update the offline banner.
     */
    private static boolean biometricsAvailable;

    /**
     * Non-null only between onCreateView and onDestroyView, so any method that touches it must run
     * while the view exists.
     */
    private HomeFragmentBinding binding;
    /**
     * Only one of secondaryBinding and tertiaryBinding is inflated per view, chosen by the
     * refill-status flag. The other stays null, which is why setRefillHistoryVisible checks each
     * one.
     */
    private RefillHistoryStatusBinding secondaryBinding = null;
    private RefillHistoryBinding tertiaryBinding;
    @Nullable
    private String pendingDependentId;
    /**
     * Registered as a field initializer, which keeps the registration ahead of fragment creation
     * as the Activity Result API requires.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    this::onCameraPermissionResult);

    @Inject
    HomeContract.HomePresenter presenter;

    @Inject
    PatientLinkNavigator linkPatientNavigator;

    /**
     * Name of the SharedPreferences file where onInstanceIdComplete saves the push token under
     * "pushToken".
     */
    public static String tokenPrefsName = "preference_token_settings";

    private ItemActionCallback itemActionCallback;
    private HomeAdapter homeAdapter;
    private PatientTabAdapter patientTabsAdapter;

    /**
     * The host activity must implement this, and onAttach enforces it. It shows messages and runs
     * the biometric prompt on this fragment's behalf.
     */
    interface ItemActionCallback {
        void showMessage(String message);
        void onAuthenticationRequested(BiometricPrompt.CryptoObject crypto, BiometricPrompt.AuthenticationCallback callback);
    }

    /**
     * The constructor does nothing. Dagger fills the presenter and navigator through members
     * injection after construction, as HomeFragmentFactory.get shows.
     */
    @Inject
    public HomeFragment() {

    }

    @Override
    public void showProfile(@Nullable SharedProfile profileData, @NotNull User user, @Nullable List<String> dependents) {
        //Don't proceed if there is no active profile
        if (profileData == null) {
            return;
        }

       // Both feature flags are read fresh on each call, so a flag change shows up on the next
       // showProfile.
       boolean isDependentSharingEnabled = (ApiEndpoints.getFeatureFlags().isLinkingEnabled());

        boolean enableNpr = (ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled());

        if (profileData.isDependent()) {
            String name = TextFormatUtils.getProfileDisplayName(profileData);
            binding.unlinkedAccountSelfRegContainer.txtDependentPharmacySelectDescription.setText(getString(R.string.link_patient_search_for_a_pharmacy_description));
            binding.unlinkedAccountSelfRegContainer.txtPharmacyCodeDescription.setText(R.string.link_patient_i_have_a_dependent_code_from_my_pharmacy_description);
            binding.unlinkedAccountSelfRegContainer.txtMyCodeDescription.setText(getString(R.string.link_patient_in_store_dependent_x_description, name));

            // Sharing needs at least one dependent and the linking flag. For example, a null or
            // empty list gives false, which keeps the dependent pharmacy select GONE.
            boolean enableShareDependents = (dependents != null && dependents.size() > 0) && isDependentSharingEnabled;
            if (enableNpr) {

                // The person type string is compared case-insensitively with DependentType.HUMAN's
                // string form.
                if (profileData.getPersonType().getType().equalsIgnoreCase(DependentType.HUMAN.toString())) {
                    binding.unlinkedAccountSelfRegContainer.btnPharmacyCodeContainer.setVisibility(View.VISIBLE);
                    binding.unlinkedAccountSelfRegContainer.btnDependentPharmacySelectContainer.setVisibility(View.GONE);
                    binding.unlinkedAccountSelfRegContainer.txtPharmacySearchDescription.setText(getString(R.string.registration_search_for_pharmacy_description_Dependent_NPR, name));
                } else {
                    binding.unlinkedAccountSelfRegContainer.btnPharmacyCodeContainer.setVisibility(View.GONE);
                    binding.unlinkedAccountSelfRegContainer.btnDependentPharmacySelectContainer.setVisibility(enableShareDependents ? View.VISIBLE : View.GONE);
                }
            } else {
                binding.unlinkedAccountSelfRegContainer.btnPharmacyCodeContainer.setVisibility(View.GONE);
                binding.unlinkedAccountSelfRegContainer.btnDependentPharmacySelectContainer.setVisibility(enableShareDependents ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.unlinkedAccountSelfRegContainer.txtDependentPharmacySelectDescription.setText("");
            binding.unlinkedAccountSelfRegContainer.txtPharmacyCodeDescription.setText(R.string.link_patient_i_have_a_code_from_my_pharmacy_description);
            binding.unlinkedAccountSelfRegContainer.txtMyCodeDescription.setText(R.string.link_patient_in_store_show_code_description);
            binding.unlinkedAccountSelfRegContainer.btnDependentPharmacySelectContainer.setVisibility(View.GONE);
            binding.unlinkedAccountSelfRegContainer.btnPharmacyCodeContainer.setVisibility(isDependentSharingEnabled || enableNpr ? View.VISIBLE : View.GONE);
            int searchDesc = enableNpr ? R.string.registration_search_for_pharmacy_description_NPR : R.string.registration_search_for_pharmacy_description;
            binding.unlinkedAccountSelfRegContainer.txtPharmacySearchDescription.setText(searchDesc);
        }

        // Each lambda captures this call's profileData and dependents, so every showProfile
        // replaces the listeners with ones that act on the newest profile.
        binding.unlinkedAccountSelfRegContainer.btnPharmacyCode.setOnClickListener(v -> {
            onCameraClick(profileData, v);
        });
        binding.unlinkedAccountSelfRegContainer.btnMyCode.setOnClickListener(v -> {
            onDependentRemoveClick(profileData, v);
        });
        binding.unlinkedAccountSelfRegContainer.btnPharmacySearch.setOnClickListener(v -> {
            onDependentFindClick(profileData, v);
        });
        binding.unlinkedAccountSelfRegContainer.btnDependentPharmacySelect.setOnClickListener(v -> {
            onShareDependentsClick(dependents, profileData, v);
        });
    }

    /**
     * Horizontal strip of patient tabs. showTabs hides it unless there are at least two
     * tabs.
     */
    private void setupPatientTabs(Context context) {
        // A new adapter is built on each onCreateView, so it is tied to the current view
        // hierarchy.
        patientTabsAdapter = new PatientTabAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false);
        binding.patientsRecyclerView.setLayoutManager(layoutManager);
        // Improve performance by specifying that the size of the RecyclerView will not change
        binding.patientsRecyclerView.setHasFixedSize(true);

        binding.patientsRecyclerView.setAdapter(patientTabsAdapter);
    }

    private void setupHomeGrid(Context context) {
        homeAdapter = new HomeAdapter(this, this);
        // The layout manager takes the adapter's span size lookup, so each item's width in columns
        // is decided by HomeAdapter.
        SpannableGridLayoutManager gridManager = new SpannableGridLayoutManager(getContext(), homeAdapter.getSpanSizeLookup());

        binding.pharmaciesRecyclerView.setLayoutManager(gridManager);

        // The size is not fixed because the number of grid items changes with each store update.
        binding.pharmaciesRecyclerView.setHasFixedSize(false);
        binding.pharmaciesRecyclerView.setNestedScrollingEnabled(false);
        binding.pharmaciesRecyclerView.setAdapter(homeAdapter);
    }


    /**
     * Runs once per onCreateView, and each inflate attaches to its container. The refill-status
     * flag picks which menu entry exists. Both entries start GONE until
     * setRefillHistoryVisible(true), and the transfer container starts GONE until
     * setTransferVisible(true).
     */
    private void setupOptionViews(LayoutInflater inflater) {
        boolean isRefillStatusEnabled = ApiEndpoints.getFeatureFlags().isRefillStatusEnabled();
        boolean isTransferEnabled = ApiEndpoints.getFeatureFlags().isTransferEnabled();
        // With refill status on, the scan container holds the submit-new entry and the status
        // button goes into its own container. With it off, the scan container holds the refill
        // history entry instead.
        if (isRefillStatusEnabled) {
            SubmitNewRxBinding menuBinding =
                    SubmitNewRxBinding.inflate(inflater, binding.topMenuContainer.containerRefillByScan, true);
            menuBinding.getRoot().setOnClickListener(this::onCartClick);

            secondaryBinding = RefillHistoryStatusBinding.inflate(inflater, binding.refillHistoryStatusContainer, true);
            secondaryBinding.getRoot().setVisibility(View.GONE);
            secondaryBinding.refillStatusButton.setOnClickListener(this::onStartClick);
        } else {
            tertiaryBinding = RefillHistoryBinding.inflate(inflater, binding.topMenuContainer.containerRefillByScan, true);
            tertiaryBinding.getRoot().setVisibility(View.GONE);
            tertiaryBinding.getRoot().setOnClickListener(this::onLinkClick);
        }

        // When the transfer flag is off, nothing is inflated here, and setTransferVisible only
        // toggles an empty container.
        if (isTransferEnabled) {
            TransferPrescriptionBinding prescriptionBinding = TransferPrescriptionBinding.inflate(inflater, binding.transferARxContainer, true);
            prescriptionBinding.transferPrescriptionButton.setOnClickListener(this::onLinkThisProfileClick);
            binding.transferARxContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void askToEnableBiometrics(BiometricPrompt.CryptoObject storedCryptoObject) {
        if (!isAdded()) {
            return;
        }
        new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(R.string.biometrics_enable_alert_title)
                .setMessage(R.string.biometrics_enable_alert_description)
                .setPositiveButton(R.string.common_enable, (dialog, which) -> onEnableBiometricsConfirmed(storedCryptoObject, dialog, which))
                .setNegativeButton(R.string.common_no, (dialog, which) -> onEnableBiometricsDeclined(dialog, which))
                .setCancelable(false)
                .create()
                .show();
    }

    @Override
    public void showBiometricAuth(BiometricPrompt.CryptoObject crypto) {
        if (itemActionCallback != null) {
            BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                    super.onAuthenticationError(errorCode, errString);
                    presenter.hideProgress();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    presenter.hideProgress();
                }

                @Override
                public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);

                    presenter.enableBiometrics(crypto);
                }
            };
            itemActionCallback.onAuthenticationRequested(crypto, authCallback);
        }
    }

    @Override
    public CartSnackbarContract.Delegate getSnackbarDelegate() {
        return new CartSnackbarDelegate(binding.viewCardStateContainer.getRoot());
    }

    private void onCartClick(View v) {
        // Guards against a presenter that has not been injected yet.
        if(presenter != null) {
            presenter.openRxSubmitNew();
        }
    }

    private void onLinkClick(View v) {
        if(presenter != null) {
            presenter.openRefillList();
        }
    }

    private void onEnableBiometricsConfirmed(BiometricPrompt.CryptoObject storedCryptoObject, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.onEnableBiometricsConfirmed(storedCryptoObject);
    }

    /**
     * The dialog is dismissed first. A SecureStorageException from storing the preference is
     * logged and does not propagate, so the user sees no error.
     */
    private void onEnableBiometricsDeclined(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            presenter.storeBiometricPreference(true);
        } catch (SecureStorageException e) {
            Timber.e(e, "Error setting user prompted to enable biometrics to true");
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.viewAnimator.showProgress();
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        } else {
            binding.viewAnimator.showContent();
        }
        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void rebindDrawerMenu() {
        ((HomeActivity)getActivity()).rebindDrawerMenu();
    }

    @Override
    public void showTwoFactorDialog(@NotNull String bulletinId) {
        TwoFactorAuthDialogFragment.newInstance(bulletinId).show(getChildFragmentManager(), "two_factor_dialog");
    }

    @Override
    public void onTabSelected(PatientTab patient) {
        presenter.onTabSelected(patient);
    }

    @Override
    public void onStoreSelected(Store store) {
        presenter.selectStore(store);
    }

    @Override
    public void setTransferVisible(Boolean visible) {
        binding.transferARxContainer.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUnverifiedSmsVisible(boolean visible) {
        if (visible) {
            binding.unverifiedSmsContainer.getRoot().setVisibility(View.VISIBLE);
            binding.unverifiedSmsContainer.notificationSmsCta.setOnClickListener(this::onPrintClick);
        } else {
            binding.unverifiedSmsContainer.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void setUnverifiedEmailVisible(boolean visible) {
        if (visible) {
            binding.unverifiedEmailContainer.getRoot().setVisibility(View.VISIBLE);
            binding.unverifiedEmailContainer.notificationPendingCta.setOnClickListener(this::onShareClick);
        } else {
            binding.unverifiedEmailContainer.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefillHistoryVisible(boolean visible) {
        if (secondaryBinding != null) {
            secondaryBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (tertiaryBinding != null) {
            tertiaryBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void onShareClick(View v) {
        presenter.openEmailNotifications();
    }

    private void onPrintClick(View v) {
        presenter.openSmsNotifications();
    }

    @Override
    public void onNewPatientRegistrationRequested() {
        if (!isAdded()) {
            return;
        }
        presenter.openNewPatientRegistration();
    }

    @Override
    public void onPendingRegistrationClicked(@NonNull PharmacySelection selection) {
        if (!isAdded()) {
            return;
        }
        presenter.continueStoreRegistration(selection);
    }

    @Override
    public void onItemCheckedChanged(RxChainEntry item, boolean isChecked) {
        homeAdapter.setItemChecked(item, isChecked);
    }

    @Override
    public void onPrescriptionClicked(RxChainEntry item) {
        presenter.openRxDetail(item);
    }

    @Override
    public void onUnlinkPatient(@NonNull PatientLink link) {
        if (!isAdded()) {
            return;
        }
        presenter.unlinkPatient(link);
    }

    @Override
    public void onPrePayAccountClicked() {
        if (!isAdded()) {
            return;
        }
        presenter.openPaymentList();
    }

    @Override
    public void showTabs(List<PatientTab> tabs) {
        patientTabsAdapter.setItems(tabs);
        binding.patientsRecyclerView.setVisibility(tabs != null && tabs.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ItemActionCallback) {
            itemActionCallback = (ItemActionCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".ItemActionCallback");
        }
    }

    @Override
    public void onAcknowledgeSelected(@NonNull String bulletinId, boolean doNotShowAgain) {
        presenter.dismissUserBulletin(bulletinId, doNotShowAgain);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records connectivity before any view exists.
        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the setup calls, because each of them reads it.
        // attachToParent is false because the root is returned to the fragment system.
        binding = HomeFragmentBinding.inflate(inflater, container, false);

        setupOptionViews(inflater);
        setupPatientTabs(requireContext());
        setupHomeGrid(requireContext());

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh));
        // Pull-to-refresh is routed to onSwipeRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        return binding.getRoot();
    }

    @Override
    public void onAppointmentClicked(String patientId, String appointmentId) {
        if (!isAdded()) {
            return;
        }
        presenter.openAppointmentDetails(patientId, appointmentId);
    }

    @Override
    public void onDestroyView() {
        // The view is dropped before the bindings are cleared, so no presenter call reaches a null
        // binding. The optional bindings are reset so a later setRefillHistoryVisible cannot touch
        // views from the old hierarchy.
        if (presenter != null) {
            presenter.dropView(this);
        }
        binding = null;
        secondaryBinding = null;
        tertiaryBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        itemActionCallback = null;
    }

    @Override
    public void onHideFromRefillsClicked(RxChainEntry item) {
        presenter.excludeFromSuggestedRefills(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());
        // Tells the current activity whether the device is online, so it can show or hide its
        // offline banner.
        App.requireInstance().getCurrentActivity().updateOfflineBanner(biometricsAvailable);

        bindProfileActions();

        // Attached only after the click handlers are bound. completeLogin reads the
        // "askForBiometricsRegistration" intent extra, which defaults to false.
        presenter.takeView(this);
        presenter.completeLogin(requireActivity().getIntent().getBooleanExtra("askForBiometricsRegistration", false));
    }


    private void onOfflineDismiss(View view) {
        binding.offlineStoreContainer.getRoot().setVisibility(View.GONE);
    }

    private void onSwipeRefresh() {
        // Pull-to-refresh goes through reload(false).
        presenter.reload(false);
    }

    @Override
    public void registerForPush() {
        requestPushToken();
    }

    @Override
    public void onStatementBulletinDismissed(String patientId, String bulletinId) {
        if (!isAdded()) {
            return;
        }
        presenter.dismissStatementBulletin(patientId, bulletinId);
    }

    @Override
    public void onRefillClick(RxRecord record) {
        presenter.handleRxRecord(record);
    }

    @Override
    public void onStatementClicked(String patientId, String statementId) {
        if (!isAdded()) {
            return;
        }
        presenter.openStatementDetails(patientId, statementId);
    }

    /**
     * Ignored after detach. Otherwise it shows a plain alert that the cart item was added while
     * offline, with a single OK button that dismisses it.
     */
    @Override
    public void showOfflineCartDialog() {
        if (!isAdded()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.telus_pharmaconnect)
                .setMessage(getResources().getString(R.string.cart_item_added_offline))
                .setPositiveButton(R.string.common_ok, (dialog, which) -> dismissDialog(dialog, which))
                .create()
                .show();
    }

    /**
     * The top menu root and the transfer button share a handler that starts a transfer. The link
     * button opens patient linking.
     */
    private void bindProfileActions() {
        binding.topMenuContainer.getRoot().setOnClickListener(this::onLinkThisProfileClick);
        binding.unlinkedAccountContainer.btnLinkYourAccount.setOnClickListener(this::onSearchClick);
    }

    private void onShareDependentsClick(List<String> dependents, SharedProfile profileData, View view) {
        // Empty or null lists do nothing. The list is copied into an ArrayList because the
        // navigator takes that type.
        if (dependents == null || dependents.size() == 0) {
            return;
        }
        ArrayList<String> listDependents = new ArrayList<>(dependents);
        linkPatientNavigator.openVerifyLinkInfoForDependents(listDependents, profileData.getDependentId());
    }

    @Override
    public void navigateToLogin() {
        binding.viewAnimator.showSecondary();
    }

    @Override
    public void showOfflineStoreCount(int count) {
        if (count <= 0) {
            binding.offlineStoreContainer.getRoot().setVisibility(View.GONE);
        } else {
            binding.offlineStoreContainer.getRoot().setVisibility(View.VISIBLE);
            binding.offlineStoreContainer.txtOfflineMessage.setText(getResources().getQuantityString(R.plurals.offline_stores_plural, count));
            binding.offlineStoreContainer.txtDismiss.setOnClickListener(this::onOfflineDismiss);
        }
    }

    private void onSearchClick(View v) {
        presenter.openLinkPatient();
    }

    private void onLinkThisProfileClick(View v) {
        presenter.startTransfer();
    }

    /**
     * If the camera permission is granted, the scan opens at once. Otherwise the dependent id is
     * stored and the permission request is launched.
     */
    private void onCameraClick(SharedProfile profileData, View v) {
        boolean hasCameraPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        if (hasCameraPermission) {
            linkPatientNavigator.openLeafletCameraScan(profileData.getDependentId());
        } else {
            pendingDependentId = profileData.getDependentId();
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
        }
    }

    private void onCameraPermissionResult(Boolean isGranted) {
        // Only a grant opens the scan, using the id stored in onCameraClick. A denial does
        // nothing.
        if (isGranted) {
            linkPatientNavigator.openLeafletCameraScan(pendingDependentId);
        }
    }

    /**
     * Bound to the my-code button, this opens the in-store patient link for the profile's
     * dependent id.
     */
    private void onDependentRemoveClick(SharedProfile profileData, View view) {
        linkPatientNavigator.openInStorePatientLink(profileData.getDependentId());
    }

    private void onDependentFindClick(SharedProfile profileData, View view) {
        linkPatientNavigator.openPharmaciesMapForDependent(profileData.getDependentId());
    }

    @Override
    public void showStoreStatuses(Map<Store, PatientHomeState> storeStatus) {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        binding.unlinkedAccountContainer.unlinkedTitles.subtitleText.setText(getString(R.string.home_subtitle, getResources().getString(com.wang.avi.R.string.app_name)));
        binding.unlinkedAccountContainer.btnLinkYourAccount.setText(R.string.home_link_this_profile);

        boolean isEmpty = storeStatus.isEmpty();
        binding.pharmaciesRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        boolean enableNpr = (ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled());

        if(enableNpr) {
            binding.unlinkedTitlesContainer.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding.unlinkedTitlesContainer.titleText.setText(getString(R.string.home_subtitle_npr, getResources().getString(com.wang.avi.R.string.app_name)));
            binding.unlinkedAccountSelfRegContainer.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding.unlinkedAccountContainer.getRoot().setVisibility(View.GONE);
        } else {
            binding.unlinkedAccountContainer.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            binding.unlinkedTitlesContainer.getRoot().setVisibility(View.GONE);
        }

        // The adapter gets the new stores, or is cleared so that a later empty map leaves no old
        // items behind.
        if (!isEmpty) {
            homeAdapter.setStores(storeStatus, getContext());
        } else {
            homeAdapter.clearItems();
        }
    }

    @Override
    public void showMessage(String message) {
        itemActionCallback.showMessage(message);
    }

    @Override
    public void showError(String message) {
        // requireContext throws when detached. showToast uses getContext, which can be null then.
        ToastHelper.showMessageIn(message, requireContext());
    }

    @Override
    public void showToast(String message) {
        ToastHelper.showMessageIn(message, getContext());
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onHelpClick(View view) {
        presenter.openDocuments();
    }

    private void onStartClick(View view) {
        if(presenter != null) {
            presenter.openRefillList();
        }
    }

    @Override
    public void showTransferDialog(@NotNull String dependentId) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBody(getString(R.string.transfer_description))
                .setConfirmText(getString(R.string.common_ok))
                .setType(DialogType.INFORMATIONAL)
                .setOnConfirmListener(dialog -> confirmTransfer(dependentId, dialog))
                .build()
                .showDialog();
    }

    private void confirmTransfer(String dependentId, DialogInterface dialog) {
        // Opens the transfer selection before dismissing the dialog.
        presenter.openTransferSelection(dependentId);
        dialog.dismiss();
    }

    @Override
    public void onConsentAccepted(@NotNull Store store, @NotNull Patient patient, @NotNull PatientConsent consent) {
        if (!isAdded()) {
            return;
        }
        presenter.updateConsent(patient, consent);
    }

    @Override
    public void onPatientConsentRequired(@NonNull Store store, @NonNull Patient patient, @NonNull PatientConsent consent) {
        if (!isAdded()) {
            return;
        }
        presenter.openConsentDetails(store, patient, consent);
    }

    @Override
    public void onVerifySelected(@NonNull String bulletinId, boolean doNotShowAgain) {
        presenter.openTwoFactorSetup(bulletinId, doNotShowAgain);
    }


    /**
     * The call is asynchronous. The completion listener runs onInstanceIdComplete later, possibly
     * after this fragment has been detached.
     */
    public void requestPushToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> onInstanceIdComplete(task));
    }

    /**
     * Uses the application context, so storing the token does not depend on the fragment still
     * being attached. A failed task or a null result is logged and stops the chain. Otherwise the
     * token is saved under "pushToken" with apply, an asynchronous write, and DeviceName then
     * resolves the device name before the token is sent.
     */
    private void onInstanceIdComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Timber.w("getInstanceId failed: " + task.getException());
            return;
        }
        Context context = App.getAppContext();

        // Get token
        InstanceIdResult res = task.getResult();
        if (res == null) {
            Timber.w("unexpected return value of null from task.getResult()");
            return;
        }
        String token = res.getToken();

        //Save token
        SharedPreferences sp = context.getSharedPreferences(tokenPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("pushToken", token);
        editor.apply();

        DeviceName.with(context)
                .request((info, error) -> onDeviceNameResolved(token, info, error));
    }

    public void sendDeviceInfo(String deviceModel, String deviceName, String deviceToken) {
        presenter.registerPushDevice(deviceModel, deviceName, deviceToken);
    }

    public void refreshOnLayout() {
        // requireView throws if there is no view. Posting defers the reset until the view's
        // message queue runs it.
        requireView().post(this::resetRefresh);
    }

    private void resetRefresh() {
        // Checked again because the fragment can detach between the post and the run.
        if (!isAdded()) {
            return;
        }

        // Clears the global ready flag before refreshing through reload(false).
        if (GlobalAppState.getInstance().isReady()) {
            GlobalAppState.getInstance().setReady(false);
        }

        presenter.reload(false);
    }

    private void onDeviceNameResolved(String token, DeviceName.DeviceInfo info, Exception error) {
        // Passes the resolved model and name, plus the saved token, to the presenter for push
        // registration.
        sendDeviceInfo(info.model, info.getName(), token);
    }

    @Override
    public void onAddAllToCart(List<RxChainEntry> it) {
        // Refreshes the shared connectivity flag before asking the presenter to add the entries to
        // the cart.
        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());
        presenter.addToCart(it);
    }

}
