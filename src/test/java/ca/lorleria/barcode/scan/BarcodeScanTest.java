/*
 * Runs a scan from end to end under Robolectric. CameraHost plays the back camera and the preview
 * surface, and the Aztec writer's output is shown as one camera frame. An anonymous
 * BarcodeProcessor collects what the detector reports, so the test can check the decoded text.
 */
package ca.lorleria.barcode.scan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import aztec.AztecBarcodeWriter;
import com.google.zxing.BarcodeFormat;
import ca.lorleria.barcode.generate.BarcodeBitmap;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeScanTest {

    @Test
    public void aztecCodeFromTheWriterIsReadBackThroughTheCamera() throws Exception {
        CameraHost.installBackCamera();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        CameraSourcePreview preview = new CameraSourcePreview(activity, null);
        GraphicOverlay overlay = new GraphicOverlay(activity, null);
        root.addView(preview);
        root.addView(overlay);
        activity.setContentView(root);

        List<FirebaseVisionBarcode> found = new ArrayList<>();
        CameraSource cameraSource = new CameraSource(activity, overlay);
        // Calling super first keeps the base processor's own handling of each detection; the list
        // only records the barcodes passed on.
        cameraSource.setMachineLearningFrameProcessor(new BarcodeProcessor() {
            @Override
            protected void onBarcodesDetected(List<FirebaseVisionBarcode> barcodes, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
                super.onBarcodesDetected(barcodes, frameMetadata, graphicOverlay);
                found.addAll(barcodes);
            }
        });
        // The preview must be started with the camera source before its surface exists, since
        // creating the surface is what starts the camera; showFrame throws if the camera is not
        // running.
        preview.start(cameraSource, overlay);
        CameraHost.createSurface(preview);

        String message = "PL~X|Tabc123";
        // showFrame returns only after the frame is processed and the main looper is idle, so
        // found is complete when the asserts run.
        CameraHost.showFrame(preview, BarcodeBitmap.fromMatrix(new AztecBarcodeWriter().encode(message, BarcodeFormat.AZTEC, 500, 500)));

        assertEquals(1, found.size());
        assertEquals(message, found.get(0).getRawValue());
        assertEquals(message, found.get(0).getDisplayValue());
        cameraSource.release();
    }
}
