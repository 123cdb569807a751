/*
 * Each test starts PDBoxActivity with LaunchTest.start and idles the main looper so the ad SDK's
 * posted answers run. It then calls PDBoxActivity's static ad entry points and checks its static
 * ad fields, the banner view and the game calls read by LaunchTest.game. MobileAds.setLoadsFail
 * switches loads to no-fill errors. runOneAnswer lets a test stop between two posted answers.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.LaunchTest.banner;
import static org.cocos2dx.cpp.LaunchTest.finish;
import static org.cocos2dx.cpp.LaunchTest.game;
import static org.cocos2dx.cpp.LaunchTest.idle;
import static org.cocos2dx.cpp.LaunchTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The game's ad calls on the started activity; the game's side is read from its stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {

    @After
    public void close() {
        finish();
    }

    /**
     * Runs only the oldest queued task, where idle would run every task that is due.
     */
    private static void runOneAnswer() {
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void interstitialShowsAndTheGameGoesOnWhenItCloses() {
        start();
        idle();
        // Kept so the test can check that a different ad is held after this one closes.
        InterstitialAd shown = PDBoxActivity.mInterstitialAd;
        assertTrue(PDBoxActivity.showAdmobInterstitial());
        idle();
        // whenCloseFullAd reaches the game only once the idle runs the interstitial's posted
        // dismissal.
        assertEquals(List.of("isRemoveAdDone", "whenCloseFullAd"), game());
        assertNotNull(PDBoxActivity.mInterstitialAd);
        // A different object shows that the dismissal led to a fresh load rather than keeping the
        // shown ad.
        assertNotSame(shown, PDBoxActivity.mInterstitialAd);
    }

    @Test
    public void missingInterstitialIsLoadedAndAFailedLoadRetried() {
        start();
        idle();
        PDBoxActivity.mInterstitialAd = null;
        MobileAds.setLoadsFail(true);
        assertFalse(PDBoxActivity.showAdmobInterstitial());
        // Runs only the failed load's answer, and loads succeed again before the next idle, so
        // isShowAdmobFullAds can turn true only through a retry.
        runOneAnswer();
        MobileAds.setLoadsFail(false);
        idle();
        assertTrue(PDBoxActivity.isShowAdmobFullAds());
    }

    @Test
    public void rewardedAdRewardsTheGame() {
        start();
        idle();
        // The next assertion turns true after one idle, so this call, made with no ad held, leads
        // to a load that the idle answers.
        assertFalse(PDBoxActivity.isShowAdmobRewardAds());
        idle();
        assertTrue(PDBoxActivity.isShowAdmobRewardAds());
        assertTrue(PDBoxActivity.showAdmobRewardAd());
        idle();
        // The reward reaches the game, but the dismissal that follows it adds no game call here.
        assertEquals(List.of("isRemoveAdDone", "rewardAdSuccessCallback"), game());
        // True without a further idle, so a new rewarded ad is held once the shown one closes.
        assertTrue(PDBoxActivity.isShowAdmobRewardAds());
    }

    @Test
    public void rewardedAdMissingOrClosedEarlyTellsTheGame() {
        start();
        idle();
        assertFalse(PDBoxActivity.showAdmobRewardAd());
        idle();
        // Calls back synchronously and never calls the reward listener, as if the user closed the
        // ad before earning anything.
        PDBoxActivity.mRewardedAd = new RewardedAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
                callback = fullScreenContentCallback;
            }

            @Override
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        };
        // This ad answers at once, so the game log is complete without idling.
        assertTrue(PDBoxActivity.showAdmobRewardAd());
        assertEquals(List.of("isRemoveAdDone", "rewardAdFailedCallback", "rewardAdClose"), game());
    }

    @Test
    public void bannerShowsAndHides() {
        PDBoxActivity activity = start().get();
        idle();
        PDBoxActivity.ShowAdmobBannerAdShow();
        // The second call comes while the first banner load is still pending; the log below holds
        // a single resetviewscale.
        PDBoxActivity.ShowAdmobBannerAdShow();
        idle();
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
        assertEquals(List.of("isRemoveAdDone", "resetviewscale " + PDBoxActivity.adScaleHight), game());
        PDBoxActivity.HideAdmobBannerAdShow();
        assertEquals(View.GONE, banner(activity).getVisibility());
        // Visible again without idling, so no answer is awaited once the banner has loaded.
        PDBoxActivity.ShowAdmobBannerAdShow();
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
    }

    @Test
    public void bannerCallsBeforeTheSdkIsReadyAreIgnored() {
        start();
        idle();
        // Queued now, these run right after the next onCreate, before the SDK answers.
        new Handler(Looper.getMainLooper()).post(() -> {
            PDBoxActivity.HideAdmobBannerAdShow();
            PDBoxActivity.ShowAdmobBannerAdShow();
        });
        PDBoxActivity activity = start().get();
        idle();
        // Both calls ran before consent and the SDK answered, so the banner that the launch adds
        // stays hidden.
        assertEquals(View.GONE, banner(activity).getVisibility());
        // The second activity joins the process lifecycle in the foreground, so it is told too.
        assertEquals(List.of("isRemoveAdDone", "isRemoveAdDone"), game());
    }

    @Test
    public void failedBannerTellsTheGameAndIsTriedAgain() {
        PDBoxActivity activity = start().get();
        idle();
        MobileAds.setLoadsFail(true);
        PDBoxActivity.ShowAdmobBannerAdShow();
        idle();
        MobileAds.setLoadsFail(false);
        // The no-fill answer reaches the game as failedToLoadBanner.
        assertEquals(List.of("isRemoveAdDone", "failedToLoadBanner"), game());
        PDBoxActivity.ShowAdmobBannerAdShow();
        idle();
        // Loads succeed again and a new call shows the banner, so the failure did not block a
        // later attempt.
        assertEquals(View.VISIBLE, banner(activity).getVisibility());
    }

    @Test
    public void appOpenAdLoadsThenShowsUntilDismissed() {
        PDBoxActivity activity = start().get();
        idle();
        // The manager is private to the activity, so it is read by reflection.
        AppOpenAdManager manager = ReflectionHelpers.getField(activity, "appOpenAdManager");
        List<String> done = new ArrayList<>();
        // No app-open ad is held yet, so the listener hears "none" at once and a load starts.
        activity.showAdIfAvailable(activity, () -> done.add("none"));
        idle();
        activity.showAdIfAvailable(activity, () -> done.add("shown"));
        // The ad was loaded by the idle, so it is now showing; its posted dismissal runs only at
        // the next idle.
        assertTrue(manager.isShowingAd);
        idle();
        assertFalse(manager.isShowingAd);
        assertEquals(List.of("none", "shown"), done);
        // That idle also answered the load started after the dismissal, so the static entry point
        // finds an ad to show.
        PDBoxActivity.showAppOpenAd();
        assertTrue(manager.isShowingAd);
    }

    @Test
    public void appOpenAdWaitsWhileAnotherFullScreenAdShows() {
        PDBoxActivity activity = start().get();
        idle();
        AppOpenAdManager manager = ReflectionHelpers.getField(activity, "appOpenAdManager");
        PDBoxActivity.showAppOpenAd();
        idle();
        PDBoxActivity.showAdmobInterstitial();
        // Runs only the interstitial's shown answer, so it counts as on screen until its dismissal
        // runs.
        runOneAnswer();
        PDBoxActivity.showAppOpenAd();
        // The app-open ad is held but is not shown while the interstitial is up.
        assertFalse(manager.isShowingAd);
        idle();
        PDBoxActivity.showAppOpenAd();
        assertTrue(manager.isShowingAd);
    }
}
