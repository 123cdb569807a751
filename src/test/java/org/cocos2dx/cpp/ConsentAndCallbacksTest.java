/*
 * These tests use LaunchTest's helpers. They check that refused consent keeps every ad call empty,
 * that a second launch in one test adds no extra view, that checkAPP passes the package name to
 * the game, and that a return to the foreground reaches the game again.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.LaunchTest.banner;
import static org.cocos2dx.cpp.LaunchTest.finish;
import static org.cocos2dx.cpp.LaunchTest.game;
import static org.cocos2dx.cpp.LaunchTest.idle;
import static org.cocos2dx.cpp.LaunchTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.ump.UserMessagingPlatform;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The consent gate before every ad request, and what the activity hands the game. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndCallbacksTest {

    @After
    public void close() {
        finish();
    }

    @Test
    public void refusedConsentKeepsEveryAdOff() {
        // Set before start, so the launch's consent update finds consent required and the form
        // then fails.
        UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).requireConsentWithFailingForm();
        PDBoxActivity activity = start().get();
        idle();
        // The first line under the activity's tag is the form error, logged at warning level with
        // its code and message.
        ShadowLog.LogItem warning = ShadowLog.getLogsForTag("PDBoxActivity").get(0);
        assertEquals(Log.WARN, warning.type);
        assertEquals("Alex : 1: The consent form could not be shown.", warning.msg);
        assertTrue(GoogleMobileAdsConsentManager.getInstance(activity).isPrivacyOptionsRequired());
        // With consent refused, no banner view is added to the content at all.
        assertNull(banner(activity));
        assertFalse(PDBoxActivity.showAdmobInterstitial());
        assertFalse(PDBoxActivity.showAdmobRewardAd());
        assertFalse(PDBoxActivity.isShowAdmobFullAds());
        assertFalse(PDBoxActivity.isShowAdmobRewardAds());
        // Even an explicit banner request followed by a full idle loads nothing and tells the game
        // nothing beyond launch.
        PDBoxActivity.ShowAdmobBannerAdShow();
        idle();
        assertNull(PDBoxActivity.mInterstitialAd);
        assertNull(PDBoxActivity.mRewardedAd);
        assertEquals(List.of("isRemoveAdDone"), game());
    }

    @Test
    public void consentGivenEarlierInTheProcessStartsTheAdsOnce() {
        start();
        idle();
        PDBoxActivity again = start().get();
        idle();
        // The second launch gets a new manager from start, yet consent is already known to allow
        // ads.
        assertTrue(GoogleMobileAdsConsentManager.getInstance(again).canRequestAds());
        assertFalse(GoogleMobileAdsConsentManager.getInstance(again).isPrivacyOptionsRequired());
        ViewGroup content = again.findViewById(android.R.id.content);
        // A count of one pins that starting the ads for this activity adds no extra view.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void checkAppHandsThePackageNameToTheGame() {
        start();
        // Called without idling: the package name reaches the game synchronously.
        PDBoxActivity.checkAPP();
        assertEquals(List.of("isRemoveAdDone", "initscale com.boardgame.ludo.ludobattle"), game());
    }

    @Test
    public void comingBackToTheForegroundAsksTheGameAgain() {
        ActivityController<PDBoxActivity> controller = start();
        idle();
        controller.pause().stop();
        // The process lifecycle tells of the stop only once the app has been away a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProcessLifecycleOwner.TIMEOUT_MS));
        // Coming back after the timeout counts as a return to the foreground, which tells the game
        // isRemoveAdDone again.
        controller.restart().resume();
        assertEquals(List.of("isRemoveAdDone", "isRemoveAdDone"), game());
    }
}
