package com.melvovan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.classes.FontCache;

/**
 * Text view whose typeface is the asset font named by the fontName attribute ("fonts/" + name),
 * and which can be shown greyed out as disabled.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTextView(Context context) {
        super(context);
    }

    private void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        try {
            String fontName = a.getString(R.styleable.CustomTextView_fontName);
            if (fontName != null) {
                Typeface typeface = FontCache.get("fonts/" + fontName, getContext());
                if (typeface != null) {
                    setTypeface(typeface);
                }
            }
        } finally {
            a.recycle();
        }
    }

    /** Shows the text in the disabled grey. */
    public void setDisabledTextColor() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
    }
}
