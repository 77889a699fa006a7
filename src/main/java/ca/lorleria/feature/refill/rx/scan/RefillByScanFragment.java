/*
 * Runs the camera barcode scanner for prescription refills and shows what the presenter decides.
 * The view attaches to the presenter in onViewCreated, where a CameraSource is also built; its
 * preview starts in onResume, stops in onPause, and both are torn down in onDestroyView. A
 * detected barcode stops the preview and goes to presenter.onBarcodeDetected, and the presenter
 * then calls back into showLoading, the dialog methods or the navigation methods. Camera
 * permission decides whether the preview is shown or a denied panel with a request button and a
 * manual-entry prompt.
 */
package ca.lorleria.feature.refill.rx.scan;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import ca.lorleria.barcode.scan.BarcodeProcessor;
import ca.lorleria.barcode.scan.CameraSource;
import ca.lorleria.barcode.scan.FrameMetadata;
import ca.lorleria.barcode.scan.GraphicOverlay;
import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.feature.common.ui.MultiActionDialogFragment;
import ca.lorleria.feature.refill.rx.manualentry.RefillManualEntryActivity;
import ca.lorleria.feature.refill.rx.rxnum.RxNumberActivity;
import ca.lorleria.util.DialerUtils;
import ca.walmart.pharmacy.R;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import ui.binding.RefillByScanBinding;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RefillByScanFragment extends BaseFragment implements RefillByScanContract.ScanView {

    /**
     * Valid only between onCreateView and onDestroyView, which sets it to null. Methods that use
     * it without a check must only run while the view exists.
     */
    private RefillByScanBinding binding;

    @Inject RefillByScanContract.Presenter presenter;

    /**
     * Rebuilt in each onViewCreated and released in onDestroyView. It is set to null when starting
     * the preview fails, after which resumeCameraSource skips it.
     */
    private CameraSource cameraSource;
    /**
     * These dialog listeners are created once in the constructor, so every dialog reuses the same
     * instances.
     */
    private MultiActionDialogFragment.ActionListener onReloadListener;
    private MultiActionDialogFragment.ActionListener onCartListener;
    private MultiActionDialogFragment.ActionListener onFinishListener;

    /** Launcher for result from runtime permissions */
    private ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            this::onPermissionResult);

    /**
     * Dagger calls this no-argument constructor and injects the presenter and base fields only
     * afterwards, so none of them is available here.
     */
    @Inject
    public RefillByScanFragment() {
        onReloadListener = this::onReloadDialogDismissed;
        onCartListener = this::openCartAndFinish;
        onFinishListener = this::finishIfAdded;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout through its binding class
        binding = RefillByScanBinding.inflate(inflater, container, false);
        // Each control is wired to a small handler that only forwards to the package-visible
        // helpers below.
        binding.imgClose.setOnClickListener(this::onBackClick);
        binding.imgInfo.setOnClickListener(this::onHelpClick);
        binding.imgInfoClose.setOnClickListener(this::onDismissHelpClick);
        binding.btnEnterRxNumber.setOnClickListener(this::onManualEntryClick);
        binding.btnEnableCameraAccess.setOnClickListener(this::onPermissionRequestClick);
        binding.txtCameraPermissionDeniedTitle.setText(getString(R.string.refill_by_scan_permission_denied_title, getResources().getString(com.wang.avi.R.string.app_name)));

        // Hides the soft keyboard for the root's window. This is skipped when the fragment has no
        // activity or the input method service is missing.
        if(getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }
        }

        // Sets the initial panel from the current camera permission. onResume repeats this, so a
        // change made while the fragment was paused is picked up.
        updateCameraVisibility(hasCameraPermission());

        return binding.getRoot();
    }

    /**
     * Called with the result of the runtime permission dialog
     */
    private void onPermissionResult(Boolean isGranted) {
        // Only swaps the two permission containers. The preview, the background and the
        // manual-entry prompt follow on the next onResume through updateCameraVisibility.
        if (isGranted) {
            binding.containerCameraPermissionDenied.setVisibility(View.GONE);
            binding.containerCameraPermissionGranted.setVisibility(View.VISIBLE);
        } else {
            binding.containerCameraPermissionDenied.setVisibility(View.VISIBLE);
            binding.containerCameraPermissionGranted.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {

        // The camera is released and the view detached from the presenter before binding is
        // nulled. This keeps the presenter from calling view methods such as showLoading that
        // would dereference a null binding.
        if (cameraSource != null) {
            cameraSource.release();
        }

        presenter.dropView(this);
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onPause() {

        super.onPause();

        // Stops only the preview; cameraSource is kept so onResume can start it again.
        if (binding != null) {
            binding.cameraSourcePreview.stop();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Restarts the preview of the source built in onViewCreated, which runs before onResume
        // for a new view.
        resumeCameraSource();

        updateCameraVisibility(hasCameraPermission());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Attaches to the presenter before the camera exists, so the first detected barcode
        // already has a view to report to.
        presenter.takeView(this);

        // Only builds the camera source; the preview is started later in onResume.
        startCameraSource();
    }

    @Override
    public void showLoading(boolean showLoading) {

        // While loading, the close, help, title, corner frame and manual-entry controls are hidden
        // and the processing text and indicator are shown. Passing false reverses all of them.
        binding.imgClose.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        binding.imgInfo.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        binding.txtCameraPermissionGrantedTitle.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        binding.viewCorners.setVisibility(showLoading ? View.GONE : View.VISIBLE);
        binding.btnEnterRxNumber.setVisibility(showLoading ? View.GONE : View.VISIBLE);

        binding.txtProcessingScan.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        if (showLoading) {
            // Announces only when loading begins, so screen reader users hear it once per load.
            binding.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading));
        }
        binding.loadingIndicatorView.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a service error; reloading submits the barcode again.
     *
     * @param barcode The barcode that was scanned
     */
    @Override
    public void showErrorDialog(final @Nullable String barcode) {

        // requireContext would throw once the fragment is detached, so the dialog is skipped
        // instead.
        if (!isAdded()) {
            return;
        }

        // OK finishes the activity. Reload hands the same barcode to presenter.onBarcodeDetected,
        // so the scan is retried without rescanning.
        AlertDialog alertDialog = new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(getString(R.string.error_service_unavailable))
                .setMessage(R.string.error_please_try_reloading_the_page)
                .setPositiveButton(R.string.common_ok, this::onCancelErrorClick)
                .setNegativeButton(R.string.common_reload, (dialogInterface, i) -> onReloadClicked(barcode, dialogInterface, i))
                .create();

        // Not cancelable, so the user must pick OK or Reload.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    public void showTwoActionDialog(String title, String message) {

        if (!isAdded()) {
            return;
        }

        // Two actions: reload, which resumes scanning through onReloadDialogDismissed, or finish
        // the screen.
        MultiActionDialogFragment dialog = MultiActionDialogFragment.createNotRefillable(getResources(),
                title, message, onReloadListener, onFinishListener);

        dialog.show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void showThreeActionDialog(String title, String message) {
        if (!isAdded()) {
            return;
        }

        // Three actions: reload, open the cart, or finish. Both the cart and finish actions close
        // this activity.
        MultiActionDialogFragment dialog = MultiActionDialogFragment.createRxAddedSuccessfully(getResources(),
                title, message, onReloadListener, onCartListener, onFinishListener);

        dialog.show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void openManualEntry(@NonNull String dependentId) {
        if (!isAdded()) {
            return;
        }

        // Finishing after starting the next activity takes the scanner out of the back stack, so
        // back from manual entry does not return here.
        RefillManualEntryActivity.start(getContext(), dependentId);
        requireActivity().finish();
    }

    @Override
    public void openRxNumberEntry(@NonNull String dependentId, int rxNumber) {
        if (!isAdded()) {
            return;
        }
        // Passes the prescription number on and finishes this screen, the same way openManualEntry
        // does.
        RxNumberActivity.start(getContext(), dependentId, rxNumber, "", null);
        requireActivity().finish();
    }

    @Override
    public void showPhoneDialog(String title, String message, final String phone) {

        if (!isAdded()) {
            return;
        }

        // The dial action captures phone in a lambda, so each dialog dials the number it was shown
        // with. Reload and finish reuse the shared listeners.
        MultiActionDialogFragment dialog = MultiActionDialogFragment.createNotRefillableWithContact(getResources(),
                title, message, dialogInterface -> onDialClick(phone, dialogInterface), onReloadListener, onFinishListener);

        dialog.show(requireFragmentManager(), "TelusMultiActionDialog");
    }

    @Override
    public void showErrorDialogWithRetry(String barcode, String title, int code) {

        if (!isAdded()) {
            return;
        }

        // Reload passes barcode, title and code back unchanged to presenter.onServiceErrorRetry.
        // OK finishes the activity.
        Dialog alertDialog = new AlertDialog.Builder(requireContext(), R.style.DialogTheme)
                .setTitle(getString(R.string.error_service_unavailable))
                .setMessage(R.string.error_please_try_reloading_the_page)
                .setPositiveButton(R.string.common_ok, this::onErrorOkClick)
                .setNegativeButton(R.string.common_reload, (dialogInterface, i) -> onRetryClicked(barcode, title, code, dialogInterface, i))
                .create();

        // Not cancelable: prevents the manual dismissal of the dialog
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    void closeScreen() {
        if (!isAdded()) {
            return;
        }
        requireActivity().finish();
    }

    /**
     * The presenter decides what follows; this view only reports the request.
     */
    void requestManualEntry(){
        presenter.onManualEntryRequested();
    }

    void hideHelpOverlay() {
        binding.viewTransparentLeft.setVisibility(View.GONE);
    }

    void showHelpOverlay() {
        binding.viewTransparentLeft.setVisibility(View.VISIBLE);
    }

    /**
     * The user's answer arrives in onPermissionResult through permissionLauncher.
     */
    void requestCameraPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    private void onBackClick(View view) {
        closeScreen();
    }

    private void onHelpClick(View view) {
        showHelpOverlay();
    }

    private void onDismissHelpClick(View view) {
        hideHelpOverlay();
    }

    private void onManualEntryClick(View view) {
        requestManualEntry();
    }

    private void onPermissionRequestClick(View view) {
        requestCameraPermission();
    }

    private void onDialClick(final String number, DialogInterface dialogInterface) {
        dialPhone(dialogInterface, number);
    }

    private void onCancelErrorClick(DialogInterface dialogInterface, int i) {
        requireActivity().finish();
    }

    private void onErrorOkClick(DialogInterface dialogInterface, int i)  {
        requireActivity().finish();
    }

    /**
     * requireActivity throws if the fragment is detached. Both callers, onCreateView and onResume,
     * run while it is attached.
     */
    private boolean hasCameraPermission(){
        return ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates a new CameraSource that draws onto graphicOverlay and installs a processor that
     * reacts to detected barcodes. It needs a non-null binding and is called only from
     * onViewCreated.
     */
    private void startCameraSource() {

        // Scanning (analyzing) the barcode
        cameraSource = new CameraSource(getActivity(), binding.graphicOverlay);
        cameraSource.setMachineLearningFrameProcessor(new BarcodeProcessor() {
            /**
             * Called with the barcodes detected in a camera frame
             */
            @Override
            protected void onBarcodesDetected(@NonNull List<FirebaseVisionBarcode> detectedBarcodeList, @NonNull FrameMetadata frameMetadata, @NonNull GraphicOverlay graphicOverlay) {

                super.onBarcodesDetected(detectedBarcodeList, frameMetadata, graphicOverlay);

                // If there is at least one barcode detected
                if (!detectedBarcodeList.isEmpty()) {

                    // Only the first barcode in a frame is used.
                    FirebaseVisionBarcode barcode = detectedBarcodeList.get(0);

                    // A null display value becomes empty, and values of one character or less are
                    // ignored so scanning continues: "7" (length 1) is skipped, while "12" (length
                    // 2) is handled. The preview is stopped before the presenter call so later
                    // frames do not report the same barcode again. It restarts on onResume or a
                    // reload dialog action.
                    if (Objects.toString(barcode.getDisplayValue(), "").length() > 1) {

                        // Stop scanning (barcode detected)
                        binding.cameraSourcePreview.stop();

                        // Analyze barcode content (possible prescription number)
                        presenter.onBarcodeDetected(barcode.getDisplayValue());
                    }
                }
            }

            /**
             * Called when the barcode detection fails
             */
            @Override
            protected void onFailure(@NonNull Exception e) {
                // Only the base processor's handling runs; this view shows nothing for a failed
                // frame.
                super.onFailure(e);
            }
        });
    }

    /**
     * With permission, the preview and scan panel are shown, the denied panel and manual-entry
     * prompt are hidden, and the background is transparent. Without permission, all of this is
     * reversed on the secondary light background.
     */
    private void updateCameraVisibility(boolean visible) {
        binding.cameraSourcePreview.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.containerCameraPermissionGranted.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.containerCameraPermissionDenied.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.contentRoot.setBackgroundColor(visible ? Color.TRANSPARENT : getResources().getColor(R.color.background_secondary_light));
        binding.txtOrEnterPrescritpion.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    private void resumeCameraSource() {

        // Skipped after an earlier start failure has set the source to null.
        if (cameraSource != null) {

            try {

                // Report possible null values
                if (binding.cameraSourcePreview == null)  timber.log.Timber.d("resume: Preview is null");
                if (binding.graphicOverlay == null) timber.log.Timber.d("resume: graphOverlay is null");

                binding.cameraSourcePreview.start(cameraSource, binding.graphicOverlay);
            }
            catch (IOException e) {

                // On failure the source is released and dropped, so later resumes do nothing until
                // onViewCreated builds a new one.
                timber.log.Timber.e(e, "Unable to start camera source.");
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    private void dialPhone(@Nullable DialogInterface dialogInterface, String number) {

        if (!isAdded()) {
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Uri phoneNumber = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_DIAL, phoneNumber);

        // Check if there is an app able to make calls on the phone
        if (DialerUtils.isIntentResolvable(intent, requireContext().getPackageManager())) {

            // The dialog is dismissed only when a dialer exists. Otherwise it stays open and
            // nothing happens.
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }

            startActivity(intent);
        }
    }

    private void onReloadDialogDismissed(DialogInterface dialog) {

        // Dismisses the dialog and asks the presenter to reset through onReloadRequested. It then
        // restarts the preview with the existing camera source, logging any failure instead of
        // throwing.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (presenter != null) {
            presenter.onReloadRequested();
        }

        try {
            binding.cameraSourcePreview.start(cameraSource, binding.graphicOverlay);
        }
        catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    private void openCartAndFinish(DialogInterface dialog) {
        if (!isAdded()) {
            return;
        }
        // Opens the cart and finishes, so back from the cart skips the scanner.
        ShoppingCartActivity.start(requireContext());
        requireActivity().finish();
    }

    private void finishIfAdded(DialogInterface dialog) {
        if (!isAdded()) {
            return;
        }
        // close screen
        requireActivity().finish();
    }

    /**
     * Resubmits the barcode from the failed attempt. The AlertDialog button dismisses the dialog
     * itself.
     */
    private void onReloadClicked (String barcode, DialogInterface dialogInterface, int i) {
        if(presenter!=null) {
            presenter.onBarcodeDetected(barcode);
        }
    }

    private void onRetryClicked (String barcode, String title, int code, DialogInterface dialogInterface, int i) {
        if(presenter!=null) {
            presenter.onServiceErrorRetry(barcode, title, code);
        }
    }
}
