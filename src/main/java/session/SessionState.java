package session;

/** Process-wide login state. */
public class SessionState {
    /** true when the session was lost and the user must log in again. */
    public static boolean needRelogin;
}
