/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package wakeuplistener;

import com.fm.openinstall.model.AppData;

/** Told the data of a link that woke the app up. */
public interface WakeUpListener {
    void onWakeUp(AppData appData);
}
