/*
 * Dialog fragment that builds an alert from the title and message stored in its arguments. It has
 * a single OK button, and pressing OK runs the optional callback.
 */
package com.cyrotor.app.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Message dialog over the dimmed screen; the callback, if any, runs when it is confirmed.
 */
public class BlurDialogFragment extends DialogFragment {

    /**
     * Null unless the three-argument constructor was used; in that case OK only closes the dialog.
     */
    private DialogListener.ClickCallback clickCallback;

    public BlurDialogFragment() {
    }

    /**
     * Title and message are stored in the arguments bundle, and onCreateDialog reads them back by
     * the same keys.
     */
    public BlurDialogFragment(String message, String title) {
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("title", title);
        setArguments(args);
    }

    public BlurDialogFragment(String message, String title, DialogListener.ClickCallback clickCallback) {
        this(message, title);
        this.clickCallback = clickCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // The null check lets dialogs without a callback simply close on OK.
                    if (clickCallback != null) {
                        clickCallback.execute();
                    }
                })
                .create();
    }
}
