/*
 * Shows the in-store patient link screen: patient name and role, an avatar choice, a token with
 * its spoken description, and a barcode bitmap. The presenter pushes all of these in through the
 * LinkPatientView methods. The presenter is attached in onViewCreated and detached in
 * onDestroyView. The binding exists only between onCreateView and onDestroyView, so view methods
 * that touch it must run inside that window. The host activity must implement Callback, and
 * tapping the exit image tells the host that linking is done.
 */
package ca.lorleria.feature.linkpatient.store.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.GlobalAppState;
import ca.lorleria.util.StringUtils;
import ca.walmart.pharmacy.R;

import ui.binding.InStorePatientLinkBinding2;

import javax.inject.Inject;

public class InStorePatientLinkFragment extends BaseFragment implements LinkPatientContract.LinkPatientView {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private InStorePatientLinkBinding2 binding;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private Callback callback;
    private Bitmap bitmap;

    @Inject
    LinkPatientContract.LinkPatientBasePresenter presenter;

    @Inject
    public InStorePatientLinkFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InStorePatientLinkBinding2.inflate(inflater, container, false);

        binding.imgExit.setOnClickListener(this::onContinueClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter before the binding is cleared, so no presenter call lands
        // after the views are released.
        presenter.dropView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the shared app state ready before the presenter is given this view.
        GlobalAppState.getInstance().setReady(true);
        presenter.takeView(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the host does not implement Callback. The message reads like "<host> must
        // implement InStorePatientLinkFragment.Callback".
        if (!(context instanceof Callback)) {
            throw new RuntimeException(context.toString()
                    + " must implement " + getClass().getSimpleName() + ".Callback");
        }
        callback = (Callback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    private void onContinueClicked(View view) {
        notifyCallbackFinished();
    }

    // Callbacks
    void notifyCallbackFinished() {
        // Skips the call when detached, since onDetach clears the callback.
        if (callback != null) {
            callback.onLinkFinished();
        }
    }

    // Presenter callbacks
    @Override
    public void showQrCode(Bitmap bitmap) {
        // Keeps the bitmap in a field as well as displaying it.
        this.bitmap = bitmap;
        binding.imgBarcode.setImageBitmap(bitmap);
    }

    @Override
    public void showOfflineMessage() {
    }

    @Override
    public void showErrorMessage() {
    }

    @Override
    public void showPlaceholder() {
    }

    @Override
    public void setLoading(boolean showLoading) {
        if (showLoading) {
            // Announces loading to accessibility services only when the indicator is being shown,
            // not when it is hidden.
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        // Uses GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
        binding.loadingIndicatorView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPatientName(@Nullable String patientName, boolean isDependent) {
        binding.txtUserName.setText(patientName);
        // The flag picks the role label: true gives the dependent string, false gives the patient
        // string.
        binding.txtRelationship.setText(isDependent ? R.string.common_dependent : R.string.common_patient);
    }

    @Override
    public void showEmoji(String unicodeString) {
        // Only whether the string is blank matters here. A non-blank value shows the pet avatar
        // and hides the user avatar, while a blank one does the reverse. INVISIBLE keeps the
        // hidden image's space in the layout.
        if (!StringUtils.isBlank(unicodeString)) {
            binding.imgPetAvatar.setVisibility(View.VISIBLE);
            binding.imgUserAvatar.setVisibility(View.INVISIBLE);
        } else {
            binding.imgPetAvatar.setVisibility(View.INVISIBLE);
            binding.imgUserAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPatientToken(String patientToken) {
        binding.txtPatientToken.setText(patientToken);
        // Formats the token into the access_code_code string for screen readers. requireContext
        // throws if the fragment is not attached.
        binding.txtPatientToken.setContentDescription(requireContext().getString(R.string.access_code_code, patientToken));
    }

    // Declare callback to host Activity
    public interface Callback {
        /**
         * Implemented by the host activity, which onAttach checks.
         */
        void onLinkFinished();
    }
}
