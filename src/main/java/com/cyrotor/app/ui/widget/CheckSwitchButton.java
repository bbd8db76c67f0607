/*
 * A SwitchCompat subclass with only the two-argument constructor used when it is inflated from
 * XML.
 */
package com.cyrotor.app.ui.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * On/off switch read through isChecked().
 */
public class CheckSwitchButton extends SwitchCompat {

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
