/*
 * Shows the camera and storage permission prompt and launches the ScanActivity scanner once access
 * is available. On view creation it attaches itself to the presenter, and when both permissions
 * are already held it goes straight to the scanner. Otherwise the allow button asks the host
 * activity for them and the close button finishes the host. Both the permission answer and the
 * scanner result are delivered to the host activity, which calls back into openScanner, and the
 * scanner mode comes from the host through Callback.
 */
package ca.lorleria.feature.photo.capturepickphoto;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ui.binding.RxSubmitPhotoPermissionBinding;

import ca.lorleria.feature.common.ui.BaseFragment;
import ca.lorleria.util.BitmapSampleSize;

import com.scanlibrary.ScanActivity;

import javax.inject.Inject;

public class CapturePickPhotoPermissionFragment extends BaseFragment implements PhotoPermissionContract.View {
    @Inject
    PhotoPermissionContract.Presenter presenter;

    private Callback callback;
    private static final int REQUEST_CODE_PERMISSIONS = 101;

    private RxSubmitPhotoPermissionBinding binding;

    @Inject
    public CapturePickPhotoPermissionFragment() {
    }

    /**
     * Guarded by isAdded because the host calls this from its permission result, possibly while
     * the fragment is detached; being added also means onAttach has set callback. If no activity
     * resolves the scanner intent, nothing happens and the prompt stays shown.
     */
    void openScanner() {
        if (!isAdded()){
            return;
        }

        final Intent scannerIntent = new Intent(requireContext(), ScanActivity.class);
        if (scannerIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // Mode 5 when the host type is TYPE_PICK, otherwise 4, so TYPE_NONE is treated the
            // same as TYPE_CAPTURE.
            scannerIntent.putExtra("selectContent", callback.getActivityType() == CapturePickPhotoPermissionActivity.TYPE_PICK ? 5 : 4);
            final int width = getResources().getDisplayMetrics().widthPixels;
            final int height = getResources().getDisplayMetrics().heightPixels;
            scannerIntent.putExtra("bitmapOptimizer", new BitmapSampleSize(width, height));
            scannerIntent.putExtra("applicationId", "com.example.pharmacy");
            // Started on the activity rather than the fragment, so the result with code 100
            // reaches the activity's onActivityResult.
            requireActivity().startActivityForResult(scannerIntent, 100);
        }
    }

    void requestPermissions() {
        if (!isAdded()){
            return;
        }

        // Uses the activity as the requester, so the answer goes to the activity's
        // onRequestPermissionsResult, which checks only the CAMERA entry at index 0.
        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
    }

    void finishHost(){
        if (!isAdded()){
            return;
        }

        requireActivity().finish();
    }

    @Override
    public void showPermissionRationale() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        } else {
            // Fails fast at attach time when the host cannot supply getActivityType, which
            // openScanner relies on.
            throw new RuntimeException(context.toString() + " must implement " + getClass().getSimpleName() + ".Callback");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RxSubmitPhotoPermissionBinding.inflate(inflater, container, false);

        binding.closeImage.setOnClickListener(this::onCancelClicked);
        binding.requestPermissionButton.setOnClickListener(this::onAllowClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches from the presenter before clearing the binding, pairing with takeView in
        // onViewCreated.
        presenter.dropView(this);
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

        presenter.takeView(this);

        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openScanner();
        }
    }

    private void onCancelClicked(View v) {
        finishHost();
    }

    private void onAllowClicked(View v) {
        requestPermissions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    interface Callback {
        int getActivityType();
    }
}
