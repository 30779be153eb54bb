/*
 * Centre-crops the bitmap to the output size, then paints it into a new bitmap from the pool
 * through a clamped shader as a round rectangle inset by the margin. equals, hashCode and the disk
 * cache key all come from radius and margin, so Glide caches one result per pair.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Crops a picture to fill the target and rounds its corners (radius in px), leaving a transparent margin (px) around it. */
public class RoundedCornerTransform extends BitmapTransformation {
    private static final String ID = "transform.RoundedCornerTransform";
    private final int radius;
    private final int margin;

    public RoundedCornerTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // After the crop the source is exactly outWidth by outHeight, so the rectangle's bounds
        // match the output.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is forced on so the margin and the corners outside the rectangle stay transparent
        // even in a reused pool bitmap.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader maps the source at 0,0, so the margin trims the edges instead of shrinking
        // the picture. For a 100x100 source with margin 10, pixels 10 to 90 show.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform
                && ((RoundedCornerTransform) o).radius == radius && ((RoundedCornerTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Uses the same text as the cache key, so two transforms that are equal also hash equally.
        return (ID + radius + ":" + margin).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Radius 8 and margin 2 give the key text "transform.RoundedCornerTransform8:2". Without
        // the colon, 82 with 0 and 8 with 20 would clash.
        messageDigest.update((ID + radius + ":" + margin).getBytes(Charset.forName("UTF-8")));
    }
}
