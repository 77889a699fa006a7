/*
 * Shows one text field where a user types a registration code, and relays the presenter's
 * decisions to the hosting activity. The host must implement ManualCodeEntryCallback. onCreateView
 * reads the required RegistrationCodeAction and the optional dependent id from the arguments.
 * onViewCreated attaches the presenter and asks it to load the dependent, and a tap on continue
 * sends the typed code to confirmCode. The presenter then drives the screen through the
 * LeafletView methods, most of which forward to the callback, while isThvpFlavor switches labels,
 * error texts and visible buttons.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.AccessibilityInfoType;
import ca.lorleria.util.AccessibilityUtils;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.TextFormatUtils;
import ca.walmart.pharmacy.R;

import ui.binding.ManualCodeEntryBinding;
import app.order.PatientLinkRequest;
import app.result.SharedProfile;
import app.security.SecurityQuiz;

import javax.inject.Inject;

public class ManualCodeEntryFragment extends BaseFragment implements LeafletContract.LeafletView {

    /**
     * Caps the typed code at 8 characters through the LengthFilter applied in onCreateView.
     */
    private static final int INPUT_MAX_LENGTH = 8;
    /**
     * Set from the host in onAttach and cleared in onDetach, which is why most view methods check
     * it for null before forwarding.
     */
    private ManualCodeEntryCallback callback;
    /**
     * Exists only between onCreateView and onDestroyView; the presenter-driven methods that touch
     * it assume the view is there.
     */
    private ManualCodeEntryBinding binding;
    private String dependentId;
    private RegistrationCodeAction registrationAction;
    /**
     * Null until updateTitle runs, so onResume may pass null to onTitleChanged before the first
     * title is set.
     */
    private String titleText;

    @Inject
    LeafletContract.LeafletPresenter presenter;
    @Inject FlavorUtil flavorUtil;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the callbacks, instead of on the first
        // forwarded event.
        if (context instanceof ManualCodeEntryCallback) {
            callback = (ManualCodeEntryCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ManualCodeEntryBinding.inflate(inflater, container, false);

        binding.btnContinue.setOnClickListener(this::onNextClick);
        binding.btnScanCodePharmacy.setOnClickListener(this::onHelpClick);
        binding.txtSubtitle.setOnClickListener(this::onBackClick);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(INPUT_MAX_LENGTH);

        // Pairs the capital-letters keyboard flag with the length filter, which drops input beyond
        // 8 characters.
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, filterArray, binding.txtUserInput);
        Bundle args = getArguments();
        // The arguments bundle and the action are both required, and a missing one fails here
        // rather than later in submitCode; the dependent id may be absent and becomes null.
        Preconditions.checkNotNull(args);
        registrationAction = (RegistrationCodeAction) args.getSerializable("extra_pharmacy_registration_code_found_action");
        Preconditions.checkNotNull(registrationAction);
        dependentId = args.getString("extra_dependent_id");
        AccessibilityUtils.setAccessibilityInfo(binding.txtUserInput, getString(R.string.common_required), AccessibilityInfoType.INFO_TEXT);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        presenter.dropView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        callback.onTitleChanged(titleText);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When isThvpFlavor is true, the label and the tappable subtitle, which goes back, are
        // shown and the scan-help button is hidden. Otherwise the label and subtitle are hidden
        // and the field's hint shows the manual_code_entry_title string.
        if (flavorUtil.isThvpFlavor()) {
            binding.txtUserLabel.setVisibility(View.VISIBLE);
            binding.txtSubtitle.setVisibility(View.VISIBLE);
            binding.btnScanCodePharmacy.setVisibility(View.GONE);
        } else {
            binding.txtUserLabel.setVisibility(View.GONE);
            binding.txtSubtitle.setVisibility(View.GONE);
            binding.txtUserInput.setHint(R.string.manual_code_entry_title);
        }
        // Attaches the view before loadDependent, so anything the presenter reports back about the
        // dependent has a view to reach.
        presenter.takeView(this);
        presenter.loadDependent(dependentId);
    }

    @Override
    public void submitForPatientType(String storeId, @Nullable Store store, String registrationCode, SecurityQuiz securityQuiz, Boolean isFamilyMember) {
        if (callback != null) {
            // isFamilyMember must not be null because the ternary unboxes it. true maps to the
            // type "Dependent" and false to "Patient", and the last flag passed on is always
            // false.
            String patientType = isFamilyMember ? "Dependent" : "Patient";
            callback.showRegistrationFragment(storeId, store, registrationCode, securityQuiz, patientType, false);
        }
    }

    @Override
    public void submitPatient(PatientLinkRequest patientLinkRequest, String registrationCode, boolean verifyCodeAtStore) {
        if (callback != null) {
            // Unpacks the store, link-type match result, security quiz and create-dependent
            // support from the request so the host can offer a profile-type choice;
            // verifyCodeAtStore is not forwarded.
            callback.chooseProfileType(patientLinkRequest.getStoreId(), patientLinkRequest.getStore(), registrationCode, patientLinkRequest.getLinkTypeMatchResult(), patientLinkRequest.getSecurityQuiz(), patientLinkRequest.getSupportsCreateDependent());
        }
    }

    @Override
    public void updateTitle(@Nullable SharedProfile sharedProfile) {
        // The flavor outranks the profile. When isThvpFlavor is true the vrc title is always used.
        // Otherwise a dependent profile puts its display name into the link title, and a null or
        // non-dependent profile gets the plain link title.
        if (flavorUtil.isThvpFlavor()) {
            titleText = getString(R.string.vrc_title);
        } else if (sharedProfile != null && sharedProfile.isDependent()) {
            titleText = getString(R.string.activity_label_link_x,
                    TextFormatUtils.getProfileDisplayName(sharedProfile));
        } else {
            titleText = getString(R.string.activity_label_link);
        }
        // The stored titleText lets onResume restore the title later, and this line reads it out
        // for screen readers before it goes to the host.
        binding.getRoot().announceForAccessibility(titleText);
        callback.onTitleChanged(titleText);
    }

    @Override
    public boolean isUsingSystemCredentials() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to false when the bundle or the flag is missing; isLoginExempt reuses this
            // answer.
            return bundle.getBoolean("extra_using_system_credentials", false);
        }
        return false;
    }

    @Override
    public void onStoreSelected(String chosenStoreId, @Nullable Store store, String registrationCode) {
        if (callback != null) {
            callback.onLinkResult(chosenStoreId, store, registrationCode);
        }
    }

    @Override
    public void showLinkError(@NonNull String subtitle, @NonNull String message, boolean callUnlink) {
        if (callback != null) {
            // When isThvpFlavor is true the error appears inline under the field as a fixed
            // invalid-code text, and subtitle and message are ignored. With no callback attached,
            // neither flavor shows anything.
            if (flavorUtil.isThvpFlavor()) {
                FormFieldStyler.showEditTextValidation(binding.txtUserInputError, binding.txtUserInput, getString(R.string.vrc_registration_code_invalid));
            } else {
                callback.onLinkError(subtitle, message, callUnlink);
            }
        }
    }

    @Override
    public void submitDependent(String chosenStoreId, @Nullable Store store, String registrationCode,
            String dependentId, SecurityQuiz securityQuiz, boolean verifyCodeAtStore, boolean isUnlinkCall) {
        if (callback != null) {
            // verifyCodeAtStore survives only on the thvp flavor. For example, true from the
            // presenter becomes false when isThvpFlavor is false. isUnlinkCall passes through
            // unchanged.
            callback.onDependentLinked(chosenStoreId, store, registrationCode, dependentId,
                    securityQuiz, "Dependent",
                    flavorUtil.isThvpFlavor() && verifyCodeAtStore, isUnlinkCall);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Announces loading only when the indicator appears, not when it hides.
        if (visible) {
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRegistrationCodeRequired() {
        if (flavorUtil.isThvpFlavor()) {
            FormFieldStyler.showEditTextValidation(binding.txtUserInputError, binding.txtUserInput, getString(R.string.vrc_registration_code_required));
        } else {
            FormFieldStyler.showEditTextValidation(binding.txtUserInputError, binding.txtUserInput, getString(R.string.manual_code_entry_error_registration_code_required));
        }
    }

    @Override public boolean isLoginExempt() {
        return isUsingSystemCredentials();
    }

    @Inject
    public ManualCodeEntryFragment() {
    }

    /**
     * Contract the host activity must fulfil, checked in onAttach; the screen's results and
     * navigation leave through it.
     */
    public interface ManualCodeEntryCallback {
        void onDone();

        void onDependentLinked(String storeId, @Nullable Store store, String registrationCode, String dependentId,
                SecurityQuiz securityQuiz, String patientType, boolean verifyCodeAtStore, boolean callUnlink);

        void onLinkError(@NonNull String subtitle, @NonNull String message, boolean callUnlink);

        void onTitleChanged(String title);

        void chooseProfileType(String selectedStoreId, @Nullable Store store, String registrationCode, @Nullable String linkTypeMatchResult, SecurityQuiz securityQuiz, boolean supportsCreateDependent);

        void showRegistrationFragment(String storeId, @Nullable Store store, String registrationCode,
                SecurityQuiz securityQuiz, String patientType, boolean isFamilyMember);

        void onLinkResult(String chosenStoreId, @Nullable Store store, String registrationCode);

        void onHelpRequested();
    }

    private void onNextClick(View view) {
        submitCode();
    }

    private void onHelpClick(View view) {
        openHelp();
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    public void setRegistrationCode(String registrationCode) {
        binding.txtUserInput.setText(registrationCode);
    }

    /**
     * Sends the raw field text of at most 8 characters, with the dependent id and the action from
     * the arguments. The fragment itself does no emptiness check, and showRegistrationCodeRequired
     * exists for the presenter to flag that case.
     */
    void submitCode() {
        presenter.confirmCode(dependentId, binding.txtUserInput.getText().toString(), registrationAction);
    }

    void openHelp() {
        if (callback != null) {
            callback.onHelpRequested();
        }
    }

    /**
     * The subtitle tap here and the presenter's navigateBack both end the screen through the same
     * onDone.
     */
    void goBack() {
        callback.onDone();
    }

    @Override public void navigateBack() {
        callback.onDone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Driven only by the presenter; nothing in this fragment toggles the continue button on its
     * own.
     */
    @Override
    public void setSubmitEnabled(boolean allFieldsPresent) {
        binding.btnContinue.setEnabled(allFieldsPresent);
    }
}
