/*
 * Makes a floating-label text field behave like a tap-only picker. initComponent applies the hint,
 * error text, input type, max length and hint colour from the CustomEditTextWithError attributes.
 * It then gives the inner edit text a spinner background, makes it non-editable and passes taps up
 * the view tree with performClick, so a click listener on an enclosing view handles the selection.
 * setBackgroundResource and setMaxLines act on the inner edit text rather than on this container.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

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
                // The typeface is captured before the attributes are applied and restored
                // afterwards, because setInputType can replace the edit text's typeface (password
                // types switch to monospace), and the picker should keep its original font.
                Typeface defaultFont = getEditText().getTypeface();
                TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditTextWithError);
                // getIndexCount covers only the attributes actually set in XML, so attributes that
                // are absent never overwrite the field's defaults with fallback values.
                for (int i = 0; i < a.getIndexCount(); i++) {
                    int attr = a.getIndex(i);
                    getAttrParamsUpdateUI(attr, a, context);
                }
                if (defaultFont != null) {
                    getEditText().setTypeface(defaultFont);
                }
                a.recycle();
            } catch (Exception e) {
                // A parsing failure is reported and logged, and setup then continues to the
                // background and click wiring below. Only if the reporting itself throws does the
                // method return early and skip that wiring.
                try {
                    NonBusinessUtils.handleException(e);
                    Utils.setLog("CustomTextViewSpinnerWithError", "initComponent", e.getMessage());
                } catch (Exception e1) {
                    HandleExceptionUtils.handleException("initComponent", e1, "Commons");
                    return;
                }
            }
        }

        try {
            // This block runs even when attrs is null, so a field built in code still gets the
            // spinner look and the click forwarding.
            getEditText().setBackgroundResource(R.drawable.iherbtheme_spinner_background_holo_light);

            // A tap on the TextInputLayout is passed to its parent with performClick, so whatever
            // click listener sits on that parent fires.
            getTextInputLayout().setOnClickListener(this_ -> {
                try {
                    ((View)this_.getParent()).performClick();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$initComponent$0", e, "Commons");
                }
            });

            // The edit text sits one level deeper, so its tap is passed to its grandparent rather
            // than to its direct parent.
            getEditText().setOnClickListener(this_ -> {
                try {
                    ((View)this_.getParent().getParent()).performClick();
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$initComponent$1", e, "Commons");
                }
            });

            // The field is made read-only through the superclass helper, so taps act as clicks and
            // no typing happens; the text colour is then forced to black.
            setEditTextNotEditable();
            getEditText().setTextColor(NonBusinessUtils.getColor(getContext(), R.color.black));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("initComponent", e, "Commons");
        }
    }

    /**
     * Maps one styled attribute index to the matching setter on the field. Indices that match none
     * of the branches are ignored, and a failing setter is reported without stopping the loop in
     * initComponent.
     */
    private void getAttrParamsUpdateUI(int attr, TypedArray a, Context context) {
        try {
            if (attr == R.styleable.CustomEditTextWithError_errorMessage) {
                String errorText = a.getString(attr);
                setErrorTextForValidity(errorText);

            } else if (attr == R.styleable.CustomEditTextWithError_android_hint) {
                String hintText = a.getString(attr);
                getTextInputLayout().setHint(hintText);

            } else if (attr == R.styleable.CustomEditTextWithError_android_inputType) {
                int type = a.getInt(attr, 0);
                getEditText().setInputType(type);
                // setPasswordForm receives the same raw input-type flags that were just applied to
                // the edit text.
                setPasswordForm(type);

            } else if (attr == R.styleable.CustomEditTextWithError_android_maxLength) {
                // -1 means maxLength was not given, so no filter is installed. For example,
                // maxLength="10" installs a single LengthFilter(10), which replaces any filters
                // set earlier.
                int length = a.getInt(attr, -1);
                if (length != -1) {
                    getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
                }

            } else if (attr == R.styleable.CustomEditTextWithError_android_textColorHint) {
                // The gray2 colour is used as the fallback when the attribute has no colour value.
                int color = a.getColor(attr, NonBusinessUtils.getColor(context, R.color.gray2));
                getEditText().setHintTextColor(color);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getAttrParamsUpdateUI", e, "Commons");
        }
    }

    /**
     * Redirects the background to the inner edit text rather than this container, and does nothing
     * when the edit text is not bound yet.
     */
    @Override
    public void setBackgroundResource(int backgroundResource) {
        try {
            if (getEditText() == null) {
                return;
            }
            getEditText().setBackgroundResource(backgroundResource);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBackgroundResource", e, "Commons");
        }

    }

    /**
     * A value of 1 makes the field single-line with an ellipsis at the end, so long text is cut as
     * "abc…". Values above 1 turn single-line off but leave any ellipsize setting in place. A
     * value of 0 or less only passes through to setMaxLines.
     */
    @Override
    public void setMaxLines(int maxLines) {
        try {
            getEditText().setMaxLines(maxLines);
            if (maxLines == 1) {
                getEditText().setEllipsize(TextUtils.TruncateAt.END);
                getEditText().setSingleLine(true);
            } else if (maxLines > 1) {
                getEditText().setSingleLine(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMaxLines", e, "Commons");
        }

    }
}
