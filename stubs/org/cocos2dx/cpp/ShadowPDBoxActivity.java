package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for the game's native (C++) library, which is not built here: a Robolectric shadow of
 * PDBoxActivity with the natives that Java calls. Each logs its call under the tag "Game";
 * isRemoveAdDone answers false, as remove-ads was not bought.
 */
@Implements(PDBoxActivity.class)
public class ShadowPDBoxActivity extends ShadowActivity {
    public static final String TAG = "Game";

    /**
     * Only logs, so the native C++ code never runs under Robolectric.
     */
    @Implementation
    protected static void initscale(String packageName) {
        Log.i(TAG, "initscale " + packageName);
    }

    @Implementation
    protected static void resetviewscale(float aScaleHight) {
        Log.i(TAG, "resetviewscale " + aScaleHight);
    }

    @Implementation
    protected static void failedToLoadBanner() {
        Log.i(TAG, "failedToLoadBanner");
    }

    @Implementation
    protected static boolean isRemoveAdDone() {
        Log.i(TAG, "isRemoveAdDone");
        return false;
    }

    @Implementation
    protected static void whenCloseFullAd() {
        Log.i(TAG, "whenCloseFullAd");
    }

    @Implementation
    protected static void rewardAdFailedCallback() {
        Log.i(TAG, "rewardAdFailedCallback");
    }

    @Implementation
    protected static void rewardAdSuccessCallback() {
        Log.i(TAG, "rewardAdSuccessCallback");
    }

    @Implementation
    protected static void rewardAdClose() {
        Log.i(TAG, "rewardAdClose");
    }
}
