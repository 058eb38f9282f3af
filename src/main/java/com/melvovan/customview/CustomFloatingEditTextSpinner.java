/*
 * Turns the floating-label edit text into a spinner-like field. It reads the
 * CustomEditTextWithError attributes for hint color, hint, length limit, input type and validation
 * error text, then blocks typing. Clicks on the field or its input layout are passed to the parent
 * view. setMaxLines switches between an ellipsized single line and a wrapping display.
 */
package com.melvovan.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.melvovan.R;
import com.melvovan.util.Utils;

public class CustomFloatingEditTextSpinner extends CustomFloatingEditText {

    public CustomFloatingEditTextSpinner(Context context) {
        super(context);
    }

    public CustomFloatingEditTextSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFloatingEditTextSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initComponent(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                // Captured before any attribute is applied because setInputType can replace the
                // typeface (password types switch to monospace); it is reapplied after the loop.
                Typeface tfTypeface = getEditText().getTypeface();
                TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                        R.styleable.CustomEditTextWithError);
                // Loops only over attributes actually present in the XML, so absent ones are never
                // applied.
                for (int i = 0; i < typedArray.getIndexCount(); ++i) {
                    int attr = typedArray.getIndex(i);
                    switch (attr) {
                        case 0:
                            int hintColor = typedArray.getColor(attr, Utils.getColor(context, R.color.gray2));
                            getEditText().setHintTextColor(hintColor);
                            break;
                        case 1:
                            getTextInputLayout().setHint(typedArray.getString(attr));
                            break;
                        case 2:
                            // -1 marks a missing value. A limit such as 10 installs a LengthFilter
                            // that stops input past 10 characters, and setFilters replaces any
                            // filters the edit text already had.
                            int maxLength = typedArray.getInt(attr, -1);
                            if (maxLength != -1) {
                                getEditText().setFilters
                                        (
                                                new InputFilter[]
                                                        {new InputFilter.LengthFilter(maxLength)}
                                        );
                            }
                            break;
                        case 3:
                            // Falls back to TYPE_NULL when no value can be read, and the same
                            // value is handed to setPasswordForm.
                            int getInputTypeValue = typedArray.getInt(attr, InputType.TYPE_NULL);
                            getEditText().setInputType(getInputTypeValue);
                            setPasswordForm(getInputTypeValue);
                            break;
                        case 4:
                            setErrorTextForValidity(typedArray.getString(attr));
                            break;
                    }
                }
                if (tfTypeface != null) {
                    getEditText().setTypeface(tfTypeface);
                }

                typedArray.recycle();
            } catch (Exception e) {
                Utils.handleException(e);
                Utils.setLog("CustomTextViewSpinnerWithError", "initComponent", e.getMessage());
            }
        }
        getEditText().setBackgroundResource(R.drawable.iherbtheme_spinner_background_holo_light);
        // Clicks on the input layout and on the edit text both go to the immediate parent's
        // performClick, so a listener on the containing view receives taps from either child.
        getTextInputLayout().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                View parentToInvoke = (View) view.getParent();
                parentToInvoke.performClick();
            }
        });
        getEditText().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                View parentToInvoke = (View) view.getParent();
                parentToInvoke.performClick();
            }
        });
        // Disables typing, so the field is used only through the forwarded clicks.
        setEditTextNotEditable();
        getEditText().setTextColor(Utils.getColor(getContext(), R.color.black));
    }

    /**
     * Passing 1 gives a single line truncated with an ellipsis at the end, and values above 1
     * allow wrapping. Zero or negative values only reach setMaxLines.
     */
    @Override
    public void setMaxLines(int i) {
        getEditText().setMaxLines(i);
        if (i == 1) {
            getEditText().setEllipsize(TextUtils.TruncateAt.END);
            getEditText().setSingleLine(true);
        } else if (i > 1) {
            getEditText().setSingleLine(false);
        }
    }
}
