// Stand-in for PictureSelector's picker screen: picks the first files of the gallery it was given (at most the
// caller's maximum, GIFs only when allowed, videos for a video pick and pictures otherwise) and returns them; with
// nothing to pick, or for the camera (there is none on this host), it returns cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX = "max_select_num";
    static final String EXTRA_MIME = "mime_type";
    static final String EXTRA_GIF = "is_gif";
    static final String EXTRA_CAMERA = "camera";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX, 9);
        int mime = getIntent().getIntExtra(EXTRA_MIME, 1);
        boolean gif = getIntent().getBooleanExtra(EXTRA_GIF, false);
        List<LocalMedia> picked = new ArrayList<>();
        // no camera on this host: a camera pick comes back cancelled
        List<String> gallery = getIntent().getBooleanExtra(EXTRA_CAMERA, false) ? new ArrayList<String>() : PictureSelector.getGallery();
        for (String path : gallery) {
            if (picked.size() >= max) {
                break;
            }
            boolean isGif = path.toLowerCase().endsWith(".gif");
            boolean isVideo = path.toLowerCase().endsWith(".mp4") || path.toLowerCase().endsWith(".3gp");
            if ((isGif && !gif) || isVideo != (mime == PictureMimeType.TYPE_VIDEO)) {
                continue;
            }
            LocalMedia media = new LocalMedia(path, 0, mime, isVideo ? "video/mp4" : isGif ? "image/gif" : "image/jpeg");
            media.setChecked(true);
            media.setNum(picked.size() + 1);
            media.setPosition(picked.size());
            picked.add(media);
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        finish();
    }
}
