/*
 * An edit text that defaults to view-start text alignment and applies a font from the
 * CustomTextView fontName attribute, the same way as the checkbox. It switches to view-end
 * alignment only when the XML gravity is exactly END, and it opts out of autofill. setMaxLines is
 * overridden to add a TextWatcher that undoes any edit taking the text past the given number of
 * lines.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import com.melvovan.mobile.base.legacy.classes.FontCache;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.R;
import com.melvovan.mobile.commons.utils.LangUtils;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEditText(Context context) {
        super(context);
        init(null);
    }


    private void init(AttributeSet set) {
        try {
            // Start alignment is set before the attributes are read, so an END gravity can replace
            // it.
            setViewStartTextAlignment();
            if (set != null) {
                TypedArray array = getContext().obtainStyledAttributes(set, R.styleable.CustomTextView);
                String tfStr = array.getString(R.styleable.CustomTextView_fontName);
                if (tfStr != null) {
                    Typeface tf = FontCache.get("fonts/" + tfStr, getContext());
                    setTypeface(tf);
                } else {
                    LangUtils.setCustomTypeface(this, null, null);
                }
                // Goes only through the attributes actually present in the XML.
                for (int idx = 0; idx < array.getIndexCount(); ++idx) {
                    int attr = array.getIndex(idx);
                    if (attr == R.styleable.CustomTextView_android_gravity) {
                        int gravity = array.getInt(attr, -1);
                        // This is exact equality, so combined gravities do not match: end alone is
                        // 0x800005, but end|center_vertical is 0x800015, which keeps start
                        // alignment.
                        if (gravity == Gravity.END) {
                            setViewEndTextAlignment();
                        }
                    }
                }
                array.recycle();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    public void setViewStartTextAlignment() {
        try {
            setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setViewStartTextAlignment", e, "Commons");
        }
    }

    public void setViewEndTextAlignment() {
        try {
            setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setViewEndTextAlignment", e, "Commons");
        }
    }

    @Override
    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE; // disable autofill for this EditText
    }

    /**
     * This override does not call super.setMaxLines, and each call adds one more watcher with its
     * own limit. beforeTextChanged saves the text, and afterTextChanged restores it if the line
     * count now exceeds maxLines; for example, with a limit of 2, an edit that makes a third line
     * is reverted.
     */
    public void setMaxLines(int maxLines) {
        try {
            super.onFinishInflate();
            this.addTextChangedListener(new TextWatcher() {

                private String text;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    try {
                        text = s.toString();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("beforeTextChanged", e, "Commons");
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (getLineCount() > maxLines) {
                            setText(text);
                            // setText resets the selection, so the cursor is moved to the end of
                            // the restored text, whichever position the edit was at.
                            setSelection(length());
                        }
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("afterTextChanged", e, "Commons");
                    }
                }
            });
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMaxLines", e, "Commons");
        }
    }
}
