/*
 * Places a view in its own window through WindowManager, slides it in and out, and removes it
 * after a delay. The show method runs onShow directly to register the lifecycle listener, add the
 * window and schedule autoDismissRunnable, then posts the slide-in to the main thread. The dismiss
 * method posts the slide-out and schedules mCancelRunnable to remove the window once the slide
 * ends. Both entry points check the shared flag isShow, which is set only after addView succeeds
 * and cleared only when removal runs.
 */
package com.melvovan.mobile.commons.views.toast

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.Locale

class ToastView(
    context: Context,
    facadeView: View,
    toastConfig: ToastConfig,
) {
    /**
     * Posted work runs on the main thread, whatever thread calls show or dismiss.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val windowManager: WindowManager? = getWindowManager(context)
    private val packageName: String = context.packageName
    private var isShow = false

    var lifecycleListener: LifecycleListener? = null
    private val view: View = facadeView
    private val config: ToastConfig = toastConfig
    /**
     * This is read once at construction and decides which edge the view slides from.
     */
    private val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /**
     * Example: with DURATION_LONG the toast starts hiding 5000 ms after show and leaves the window
     * 300 ms later.
     */
    private val autoDismissRunnable = Runnable {
        try {
            this.dismiss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShow\$lambda\$0\$0", e, "Commons")
        }
    }

    private val onShow = Runnable {
        try {
            val params = WindowManager.LayoutParams().apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                format = PixelFormat.TRANSLUCENT
                // The window takes no key focus, so input stays with the screen beneath it, and it
                // keeps the display on while shown.
                flags = (
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                packageName = this@ToastView.packageName
                gravity = config.gravity
                x = config.xOffset
                y = config.yOffset
                type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            }
            try {
                lifecycleListener?.register(this)
                windowManager?.addView(view, params)
                // DURATION_NONE leaves the toast up until dismiss is called, while a duration of 0
                // schedules dismissal right away.
                if (config.duration != ToastConfig.DURATION_NONE) {
                    handler.postDelayed(autoDismissRunnable, config.duration)
                }
                // This is set only after addView returns, so a failed add leaves isShow false and
                // a later show tries again.
                isShow = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShow\$lambda\$0", e, "Commons")
        }
    }

    private val mCancelRunnable = Runnable {
        try {
            try {
                windowManager?.removeViewImmediate(view)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                lifecycleListener?.unregister()
                isShow = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mCancelRunnable\$lambda\$0", e, "Commons")
        }
    }


    private fun animatedShow(view: View) {
        try {
            view.apply {
                // Example: a view 1080 wide starts at translationX 1080 (or -1080 in RTL), then
                // decelerates to 0 while fading in over 300 ms.
                translationX = if (isRTL) width.toFloat().unaryMinus() else width.toFloat()
                this.animate().withLayer()
                    .translationX(0f)
                    .setDuration(ANIMATION_DURATION)
                    .alpha(1F)
                    .setInterpolator(DecelerateInterpolator())
                    .withStartAction {
                        try {
                            this.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("animatedShow\$lambda\$0", e, "Commons")
                        }
                    }
                    .withEndAction { }
                    .start()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("animatedShow", e, "Commons")
        }
    }

    /**
     * Mirrors animatedShow by accelerating out to the same offset and to alpha 0. It leaves the
     * view in the window, and mCancelRunnable removes it afterwards.
     */
    private fun animatedHide(view: View) {
        try {
            view.animate()
                .withLayer()
                .translationX(if (isRTL) view.width.toFloat().unaryMinus() else view.width.toFloat())
                .alpha(0F)
                .setDuration(ANIMATION_DURATION)
                .setInterpolator(AccelerateInterpolator())
                .withStartAction { }
                .withEndAction { }
                .start()
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("animatedHide", e, "Commons")
            }
        }
    }


    fun show() {
        try {
            if (isShow) {
                return
            }
            // This is called directly, not posted, so the window is added on the caller's thread
            // before the slide-in is queued.
            onShow.run()
            handler.post {
                try {
                    animatedShow(view)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("show\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "Commons")
        }
    }

    fun dismiss() {
        try {
            if (!isShow) {
                return
            }
            // Clears any pending cancel so repeated dismiss calls do not remove the view twice;
            // the pending auto dismiss is cleared as well.
            handler.removeCallbacks(onShow)
            handler.removeCallbacks(autoDismissRunnable)
            handler.removeCallbacks(mCancelRunnable)
            handler.post {
                try {
                    animatedHide(view)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("dismiss\$lambda\$0", e, "Commons")
                }
            }
            // Removal waits out the 300 ms slide. Until it runs, isShow stays true, so a call to
            // show in that time returns early.
            handler.postDelayed(mCancelRunnable, ANIMATION_DURATION)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismiss", e, "Commons")
        }
    }

    /**
     * Only an Application or a live Activity yields a window manager. Any other Context, or a
     * destroyed activity, gives null, and every window call then does nothing through ?..
     */
    private fun getWindowManager(context: Context): WindowManager? {
        try {
            if (context is Application) {
                return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            } else if (context is Activity) {
                return if (!context.isDestroyed) context.windowManager else null
            }
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getWindowManager", e, "Commons")
            return null
        }
    }

    companion object {
        /**
         * Both slide animations and the removal delay in dismiss use this value.
         */
        private const val ANIMATION_DURATION = 300L
    }
}
