/*
 * Clips an image view to a rounded rectangle whose corner radius is fixed at construction, in
 * pixels converted from dp. The radius source depends on the constructor: 28 dp for code use, the
 * radius attribute from XML with a 28 dp default, or 32 dp when a default style attribute is
 * passed. Every draw builds a rounded path matching the current size and clips the canvas to it
 * before the image is drawn.
 */
package com.nordelix.aestheticscreenkit.UI.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.utils.Utils;

public class RoundedImageView extends AppCompatImageView {
    Context context;
    int radius;

    public RoundedImageView(Context context) {
        super(context);
        this.context = context;
        radius = Utils.dpToPx(context, 28);
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // The attribute is read as a plain integer in dp and converted to pixels; if it is absent,
        // 28 dp is used.
        radius = Utils.dpToPx(context, styledAttrs.getInteger(R.styleable.RoundedImageView_radius, 28));
        styledAttrs.recycle();
    }

    public RoundedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // This constructor does not read the radius attribute, so XML values are ignored here and
        // 32 dp is used.
        radius = Utils.dpToPx(context, 32);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Path expects eight values, an x and y radius for each of the four corners, so every
        // corner gets the same circular radius.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};

        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);

        // The clip must come before super.onDraw so the image is painted only inside the rounded
        // path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
