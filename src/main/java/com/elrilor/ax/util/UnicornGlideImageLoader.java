/*
 * Implements the Unicorn SDK's image loader with Glide. Both methods load the uri as a Bitmap at
 * the requested size, and size turns a zero or negative dimension into Target.SIZE_ORIGINAL.
 * loadImageSync blocks its thread for the result and returns null on the main thread or on any
 * failure. loadImage is asynchronous and reports through the listener, if one is given.
 */
package com.elrilor.ax.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 七鱼客服的图片加载，交给 Glide
 */
public class UnicornGlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public UnicornGlideImageLoader(Context context) {
        // Prefers the application context so that this loader keeps no activity alive; it falls
        // back to the given context when none is returned.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Glide may not block the main thread; there the caller falls back to loadImage.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try {
            // submit(...).get() blocks until Glide finishes; any exception, including interruption
            // or a failed load, gives null.
            return Glide.with(context).asBitmap().load(uri).submit(size(width), size(height)).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(final String uri, int width, int height, final ImageLoaderListener listener) {
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(size(width), size(height)) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new Exception("图片加载失败: " + uri));
                }
            }

            // Left empty because this target stores no reference to the bitmap that would need
            // dropping.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** 0 or less means the image's own size. */
    private static int size(int value) {
        return value > 0 ? value : Target.SIZE_ORIGINAL;
    }
}
