/*
 * Shows a store's details after a profile is unlinked and offers a button that finishes the
 * hosting activity. The view binding exists from onCreateView until onDestroyView. The presenter
 * is attached in onStart and detached in onStop, so its calls to showStore fall inside the span
 * where the binding is set. showStore writes each store field into the layout and sets each line's
 * visibility with ViewUtils.getVisibilityForString.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.TextFormatUtils;
import ca.lorleria.util.ViewUtils;

import ui.binding.UnlinkedPharmacyBinding;

import javax.inject.Inject;

public class ProfileUnlinkedFragment extends BaseFragment implements ProfileUnlinkedContract.ProfileUnlinkedView {

    @Inject
    ProfileUnlinkedContract.ProfileUnlinkedPresenter presenter;

    /**
     * Null outside the onCreateView to onDestroyView window; showStore dereferences it without a
     * check.
     */
    private UnlinkedPharmacyBinding binding;

    @Inject
    public ProfileUnlinkedFragment() {
    }

	@Override
    public void showStore(Store store) {
        binding.pharmacyName.setText(store.getName());
        binding.pharmacyAddress1.setText(store.getAddress1());
        binding.pharmacyAddress1.setVisibility(ViewUtils.getVisibilityForString(store.getAddress1()));
        binding.pharmacyAddress2.setText(store.getAddress2());
        binding.pharmacyAddress2.setVisibility(ViewUtils.getVisibilityForString(store.getAddress2()));
		// City, province and postal code are joined into one line. Visibility is taken from the
		// joined string rather than from any single part.
		String storeCsz = TextFormatUtils.joinCityProvincePostal(store.getCity(), store.getProvince(), store.getPostal());
        binding.pharmacyCityProvPostal.setText(storeCsz);
        binding.pharmacyCityProvPostal.setVisibility(ViewUtils.getVisibilityForString(storeCsz));
        // The text shown is the formatted phone, while visibility is decided from the raw phone1
        // value.
        binding.pharmacyPhone.setText(TextFormatUtils.formatNationalPhone(store.getPhone1()));
        binding.pharmacyPhone.setVisibility(ViewUtils.getVisibilityForString(store.getPhone1()));
    }

	@Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UnlinkedPharmacyBinding.inflate(inflater, container, false);
        binding.btnReturnProfileDetails.setOnClickListener(this::onCloseClick);
        return binding.getRoot();
    }

	@Override
    public void onDestroyView() {
        // Cleared before super so the binding and its views are not held once the view hierarchy
        // is torn down; the fragment itself may outlive its view.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here and dropping in onStop keeps presenter callbacks within the started span,
        // when the binding exists.
        presenter.takeView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.dropView(this);
    }

    private void onCloseClick(View view) {
        closeScreen();
    }

    void closeScreen() {
        // Guards against a click arriving after the fragment is detached, where requireActivity()
        // would throw IllegalStateException.
        if (!isAdded()) return;
        requireActivity().finish();
    }
}
