/*
 * Encodes text as an Aztec symbol with the ZXing encoder and turns the result into a BitMatrix at
 * least as large as the requested size. The encode method that takes hints reads the charset,
 * error-correction percent and layer count from the map. When a hint is absent it uses ISO-8859-1,
 * 33 and 0, then passes the values to encodeAztec. encodeAztec rejects any format but AZTEC before
 * it encodes the content bytes. toBitMatrix then turns each module into a square block.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

public final class AztecBarcodeWriter implements Writer {
    private static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        // The format is checked only after the hints are parsed, so a malformed hint throws before
        // a wrong format is reported.
        if (format == BarcodeFormat.AZTEC) {
            return toBitMatrix(Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    // Scales the code's matrix by a whole factor to fit the requested size and centres it.
    private static BitMatrix toBitMatrix(AztecCode aztec, int width, int height) {
        BitMatrix input = aztec.getMatrix();
        if (input != null) {
            int iw = input.getWidth();
            int ih = input.getHeight();
            int ow = Math.max(width, iw);
            int oh = Math.max(height, ih);
            // The scale is a whole number that fits both axes. For a 15x15 code asked at 100x80,
            // ow=100, oh=80 and scale=min(6,5)=5. A request smaller than the code gives scale 1 at
            // the code's own size.
            int scale = Math.min(ow / iw, oh / ih);
            // Spare space is split by integer division: top=(80-75)/2=2 and left=(100-75)/2=12, so
            // any odd pixel ends up on the bottom or right edge.
            int top = (oh - (ih * scale)) / 2;
            int left = (ow - (iw * scale)) / 2;
            BitMatrix output = new BitMatrix(ow, oh);
            int inputY = 0;
            int outputY = top;
            while (inputY < ih) {
                int outputX = left;
                int inputX = 0;
                while (inputX < iw) {
                    if (input.get(inputX, inputY)) {
                        output.setRegion(outputX, outputY, scale, scale);
                    }
                    outputX += scale;
                    inputX++;
                }
                outputY += scale;
                inputY++;
            }
            return output;
        }
        // Reached only when the encoded code has no matrix.
        throw new IllegalStateException();
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // A null value keeps ISO-8859-1, while an unknown charset name makes
                // Charset.forName throw.
                charset = Charset.forName(Objects.toString(hints.get(EncodeHintType.CHARACTER_SET), "ISO-8859-1"));
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The value is read through its string form, so a non-numeric value throws
                // NumberFormatException.
                eccPercent = Integer.parseInt(Objects.toString(hints.get(EncodeHintType.ERROR_CORRECTION), String.valueOf(33)));
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(Objects.toString(hints.get(EncodeHintType.AZTEC_LAYERS), String.valueOf(0)));
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
