/*
 * A flow layout that, when the locale reads right to left, switches its layout direction to RTL
 * and its gravity to END once, at construction. In left-to-right locales it keeps the library's
 * defaults.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;

import org.apmem.tools.layouts.FlowLayout;

/**
 * FlowLayout extended to consider RTL
 */
public class CustomFlowLayout extends FlowLayout {

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once for
     * every way of building the view.
     */
    public CustomFlowLayout(Context context) {
        this(context, null);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * init rtl locale
     */
    private void init(Context context) {
        // The locale is checked only here, so a later change of locale does not re-apply the
        // direction. Errors are reported and leave the layout with its defaults.
        try {
            if (NonBusinessUtils.isRTL(context)) {
                setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                setGravity(Gravity.END);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }
}
