package com.google.android.gms.ads.initialization;

/** Stand-in for the SDK's initialization status. */
public interface InitializationStatus {
}
