/*
 * Builds and shows an AlertDialog in one call, so callers get no handle with which to dismiss it.
 */
package com.valnonix.addressbook.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Confirmation dialogs with one positive and one negative button.
 */
public class DialogUtils {

    /**
     * With cancelable false, back or an outside tap does not close the dialog; only a button does.
     * A null listener makes its button just dismiss the dialog.
     */
    public static void showDialog(Activity activity, String title, String message, String positiveText, String negativeText,
                                  boolean cancelable, DialogInterface.OnClickListener positiveListener,
                                  DialogInterface.OnClickListener negativeListener) {
        // The title, message and buttons are set in order on one builder, then shown.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
