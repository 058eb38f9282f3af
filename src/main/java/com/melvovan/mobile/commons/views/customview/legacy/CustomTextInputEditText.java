/*
 * An edit text whose constructors each align its text to the view's start edge and apply the app's
 * typeface through LangUtils, and which opts out of autofill. The start and end setters can switch
 * the alignment later.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.LangUtils;

public class CustomTextInputEditText extends AppCompatEditText {
    public CustomTextInputEditText(Context context) {
        super(context);
        init(context);
    }
    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        try {
            setViewStartTextAlignment(context);
            LangUtils.setCustomTypeface(this,null,null);
        }catch (Exception e){
            HandleExceptionUtils.handleException("init",e,"Commons");
        }
    }

    /**
     * The context argument is not read. Alignment follows the view's layout direction, so start is
     * the left edge in left-to-right layouts and the right edge in right-to-left ones.
     */
    public void setViewStartTextAlignment(Context context) {
        try {
            this.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setViewStartTextAlignment",e,"Commons");
        }
    }

    public void setViewEndTextAlignment(Context context) {
        try {
            this.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }catch(Exception e){
            HandleExceptionUtils.handleException("setViewEndTextAlignment",e,"Commons");
        }
    }

    @Override
    public int getAutofillType(){
        // Reporting no autofill type makes the autofill framework treat the field as not
        // autofillable.
        return View.AUTOFILL_TYPE_NONE;
    }
}
