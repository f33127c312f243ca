/*
 * Robolectric tests of the ad flows seen from the main screen's pack list: a premium pack unlocked
 * only by a rewarded ad, an interstitial load that fails and is retried later, the native ad row,
 * and the standalone interstitial. setUp gives each test a prepared host, a started MainActivity
 * and its packs list.
 */
package com.nordelix.aestheticscreenkit.Applovin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.nordelix.aestheticscreenkit.Applovin.ApplovinInterstitial;
import com.nordelix.aestheticscreenkit.Host;
import com.nordelix.aestheticscreenkit.R;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.MainActivity;
import com.nordelix.aestheticscreenkit.UI.screens.MainFragments.Themes.ThemesFragment;
import com.nordelix.aestheticscreenkit.UI.screens.ThemeFragments.ThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    MainActivity main;
    ListView packs;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        main = Host.start();
        packs = main.findViewById(R.id.icons_list);
    }

    @Test
    public void aPremiumPackStaysLockedWithoutARewardedAdAndOpensOnceRewarded() {
        // A null convertView makes the adapter build a fresh row, so each getView call shows the
        // lock state at that moment.
        View row = packs.getAdapter().getView(1, null, packs);
        assertEquals(View.VISIBLE, row.findViewById(R.id.premium_icon).getVisibility());
        row.findViewById(R.id.icon_layout).performClick();
        Dialog reward = ShadowDialog.getLatestDialog();
        // No rewarded ad is loaded here, so the tap shows the failed toast and starts nothing, and
        // the row stays locked.
        reward.findViewById(R.id.watchAdButton).performClick();
        assertEquals(main.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, packs.getAdapter().getView(1, null, packs).findViewById(R.id.premium_icon).getVisibility());

        ThemesFragment.myRewardedAds.listener.onCallBack(); // the ad network's part: the user watched the ad
        // Once rewarded, the pack opens ThemeActivity and stays unlocked: a freshly built row
        // hides premium_icon.
        assertEquals(ThemeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, packs.getAdapter().getView(1, null, packs).findViewById(R.id.premium_icon).getVisibility());
    }

    @Test
    public void aFailedInterstitialLoadReleasesTheWaitingCallerOnceAndRetriesWithBackOff() {
        AtomicInteger calls = new AtomicInteger();
        AdUnits.interstitial = "retry-unit"; // an ad unit of its own, no other load of it under way
        MyInterstitialAds ads = new MyInterstitialAds(main);
        ads.loadingDialog.show();
        // With no ad ready, showAds calls the callback at once, so the count is 1 before any load
        // ends.
        ads.showAds(calls::incrementAndGet);
        assertEquals("no ad ready: straight on", 1, calls.get());

        assertTrue("the load failed", Host.idleUntil(() -> !ads.loadingDialog.isShowing(), 10000));
        ads.loadingDialog.show();
        // The back-off traced in fake time: after 1500 ms the reshown dialog is still up, so no
        // retry has run; after 600 ms more, 2100 ms in, the retry has started and its failure
        // hides the dialog, which places the delay between 1.5 and 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(ads.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue("retried after 2 s", Host.idleUntil(() -> !ads.loadingDialog.isShowing(), 10000));
        assertEquals("a failed load does not send the caller on again", 1, calls.get());
    }

    @Test
    public void everyFifthRowCarriesANativeAdAndTheStandaloneInterstitialLoads() {
        // Position 0 is one of the every-fifth rows: its native_view is shown with an ad view
        // inside, while row 1 hides it.
        NativeView first = packs.getAdapter().getView(0, null, packs).findViewById(R.id.native_view);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertTrue(first.getChildCount() > 0);
        assertEquals(View.GONE, packs.getAdapter().getView(1, null, packs).findViewById(R.id.native_view).getVisibility());

        ApplovinInterstitial.createInterstitialAd(main);
        assertNotNull(ApplovinInterstitial.interstitialAd);
        assertEquals("YOUR_AD_UNIT_ID", ApplovinInterstitial.interstitialAd.getAdUnitId());
        // Right after creation no load has finished, so the ad is not ready.
        assertFalse(ApplovinInterstitial.interstitialAd.isReady());
    }
}
