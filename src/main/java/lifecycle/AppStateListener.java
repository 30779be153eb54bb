/*
 * Receives the app's foreground and background changes from AppStateTracker; both calls come from
 * activity lifecycle callbacks.
 */
package lifecycle;

public interface AppStateListener {
    void onForeground();

    void onBackground();
}
