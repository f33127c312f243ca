/*
 * Robolectric tests of the custom action bar views. On the main screen the back icon is hidden,
 * icon_insta starts a view of a profile link, and the items of the action_image menu start the
 * privacy policy page and FollowUsActivity. On FollowUsActivity each link text starts its page,
 * and back finishes the activity. Each check pops the next started intent from the activity's
 * shadow, so the asserts follow the order of the clicks.
 */
package com.nordelix.aestheticscreenkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordelix.aestheticscreenkit.UI.screens.FollowUsActivity;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBarTest {

    @Test
    public void theMainBarLinksInstagramAndItsMenuOpensThePrivacyPolicyAndFollowUs() throws Exception {
        Host.prepare();
        MainActivity main = Host.start();
        View bar = main.getSupportActionBar().getCustomView();
        assertEquals(View.GONE, bar.findViewById(R.id.icon_back).getVisibility());
        bar.findViewById(R.id.icon_insta).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent started by the next click.
        assertEquals("https://www.instagram.com/example.studio/", shadowOf(main).getNextStartedActivity().getDataString());

        bar.findViewById(R.id.action_image).performClick();
        menuItem(R.id.privacy_policy_layout).performClick();
        assertEquals("https://bigwalltechnology.com/privacy_policy.html", shadowOf(main).getNextStartedActivity().getDataString());
        bar.findViewById(R.id.action_image).performClick();
        menuItem(R.id.follow_us_layout).performClick();
        Intent followUs = shadowOf(main).getNextStartedActivity();
        assertEquals(FollowUsActivity.class.getName(), followUs.getComponent().getClassName());
    }

    @Test
    public void followUsOpensItsFiveLinksAndBackClosesIt() {
        AppCompatActivity followUs = Robolectric.buildActivity(FollowUsActivity.class).setup().get();
        List<String> links = new ArrayList<>();
        // Host.find walks the content tree depth first, so links are collected in layout order and
        // must match the order of the expected list; a TextView under content that starts nothing
        // would leave getNextStartedActivity returning null.
        for (TextView button : Host.find(followUs.findViewById(android.R.id.content), TextView.class)) {
            button.performClick();
            links.add(shadowOf(followUs).getNextStartedActivity().getDataString());
        }
        assertEquals(List.of("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", "https://www.pinterest.com/examplestudio/",
                "https://twitter.com/examplestudio", "https://www.instagram.com/examplestudio/",
                "https://www.facebook.com/examplestudio"), links);

        followUs.getSupportActionBar().getCustomView().findViewById(R.id.icon_back).performClick();
        assertTrue(followUs.isFinishing());
    }

    /**
     * The menu opens in its own window, so the item is sought across all windows; isShown skips a
     * window that still holds the id but is no longer on screen.
     */
    private static View menuItem(int id) {
        for (View window : Host.windows())
            if (window.findViewById(id) != null && window.isShown()) return window.findViewById(id);
        throw new AssertionError("the menu is not shown");
    }
}
