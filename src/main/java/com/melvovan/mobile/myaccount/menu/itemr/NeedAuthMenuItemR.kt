/*
 * Base class for account-menu entries that open a web page in WebView2Activity. Subclasses assign
 * the protected path, and callers may set the page title through setTitle. onItemClick copies both
 * into the intent as "url" and "title" extras. It also sets the isSensitive, WEB_VIEW_NEEDS_AUTH
 * and is_only_verify_token_after_login flags to true and passes myaccount_dest as
 * navigation_task_root_id. No analytics event is logged here, and any exception is reported under
 * "MyAccount".
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.myaccount.R

internal abstract class NeedAuthMenuItemR(
    context: Context,
    private val fragment: Fragment
) : MenuItemR(context) {
    /**
     * 当前链接路径
     */
    protected var path = ""
    /**
     * This is sent as the "title" extra and keeps its initial value unless setTitle is called
     * before the click.
     */
    private var pageTitle = ""

    override fun onItemClick() {
        try {
            // path and pageTitle are read at click time, so values assigned after construction are
            // used. With no activity, nothing starts.
            fragment.activity?.let { activity ->
                Intent(activity, WebView2Activity::class.java).apply {
                    this.putExtra("url", path)
                    this.putExtra("title", pageTitle)
                    this.putExtra("isSensitive", true)
                    // 指示网页是否需要鉴权
                    this.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    this.putExtra("is_only_verify_token_after_login", true)
                    this.putExtra("navigation_task_root_id", R.id.myaccount_dest)

                }.also {
                    activity.startActivity(it)
                }

                // This is called right after startActivity so the slide animation applies to this
                // launch.
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    fun getFragment(): Fragment? {
        return try {
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
            null
        }
    }

    /**
     * 设置页面标题
     *
     * @param title 标题
     */
    open fun setTitle(title: String) {
        try {
            pageTitle = title
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTitle", e, "MyAccount")
        }
    }
}
