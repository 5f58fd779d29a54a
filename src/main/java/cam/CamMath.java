package cam;

/**
 * sRGB linearization and the matrices between linear sRGB, XYZ and CAM16's cone space.
 */
public final class CamMath {

    /** Linear sRGB (0..100) to XYZ, D65 white. */
    public static final float[][] rgbToXyz = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f},
    };

    /** XYZ to CAM16's cone responses. */
    public static final float[][] xyzToCone = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };

    /** CAM16's cone responses back to XYZ. */
    public static final float[][] coneToXyz = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f},
    };

    /**
     * Undoes the sRGB transfer curve of an 8-bit channel.
     *
     * @return the linear channel, 0..100
     */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0f;
    }
}
