package com.google.android.material.behavior;

/**
 * Reads the swipe direction SwipeDismissBehavior keeps in a package-private field, set by
 * setSwipeDirection.
 */
public final class SwipeDirection {

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
