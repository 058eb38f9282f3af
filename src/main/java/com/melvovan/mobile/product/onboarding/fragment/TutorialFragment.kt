/*
 * Base class for onboarding tutorial overlays that run as dialogs and point at a spot on the
 * screen. newInstance creates a subclass by reflection and stores the target view's center in
 * dstP, along with screenName. onActivityCreated then turns the dialog window into a transparent
 * full-screen overlay and calls the subclass's initView. Subclasses use move or moveMyAccount
 * there to shift their pointer views onto dstP, and loadView to animate them. Every method catches
 * its own exceptions and passes them to HandleExceptionUtils with the method name and the
 * "Product" tag, so a failure leaves the overlay partly set up instead of propagating.
 */
package com.melvovan.mobile.product.onboarding.fragment

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.loadAnimation
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

abstract class TutorialFragment : AppCompatDialogFragment() {

    /**
     * Point the pointer views are moved onto. newInstance fills it from the target view's center,
     * and it stays null until then.
     */
    var dstP: PointF? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDstP", e, "Product")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setDstP", e, "Product")
            }
        }

    /**
     * Screen label handed in by newInstance. A subclass may put it in its analytics event, where
     * null is sent as an empty string.
     */
    var screenName: String? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getScreenName", e, "Product")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setScreenName", e, "Product")
            }
        }

    /**
     * Called last in onActivityCreated, after the window is configured and after onCreateView has
     * run, so subclasses can wire their binding and dialog listeners here.
     */
    abstract fun initView()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)
            // Transparent, full-screen overlay
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Besides any close button, a tap outside the content also dismisses the overlay.
            dialog?.setCanceledOnTouchOutside(true)
            initView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityCreated", e, "Product")
        }
    }

    /**
     * Shifts indicator and arrow on both axes by the offset from the indicator's current center to
     * dstP. textContainer moves only vertically, so it keeps its horizontal place. Example: a
     * center of (100, 200) and dstP of (500, 800) give a translation of 400, 600 to indicator and
     * arrow, and translationY 600 to textContainer. If the center is null, !! throws before any
     * assignment, the catch reports it and nothing moves.
     */
    fun move(indicator: View, arrow: View, textContainer: View, dstP: PointF) {
        try {
            val center = ViewUtil.calculateViewCenter(indicator)!!
            val x: Float = dstP.x - center.x
            val y: Float = dstP.y - center.y

            indicator.translationX = x
            indicator.translationY = y
            arrow.translationX = x
            arrow.translationY = y
            textContainer.translationY = y
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("move", e, "Product")
        }
    }

    /**
     * Vertical-only variant of move: all three views get translationY equal to dstP.y minus the
     * indicator's center y. With a center y of 200 and dstP.y of 800, each view moves down 600 and
     * keeps its x.
     */
    fun moveMyAccount(indicator: View, arrow: View, textContainer: View, dstP: PointF) {
        try {
            val center = ViewUtil.calculateViewCenter(indicator)!!
            val y: Float = dstP.y - center.y

            indicator.translationY = y
            arrow.translationY = y
            textContainer.translationY = y
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moveMyAccount", e, "Product")
        }
    }

    /**
     * Forwards to the loadAnimation extension. The subclasses pass only view and animId, so the
     * defaults duration 600, offset 500 and isAnimation true apply there.
     */
    protected fun loadView(
        view: View, animId: Int, duration: Long = 600,
        offset: Long = 500, isAnimation: Boolean = true
    ) {
        try {
            view.loadAnimation(
                animId, duration,
                offset, isAnimation
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadView", e, "Product")
        }
    }

    companion object {
        /**
         * Returns null when view is null or when creating the instance fails. The inner catch logs
         * such failures through AnalyticsUtil, so the outer handler is reached only if that
         * logging itself throws.
         */
        fun newInstance(
            view: View?,
            clazz: Class<out TutorialFragment>,
            screenName: String?
        ): TutorialFragment? {
            try {
                try {
                    return view?.let {
                        // Reflective creation requires clazz to have an accessible no-argument
                        // constructor. The instance is returned configured but not shown.
                        val instance = clazz.newInstance()
                        instance.dstP = ViewUtil.calculateViewCenter(it)
                        instance.screenName = screenName
                        instance
                    }
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance().logException(e)
                }
                return null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                return null
            }
        }
    }
}
