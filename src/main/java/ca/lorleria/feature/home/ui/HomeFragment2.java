/*
 * Home screen fragment that serves as the view for a HomeContract2 presenter. It draws the
 * greeting, status cards, prescription list, patient tabs, banners and bottom tiles, and passes
 * card taps, spinner choices, dialog buttons and pull-to-refresh back to the presenter. onAttach
 * requires the host to implement ItemActionCallback, which receives cart counts and biometric
 * prompt requests. onCreateView builds the binding and both RecyclerViews, onViewCreated hands the
 * view to the presenter and starts completeLogin, and onDestroyView drops the view and nulls the
 * binding. Push registration fetches the Firebase instance id, saves the token in
 * SharedPreferences, resolves the device name and finally calls presenter.registerPushDevice.
 */
package ca.lorleria.feature.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import ca.lorleria.App;
import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.feature.common.ui.HelpSpinnerAdapter;
import ca.lorleria.feature.common.ui.PatientSpinnerAdapter;
import ca.lorleria.feature.common.ui.SpinnerUtils;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.delivery.history.OrderUiModel;
import ca.lorleria.feature.home.rx.ui.cards.prescription.RxItemActions;
import ca.lorleria.feature.home.ui.adapter.HomeAdapter2;
import ca.lorleria.feature.home.ui.adapter.PendingTransfer;
import ca.lorleria.feature.home.ui.adapter.RefillAdapter;
import ca.lorleria.feature.home.ui.adapter.UpcomingAppointment;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.feature.refill.history.list.ui.adapter.MultiBinderRefillAdapter;
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.usecase.DeliveryOrderUseCase;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DialogExtensionsKt;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ToastHelper;
import ca.walmart.pharmacy.R;

import app.order.PatientBundle;
import app.order.RxChainEntry;
import app.order.RxRecord;
import app.result.SharedProfile;

import ui.binding.CompleteProfileBeginningBinding;
import ui.binding.DeleteProfileWarningDialogBinding;
import ui.binding.DialogPopupThvpBinding;
import ui.binding.HomeBinding;
import ui.binding.NotificationBarVariantBinding;
import ui.binding.ViewDialogPaperPrescriptionBinding;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jaredrummler.android.device.DeviceName;

