/*
 * Shows one patient's prescription cards, medical conditions, allergies and profile-link status,
 * and acts as the passive view for an injected presenter that decides what to show. The lifecycle
 * sets the order of use: onAttach requires a host that implements Callback, onCreateView inflates
 * the binding and wires adapters and listeners, onViewCreated attaches the presenter, onStart asks
 * it to reload, and onDestroyView detaches it. The presenter then pushes state through methods
 * such as showPrescriptions, bindPatient, showProfileStatus and showOfflineState. Each of these
 * sets visibility on the same shared views, so whichever runs last decides what is on screen. User
 * actions on cards, tabs, spinners and dialogs go back to the presenter, and phone numbers open
 * the system dialer.
 */
package ca.lorleria.feature.home.rx.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import ca.lorleria.App;
import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.careteam.CareTeamActivity;
import ca.lorleria.feature.common.ui.BaseActivity;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.SortBySpinnerAdapter;
import ca.lorleria.feature.common.ui.PatientSpinnerAdapter;
import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;
import ca.lorleria.feature.common.ui.SpinnerUtils;
import ca.lorleria.feature.common.ui.customdialog.DialogType;
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment;
import ca.lorleria.feature.home.rx.ui.cards.prescription.PrescriptionCardsAdapter;
import ca.lorleria.feature.home.ui.adapter.ProfileStatusItem;
import ca.lorleria.feature.label.ui.AddLabelActivity;
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity;
import ca.lorleria.feature.newpatientregistration.RegistrationType;
import ca.lorleria.feature.patient.tabs.ui.PatientTab;
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity;
import ca.lorleria.feature.sharedprofiles.details.ui.ProfileDetailsActivity;
import ca.lorleria.network.api.data.Doctor;
import ca.lorleria.network.api.data.Patient;
import ca.lorleria.network.api.data.PatientAllergy;
import ca.lorleria.network.api.data.PatientLink;
import ca.lorleria.network.api.data.PatientMedicalCondition;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.DialogExtensionsKt;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.NetworkChecker;
import ca.lorleria.util.RxFormatter;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import app.order.PatientBundle;
import app.order.RxChainEntry;

import app.result.SharedProfile;

import ui.binding.CompleteProfileBeginningBinding;
import ui.binding.DeleteProfileWarningDialogBinding;
import ui.binding.DialogPopupThvpBinding;
import ui.binding.RxListBinding2;


import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View side of the THVP prescriptions contract, holding only UI state; all loading, sorting and
 * cart changes happen in the presenter.
 */
public class PrescriptionsFragment extends BaseFragment implements RxListThvpContract.ThvpView {
    @Inject
    RxListThvpContract.ThvpPresenter presenter;
    @Inject
    FlavorUtil flavorUtil;
    /**
     * Recreated in each onCreateView and read by every view method, so those methods assume the
     * view has been created.
     */
    private RxListBinding2 binding;
    /**
     * Holds a PrescriptionCardsAdapter assigned in setupCardList; its current items are copied
     * into the new adapter each time the list is rebuilt.
     */
    private RxListView cardAdapter;
    /**
     * Created the first time more than one patient tab is bound, then refilled in place on later
     * binds.
     */
    private PatientSpinnerAdapter patientSpinnerAdapter;
    /**
     * Created once and attached to the sort spinner again on each showPatientSelector call.
     */
    private SortBySpinnerAdapter sortSpinnerAdapter;
    /**
     * Host activity set in onAttach and cleared in onDetach; only onRequestResult uses it.
     */
    private Callback callback;

    /**
     * Turns each card button into a presenter call or a dialer action; setupCardList hands it to
     * every new card adapter.
     */
    private final PrescriptionCardsAdapter.PrescriptionCardsCallback cardListener = new PrescriptionCardsAdapter.PrescriptionCardsCallback() {

        @Override
        public void onTransferRequest(RxChainEntry entry) {
            // Renewal is requested only when the device reports a network connection, and a tap
            // while offline does nothing.
            if (NetworkChecker.isNetworkConnected(App.getAppContext()))
                presenter.onRenew(entry);
        }

        @Override
        public void onCardClick(RxChainEntry entry) {
            presenter.onRxDetailClicked(entry);
        }

        @Override
        public void onCallDoctorClick(RxChainEntry entry) {
            // A prescription with no doctor gives nothing to dial, so the tap is ignored.
            Doctor doc = entry.getRx().getDoc();
            if (doc == null) {
                return;
            }

            dialPhone(doc.getPhone());
        }

        @Override
        public void onRefillRequest(RxChainEntry entry) {
            // Updates the card locally before telling the presenter, so the list shows the add at
            // once.
            cardAdapter.showRxItem(entry);

            presenter.onAddToCart(entry);
        }

        @Override
        public void onCallPharmacyClick(RxChainEntry entry) {
            // Dials the first phone number of the store that filled this prescription.
            dialPhone(entry.getStore().getPhone1());
        }

        @Override
        public void onSecondaryActionClick(RxChainEntry entry) {
            // Same network guard as renewals: labels are only added while connected.
            if (NetworkChecker.isNetworkConnected(App.getAppContext()))
                presenter.onAddLabel(entry);
        }

        @Override
        public void onDetailsRequest(RxChainEntry entry) {
            // Removes the card locally and then asks the presenter to drop the entry from the
            // cart, mirroring onRefillRequest.
            cardAdapter.removeRxItem(entry);

            presenter.onRemoveFromCart(entry);
        }
    };

