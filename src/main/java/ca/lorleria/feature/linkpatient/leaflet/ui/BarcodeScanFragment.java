/*
 * Scans a pharmacy registration barcode with the camera and reports the outcome to the hosting
 * activity. Lifecycle callbacks drive the flow: onCreateView reads the found action and dependent
 * id from the arguments, and onViewCreated attaches the presenter and builds a camera source with
 * a barcode processor. onResume starts the preview and onPause stops it. Detected codes go to the
 * presenter, whose answers come back through the CodeEntryView methods and are passed to the
 * BarcodeScanCallback host. onDestroyView releases the camera, drops the binding and detaches the
 * presenter, and onDetach clears the callback.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.PatientLinkRequest;
import app.security.SecurityQuiz;

import ca.lorleria.barcode.scan.BarcodeProcessor;
import ca.lorleria.barcode.scan.CameraSource;
import ca.lorleria.barcode.scan.FrameMetadata;
import ca.lorleria.barcode.scan.GraphicOverlay;
import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.network.api.data.Store;
import ca.lorleria.util.FlavorUtil;
import ca.lorleria.util.Preconditions;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import ui.binding.ScanBarcodeBinding;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BarcodeScanFragment extends BaseFragment
        implements CodeEntryContract.CodeEntryView {
    /**
     * Host activity, cast from the context in onAttach and cleared in onDetach. Each forwarding
     * method checks it for null, so presenter results that arrive while the fragment is detached
     * are dropped.
     */
    private BarcodeScanCallback callback;

    /**
     * The injectable constructor takes no arguments, so the host supplies the arguments with
     * setArguments before showing this fragment.
     */
    @Inject public BarcodeScanFragment() {
    }

    /**
     * Valid only between onCreateView and onDestroyView, which sets it to null.
     */
    private ScanBarcodeBinding binding;

    /**
     * Attached with takeView in onViewCreated and released with dropView in onDestroyView.
     */
    @Inject CodeEntryContract.CodeEntryPresenter presenter;

    /**
     * Built in startBarcodeScanning, started on each onResume, and released in onDestroyView. It
     * becomes null if starting fails, and later resumes then skip the start.
     */
    private CameraSource cameraSource;

    /**
     * Consulted in submitDependent to gate the create-dependent option.
     */
    @Inject FlavorUtil featureToggles;

    /**
     * Tells the presenter what to do once a code is confirmed, and is read from the arguments in
     * onCreateView. For example, the camera-scan intent supplies finish.
     */
    private RegistrationCodeAction foundAction;
    /**
     * Optional dependent id from the arguments. It is null when the launching intent did not
     * include one, and it is passed to confirmCode unchanged.
     */
    private String dependentId;

    /**
     * Needs the binding's overlay, so it runs from onViewCreated. It only builds the source and
     * installs the processor; the camera itself starts later in onResume.
     */
    private void startBarcodeScanning() {
        cameraSource = new CameraSource(getActivity(), binding.graphicOverlay);
        cameraSource.setMachineLearningFrameProcessor(new BarcodeProcessor() {
            @Override
            protected void onBarcodesDetected(
                    @NonNull List<FirebaseVisionBarcode> barcodes,
                    @NonNull FrameMetadata frameMetadata,
                    @NonNull GraphicOverlay graphicOverlay)
            {
                super.onBarcodesDetected(barcodes, frameMetadata, graphicOverlay);

                // Only the first barcode of a detection batch is used; any others are ignored.
                if (!barcodes.isEmpty()) {
                    String code = barcodes.get(0).getRawValue();
                    // For a raw value a|b|1234 the split gives three fields and the store number
                    // is 1234. For a|b, or for a null raw value, it stays empty, and the empty
                    // value is still sent to the presenter.
                    String storeNumber = "";
                    // the code is the third '|'-separated field of the scanned value
                    if(code != null && code.split("\\|").length > 2){
                        storeNumber = code.split("\\|")[2];
                    }
                    // Sends the arguments' dependent id and found action together with the parsed
                    // store number. The presenter answers through the CodeEntryView methods below.
                    presenter.confirmCode(dependentId, storeNumber, foundAction);
                }
            }

            @Override
            protected void onFailure(@NonNull Exception e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Does nothing when the source is null, either because it was never built or because an
     * earlier start failed.
     */
    private void startCameraSource() {
        if (cameraSource != null) {
            try {
                if (binding.cameraSourcePreview == null) {
                    Timber.d("resume: Preview is null");
                }
                if (binding.graphicOverlay == null) {
                    Timber.d("resume: graphOverlay is null");
                }
                binding.cameraSourcePreview.start(cameraSource, binding.graphicOverlay);
            } catch (IOException e) {
                // On an IOException the source is released and set to null, so the camera is not
                // held and later resumes skip the start.
                Timber.e(e, "Unable to start camera source.");
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    void onBackClicked() {
        // Guards requireActivity, which throws when the fragment has no activity. When attached,
        // the whole host activity is closed rather than a single fragment.
        if (!isAdded()) {
            return;
        }
        requireActivity().finish();
    }

    /**
     * Sends the match straight to the security questions as a Patient link, with create-dependent
     * turned off.
     */
    @Override
    public void onDependentFound(String storeId, @Nullable Store store,
                                 String registrationCode,
                                 SecurityQuiz questionRequest) {
        if (callback != null) {
            callback.showRegistrationFragment(storeId, store, registrationCode,
                                              questionRequest, "Patient", false);
        }
    }

    void requestManualEntry() {
        if (callback != null) {
            callback.showManualEntry();
        }
    }

    @Override
    public void showLinkError(@NonNull String subtitle, @NonNull String message,
                              boolean callUnlink) {
        if (callback != null) {
            callback.onLinkError(subtitle, message, callUnlink);
        }
    }

    /**
     * Reports a Dependent match. The create-dependent flag reaches the host as true only when both
     * the feature toggle and the presenter's flag are true; for example, toggle on and flag false
     * gives false.
     */
    @Override
    public void submitDependent(String storeId, @Nullable Store store,
                                String registrationCode,
                                String patientLinkid,
                                SecurityQuiz questionRequest,
                                boolean supportsCreateDependent,
                                boolean isDeferredCode) {
        if (callback != null) {
            String matchTypeResult = "Dependent";
            callback.onDependentLinked(storeId, store, registrationCode, patientLinkid, questionRequest,
                                       matchTypeResult,
                                       featureToggles.isCreateDependentEnabled() && supportsCreateDependent,
                                       isDeferredCode);
        }
    }

    /**
     * The host copies these arguments from its launching intent. Missing arguments or a missing
     * key both give false.
     */
    @Override
    public boolean isUsingSystemCredentials() {
        Bundle args = getArguments();
        if (args != null) {
            return args.getBoolean("extra_using_system_credentials", false);
        }
        return false;
    }

    @Override
    public void onStoreSelected(String storeNumber, @Nullable Store store, String registrationCode) {
        if (callback != null) {
            callback.onLinkResult(storeNumber, store, registrationCode);
        }
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement BarcodeScanCallback.
     * After a successful attach, callback stays non-null until onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof BarcodeScanCallback) {
            callback = (BarcodeScanCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement "
                                       + this.getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ScanBarcodeBinding.inflate(inflater, container, false);
        binding.imgClose.setOnClickListener(this::onBackButtonClicked);
        binding.btnEnterCodePharmacy.setOnClickListener(this::onManualEntryButtonClicked);

        // Dismisses any soft keyboard showing on the activity's window. It is skipped when there
        // is no activity or no input service.
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        // The arguments are mandatory. A missing bundle or a missing found action fails here,
        // before the view is returned.
        Bundle args = getArguments();
        Preconditions.checkNotNull(args);

        foundAction = (RegistrationCodeAction) args.getSerializable("extra_pharmacy_registration_code_found_action");
        Preconditions.checkNotNull(foundAction);
        // Optional; may be null.
        dependentId = args.getString("extra_dependent_id");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The camera is released while the source reference is still set, and the presenter is
        // detached so that results stop reaching a view that no longer exists.
        if (cameraSource != null) {
            cameraSource.release();
        }
        binding = null;
        presenter.dropView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    /**
     * Stops the preview but keeps the camera source, so onResume can start it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.cameraSourcePreview != null) {
            binding.cameraSourcePreview.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCameraSource();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before scanning is set up, so the first detection already has
        // a view to report to.
        presenter.takeView(this);
        startBarcodeScanning();
    }

    /**
     * Hands the profile-type choice to the host, unpacking the store, match type, quiz and
     * create-dependent flag from the link request.
     */
    @Override
    public void onPatientSelected(PatientLinkRequest patientLinkRequest,
                                  String registrationCode) {
        if (callback != null) {
            callback.chooseProfileType(patientLinkRequest.getStoreId(), patientLinkRequest.getStore(),
                                       registrationCode, patientLinkRequest.getLinkTypeMatchResult(),
                                       patientLinkRequest.getSecurityQuiz(),
                                       patientLinkRequest.getSupportsCreateDependent());
        }
    }

    /** Callback implemented by the host Activity. */
    public interface BarcodeScanCallback {
        void onLinkError(@NonNull String subtitle, @NonNull String message,
                         boolean isExistingStore);

        void onDependentLinked(String storeId, @Nullable Store store,
                               String registrationCode,
                               String patientLinkId,
                               SecurityQuiz questionFormResponse,
                               String linkTypeMatchResult,
                               boolean supportsCreateDependent,
                               boolean isDeferredCode);

        void chooseProfileType(String storeId, @Nullable Store store,
                               String registrationCode,
                               @Nullable String matchType,
                               SecurityQuiz questionFormResponse,
                               boolean supportsCreateDependent);

        void showManualEntry();

        void showRegistrationFragment(String storeId, @Nullable Store store,
                                      String registrationCode,
                                      SecurityQuiz questionFormResponse,
                                      String linkTypeMatchResult,
                                      boolean supportsCreateDependent);

        void onLinkResult(String storeId, @Nullable Store store, String registrationCode);
    }

    /**
     * Click handler for the close image, wired in onCreateView.
     */
    private void onBackButtonClicked(View view) {
        onBackClicked();
    }

    private void onManualEntryButtonClicked(View view) {
        requestManualEntry();
    }

    @Override
    public boolean isLoginExempt() {
        return isUsingSystemCredentials();
    }
}
