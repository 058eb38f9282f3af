/*
 * Calls the supplied callback once per process, when an activity first gets a frame drawn. The
 * shared hasRecordedFirstFrame flag gates every path, so calls made after the first report return
 * at once. On Android Q and later, a frame-commit callback is registered. Older versions use a
 * draw listener that posts to the view's queue before it sets the flag, removes itself and calls
 * onRendered.
 */
package com.melvovan.app.application.startuptracking

import android.app.Activity
import android.os.Build
import com.melvovan.aop.plugin.HandleExceptionUtils

object FirstFrameTracker {
    /**
     * Set only inside the callbacks, not at registration. A second call made before the first
     * frame therefore registers another callback, and this flag stops it from calling onRendered
     * again.
     */
    private var hasRecordedFirstFrame = false

    fun trackFirstFrame(activity: Activity, onRendered: () -> Unit) {
        try {
            if (hasRecordedFirstFrame) return

            val decorView = activity.window.decorView

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The platform runs a frame-commit callback once after the next commit, so no
                // removal is needed on this path.
                decorView.viewTreeObserver.registerFrameCommitCallback {
                    try {
                        if (!hasRecordedFirstFrame) {
                            hasRecordedFirstFrame = true
                            onRendered()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "trackFirstFrame\$lambda\$0", e, "com.melvovan.app.application.startuptracking"
                        )
                    }
                }
                return
            }

            val drawListener = object : android.view.ViewTreeObserver.OnDrawListener {
                private var handled = false
                override fun onDraw() {
                    try {
                        // onDraw fires on every draw until removal, so this guard lets only the
                        // first draw schedule the post.
                        if (handled) return
                        handled = true

                        // ViewTreeObserver forbids removing an OnDrawListener while onDraw is
                        // being dispatched, so the removal is deferred to a posted task.
                        decorView.post {
                            try {
                                if (!hasRecordedFirstFrame) {
                                    hasRecordedFirstFrame = true
                                    val vto = decorView.viewTreeObserver
                                    if (vto.isAlive) {
                                        // Inside the lambda, this refers to the draw listener
                                        // object, because lambdas have no receiver of their own.
                                        vto.removeOnDrawListener(this)
                                    }
                                    onRendered()
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onDraw\$lambda\$0", e, "com.melvovan.app.application.startuptracking"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDraw", e, "com.melvovan.app.application.startuptracking")
                    }
                }
            }

            decorView.viewTreeObserver.addOnDrawListener(drawListener)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackFirstFrame", e, "com.melvovan.app.application.startuptracking")
        }
    }
}
