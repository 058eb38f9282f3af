/*
 * A text view whose constructors each first apply a font named in the fontName layout attribute
 * and then run the app's typeface step from LangUtils. The context-only constructor passes null
 * attributes, so only the LangUtils step runs there.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import com.melvovan.mobile.base.legacy.classes.FontCache;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.R;
import com.melvovan.mobile.commons.utils.LangUtils;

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
        init(null);
    }

    private void init(@Nullable AttributeSet attrs) {
        try {
            if (attrs != null) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
                try {
                    String fontName = a.getString(R.styleable.CustomTextView_fontName);
                    if (fontName != null) {
                        // The name is looked up under the fonts folder, so a fontName of name.ttf
                        // asks FontCache for fonts/name.ttf. A missing attribute leaves the
                        // inherited typeface.
                        Typeface myTypeface = FontCache.get("fonts/" + fontName, getContext());
                        setTypeface(myTypeface);
                    }
                } finally {
                    // Recycled on every path, including when FontCache throws.
                    a.recycle();
                }
            }
            // Runs after the attribute font, whether or not attributes were given.
            LangUtils.setCustomTypeface(this,null,null);

        }catch(Exception e){
            HandleExceptionUtils.handleException("init",e,"Commons");
        }
    }
}
