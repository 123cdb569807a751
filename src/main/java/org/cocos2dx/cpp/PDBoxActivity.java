/*
 * Connects Google Mobile Ads to the game's native code, which calls the static show and query
 * methods and receives results through the native callbacks. In onCreate, consent is gathered, and
 * the SDK is then initialized at most once through initializeMobileAdsSdk. That creates the banner
 * view and starts the first interstitial load, while rewarded ads load on demand. Loaded ads,
 * banner flags and the on-screen flag are static and are shared between UI-thread ad callbacks and
 * the static entry points. All static entry points go through _appActiviy, so they need onCreate
 * to have run first on the task-root instance.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.boardgame.ludo.ludobattle.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Acts as the game activity and also observes the process lifecycle, which drives
 * onStart(LifecycleOwner). It implements the per-activity callbacks too, of which only
 * onActivityStarted does any work.
 */
public  class PDBoxActivity extends PDInAppActivity implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Written by loadAdmobBannerAds from the display's heightPixels when the banner view is
     * created.
     */
    public static int DeviceScreenHeight;
    private static final String TAG = "PDBoxActivity";
    /**
     * The instance every static method works through; it is assigned in onCreate only after the
     * isTaskRoot check passes.
     */
    private static PDBoxActivity _appActiviy;
    /**
     * True while an interstitial request is in flight, so loadAdmobInterstitialAds sends no second
     * request; both load callbacks clear it.
     */
    private boolean adIsLoading;
    /**
     * The rewarded counterpart of adIsLoading, cleared in both RewardedAdLoadCallback methods.
     */
    private boolean rwdAdIsLoading;

    /**
     * Set true by onAdLoaded and false by onAdFailedToLoad; together with the next flag it decides
     * what ShowAdmobBannerAdShow does.
     */
    public static boolean Is_AdmobBanner_Loaded;
    /**
     * True from just before adView.loadAd until the listener reports success or failure.
     */
    public static boolean Is_AdmobBanner_Loading_Start;
    /**
     * Reset to false each time a rewarded ad loads and set to true when the reward is earned; the
     * dismiss handler reads it to pick between the success and close paths.
     */
    public static boolean Is_Rewards_Complated;

    /**
     * Banner height in pixels, from loadAdmobBannerAd, passed to native resetviewscale whenever
     * the banner becomes visible.
     */
    public static Float adScaleHight;
    public static int ScreenHeight;
    public static Float hight_ad;
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    private FrameLayout adContainerView;
    /**
     * The single banner view, created in loadAdmobBannerAds; the show and hide methods ignore
     * calls while it is null.
     */
    private static AdView adView;
    /**
     * A null value means no interstitial is ready; it is cleared after dismissal or show failure
     * because a loaded full-screen ad can be shown once.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Same convention for the rewarded ad: non-null means ready, and it is set to null after
     * dismissal, show failure or a failed show request.
     */
    public static RewardedAd mRewardedAd;

    /**
     * True while an interstitial or rewarded ad is on screen, set in onAdShowedFullScreenContent
     * and cleared on dismissal or failure; showAppOpenAd checks it so an app-open ad is not
     * stacked over another full-screen ad.
     */
    private final AtomicBoolean isOneAdShow = new AtomicBoolean(/* initialValue= */ false);
    private AppOpenAdManager appOpenAdManager;
    /**
     * Last started activity, recorded in onActivityStarted unless an app-open ad is showing.
     */
    private Activity currentActivity;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Ensures the SDK init and first ad loads run once, even though initializeMobileAdsSdk is
     * reached from both onCreate and the consent callback.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(/* initialValue= */ false);
    private Context mContext;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-root instance returns right after the superclass setup, so it sets up no ads,
        // consent or observer, and _appActiviy is not pointed at it.
        if (!isTaskRoot()) {
            return;
        }
        _appActiviy = this;

        List<String> testDeviceIds = Arrays.asList("f8a0f077a674ee6b03dd47bd064e21c");
        // Request configuration is applied before the first MobileAds.initialize call so that the
        // first initialization already uses it.
        MobileAds.setRequestConfiguration(MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating("G").build());
        // This initialize call has an empty listener and loads nothing; ad loading waits for the
        // guarded initialize in initializeMobileAdsSdk, whose listener calls initAdmob.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Built from the application context.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        // The callback runs after consent gathering finishes. A consent error is only logged, and
        // canRequestAds is still checked, so consent stored earlier can still allow ads.
        googleMobileAdsConsentManager.gatherConsent(this, consentError -> {
            if (consentError != null) {
                Log.w(TAG, String.format("Alex : %s: %s", consentError.getErrorCode(), consentError.getMessage()));
            }

            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }

            googleMobileAdsConsentManager.isPrivacyOptionsRequired();
        });

        // Registers this object with the process lifecycle, so onStart(LifecycleOwner) below runs
        // each time the app comes to the foreground; onDestroy removes it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The app-open manager is created with its unit id from resources; showAppOpenAd and
        // showAdIfAvailable delegate to it.
        appOpenAdManager=new AppOpenAdManager(getString(R.string.admob_unit_id_appopen));
        mContext = this;
        _appActiviy = this;

        // When consent from an earlier session already allows ads, the SDK starts here without
        // waiting for the gather callback; the atomic guard then turns the callback's call into a
        // no-op.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }


    // Initialize the Mobile Ads SDK
    public void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and continues;
        // later callers return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
         MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Ad loading starts only from this completion listener, so no request is built
                // before the SDK reports that it is ready.
                _appActiviy.initAdmob();
            }
        });
    }

    /**
     * Creates the banner view and starts an interstitial load; rewarded ads are loaded later by
     * isShowAdmobRewardAds or showAdmobRewardAd.
     */
    public void initAdmob() {
        _appActiviy.loadAdmobBannerAds();
        _appActiviy.loadAdmobInterstitialAds();
    }

    protected void onStart() {
        super.onStart();
    }

    protected void onStop() {
        super.onStop();
    }

    /**
     * Undoes the addObserver from onCreate so the process lifecycle no longer calls back into this
     * destroyed activity.
     */
    protected void onDestroy() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
    }
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    /**
     * Runs each time the whole app comes to the foreground, not per activity, and asks the native
     * side isRemoveAdDone.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        isRemoveAdDone();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    /**
     * While an app-open ad is on screen, its own activity start is not recorded, so
     * currentActivity keeps pointing at the game activity.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if(!appOpenAdManager.isShowingAd){
            currentActivity=activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


    /**
     * Native game hooks: the Java side calls resetviewscale with the banner height and reports ad
     * outcomes through failedToLoadBanner, whenCloseFullAd and the three reward callbacks.
     */
    public static native String initScaleVal();
    public static native void initscale(String packageName);
    public static native void initscale1(String aScaleHight);
    public static native void resetviewscale(float aScaleHight);
    public static native void resetviewscale1();

    public static native void failedToLoadBanner();
    public static native boolean isRemoveAdDone();
    public static native String initStartApp();

    public static native void whenCloseFullAd();

    public static native void rewardAdFailedCallback();

    public static native void rewardAdSuccessCallback();
    public static native void rewardAdClose();
    public static native void volumeOff();
    public static native void volumeOn();

    /**
     * Returns true when an interstitial is ready and its show has been posted to the UI thread, so
     * true means queued, not yet displayed. If no ad is ready, it starts a load and returns false.
     * Without consent it returns false and loads nothing.
     */
    public static boolean showAdmobInterstitial() {
        if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
            if (mInterstitialAd != null) {
                _appActiviy.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The static is read when the runnable runs; the ad's dismiss and failure
                        // callbacks, attached in onAdLoaded, later clear it and request the next
                        // one.
                        mInterstitialAd.show(_appActiviy);

                    }
                });
                return true;
            } else {
                _appActiviy.loadAdmobInterstitialAds();
            }
        }
        return false;
    }

    /**
     * Same contract as showAdmobInterstitial, except that when no ad is ready,
     * rewardAdFailedCallback is sent to native at once.
     */
    public static boolean showAdmobRewardAd() {
        if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {

            if (mRewardedAd != null) {
                _appActiviy.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both callback objects are attached when show displays the ad, so dismissal,
                        // failure and reward events are not missed.
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared before reloading because loadAdmobRewardAds only sends a
                                // request while mRewardedAd is null.
                                mRewardedAd = null;
                                if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                                    _appActiviy.loadAdmobRewardAds();
                                }
                                _appActiviy.isOneAdShow.set(false);
                                Log.d(TAG, "Ad was dismissed.");
                                // If the ad closes without a reward, native gets rewardAdClose;
                                // after a reward it already got rewardAdSuccessCallback, so only
                                // one of the two fires.
                                if (!Is_Rewards_Complated) {
                                    rewardAdClose();
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d(TAG, "Ad failed to show.");
                                mRewardedAd = null;
                                _appActiviy.isOneAdShow.set(false);
                                if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                                    _appActiviy.loadAdmobRewardAds();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d(TAG, "Ad was shown.");
                                _appActiviy.isOneAdShow.set(true);

                            }

                        });

                        mRewardedAd.show(_appActiviy, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d("TAG", "Reward ads Close Early 2");
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                // Set before the ad is dismissed, which makes the dismiss handler
                                // skip rewardAdClose.
                                Is_Rewards_Complated = true;
                                rewardAdSuccessCallback();
                            }
                        });
                    }
                });
                return true;
            } else {
                // No rewarded ad is ready: native is told of the failure immediately, and a load
                // starts so a later call can succeed.
                rewardAdFailedCallback();
                mRewardedAd = null;
                _appActiviy.loadAdmobRewardAds();
            }
        }
        return false;
    }

    /**
     * A readiness check with a side effect: when no interstitial is held and consent allows ads,
     * it starts a load and returns false.
     */
    public static boolean isShowAdmobFullAds() {
        if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
            if (mInterstitialAd != null) {
                return true;
            } else {
                _appActiviy.loadAdmobInterstitialAds();
            }
        }
        return false;
    }

    /**
     * The rewarded counterpart of isShowAdmobFullAds; a false result still starts a load when
     * consent allows.
     */
    public static boolean isShowAdmobRewardAds() {
        if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
            if (mRewardedAd != null) {
                return true;
            } else {
                _appActiviy.loadAdmobRewardAds();
            }
        }
        return false;
    }

    public static void appLovinBannerLoad() {
    }

    public static void appLovinBannerUnLoad() {
    }


    /**
     * Returns false unconditionally, so a caller sees no ad available from this path.
     */
    public static boolean showApplovinFullAd() {

        return false;
    }

    public static boolean showApplovinRewardAd() {

        return false;
    }


    public void LoadApplovinAds() {
    }

    /**
     * Logs and returns false, the same result as when no ad is ready.
     */
    public static boolean showStartAppFullAd() {
        Log.d("StartApp Full", "showStartAppFullAd Load Failed");
        return false;
    }

    public static boolean showStartAppRewardAd() {
        Log.d("startAppRewardAd", "startAppRewardAd Load Failed");
        return false;
    }

    public static void startAppBannerLoad() {
    }

    public static void startAppBannerUnLoad() {
    }

    public void LoadStartAppAds() {
    }

    public void LoadFulAd() {

    }

    /**
     * Passes this app's package name to native initscale.
     */
    public static void checkAPP() {
        initscale(_appActiviy.getPackageName());
    }

    /**
     * Delegates to the app-open manager and passes along the listener to notify when showing ends.
     */
    public void showAdIfAvailable(@NonNull final Activity activity,
                                  @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity,onShowAdCompleteListener);
    }

    /**
     * On the UI thread, the app-open ad is skipped while an interstitial or rewarded ad is on
     * screen or consent disallows ads; otherwise the manager is asked to show on the activity
     * given by Cocos2dxHelper.
     */
    public static void showAppOpenAd() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("AppOpenAdManager", "showAppOpenAd Call : ");
                if (!_appActiviy.isOneAdShow.get()) {
                    if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                        Activity currentActivity= Cocos2dxHelper.getActivity();
                        _appActiviy.appOpenAdManager.showAdIfAvailable(currentActivity);
                    }
                }
            }
        });
    }

    public static void ShowAdmobBannerAdShow() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // adView is created by loadAdmobBannerAds; before the SDK init callback there is
                // no view yet and the call is ignored.
                if (adView != null && _appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                    // Three banner states: neither flag set starts a request; loaded makes the
                    // view visible and resizes the native view; loading does nothing, because
                    // onAdLoaded shows it. For example, a first call starts loading, a second call
                    // during loading is ignored, and a call after success just shows.
                    if (!Is_AdmobBanner_Loading_Start && !Is_AdmobBanner_Loaded) {
                        _appActiviy.loadAdmobBannerAd1();
                    } else if (Is_AdmobBanner_Loaded == true) {
                        adView.setVisibility(View.VISIBLE);
                        // The native view shrinks by the banner height so game content is not
                        // covered by the banner.
                        resetviewscale(adScaleHight);
                    }
                }

            }
        });
    }

    public static void HideAdmobBannerAdShow() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // As in ShowAdmobBannerAdShow, a call before the view exists is ignored.
                if (adView != null && _appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Converts the screen width to dp for an adaptive anchored banner. For example, widthPixels
     * 1080 at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getBannerAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWindowWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWindowWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Cocos2dxHelper.getActivity(), adWidth);
    }

    /**
     * Creates the AdView on the UI thread and adds it over the existing content, anchored
     * bottom-centre at full width. It then calls loadAdmobBannerAd, which sizes and hides the
     * view; the ad request itself waits for ShowAdmobBannerAdShow.
     */
    public void loadAdmobBannerAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                DeviceScreenHeight = metrics.heightPixels;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                adView = new AdView(Cocos2dxHelper.getActivity());
                adView.setAdUnitId(_appActiviy.getString(R.string.admob_unit_id_bannerAd));
                _appActiviy.addContentView(adView, layoutParams);
                _appActiviy.loadAdmobBannerAd();
            }
        });
    }

    /**
     * Both checks run on the UI thread: nothing is sent while a request is pending or an ad is
     * already held, so at most one interstitial is loaded or waiting.
     */
    public void loadAdmobInterstitialAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!_appActiviy.adIsLoading) {
                    if (mInterstitialAd == null) {
                        _appActiviy.adIsLoading = true;
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(_appActiviy.mContext, getResources().getString(R.string.admob_unit_id_interstitialAd), adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.i(TAG, loadAdError.getMessage());
                                        // On failure the slot and loading flag are cleared, and
                                        // another request is sent at once if consent allows; there
                                        // is no delay between attempts.
                                        mInterstitialAd = null;
                                        _appActiviy.adIsLoading = false;
                                        _appActiviy.isOneAdShow.set(false);
                                        if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                                            _appActiviy.loadAdmobInterstitialAds();
                                        }
                                        String error =
                                                String.format(
                                                        "domain: %s, code: %d, message: %s",
                                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                                    }

                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                        mInterstitialAd = interstitialAd;
                                        _appActiviy.adIsLoading = false;
                                        Log.i(TAG, "onAdLoaded");
                                        // The full-screen callback is attached when the ad
                                        // arrives, so it is in place before any later
                                        // showAdmobInterstitial call.
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                _appActiviy.isOneAdShow.set(false);
                                                // Cleared before reloading because the loader skips
                                                // while an interstitial is held.
                                                mInterstitialAd = null;
                                                if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                                                    _appActiviy.loadAdmobInterstitialAds();
                                                }
                                                // Native is told the interstitial closed only on
                                                // dismissal; a show failure reloads without calling
                                                // whenCloseFullAd.
                                                whenCloseFullAd();
                                                Log.d(TAG, "The ad was dismissed.");
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(final AdError adError) {
                                                _appActiviy.isOneAdShow.set(false);
                                                mInterstitialAd = null;
                                                if (_appActiviy.googleMobileAdsConsentManager.canRequestAds()) {
                                                    _appActiviy.loadAdmobInterstitialAds();
                                                }
                                                Log.d(TAG, "The ad failed to show.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                Log.d(TAG, "The ad was shown.");
                                                _appActiviy.isOneAdShow.set(true);
                                            }
                                        });
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Unlike the interstitial loader, a failed rewarded load does not retry here; the next attempt
     * comes from isShowAdmobRewardAds or showAdmobRewardAd.
     */
    public void loadAdmobRewardAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!rwdAdIsLoading) {
                    if (mRewardedAd == null) {
                        rwdAdIsLoading = true;
                        AdRequest adRequest = new AdRequest.Builder().build();
                        RewardedAd.load(_appActiviy.mContext, getResources().getString(R.string.admob_unit_id_rewarded), adRequest,
                                new RewardedAdLoadCallback() {

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        Log.d(TAG, loadAdError.getMessage());
                                        mRewardedAd = null;
                                        rwdAdIsLoading = false;
                                    }

                                    @Override
                                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                        mRewardedAd = rewardedAd;
                                        // Each freshly loaded rewarded ad starts with no reward
                                        // earned, so its dismiss handler reports a close unless
                                        // onUserEarnedReward runs.
                                        Is_Rewards_Complated = false;

                                        rwdAdIsLoading = false;
                                        Log.d(TAG, "onAdLoaded");
                                    }
                                });
                    }
                }
            }
        });

    }

    /**
     * Prepares the banner view without requesting an ad: it applies the adaptive size, records its
     * pixel height and keeps the view hidden until a load succeeds.
     */
    private void loadAdmobBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getBannerAdSize();
        adView.setAdSize(adSize);
        // getHeightInPixels turns the size's dp height into pixels for this display; this is the
        // value later given to resetviewscale.
        adScaleHight = (float) adSize.getHeightInPixels(_appActiviy);
        adView.setBackgroundColor(Color.BLACK);
        adView.setVisibility(View.GONE);
        Log.d("Admob_Height", "=" + adScaleHight);
    }

    /**
     * Sends the actual banner request; ShowAdmobBannerAdShow calls it only when the banner is
     * neither loading nor loaded.
     */
    private void loadAdmobBannerAd1() {
        // The listener is set before loadAd(adRequest) so the load result is caught.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Clearing both flags lets the next ShowAdmobBannerAdShow call start a fresh
                // request, and native is told through failedToLoadBanner.
                Is_AdmobBanner_Loaded = false;
                Is_AdmobBanner_Loading_Start = false;
                failedToLoadBanner();
                Log.d("TAG", "onAdFailedToLoad");
            }

            @Override
            public void onAdLoaded() {
                Is_AdmobBanner_Loaded = true;
                Is_AdmobBanner_Loading_Start = false;
                // The banner appears as soon as it loads, and native is given its height so the
                // game view makes room for it.
                adView.setVisibility(View.VISIBLE);
                resetviewscale(adScaleHight);
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
                Log.d("TAG", "onAdClicked");
            }

            @Override
            public void onAdOpened() {
            }

        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // Set before loadAd so a show call during the request falls into the loading case and does
        // nothing.
        Is_AdmobBanner_Loading_Start = true;
        adView.loadAd(adRequest);
    }
}
