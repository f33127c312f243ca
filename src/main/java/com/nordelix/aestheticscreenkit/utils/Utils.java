/*
 * Gathers helpers shared by the screens: it builds the custom action bar with back, social and
 * overflow buttons, converts dp to pixels, looks up a package's data directory, checks and
 * requests runtime permissions, and asks the launcher to pin an ImageWidget that holds a picture.
 * The overflow button opens a popup whose entries open the privacy policy page or start
 * FollowUsActivity. The pin request pairs with ImageWidget.onReceive through the fromConfig and
 * image_bytes extras.
 */
package com.nordelix.aestheticscreenkit.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.FollowUsActivity;
import com.nordelix.aestheticscreenkit.UI.screens.SplashScreen;
import com.nordelix.aestheticscreenkit.UI.views.StepsDialog.StepsTutoDialog;

import java.io.ByteArrayOutputStream;

public class Utils {

    /**
     * Both overloads go through configAppBar; this one leaves the overflow button unset.
     */
    public static void setAppBarTitle(AppCompatActivity context, String title, boolean showBackButton) {
        configAppBar(context, title, showBackButton, false);
    }

    public static void setAppBarTitle(AppCompatActivity context, String title, boolean showBackButton, boolean showMoreButton) {
        configAppBar(context, title, showBackButton, showMoreButton);
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by the screen density and rounds to the nearest pixel: at density 1.5, 15 dp
        // gives 22.5, which rounds to 23.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static String getAnyDataDir(Context context, String packageName) throws Exception {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and the
        // exception passes to the caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.applicationInfo.dataDir;
    }

    /**
     * Needs the activity to have a support action bar, because each getSupportActionBar result is
     * used without a check. The bar's content is replaced with the inflated app_bar layout.
     */
    private static void configAppBar(AppCompatActivity context, String title, boolean showBackButton, boolean showMoreButton) {
        context.getSupportActionBar().setHomeButtonEnabled(true);
        context.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater mInflater = context.getLayoutInflater();
        // The view is inflated without a parent, so its layout params are set by hand below to
        // make the bar span the full width.
        View mCustomView = mInflater.inflate(R.layout.app_bar, null, false);

        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCustomView.setLayoutParams(layoutParams);

        ((TextView) mCustomView.findViewById(R.id.text_view)).setText(title);

        ImageView backImage = mCustomView.findViewById(R.id.icon_back);

        // The action image gets its icon and click handler only here; otherwise it keeps whatever
        // the layout sets.
        if(showMoreButton){
            ImageView actionImage = mCustomView.findViewById(R.id.action_image);
            actionImage.setImageResource(R.drawable.icon_more);

            actionImage.setOnClickListener(v -> {
                popupMenu(context).showAsDropDown(actionImage, 0, 0);
            });
        }

        backImage.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        if (showBackButton)
            backImage.setOnClickListener(v -> context.finish());

        ImageView instaImage = mCustomView.findViewById(R.id.icon_insta);

        // The social link icon is shown exactly when the back button is hidden.
        instaImage.setVisibility(showBackButton ? View.GONE : View.VISIBLE);
        instaImage.setOnClickListener(v -> {
            // If the viewer cannot be started, for example because no app handles ACTION_VIEW, the
            // failure is swallowed.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.instagram.com/example.studio/"));
                context.startActivity(i);
            } catch (Exception e) {

            }
        });

        context.getSupportActionBar().setCustomView(mCustomView);
    }

    private static PopupWindow popupMenu(Activity context) {
        PopupWindow popUp = new PopupWindow(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.menu_action, null);

        // A focusable popup is dismissed by a touch outside it or by the back key.
        popUp.setFocusable(true);
        popUp.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popUp.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popUp.setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.background_rounded_corners));
        popUp.setElevation(10f);
        popUp.setContentView(layout);

        layout.findViewById(R.id.privacy_policy_layout).setOnClickListener(v -> {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(SplashScreen.privacyPolicyUrl));
                context.startActivity(i);
                // The popup is dismissed only after the page has opened; if starting the viewer
                // throws, the popup stays open.
                popUp.dismiss();
            } catch (Exception e) {

            }
        });

        layout.findViewById(R.id.follow_us_layout).setOnClickListener(v -> {
            context.startActivity(new Intent(context, FollowUsActivity.class));
            popUp.dismiss();
        });

        return popUp;
    }


    public static boolean checkPermission(Context context, String permission) {
        // When the permission is denied, this shows a toast, starts a request with request code 0
        // and returns false; the grant result arrives later in the activity's
        // onRequestPermissionsResult. The context must be an Activity, or the cast throws.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(context, "Permission Denied!", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 0);
            return false;
        }
        return true;
    }

    public static void createImageWidget(Activity context,Bitmap bitmap){

        AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);

        try {

            // Pinning is not available before Android 8.0, so StepsTutoDialog is shown instead,
            // just as it is when the launcher cannot pin.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                new StepsTutoDialog(context).show();
                return;
            }

            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 keeps the picture at full quality; the bytes travel in the broadcast
                // extras and ImageWidget stores them as Base64.
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
                byte[] imageAsByteArray = stream.toByteArray();

                ComponentName myProvider = new ComponentName(context, ImageWidget.class);

                Bundle extras = new Bundle();
                extras.putByteArray("image_bytes",imageAsByteArray);
                extras.putBoolean("fromConfig",true);
                Intent intent = new Intent(context,ImageWidget.class);
                intent.putExtras(extras);

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a newer pin
                // request replaces the image of one that is still pending.
                PendingIntent callback = PendingIntent.getBroadcast(context, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);

                RemoteViews remoteViews = new RemoteViews(context.getPackageName() ,
                        R.layout.widget_image);

                remoteViews.setImageViewBitmap(R.id.image,bitmap);

                Bundle previewBundle = new Bundle();
                previewBundle.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, remoteViews);

                appWidgetManager.requestPinAppWidget(myProvider, previewBundle, callback);
            } else new StepsTutoDialog(context).show();
        }catch (IllegalStateException e){
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
