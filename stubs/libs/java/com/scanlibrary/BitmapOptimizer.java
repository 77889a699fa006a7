// Stands in for scanlibrary's BitmapOptimizer (on no registry): tells ScanActivity how far to scale a picked image down.
package com.scanlibrary;

import android.os.Parcelable;

public interface BitmapOptimizer extends Parcelable {

    /** The power-of-two sample size to decode a width by height image with. */
    int calculateDisplayInSampleSize(int width, int height);
}
