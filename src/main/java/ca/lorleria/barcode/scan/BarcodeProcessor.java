/*
 * Decodes camera preview frames with zxing's MultiFormatReader and reports the result as a list of
 * FirebaseVisionBarcode with at most one entry. process claims the busy flag and queues
 * decodeFrame on a single worker thread. decodeFrame calls detect, which turns the luminance plane
 * upright, tries a decode, tries again one more quarter turn further if needed, and maps the
 * result points to a box. The outcome is posted to the main looper, where the callback runs unless
 * stop was called, and busy is cleared there.
 */
package ca.lorleria.barcode.scan;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Looks for barcodes in camera frames (NV21, only the luminance plane is read) with zxing. Frames
 * are decoded one at a time off the main thread; frames that arrive before the last result has
 * reached onBarcodesDetected or onFailure, on the main thread, are dropped.
 */
public class BarcodeProcessor {

    /**
     * One worker thread means the single reader below is never used by two decodes at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment process accepts a frame until its result has been delivered on the main
     * thread; compareAndSet lets only one frame in at a time.
     */
    private final AtomicBoolean busy = new AtomicBoolean();
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile boolean stopped;

    public BarcodeProcessor() {
        // TRY_HARDER makes zxing spend more time on each frame in exchange for finding harder
        // codes.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public void process(final byte[] data, final FrameMetadata frameMetadata, final GraphicOverlay graphicOverlay) {
        if (stopped || !busy.compareAndSet(false, true)) {
            return;
        }
        try {
            executor.execute(() -> decodeFrame(data, frameMetadata, graphicOverlay));
        } catch (RejectedExecutionException e) {
            busy.set(false);
        }
    }

    private void decodeFrame(byte[] data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        List<FirebaseVisionBarcode> barcodes;
        try {
            barcodes = detect(data, frameMetadata);
        } catch (RuntimeException e) {
            mainHandler.post(() -> {
                if (!stopped) {
                    onFailure(e);
                }
                busy.set(false);
            });
            return;
        }
        // The next frame is taken only once this result has been handed over.
        mainHandler.post(() -> {
            if (!stopped) {
                onBarcodesDetected(barcodes, frameMetadata, graphicOverlay);
            }
            busy.set(false);
        });
    }

    public void stop() {
        stopped = true;
        executor.shutdown();
    }

    /**
     * Draws the found barcodes on the overlay.
     */
    protected void onBarcodesDetected(@NonNull List<FirebaseVisionBarcode> barcodes, @NonNull FrameMetadata frameMetadata, @NonNull GraphicOverlay graphicOverlay) {
        graphicOverlay.clear();
        for (FirebaseVisionBarcode barcode : barcodes) {
            if (barcode.getBoundingBox() != null) {
                graphicOverlay.add(barcode.getBoundingBox());
            }
        }
        graphicOverlay.postInvalidate();
    }

    protected void onFailure(@NonNull Exception e) {
        Timber.e(e, "Barcode detection failed");
    }

    private List<FirebaseVisionBarcode> detect(byte[] data, FrameMetadata frameMetadata) {
        int width = frameMetadata.getWidth();
        int height = frameMetadata.getHeight();
        // data is NV21, whose first width * height bytes are the luminance plane; both the
        // rotation and the luminance source read only that part.
        byte[] luminance = data;
        // Turn the frame upright, so the boxes match what the preview shows.
        for (int i = 0; i < frameMetadata.getRotation(); i++) {
            // Each turn swaps width and height, so a 1280x720 frame with rotation 1 becomes
            // 720x1280.
            luminance = rotateClockwise(luminance, width, height);
            int turned = width;
            width = height;
            height = turned;
        }
        Result result = decode(luminance, width, height);
        boolean sideways = false;
        if (result == null) {
            // Bars running along the frame's height are only read after a quarter turn.
            result = decode(rotateClockwise(luminance, width, height), height, width);
            // sideways tells boundingBox to map the points back through that extra turn.
            sideways = true;
        }
        if (result == null) {
            return Collections.emptyList();
        }
        Rect box = boundingBox(result.getResultPoints(), sideways, height);
        String displayValue = ResultParser.parseResult(result).getDisplayResult();
        // At most one barcode is returned per frame, because MultiFormatReader decodes a single
        // code.
        return Collections.singletonList(new FirebaseVisionBarcode(result.getText(), displayValue, box));
    }

    private Result decode(byte[] luminance, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        } finally {
            // reset runs after every attempt, found or not, so each decode starts without state
            // left over from the previous one.
            reader.reset();
        }
    }

    private static byte[] rotateClockwise(byte[] luminance, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source (x, y) lands at row x, column height - 1 - y of an image that is height
                // wide. In a frame 3 wide and 2 high, (0, 0) goes to index 1 and (2, 1) goes to
                // index 4.
                rotated[x * height + (height - 1 - y)] = luminance[y * width + x];
            }
        }
        return rotated;
    }

    /**
     * @param sideways the points come from the frame turned a further quarter turn
     * @param height height of the upright frame
     */
    private static Rect boundingBox(ResultPoint[] points, boolean sideways, int height) {
        // The box is null when zxing reports no points, and onBarcodesDetected then skips it.
        if (points == null || points.length == 0) {
            return null;
        }
        Rect box = null;
        for (ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            int x = (int) point.getX();
            int y = (int) point.getY();
            if (sideways) {
                int turnedX = x;
                x = y;
                // Undoes the extra clockwise turn: point (x, y) in the turned image came from (y,
                // height - 1 - x) in the upright one. With height 720, (100, 50) maps to (50,
                // 619).
                y = height - 1 - turnedX;
            }
            if (box == null) {
                box = new Rect(x, y, x + 1, y + 1);
            } else {
                box.union(x, y);
            }
        }
        return box;
    }
}
