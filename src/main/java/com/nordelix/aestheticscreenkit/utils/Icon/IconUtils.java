/*
 * Turns a bitmap, or a drawing of a view, into a home-screen entry that launches a given package.
 * On Android 8.0 and later it asks the launcher to pin an IconWidget and sends the name, package
 * and compressed icon in the callback broadcast that IconWidget stores. On older versions it
 * broadcasts a legacy install-shortcut request instead. It also converts drawables to bitmaps and
 * shows toasts on the calling activity.
 */
package com.nordelix.aestheticscreenkit.utils.Icon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.nordelix.aestheticscreenkit.R;

import java.io.ByteArrayOutputStream;

public class IconUtils {

    public static void createIcon(Activity context, String iconName, Bitmap bitmap,String packageName){

        // A name that is empty or only whitespace stops here with a toast, before any drawing or
        // request is made.
        if(iconName.trim().isEmpty()){
            showAToastLong(context, "Please Type Icon Name.");
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createWidget(context,iconName,bitmap,packageName);
        }else {
            createShortcut(context, iconName, bitmap,packageName);

        }
    }

    /**
     * Follows the same flow as the bitmap overload, but first draws the view to a bitmap at its
     * current size.
     */
    public static void createIcon(Activity context, String iconName, View view,String packageName){

        if(iconName.trim().isEmpty()){
            showAToastLong(context, "Please Type Icon Name.");
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createWidget(context,iconName,getViewBitmap(view),packageName);
        }else {
            createShortcut(context, iconName, getViewBitmap(view),packageName);

        }
    }

    /**
     * Measures the view again at exactly its current width and height, lays it out at the origin
     * and draws it onto a new ARGB_8888 bitmap. A view that has not been laid out yet has a width
     * or height of 0, and createBitmap throws IllegalArgumentException for that.
     */
    public static Bitmap getViewBitmap(View view){

        int w = view.getWidth();
        int h = view.getHeight();

        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(image);
        view.draw(c);

        return image;

    }

    public static void createWidget(Activity context, String iconName, Bitmap bitmap,String packageName){
        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 20 keeps the icon bytes small, since they travel in the broadcast
                    // extras and are later stored as Base64; the preview below still uses the full
                    // bitmap.
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 20, stream);
                    IconWidgetInfo iconWidgetInfo = new IconWidgetInfo(iconName, packageName, stream.toByteArray());

                    ComponentName myProvider = new ComponentName(context, IconWidget.class);

                    Bundle extras = iconWidgetInfo.toBundle();
                    extras.putBoolean("fromConfig",true);
                    Intent intent = new Intent(context,IconWidget.class);
                    intent.putExtras(extras);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                    // IconWidget, so a newer request replaces the extras of one that is still
                    // pending. When the user accepts the pin, the launcher sends this broadcast
                    // with the new widget id added.
                    PendingIntent callback = PendingIntent.getBroadcast(context, 0,
                            intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    RemoteViews remoteViews = new RemoteViews(context.getPackageName() ,
                            R.layout.widget_icon);

                    remoteViews.setImageViewBitmap(R.id.icon_main,bitmap);
                    remoteViews.setTextViewText(R.id.text_main,iconName);

                    Bundle previewBundle = new Bundle();
                    previewBundle.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, remoteViews);

                    appWidgetManager.requestPinAppWidget(myProvider, previewBundle, callback);
                } else showAToastLong(context, "Your launcher does not support adding icons.");
            }catch (IllegalStateException e){
                // requestPinAppWidget can throw IllegalStateException, for example when the app is
                // not in the foreground; the user is asked to try again.
                showAToastLong(context, "Icon could not be added, please try again.");
                return;
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void createShortcut(Activity context, String iconName, Bitmap bitmap,String packageName) {

        Intent homeIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

        // The current time in milliseconds makes this extra differ between calls.
        homeIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, Long.toString(System.currentTimeMillis()));

        Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, iconName);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, Bitmap.createScaledBitmap(bitmap,128,128,true));
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, homeIntent);

        context.sendBroadcast(addIntent);

        // The broadcast returns no result, so this toast appears whether or not the launcher added
        // the shortcut.
        showAToastLong(context,"New icon has been successfully added to home screen.");
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that holds a bitmap returns that same bitmap object, not a copy, so
        // callers must not recycle or change it while the drawable still uses it.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // An intrinsic width or height of 0 or less (a ColorDrawable reports -1) falls back to a
        // 1x1 bitmap; otherwise a 48x36 drawable gives a 48x36 bitmap.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);// Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static void showAToastLong(Activity activity, String message){
        Toast.makeText(activity,message,Toast.LENGTH_LONG).show();
    }

    public static void showAToast(Activity activity,String message){
        Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
    }
}
