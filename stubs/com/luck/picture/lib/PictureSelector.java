// Stand-in for PictureSelector (no registry serves it): the picker offers the files it is given (setGallery) and
// returns the picked ones to the caller's onActivityResult, read with obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    private static final List<String> gallery = new ArrayList<>();
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The picture files this device's gallery holds, in the order the picker lists them. */
    public static synchronized void setGallery(List<String> paths) {
        gallery.clear();
        gallery.addAll(paths);
    }

    static synchronized List<String> getGallery() {
        return new ArrayList<>(gallery);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType).from(fragment);
    }

    /** The camera: there is none on this host, so the picker it opens comes back cancelled. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType).from(fragment).camera();
    }

    /** A picker whose result goes to the fragment's onActivityResult. */
    public static PictureSelector create(android.support.v4.app.Fragment fragment) {
        PictureSelector selector = new PictureSelector(fragment.getActivity());
        selector.fragment = fragment;
        return selector;
    }

    private android.support.v4.app.Fragment fragment;

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(EXTRA_RESULT, new ArrayList<>(data));
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
