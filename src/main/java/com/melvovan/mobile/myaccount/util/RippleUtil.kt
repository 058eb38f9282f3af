/*
 * Applies theme ripple drawables to views. Two methods resolve a platform selectable-item
 * attribute into a drawable and set it as one view's foreground or background. setForeground
 * instead walks a view tree breadth-first and gives each clickable view the app's
 * selectableItemBackground as its foreground. Each public method does nothing for a null context
 * or view. Each runs its work inside runCatching, which logs failures through AnalyticsUtil, and
 * wraps that in a try whose catch passes on anything escaping to HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R

import kotlin.collections.ArrayDeque

object RippleUtil {

    /** Sets the selectable-item ripple as the foreground of [view]. */
    @JvmStatic
    fun addRippleEffect(context: Context?, view: View?) {
        // let is called without a safe call, so the lambda runs for null as well; the explicit
        // null check below is what turns a missing context or view into a no-op.
        context.let { nonNullContext ->
            view.let { nonNullView ->
                if (nonNullContext != null && nonNullView != null) {
                    try {
                        // runCatching catches every Throwable, so the outer catch only sees
                        // exceptions thrown by the failure logging itself.
                        runCatching {
                            // First, we resolve the attribute of Ripple to get common Ripple.
                            val attrs =
                                intArrayOf(android.R.attr.selectableItemBackground)
                            val ta =
                                nonNullContext.obtainStyledAttributes(attrs)
                            // The drawable is read before recycle() runs inside also, since a
                            // recycled TypedArray must not be accessed again; index 0 is the
                            // single attribute requested above.
                            val backgroundResId = ta.resourceDrawable(0).also {
                                ta.recycle()
                            }
                            // Second, set [backgroundResId] to [foreground] of View.
                            view!!.foreground = backgroundResId
                        }.onFailure {
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("addRippleEffect", e,  "MyAccount")
                    }
                }
            }
        }
    }

    /**
     * Sets the borderless ripple resolved from
     * [android.R.attr.selectableItemBackgroundBorderless] as the background of [view].
     */
    @JvmStatic
    fun addRippleEffectBoderless(context: Context?, view: View?) {
        context.let { nonNullContext ->
            view.let { nonNullView ->
                if (nonNullContext != null && nonNullView != null) {
                    try {
                        runCatching {
                            // First, we resolve the attribute of Ripple to get common Ripple.
                            val attrs =
                                intArrayOf(android.R.attr.selectableItemBackgroundBorderless)
                            val ta =
                                nonNullContext.obtainStyledAttributes(attrs)

                            // Unlike addRippleEffect, the result replaces the view's background
                            // rather than its foreground, so any existing background drawable is
                            // dropped.
                            val backgroundResId = ta.resourceDrawable(0).also {
                                ta.recycle()
                            }
                            // Second, set [backgroundResId] to [background] of View.
                            view!!.background = backgroundResId
                        }.onFailure {
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("addRippleEffectBoderless", e,  "MyAccount")
                    }
                }
            }
        }
    }




    @JvmStatic
    /**
     * Add ripples to every clickable View under this [view], visiting at most 100 views
     * and skipping subtrees tagged "exclusive_ripple".
     */
    fun setForeground(context : Context?, view : View?) {
        context.let { nonNullContext ->
            view.let { nonNullView ->
                if (nonNullContext != null && nonNullView != null) {
                    try {
                        runCatching {
                            val deque = ArrayDeque<View>()
                            deque.add(nonNullView)
                            // Counts views taken from the queue; with the post-increment in the
                            // loop condition at most 100 get through, e.g. a root with 150
                            // children handles the root and only its first 99 children.
                            var counter = 0

                            while (!deque.isEmpty() && counter++ < 100) {
                                // Taking from the head while children are added at the tail makes
                                // the walk breadth-first, so shallower views are reached before
                                // the limit runs out.
                                val currentView = deque.removeFirst()

                                // A view tagged "exclusive_ripple" gets no ripple and its children
                                // are not queued, so its whole subtree is left as it is.
                                if (currentView.tag != "exclusive_ripple") {
                                    if (currentView.isClickable) {
                                        val value = TypedValue()
                                        // The attribute comes from the app's own R, not android.R,
                                        // and is resolved against the context theme once per
                                        // clickable view.
                                        nonNullContext.theme?.resolveAttribute(R.attr.selectableItemBackground, value, true)
                                        currentView.foreground =  ContextCompat.getDrawable(nonNullContext, value.resourceId)
                                    }

                                    if (currentView is ViewGroup) {
                                        for (i in 0 until currentView.childCount) {
                                            val childView = currentView.getChildAt(i)
                                            deque.add(childView)
                                        }
                                    }
                                }
                            }
                        }.onFailure {
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }
                    } catch (e: java.lang.Exception) {
                        HandleExceptionUtils.handleException("setForeground", e, "MyAccount")
                    }
                }
            }
        }
    }

    /**
     * Reads the drawable at index: a receiver that is a Context or Resources goes through
     * FS.Resources_getDrawable, and any other receiver uses TypedArray.getDrawable.
     */
    private fun TypedArray.resourceDrawable(index: Int) =
        (this as Any).let { target ->
            if (target is Context) {
                FS.Resources_getDrawable(target, index)
            } else if (target is Resources) {
                FS.Resources_getDrawable(target, index)
            } else {
                this.getDrawable(index)
            }
        }
}
