package ca.lorleria.barcode.generate.zxing.aztec.encoder;

import ca.lorleria.barcode.generate.zxing.common.BitMatrix;

import com.google.zxing.aztec.encoder.Encoder;

/**
 * Builds Aztec symbols with zxing's encoder.
 */
public final class AztecEncoder {

    private AztecEncoder() {
    }

    /**
     * @param minEccPercent share of the symbol kept for error correction, in percent
     * @param layers 0 picks the smallest symbol that fits; negative asks for a compact symbol
     */
    public static AztecCode encode(byte[] data, int minEccPercent, int layers) {
        return new AztecCode(new BitMatrix(Encoder.encode(data, minEccPercent, layers).getMatrix()));
    }
}
