package androidx.lifecycle;

/** Stand-in for androidx's default lifecycle observer. */
public interface c_2 {
    default void onCreate(k owner) { }

    default void onStart(k owner) { }

    default void onResume(k owner) { }

    default void onPause(k owner) { }

    default void onStop(k owner) { }

    default void onDestroy(k owner) { }
}
