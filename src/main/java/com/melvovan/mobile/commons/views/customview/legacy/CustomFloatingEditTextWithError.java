/*
 * A floating-label edit text that inflates its own layout to bind the inherited edit text and
 * TextInputLayout fields. It sends hints to the TextInputLayout so the label floats. It counts as
 * valid only when it is visible and the layout shows no error. It also carries an optional string
 * key through a plain getter and setter.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

import javax.annotation.Nullable;

public class CustomFloatingEditTextWithError extends CustomFloatingEditText{

    /**
     * Optional key attached to this field; it stays null until setMapKey is called.
     */
    @Nullable
    private String mapKey;

    public CustomFloatingEditTextWithError(Context context) {
        super(context);
    }

    public CustomFloatingEditTextWithError(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFloatingEditTextWithError(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout is inflated with this view as the parent and attached, so root is this view and
     * findViewById searches the newly added children. If no inflater is available, both fields
     * stay unset. The edit text's typeface is copied to the TextInputLayout so the floating label
     * uses the same font as the typed text.
     */
    @Override
    public void bindViews() {
        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if(inflater == null) {
                return;
            }
            View root = inflater.inflate(R.layout.custom_floating_edit_text_with_error, this);

            mEditText = (EditText) root.findViewById(R.id.edit_text);
            mTilTextInputLayout = (TextInputLayout) root.findViewById(R.id.text_input_layout);
            mTilTextInputLayout.setTypeface(mEditText.getTypeface());
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bindViews", e, "Commons");
        }
    }

    /**
     * The hint goes to the TextInputLayout instead of the edit text so it can animate into the
     * floating label. It is ignored until bindViews has set the layout.
     */
    @Override
    public void setHint(String hint) {
        try {
            if (mTilTextInputLayout == null) {
                return;
            }
            mTilTextInputLayout.setHint(hint);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setHint", e, "Commons");
        }
    }

    /**
     * An invisible or gone field reports false rather than being skipped. A visible field is valid
     * when the layout shows no error: getError() returning null gives true, and any error text
     * gives false.
     */
    @Override
    public boolean isValid() {
        try {
            if(getVisibility() != VISIBLE) {
                return false;
            }
            return mTilTextInputLayout.getError() == null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isValid", e, "Commons");
            return false;
        }
    }

    public String getMapKey() {
        try {
            return mapKey;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMapKey", e, "Commons");
            return null;
        }
    }

    public void setMapKey(String mapKey) {
        try {
            this.mapKey = mapKey;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMapKey", e, "Commons");
        }
    }
}
