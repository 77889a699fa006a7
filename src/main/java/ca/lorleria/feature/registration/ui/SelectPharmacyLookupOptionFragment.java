/*
 * Shows the registration welcome text and the pharmacy lookup choices, forwarding button taps to
 * the presenter. onCreateView inflates the binding, formats the welcome paragraph with the app
 * name and wires the search, code and skip clicks. It also shows or hides the QR button from a
 * feature flag, hides the dependent-pharmacy option and attaches itself to the presenter.
 * onDestroyView detaches it and releases the binding.
 */
package ca.lorleria.feature.registration.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.config.AppConfig;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.walmart.pharmacy.R;

import ui.binding.FragmentRegistrationBinding;

import javax.inject.Inject;

public class SelectPharmacyLookupOptionFragment extends
        BaseFragment implements SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionView {

    @Inject
    SelectPharmacyLookupOptionContract.SelectPharmacyLookupOptionPresenter presenter;
    private FragmentRegistrationBinding viewBinding;

    @Inject
    public SelectPharmacyLookupOptionFragment() {
    }

    void notifyPharmacyCodeSelected() {
        // Taps arriving while the fragment is not added are dropped, so the presenter receives
        // events only while the fragment is added.
        if (!isAdded()) {
            return;
        }
        presenter.onPharmacyCodeSelected();
    }

    void notifyPharmacySearchSelected() {
        if (!isAdded()) {
            return;
        }
        presenter.onPharmacySearchSelected();
    }

    void notifySkipSelected() {
        if (!isAdded()) {
            return;
        }
        presenter.onSkipSelected();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        viewBinding = FragmentRegistrationBinding.inflate(inflater, container, false);

        viewBinding.registrationNprWelcomeParagraph1.setText(
                getString(R.string.registration_welcome_paragraph1, getResources().getString(R.string.app_name)));

        viewBinding.optionsContainer.btnPharmacySearch.setOnClickListener(this::onPharmacySearchClick);
        viewBinding.optionsContainer.btnPharmacyCode.setOnClickListener(this::onPharmacyCodeClick);
        viewBinding.txtSkipStep.setOnClickListener(this::onSkipStepClick);
        boolean showQrButton = AppConfig.getFeatureFlags().isQrCodeEnabled();
        // The flag is read each time the view is created. When it is false the QR container is
        // GONE and takes no layout space.
        viewBinding.optionsContainer.btnMyCodeContainer.setVisibility(showQrButton ? View.VISIBLE : View.GONE);

        // Both dependent-pharmacy views are hidden unconditionally on this screen.
        viewBinding.optionsContainer.btnDependentPharmacySelectContainer.setVisibility(View.GONE);
        viewBinding.optionsContainer.txtDependentPharmacySelectDescription.setVisibility(View.GONE);

        // takeView runs after all click listeners are set, and pairs with dropView in
        // onDestroyView.
        presenter.takeView(this);
        return viewBinding.getRoot();
    }

    private void onPharmacySearchClick(View view) {
        notifyPharmacySearchSelected();
    }

    private void onPharmacyCodeClick(View view) {
        notifyPharmacyCodeSelected();
    }

    private void onSkipStepClick(View view) {
        notifySkipSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected boolean isLoginExempt() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the presenter lets go of this view first. Nulling
        // the binding then stops the fragment holding the destroyed view hierarchy.
        presenter.dropView(this);
        viewBinding = null;
        super.onDestroyView();
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        //not needed
    }


}
