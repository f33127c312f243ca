/*
 * Provides a widget that shows a single picture. Utils.createImageWidget sends the picture's bytes
 * in a pin callback. onReceive draws them and keeps a Base64 copy in preferences under a key
 * ending in the widget id, and onUpdate redraws every widget from that copy.
 */
package com.nordelix.aestheticscreenkit.utils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.utils.Icon.AppPreferences;

public class ImageWidget extends AppWidgetProvider {

    Context context;
    String TAG = "ImageWidget";

    /**
     * Decodes the bytes into a bitmap on a fresh RemoteViews and replaces the widget's whole view
     * with it.
     */
    static void updateAppWidget(Context context, byte[] imageAsByteArray,
                                AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_image);

        Bitmap bmp = BitmapFactory.decodeByteArray(imageAsByteArray, 0, imageAsByteArray.length);
        views.setImageViewBitmap(R.id.image, bmp);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.context = context;
        for (int appWidgetId : appWidgetIds) {
            String imageString = AppPreferences.getInstance(context).getString("image_string_key_"+appWidgetId);
            // An empty string means nothing was stored for this id, so that widget is left as it
            // is.
            if(!imageString.isEmpty()) {
                byte[] imageByteArray = Base64.decode(imageString, Base64.DEFAULT);
                updateAppWidget(context, imageByteArray, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Handled the same way as in IconWidget: system widget broadcasts go to the base class,
        // and only intents flagged fromConfig with a valid widget id go further.
        super.onReceive(context, intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            boolean isFromConfig = bundle.getBoolean("fromConfig", false);
            if (!isFromConfig) return;
            final int appWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                byte[] imageAsByteArray = bundle.getByteArray("image_bytes");

                if(imageAsByteArray != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

                    // Unlike IconWidget, the widget is drawn before its data is saved, and a toast
                    // reports either success or a missing image.
                    updateAppWidget(context, imageAsByteArray, appWidgetManager, appWidgetId);

                    String imageString = Base64.encodeToString(imageAsByteArray, Base64.DEFAULT);

                    AppPreferences appPreferences = AppPreferences.getInstance(context);
                    appPreferences.saveData("image_string_key_"+appWidgetId,imageString);

                    Toast.makeText(context, "Widget Applied successfully.", Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(context, "Error.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
