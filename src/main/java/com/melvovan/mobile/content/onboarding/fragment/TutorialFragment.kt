package com.melvovan.mobile.content.onboarding.fragment

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment

import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.commons.extentions.loadAnimation
import com.melvovan.mobile.commons.utils.ViewUtil

/**
 * Dialog which uses as overlay
 * for an explanation of the solutions in the app
 *
 * @property dstP Center point of the UI element
 * @property screenName Form's name
 */
abstract class TutorialFragment : AppCompatDialogFragment() {

    var dstP: PointF? = null

    var screenName: String? = null

    /**
     * The defaults are a 600 ms duration and a 500 ms start offset.
     */
    protected fun loadView(view: View, animId: Int, duration: Long = 600,
                           offset: Long = 500, isAnimation: Boolean = true) {
        view.loadAnimation(animId, duration, offset, isAnimation)
    }

    /**
     * Shifts the indicator and arrow by the same delta so they stay aligned; the text container
     * moves only vertically. E.g. center (100,200) to target (160,500) gives deltaX 60, deltaY
     * 300.
     */
    fun move(indicator: View, arrow: View, textContainer: View, dstP: PointF) {
        val srcP = ViewUtil.calculateViewCenter(indicator) ?: return
        val deltaX = dstP.x - srcP.x
        val deltaY = dstP.y - srcP.y
        indicator.translationX = deltaX
        indicator.translationY = deltaY
        arrow.translationX = deltaX
        arrow.translationY = deltaY
        textContainer.translationY = deltaY
    }

    /**
     * Vertical-only variant: horizontal position is kept, so only deltaY is applied to all three
     * views.
     */
    fun moveMyAccount(indicator: View, arrow: View, textContainer: View, dstP: PointF) {
        val srcP = ViewUtil.calculateViewCenter(indicator) ?: return
        val deltaY = dstP.y - srcP.y
        indicator.translationY = deltaY
        arrow.translationY = deltaY
        textContainer.translationY = deltaY
    }

    /**
     * Method which is called when view of
     * Dialog is created in [onActivityCreated]
     */
    abstract fun initView()

    /**
     * Activity creation callback
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // MATCH_PARENT both ways, so the transparent dialog window covers the whole screen and
            // can act as an overlay.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        // A tap anywhere outside the dialog content dismisses the tutorial.
        dialog?.setCanceledOnTouchOutside(true)
        // Runs after the window is configured so subclasses see the full-screen layout.
        initView()
    }

    companion object {

        /**
         * Factory method for building child instances (by [TutorialFragment])
         * @param view View from which will calculate center coordinates
         * @param clazz Class of the child to instantiate
         * @param screenName Form's name
         *
         * @return Instance of class extended [TutorialFragment]
         * @return Null pointer if [view] was null or the instance could not be created
         */
        fun newInstance(view: View?, clazz: Class<out TutorialFragment>, screenName: String?): TutorialFragment? {
            return view?.let {
                try {
                    // Needs a public no-argument constructor; any reflection failure is logged and
                    // yields null.
                    return clazz.newInstance().apply {
                        // The center is computed at creation time, so later layout changes to the
                        // view are not tracked.
                        dstP = ViewUtil.calculateViewCenter(it)
                        this.screenName = screenName
                    }
                } catch (e: Exception) {
                    LoggerEvents.sendException(LoggerException(e))
                    return null
                }
            }
        }
    }
}
