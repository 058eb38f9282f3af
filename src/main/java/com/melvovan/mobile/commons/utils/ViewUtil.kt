/*
 * View helpers that set a width in dp, show a TextView as a timed snackbar, and compute on-screen
 * points of a view. calculateViewCenter, getViewBottomRight and getViewTopLeft all start from
 * getRectOfView's screen position, and isViewImpressed compares two of those points. The three
 * point methods give (0, 0) for a null view, and errors fall back to (0, 0), null or false.
 */
package com.melvovan.mobile.commons.utils

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class ViewUtil {
    companion object {
        /**
         * Set view's width
         */
        fun setViewWidth(view: View?, widthDP: Int) {
            try {
                // The width is given in dp and converted before it is set. A view with null
                // layoutParams throws here, and the error is only handled.
                view?.let {
                    val lp = it.layoutParams
                    lp.width = NonBusinessUtils.dpToPx(widthDP)
                    // Assigning the params back is what makes the view lay out again with the new
                    // width.
                    it.layoutParams = lp
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setViewWidth", e, "Commons")
            }
        }

        fun showAsSnackBar(
            view: TextView?,
            type: SnackBarType = SnackBarType.Normal,
            duration: Long = 3000L
        ) {
            try {
                view ?: return
                // Normal and Error are the only SnackBarType cases, so both restyle the text and
                // background.
                if (type == SnackBarType.Normal) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.green_pdp))
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.toast_normal_background
                        )
                    )
                } else if (type == SnackBarType.Error) {
                    view.setTextColor(ContextCompat.getColor(view.context, R.color.toast_error_color))
                    view.setBackgroundColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.toast_error_background
                        )
                    )
                }
                view.visibility = View.VISIBLE
                // The hide runs on the view's queue after duration milliseconds. Pending hides are
                // not cancelled, so a second call within that time is hidden when the first call's
                // timer fires.
                view.postDelayed({
                    try {
                        view.visibility = View.GONE
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showAsSnackBar\$lambda\$0", e, "Commons")
                    }
                }, duration)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showAsSnackBar", e, "Commons")
            }
        }

        /**
         * Get center point position of the view
         */
        fun calculateViewCenter(view: View?): PointF? {
            return try {
                if (view == null) {
                    PointF(0f, 0f)
                } else {
                    try {
                        // If getRectOfView returns null, the !! throws, and the inner catch logs
                        // it and returns (0, 0). Halving uses integer math: at (100, 200) with
                        // size 51×30, the center is (125, 215).
                        val topLeftPoint = getRectOfView(view)!!
                        PointF(
                            topLeftPoint.x + (view.width / 2),
                            topLeftPoint.y + (view.height / 2)
                        )
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(e)
                        PointF(0f, 0f)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("calculateViewCenter", e, "Commons")
                null
            }
        }

        fun getViewBottomRight(view: View?): PointF? {
            return try {
                if (view == null) {
                    PointF(0f, 0f)
                } else {
                    try {
                        // At (100, 200) with size 50×30, this gives (150, 230).
                        val topLeftPoint = getRectOfView(view)!!
                        PointF(
                            topLeftPoint.x + (view.width),
                            topLeftPoint.y + (view.height)
                        )
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(e)
                        PointF(0f, 0f)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewBottomRight", e, "Commons")
                null
            }
        }

        fun getViewTopLeft(view: View?): PointF? {
            return try {
                if (view == null) {
                    PointF(0f, 0f)
                } else {
                    try {
                        // Unlike the two methods above, a failed getRectOfView here returns null,
                        // not (0, 0).
                        getRectOfView(view)
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(e)
                        PointF(0f, 0f)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewTopLeft", e, "Commons")
                null
            }
        }

        /**
         * Check view whether in range of the parent
         */
        fun isViewImpressed(child: View?, parent: View?): Boolean {
            // Only the vertical axis is checked: the result is true when the child's top lies
            // above the parent's bottom on screen. Parent bottom 800 with child top 790 gives
            // true, and child top 800 gives false. A null child counts as top 0. A null point
            // makes the !! throw, which gives false.
            return try {
                val viewPoint = getViewTopLeft(child)
                val parentPoint = getViewBottomRight(parent)
                parentPoint!!.y - viewPoint!!.y > 0
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isViewImpressed", e, "Commons")
                false
            }
        }

        private fun getRectOfView(view: View): PointF? {
            return try {
                val location = IntArray(2)
                // Fills location with the view's x and y in screen pixels.
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                PointF(x.toFloat(), y.toFloat())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRectOfView", e, "Commons")
                null
            }
        }

    }

    sealed class SnackBarType {
        object Normal : SnackBarType()
        object Error : SnackBarType()
    }
}
