package ca.lorleria.barcode.generate.zxing.common;

/**
 * A 2D grid of on/off modules, x to the right and y down, backed by zxing's matrix.
 */
public final class BitMatrix {
    private final com.google.zxing.common.BitMatrix bits;

    public BitMatrix(int width, int height) {
        this(new com.google.zxing.common.BitMatrix(width, height));
    }

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }

    /** Sets every module of the width by height region whose top left is (left, top). */
    public void setRegion(int left, int top, int width, int height) {
        bits.setRegion(left, top, width, height);
    }

    public int getWidth() {
        return bits.getWidth();
    }

    public int getHeight() {
        return bits.getHeight();
    }
}
