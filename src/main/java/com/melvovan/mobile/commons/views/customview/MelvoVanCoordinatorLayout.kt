/*
 * Wraps CoordinatorLayout so that requests to apply insets are skipped while the application
 * reports a unit test run, and any exception from that request is passed to HandleExceptionUtils
 * instead of propagating. The shorter constructors fill in a null attribute set and a zero default
 * style.
 */
package com.melvovan.mobile.commons.views.customview

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication

class MelvoVanCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun requestApplyInsets() {
        try {
            // The application is looked up from this view's context on every request, so a failing
            // lookup also ends in the catch below.
            if(!MelvoVanApplication.get(context).isUnitTest()) {
                super.requestApplyInsets()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("requestApplyInsets", ex, "Commons")
        }
    }
}