import de.adorsys.android.securestoragelibrary.SecureStorageException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeFragment2 extends BaseFragment implements HomeContract2.View2, RefillAdapter.RefillListener, HomeAdapter2.HomeListener, MultiBinderRefillAdapter.RefillClickListener {
    /**
     * Name of the private SharedPreferences file where onInstanceIdComplete stores the token under
     * the key "pushToken". It is public and not final, so other code can read it or reassign it.
     */
    public static String PREFS_NAME = "preference_token_settings";
    /**
     * Set in onCreateView and cleared in onDestroyView. Any view method that runs outside that
     * window dereferences null.
     */
    private HomeBinding binding;
    /**
     * Host activity, cast in onAttach and cleared in onDetach. It receives cart counts and
     * biometric authentication requests.
     */
    private ItemActionCallback callback;

    /**
     * Given this view in onViewCreated through takeView and released in onDestroyView through
     * dropView.
     */
    @Inject
    HomeContract2.Presenter presenter;
    private RefillAdapter prescriptionAdapter;
    private HomeAdapter2 cardAdapter;

    /**
     * Binding of the verification banner that completeProfileCardStub inflates. It stays null
     * until the inflate listener registered in showWarning runs.
     */
    private NotificationBarVariantBinding stubBinding;

    /**
     * Static, so every instance of this fragment shares it. It holds the latest
     * network-connectivity check from onCreate, onViewCreated or onStart, and onViewCreated passes
     * it to the activity's offline banner.
     */
    private static boolean biometricsAvailable = false;


    /**
     * Each card action maps to one presenter call. onTransferRequest goes ahead only when
     * NetworkChecker reports a connection; otherwise the tap does nothing.
     */
    private final RxItemActions cardListener = new RxItemActions() {
        @Override
        public void onTransferRequest(RxChainEntry rxChainEntry) {
            if (NetworkChecker.isNetworkConnected(App.getAppContext())) {
                presenter.openRxDetail(rxChainEntry);
            }
        }

        @Override
        public void onCardClick(RxChainEntry rxChainEntry) {
            presenter.onPrescriptionCancelled(rxChainEntry);
        }

        @Override
        public void onRefillRequest(RxChainEntry rxChainEntry) {
            presenter.addToCart(rxChainEntry);
        }

        @Override
        public void onDetailsRequest(RxChainEntry rxChainEntry) {
            presenter.removeFromCart(rxChainEntry);
        }
    };

    /**
     * Injectable no-argument constructor. The framework also needs an empty constructor to
     * recreate the fragment.
     */
    @Inject
    public HomeFragment2() {
    }

    /**
     * Positive button of the biometric offer. It closes the dialog, then hands the crypto object
     * to the presenter to finish enrolment.
     */
    private void onEnableBiometricsClicked(BiometricPrompt.CryptoObject crypto, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.onEnableBiometricsConfirmed(crypto);
    }

    /**
     * Negative button of the biometric offer. The presenter call can throw SecureStorageException,
     * which is logged and swallowed, so the dialog is already closed and no error reaches the
     * user.
     */
    private void onDeclineBiometricsClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            presenter.setBiometricEnabled(true);
        } catch (SecureStorageException e) {
            Timber.e(e, "Error setting user prompted to enable biometrics to true");
        }
    }

    /**
     * Custom dialog sized to 90% of the screen width: a 1080 px display gives Math.round(972.0) =
     * 972 px. Its height wraps the content and the window background is transparent. The OK button
     * continues registration for this link; the close and cancel buttons only dismiss.
     */
    private void showPatientLinkDialog(final PatientLink patientLink) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = (int) Math.round(displaymetrics.widthPixels * 0.9);
        final Dialog dialog = new Dialog(requireContext());
        DeleteProfileWarningDialogBinding binding = DeleteProfileWarningDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.dismissDialogButton.setOnClickListener(v -> onCloseCustomDialog(dialog, v));
        binding.okButton.setOnClickListener(v -> onRemoveLinkClicked(dialog, patientLink, v));
        binding.cancelButton.setOnClickListener(v -> onCloseSettingsDialog(dialog, v));
    }

    /**
     * Confirm action of the complete-profile dialog. It passes the captured string to the
     * presenter's new-patient registration, then dismisses.
     */
    private void onConfirmSelected(String message, DialogInterface dialog) {
        presenter.openNewPatientRegistration(message);
        dialog.dismiss();
    }

    /**
     * Dismisses before handing the link to the presenter, so the dialog does not stay on screen
     * while registration opens.
     */
    private void onRemoveLinkClicked(Dialog dialog, PatientLink patientLink, View view) {
        dialog.dismiss();
        presenter.continueRegistration(patientLink);
    }


    /**
     * Copies the action ids into a new ArrayList for the help spinner adapter. Picking an item
     * calls onActionSelected with the message and account captured here.
     */
    @Override
    public void showPillsDialog(List<Integer> pills, int patient, final String message, final SharedProfile patientAccount) {
        ArrayList<Integer> listOfActions = new ArrayList<>(pills);
        final HelpSpinnerAdapter adapter = new HelpSpinnerAdapter(
                requireContext(),
                R.layout.view_home_spinner,
                listOfActions,
                actionId -> onActionSelected(message, patientAccount, actionId));
        binding.homeHelpSpinner.setPopupBackgroundDrawable(
                ResourcesCompat.getDrawable(requireContext().getResources(),
                        R.drawable.bg_dialog_shape, requireContext().getTheme()));
        binding.homeHelpSpinner.setAdapter(adapter);
    }

    /**
     * Marks four titles as accessibility headings so screen readers can jump between sections. It
     * runs once, from onCreateView.
     */
    public void hideSkeletonViews() {
        AccessibilityUtils.setHeading(binding.containerBottomTileDoctor.tileTitle);
        AccessibilityUtils.setHeading(binding.prescriptionToRefill);
        AccessibilityUtils.setHeading(binding.patientNameLabel);
        AccessibilityUtils.setHeading(binding.containerBottomTileMedicalAdvice.tileVirtualCareTitle);
    }

    /**
     * Nested scrolling is off so the list moves with the enclosing nestedScrollView instead of
     * scrolling on its own. Fixed size is false because the height changes with the number of
     * cards.
     */
    private void setupCardList(Context context) {
        cardAdapter = new HomeAdapter2(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.profileStatusRecyclerView.setLayoutManager(linearLayoutManager);
        binding.profileStatusRecyclerView.setHasFixedSize(false);
        binding.profileStatusRecyclerView.setNestedScrollingEnabled(false);
        binding.profileStatusRecyclerView.setAdapter(cardAdapter);
    }

    /**
     * Returns early when the fragment is not attached, because requireContext would throw. The
     * dialog is not cancelable, so back or an outside tap cannot close it and the user must choose
     * enable or no.
     */
    @Override
    public void askToEnableBiometrics(final BiometricPrompt.CryptoObject crypto) {
        if (!isAdded()) {
            return;
        }

        new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(R.string.biometrics_enable_alert_title)
                .setMessage(R.string.biometrics_enable_alert_description)
                .setPositiveButton(R.string.common_enable, (dialog, which) -> onEnableBiometricsClicked(crypto, dialog, which))
                .setNegativeButton(R.string.common_no, (dialog, which) -> onDeclineBiometricsClicked(dialog, which))
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * The adapter takes all five lists at once. The list is hidden entirely (GONE) when the
     * adapter's hasItems flag is false after setItems.
     */
    @Override
    public void showHomeContent(List<SharedProfile> sharedProfiles, List<PatientBundle> patientBundles, List<UpcomingAppointment> upcomingAppointments, List<PendingTransfer> pendingTransfers, List<OrderUiModel> orders) {
        cardAdapter.setItems(sharedProfiles, patientBundles, upcomingAppointments, pendingTransfers, orders);
        binding.profileStatusRecyclerView.setVisibility(cardAdapter.hasItems ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter gets this fragment as refill listener, a Glide request manager tied to this
     * fragment's lifecycle, and cardListener for card actions.
     */
    private void setupPrescriptionList(Context context) {
        prescriptionAdapter = new RefillAdapter(this, Glide.with(this), cardListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        binding.prescriptionsRecyclerView.setLayoutManager(linearLayoutManager);
        binding.prescriptionsRecyclerView.setHasFixedSize(false);
        binding.prescriptionsRecyclerView.setNestedScrollingEnabled(false);
        binding.prescriptionsRecyclerView.setAdapter(prescriptionAdapter);
    }

    /**
     * A comma is appended before formatting, so "Sam" fills the greeting's placeholder as "Sam,".
     */
    @Override
    public void showGreeting(String name) {
        binding.patientNameLabel.setVisibility(View.VISIBLE);
        String formattedGreeting = String.format(getString(R.string.home_screen_greeting_name),
                name + ',');
        binding.patientNameLabel.setText(formattedGreeting);
    }

    /**
     * The inflate listener is registered before inflate() because it is what assigns stubBinding.
     * A ViewStub has a parent only until its first inflation, after which it is replaced in the
     * layout. Later calls therefore take the setVisibility path, which Android forwards to the
     * inflated view. Either path then reads stubBinding for the continue button and heading.
     */
    @Override
    public void showWarning(boolean isVerificationPending, final String verificationNotes) {
        binding.completeProfileCardStub.setOnInflateListener((inflateStub, inflated) ->
                stubBinding = NotificationBarVariantBinding.bind(inflated));

        if (isVerificationPending) {
            if (binding.completeProfileCardStub.getParent() != null) {
                binding.completeProfileCardStub.inflate();
            } else {
                binding.completeProfileCardStub.setVisibility(View.VISIBLE);
            }

            stubBinding.notificationBarVariantContinueBtn.setOnClickListener(view -> onBannerLinkClicked(verificationNotes, view));
            AccessibilityUtils.setHeading(stubBinding.completeProfile);
        } else {
            binding.completeProfileCardStub.setVisibility(View.GONE);
        }
    }

    /**
     * Error state: hides both spinners and the prescription list, and shows the unavailable view.
     * The offline-store banner is reused to show the message, and its dismiss link hides the
     * banner.
     */
    @Override
    public void showInformationUnavailable(String message) {
        binding.homeHelpSpinner.setVisibility(View.GONE);
        binding.patientsSpinner.setVisibility(View.GONE);
        binding.prescriptionsRecyclerView.setVisibility(View.GONE);
        binding.errorInformationUnavailable.setVisibility(View.VISIBLE);
        binding.containerOfflineStore.getRoot().setVisibility(View.VISIBLE);
        binding.containerOfflineStore.txtOfflineMessage.setText(message);
        binding.containerOfflineStore.txtDismiss.setOnClickListener(v -> onHideBannerClicked(v));
    }

    /**
     * The spinner is shown only with two or more tabs; null, empty or single-tab lists hide it.
     * The adapter is built from the list in every case.
     */
    @Override
    public void showTabs(List<PatientTab> patientTabs) {
        binding.patientsSpinner.setVisibility(patientTabs == null || patientTabs.size() <= 1 ? View.GONE : View.VISIBLE);
        setupPatientSpinner(patientTabs);
    }

    /**
     * A host that does not implement ItemActionCallback fails fast here with a RuntimeException
     * naming the host and the required interface, instead of failing later on a cart or biometric
     * call.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ItemActionCallback) {
            callback = (ItemActionCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement " + this.getClass().getSimpleName() + ".ItemActionCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connectivity is sampled here and again in onViewCreated and onStart, so the static flag
        // reflects the latest of these lifecycle steps.
        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = HomeBinding.inflate(inflater, container, false);
        // Both adapters are created before onViewCreated attaches the presenter, so any data the
        // presenter pushes during completeLogin has an adapter to land in.
        setupPrescriptionList(requireContext());
        setupCardList(requireContext());

        // getThemeForContext is inherited from BaseFragment and supplies the theme used to resolve
        // the refresh colour.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, getThemeForContext()));
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefreshRequested);
        binding.drawerMenuButton.setOnClickListener(this::onMenuClicked);
        binding.containerPrescriptionsTile.btnViewAllPrescriptions.setOnClickListener(this::onAddPrescriptionClicked);
        binding.containerBottomTileMedicalAdvice.tileVirtualCareBtnLearnMore.setOnClickListener(this::onTransferClicked);

        // Joins the section title and the button label with a newline, so a screen reader
        // announces the button together with its section.
        binding.containerPrescriptionsTile.btnViewAllPrescriptions.setContentDescription(getString(R.string.common_prescriptions) + "\n"
                + getString(R.string.all_prescriptions));
        // Headings are set after inflation because they target views of the new binding.
        hideSkeletonViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter before binding is nulled, so no presenter callback reaches a
        // view method after the binding is gone.
        if (presenter != null) {
            presenter.dropView(this);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, showBiometricPrompt sees null and skips. showCartCount calls the host
        // directly, so it is valid only while the fragment is attached.
        callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order: refresh the connectivity flag, update the activity's banner with it, attach this
        // view, then start login. takeView must come before completeLogin so its results have a
        // view to draw on.
        biometricsAvailable = NetworkChecker.isNetworkConnected(getContext());

        // App.requireInstance().getCurrentActivity() is the activity App currently tracks, not
        // necessarily requireActivity().
        App.requireInstance().getCurrentActivity().updateOfflineBanner(biometricsAvailable);
        presenter.takeView(this);
        // The launching intent's "askForBiometricsRegistration" extra defaults to false when
        // absent.
        presenter.completeLogin(requireActivity().getIntent().getBooleanExtra("askForBiometricsRegistration", false));
    }

    public void scheduleRefresh() {
        // Posting runs the reset on a later pass of the main looper, after current layout work.
        // requireView throws if the view has not been created or is already destroyed.
        requireView().post(this::resetDialogState);
    }

    /**
     * The posted runnable may run after the fragment is detached, so isAdded guards it. The global
     * ready flag is cleared only if it was set before the presenter reloads.
     */
    private void resetDialogState() {
        if (!isAdded()) {
            return;
        }
        if (GlobalAppState.getInstance().isReady()) {
            GlobalAppState.getInstance().setReady(false);
        }

        presenter.reload(false);
    }

    /**
     * The id is captured and reaches presenter.openTransferSelection through onTransferConfirmed
     * only when the user confirms.
     */
    @Override
    public void confirmTransfer(final String dependentId) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBody(getString(R.string.transfer_description))
                .setConfirmText(getString(R.string.common_ok))
                .setType(DialogType.INFORMATIONAL)
                .setOnConfirmListener(dialog -> onTransferConfirmed(dependentId, dialog))
                .build()
                .showDialog();
    }

    @Override
    public void showCartCount(int count) {
        // Dereferences the host without a null check, so it relies on the fragment being attached.
        callback.onCartCountChanged(count);
    }

    @Override
    public void showOfflineStoreCount(int offlineStores) {
        // Zero or a negative count hides the banner. A positive count picks the plural form by
        // count: in English, 1 selects the "one" string and 3 the "other" string.
        if (offlineStores <= 0) {
            binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
        } else {
            binding.containerOfflineStore.getRoot().setVisibility(View.VISIBLE);
            binding.containerOfflineStore.txtOfflineMessage.setText(getResources().getQuantityString(R.plurals.offline_stores_plural, offlineStores));
            binding.containerOfflineStore.txtDismiss.setOnClickListener(this::onCloseOfflineBanner);
        }
    }

    public void scrollToTop() {
        // fullScroll(FOCUS_UP) jumps the nested scroll view to its top edge.
        binding.nestedScrollView.fullScroll(View.FOCUS_UP);
    }


    /**
     * Fills the doctor tile. singleStore is true only when the bundles passing
     * isPrescriptionActive span exactly one distinct store id. For example, two active bundles at
     * store "12" plus an inactive one at "40" count 1, so the linked text with that store's fax
     * appears. A count of 0 or 2+ falls through to the not-linked text.
     */
    @Override
    public void showStoreList(List<PatientBundle> patientLinkList2) {
        SpannableString termsNcConditions = new SpannableString(getString(R.string.bottom_tile_doctor_title));
        termsNcConditions.setSpan(new UnderlineSpan(), 0, termsNcConditions.length(), 0);
        binding.containerBottomTileDoctor.havePaperPrescriptionButton.setText(termsNcConditions);
        // The plain resource text set here replaces the underlined span set just above. The
        // underline is then drawn by adding UNDERLINE_TEXT_FLAG to the existing paint flags.
        binding.containerBottomTileDoctor.havePaperPrescriptionButton.setText(R.string.tile_doctor_paper_prescription);
        binding.containerBottomTileDoctor.havePaperPrescriptionButton.setPaintFlags(binding.containerBottomTileDoctor.havePaperPrescriptionButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        boolean singleStore = patientLinkList2.stream()
                .filter(b -> isPrescriptionActive(b))
                .map(b -> getPrescriptionStoreId(b))
                .distinct()
                .count() == 1;
        // Empty unless the Quebec flag is on; it is always passed as the last format argument.
        String strIf = "";

        if (ApiEndpoints.getFeatureFlags().isQuebec()) {
            strIf = getString(R.string.support_qc_paragraph);
        }

        // In the not-linked text, the first argument is a province name followed by ", " when not
        // Alberta, and the second is an Alberta description when Alberta. Exactly one of the two
        // is non-empty. Html.fromHtml renders any markup in the resource.
        if (patientLinkList2.isEmpty()) {
            binding.containerBottomTileDoctor.tileContent.setText(Html.fromHtml(getString(R.string.bottom_tile_doctor_body_not_linked,
                    ApiEndpoints.getFeatureFlags().isAlberta() ? "" : getString(R.string.bottom_tile_alberta_province) + ", ",
                    ApiEndpoints.getFeatureFlags().isAlberta() ? getString(R.string.bottom_tile_alberta_description) : "",
                    strIf)));
        } else if (singleStore) {
            // The fax number is read from the first qualifying bundle in the list. Only the
            // distinct-store count above decides that this branch runs.
            String fax1 = patientLinkList2.stream()
                    .filter(b -> isPrescriptionActive(b))
                    .findFirst()
                    .get()
                    .getStore().getFax1();
            // singleStore requires a count of exactly one, so at least one bundle passes the
            // filter and the get() has a value.
            binding.containerBottomTileDoctor.tileContent.setText(getString(R.string.bottom_tile_doctor_body_linked,
                    TextFormatUtils.formatNationalPhone(fax1)));
        } else {
            binding.containerBottomTileDoctor.tileContent.setText(Html.fromHtml(getString(R.string.bottom_tile_doctor_body_not_linked,
                    ApiEndpoints.getFeatureFlags().isAlberta() ? "" : getString(R.string.bottom_tile_alberta_province) + ", ",
                    ApiEndpoints.getFeatureFlags().isAlberta() ? getString(R.string.bottom_tile_alberta_description) : "",
                    strIf)));
        }
        // Wired in every branch, so the paper-prescription button always opens the presenter's
        // new-Rx flow.
        binding.containerBottomTileDoctor.havePaperPrescriptionButton.setOnClickListener(this::onPaperPrescriptionClicked);
    }

    /**
     * Each call builds a new adapter from the given list. A selection goes to the private
     * onPatientSelected(PatientTab), which selects that tab's profile.
     */
    public void setupPatientSpinner(List<PatientTab> patientTabList) {
        final PatientSpinnerAdapter adapter = new PatientSpinnerAdapter(
                requireContext(),
                PatientSpinnerAdapter.SpinnerType.HOME_PATIENT_SPINNER,
                patientTabList,
                null,
                this::onPatientSelected);

        binding.patientsSpinner.setPopupBackgroundDrawable(
                ResourcesCompat.getDrawable(requireContext().getResources()
                        , R.drawable.bg_dialog_shape, requireContext().getTheme()));
        binding.patientsSpinner.setAdapter(adapter);
    }

    /**
     * Dismisses only after the presenter call.
     */
    private void onTransferConfirmed(String message, DialogInterface dialog) {
        presenter.openTransferSelection(message);
        dialog.dismiss();
    }

    /**
     * Supplied to MessageDialogFragment as a body inflater, so each dialog build inflates a new
     * CompleteProfileBeginningBinding.
     */
    private ViewBinding inflateStubBinding() {
        return CompleteProfileBeginningBinding.inflate(getLayoutInflater());
    }

    /**
     * Asynchronous: the result arrives later in onInstanceIdComplete.
     */
    public void fetchPushToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(this::onInstanceIdComplete);
    }

    /**
     * A failed task, or a success with a null result, is logged and stops the flow, so nothing is
     * stored or sent. Otherwise the token is written with apply(), an asynchronous commit, before
     * the device-name lookup starts. It therefore stays stored even if the lookup never reports
     * back. The application context is used, not the fragment's.
     */
    private void onInstanceIdComplete(Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            Timber.w("getInstanceId failed: %s", task.getException() == null ? "unknown exception" : task.getException().getMessage());
            return;
        }

        Context context = App.getAppContext();
        InstanceIdResult result = task.getResult();
        if (result == null) {
            Timber.w("unexpected return value of null from task.getResult()");
            return;
        }

        String token = result.getToken();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pushToken", token);
        editor.apply();
        DeviceName.with(context).request((info, error) ->
                onDeviceNameResolved(token, info, error));
    }

    /**
     * info.model becomes the deviceModel argument and info.getName() the deviceName, alongside the
     * token captured earlier.
     */
    private void onDeviceNameResolved(String pushToken, DeviceName.DeviceInfo info, Exception error) {
        String manufacturer = info.model;
        String deviceName = info.getName();
        submitDeviceInfo(manufacturer, deviceName, pushToken);
    }

    @Override
    public void registerForPush() {
        // Presenter entry point to the push registration chain.
        fetchPushToken();
    }

    @Override
    public void showCreateProfileMessage() {
        // Informational dialog whose confirm button only dismisses it.
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.transfer_pop_up_message_create_profile_title))
                .setBody(getString(R.string.transfer_pop_up_message_create_profile_body))
                .setConfirmText(getString(R.string.common_ok))
                .setType(DialogType.INFORMATIONAL)
                .setOnConfirmListener(DialogInterface::dismiss)
                .build()
                .showDialog();
    }

    @Override
    public void showAccountsSummary(Map<SharedProfile, Map<Store, StoreLinkStatus>> summary, int patientIndex, String currentName) {
        // Switches the animator to content only if it is not already showing. An empty summary
        // clears the prescription adapter; otherwise the adapter gets the patient index and
        // current name.
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        if (!summary.isEmpty()) {
            prescriptionAdapter.populateItems(summary, patientIndex, currentName, getContext());
        } else {
            prescriptionAdapter.clearItems();
        }
    }

    @Override
    public void showProgress() {
        binding.viewAnimator.showProgressAnimated();
    }

    @Override
    public void showPaperPrescriptionDialog(Store store) {
        // This local binding belongs to the dialog and shadows the fragment's field within this
        // method.
        final Dialog dialog = new Dialog(requireContext());
        ViewDialogPaperPrescriptionBinding binding = ViewDialogPaperPrescriptionBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        DialogExtensionsKt.setInsetBackground(dialog, R.dimen.default_screen_horizontal_padding);
        DialogExtensionsKt.setWindowSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        String formattedAddress = StringUtils.isBlank(store.getAddress2()) ? store.getAddress1() : store.getAddress1() + "<br>" + store.getAddress2();
        String strIf = "";

        if (ApiEndpoints.getFeatureFlags().isQuebec()) {
            strIf = getString(R.string.popup_paper_prescription_support_qc);
        }

        String htmlSource = getString(R.string.popup_paper_prescription_body_linked,
                store.getName(),
                formattedAddress,
                store.getCity(),
                store.getProvince(),
                store.getPostal(),
                strIf);
        Spanned styledText = HtmlCompat.fromHtml(htmlSource, HtmlCompat.FROM_HTML_MODE_LEGACY);
        binding.mainText.setText(styledText);
        // Lets long dialog text scroll inside the TextView.
        binding.mainText.setMovementMethod(new ScrollingMovementMethod());
        binding.primaryButton.setOnClickListener(v -> onCloseStoreDialog(dialog, v));
        binding.dismissDialogButton.setOnClickListener(v -> onCloseLinkedDialog(dialog, v));
        AccessibilityUtils.setHeading(binding.dialogTitle);
    }

    /**
     * Renewal dialog with both buttons forced visible. The primary button adds the entry to the
     * cart and dismisses; the secondary and close buttons only dismiss.
     */
    @Override
    public void showTransferDialog(RxChainEntry rxChainEntry) {
        final Dialog dialog = new Dialog(requireContext());
        DialogPopupThvpBinding binding = DialogPopupThvpBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        DialogExtensionsKt.setInsetBackground(dialog, R.dimen.default_screen_horizontal_padding);
        DialogExtensionsKt.setWindowSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.primaryBtn.setVisibility(View.VISIBLE);
        binding.secondaryBtn.setVisibility(View.VISIBLE);
        binding.dialogTitle.setText(R.string.prescription_request_prescription_renewal);
        String requestRenewalDescription = getString(R.string.prescription_request_prescription_renewal_description, RxFormatter.formatDrugLine(getResources(),
                rxChainEntry.getRx().getDrugLine1(),
                rxChainEntry.getRx().getFormAbbreviation(),
                rxChainEntry.getRx().getDispQty()));
        binding.mainText.setText(requestRenewalDescription);
        binding.primaryBtn.setText(R.string.prescription_add_to_cart);
        binding.secondaryBtn.setText(R.string.common_cancel);
        dialog.show();
        binding.secondaryBtn.setOnClickListener(v -> onCloseRenewalDialog(dialog, v));
        binding.primaryBtn.setOnClickListener(v -> onAddToCartClicked(rxChainEntry, dialog, v));
        binding.dismissDialogButton.setOnClickListener(v -> onCloseWarningDialog(dialog, v));
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // When loading starts, the pull-to-refresh spinner is stopped so only the animator's
        // progress shows, and "loading" is announced for accessibility. Either way the indicator's
        // visibility follows the flag.
        if (visible) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.viewAnimator.showProgress();
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        } else {
            binding.viewAnimator.showContent();
        }

        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Each of these static close handlers only dismisses the dialog it was bound to.
     */
    private static void onCloseCustomDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseSettingsDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseStoreDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseLinkedDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseRenewalDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onCloseWarningDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Hides the offline-store banner without telling the presenter, so the next
     * showOfflineStoreCount or showInformationUnavailable can show it again.
     */
    private void onHideBannerClicked(View view) {
        binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
    }

    private void onBannerLinkClicked(String notes, View v) {
        showCompleteProfileDialog(notes);
    }

    private void onRefreshRequested() {
        presenter.reload(false);
    }

    /**
     * Casts the host to HomeActivity; any other host throws ClassCastException.
     */
    private void onMenuClicked(View v) {
        ((HomeActivity) requireActivity()).openNavigationDrawer();
    }

    /**
     * A bundle counts when its link is active or isAdtSubmittedOrInReview returns true.
     * showStoreList uses this filter for both the distinct-store count and the fax lookup.
     */
    private static boolean isPrescriptionActive(PatientBundle b) {
        return b.getPatientLink().isActive() || b.getPatientLink().isAdtSubmittedOrInReview();
    }

    /**
     * Store id used as the key in showStoreList's distinct count.
     */
    private static String getPrescriptionStoreId(PatientBundle b) {
        return b.getStore().getStoreId();
    }

    @Override
    public void onAddPatient() {
        presenter.openAppointments();
    }

    /**
     * Empty body: refill clicks from MultiBinderRefillAdapter have no effect on this screen.
     */
    @Override
    public void onRefillClick(RxRecord rxRecord) {

    }

    @Override
    public void onLinkedPatientClick(String patientId,
                                     String link) {
        presenter.openAppointment(patientId, link);
    }

    private void onPaperPrescriptionClicked(View v) {
        presenter.submitNewRx();
    }

    @Override
    public void onSuggestionsRequested(int storeId, String patientName) {
        // The patient name becomes the string passed to openNewPatientRegistration if the dialog
        // is confirmed.
        showCompleteProfileDialog(patientName);
    }

    @Override
    public void openRxDetail(PatientLink patientLink, int origRxNum) {
        // Uses getContext(), which is null once the fragment is detached.
        RxDetailActivity.startWithPatientLink(getContext(), patientLink, origRxNum);
    }

    private void onAddPrescriptionClicked(View v) {
        // Passes null to selectStore, whereas onDependentAction and the tab spinner pass a
        // profile.
        presenter.selectStore(null);
    }

    private void onTransferClicked(View v) {
        presenter.openTransferSelection();
    }

    private void onCloseOfflineBanner(View v) {
        binding.containerOfflineStore.getRoot().setVisibility(View.GONE);
    }

    /**
     * Confirmation dialog whose body comes from inflateStubBinding. Confirming routes the url
     * through onConfirmSelected to the presenter.
     */
    public void showCompleteProfileDialog(final String url) {
        new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBodyInflater(this::inflateStubBinding)
                .setConfirmText(getString(R.string.common_continue))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.CONFIRMATION)
                .setOnConfirmListener(dialog -> onConfirmSelected(url, dialog))
                .build()
                .showDialog();
    }

    @Override
    public void onDependentSelected(SharedProfile account) {
        presenter.onAccountSelected(account);
    }

    @Override
    public void onPatientSelected(String id, boolean checked, Patient patient) {
        presenter.onPatientSaved(id, checked, patient);
    }

    @Override
    public void onMessageClick(String message) {
        presenter.openTrackingUrl(message);
    }

    /**
     * Runs only while a host is attached. The local AuthenticationCallback shadows the field, so
     * this.callback is needed to reach the host. An error or a failed attempt hides progress;
     * success enables biometrics with the same crypto object.
     */
    @Override
    public void showBiometricPrompt(final BiometricPrompt.CryptoObject crypto) {
        if (callback != null) {
            BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt
                    .AuthenticationCallback() {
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

            this.callback.onAuthenticationRequested(crypto, callback);
        }
    }

    /**
     * The cart add is skipped when no presenter is injected, but the dialog is dismissed either
     * way.
     */
    private void onAddToCartClicked(RxChainEntry rxChainEntry, Dialog dialog, View v) {
        if (presenter != null) {
            presenter.addToCart(rxChainEntry);
        }

        dialog.dismiss();
    }

    @Override
    public void onPatientLinkRetry(PatientLink patientLink) {
        // A retry first shows the confirmation dialog; registration continues only from its OK
        // button.
        showPatientLinkDialog(patientLink);
    }

    @Override
    public void onPrescriptionHideToggle(RxChainEntry rxChainEntry) {
        presenter.excludeFromSuggestedRefills(rxChainEntry);
    }

    @Override
    public void onPatientLinkClick(PatientLink patientLink) {
        presenter.continueRegistration(patientLink);
    }

    @Override
    public void onPatientLinkCancel(PatientLink patientLink) {
        presenter.unlinkPatient(patientLink);
    }

    @Override
    public void onBannerClick(DeliveryOrderUseCase.DeliveryOrderDetail deliveryOrderDetail) {
        presenter.openOrderDetails(deliveryOrderDetail);
    }

    @Override
    public void onPrescriptionClick(RxChainEntry rxChainEntry) {
        presenter.onPrescriptionSelected(rxChainEntry);
    }

    @Override
    public void onDependentAction(SharedProfile sharedProfile) {
        presenter.selectStore(sharedProfile);
    }

    @Override
    public void showToast(String error) {
        ToastHelper.showMessageIn(error, getContext());
    }

    private void onActionSelected(String message, SharedProfile patientAccount, Integer actionId) {
        // Integer.equals compares the boxed id with each HomePill value. An id matching none does
        // nothing, yet the help spinner is still detached.
        if (actionId.equals(HomeContract2.HomePill.COMPLETE_PROFILE.getValue())) {
            showCompleteProfileDialog(message);
        } else if (actionId.equals(HomeContract2.HomePill.TRANSFER_PRESCRIPTION.getValue())) {
            presenter.onAccountSelected(patientAccount);
        } else if (actionId.equals(HomeContract2.HomePill.ADD_FAMILY_MEMBER.getValue())) {
            presenter.openAddFamilyMember();
        } else if (actionId.equals(HomeContract2.HomePill.TALK_TO_PHARMACIST.getValue())) {
            presenter.openVirtualCare();
        }

        SpinnerUtils.detachSpinnerFromWindow(binding.homeHelpSpinner);
    }

    /**
     * Private overload, separate from the public onPatientSelected(String, boolean, Patient) that
     * forwards to onPatientSaved.
     */
    private void onPatientSelected(final PatientTab patientTab) {
        presenter.selectStore(patientTab.getProfile());
        SpinnerUtils.detachSpinnerFromWindow(binding.patientsSpinner);
    }

    @Override
    public void showMessage(String message) {
        // Uses requireContext, which throws when detached; showToast uses getContext instead.
        ToastHelper.showMessageIn(message, requireContext());
    }

    @Override
    public void hideProgress() {
        // Only switches the animator to content; loadingIndicatorView visibility is left
        // unchanged.
        binding.viewAnimator.showContent();
    }

    /**
     * Contract the host activity must meet; onAttach enforces it.
     */
    interface ItemActionCallback {
        void onAuthenticationRequested(BiometricPrompt.CryptoObject crypto,
                                       BiometricPrompt.AuthenticationCallback callback);

        void onCartCountChanged(int count);
    }

    /**
     * Called from onDeviceNameResolved; forwards the model, name and push token to the presenter's
     * device registration.
     */
    public void submitDeviceInfo(String deviceModel, String deviceName, String pushToken) {
        presenter.registerPushDevice(deviceModel, deviceName, pushToken);
    }
}
