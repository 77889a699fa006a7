package ca.lorleria.barcode.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: outlines the barcodes found in the last frame. Boxes are given in
 * upright frame coordinates and scaled to this view.
 */
public class GraphicOverlay extends View {

    private final Object lock = new Object();
    private final List<Rect> boxes = new ArrayList<>();
    private final Paint paint = new Paint();
    private int previewWidth;
    private int previewHeight;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
    }

    /** Upright size of the frames the boxes come from, and the camera they come from. */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (lock) {
            boxes.clear();
        }
        postInvalidate();
    }

    public void add(Rect box) {
        synchronized (lock) {
            boxes.add(box);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            if (previewWidth == 0 || previewHeight == 0) {
                return;
            }
            float scaleX = (float) getWidth() / previewWidth;
            float scaleY = (float) getHeight() / previewHeight;
            for (Rect box : boxes) {
                float left = box.left * scaleX;
                float right = box.right * scaleX;
                if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // The front camera's preview is mirrored.
                    left = getWidth() - box.right * scaleX;
                    right = getWidth() - box.left * scaleX;
                }
                canvas.drawRect(left, box.top * scaleY, right, box.bottom * scaleY, paint);
            }
        }
    }
}
