/*
 * Converts an ARGB color into CAM16 appearance values (hue, chroma and lightness J) with CAM16-UCS
 * coordinates, builds the same values from J, C and h, and converts them back to a color int.
 * fromArgb runs the forward model under the default viewing setup: linearize each channel, go to
 * XYZ and cone space, adapt, compress, form opponent signals, then derive hue, J, chroma and the
 * UCS a and b. fromJch skips the RGB stages and computes only the UCS values. toXyz inverts the
 * forward chain under any given setup and hands the result to ColorSpaces.argbFromXyz.
 */
package cam;

import android.graphics.Color;

import colors.ColorSpaces;

/**
 * A color in CAM16 terms, with its CAM16-UCS coordinates.
 */
public final class Cam16Color {

    /**
     * In degrees; fromArgb keeps it in [0, 360), while fromJch stores h as passed without
     * wrapping.
     */
    public final float hue;

    public final float chroma;

    /**
     * The J value; J equals 100 when the achromatic response equals the setup's aw.
     */
    public final float lightness;

    /**
     * Receives 1.7·J/(1+0.007·J), the CAM16-UCS lightness J*; J = 50 gives 85/1.35 ≈ 62.96.
     */
    public final float saturation;

    /**
     * UCS a and b are the compressed colorfulness M' times cos and sin of the hue, so a gray (M' =
     * 0) has a = b = 0.
     */
    public final float opponentA;

    public final float opponentB;

    public Cam16Color(float hue, float chroma, float lightness, float saturation, float opponentA, float opponentB) {

        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.opponentA = opponentA;
        this.opponentB = opponentB;
    }

