/*
 * Shows a dialog with an animated loading image. It inflates the loading layout, widens the window
 * to full width and loads the loading GIF into the layout's image view through Glide.
 */
package com.nordelix.aestheticscreenkit.Applovin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nordelix.aestheticscreenkit.R;
import com.bumptech.glide.Glide;

public class LoadingDialog extends Dialog {
    public LoadingDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background lets only the layout's content show, without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView loadingImage = findViewById(R.id.loading_image);
        // Loading through Glide makes the GIF animate instead of showing a still frame.
        Glide.with(context).load(context.getDrawable(R.drawable.gif_loading))
                .into(loadingImage);
    }
}
