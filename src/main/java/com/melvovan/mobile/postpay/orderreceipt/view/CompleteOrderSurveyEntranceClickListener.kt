/*
 * Opens the order survey from the receipt screen, starting it through the fragment so its result
 * returns there under request code 1.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.view.View
import com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyActivity

class CompleteOrderSurveyEntranceClickListener(
    private val fragment: OrderReceiptFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The tap does nothing if the fragment has no context or getIntent returns null.
        fragment.context?.let { ctx ->
            CompleteOrderSurveyActivity.getIntent(ctx, fragment.orderNumber)?.also { intent ->
                fragment.startActivityForResult(intent, SURVEY_REQUEST_CODE)
            }
        }
    }

    companion object {
        private const val SURVEY_REQUEST_CODE = 1
    }
}
