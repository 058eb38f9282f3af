/*
 * A checkbox that reads the fontName attribute from the shared CustomTextView styleable and
 * applies that font from FontCache under the fonts/ folder. Without the attribute it hands the
 * view to LangUtils.setCustomTypeface with null arguments. The constructor that takes no
 * attributes applies neither.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import com.melvovan.mobile.base.legacy.classes.FontCache;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.R;
import com.melvovan.mobile.commons.utils.LangUtils;

public class CustomCheckbox extends AppCompatCheckBox {

    public CustomCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CustomCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomCheckbox(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet set) {
        try {
            if (set != null) {
                TypedArray array = getContext().obtainStyledAttributes(set, R.styleable.CustomTextView);
                String tfStr = array.getString(R.styleable.CustomTextView_fontName);
                if (tfStr != null) {
                    // For example, fontName "a.ttf" is loaded from "fonts/a.ttf".
                    Typeface tf = FontCache.get("fonts/" + tfStr, getContext());
                    setTypeface(tf);
                } else {
                    LangUtils.setCustomTypeface(this, null, null);
                }
                array.recycle();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
