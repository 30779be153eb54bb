/*
 * Draws the children into an offscreen layer, then erases a band at the top of that layer with a
 * vertical gradient in DST_OUT mode before compositing it back. The band is 24 dp tall, fixed at
 * construction from the screen density; below it the children show unchanged.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose content fades out at its top edge (the older messages of a chat sheet). */
public class EdgeTransparentView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float edge;

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels, e.g. 72 px at density 3.
        edge = 24 * getResources().getDisplayMetrics().density;
        // DST_OUT keeps the destination scaled by one minus the source alpha, so only the paint's
        // alpha matters, not its colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer confines the erasing to the children; drawn straight onto the
        // canvas, DST_OUT would also clear whatever lies beneath this view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        // Alpha runs from opaque at y 0 to transparent at y edge: the top row is fully erased,
        // mid-band about half, the band's bottom not at all.
        paint.setShader(new LinearGradient(0, 0, 0, edge, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), edge, paint);
        // Restoring to the saved count composites the faded layer onto the canvas.
        canvas.restoreToCount(layer);
    }
}
