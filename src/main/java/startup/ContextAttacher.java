/*
 * Stores the current process name in MApplication.processName by matching its own pid in the
 * running processes, starting from the package name.
 */
package startup;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.elrilor.ax.MApplication;

/** Runs as soon as the application has its base context: notes the name of the process it runs in. */
public class ContextAttacher {

    public static void attach(Application application) {
        // The package name stays when no process matches or the list is unavailable.
        MApplication.processName = application.getPackageName();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // The pid is unique among running processes, so at most one entry sets the name.
                if (info.pid == Process.myPid()) {
                    MApplication.processName = info.processName;
                }
            }
        }
    }
}
