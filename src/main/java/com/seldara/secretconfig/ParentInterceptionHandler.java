/*
 * Tracks which ViewParent is currently blocked from intercepting touch events. Each call records
 * the pointer id, re-enables interception on the previous parent and blocks it on the new one.
 * Passing a null parent only releases the previous one.
 */
package com.seldara.secretconfig;

import android.view.ViewParent;

public final class ParentInterceptionHandler implements TouchHandler {
    public ViewParent currentParent;
    public volatile int pointerId = -1;

    public final void setInterceptingParent(int pointerId, ViewParent parent) {
        this.pointerId = pointerId;
        ViewParent previousParent = this.currentParent;
        if (previousParent != null) {
            previousParent.requestDisallowInterceptTouchEvent(false);
            this.currentParent = null;
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            this.currentParent = parent;
        }
    }
}
