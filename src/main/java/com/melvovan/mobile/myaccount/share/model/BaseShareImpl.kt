/*
 * Base for channel share implementations: a subclass builds an Intent and passes it to
 * checkAndShare, which launches it through the drawer only when the drawer has an activity and
 * some installed activity can handle the intent. Otherwise the result callback receives a failed
 * ShareResult for that channel.
 */
package com.melvovan.mobile.myaccount.share.model

import android.app.Activity
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.share.AllInOneShareDrawer

/**
 * Base ShareImpl
 */
public abstract class BaseShareImpl(
    private val drawer: AllInOneShareDrawer,
    private val shareResultCb: (ShareResult) -> Unit
) : ShareInterface {
    /**
     * Returns false both when no activity matches the intent and when resolving it throws.
     */
    private fun isCallable(act: Activity, intent: Intent): Boolean {
        val list = try {
            intent.resolveActivity(act.packageManager)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCallable", e, "MyAccount")
            return false
        }
        return list != null
    }

    /**
     * Check and Share
     */
    public fun checkAndShare(channel: ShareChannel, intent: Intent) {
        try {
            val activity = drawer.activity
            activity?.let {
                // A successful launch invokes no callback here; only the two failure branches
                // report a result.
                if (isCallable(it, intent)) {
                    drawer.launchIntent(intent)
                } else {
                    shareResultCb.invoke(ShareResult(channel, false))
                }
            } ?: run {
                // No activity attached: report the share as failed
                shareResultCb.invoke(ShareResult(channel, false))
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkAndShare", e, "MyAccount")
        }
    }
}
