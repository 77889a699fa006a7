/*
 * Shows the mismatched-records screen and forwards user actions to an injected presenter.
 * onCreateView inflates the binding and wires the create-profile row to the primary action and the
 * link-profile row to the secondary one; each handler passes a Context to the presenter. The
 * presenter is attached in onStart and detached in onStop. While attached, it drives the display
 * through showLinkRecord, showStore and hideActionButtons.
 */
package ca.lorleria.feature.sharedprofiles.mismatched;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.Store;
import ca.walmart.pharmacy.R;

import javax.inject.Inject;

import ui.binding.MismatchedRecordsBinding;

public class MismatchedRecordsFragment extends BaseFragment implements MismatchedRecordsContract.View2 {
    @Inject
    MismatchedRecordsContract.Presenter presenter;
    /**
     * Set only between onCreateView and onDestroyView. onStart and onStop fall inside that span,
     * so view calls made while the presenter holds this view find the binding non-null.
     */
    private MismatchedRecordsBinding binding;
    @Inject
    public MismatchedRecordsFragment() {
        super();
    }
    private void onPrimaryClick(View v){
        handlePrimaryAction();
    }

    private void onSecondaryClick(View v){
        handleSecondaryAction();
    }

    void handlePrimaryAction(){
        presenter.onPrimaryButtonClicked(requireContext());
    }

    @Override
    public void showLinkRecord(String profileNumber) {
        // The profile number fills the format argument of the mismatched_profiles_link_record
        // string resource.
        binding.txtLinkProfile.setText(getString(R.string.mismatched_profiles_link_record, profileNumber));
    }
    void handleSecondaryAction(){
        presenter.onSecondaryButtonClicked(requireContext());
    }

    @Override
    public void showStore(Store store) {
        // Renders the name and first address line joined by a comma, for example name "A" and
        // address "B" give "A, B". A null field prints as "null".
        binding.txtPharmacyLocation.setText(String.format("%s, %s", store.getName(), store.getAddress1()));
    }

    @Override
    public void hideActionButtons() {
        // Hides the link-profile row together with the txtOr label.
        binding.linearLinkProfile.setVisibility(View.GONE);
        binding.txtOr.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MismatchedRecordsBinding.inflate(inflater, container, false);
        binding.linearCreateProfile.setOnClickListener(this::onPrimaryClick);
        binding.linearLinkProfile.setOnClickListener(this::onSecondaryClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

}
