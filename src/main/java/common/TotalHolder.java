package common;

/**
 * The last total that MainActivity computed; the split amount divides it.
 */
public final class TotalHolder {
    public static double totalAmount;
}
