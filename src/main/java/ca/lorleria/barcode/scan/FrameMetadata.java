package ca.lorleria.barcode.scan;

/**
 * Size and orientation of one camera frame.
 */
public class FrameMetadata {

    private final int width;
    private final int height;
    private final int rotation;
    private final int cameraFacing;

    /**
     * @param rotation quarter turns clockwise that make the frame upright, 0 to 3
     * @param cameraFacing one of Camera.CameraInfo's CAMERA_FACING values
     */
    public FrameMetadata(int width, int height, int rotation, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = cameraFacing;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }
}
