/*
 * Plain static counters that other code reads and writes directly; each starts at 0.
 */
package pay;

/** The user's exchange coupons (抵换券): for posts of type 1, and for the other types. None until the server gives some. */
public class PriceConfig {
    public static int couponCountOfTypeOne;
    public static int couponCountOfOtherTypes;
}
