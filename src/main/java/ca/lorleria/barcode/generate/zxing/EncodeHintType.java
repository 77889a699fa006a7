package ca.lorleria.barcode.generate.zxing;

/**
 * Keys of the hints map a writer reads; the value of each is read through its string form.
 */
public enum EncodeHintType {
    CHARACTER_SET,
    ERROR_CORRECTION,
    AZTEC_LAYERS
}
