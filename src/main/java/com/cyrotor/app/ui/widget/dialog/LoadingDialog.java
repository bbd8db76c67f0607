/*
 * Wraps a Dialog that shows a spinning image and a message. The constructor builds the dialog
 * once, and show and dismiss delegate to it. Each time the dialog is shown, ShowAnimationListener
 * calls back into startAnimation to restart the image animation.
 */
package com.cyrotor.app.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotor.app.R;

public class LoadingDialog {
    private Dialog dialog = null;

    public LoadingDialog(Context context, String text) {
        if (dialog == null) {
            dialog = createDialog(context, text);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The back key can cancel the dialog but taps outside it cannot. The content fills the dialog
     * window, whose look comes from the loading_dialog style.
     */
    private Dialog createDialog(Context context, String text) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_circle_loading, null);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.ivLoaingImage);
        TextView textView = (TextView) contentView.findViewById(R.id.tvLoadingText);
        final Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_circle_loading);

        textView.setText(text);

        Dialog dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnShowListener(ShowAnimationListener.create(imageView, loadingAnimation));
        return dialog;
    }

    /**
     * Called on each show to start the spin on the image.
     */
    static void startAnimation(ImageView imageView, Animation loadingAnimation, DialogInterface dialog) {
        imageView.startAnimation(loadingAnimation);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