    /**
     * Injectable no-argument constructor, which the framework also needs in order to recreate the
     * fragment.
     */
    @Inject
    public PrescriptionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onRequestResult forwards codes to the host, so attaching to a context that is not a
        // Callback fails at once with a RuntimeException.
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = RxListBinding2.inflate(layoutInflater, container, false);

        setupLayoutManager(binding.getRoot().getContext());
        // Builds a fresh card adapter that takes over the previous adapter's items, so cards
        // survive the view being recreated; it needs the binding to exist first.
        setupCardList();
        setupClickListeners();

        // Tints the pull-to-refresh spinner with the theme-resolved swipe_refresh color.
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.swipe_refresh, getThemeForContext()));
        binding.swipeRefresh.setOnRefreshListener(this::refreshPrescriptions);
        // Pull-to-refresh is allowed only while the app bar is fully expanded; see
        // onAppBarOffsetChanged.
        binding.headerContainer.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        // String declaration for switches content description
        String tabTitleActive = getString(R.string.prescriptions_tab_active);
        String tabStateSelected = getString(R.string.prescriptions_selected);
        String tabStateNotSelected = getString(R.string.prescriptions_not_selected);
        String tabClickInfo = getString(R.string.prescriptions_select_tab);
        // Format taking title, state, position and count: the active tab is described as position
        // 1 of 2 and the inactive tab as 2 of 2.
        String tabPositionMessage = getString(R.string.prescriptions_tab_selected_x_of_x);
        String tabTitleInActive = getString(R.string.prescriptions_tab_inactive);

        // Tab switches accessibility labels
        binding.tabSwitch.activeTabView.setContentDescription(String.format(tabPositionMessage, tabTitleActive, tabStateSelected, 1, 2));
        AccessibilityUtils.setAccessibilityInfo(binding.tabSwitch.activeTabView, tabClickInfo, AccessibilityInfoType.INFO_ACTION);
        binding.tabSwitch.inactiveTabView.setContentDescription(String.format(tabPositionMessage, tabTitleInActive, tabStateNotSelected, 2, 2));
        AccessibilityUtils.setAccessibilityInfo(binding.tabSwitch.inactiveTabView, tabClickInfo, AccessibilityInfoType.INFO_ACTION);
        // Both listeners capture the same strings; each handler pairs its own tab's title with the
        // selected state and the other tab's title with the not-selected state.
        binding.tabSwitch.activeTabView.setOnClickListener(view -> selectActiveTab(tabPositionMessage, tabTitleActive, tabStateSelected, tabTitleInActive, tabStateNotSelected, view));
        // selectInactiveTab's parameters are ordered inactive title, selected state, active title,
        // not-selected state, so the inactive tab is described as selected.
        binding.tabSwitch.inactiveTabView.setOnClickListener(view -> selectInactiveTab(tabPositionMessage, tabTitleInActive, tabStateSelected, tabTitleActive, tabStateNotSelected, view));

        // Tapping the care description opens the care team through presenter.onCareTeamClicked.
        binding.myCareDesc.setOnClickListener(this::onAddPrescriptionClick);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the presenter from calling into views that are being destroyed; onViewCreated
        // attaches it again when a new view exists.
        presenter.dropView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the host reference so a detached fragment does not keep the activity alive.
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached only after onCreateView has filled the binding, so presenter callbacks always
        // find the views.
        presenter.takeView(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each time the fragment becomes visible again, including on return from the screens it
        // opens, the presenter is asked to reload.
        presenter.onRetry();
    }


    @Override
    public void openProfileDetails(String sharedProfileId) {
        ProfileDetailsActivity.start(requireContext(), sharedProfileId);
    }

    /**
     * With a patient, hides the complete-profile prompt, status card and offline banner, shows
     * conditions and allergies and enables both buttons; with null, shows the two sections with
     * their placeholder rows only.
     */
    @Override
    public void bindPatient(Patient patient) {
        // bind profile information
        if(patient!=null) {
            binding.completeProfileLabel.setVisibility(View.GONE);
            binding.completeProfileBtn.setVisibility(View.GONE);
            binding.medicalConditionsLabel.setVisibility(View.VISIBLE);
            binding.medicalConditionsContainer.setVisibility(View.VISIBLE);
            binding.allergiesLabel.setVisibility(View.VISIBLE);
            binding.allergiesContainer.setVisibility(View.VISIBLE);
            binding.transferPrescriptionBtn.setEnabled(true);
            binding.editProfileBtn.setEnabled(true);
            binding.statusProfile.getRoot().setVisibility(View.GONE);
            binding.offlineBannerCardView.setVisibility(View.GONE);

            // bind patient conditions
            binding.medicalConditionsContainer.removeAllViews();
            if(patient.getConditions().isEmpty()) {
                TextView condition = createBulletText(getString(R.string.prescriptions_no_conditions));
                binding.medicalConditionsContainer.addView(condition);
            } else {
                for(PatientMedicalCondition c : patient.getConditions()) {
                    // Each condition is wrapped in the bullet format string, one TextView per
                    // condition.
                    TextView condition = createBulletText(getString(R.string.prescriptions_condition_bullet, c.getText()));

                    binding.medicalConditionsContainer.addView(condition);
                }
            }

            // bind patient allergies
            binding.allergiesContainer.removeAllViews();
            if(patient.getAllergies().isEmpty()) {
                TextView allergy = createBulletText(getString(R.string.prescriptions_no_allergies));
                binding.allergiesContainer.addView(allergy);
            } else {
                for (PatientAllergy a : patient.getAllergies()) {
                    // Allergies use the same bullet format as conditions.
                    TextView allergy = createBulletText(getString(R.string.prescriptions_condition_bullet, a.getText()));
                    binding.allergiesContainer.addView(allergy);
                }
            }

        } else {
            // Without a patient the sections still show, each with its "none" placeholder; the
            // complete-profile views, transfer button and offline banner keep their current state.
            binding.medicalConditionsLabel.setVisibility(View.VISIBLE);
            binding.medicalConditionsContainer.setVisibility(View.VISIBLE);
            binding.allergiesLabel.setVisibility(View.VISIBLE);
            binding.allergiesContainer.setVisibility(View.VISIBLE);

            // bind patient conditions
            binding.medicalConditionsContainer.removeAllViews();
            TextView condition = createBulletText(getString(R.string.prescriptions_no_conditions));
            binding.medicalConditionsContainer.addView(condition);

            // bind patient allergies
            binding.allergiesContainer.removeAllViews();
            TextView allergy = createBulletText(getString(R.string.prescriptions_no_allergies));
            binding.allergiesContainer.addView(allergy);

            binding.statusProfile.getRoot().setVisibility(View.GONE);
            binding.editProfileBtn.setEnabled(true);
        }
    }


    @Override
    public void hideRefreshIndicator() {
        // Switches the animator to the content state and does not touch the swipe spinner.
        binding.viewAnimator.showContent();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The swipe indicator is always cleared; when refreshing is true, loading is shown through
        // the animator's progress state instead, with a spoken announcement.
        binding.swipeRefresh.setRefreshing(false);

        if (refreshing) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
            binding.viewAnimator.showProgress();
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        binding.loadingIndicatorView.setVisibility(visible
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void showTransferDialog(String token) {
        // Informational dialog with one OK button; confirming hands the token to the presenter and
        // closes the dialog.
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBody(getString(R.string.transfer_description))
                .setConfirmText(getString(R.string.common_ok))
                .setType(DialogType.INFORMATIONAL)
                .setOnConfirmListener((dialog) -> onTransferConfirmed(token, dialog));

        MessageDialogFragment dialogFragment = builder.build();
        dialogFragment.showDialog();
    }


    @Override
    public void onRequestResult(int requestCode) {
        // Results can arrive while the fragment is detached and callback is null, so nothing is
        // forwarded unless it is added.
        if (!isAdded()) {
            //don't allow to send results if fragment isn't added to container
            return;
        }

        // Only listen on THVP
        if(flavorUtil.isThvpFlavor()) {
            // Only the THVP flavor passes the code to the host; in other flavors the result is
            // dropped.
            callback.onRequestCode(requestCode);
        }
    }

    /**
     * Asks for confirmation before registering a new patient; Continue calls
     * presenter.onRegisterPatient with the same phone, and Cancel only closes the dialog.
     */
    public void showCallConfirmation(String phone) {
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(requireActivity())
                .setTitle(getString(R.string.before_you_begin))
                .setBodyInflater(this::createCallDialogBinding)
                .setConfirmText(getString(R.string.common_continue))
                .setCancelText(getString(R.string.common_cancel))
                .setType(DialogType.CONFIRMATION)
                .setOnConfirmListener((dialog) -> onCallConfirmed(phone, dialog));

        MessageDialogFragment dialogFragment = builder.build();
        dialogFragment.showDialog();
    }

    @Override
    public void openRxDetail(PatientLink patientLink, int origRxNum) {
        RxDetailActivity.startWithPatientLink(getContext(), patientLink, origRxNum);
    }

    @Override
    public void openAddLabel(String rxName, int origRxNum, PatientLink patientLink, String labelText) {
        AddLabelActivity.start(getContext(), rxName, origRxNum, patientLink, labelText);
    }

    @Override
    public void openCareTeam(String sharedProfileId) {
        CareTeamActivity.start(requireContext(), sharedProfileId);
    }

    @Override
    public void openNewPatientRegistration(String phone) {
        // Pushes the host activity's intent to BaseActivity before starting registration with the
        // phone number.
        BaseActivity.pushIntent(getActivity().getIntent());

        NewPatientRegistrationActivity.startWithPatientId(
                requireContext(),
                phone,
                RegistrationType.NEW_PATIENT_REGISTRATION
        );
    }

    @Override
    public void onPrescriptionAdded(RxChainEntry entry) {
        // Called after the presenter adds an entry; the card is refreshed and the change is
        // announced for screen readers.
        cardAdapter.showRxItem(entry);
        binding.getRoot().announceForAccessibility(getString(R.string.the_prescription_has_been_added_to_order));
    }

    @Override
    public void onPrescriptionRemoved(RxChainEntry entry) {
        // Announces the removal first, then removes the card from the list.
        binding.getRoot().announceForAccessibility(getString(R.string.the_prescription_has_been_removed_from_order));
        cardAdapter.removeRxItem(entry);
    }

    @Override
    public void showProfileStatus(ProfileStatusItem profileStatusItem) {
        // Hides the profile sections and offline banner and shows both buttons, with edit
        // disabled; bindProfileStatus may then hide both buttons for the FAILED status.
        binding.completeProfileLabel.setVisibility(View.GONE);
        binding.completeProfileBtn.setVisibility(View.GONE);
        binding.medicalConditionsLabel.setVisibility(View.GONE);
        binding.medicalConditionsContainer.setVisibility(View.GONE);
        binding.allergiesLabel.setVisibility(View.GONE);
        binding.allergiesContainer.setVisibility(View.GONE);
        binding.offlineBannerCardView.setVisibility(View.GONE);
        binding.editProfileBtn.setVisibility(View.VISIBLE);
        binding.editProfileBtn.setEnabled(false);
        binding.transferPrescriptionBtn.setVisibility(View.VISIBLE);
        binding.transferPrescriptionBtn.setEnabled(true);

        bindProfileStatus(profileStatusItem);
    }

    @Override
    public void showPrescriptions(
            List<RxChainEntry> entries,
            boolean hasVisibilityToPatient,
            boolean hasVisibilityToProvider,
            boolean transferAlertShown
    ) {

        // Leaves the loading or refresh state before any content is arranged.
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        boolean prescriptionAvailable = entries.size() > 0;
        // Server feature flag that can hide the transfer button whatever the other inputs are.
        boolean patientTransferAvailable = ApiEndpoints
                .getFeatureFlags()
                .isPatientTransferEnabled();

        // With prescriptions, edit is enabled, and transfer shows only when the flag is on and
        // transferAlertShown is true: with the flag on and the alert false, transfer is hidden.
        // Without prescriptions the empty state is shown; without any visibility both buttons are
        // hidden.
        if (hasVisibilityToPatient || hasVisibilityToProvider) {
            if (prescriptionAvailable) {
                binding.editProfileBtn.setVisibility(View.VISIBLE);
                binding.editProfileBtn.setEnabled(true);
                binding.transferPrescriptionBtn.setVisibility(patientTransferAvailable && transferAlertShown ? View.VISIBLE : View.GONE);
                binding.transferPrescriptionBtn.setEnabled(true);
            } else {
                showEmptyState(transferAlertShown);
            }
        } else {
            binding.transferPrescriptionBtn.setVisibility(View.GONE);
            binding.editProfileBtn.setVisibility(View.GONE);
        }

        // Reset here and shown again below only for an empty list, so the empty container ends
        // visible exactly when entries is empty.
        binding.emptyPrescriptionsContainer.setVisibility(View.GONE);
        binding.rxRecyclerView.setVisibility(prescriptionAvailable ? View.VISIBLE : View.GONE);

        if (prescriptionAvailable) {
            // Replaces the adapter's items with the new list.
            cardAdapter.setRxItems(entries);
        } else {
            // Empties the adapter so cards from an earlier result do not stay behind a hidden
            // list.
            cardAdapter.clearRxItems();
            binding.emptyPrescriptionsContainer.setVisibility(View.VISIBLE);
            binding.emptyPrescriptionLabel.setText(R.string.prescriptions_empty);
        }

        // Any successful list result hides the offline banner.
        binding.offlineBannerCardView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyOrContent(boolean noPatientFound, String phone) {
        // No patient found: hide the profile sections and both buttons, and offer the
        // complete-profile button instead.
        if (noPatientFound) {
            binding.completeProfileBtn.setVisibility(View.VISIBLE);
            binding.completeProfileLabel.setVisibility(View.VISIBLE);
            binding.transferPrescriptionBtn.setVisibility(View.GONE);
            binding.editProfileBtn.setVisibility(View.GONE);
            binding.medicalConditionsContainer.setVisibility(View.GONE);
            binding.medicalConditionsLabel.setVisibility(View.GONE);
            binding.allergiesContainer.setVisibility(View.GONE);
            binding.allergiesLabel.setVisibility(View.GONE);
            // Completing the profile runs onCallClick, then showCallConfirmation, then
            // onCallConfirmed, which passes this phone to presenter.onRegisterPatient.
            binding.completeProfileBtn.setOnClickListener(view -> onCallClick(phone, view));
            binding.statusProfile.getRoot().setVisibility(View.GONE);
        } else {
            // Patient found: hide the prompt and show the sections and both buttons, without
            // changing whether they are enabled.
            binding.completeProfileBtn.setVisibility(View.GONE);
            binding.completeProfileLabel.setVisibility(View.GONE);
            binding.allergiesContainer.setVisibility(View.VISIBLE);
            binding.allergiesLabel.setVisibility(View.VISIBLE);
            binding.medicalConditionsContainer.setVisibility(View.VISIBLE);
            binding.medicalConditionsLabel.setVisibility(View.VISIBLE);
            binding.transferPrescriptionBtn.setVisibility(View.VISIBLE);
            binding.editProfileBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPatientSelector(List<PatientTab> patientTabs, String displayName) {
        // A null list leaves the selector and the sort spinner untouched.
        if (patientTabs == null) {
            return;
        }
        // Two or more tabs show the dropdown; one or zero tabs show the plain displayName text
        // instead.
        boolean manyPatients = patientTabs.size() > 1;

        if (manyPatients) {
            binding.prescriptionsPatientSpinner.setVisibility(View.VISIBLE);
            binding.primaryPatientName.setVisibility(View.GONE);
            bindPatientSpinner(patientTabs);
        } else {
            binding.prescriptionsPatientSpinner.setVisibility(View.GONE);
            binding.primaryPatientName.setVisibility(View.VISIBLE);
            binding.primaryPatientName.setText(displayName);
        }

        // The sort spinner is attached in both branches, whatever the patient count.
        setupSortSpinner();
    }

    @Override
    public void showRenewalDialog(RxChainEntry entry) {
        // Plain Dialog with custom content rather than MessageDialogFragment, so its width and
        // insets are set here.
        Dialog dialog = new Dialog(requireContext());
        DialogPopupThvpBinding dialogBinding = DialogPopupThvpBinding.inflate(getLayoutInflater());

        dialog.setContentView(dialogBinding.getRoot());
        DialogExtensionsKt.setInsetBackground(dialog, R.dimen.default_screen_horizontal_padding);
        // Full width minus the horizontal inset, and as tall as its content.
        DialogExtensionsKt.setWindowSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.primaryBtn.setVisibility(View.VISIBLE);
        dialogBinding.secondaryBtn.setVisibility(View.VISIBLE);
        dialogBinding.dialogTitle.setText(R.string.prescription_request_prescription_renewal);
        // Builds the drug line from name, form abbreviation and dispensed quantity for the
        // description text.
        String drugName = RxFormatter.formatDrugLine(
                getResources(),
                entry.getRx().getDrugLine1(),
                entry.getRx().getFormAbbreviation(),
                entry.getRx().getDispQty()
        );
        dialogBinding.mainText.setText(getString(R.string.prescription_request_prescription_renewal_description, drugName));

        dialogBinding.primaryBtn.setText(R.string.prescription_add_to_order);
        dialogBinding.secondaryBtn.setText(R.string.common_cancel);

        // Listeners are attached after show(); all three buttons close the dialog, and only the
        // primary one also adds the entry to the cart.
        dialog.show();
        dialogBinding.secondaryBtn.setOnClickListener(view -> dialog.dismiss());
        dialogBinding.primaryBtn.setOnClickListener(view -> addRenewalToOrder(entry, dialog, view));
        dialogBinding.dismissDialogButton.setOnClickListener(v -> dialog.dismiss());

        // Marks the title as a heading for screen readers.
        AccessibilityUtils.setHeading(dialogBinding.dialogTitle);
    }

    @Override
    public void showEmptyState(boolean transferAlertShown) {
        // Shows the "no prescriptions" message in place of the card list.
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }
        binding.rxRecyclerView.setVisibility(View.GONE);
        binding.emptyPrescriptionsContainer.setVisibility(View.VISIBLE);
        binding.emptyPrescriptionLabel.setText(R.string.prescriptions_empty);
    }

    @Override
    public void showOfflineState(List<RxChainEntry> entries) {
        if (!binding.viewAnimator.isContentShown()) {
            binding.viewAnimator.showContent();
        }

        //Only showing offline data
        binding.rxRecyclerView.setVisibility(View.GONE);
        binding.emptyPrescriptionsContainer.setVisibility(View.VISIBLE);
        binding.medicalConditionsContainer.setVisibility(View.GONE);
        binding.medicalConditionsLabel.setVisibility(View.GONE);
        binding.allergiesContainer.setVisibility(View.GONE);
        binding.allergiesLabel.setVisibility(View.GONE);
        binding.completeProfileLabel.setVisibility(View.GONE);
        binding.completeProfileBtn.setVisibility(View.GONE);
        binding.transferPrescriptionBtn.setVisibility(View.VISIBLE);
        // Both buttons stay visible but disabled while offline.
        binding.transferPrescriptionBtn.setEnabled(false);
        binding.editProfileBtn.setVisibility(View.VISIBLE);
        binding.editProfileBtn.setEnabled(false);

        binding.emptyPrescriptionLabel.setText(R.string.prescriptions_pharmacy_offline);
        binding.offlineBannerCardView.setVisibility(View.VISIBLE);
        binding.statusProfile.getRoot().setVisibility(View.GONE);

        if (!entries.isEmpty()) {
            binding.rxRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyPrescriptionsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses icon, texts, colors and button visibility for the status, then applies them all to
     * the statusProfile card and makes it visible.
     */
    private void bindProfileStatus(ProfileStatusItem profileStatusItem) {
        PatientBundle patientBundle = profileStatusItem.getPatientLinkDetails();
        // patientLink is null when the bundle is missing; the click lambdas below capture it as it
        // is.
        PatientLink patientLink = patientBundle != null ? profileStatusItem.getPatientLinkDetails().getPatientLink() : null;

        int icon = R.drawable.ic_person;
        String popuTitle = null;
        String contentTitle = null;
        String contentDescription = null;
        String formattedDescription = null;
        int primaryBtnVisibility = View.GONE;
        int secondaryBtnVisibility = View.GONE;
        int backgroundColor = 0;
        int imageColor = 0;

        switch (profileStatusItem.getProfileStatusNotification()) {
            // Pending review: no action buttons, neutral card color and primary icon tint.
            case SUBMITTED:
                popuTitle = getString(R.string.profile_pending_title);
                contentTitle = getString(R.string.profile_details_pending_title);
                contentDescription = getString(R.string.profile_pending_body);
                formattedDescription = String.format(
                        getString(R.string.profile_details_pending_description), profileStatusItem.getProfileName()
                );
                backgroundColor = R.color.card_complete_profile_color;
                imageColor = R.color.icons_primary;
                break;
            // Rejected: the button unlinks the patient, and the transfer and edit buttons shown by
            // showProfileStatus are hidden again.
            case FAILED:
                popuTitle = getString(R.string.profile_failed_title);

                contentTitle = getString(R.string.profile_details_rejected_title);
                contentDescription = getString(R.string.profile_failed_body);
                formattedDescription = String.format(
                        getString(R.string.profile_details_rejected_description), profileStatusItem.getProfileName()
                );
                backgroundColor = R.color.card_profile_failed;
                imageColor = R.color.icons_danger;
                icon = R.drawable.ic_person_delete;

                primaryBtnVisibility = View.VISIBLE;
                binding.statusProfile.profileStatusButton.setOnClickListener((v) -> deleteLink(patientLink, v));

                binding.transferPrescriptionBtn.setVisibility(View.GONE);
                binding.editProfileBtn.setVisibility(View.GONE);
                break;
            // Both statuses share one layout: the button opens the warning dialog, and the exit
            // icon asks the presenter to verify recipients.
            case MISMATCHED:
            case PARTIAL_INFORMATION:
                popuTitle = getString(R.string.profile_details_partial_title);
                contentTitle = getString(R.string.profile_details_partial_title);
                contentDescription = getString(R.string.profile_partial_information_body);
                formattedDescription = String.format(
                        getString(R.string.profile_details_partial_description), profileStatusItem.getProfileName()
                );
                backgroundColor = R.color.alert_warning_background;
                imageColor = R.color.icons_warning;
                primaryBtnVisibility = View.VISIBLE;
                secondaryBtnVisibility = View.VISIBLE;

                binding.statusProfile.profileStatusButton.setOnClickListener((v) -> showDetailsForLink(patientLink, v));
                binding.statusProfile.imgExit.setOnClickListener((v) -> onLinkAction(patientLink, v));
                break;
            default:
                // An unhandled status is logged, its texts stay null, and icon 0 leaves the icon
                // with no image resource.
                Timber.e(new IllegalStateException("No status bound for ProfileStatusType = " + profileStatusItem.getProfileStatusNotification().name()));
                icon = 0;
                break;
        }

        binding.statusProfile.profileStatusCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor));
        binding.statusProfile.profileStatusIcon.setImageResource(icon);

        // The tint is applied only when a status chose one; otherwise any earlier filter on the
        // icon stays.
        if (imageColor != 0) {
            binding.statusProfile.profileStatusIcon.setColorFilter(ContextCompat.getColor(requireContext(), imageColor), PorterDuff.Mode.SRC_IN);
        }

        // A FAILED status with a non-empty name shows profile_details_rejected_title and the
        // rejected description formatted with that name; with an empty name it shows
        // profile_failed_title and profile_failed_body.
        if (!profileStatusItem.getProfileName().isEmpty()) {
            binding.statusProfile.profileStatusDescription.setText(formattedDescription);
            binding.statusProfile.profileStatusTitle.setText(contentTitle);

        } else {
            binding.statusProfile.profileStatusDescription.setText(contentDescription);
            binding.statusProfile.profileStatusTitle.setText(popuTitle);
        }

        // Both buttons default to GONE, so SUBMITTED hides both and FAILED shows only the primary
        // one.
        binding.statusProfile.profileStatusButton.setVisibility(primaryBtnVisibility);
        binding.statusProfile.imgExit.setVisibility(secondaryBtnVisibility);

        binding.statusProfile.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The View parameter only matches the click-listener signature.
     */
    private void deleteLink(PatientLink patientLink, View v) {
        presenter.onUnlinkPatient(patientLink);
    }

    private void onLinkAction(PatientLink patientLink, View v) {
        presenter.onVerifyRecipients(patientLink);
    }

    private void showDetailsForLink(PatientLink patientLink, View v) {
        showPatientDetailsDialog(patientLink);
    }

    /**
     * Confirmation dialog for removing a partially matched link; OK unlinks, and Cancel or the
     * close button only dismiss.
     */
    private void showPatientDetailsDialog(PatientLink patientLink) {
        DisplayMetrics metrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The dialog is 90% of the screen width, rounded: on a 1080 px wide display it is 972 px.
        int finalDialogWidth = (int) Math.round(metrics.widthPixels * 0.9d);

        final Dialog dialog = new Dialog(requireContext());
        DeleteProfileWarningDialogBinding deleteProfileWarningDialogBinding = DeleteProfileWarningDialogBinding.inflate(getLayoutInflater());

        dialog.setContentView(deleteProfileWarningDialogBinding.getRoot());
        dialog.show();

        Window window = dialog.getWindow();
        window.setLayout(finalDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own background shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        deleteProfileWarningDialogBinding.dismissDialogButton.setOnClickListener(v -> dialog.dismiss());
        deleteProfileWarningDialogBinding.okButton.setOnClickListener(v -> removeLinkAndDismiss(dialog, patientLink, v));
        deleteProfileWarningDialogBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());
    }

    private void setupLayoutManager(Context context) {
        // Vertical list layout, used on screens that are not widescreen.
        binding.rxRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void removeLinkAndDismiss(Dialog dialog, PatientLink patientLink, View v) {
        // Closes the dialog before the presenter starts the unlink.
        dialog.dismiss();
        presenter.onUnlinkPatient(patientLink);
    }

    private void bindPatientSpinner(List<PatientTab> patientTabs) {
        PatientTab selectedTab = null;
        // Reads the profile from the host, which must be an RxListActivity, or the cast throws.
        SharedProfile sharedProfile = ((RxListActivity) requireActivity()).profile;
        if (sharedProfile != null) {
            // Picks the tab whose profile equals the activity's profile; if none matches, null is
            // still passed to the presenter.
            selectedTab = patientTabs
                    .stream()
                    .filter(tab -> PrescriptionsFragment.matchesPatient(sharedProfile, tab))
                    .findAny()
                    .orElse(null);
            presenter.onProfileTabSelected(selectedTab);
        }
        // The selected tab is only used when the adapter is first built; later calls swap the
        // items and keep the spinner's current position.
        if (patientSpinnerAdapter == null) {
            patientSpinnerAdapter = new PatientSpinnerAdapter(requireContext(),
                    PatientSpinnerAdapter.SpinnerType.RX_LIST_PATIENT_SPINNER,
                    patientTabs,
                    selectedTab,
                    this::onPatientSelected
            );
            binding.prescriptionsPatientSpinner.setAdapter(patientSpinnerAdapter);
        } else {
            patientSpinnerAdapter.clear();
            patientSpinnerAdapter.addAll(patientTabs);
            patientSpinnerAdapter.notifyDataSetChanged();
        }

        // Reads the current selection for the spoken description; this runs only with more than
        // one tab, so there is always an item.
        String selectedPatientName = ((PatientTab) binding.prescriptionsPatientSpinner.getSelectedItem()).getName();
        String patientSpinnerDescription = binding.getRoot().getContext().getString(R.string.accessibility_patient_selector_x);
        binding.prescriptionsPatientSpinner.setContentDescription(String.format(patientSpinnerDescription, selectedPatientName));
    }

    private void setupClickListeners() {
        // The transfer button calls presenter.onTransferClicked, and the edit button calls
        // presenter.onProfileDetailsClicked.
        binding.transferPrescriptionBtn.setOnClickListener(this::onEditPatientClick);
        binding.editProfileBtn.setOnClickListener(this::onAddPatientClick);
    }

    private void refreshPrescriptions() {
        presenter.onRefresh();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is fully expanded and negative while it collapses, so an
        // offset of -40 turns pull-to-refresh off.
        binding.swipeRefresh.setEnabled(verticalOffset >= 0);
    }

    private void setupCardList() {
        // Keeps the previous adapter's items, or starts empty on the first view creation.
        List<RxChainEntry> currentItems = cardAdapter != null
                ? cardAdapter.getRxItems()
                : new ArrayList<>();
        PrescriptionCardsAdapter prescriptionCardsAdapter = new PrescriptionCardsAdapter(
                Glide.with(this),
                cardListener
        );
        cardAdapter = prescriptionCardsAdapter;
        binding.rxRecyclerView.setAdapter(prescriptionCardsAdapter);
        // Widescreen layouts use a grid whose span sizes come from the new adapter; others use a
        // vertical list.
        if (getResources().getBoolean(R.bool.isWidescreen)) {
            binding.rxRecyclerView.setLayoutManager(new SpannableGridLayoutManager(getContext(), cardAdapter.getLayoutSpanSizeLookup()));
        } else {
            setupLayoutManager(getContext());
        }
        cardAdapter.setRxItems(currentItems);
    }

    private void setupSortSpinner() {
        // Created once; the same adapter is reattached on each call.
        if (sortSpinnerAdapter == null) {
            sortSpinnerAdapter = new SortBySpinnerAdapter(requireContext(), R.layout.view_prescriptions_sort_spinner, this::onSortSelected);
        }

        binding.sortBySpinner.setAdapter(sortSpinnerAdapter);
    }

    private void onSortSelected(SortBySpinnerAdapter.SortOption sortOption) {
        // Closes the open dropdown before the presenter re-sorts the list.
        SpinnerUtils.detachSpinnerFromWindow(binding.sortBySpinner);

        presenter.onSortChanged(sortOption.sortType);
    }

    private void onAddPrescriptionClick(View view) {
        presenter.onCareTeamClicked();
    }

    private void onAddPatientClick(View view) {
        presenter.onProfileDetailsClicked();
    }

    private void onEditPatientClick(View view) {
        presenter.onTransferClicked();
    }

    private void onPatientSelected(PatientTab selectedTab) {
        // Tells the presenter first, then updates the spinner's spoken description to the newly
        // chosen name and closes the dropdown.
        presenter.onProfileTabSelected(selectedTab);

        String patientSpinnerDescription = binding.getRoot().getContext().getString(R.string.accessibility_patient_selector_x);
        binding.prescriptionsPatientSpinner.setContentDescription(String.format(patientSpinnerDescription, selectedTab.getName()));

        SpinnerUtils.detachSpinnerFromWindow(binding.prescriptionsPatientSpinner);
    }

    private void addRenewalToOrder(RxChainEntry entry, Dialog dialog, View view) {
        // Guards the cart call, but the dialog is closed either way.
        if (presenter != null) {
            presenter.onAddToCart(entry);
        }
        dialog.dismiss();
    }

    private void onTransferConfirmed(String token, DialogInterface dialogInterface) {
        // Opens the patient with the token, then closes the informational dialog.
        presenter.onOpenPatient(token);
        dialogInterface.dismiss();
    }

    private void onCallClick(String phone, View view) {
        showCallConfirmation(phone);
    }

    /**
     * One row for the conditions or allergies list, using the Body style with 8 dp of top padding
     * and none elsewhere.
     */
    private TextView createBulletText(String text) {
        TextView conditionText = new TextView(requireContext());
        conditionText.setText(text);
        conditionText.setPadding(0, ViewUtils.dpToPx(8f, getResources()), 0, 0);
        conditionText.setTextAppearance(R.style.Body);

        return conditionText;
    }

    private ViewBinding createCallDialogBinding() {
        // Supplies the body of the call confirmation dialog.
        return CompleteProfileBeginningBinding.inflate(getLayoutInflater());
    }

    private void onCallConfirmed(String phone, DialogInterface dialogInterface) {
        presenter.onRegisterPatient(phone);
        dialogInterface.dismiss();
    }

    private void dialPhone(String phone) {
        // requireContext throws when the fragment is detached, so dialing is skipped in that case.
        if (!isAdded()) {
            return;
        }

        // ACTION_DIAL only fills in the dialer and does not place the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starts the dialer only if some app can handle the intent, and logs an error otherwise.
        if (DialerUtils.isIntentResolvable(dialIntent, requireContext().getPackageManager())) {
            startActivity(dialIntent);
        } else {
            Timber.e(new ActivityNotFoundException("RxListFragment: Call screen without call intent."));
        }
    }

    /**
     * Shows the sort controls, highlights the active tab, rewrites both descriptions, tells the
     * presenter to hide inactive prescriptions and moves focus to the active tab.
     */
    private void selectActiveTab(String tabPositionMessage, String tabTitleActive, String tabStateSelected, String tabTitleInActive, String tabStateNotSelected, View v) {
        binding.sortBySpinner.setVisibility(View.VISIBLE);
        binding.sortByLabel.setVisibility(View.VISIBLE);

        binding.tabSwitch.inactiveTabView.setTextAppearance(R.style.PrimaryTabTextInactive);
        binding.tabSwitch.inactiveTabView.setBackground(null);

        binding.tabSwitch.activeTabView.setTextAppearance(R.style.PrimaryTabTextActive);
        binding.tabSwitch.activeTabView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_active_tab_highlight, getThemeForContext()));

        binding.tabSwitch.activeTabView.setContentDescription(String.format(tabPositionMessage, tabTitleActive, tabStateSelected, 1, 2));
        binding.tabSwitch.inactiveTabView.setContentDescription(String.format(tabPositionMessage, tabTitleInActive, tabStateNotSelected, 2, 2));

        presenter.onShowInactiveChanged(false);
        AccessibilityUtils.requestFocusDelayed(binding.tabSwitch.activeTabView);
    }

    private void selectInactiveTab(String tabPositionMessage, String tabTitleInActive, String tabStateSelected, String tabTitleActive, String tabStateNotSelected, View v) {
        // INVISIBLE rather than GONE keeps the sort controls' space, so the layout does not shift
        // when switching tabs.
        binding.sortBySpinner.setVisibility(View.INVISIBLE);
        binding.sortByLabel.setVisibility(View.INVISIBLE);

        binding.tabSwitch.inactiveTabView.setTextAppearance(R.style.PrimaryTabTextActive);
        binding.tabSwitch.inactiveTabView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_active_tab_highlight, getThemeForContext()));

        binding.tabSwitch.activeTabView.setTextAppearance(R.style.PrimaryTabTextInactive);
        binding.tabSwitch.activeTabView.setBackground(null);

        binding.tabSwitch.inactiveTabView.setContentDescription(String.format(tabPositionMessage, tabTitleInActive, tabStateSelected, 2, 2));
        binding.tabSwitch.activeTabView.setContentDescription(String.format(tabPositionMessage, tabTitleActive, tabStateNotSelected, 1, 2));

        // true asks the presenter to show inactive prescriptions; focus then moves to the inactive
        // tab.
        presenter.onShowInactiveChanged(true);
        AccessibilityUtils.requestFocusDelayed(binding.tabSwitch.inactiveTabView);
    }

    private static boolean matchesPatient(SharedProfile matchTo, PatientTab tab) {
        // Matching relies on SharedProfile.equals against each tab's profile.
        return tab.getProfile().equals(matchTo);
    }

    /**
     * Implemented by the host activity; it receives request codes forwarded by onRequestResult in
     * the THVP flavor.
     */
    public interface Callback {
        void onRequestCode(int requestCode);
    }
}
