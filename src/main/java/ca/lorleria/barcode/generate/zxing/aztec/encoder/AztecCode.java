package ca.lorleria.barcode.generate.zxing.aztec.encoder;

import ca.lorleria.barcode.generate.zxing.common.BitMatrix;

/**
 * An encoded Aztec symbol, one module per matrix cell.
 */
public final class AztecCode {
    private final BitMatrix matrix;

    AztecCode(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public BitMatrix getMatrix() {
        return matrix;
    }
}
