package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the SDK's banner view: as tall as its ad size; a load answers its listener later. */
public class j extends View {
    private d_2 listener;

    public j(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(h_2 adSize) {
        setMinimumHeight(adSize.c(getContext()));
    }

    public void setAdListener(d_2 adListener) {
        listener = adListener;
    }

    public void b(g_2 request) {
        MobileAds.load(this, banner -> listener.h(), listener::e);
    }
}
