/*
 * Provides a home-screen widget that shows a stored icon and label and opens a chosen app when
 * tapped. onReceive handles the pin callback sent from IconUtils: it stores the name, package and
 * Base64 icon under keys ending in the widget id, then draws the widget. onUpdate rebuilds each
 * widget from those stored values, and updateAppWidget does the drawing in both cases. The context
 * field is set at the start of each callback because updateAppWidget reads it.
 */
package com.nordelix.aestheticscreenkit.utils.Icon;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.RemoteViews;

import com.nordelix.aestheticscreenkit.R;

public class IconWidget extends AppWidgetProvider {

    Context context;
    String TAG = "IconWidget";

    /**
     * Decodes the icon bytes, sets the label and image, and makes a tap on the root group start
     * the target package's launch intent as a new task. Any exception, for example from a package
     * that has no launch intent, is logged and the widget is left unchanged.
     */
    void updateAppWidget(IconWidgetInfo iconWidgetInfo,
                                AppWidgetManager appWidgetManager, int appWidgetId) {

        Log.d(TAG, "updateAppWidget: "+appWidgetId);

        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_icon);

        try {
            Bitmap bmp = BitmapFactory.decodeByteArray(iconWidgetInfo.bytesIcon, 0, iconWidgetInfo.bytesIcon.length);

            views.setTextViewText(R.id.text_main,iconWidgetInfo.name);
            views.setImageViewBitmap(R.id.icon_main, bmp);

            Intent i = context.getPackageManager().getLaunchIntentForPackage(iconWidgetInfo.packageName);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // With request code 0 and FLAG_UPDATE_CURRENT, widgets that launch the same package
            // share one PendingIntent; intents for different packages differ in their component
            // and stay separate.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

            views.setOnClickPendingIntent(R.id.group_main, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }catch (Exception e){
            Log.e(TAG, "updateAppWidget: "+appWidgetId, e);
            return;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        this.context = context;
        for (int appWidgetId : appWidgetIds) {

            AppPreferences appPreferences = AppPreferences.getInstance(context);

            // These keys match the ones written in onReceive; a widget id with nothing stored
            // reads back empty strings.
            String iconKey = "app_icon_"+appWidgetId;
            String nameKey = "app_name_"+appWidgetId;
            String packageNameKey = "app_package_"+appWidgetId;

            String name = appPreferences.getString(nameKey);
            String packageName = appPreferences.getString(packageNameKey);
            byte[] iconByteArray = Base64.decode(appPreferences.getString(iconKey), Base64.DEFAULT);

            IconWidgetInfo iconWidgetInfo = new IconWidgetInfo(name,packageName,iconByteArray);
            updateAppWidget(iconWidgetInfo,appWidgetManager,appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // The base class first passes standard widget broadcasts on to onUpdate and its other
        // callbacks; the pin callback carries only extras, so the code below is what handles it.
        super.onReceive(context, intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            boolean isFromConfig = bundle.getBoolean("fromConfig", false);
            if (!isFromConfig) return;
            final int appWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                IconWidgetInfo iconWidgetInfo = IconWidgetInfo.fromBundle(bundle);

                AppPreferences appPreferences = AppPreferences.getInstance(context);
                String nameKey = "app_name_"+appWidgetId;
                String iconKey = "app_icon_"+appWidgetId;
                String packageNameKey = "app_package_"+appWidgetId;

                appPreferences.saveData(nameKey, iconWidgetInfo.name);
                appPreferences.saveData(packageNameKey,iconWidgetInfo.packageName);
                // The data is stored before drawing so that later onUpdate calls can rebuild this
                // widget.
                appPreferences.saveData(iconKey, Base64.encodeToString(iconWidgetInfo.bytesIcon, Base64.DEFAULT));

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                updateAppWidget(iconWidgetInfo,appWidgetManager,appWidgetId);
            }
        }
    }
}
