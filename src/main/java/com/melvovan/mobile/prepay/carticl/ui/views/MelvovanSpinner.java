/*
 * A Spinner whose setSelection also reports re-selection of the current item, which the base
 * widget does not pass to its listener; every constructor simply forwards to Spinner.
 */
package com.melvovan.mobile.prepay.carticl.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Spinner;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class MelvovanSpinner extends Spinner {

    public MelvovanSpinner(Context context) {
        super(context);
    }

    public MelvovanSpinner(Context context, int mode) {
        super(context, mode);
    }

    public MelvovanSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MelvovanSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MelvovanSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public MelvovanSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode) {
        super(context, attrs, defStyleAttr, defStyleRes, mode);
    }

    public MelvovanSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode, Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, mode, popupTheme);
    }

    /**
     * For example, with item 2 selected, setSelection(2) calls the listener with position 2, a
     * null parent and view, and id 0, and the super call then changes nothing. If no listener is
     * set, the lookup yields null, the exception goes to the handler, and the super call is
     * skipped.
     */
    @Override
    public void setSelection(int position) {
        try {
            // Re-selecting the current item still notifies the listener
            if (position == getSelectedItemPosition()) {
                getOnItemSelectedListener().onItemSelected(null, null, position, 0);
            }
            super.setSelection(position);
        }
        catch (Exception e){
            HandleExceptionUtils.handleException("setSelection", e, "Checkout");
        }
    }
}
