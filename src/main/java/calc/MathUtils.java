package calc;

/**
 * The "hi" value curve: within a tier the value grows by rate per coin from the tier's base,
 * and the sum is scaled into rupees.
 */
public final class MathUtils {
    public static double computeCurve(int amount, double rate, double base, double scale) {
        // Example: amount 10, rate 0.5, base 2, scale 3 gives (5 + 2) × 3 = 21.
        return (amount * rate + base) * scale;
    }

    public static double computeEarnings(int amount, double rate, double base, double scale) {
        return computeCurve(amount, rate, base, scale);
    }
}
