/*
 * Ties one ToastView to an activity's lifecycle, so a showing toast is dismissed when the activity
 * is destroyed, and holds the activity only weakly.
 */
package com.melvovan.mobile.commons.views.toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils

class LifecycleListener(activity: AppCompatActivity) : DefaultLifecycleObserver {

    private var toast: ToastView? = null
    private var activity: AppCompatActivity? by WeakReferenceDelegate<AppCompatActivity>()

    init {
        this.activity = activity
    }

    /**
     * Here dismiss only schedules the hide and the removal on the main handler, while unregister
     * drops the toast and the observer at once.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        try {
            toast?.dismiss()
            unregister()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Commons")
        }
    }

    /**
     * Only one toast is tracked, so registering another replaces the one stored.
     */
    fun register(toast: ToastView) {
        try {
            this.toast = toast
            activity?.lifecycle?.addObserver(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("register", e, "Commons")
        }
    }

    fun unregister() {
        try {
            toast = null
            activity?.lifecycle?.removeObserver(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unregister", e, "Commons")
        }
    }
}
