package app.color;

import app.nullness.NonNull;

/**
 * Viewing conditions under which a color is perceived.
 */

public final class ColorAppearance {
    /**
     * Fields are final, but the rgbFactors array is stored and returned by reference, so writes to
     * it change this instance.
     */
    public final float backgroundRatio;
    public final float chroma;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float impact;
    public final float surround;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float z;
    public final float[] rgbFactors;

    /**
     * Instantiates a new Color appearance.
     *
     * @param backgroundRatio     the background ratio
     * @param chroma              the chroma
     * @param backgroundInduction the background induction
     * @param chromaticInduction  the chromatic induction
     * @param impact              the impact
     * @param surround            the surround
     * @param rgbFactors          the rgb factors
     * @param luminanceFactor     the luminance factor
     * @param fourthRootLuminance the fourth root luminance
     * @param z                   the z
     */
    public ColorAppearance(
            float backgroundRatio,
            float chroma,
            float backgroundInduction,
            float chromaticInduction,
            float impact,
            float surround,
            float[] rgbFactors,
            float luminanceFactor,
            float fourthRootLuminance,
            float z
    ) {
        // The rgbFactors array is kept as given, without a copy.
        this.backgroundRatio = backgroundRatio;
        this.chroma = chroma;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.impact = impact;
        this.surround = surround;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.z = z;
    }

    /**
     * Create a new instance of this class from the given conditions.
     *
     * @param xyz                 the XYZ representation of the white point.
     * @param adaptingLuminance   the adapting luminance.
     * @param backgroundLuminance the luminance of the background.
     * @param surround            the surround value.
     * @param discounting         whether or not to discount the white point.
     * @return the color appearance
     */
    public static @NonNull ColorAppearance fromXyz(
            @NonNull float[] xyz,
            float adaptingLuminance,
            float backgroundLuminance,
            float surround,
            boolean discounting
    ) {
        // Maps the white point to three channels through ColorMath.xyzToRgb, so xyz must hold at
        // least three values.
        float red = ColorMath.xyzToRgb[0][0] * xyz[0] + ColorMath.xyzToRgb[0][1] * xyz[1] + ColorMath.xyzToRgb[0][2] * xyz[2];
        float v1 = ColorMath.xyzToRgb[1][0] * xyz[0] + ColorMath.xyzToRgb[1][1] * xyz[1] + ColorMath.xyzToRgb[1][2] * xyz[2];
        float v2 = ColorMath.xyzToRgb[2][0] * xyz[0] + ColorMath.xyzToRgb[2][1] * xyz[1] + ColorMath.xyzToRgb[2][2] * xyz[2];

        // Surround 0, 1 and 2 gives 0.8, 0.9 and 1.0. Impact switches bands at 0.9, and in each
        // band its factor runs from 0 to 1 over one surround step.
        float fractionalSurrounding = surround / 10.0F + 0.8F;
        /* @formatter:off */
        float impact = fractionalSurrounding >= 0.9
                ? ColorMath.interpolate(0.59F, 0.69F, (fractionalSurrounding - 0.9F) * 10.0F)
                : ColorMath.interpolate(0.525F, 0.59F, (fractionalSurrounding - 0.8F) * 10.0F);
        /* @formatter:on */
        float rgbFactor = discounting
                ? 1.0F
                : fractionalSurrounding * (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F);

        // Clamped to [0, 1]. With discounting it is exactly 1, so each factor below becomes 100 /
        // channel.
        rgbFactor = rgbFactor > 1.0d
                ? 1.0F
                : rgbFactor < 0.0d
                ? 0.0F
                : rgbFactor;

        // With rgbFactor 0 every factor is 1. A zero channel gives an infinite factor from float
        // division.
        float[] rgbFactors = new float[]{
                100.0F / red * rgbFactor + 1.0F - rgbFactor,
                100.0F / v1 * rgbFactor + 1.0F - rgbFactor,
                100.0F / v2 * rgbFactor + 1.0F - rgbFactor
        };

        // Adapting luminance 0 gives k = 1 and k4 = 1, so luminanceFactor is 0 and so is its
        // fourth root.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float luminanceFactor = k4 * adaptingLuminance
                + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0d * adaptingLuminance);
        float fourthRootLuminance = (float) Math.pow(luminanceFactor, 0.25);
        // Divides by the white point's Y, so a zero Y makes the ratio infinite or NaN.
        float backgroundRatio = ColorMath.luminanceScale(backgroundLuminance) / xyz[1];
        float z = 1.48F + (float) Math.sqrt(backgroundRatio);
        float chromaticInduction = 0.725F / (float) Math.pow(backgroundRatio, 0.2);
        // Background and chromatic induction always hold the same value.
        float backgroundInduction = chromaticInduction;
        // A negative product yields NaN from Math.pow with the 0.42 exponent.
        float[] adaptedResponses = new float[]{
                (float) Math.pow(rgbFactors[0] * luminanceFactor * red / 100.0D, 0.42D),
                (float) Math.pow(rgbFactors[1] * luminanceFactor * v1 / 100.0D, 0.42D),
                (float) Math.pow(rgbFactors[2] * luminanceFactor * v2 / 100.0D, 0.42D)
        };

