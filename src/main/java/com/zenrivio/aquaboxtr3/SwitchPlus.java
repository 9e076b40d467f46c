/*
 * A SwitchCompat subclass with no added behaviour. Its (Context, AttributeSet) constructor lets it
 * be inflated from layout XML.
 */
package com.zenrivio.aquaboxtr3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

// Prizlerin aç/kapat anahtarı (activity_main)
public class SwitchPlus extends SwitchCompat {

    public SwitchPlus(Context context) {
        super(context);
    }

    public SwitchPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
