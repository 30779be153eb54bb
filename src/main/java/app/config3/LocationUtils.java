/*
 * Asks every enabled provider for its cached fix and keeps the newest by fix time. It never
 * requests a new fix, so the result can be old, or null.
 */
package app.config3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's last known position. */
public class LocationUtils {

    /** The newest fix any provider holds, or null when there is none (or no permission). */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // getProviders(true) lists enabled providers only; an empty list gives null.
        for (String provider : manager.getProviders(true)) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            // Ties keep the earlier provider's fix, because the comparison is strict.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
