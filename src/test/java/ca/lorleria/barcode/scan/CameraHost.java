package ca.lorleria.barcode.scan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the device's part for a scan screen: a back camera, the preview surface, and a camera
 * frame showing a given image.
 */
public final class CameraHost {

    private CameraHost() {
    }

    /** Call before the scan screen opens the camera. */
    public static void installBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Creates the preview's surface, which starts the camera once the screen has asked for it. */
    public static void createSurface(CameraSourcePreview preview) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * Shows the image, centred on white, to the running camera as one NV21 preview frame, then
     * waits until the frame has been processed and the main looper is idle.
     */
    public static void showFrame(CameraSourcePreview preview, Bitmap image) throws InterruptedException {
        CameraSource source = ReflectionHelpers.getField(preview, "cameraSource");
        Camera camera = ReflectionHelpers.getField(source, "camera");
        if (camera == null) {
            throw new IllegalStateException("The camera is not running");
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(nv21(image, size.width, size.height));
        BarcodeProcessor processor = ReflectionHelpers.getField(source, "frameProcessor");
        AtomicBoolean busy = ReflectionHelpers.getField(processor, "busy");
        for (int i = 0; i < 500 && busy.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The camera's view of the image, scaled down to fit within 80% of the frame: the luminance
     * plane, chroma left neutral.
     */
    public static byte[] nv21(Bitmap image, int width, int height) {
        float scale = Math.min(1f, 0.8f * Math.min((float) width / image.getWidth(), (float) height / image.getHeight()));
        if (scale < 1f) {
            image = Bitmap.createScaledBitmap(image, (int) (image.getWidth() * scale), (int) (image.getHeight() * scale), false);
        }
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int left = (width - image.getWidth()) / 2;
        int top = (height - image.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int ix = x - left;
                int iy = y - top;
                int pixel = ix >= 0 && iy >= 0 && ix < image.getWidth() && iy < image.getHeight() ? image.getPixel(ix, iy) : Color.WHITE;
                frame[y * width + x] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
            }
        }
        return frame;
    }
}
