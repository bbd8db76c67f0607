/*
 * Has the same constructor, show and dismiss as LoadingDialog, but each call does nothing.
 */
package com.cyrotor.app.ui.widget.dialog;

import android.content.Context;

public class EmptyLoadingDialog {

    public EmptyLoadingDialog(Context context, String text) {
    }

    public void show() {
    }

    public void dismiss() {
    }
}
