/*
 * Screen with buttons that open the studio's profile pages on several social services. Each public
 * handler passes a fixed address to openLink. openLink hands it to the system as a view intent, so
 * a browser or the matching app opens it. The app bar title is set once in onCreate, with the flag
 * that Utils.setAppBarTitle takes as true.
 */
package com.nordelix.aestheticscreenkit.UI.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.utils.Utils;

public class FollowUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_us);

        Utils.setAppBarTitle(this, getResources().getString(R.string.follow_us), true);
    }

    /**
     * Each handler is public and takes one View, the signature Android needs for a handler named
     * in a layout's onClick attribute.
     */
    public void youtubeClick(View view) {
        openLink("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
    }

    public void pinterestClick(View view) {
        openLink("https://www.pinterest.com/examplestudio/");
    }

    public void twitterClick(View view) {
        openLink("https://twitter.com/examplestudio");
    }

    public void instagramClick(View view) {
        openLink("https://www.instagram.com/examplestudio/");
    }

    public void facebookClick(View view) {
        openLink("https://www.facebook.com/examplestudio");
    }

    /**
     * The intent names no target, so the system picks the app. If none can handle the address,
     * startActivity throws ActivityNotFoundException.
     */
    private void openLink(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
