package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for androidx's process lifecycle owner (lifecycle-process is not served here): it
 * watches the running application's activities and tells its observers onStart when the first
 * one starts, onStop when the last one stops.
 */
public class u implements k, Application.ActivityLifecycleCallbacks {
    private static u owner;
    private final Application application;
    private final g lifecycle = new g();
    private int started;

    private u(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static k k() {
        Application application = ActivityThread.currentApplication();
        if (owner == null || owner.application != application) {
            owner = new u(application);
        }
        return owner;
    }

    @Override
    public g a() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (c_2 observer : new ArrayList<>(lifecycle.observers)) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            for (c_2 observer : new ArrayList<>(lifecycle.observers)) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
