/*
 * Shows the RMA confirmation screen. newIntent packs an order number and an RMA reference number
 * as extras, and onCreate reads them back under the same keys. It opens a RmaConfirmationFragment
 * only when both values are non-empty. Back presses go to that fragment's onExit. Exceptions in
 * each method are passed to HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.myaccount.rma.confirmation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.myaccount.R

class RmaConfirmationActivity : BaseToolBarActivity() {

    private var rmaConfirmationFragment: RmaConfirmationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_ttl_order_issues))
            val (orderNumber, rmaReferenceNumber) = if (intent?.extras != null) {
                intent.extras!!.getString(rma_order_number_tag) to intent.extras!!.getString(rma_reference_number_tag)
            } else {
                null to null
            }
            // Both values must be non-null and non-empty. For example, orderNumber "123" with
            // rmaReferenceNumber "" opens no fragment, leaving the field null.
            if (mutableListOf(orderNumber, rmaReferenceNumber).none { it.isNullOrEmpty() }) {
                rmaConfirmationFragment = RmaConfirmationFragment.newInstance(
                    orderNumber!!,
                    rmaReferenceNumber!!
                )
                openFragment(rmaConfirmationFragment!!, "RmaConfirmationFragment")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun onBackPressed() {
        try {
            // super.onBackPressed is not called, so when no fragment was created the press has no
            // effect here.
            rmaConfirmationFragment?.onExit()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "MyAccount")
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }

    companion object {
        /**
         * onCreate must read with the same keys that newIntent writes.
         */
        private const val rma_order_number_tag = "orderNumber"
        private const val rma_reference_number_tag = "rmaReferenceNumber"

        @JvmStatic
        fun newIntent(context: Context, orderNumber: String, rmaNumber: String): Intent? {
            try {
                return Intent(context, RmaConfirmationActivity::class.java).apply {
                    putExtra(rma_order_number_tag, orderNumber)
                    putExtra(rma_reference_number_tag, rmaNumber)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "MyAccount")
            }
            // Null is returned only when building the intent threw.
            return null
        }
    }
}
