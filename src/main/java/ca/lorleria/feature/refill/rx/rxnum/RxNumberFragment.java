/*
 * Shows the prescription-number screen and forwards user actions to the injected presenter, which
 * calls back into the view methods here. The binding and pharmacy view holder exist from
 * onCreateView until onDestroyView. The presenter is attached in onViewCreated and detached in
 * onDestroyView, so view updates have a binding only between those two calls. Navigation outside
 * the screen goes through the host's Callback, captured in onAttach. The result dialogs' listeners
 * start the scan or cart screens, dial the store, or finish the host.
 */
package ca.lorleria.feature.refill.rx.rxnum;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.MultiActionDialogFragment;
import ca.lorleria.feature.pharmacy.ui.helpers.PharmacyViewHolder;
import ca.lorleria.feature.refill.rx.scan.RefillByScanActivity;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.DialerUtils;
import ca.lorleria.util.ErrorMessages;
import ca.lorleria.util.ToastHelper;
import ca.lorleria.util.ViewUtils;
import ca.walmart.pharmacy.R;

import ui.binding.RefillRxNumberBinding;

import javax.inject.Inject;

public class RxNumberFragment extends BaseFragment implements RxNumberContract.View {

    @Inject
    RxNumberContract.Presenter presenter;

    /**
     * Set in onAttach and cleared in onDetach; openPharmacyMap and exitScreen dereference it
     * directly, so they must only run while the fragment is attached.
     */
    private Callback callback;

    private RefillRxNumberBinding binding;
    private PharmacyViewHolder pharmacyHelper;


    /**
     * Must be implemented by the host activity; onAttach throws otherwise.
     */
    public interface Callback {
        void openPharmacyMap();

        void close();
    }

    /**
     * Shared by all three result dialogs; each target method returns early when the fragment is no
     * longer added.
     */
    private MultiActionDialogFragment.ActionListener refillByScanListener = dialog -> navigateToRefillByScan(dialog);
    private MultiActionDialogFragment.ActionListener cartListener = dialog -> navigateToCart(dialog);
    private MultiActionDialogFragment.ActionListener finishListener = dialog -> finishOnDismiss(dialog);

    private void navigateToRefillByScan(DialogInterface dialog) {
        if (!isAdded()) {
            return;
        }

        if (dialog != null) {
            dialog.dismiss();
        }
        // Passes an empty string to the scan screen, then finishes the host so this screen does
        // not stay behind it.
        RefillByScanActivity.start(getContext(), "");
        requireActivity().finish();
    }

    private void navigateToCart(DialogInterface dialog) {
        if (!isAdded()) {
            return;
        }

        // Unlike the scan path, this does not dismiss the dialog before starting the cart and
        // finishing the host.
        ShoppingCartActivity.start(requireContext());
        requireActivity().finish();
    }

    private void finishOnDismiss(DialogInterface dialog) {
        if (!isAdded()) {
            return;
        }

        requireActivity().finish();
    }

    /**
     * A null dialog is skipped; the number reaches DialerUtils unchanged.
     */
    private void dismissAndShowMessage(@Nullable DialogInterface dialog, String number) {
        if (!isAdded()) {
            return;
        }

        if (dialog != null) {
            dialog.dismiss();
        }
        DialerUtils.dialNumber(requireContext(), number);
    }

    @Inject
    public RxNumberFragment() {
    }