    /**
     * Returns a Cam16Color for the given ARGB color under the default viewing conditions.
     *
     * @param argb The color in ARGB
     * @return The CAM16 representation
     */
    public static Cam16Color fromArgb(int argb) {

        ViewingSetup viewingConditions = ViewingSetup.DEFAULT;

        float linearRed = CamMath.linearized(Color.red(argb));
        float linearGreen = CamMath.linearized(Color.green(argb));
        float linearBlue = CamMath.linearized(Color.blue(argb));

        // Converting linear RGB to XYZ.
        float cone_L = CamMath.rgbToXyz[0][0] * linearRed + CamMath.rgbToXyz[0][1] * linearGreen + CamMath.rgbToXyz[0][2] * linearBlue;
        float cone_M = CamMath.rgbToXyz[1][0] * linearRed + CamMath.rgbToXyz[1][1] * linearGreen + CamMath.rgbToXyz[1][2] * linearBlue;
        float cone_S = CamMath.rgbToXyz[2][0] * linearRed + CamMath.rgbToXyz[2][1] * linearGreen + CamMath.rgbToXyz[2][2] * linearBlue;

        // Converting XYZ to cone responses.
        float adapt_L = CamMath.xyzToCone[0][0] * cone_L + CamMath.xyzToCone[0][1] * cone_M + CamMath.xyzToCone[0][2] * cone_S;
        float adapt_M = CamMath.xyzToCone[1][0] * cone_L + CamMath.xyzToCone[1][1] * cone_M + CamMath.xyzToCone[1][2] * cone_S;
        float adapt_S = CamMath.xyzToCone[2][0] * cone_L + CamMath.xyzToCone[2][1] * cone_M + CamMath.xyzToCone[2][2] * cone_S;

        // Applying the chromatic adaptation factors.
        float adapt_L_bar = viewingConditions.rgbD[0] * adapt_L;
        float adapt_M_bar = viewingConditions.rgbD[1] * adapt_M;
        float adapt_S_bar = viewingConditions.rgbD[2] * adapt_S;

        // The compression works on the magnitude only; the sign is put back below so negative
        // responses stay negative.
        float cone_L_prime =
            (float) Math.pow((viewingConditions.fl * Math.abs(adapt_L_bar)) / 100.0, 0.42);
        float cone_M_prime =
            (float) Math.pow((viewingConditions.fl * Math.abs(adapt_M_bar)) / 100.0, 0.42);
        float cone_S_prime =
            (float) Math.pow((viewingConditions.fl * Math.abs(adapt_S_bar)) / 100.0, 0.42);

        // Maps p to 400·p/(27.13+p) with the sign of the adapted value; p = 27.13 gives 200, and
        // the result stays below 400 in size.
        float stimulus_L = (Math.signum(adapt_L_bar) * 400.0f * cone_L_prime) / (27.13f + cone_L_prime);
        float stimulus_M = (Math.signum(adapt_M_bar) * 400.0f * cone_M_prime) / (27.13f + cone_M_prime);
        float stimulus_S = (Math.signum(adapt_S_bar) * 400.0f * cone_S_prime) / (27.13f + cone_S_prime);

        // Opponent color dimensions and achromatic response.
        float redGreenAchromaticResponse = (float) (stimulus_M * -12.0 + stimulus_L * 11.0 + stimulus_S) / 11.0f;
        float yellowBlueAchromaticResponse = (float) (stimulus_L + stimulus_M - stimulus_S * 2.0) / 9.0f;
        float scaledM = stimulus_M * 20.0f;
        // u = (20R' + 20G' + 21B')/20, used only in the denominator of t.
        float u = (21.0f * stimulus_S + (stimulus_L * 20.0f + scaledM)) / 20.0f;
        // (40R' + 20G' + B')/20, scaled by nbb just below to give the achromatic response A.
        float cameraAchromaticResponse = (stimulus_L * 40.0f + scaledM + stimulus_S) / 20.0f;

        // Hue angle in degrees, kept within [0, 360).
        float hue = (float) Math.atan2(yellowBlueAchromaticResponse, redGreenAchromaticResponse) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;

        float ac = cameraAchromaticResponse * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float c = viewingConditions.surroundFactor;
        // J = 100·(A/aw)^(c·z), with c the surround factor.
        float lightness = (float) Math.pow(ac / aw, viewingConditions.z * c) * 100.0f;
        // result unused
        Math.sqrt(lightness / 100.0f);
        float awPlusFour = aw + 4.0f;

        // The eccentricity term (cos(h + 2 rad) + 3.8)/4 times 50000/13·Nc·Ncb times the opponent
        // magnitude √(a² + b²), divided by u + 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
            * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb
            * (float) Math.sqrt(yellowBlueAchromaticResponse * yellowBlueAchromaticResponse
                + redGreenAchromaticResponse * redGreenAchromaticResponse)
            / (u + 0.305f);

        // alpha = t^0.9·(1.64 − 0.29^n)^0.73, and chroma C = alpha·√(J/100); toXyz inverts both
        // steps.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);

        // Colorfulness M is chroma times the setup's flRoot.
        float colorfulness = viewingConditions.flRoot * chroma;
        // result unused
        Math.sqrt(alpha * c / awPlusFour);

        // M' = ln(1 + 0.0228·M)/0.0228, since 43.85965 ≈ 1/0.0228; M = 0 gives M' = 0.
        float cam16UcsChroma = (float) Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        float cam16UcsA = cam16UcsChroma * (float) Math.cos(hueRadians);
        float cam16UcsB = cam16UcsChroma * (float) Math.sin(hueRadians);

        return new Cam16Color(hue,
            chroma,
            lightness,
            1.7f * lightness / (0.007f * lightness + 1.0f),
            cam16UcsA,
            cam16UcsB);
    }

    /**
     * Create a CAM16-UCS color from J, C, and h values.
     */

    public static Cam16Color fromJch(float j, float c, float h) {

        // Only the default setup's flRoot is used, to turn C into M; J, C and h are stored
        // unchanged.
        ViewingSetup viewingConditions = ViewingSetup.DEFAULT;
        float surroundFactor = viewingConditions.surroundFactor;
        double jRatio = j / 100.0;
        // result unused
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0f;
        float colorfulness = viewingConditions.flRoot * c;
        // result unused
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.surroundFactor / awPlusFour);

