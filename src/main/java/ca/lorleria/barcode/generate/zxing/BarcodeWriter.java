package ca.lorleria.barcode.generate.zxing;

import ca.lorleria.barcode.generate.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes contents as a barcode of the given format, at least width by height modules in size.
 */
public interface BarcodeWriter {

    BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException;

    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
