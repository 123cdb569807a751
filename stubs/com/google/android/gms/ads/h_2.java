package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the SDK's ad size: an adaptive banner, its height following from its width. */
public class h_2 {
    private final int heightDp;

    private h_2(int heightDp) {
        this.heightDp = heightDp;
    }

    public static h_2 a(Context context, int widthDp) {
        return new h_2(Math.max(50, Math.min(90, widthDp * 15 / 100)));
    }

    public int c(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