        // CAM16-UCS components
        float m = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hRad = 3.1415927f * h / 180.0f;
        float a = m * (float) Math.cos(hRad);
        float b = m * (float) Math.sin(hRad);

        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), a, b);
    }

    /**
     * Converts this color back to a color int under the given viewing conditions.
     */

    public int toXyz(ViewingSetup vc) {
        float alpha;

        // Zero chroma or zero J gives alpha 0 and avoids dividing by √0; then t, gamma, a and b
        // are all 0, giving an achromatic result.
        if (this.chroma == 0.0 || this.lightness == 0.0) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / (float) (Math.sqrt(this.lightness / 100.0));
        }

        // Inverts the alpha step: t = (alpha / (1.64 − 0.29^n)^0.73)^(1/0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.1111111111111112);

        double hRad = this.hue * 3.1415927f / 180.0f;

        float eTemp = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25f;

        // Inverts J = 100·(A/aw)^(c·z), so J = 100 gives A = aw.
        float achromaticResponse =
            vc.aw * (float) Math.pow(this.lightness / 100.0, 1.0 / vc.surroundFactor / vc.z);

        // Step 5: Calculate p1 and p2
        float p1 = eTemp * 3846.1538f * vc.nc * vc.ncb;

        // p2 is A divided by nbb, undoing the scaling applied in fromArgb.
        float p2 = (achromaticResponse / vc.nbb);

        float sinHRad = (float) Math.sin(hRad);
        float cosHRad = (float) Math.cos(hRad);
        // Solves the opponent magnitude gamma from p1, p2, t and the hue, then splits it into a
        // and b by cos and sin.
        float gamma =
            23.0f * (p2 + 0.305f) * t /
                (23.0f * p1 + 11.0f * t * cosHRad + 108.0f * t * sinHRad);
        float a = gamma * cosHRad;
        float b = gamma * sinHRad;
        // Recovers the three compressed cone responses from p2, a and b through a fixed matrix
        // with denominator 1403.
        float big_r = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float big_g = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float big_b = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;
        float cone_selector = 100.0f / vc.fl;

        // Undoes 400·p/(27.13+p): |x| = 200 gives 27.13, and a negative result is clamped to 0.
        // Raising to 1/0.42 ≈ 2.381 and scaling by 100/fl with the sign restored then reverses the
        // power step.
        float red_cone_prime = (float) Math.max(
            0.0,
            Math.abs(big_r) * 27.13 / (400.0 - Math.abs(big_r)));

        float red_response =
            (Math.signum(big_r) * cone_selector *
                (float) Math.pow(red_cone_prime, 2.380952380952381));

        float green_cone_prime = (float) Math.max(
            0.0,
            Math.abs(big_g) * 27.13 / (400.0 - Math.abs(big_g)));

        float green_response = (Math.signum(big_g) * cone_selector *
            (float) (Math.pow(green_cone_prime, 2.380952380952381)));

        float blue_cone_prime = (float) Math.max(
            0.0,
            Math.abs(big_b) * 27.13 / (400.0 - Math.abs(big_b)));

        float blue_response = (Math.signum(big_b) * cone_selector *
            (float) (Math.pow(blue_cone_prime, 2.380952380952381)));

        // Dividing by rgbD undoes the chromatic adaptation factors.
        float adapted_r =
            red_response / vc.rgbD[0];

        float adapted_g = green_response / vc.rgbD[1];
        float adapted_b =
            blue_response / vc.rgbD[2];

        // coneToXyz maps the unadapted cone values back to XYZ for argbFromXyz, whose int result
        // is returned.
        float linear_r = CamMath.coneToXyz[0][0] * adapted_r + CamMath.coneToXyz[0][1] * adapted_g +
            CamMath.coneToXyz[0][2] * adapted_b;

        float linear_g = CamMath.coneToXyz[1][0] * adapted_r + CamMath.coneToXyz[1][1] * adapted_g +
            CamMath.coneToXyz[1][2] * adapted_b;


        float linear_b = CamMath.coneToXyz[2][0] * adapted_r + CamMath.coneToXyz[2][1] * adapted_g +
            CamMath.coneToXyz[2][2] * adapted_b;


        return ColorSpaces.argbFromXyz(linear_r, linear_g, linear_b);
    }
}
