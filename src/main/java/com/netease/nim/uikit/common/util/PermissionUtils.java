/*
 * Checks each requested permission with ContextCompat and calls back at once, on the calling
 * thread, when none is missing. Otherwise it commits a view-less RequestFragment into the
 * activity's or fragment's FragmentManager, handing it the callback and only the missing
 * permissions. The fragment asks in onCreate, then in onRequestPermissionsResult removes itself
 * and calls back only if every answer was a grant; on any denial nothing is called.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Runs a callback once all the given runtime permissions are granted, asking the user for the missing ones. */
public class PermissionUtils {
    private static final String TAG = "PermissionUtils.request";

    public interface Callback {
        void allGranted();
    }

    /**
     * Uses the child fragment manager, so the request fragment is attached under this fragment.
     */
    public static void requestPermission(Fragment fragment, Callback callback, String... permissions) {
        request(fragment.getContext(), fragment.getChildFragmentManager(), callback, permissions);
    }

    public static void requestPermission(FragmentActivity activity, Callback callback, String... permissions) {
        request(activity, activity.getSupportFragmentManager(), callback, permissions);
    }

    private static void request(Context context, FragmentManager manager, Callback callback, String... permissions) {
        // Only the missing permissions are asked for: with CAMERA granted, asking for CAMERA and
        // RECORD_AUDIO requests RECORD_AUDIO alone.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.allGranted();
            return;
        }
        // Fields are set before the fragment is added, because committing it now runs its
        // onCreate, which reads them.
        RequestFragment request = new RequestFragment();
        request.callback = callback;
        request.permissions = missing.toArray(new String[0]);
        // AllowingStateLoss lets the commit go through even after the host saved its state; each
        // call adds its own fragment under the same tag.
        manager.beginTransaction().add(request, TAG).commitNowAllowingStateLoss();
    }

    /** A view-less fragment that asks for the permissions and hears the answer. */
    public static class RequestFragment extends Fragment {
        /**
         * Plain fields, not arguments: a fragment the system recreates comes back with both null,
         * which the null checks below absorb.
         */
        Callback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Skips asking when recreated without its permissions; the request code 1 is not
            // checked when the answer comes back.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Starts false for an empty result array, which Android delivers when the request is
            // interrupted, so that case counts as denied.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (getFragmentManager() != null) {
                // The fragment removes itself whatever the answer, so finished requests don't pile
                // up in the manager.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (allGranted && callback != null) {
                callback.allGranted();
            }
        }
    }

    /** The same, from a screen's context (a FragmentActivity); rationale: why the app asks (this helper shows none). */
    public static void requestPermission(String rationale, Context context, Callback callback, String... permissions) {
        // context must be a FragmentActivity, or this cast throws ClassCastException.
        requestPermission((FragmentActivity) context, callback, permissions);
    }
}
