/*
 * Hosts the checkout payment-method list by passing its launch extras to
 * PaymentMethodListFragment. Leaving by either back route returns the selected gift cards and
 * deleted cards as a cancelled result. Account binding needs an order of calls: setBindingData
 * stores the payment type and account id, then an authorization redirect arriving through
 * onNewIntent passes its authCode and those values to the fragment. Page-display timing starts in
 * onCreate, ends in onResume and is cleared in onPause.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

internal class PaymentMethodListActivity : CheckoutActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle): Intent = Intent(context, PaymentMethodListActivity::class.java).apply {
            putExtras(bundle)
        }
    }

    private val orderReviewViewModel: OrderReviewViewModelR by viewModel()

    lateinit var paymentMethodFragment: PaymentMethodListFragment

    /**
     * Both stay empty until setBindingData runs, and a redirect arriving earlier sends empty
     * values.
     */
    private var paymentType = ""
    private var paymentAccountId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOptimizeTrack()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setToolBarTitle(getString(R.string.ids_lbl_payment_method))
        // A null fragment throws here. Later code reads this lateinit field without a check.
        paymentMethodFragment = PaymentMethodListFragment.newInstance(intent.extras)!!
        openFragment(paymentMethodFragment, "paymentMethod")

        // Missing extras or a missing flag both give false, so the secure flag is set only when
        // asked for.
        val isPaymentMethodError = intent?.extras?.getBoolean("EXTRA_PAYMENT_METHOD_ERROR") ?: false
        if (isPaymentMethodError) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        // The toolbar back button goes through setCanceled just like the system back key, so both
        // routes return the same data.
        findViewById<View>(R.id.back).setOnClickListener {
            setCanceled()
            finish()
        }
    }

    private fun setCanceled() {
        val data = Intent()
        // Gift cards come from the shared review view model, and deleted cards are copied into an
        // ArrayList for the extra.
        data.putExtra("giftCards", orderReviewViewModel.selectedGiftCards.toTypedArray())
        data.putExtra(
            "deleted",
            ArrayList(paymentMethodFragment.deletedCreditCards)
        )
        // The result is cancelled even though data is attached, so the caller must read these
        // extras on cancel too.
        setResult(Activity.RESULT_CANCELED, data)
    }

    override fun onBackPressed() {
        setCanceled()
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only intents that carry a data URI are treated as binding redirects.
        intent.data?.let { data ->
            handleBindingScheme(data)
        }
    }

    private fun handleBindingScheme(uri: Uri) {
        val authCode = uri.getQueryParameter("authCode").orEmpty()
        // A missing authCode becomes empty through orEmpty, and a blank code is only logged,
        // leaving the account unbound.
        if (authCode.isNotBlank()) {
            paymentMethodFragment.bindAccountWithAuthCode(authCode, paymentType, paymentAccountId)
        } else {
            Timber.v("binding failed")
        }
    }

    fun setBindingData(paymentType: String, paymentAccountId: String) {
        this.paymentType = paymentType
        this.paymentAccountId = paymentAccountId
    }

    override fun onResume() {
        super.onResume()
        val eventManager = OptimizeEventManager.getInstance()
        eventManager.trackEnd(TrackPage.CheckoutPaymentMethodPageDisplayFrame, System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        val eventManager = OptimizeEventManager.getInstance()
        // Only onCreate starts the timer, so a resume after this clear calls trackEnd with no
        // fresh start.
        eventManager.clearAllTrackData()
    }

    private fun initOptimizeTrack() {
        val eventManager = OptimizeEventManager.getInstance()
        eventManager.trackStart(TrackPage.CheckoutPaymentMethodPageDisplayFrame, System.currentTimeMillis())
        // These three API calls are registered as the set tracked for this page.
        val checkOutTargetAPIList = setOf(
            TrackAPI.CheckoutPaymentMethod_Get_CreaditCard,
            TrackAPI.CheckoutPaymentMethod_Get_Payment_Account,
            TrackAPI.CheckoutPaymentMethod_Get_PaymentMethod

        )
        eventManager.setCheckoutPaymentMethodPageTrack(checkOutTargetAPIList)
    }
}
