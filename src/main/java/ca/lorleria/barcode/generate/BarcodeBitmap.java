/*
 * Converts a zxing BitMatrix into an ARGB_8888 Android bitmap with one pixel per module, by
 * filling a row-major pixel array and copying it into the bitmap in one call.
 */
package ca.lorleria.barcode.generate;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.common.BitMatrix;

/**
 * Draws a matrix as a bitmap of the same size: set modules black, the rest white.
 */
public final class BarcodeBitmap {

    private BarcodeBitmap() {
    }

    public static Bitmap fromMatrix(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: pixel (x, y) sits at y * width + x, so in a 3x2 matrix, row 1 starts
        // at index 3.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
