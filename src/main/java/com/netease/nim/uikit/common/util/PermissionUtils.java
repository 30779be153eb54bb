package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface Callback {
        void allGranted();
    }

    /**
     * Runs callback at once when every permission is already granted; otherwise asks the user for
     * the missing ones and runs it only if all of them are granted.
     */
    public static void requestPermission(Fragment fragment, Callback callback, String... permissions) {
        Context context = fragment.getContext();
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
        RequestFragment request = new RequestFragment();
        request.callback = callback;
        request.permissions = missing.toArray(new String[0]);
        fragment.getChildFragmentManager().beginTransaction().add(request, RequestFragment.TAG).commitNowAllowingStateLoss();
    }

    /** A view-less fragment that asks for the permissions and hears the answer. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "PermissionUtils.request";
        Callback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (allGranted && callback != null) {
                callback.allGranted();
            }
        }
    }
}
