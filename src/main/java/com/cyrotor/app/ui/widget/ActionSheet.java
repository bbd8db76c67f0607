/*
 * Dialog styled by ActionSheetDialogStyle whose window is pinned to the bottom edge and stretched
 * to full width. Its height wraps its content.
 */
package com.cyrotor.app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.cyrotor.app.R;

/**
 * Full-width dialog that slides up from the bottom of the screen.
 */
public class ActionSheet extends Dialog {

    public ActionSheet(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
