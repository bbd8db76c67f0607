/*
 * Show listener that holds the loading image and its animation. Each time the dialog is shown, it
 * hands them to LoadingDialog.startAnimation. The private constructor leaves the static create
 * factory as the only way to build one.
 */
package com.cyrotor.app.ui.widget.dialog;

import android.content.DialogInterface;
import android.view.animation.Animation;
import android.widget.ImageView;

final class ShowAnimationListener implements DialogInterface.OnShowListener {
    private final ImageView imageView;
    private final Animation animation;

    private ShowAnimationListener(ImageView imageView, Animation animation) {
        this.imageView = imageView;
        this.animation = animation;
    }

    public static DialogInterface.OnShowListener create(ImageView imageView, Animation animation) {
        return new ShowAnimationListener(imageView, animation);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        LoadingDialog.startAnimation(imageView, animation, dialogInterface);
    }
}
