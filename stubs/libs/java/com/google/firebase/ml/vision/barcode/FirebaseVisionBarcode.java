// Stands in for firebase-ml-vision's FirebaseVisionBarcode (not served): one barcode found in a frame.
package com.google.firebase.ml.vision.barcode;

import android.graphics.Rect;

public class FirebaseVisionBarcode {
    private final String rawValue;
    private final String displayValue;
    private final Rect boundingBox;

    public FirebaseVisionBarcode(String rawValue, String displayValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.boundingBox = boundingBox;
    }

    /** The value as encoded in the barcode. */
    public String getRawValue() {
        return rawValue;
    }

    /** The value in a form fit to show to a user. */
    public String getDisplayValue() {
        return displayValue;
    }

    /** Where the barcode sits in the frame it was found in, or null. */
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
