/*
 * Holds mutable static flags read and written directly across the app. They start as false, null
 * and 0 until the login answer sets them.
 */
package novice;

import java.util.List;

/** A new user's welcome state, from the login answer. */
public class NoviceConfig {
    public static boolean novice;
    public static List<String> novicePrizeRecords;
    /** The party room new users are invited to, 0 for none. */
    public static int novicePartyRoom;
    /** Whether the IM login after the last login succeeded. */
    public static boolean nimLoggedIn;
    /** Whether the new-user guide is running. */
    public static boolean running;
}