    @Override
    public void setNotFoundVisible(boolean visible) {
        if (visible) {
            binding.txtPharmacyInformationError.setVisibility(View.VISIBLE);
            ViewUtils.scheduleVisibleRectRequest(binding.txtPharmacyInformationError);
        } else {
            binding.txtPharmacyInformationError.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Throwable error) {
        ToastHelper.showMessageIn(ErrorMessages.getUserFriendlyMessage(error), requireContext());
    }

    @Override
    public void showRefillable(String pharmacyName, String pharmacyType) {
        if (!isAdded()) {
            return;
        }

        // All three dialog kinds use the same tag, so they share one FragmentManager lookup key.
        MultiActionDialogFragment
                .createRxAddedSuccessfully(getResources(), pharmacyName, pharmacyType, refillByScanListener, cartListener, finishListener)
                .show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void setSubmitLabel(boolean hasStore) {
        // false labels the button for picking a pharmacy, true for adding to cart; the presenter
        // decides which.
        if (!hasStore)
            binding.btnContinue.setText(R.string.home_refill_continue_to_pharmacy);
        else {
            binding.btnContinue.setText(R.string.prescription_add_to_cart);
        }
    }

    @Override
    public void showNotRefillable(String pharmacyName, String pharmacyType) {
        if (!isAdded()) {
            return;
        }

        MultiActionDialogFragment.createNotRefillable(getResources(), pharmacyName, pharmacyType, refillByScanListener, finishListener)
                .show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            // Announces only when loading starts, so a screen reader hears it once per start and
            // not when the indicator hides.
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStore(Store store) {
        // Swaps the placeholder label for the store card; no method here reverses this, so once a
        // store is shown the card stays.
        binding.txtPharmacyLocationLabel.setVisibility(View.GONE);

        binding.containerPharmacyInfo.getRoot().setVisibility(View.VISIBLE);
        pharmacyHelper.bindStore(store);
    }

    @Override
    public void showCallPharmacy(String pharmacyName, String pharmacyType, String storePhone) {
        if (!isAdded()) {
            return;
        }

        // The contact action captures storePhone, so each dialog dials the number it was built
        // with.
        MultiActionDialogFragment.createNotRefillableWithContact(getResources(), pharmacyName, pharmacyType,
                (dialog) -> onMessageConfirmed(storePhone, dialog),
                refillByScanListener, finishListener).show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            // Fails at attach time when the host lacks Callback, instead of later at the first
            // callback call.
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefillRxNumberBinding.inflate(inflater, container, false);
        binding.containerPharmacyInfo.btnChangePharmacy.setOnClickListener(this::onChangePharmacyButtonClick);
        binding.btnContinue.setOnClickListener(this::onContinueButtonClick);
        binding.txtCancel.setOnClickListener(this::onCancelButtonClick);
        pharmacyHelper = new PharmacyViewHolder(binding.containerPharmacyInfo, true,false);
        // The not-found error starts hidden.
        binding.txtPharmacyInformationError.setVisibility(View.GONE);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // The view is detached from the presenter while binding still exists, then the references
        // are released.
        presenter.dropView(this);
        pharmacyHelper = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has set binding, so the presenter can update views at once; it
        // is paired with dropView in onDestroyView.
        presenter.takeView(this);
    }

    private void onChangePharmacyButtonClick(View unused) {
        onChangePharmacyClicked();
    }

    private void onContinueButtonClick(View unused) {
        onContinueClicked();
    }

    private void onCancelButtonClick(View unused) {
        exitScreen();
    }

    private void onMessageConfirmed(String storePhone, DialogInterface dialog) {
        dismissAndShowMessage(dialog, storePhone);
    }

    /**
     * Public, and also reached from the continue button through onContinueButtonClick.
     */
    public void onContinueClicked() {
        presenter.onContinue();
    }

    @Override
    public void showRxNumber(int rxNum) {
        // rxNum is passed as an int argument to fill the string resource's placeholder.
        binding.txtRxNumber.setText(getString(R.string.refill_by_scan_rx_number, rxNum));
    }

    @Override
    public void openPharmacyMap() {
        callback.openPharmacyMap();
    }

    public void exitScreen() {
        callback.close();
    }

    void onChangePharmacyClicked() {
        presenter.onChangePharmacyRequested();
    }

    /**
     * Called by the host with the store id from the pharmacy map result; passed to the presenter
     * as is, even when null.
     */
    public void onStoreSelected(String storeId) {
        presenter.onStoreSelected(storeId);
    }
}
