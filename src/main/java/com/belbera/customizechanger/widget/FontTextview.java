package com.belbera.customizechanger.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view in the app's number font (assets/font/din_bold.otf), as prices show. */
public class FontTextview extends AppCompatTextView {

    public FontTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "font/din_bold.otf"));
    }
}
