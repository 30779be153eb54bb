/*
 * A single-method callback through which install attribution data reaches the caller.
 */
package wakeuplistener;

import com.fm.openinstall.model.AppData;

/** Told the install attribution (channel and custom data) once it is known; null when there is none. */
public interface AppDataCallback {
    void onAppData(AppData data);
}
