package org.cocos2dx.cpp;

/** Told when an app-open ad is done, or at once when there is none to show. */
public interface OnShowAdCompleteListener {
    /**
     * Called after both a dismissal and a failed show, so the caller goes on either way.
     */
    void onShowAdComplete();
}
