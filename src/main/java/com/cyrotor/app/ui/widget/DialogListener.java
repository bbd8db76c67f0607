/*
 * Holds the nested ClickCallback type, a no-argument action.
 */
package com.cyrotor.app.ui.widget;

/**
 * Callbacks of the app's message dialogs.
 */
public interface DialogListener {

    /**
     * BlurDialogFragment executes this when its OK button is pressed.
     */
    interface ClickCallback {
        void execute();
    }
}
