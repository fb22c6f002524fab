package util;

/**
 * The "hi" value curve used by the withdraw screen's timer (same rule as calc.MathUtils).
 */
public final class MathUtils {
    public static double scaledEarnings(int amount, double rate, double base, double scale) {
        // Delegates unchanged, so both MathUtils always give the same value.
        return calc.MathUtils.computeCurve(amount, rate, base, scale);
    }
}
