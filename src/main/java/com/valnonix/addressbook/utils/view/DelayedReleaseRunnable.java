/*
 * Finishes a tap after the release delay. The tap fires only if cancelPress finds the press still
 * active, so a press already cancelled never taps.
 */
package com.valnonix.addressbook.utils.view;

final class DelayedReleaseRunnable implements Runnable {
    final MarkerTouchListener owner;

    DelayedReleaseRunnable(MarkerTouchListener listener) {
        owner = listener;
    }

    public void run() {
        if (owner.cancelPress()) {
            owner.onTap(owner.view, owner.marker);
        }
    }
}
