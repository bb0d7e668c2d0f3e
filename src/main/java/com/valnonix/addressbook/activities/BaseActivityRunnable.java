/*
 * Runnable that calls the static BaseActivity.updateAppBackgroundState() each time it runs and
 * holds no state of its own.
 */
package com.valnonix.addressbook.activities;

final class BaseActivityRunnable implements Runnable {

    private final void invoke() {
        BaseActivity.updateAppBackgroundState();
    }

    public BaseActivityRunnable() {
    }

    @Override
    public final void run() {
        invoke();
    }
}