        // Channel weights are 2, 1 and 0.05, and the sum is scaled by chromaticInduction.
        float chroma = (400.0F * adaptedResponses[0] / (adaptedResponses[0] + 27.13F) * 2.0F
                + 400.0F * adaptedResponses[1] / (adaptedResponses[1] + 27.13F)
                + 400.0F * adaptedResponses[2] / (adaptedResponses[2] + 27.13F) * 0.05F) * chromaticInduction;

        // Passes fractionalSurrounding, not the raw argument, so getSurround returns 1.0 for
        // surround 2.
        return new ColorAppearance(
                backgroundRatio,
                chroma,
                backgroundInduction,
                chromaticInduction,
                impact,
                fractionalSurrounding,
                rgbFactors,
                luminanceFactor,
                fourthRootLuminance,
                z
        );
    }

    /**
     * Gets the per-channel adaptation factors.
     *
     * @return the rgb factors
     */
    public @NonNull float[] getRgbFactors() {
        // Returns the stored array itself, so writing to it changes this instance.
        return this.rgbFactors;
    }

    /**
     * Gets background induction.
     *
     * @return the background induction
     */
    public float getBackgroundInduction() {
        return this.backgroundInduction;
    }

    /**
     * Gets impact.
     *
     * @return the impact
     */
    public float getImpact() {
        return this.impact;
    }

    /**
     * Gets fourth root luminance.
     *
     * @return the fourth root luminance
     */
    public float getFourthRootLuminance() {
        return this.fourthRootLuminance;
    }

    /**
     * Gets chromatic induction.
     *
     * @return the chromatic induction
     */
    public float getChromaticInduction() {
        return this.chromaticInduction;
    }

    /**
     * Gets luminance factor.
     *
     * @return the luminance factor
     */
    public float getLuminanceFactor() {
        return this.luminanceFactor;
    }

    /**
     * Gets the surround factor derived from the surround value.
     *
     * @return the surround
     */
    public float getSurround() {
        return this.surround;
    }

    /**
     * Gets chroma.
     *
     * @return the chroma
     */
    public float getChroma() {
        return this.chroma;
    }

    /**
     * Gets background ratio.
     *
     * @return the background ratio
     */
    public float getBackgroundRatio() {
        return this.backgroundRatio;
    }

    /**
     * Gets z.
     *
     * @return the z
     */
    public float getZ() {
        return z;
    }

    /**
     * Standard viewing conditions.
     */
    public static final ColorAppearance STANDARD_VIEW
            = ColorAppearance.fromXyz(ColorMath.whitePoint, (float) (ColorMath.luminanceScale(50) * 63.66197723675813 / 100), 50, 2, false);
}
