/*
 * Hosts one survey fragment built from the launching intent, which getIntent fills with an order
 * number extra. onCreate sets the layout and makes the status bar white with dark icons. It then
 * places the fragment into the main container.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.error.LoggerError

class CompleteOrderSurveyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_main_noappbars)
        val fragment = CompleteOrderSurveyFragment.newInstance(intent)
        // Translucent status must be cleared and system bar background drawing enabled for the
        // status bar color set below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        openFragment(fragment, CompleteOrderSurveyFragment::class.java.simpleName)
    }

    fun openFragment(
        fragment: Fragment,
        tag: String?
    ) {
        try {
            // Nothing is done while finishing, and any exception from the transaction is logged
            // rather than crashing the activity.
            if (isFinishing) return
            val transaction = supportFragmentManager.beginTransaction()
            // Replace removes any fragment already in containerMain, so a second call swaps
            // fragments rather than stacking them.
            transaction.replace(R.id.containerMain, fragment, tag).commit()
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(LoggerError(e.message))
        }
    }

    companion object {
        fun getIntent(
            context: Context,
            orderNumber: String?
        ): Intent {
            val intent = Intent(context, CompleteOrderSurveyActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            return intent
        }
    }
}
