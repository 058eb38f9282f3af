/*
 * Menu item that, when clicked, opens a web view for its path and title, marked as sensitive and
 * requiring authentication, then plays a slide animation; subclasses set the path.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity

abstract class NeedAuthMenuItem(
    context: Context,
    val fragment: Fragment
) : MenuItem(context) {

    /**
     * Stays empty unless a subclass assigns it; it is passed unchanged as the url extra.
     */
    protected var path = ""
    private var pageTitle = ""

    open fun setTitle(title: String) {
        this.pageTitle = title
    }

    /**
     * Does nothing when the fragment has no activity or that activity is not a BaseActivity.
     */
    override fun onItemClick() {
        (fragment.activity as? BaseActivity)?.let { activity ->
            val intent = Intent(activity, WebView2Activity::class.java).apply {
                putExtra("url", path)
                putExtra("title", pageTitle)
                putExtra("isSensitive", true)
                putExtra("WEB_VIEW_NEEDS_AUTH", true)
                putExtra("is_only_verify_token_after_login", true)
                putExtra("navigation_task_root_id", R.id.myaccount_dest)
            }
            activity.startActivity(intent)
            // Comes right after startActivity so this transition uses the slide animation.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }
}
