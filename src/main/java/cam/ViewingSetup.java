package cam;

/**
 * The viewing conditions CAM16 needs, derived once from the white point, the adapting luminance,
 * the background lightness and the surround.
 */
public final class ViewingSetup {

    /**
     * D65 white, background L* 50, average surround, adapting luminance 200/pi x Y(L* 50)/100, no
     * discounting of the illuminant.
     */
    public static final ViewingSetup DEFAULT = new ViewingSetup(
        new float[] {95.047f, 100.0f, 108.883f}, (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0f, 2.0f);

    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public final float n;
    public final float aw;
    public final float z;
    public final float surroundFactor;

    private ViewingSetup(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = CamMath.xyzToCone[i][0] * whitePoint[0] + CamMath.xyzToCone[i][1] * whitePoint[1]
                + CamMath.xyzToCone[i][2] * whitePoint[2];
        }
        // surround 0 is dark, 1 dim, 2 average
        float f = 0.8f + surround / 10.0f;
        surroundFactor = f >= 0.9f ? 0.59f + 0.1f * (f - 0.9f) * 10.0f : 0.525f + 0.065f * (f - 0.8f) * 10.0f;
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        nc = f;
        rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        flRoot = (float) Math.pow(fl, 0.25);
        n = (float) yFromLstar(backgroundLstar) / whitePoint[1];
        z = 1.48f + (float) Math.sqrt(n);
        nbb = 0.725f / (float) Math.pow(n, 0.2);
        ncb = nbb;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
    }

    /** The relative luminance Y (0..100) of a CIE lightness L*. */
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }
}
