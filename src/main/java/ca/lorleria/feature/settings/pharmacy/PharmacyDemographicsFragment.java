/*
 * Shows and edits the primary, delivery and billing addresses for the selected shared profiles,
 * acting as a passive view for an injected presenter. onCreateView styles each input and wires two
 * directions: watchers, checkbox clicks and spinner selections push every change into a presenter
 * setter, while LiveData on presenter.events, observed with the view lifecycle owner, writes text,
 * province choices, errors and section visibility back. Observers are registered before takeView,
 * and dropView runs before the binding every handler uses is cleared. The isThvpFlavor branch
 * changes the store panel, the submit rule and a Province.QC warning, partly gated on the
 * remote-config flag.
 */
package ca.lorleria.feature.settings.pharmacy;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ca.lorleria.config.ApiEndpoints;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.FormFieldStyler;
import ca.lorleria.feature.common.ui.PhoneNumberFormatWatcher;
import ca.lorleria.feature.common.ui.Province;
import ca.lorleria.feature.common.ui.SimpleTextWatcher;
import ca.lorleria.feature.common.ui.SortedSpinnerAdapter;
import ca.lorleria.feature.common.ui.SpinnerUtils;
import ca.lorleria.feature.newpatientregistration.WarningDialogFragment;
import ca.lorleria.feature.pharmacy.ui.helpers.PharmacyViewHolder;
import ca.lorleria.feature.pharmacy.ui.helpers.SelectedItemsView;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.KeyboardUtilsKt;
import ca.lorleria.util.Preconditions;
import ca.lorleria.util.StringUtils;
import ca.lorleria.util.ToastHelper;
import ca.lorleria.util.ViewUtils2;
import ca.walmart.pharmacy.R;

import app.result.SharedProfile;

import ui.binding.UpdatePharmacyProfileAddressesBinding;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the presenter's view between takeView and dropView, and is the dismiss listener handed
 * to every warning dialog the province handlers create.
 */
public class PharmacyDemographicsFragment extends BaseFragment implements UpdatePharmacyProfileAddressContract.View2, WarningDialogFragment.DismissListener {

   
    /**
     * Must be injected before onCreateView runs, because the events object on it is read there to
     * register every observer.
     */
    @Inject
    UpdatePharmacyProfileAddressContract.Presenter presenter;
 
    /**
     * Queried again on each call rather than cached, so the flavor checks in the submit and
     * province handlers always see its current answer.
     */
    @Inject
    FlavorUtil flavorUtil;

    /**
     * Valid only from onCreateView until onDestroyView sets it to null; every handler and observer
     * dereferences it without a null check.
     */
    private UpdatePharmacyProfileAddressesBinding binding;

    /**
     * Fed by refreshPickerList, which reads the profile list and profile count straight from the
     * presenter's events.
     */
    private SelectedItemsView pickerHelper;

    /**
     * Only bindStoreInfo uses it, to fill the store panel when a store arrives outside the
     * isThvpFlavor branch.
     */
    private PharmacyViewHolder storePanelHelper;

    /**
     * One adapter per spinner; each selection handler and hasNonDefaultSelection read from the
     * adapter of the spinner they concern.
     */
    private SortedSpinnerAdapter provinceAdapter, deliveryProvinceAdapter, billingProvinceAdapter;
    
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the root is returned from this method and the fragment
        // system attaches it.
        binding = UpdatePharmacyProfileAddressesBinding.inflate(inflater, container, false);
        storePanelHelper = new PharmacyViewHolder(binding.pharmacyView, false, false);
        pickerHelper = new SelectedItemsView(binding.profilesView);
        KeyboardUtilsKt.hideKeyboardWhenInputFieldUnfocused(this, binding.contentContainer);

