/*
 * Hosts the complete-order survey screen as a single fragment. getIntent stores the order number
 * under "orderNumber". onCreate passes the whole launch intent to
 * CompleteOrderSurveyFragment.newInstance, styles the status bar, and places the fragment with
 * openFragment.
 */
package com.melvovan.mobile.prepay.completeordersurvey.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.error.LoggerError

class CompleteOrderSurveyActivity : BaseActivity() {
    @HandleException("Checkout")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_main_noappbars)
        val fragment = CompleteOrderSurveyFragment.newInstance(intent)
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // statusBarColor take effect. The light-status-bar flag gives dark icons that stay visible
        // on the white bar.
        window.apply {
            clearFlags(FLAG_TRANSLUCENT_STATUS)
            addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = ContextCompat.getColor(this@CompleteOrderSurveyActivity, R.color.white)
        }
        // newInstance gives null only when building the fragment failed; nothing is opened then.
        openFragment(fragment ?: return, "CompleteOrderSurveyFragment")
    }

    @HandleException("Checkout")
    fun openFragment(fragment: Fragment, tag: String?) {
        try {
            // No transaction is made while the activity is finishing.
            if (!isFinishing) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // replace removes any fragment already in content_main, so the container ends up
                // holding just this one under the given tag.
                fragmentTransaction.replace(R.id.content_main, fragment, tag)
                fragmentTransaction.commit()
            }
        } catch (e: Exception) {
            // A failed commit, such as one made after state is saved, is only logged with its
            // message and not rethrown.
            AnalyticsUtil.getInstance().logException(LoggerError(e.message))
        }
    }

    companion object {
        @HandleException("Checkout")
        fun getIntent(
            context: Context, orderNumber: String?
        ): Intent {
            val intent = Intent(context, CompleteOrderSurveyActivity::class.java)
            // A null order number is stored as is.
            intent.putExtra("orderNumber", orderNumber)
            return intent
        }
    }
}
