/*
 * A Drawable that paints one string in white at a fixed spot and passes alpha and color filter
 * changes on to its Paint.
 */
package com.obrarel.youtubevideo.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {

    public String text = "";

    public final Paint paint = new Paint();

    public TextDrawable(String text) {
        this.text = text;
        // text color
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        // The text's baseline starts at x 100, y 100 in canvas coordinates, whatever the
        // drawable's bounds are.
        canvas.drawText(text, 100, 100, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the paint changes here, so the new alpha shows on the next draw.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the text's pixels are painted, so what lies behind shows through.
        return PixelFormat.TRANSLUCENT;
    }
}