        // Each adapter receives a method reference that reads the selected position of its own
        // spinner; those references dereference binding, so they only work while the view exists.
        provinceAdapter = new SortedSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true, this::getProvincePosition);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        deliveryProvinceAdapter = new SortedSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true, this::getDeliveryProvincePosition);
        deliveryProvinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        billingProvinceAdapter = new SortedSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, true, this::getBillingProvincePosition);
        billingProvinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Each spinner gets its own adapter instance, so the three sections keep separate
        // selections.
        binding.primaryProvinceContainer.provinceSpinner.setAdapter(provinceAdapter);
        binding.deliveryProvinceContainer.provinceSpinner.setAdapter(deliveryProvinceAdapter);
        binding.billingProvinceContainer.provinceSpinner.setAdapter(billingProvinceAdapter);

        InputFilter[] addressFilters = { new InputFilter.LengthFilter(40) };
        InputFilter[] cityFilters = { new InputFilter.LengthFilter(25) };
        InputFilter[] postalCodeFilters = { new InputFilter.LengthFilter(7) };
        InputFilter[] phoneFilters = { new InputFilter.LengthFilter(14) };
        InputFilter[] extensionFilters = { new InputFilter.LengthFilter(8) };
        // Address and city fields capitalise sentences and turn suggestions off; postal codes ask
        // the keyboard for capital characters; phone fields use the phone keypad.
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, addressFilters, binding.address1EditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, addressFilters, binding.address2EditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, cityFilters, binding.cityEditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, postalCodeFilters, binding.primaryProvinceContainer.postalCodeInput);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, addressFilters, binding.deliveryAddress1EditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, addressFilters, binding.deliveryAddress2EditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, cityFilters, binding.deliveryCityEditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, postalCodeFilters, binding.deliveryProvinceContainer.postalCodeInput);
        // The phone class only chooses the keyboard; formatting comes from the
        // PhoneNumberFormatWatcher added further down.
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_PHONE, phoneFilters, binding.deliveryPhoneEditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, addressFilters, binding.billingAddress1EditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, addressFilters, binding.billingAddress2EditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, cityFilters, binding.billingCityEditText);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, postalCodeFilters, binding.billingProvinceContainer.postalCodeInput);
        FormFieldStyler.setInputTypeAndFilters(InputType.TYPE_CLASS_PHONE, phoneFilters, binding.billingPhoneEditText);
        // The extension fields get only the length cap here, so their input type is whatever the
        // layout declares.
        binding.deliveryPhoneExtEditText.setFilters(extensionFilters);
        binding.billingPhoneExtEditText.setFilters(extensionFilters);
        // Pressing Next on a city field moves focus to the province spinner of the same section
        // through handleEditorAction.
        bindEditorAction(binding.cityEditText, binding.primaryProvinceContainer.provinceSpinner);
        bindEditorAction(binding.deliveryCityEditText, binding.deliveryProvinceContainer.provinceSpinner);
        bindEditorAction(binding.billingCityEditText, binding.billingProvinceContainer.provinceSpinner);

        // Submitting only asks the presenter to save; validation results come back through the
        // error events.
        binding.submitButton.setOnClickListener(this::onSubmitClicked);

        // UI -> Presenter
        SimpleTextWatcher.attach(binding.address1EditText, this::onAddress1Changed);
        // Every edit, including one caused by setText, reaches the presenter as the field's full
        // text.
        SimpleTextWatcher.attach(binding.address2EditText, this::onAddress2Changed);
        SimpleTextWatcher.attach(binding.cityEditText, this::onCityChanged);
        ViewUtils2.setFocusOnTouch(binding.primaryProvinceContainer.provinceSpinner);
        // A selection goes to onProvinceSelected, which may show the warning dialog, then forwards
        // the province code.
        SpinnerUtils.setSpinnerSelectionListener(binding.primaryProvinceContainer.provinceSpinner, this::onProvinceSelected);
        SimpleTextWatcher.attach(binding.primaryProvinceContainer.postalCodeInput, this::onPostalCodeChanged);
        // The checkbox click listener reads isChecked after the box has toggled; the row container
        // below forwards its tap to the box, so both paths end in the same handler.
        binding.deliveryUsePrimaryCheckbox.setOnClickListener(this::onDeliveryUsePrimaryClicked);
        binding.deliveryUsePrimaryContainer.setOnClickListener(this::onDeliveryUsePrimaryRowClicked);
        SimpleTextWatcher.attach(binding.deliveryAddress1EditText, this::onDeliveryAddress1Changed);
        SimpleTextWatcher.attach(binding.deliveryAddress2EditText, this::onDeliveryAddress2Changed);
        SimpleTextWatcher.attach(binding.deliveryCityEditText, this::onDeliveryCityChanged);
        ViewUtils2.setFocusOnTouch(binding.deliveryProvinceContainer.provinceSpinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.deliveryProvinceContainer.provinceSpinner, this::onDeliveryProvinceSelected);
        SimpleTextWatcher.attach(binding.deliveryProvinceContainer.postalCodeInput, this::onDeliveryPostalCodeChanged);
        // The formatting watcher is added ahead of the watcher that forwards the phone text to the
        // presenter.
        binding.deliveryPhoneEditText.addTextChangedListener(new PhoneNumberFormatWatcher(binding.deliveryPhoneEditText));
        SimpleTextWatcher.attach(binding.deliveryPhoneEditText, this::onDeliveryPhoneChanged);
        SimpleTextWatcher.attach(binding.deliveryPhoneExtEditText, this::onDeliveryPhoneExtChanged);
        binding.billingUsePrimaryCheckbox.setOnClickListener(this::onBillingUsePrimaryClicked);
        binding.billingUsePrimaryContainer.setOnClickListener(this::onBillingUsePrimaryRowClicked);
        SimpleTextWatcher.attach(binding.billingAddress1EditText, this::onBillingAddress1Changed);
        SimpleTextWatcher.attach(binding.billingAddress2EditText, this::onBillingAddress2Changed);
        SimpleTextWatcher.attach(binding.billingCityEditText, this::onBillingCityChanged);
        ViewUtils2.setFocusOnTouch(binding.billingProvinceContainer.provinceSpinner);
        SpinnerUtils.setSpinnerSelectionListener(binding.billingProvinceContainer.provinceSpinner, this::onBillingProvinceSelected);
        SimpleTextWatcher.attach(binding.billingProvinceContainer.postalCodeInput, this::onBillingPostalCodeChanged);
        binding.billingPhoneEditText.addTextChangedListener(new PhoneNumberFormatWatcher(binding.billingPhoneEditText));
        SimpleTextWatcher.attach(binding.billingPhoneEditText, this::onBillingPhoneChanged);
        SimpleTextWatcher.attach(binding.billingPhoneExtEditText, this::onBillingPhoneExtChanged);

        // Presenter -> UI
        presenter.events.contentVisible.observe(getViewLifecycleOwner(), this::setContentVisible);
        // Loading, error resource and error message events drive the spinner overlay, toasts and
        // the alert card.
        presenter.events.loading.observe(getViewLifecycleOwner(), this::setLoadingVisible);
        presenter.events.errorRes.observe(getViewLifecycleOwner(), this::showResultToast);
        presenter.events.errorMessage.observe(getViewLifecycleOwner(), this::showErrorMessage);

        // The store panel is not shown for this flavor.
        ViewGroup.LayoutParams params = binding.profilesView.getRoot().getLayoutParams();
        // In this branch the store and showAllStores events are never observed, so the subtitle
        // stays gone and the profile picker only takes the width of its content.
        if(flavorUtil.isThvpFlavor()) {
            binding.subtitleTextView.setVisibility(View.GONE);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            bindStoreInfo(null);
        } else {
            // Outside that flavor the picker spans the full width and the subtitle and store panel
            // follow their presenter events.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            presenter.events.showAllStores.observe(getViewLifecycleOwner(), this::setSubtitleVisible);
            presenter.events.store.observe(getViewLifecycleOwner(), this::bindStoreInfo);
        }
        // The modified params are set back so the new width is applied to the picker's root.
        binding.profilesView.getRoot().setLayoutParams(params);

        // The list passed in is ignored; refreshPickerList re-reads both profiles and profileCount
        // from the events.
        presenter.events.profiles.observe(getViewLifecycleOwner(), this::onPickerListChanged);
        // Hides or shows the whole address form depending on whether any profile is selected.
        presenter.events.hasSelectedProfiles.observe(getViewLifecycleOwner(), this::setAddressesVisible);
        presenter.events.address1.observe(getViewLifecycleOwner(), this::setAddress1Text);
        presenter.events.address2.observe(getViewLifecycleOwner(), this::setAddress2Text);
        presenter.events.city.observe(getViewLifecycleOwner(), this::setCityText);
        // Province events carry codes, which the select methods turn into spinner positions.
        presenter.events.prov.observe(getViewLifecycleOwner(), this::selectProvince);
        presenter.events.postalCode.observe(getViewLifecycleOwner(), this::setPostalCodeText);
        presenter.events.address1Error.observe(getViewLifecycleOwner(), this::setAddress1Error);
        presenter.events.cityError.observe(getViewLifecycleOwner(), this::setCityError);
        presenter.events.provError.observe(getViewLifecycleOwner(), this::setProvinceError);
        presenter.events.postalError.observe(getViewLifecycleOwner(), this::setPostalCodeError);
        presenter.events.deliveryAddressSupported.observe(getViewLifecycleOwner(), this::setDeliveryVisible);
        // The use-primary flags decide whether the delivery and billing detail fields are shown.
        presenter.events.usePrimaryAddressForDelivery.observe(getViewLifecycleOwner(), this::updateDeliveryToggle);
        presenter.events.deliveryAddress1.observe(getViewLifecycleOwner(), this::setDeliveryAddress1Text);
        presenter.events.deliveryAddress2.observe(getViewLifecycleOwner(), this::setDeliveryAddress2Text);
        presenter.events.deliveryCity.observe(getViewLifecycleOwner(), this::setDeliveryCityText);
        presenter.events.deliveryProv.observe(getViewLifecycleOwner(), this::selectDeliveryProvince);
        presenter.events.deliveryPostal.observe(getViewLifecycleOwner(), this::setDeliveryPostalCodeText);
        presenter.events.deliveryPhone.observe(getViewLifecycleOwner(), this::setDeliveryPhoneText);
        presenter.events.deliveryPhoneExt.observe(getViewLifecycleOwner(), this::setDeliveryPhoneExtText);
        presenter.events.deliveryAddress1Error.observe(getViewLifecycleOwner(), this::setDeliveryAddress1Error);
        presenter.events.deliveryCityError.observe(getViewLifecycleOwner(), this::setDeliveryCityError);
        presenter.events.deliveryProvError.observe(getViewLifecycleOwner(), this::setDeliveryProvinceError);
        presenter.events.deliveryPostalError.observe(getViewLifecycleOwner(), this::setDeliveryPostalCodeError);
        presenter.events.deliveryPhoneError.observe(getViewLifecycleOwner(), this::setDeliveryPhoneError);
        presenter.events.billingAddressSupported.observe(getViewLifecycleOwner(), this::setBillingVisible);
        presenter.events.usePrimaryAddressForBilling.observe(getViewLifecycleOwner(), this::updateBillingToggle);
        presenter.events.billingAddress1.observe(getViewLifecycleOwner(), this::setBillingAddress1Text);
        presenter.events.billingAddress2.observe(getViewLifecycleOwner(), this::setBillingAddress2Text);
        presenter.events.billingCity.observe(getViewLifecycleOwner(), this::setBillingCityText);
        presenter.events.billingProv.observe(getViewLifecycleOwner(), this::selectBillingProvince);
        presenter.events.billingPostal.observe(getViewLifecycleOwner(), this::setBillingPostalCodeText);
        presenter.events.billingPhone.observe(getViewLifecycleOwner(), this::setBillingPhoneText);
        presenter.events.billingPhoneExt.observe(getViewLifecycleOwner(), this::setBillingPhoneExtText);
        presenter.events.billingAddress1Error.observe(getViewLifecycleOwner(), this::setBillingAddress1Error);
        presenter.events.billingCityError.observe(getViewLifecycleOwner(), this::setBillingCityError);
        presenter.events.billingProvError.observe(getViewLifecycleOwner(), this::setBillingProvinceError);
        presenter.events.billingPostalError.observe(getViewLifecycleOwner(), this::setBillingPostalCodeError);
        presenter.events.billingPhoneError.observe(getViewLifecycleOwner(), this::setBillingPhoneError);
        // formChanged goes through setSubmitEnabled, which may keep the button disabled even when
        // the form changed.
        presenter.events.formChanged.observe(getViewLifecycleOwner(), this::setSubmitEnabled);

        // A pending address request shows the pending tile; otherwise it is hidden.
        presenter.events.hasPendingAddressRequest.observe(getViewLifecycleOwner(), this::onSectionToggled);

        // The submit button starts disabled for this flavor.
        if(flavorUtil.isThvpFlavor()) {
            // Besides disabling it, the alpha of 0.5 gives the button its dimmed look;
            // setSubmitEnabled uses the same pair of values.
            binding.submitButton.setEnabled(false);
            binding.submitButton.setAlpha(0.5f);
        }
        // Only the primary and delivery labels are set here. The billing label is hidden every
        // time setBillingVisible runs.
        binding.primaryProvinceContainer.provinceWarningLabel.setVisibility(flavorUtil.isThvpFlavor() && !ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled() ? View.VISIBLE : View.GONE);
        // The label condition matches the one that makes the province handlers show the
        // Province.QC warning dialog.
        binding.deliveryProvinceContainer.provinceWarningLabel.setVisibility(flavorUtil.isThvpFlavor() && !ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled() ? View.VISIBLE : View.GONE);
        // Called last so any value the presenter emits on attach finds every observer and the
        // fully styled views in place.
        presenter.takeView(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching the presenter before clearing binding keeps it from calling into a view whose
        // binding is null.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the
     * annotation also lets the injector build it.
     */
    @Inject
    public PharmacyDemographicsFragment() {}

    private void setLoadingVisible(Boolean loading) {
        // Only the switch to loading is announced; hiding the indicator is silent.
        if (loading)
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void onBillingUsePrimaryClicked(View view) {
        // Runs after the box toggled, so isChecked is the new state sent to the presenter.
        presenter.setUsePrimaryAddressForBilling(binding.billingUsePrimaryCheckbox.isChecked());
    }

    private void bindEditorAction(EditText editText, Spinner spinner) {
        // The lambda captures both the field and its section spinner so handleEditorAction knows
        // where focus should go.
        editText.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(spinner, editText, view, actionId, event));
    }

    private void showResultToast(Integer res) {
        // A zero resource id means the presenter has nothing to show, so no toast is made.
        if (res == 0)
            return; // No toast needed
        ToastHelper.showResToast(res, requireContext());
    }

    private void setSubtitleVisible(Boolean visible) {
        binding.subtitleTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setContentVisible(Boolean visible) {
        binding.content.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setAddressesVisible(Boolean visible) {
        binding.addressesContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Drives the pending tile from hasPendingAddressRequest through onSectionToggled.
     */
    private void setSectionVisible(boolean visible) {
        if (visible) binding.pendingTile.container.setVisibility(View.VISIBLE);
        else         binding.pendingTile.container.setVisibility(View.GONE);
    }

    private void refreshPickerList() {
        // checkNotNull throws if either event has no value yet, so this must only run once the
        // presenter has set both profiles and profileCount; the count is passed as the picker's
        // selected position.
        List<SharedProfile> items = Preconditions.checkNotNull(presenter.events.profiles.getValue());
        int selectedPosition = Preconditions.checkNotNull(presenter.events.profileCount.getValue());
        pickerHelper.setItems(items, selectedPosition);
    }

    private void setSubmitEnabled(boolean enabled) {
        // For example, in this flavor with enabled true and any spinner on Province.QC, the button
        // turns on at full alpha only when remote config is enabled, else it stays dimmed at 0.5;
        // with no Province.QC selection it is enabled. Other flavors just mirror the flag and
        // leave alpha alone.
        if(flavorUtil.isThvpFlavor()) {
            if (enabled) {
                if (hasNonDefaultSelection()) {
                    boolean featureFlagsEnabled = ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled();
                    binding.submitButton.setEnabled(featureFlagsEnabled);
                    binding.submitButton.setAlpha(featureFlagsEnabled ? 1f : 0.5f);
                } else {
                    binding.submitButton.setEnabled(true);
                    binding.submitButton.setAlpha(1f);
                }
            } else {
                binding.submitButton.setEnabled(false);
                binding.submitButton.setAlpha(0.5f);
            }

        } else {
            binding.submitButton.setEnabled(enabled);
        }
    }

    /**
     * The method returns true for every action id, so the IME never handles any action itself, not
     * only Next. The spinner is made focusable first because requestFocus does nothing on a view
     * that cannot take focus.
     */
    private boolean handleEditorAction(Spinner spinner, EditText currentEditText, TextView textView, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_NEXT) {
            spinner.setFocusable(true);
            spinner.setFocusableInTouchMode(true);
            hideKeyboard(currentEditText);
            currentEditText.clearFocus();
            spinner.requestFocus();
        }
        return true;
    }

    private void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the field that had focus, so the keyboard of that window is
        // dismissed.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    /**
     * Reverses what handleEditorAction did: focus is only moved when the spinner holds it, and the
     * spinner is made non-focusable again so later touches do not leave focus stuck on it.
     */
    private void moveFocusFromSpinner(Spinner spinner) {
        if(!spinner.hasFocus()) {
            return;
        }

        spinner.setFocusable(false);
        spinner.setFocusableInTouchMode(false);
        spinner.clearFocus();
        // Tries the view to the right first, then the one below; if neither exists no view is
        // given focus.
        View nextView = spinner.focusSearch(View.FOCUS_RIGHT);
        if(nextView == null) {
            View downView = spinner.focusSearch(View.FOCUS_DOWN);
            if(downView != null) {
                downView.requestFocus();
            }
        } else {
            nextView.requestFocus();
        }
    }

    
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }
    
        /**
         * Each of these change handlers sends the field's whole current text, not a delta; an
         * emptied field sends an empty string.
         */
        private void onBillingPhoneChanged(Editable editable) {
            presenter.setBillingPhone(editable.toString());
        }
    
        private void onBillingPhoneExtChanged(Editable editable) {
            presenter.setBillingPhoneExt(editable.toString());
        }
    
        /**
         * The text is forwarded as typed; casing and length limits come only from the input type
         * and filter set in onCreateView.
         */
        private void onPostalCodeChanged(Editable editable) {
            presenter.setPostalCode(editable.toString());
        }
    
        private void onBillingAddress1Changed(Editable editable) {
            presenter.setBillingAddress1(editable.toString());
        }
    
        private void onDeliveryCityChanged(Editable editable) {
            presenter.setDeliveryCity(editable.toString());
        }
    
        private void onBillingAddress2Changed(Editable editable) {
            presenter.setBillingAddress2(editable.toString());
        }
    
        private void onBillingCityChanged(Editable editable) {
            presenter.setBillingCity(editable.toString());
        }
    
        private void onBillingPostalCodeChanged(Editable editable) {
            presenter.setBillingPostalCode(editable.toString());
        }
    
        private void onDeliveryPhoneExtChanged(Editable editable) {
            presenter.setDeliveryPhoneExt(editable.toString());
        }
    
        private void onDeliveryPhoneChanged(Editable editable) {
            presenter.setDeliveryPhone(editable.toString());
        }
    
        private void onDeliveryPostalCodeChanged(Editable editable) {
            presenter.setDeliveryPostalCode(editable.toString());
        }
    
        private void onAddress2Changed(Editable editable) {
            presenter.setAddress2(editable.toString());
        }
    
        private void onAddress1Changed(Editable editable) {
            presenter.setAddress1(editable.toString());
        }
    
        private void onCityChanged(Editable editable) {
            presenter.setCity(editable.toString());
        }
    
        private void onDeliveryAddress1Changed(Editable editable) {
            presenter.setDeliveryAddress1(editable.toString());
        }
    
        private void onDeliveryAddress2Changed(Editable editable) {
            presenter.setDeliveryAddress2(editable.toString());
        }
    
        /**
         * Bound to deliveryAddressSupported, so the whole delivery section, checkbox included, can
         * be hidden.
         */
        private void setDeliveryVisible(Boolean visible) {
            binding.deliveryContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    
        private void setBillingPhoneError(String error) {
            // A null error is passed on as an empty string, so the styler never receives null; the
            // other error setters follow the same rule.
            FormFieldStyler.showEditTextValidation(binding.billingPhoneError, binding.billingPhoneEditText, error != null ? error : "");
        }
    
        private void showErrorMessage(String message) {
            // A null, empty or blank message clears the text and hides the alert card; anything
            // else shows it.
            if(StringUtils.isBlank(message)) {
                binding.errorAlertTextView.setText(null);
                binding.errorAlertCardView.setVisibility(View.GONE);
            } else {
                binding.errorAlertTextView.setText(message);
                binding.errorAlertCardView.setVisibility(View.VISIBLE);
            }
        }
    
        private void setProvinceError(String error) {
            // Spinner errors use showSpinnerError, with the spinner itself in place of an edit
            // text.
            FormFieldStyler.showSpinnerError(binding.primaryProvinceContainer.provinceError, binding.primaryProvinceContainer.provinceSpinner, error != null ? error : "");
        }
    
        private void setBillingAddress1Error(String error) {
            FormFieldStyler.showEditTextValidation(binding.billingAddress1Error, binding.billingAddress1EditText, error != null ? error : "");
        }
    
        private void setBillingProvinceError(String error) {
            FormFieldStyler.showSpinnerError(binding.billingProvinceContainer.provinceError, binding.billingProvinceContainer.provinceSpinner, error != null ? error : "");
        }
    
        private void setBillingCityError(String error) {
            FormFieldStyler.showEditTextValidation(binding.billingCityError, binding.billingCityEditText, error != null ? error : "");
        }
    
        private void setCityError(String error) {
            FormFieldStyler.showEditTextValidation(binding.cityError, binding.cityEditText, error != null ? error : "");
        }
    
        private void selectDeliveryProvince(String code) {
            binding.deliveryProvinceContainer.provinceSpinner.setSelection(provinceAdapter.findPosition(code));
        }
    
        private void setAddress1Error(String error) {
            FormFieldStyler.showEditTextValidation(binding.address1Error, binding.address1EditText, error != null ? error : "");
        }
    
        private void setBillingPostalCodeError(String error) {
            FormFieldStyler.showEditTextValidation(binding.billingProvinceContainer.postalCodeError, binding.billingProvinceContainer.postalCodeInput, error != null ? error : "");
        }
    
        private void setPostalCodeError(String error) {
            FormFieldStyler.showEditTextValidation(binding.primaryProvinceContainer.postalCodeError, binding.primaryProvinceContainer.postalCodeInput, error != null ? error : "");
        }
    
        private void setBillingVisible(Boolean visible) {
            binding.billingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    
            // Runs for every billingAddressSupported value, so the billing warning label ends up
            // hidden whether or not billing is shown.
            binding.billingProvinceContainer.provinceWarningLabel.setVisibility(View.GONE); }
    
        /**
         * In the isThvpFlavor branch this returns without touching the panel. Otherwise a store
         * shows and fills the panel, and null hides it.
         */
        private void bindStoreInfo(@Nullable Store store) {
            if(flavorUtil.isThvpFlavor()) {
                return;
            }
            if (store != null) {
                binding.pharmacyView.getRoot().setVisibility(View.VISIBLE);
                storePanelHelper.bindStore(store);
            } else {
                binding.pharmacyView.getRoot().setVisibility(View.GONE);
            }
        }
    
        /**
         * The argument is unused; both the list and the selected position are read inside
         * refreshPickerList.
         */
        private void onPickerListChanged(List<SharedProfile> items) {
            refreshPickerList();
        }
    
        private void setAddress2Text(String text) {
            // setText notifies the field's text watchers like a user edit, so the watcher attached
            // in onCreateView sees this change too.
            binding.address2EditText.setText(text);
        }
    
        private void setAddress1Text(String text) {
            binding.address1EditText.setText(text);
        }
    
        private void setCityText(String text) {
            binding.cityEditText.setText(text);
        }
    
        private void selectProvince(String code) {
            // The adapter's findPosition maps the presenter's province code to the index handed to
            // setSelection.
            binding.primaryProvinceContainer.provinceSpinner.setSelection(provinceAdapter.findPosition(code));
        }
    
        private void setPostalCodeText(String text) {
            binding.primaryProvinceContainer.postalCodeInput.setText(text);
        }
    
        private void setDeliveryAddress1Text(String text) {
            binding.deliveryAddress1EditText.setText(text);
        }
    
        private void setDeliveryAddress2Text(String text) {
            binding.deliveryAddress2EditText.setText(text);
        }
    
        private void setDeliveryCityText(String text) {
            binding.deliveryCityEditText.setText(text);
        }
    
        private void setDeliveryPostalCodeText(String text) {
            binding.deliveryProvinceContainer.postalCodeInput.setText(text);
        }
    
        private void setDeliveryPhoneText(String text) {
            // The PhoneNumberFormatWatcher added in onCreateView also sees text set here.
            binding.deliveryPhoneEditText.setText(text);
        }
    
        private void setDeliveryPhoneExtText(String text) {
            binding.deliveryPhoneExtEditText.setText(text);
        }
    
        private void setDeliveryAddress1Error(String error) {
            FormFieldStyler.showEditTextValidation(binding.deliveryAddress1Error, binding.deliveryAddress1EditText, error != null ? error : "");
        }
    
        private void setDeliveryCityError(String error) {
            FormFieldStyler.showEditTextValidation(binding.deliveryCityError, binding.deliveryCityEditText, error != null ? error : "");
        }
    
        private void setDeliveryProvinceError(String error) {
            FormFieldStyler.showSpinnerError(binding.deliveryProvinceContainer.provinceError, binding.deliveryProvinceContainer.provinceSpinner, error != null ? error : "");
        }
    
        private void setDeliveryPostalCodeError(String error) {
            FormFieldStyler.showEditTextValidation(binding.deliveryProvinceContainer.postalCodeError, binding.deliveryProvinceContainer.postalCodeInput, error != null ? error : "");
        }
    
        private void selectBillingProvince(String code) {
            binding.billingProvinceContainer.provinceSpinner.setSelection(provinceAdapter.findPosition(code));
        }
    
        private void setBillingAddress1Text(String text) {
            binding.billingAddress1EditText.setText(text);
        }
    
        private void setBillingAddress2Text(String text) {
            binding.billingAddress2EditText.setText(text);
        }
    
        private void setBillingCityText(String text) {
            binding.billingCityEditText.setText(text);
        }
    
        private void setBillingPostalCodeText(String text) {
            binding.billingProvinceContainer.postalCodeInput.setText(text);
        }
    
        private void setBillingPhoneText(String text) {
            binding.billingPhoneEditText.setText(text);
        }
    
        private void setBillingPhoneExtText(String text) {
            binding.billingPhoneExtEditText.setText(text);
        }
    
        private void setDeliveryPhoneError(String error) {
            FormFieldStyler.showEditTextValidation(binding.deliveryPhoneError, binding.deliveryPhoneEditText, error != null ? error : "");
        }
    
        /**
         * Checked means use the primary address, so the detail fields are hidden; setChecked syncs
         * the box without calling its click listener, so no value goes back to the presenter.
         */
        private void updateDeliveryToggle(Boolean isChecked) {
            int visibility = View.GONE;
            if(!isChecked) {
                visibility = View.VISIBLE;
            }
            binding.deliveryDetailsContainer.setVisibility(visibility);
            binding.deliveryUsePrimaryCheckbox.setChecked(isChecked);
        }
    
        /**
         * Same rule as the delivery toggle: checked hides the billing detail fields. setChecked
         * does not re-enter onBillingUsePrimaryClicked.
         */
        private void updateBillingToggle(Boolean isChecked) {
            int visibility = View.GONE;
            if(!isChecked) {
                visibility = View.VISIBLE;
            }
            binding.billingDetailsContainer.setVisibility(visibility);
            binding.billingUsePrimaryCheckbox.setChecked(isChecked);
        }
    
        /**
         * Despite its name, returns true when any of the three spinners sits on Province.QC: for
         * each adapter the position of Province.QC is compared with its selected position, so one
         * match is enough.
         */
        private boolean hasNonDefaultSelection() {
            boolean provinceIsQc = provinceAdapter.getPosition(Province.QC) == provinceAdapter.getSelectedPosition();
            boolean deliveryProvinceIsQc = deliveryProvinceAdapter.getPosition(Province.QC) == deliveryProvinceAdapter.getSelectedPosition();
            boolean billingProvinceIsQc = billingProvinceAdapter.getPosition(Province.QC) == billingProvinceAdapter.getSelectedPosition();
            return provinceIsQc || deliveryProvinceIsQc || billingProvinceIsQc;
        }
    
        private void onSubmitClicked(View view) {
            // Whether this is reachable depends on setSubmitEnabled having enabled the button.
            presenter.onSaveClicked();
        }
    
        private void onDeliveryUsePrimaryRowClicked(View view) {
            // performClick toggles the box and runs its click listener, so the row and the box
            // report the same toggled state.
            binding.deliveryUsePrimaryCheckbox.performClick();
        }
    
        private void onDeliveryUsePrimaryClicked(View view) {
            presenter.setUsePrimaryAddressForDelivery(binding.deliveryUsePrimaryCheckbox.isChecked());
        }
    
        /**
         * Routes the row tap through the billing box so onBillingUsePrimaryClicked reads the toggled state.
         */
        private void onBillingUsePrimaryRowClicked(View view) {
            binding.billingUsePrimaryCheckbox.performClick();
        }
    
        /**
         * Receives hasPendingAddressRequest and shows or hides the pending tile through
         * setSectionVisible.
         */
        private void onSectionToggled(Boolean visible) {
            setSectionVisible(visible);
        }
    
        @Override
        public void onConfirm(@NotNull DialogFragment dialog) {
            dialog.dismiss();
        }
    
        private int getProvincePosition() {
            // Returns the spinner's current position; provinceAdapter holds a reference to this
            // method, so it needs a live binding when called.
            return binding.primaryProvinceContainer.provinceSpinner.getSelectedItemPosition();
        }
    
        private int getDeliveryProvincePosition() {
            return binding.deliveryProvinceContainer.provinceSpinner.getSelectedItemPosition();
        }
    
        private int getBillingProvincePosition() {
            return binding.billingProvinceContainer.provinceSpinner.getSelectedItemPosition();
        }
    
        /**
         * Bound to the delivery spinner, so the position indexes deliveryProvinceAdapter. The warning
         * dialog does not block anything: the code is sent to the presenter and focus moves on
         * whether or not it shows.
         */
        private void onDeliveryProvinceSelected(int position) {
            // The delivery warning shows only for this flavor, with remote config off and the code
            // equal to Province.QC's code.
            String selected = deliveryProvinceAdapter.getItem(position).getCode();
            if(flavorUtil.isThvpFlavor() && !ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled() && selected.equals(Province.QC.getCode())) {
                WarningDialogFragment fragment = new WarningDialogFragment(getString(R.string.general_demographic_qc_modal_warning_message), this);
                fragment.show(getChildFragmentManager(), "WarningDialog");
            }
            // Sent before the focus move, so the presenter gets the code even if the dialog is up.
            presenter.setDeliveryProvince(selected);
            moveFocusFromSpinner(binding.deliveryProvinceContainer.provinceSpinner);
        }
    
        /**
         * Bound to the primary spinner, so the position indexes provinceAdapter.
         */
        private void onProvinceSelected(int position) {
            // Same rule as delivery: the warning needs this flavor, remote config off and a
            // Province.QC code.
            String selected = provinceAdapter.getItem(position).getCode();
            if(flavorUtil.isThvpFlavor() && !ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled() && selected.equals(Province.QC.getCode())) {
                WarningDialogFragment fragment = new WarningDialogFragment(getString(R.string.general_demographic_qc_modal_warning_message), this);
                fragment.show(getChildFragmentManager(), "WarningDialog");
            }
            presenter.setProvince(selected);
            // Focus only moves when the spinner holds it, which is after reaching it with Next
            // from the city field.
            moveFocusFromSpinner(binding.primaryProvinceContainer.provinceSpinner);
        }
    
        /**
         * Bound to the billing spinner, so the position indexes billingProvinceAdapter.
         */
        private void onBillingProvinceSelected(int position) {
            // Same warning rule as the other two sections, applied to the billing spinner.
            String selected = billingProvinceAdapter.getItem(position).getCode();
            if(flavorUtil.isThvpFlavor() && !ApiEndpoints.getFeatureFlags().isRemoteConfigEnabled() && selected.equals(Province.QC.getCode())) {
                WarningDialogFragment fragment = new WarningDialogFragment(getString(R.string.general_demographic_qc_modal_warning_message), this);
                fragment.show(getChildFragmentManager(), "WarningDialog");
            }
            // The code is read again from the same adapter and position, so it equals selected.
            presenter.setBillingProvince(billingProvinceAdapter.getItem(position).getCode());
            moveFocusFromSpinner(binding.billingProvinceContainer.provinceSpinner);
        }
    
    }
