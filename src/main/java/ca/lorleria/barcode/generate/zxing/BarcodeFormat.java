package ca.lorleria.barcode.generate.zxing;

/**
 * Formats the app's writers can be asked for.
 */
public enum BarcodeFormat {
    AZTEC
}
