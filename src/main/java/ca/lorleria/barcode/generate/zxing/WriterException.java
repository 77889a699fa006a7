package ca.lorleria.barcode.generate.zxing;

/**
 * Thrown when contents cannot be encoded in the requested format.
 */
public final class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
