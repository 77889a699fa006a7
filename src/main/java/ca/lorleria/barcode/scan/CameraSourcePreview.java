/*
 * Hosts a SurfaceView that fills the view and starts the CameraSource on it once start has been
 * requested and the surface exists, whichever happens last. startIfReady checks both conditions
 * and is called from start, surfaceCreated and onLayout. After starting the camera, it passes the
 * upright frame size and the facing to the overlay.
 */
package ca.lorleria.barcode.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.io.IOException;

import timber.log.Timber;

/**
 * Shows a camera source's preview. The camera starts once both start has been called and the
 * preview surface exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * A null source only stops the current one.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        // The current source is stopped before the null replaces it, so it does not keep running
        // unreferenced.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // If this throws IOException, startRequested stays true, so a later layout or surface
            // creation tries again.
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                overlay.setCameraInfo(cameraSource.getUprightWidth(), cameraSource.getUprightHeight(), cameraSource.getCameraFacing());
                overlay.clear();
            }
            // Cleared so repeated layouts do not call start again, although CameraSource.start
            // also returns early while the camera is open.
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The surface fills the whole view, in coordinates relative to this view.
        surfaceView.layout(0, 0, right - left, bottom - top);
        try {
            startIfReady();
        } catch (IOException e) {
            Timber.e(e, "Could not start camera source.");
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Timber.e(e, "Could not start camera source.");
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder surface) {
            // Only the flag is cleared here; the camera keeps running until stop is called.
            surfaceAvailable = false;
        }
    }
}
