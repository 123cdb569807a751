package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for Cocos2d-x's helper: it keeps the engine's activity. */
public class Cocos2dxHelper {
    private static Activity activity;

    public static void init(Activity engineActivity) {
        activity = engineActivity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
