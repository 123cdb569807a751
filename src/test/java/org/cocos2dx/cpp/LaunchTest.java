/*
 * Holds the helpers the other tests import. start clears PDBoxActivity's static ad state and the
 * consent manager, attaches the process lifecycle once per application, and sets up an activity.
 * idle, game and banner then run the queued answers, read what the game was told and find the
 * banner view. finish closes every activity that start made. The test here checks a plain first
 * launch.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The start: PDBoxActivity launched as the program runs it, with its log on stdout. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Robolectric gives each test a new application, so a mismatch with this field tells start to
     * attach the lifecycle again.
     */
    private static Application process;
    /**
     * Every controller made since the last finish, so that finish can close them all.
     */
    private static final List<ActivityController<PDBoxActivity>> started = new ArrayList<>();

    /** Starts PDBoxActivity as in a new process; what the services answer waits on the looper. */
    static ActivityController<PDBoxActivity> start() {
        // These statics outlive an activity, so the previous test's ads, banner flags, view and
        // consent manager are cleared before the new activity reads them.
        PDBoxActivity.mInterstitialAd = null;
        PDBoxActivity.mRewardedAd = null;
        PDBoxActivity.Is_AdmobBanner_Loaded = false;
        PDBoxActivity.Is_AdmobBanner_Loading_Start = false;
        ReflectionHelpers.setStaticField(PDBoxActivity.class, "adView", null);
        GoogleMobileAdsConsentManager.instance = null;
        MobileAds.setLoadsFail(false);
        // Echoes the log to stdout.
        ShadowLog.stream = System.out;
        if (process != RuntimeEnvironment.getApplication()) {
            // Robolectric creates no content provider: made here as Android does when the process
            // starts, the startup provider attaches the process lifecycle to this application.
            process = RuntimeEnvironment.getApplication();
            // AppInitializer keeps a static instance from the previous application; clearing it
            // lets the provider initialize again for this one.
            ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
        // setup drives the activity through create to resume; the SDK's answers stay queued until
        // a test idles.
        ActivityController<PDBoxActivity> controller = Robolectric.buildActivity(PDBoxActivity.class).setup();
        started.add(controller);
        return controller;
    }

    /** Closes the started activities, so that the process lifecycle ends in the background. */
    static void finish() {
        started.forEach(controller -> controller.pause().stop().destroy());
        started.clear();
        // ProcessLifecycleOwner reports the stop only after TIMEOUT_MS, so the clock is advanced
        // that far to reach the background before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProcessLifecycleOwner.TIMEOUT_MS));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the game's native side was told, in order. */
    static List<String> game() {
        return ShadowLog.getLogsForTag(ShadowPDBoxActivity.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    static AdView banner(PDBoxActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With an empty content view this asks for index -1, which getChildAt answers with null,
        // so the method returns null.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof AdView ? (AdView) last : null;
    }

    @After
    public void close() {
        finish();
    }

    @Test
    public void launchGathersConsentAndStartsTheAds() {
        PDBoxActivity activity = start().get();
        idle();
        assertTrue(GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds());
        assertSame(activity, Cocos2dxHelper.getActivity());
        AdView banner = banner(activity);
        // The banner is added hidden and is shown only on a game call.
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(banner.getMinimumHeight() > 0);
        // With the AdSize used here, the height is 15 percent of the width in dp, kept within 50
        // to 90 and multiplied by density: a 320 dp width gives 48, raised to 50.
        assertEquals(PDBoxActivity.adScaleHight, banner.getMinimumHeight(), 0);
        assertTrue(PDBoxActivity.isShowAdmobFullAds());
        assertEquals(List.of("isRemoveAdDone"), game());
    }
}
