/*
 * Opens the back camera through android.hardware.Camera, sets up an NV21 preview near 1280x720
 * with continuous focus if supported, and turns the preview to match the display. start opens the
 * camera and starts the preview, stop releases the camera, and release also stops the processor.
 * Each preview frame goes through onPreviewFrame to the current BarcodeProcessor with a
 * FrameMetadata holding the preview size and the quarter turns that make it upright. The instance
 * monitor guards the camera, while processorLock guards the processor.
 */
package ca.lorleria.barcode.scan;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Runs the back camera's preview on a surface and hands each preview frame to the frame
 * processor.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    private static final int REQUESTED_WIDTH = 1280;
    private static final int REQUESTED_HEIGHT = 720;

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    /**
     * Taken by frame callbacks, processor swaps and release; start and stop hold the instance
     * monitor instead.
     */
    private final Object processorLock = new Object();
    private final int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    private Camera camera;
    /**
     * Quarter turns clockwise, 0 to 3, set in createCamera and read by the upright size getters
     * and each FrameMetadata.
     */
    private int rotation;
    private int previewWidth;
    private int previewHeight;
    private BarcodeProcessor frameProcessor;

    public CameraSource(Activity activity, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
        graphicOverlay.clear();
    }

    public void setMachineLearningFrameProcessor(BarcodeProcessor processor) {
        synchronized (processorLock) {
            if (frameProcessor != null) {
                // The replaced processor is stopped, so any results it still has pending are no
                // longer reported.
                frameProcessor.stop();
            }
            frameProcessor = processor;
        }
    }

    /**
     * Opens the camera and starts its preview on the given surface; does nothing when it runs.
     *
     * @throws IOException when there is no back camera or it cannot show on the surface
     */
    public synchronized void start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = createCamera();
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // stop releases the half-started camera so a later start can open it again; a
            // RuntimeException is wrapped so callers only have to catch IOException.
            stop();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    /** Stops the preview and frees the camera; start opens it again. */
    public synchronized void stop() {
        if (camera == null) {
            return;
        }
        // The callback is cleared first, so no further frame reaches the processor from a camera
        // that is being released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /** Stops the camera and the frame processor for good. */
    public void release() {
        stop();
        synchronized (processorLock) {
            if (frameProcessor != null) {
                frameProcessor.stop();
                frameProcessor = null;
            }
        }
    }

    /** Width of the frames once turned upright. */
    public int getUprightWidth() {
        // Odd turns swap the axes: with a 1280x720 preview and rotation 1, the upright width is
        // 720.
        return rotation % 2 == 0 ? previewWidth : previewHeight;
    }

    /** Height of the frames once turned upright. */
    public int getUprightHeight() {
        return rotation % 2 == 0 ? previewHeight : previewWidth;
    }

    public int getCameraFacing() {
        return facing;
    }

    private Camera createCamera() throws IOException {
        // The loop takes the first camera whose facing matches; -1 means none was found.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera opened;
        try {
            opened = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera.", e);
        }
        Camera.Parameters parameters = opened.getParameters();
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        opened.setParameters(parameters);
        // The size is read back after setParameters, so previewWidth and previewHeight hold what
        // the camera reports.
        Camera.Size previewSize = opened.getParameters().getPreviewSize();
        previewWidth = previewSize.width;
        previewHeight = previewSize.height;
        int degrees = displayDegrees();
        // This is the angle between the sensor and the display, and adding 360 keeps it
        // non-negative. A sensor at 90 with the display at 0 gives 90, which is one turn; with the
        // display at 270 it gives 180.
        int angle = (info.orientation - degrees + 360) % 360;
        rotation = angle / 90;
        opened.setDisplayOrientation(angle);
        opened.setPreviewCallback(this::onPreviewFrame);
        return opened;
    }

    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // The distance adds the width and height differences, and ties keep the earlier size.
            // For example, 1280x768 scores 48, which is closer than 1920x1080 at 1000.
            int diff = Math.abs(size.width - REQUESTED_WIDTH) + Math.abs(size.height - REQUESTED_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int displayDegrees() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    private void onPreviewFrame(byte[] data, Camera frameCamera) {
        synchronized (processorLock) {
            // A null buffer is skipped; each accepted frame gets a new FrameMetadata built from
            // the current size and rotation.
            if (frameProcessor != null && data != null) {
                frameProcessor.process(data, new FrameMetadata(previewWidth, previewHeight, rotation, facing), graphicOverlay);
            }
        }
    }
}
