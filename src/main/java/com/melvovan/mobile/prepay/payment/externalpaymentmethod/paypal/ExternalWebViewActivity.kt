/*
 * Hosts an ExternalWebViewFragment that loads an external payment page. newIntent packs the URL,
 * data, KCP flag, order number and location into extras. onCreate reads them back, shows the
 * fragment in content_main, fits the layout edge to edge and logs an entry event, or finishes when
 * the URL is blank. Back presses either use normal activity behaviour or go to the fragment's own
 * back action, depending on location and on whether a pre-order purchase bundle is held. Each
 * method catches exceptions and reports them under "Checkout" instead of throwing.
 */
package com.melvovan.mobile.prepay.payment.externalpaymentmethod.paypal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.isShowCancel
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.paintCancelBarStatusBarArea
import com.melvovan.mobile.prepay.checkout.useLightStatusBarIcons
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.UpdatePaymentLocation
import org.koin.core.context.GlobalContext
import timber.log.Timber

class ExternalWebViewActivity : BaseActivity(), CheckoutComponent {

    /**
     * Set only when onCreate receives a non-blank URL; otherwise it stays null and the fragment
     * branch of onBackPressed does nothing.
     */
    var externalWebViewFragment: ExternalWebViewFragment? = null
    /**
     * Copied from the extras: orderNumber feeds navigateToOrderDetails, and location decides
     * back-press behaviour.
     */
    private var orderNumber: String? = null
    private var location: String? = null


    /**
     * Exceptions anywhere in setup are reported rather than crashing the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) = try {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_main)
        var mUrl = ""
        var mData = ""
        var mOrderNumber: String? = null
        var isKCP = false
        var location: String? = null
        // With no extras, location stays null, while a missing key gives "unknown"; neither
        // matches the location set in onBackPressed, so both cases go to the fragment's back
        // action.
        val bundle = intent.extras
        if (null != bundle) {
            mUrl = bundle.getString("EXTRA_URL", "")
            mData = bundle.getString("EXTRA_DATA", "")
             isKCP = bundle.getBoolean("EXTRA_IS_KCP", false)
            location = bundle.getString("EXTRA_LOCATION", "unknown")
            // getString with a default also replaces an explicit null, so a null order number put
            // by newIntent comes back as "".
            mOrderNumber = bundle.getString("EXTRA_ORDER_NUMBER", "")}

        this.orderNumber = mOrderNumber
        this.location = location

        // Without a URL there is nothing to load, so the activity closes; externalWebViewFragment
        // then stays null.
        if (mUrl.isNotBlank()) {
            externalWebViewFragment =
                ExternalWebViewFragment.newInstance(
                    mUrl,
                    mData,
                    isKCP,
                    bundle?.getString("from"),
                    bundle,
                    location
                )
            // The tag is always "paypal", whatever payment type this screen hosts.
            externalWebViewFragment?.let { openFragment(it, "paypal") }
            setupEdgeToEdge()

            // The entry event records payment method, container class, initial URL and source;
            // paymentType and from are read from the extras and may be null.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_payment_ui_enter").withBundle(
                        bundleOf(
                            "payment_method" to bundle?.getString("paymentType"),
                            "container" to this::class.java.simpleName,
                            "initial_url" to mUrl,
                            "from" to bundle?.getString("from")
                        )
                    )
                    .build()
            )
        } else
            finish()
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "onCreate",
            e,
            "Checkout"
        )
    }


        /**
         * Pads the parent of content_main for the system bars and adjusts status bar contrast. For
         * payment types that isShowCancel accepts, it paints the cancel bar's status area and
         * posts the switch to light icons so that it runs on a later main-thread pass, after the
         * painting.
         */
        private fun setupEdgeToEdge() { try{
        val rootView = findViewById<View>(R.id.content_main)
        // rootContainer is null if content_main is absent or its parent is not a View, and in that
        // case the calls below receive null.
        val rootContainer = rootView?.parent as? View
        EdgeToEdgeUtils.applyTopBottomPadding(rootContainer, rootContainer, rootContainer)
        EdgeToEdgeUtils.adjustStatusBarContrast(window, resources.configuration)
        val paymentType = intent.getStringExtra("paymentType")
        val shouldShowCancelText = com.melvovan.mobile.prepay.checkout.isShowCancel(paymentType)
            if (shouldShowCancelText) {
                paintCancelBarStatusBarArea(rootContainer)
                rootContainer?.post {
                    try {
                        useLightStatusBarIcons(window)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setupEdgeToEdge\$lambda\$0",
                            e,
                            "Checkout"
                        )
                    }
                }
        }
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "setupEdgeToEdge",
            e,
            "Checkout"
        )
    }
    }

    /**
     * Replaces whatever is in content_main and is skipped while the activity finishes. commit
     * throws once state is saved, and the inner catch turns that into a debug log, so the outer
     * handler never sees it.
     */
    fun openFragment(fragment: Fragment, tag: String?) { try{
        try {
        if (!isFinishing) {
            val transaction =
                supportFragmentManager.beginTransaction()
            transaction.replace(R.id.content_main, fragment, tag).commit()
        }
    } catch (e: Exception) {
        Timber.d("openFragment exception")
    }
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "openFragment",
            e,
            "Checkout"
        )
    }
    }


    override fun onBackPressed() {
        try{
        // For example, location "ORDER_DETAIL" takes normal back behaviour, while "unknown" with
        // no purchase bundle goes to the fragment.
        val isNeedSuperBackPress = location in setOf(
            UpdatePaymentLocation.ORDER_HISTORY.name,
            UpdatePaymentLocation.ORDER_DETAIL.name,
            UpdatePaymentLocation.HOME_PAGE.name,
            UpdatePaymentLocation.ORDER_HISTORY_OR_DETAIL.name
        )
        when {
            isNeedSuperBackPress ->super.onBackPressed()
            isPaymentPreOrderTransferForTamara() -> super.onBackPressed()
            else -> externalWebViewFragment?.executeBackAction()
        }
        }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "onBackPressed",
            e,
            "Checkout"
        )
    }
    }

    /**
     * Opens the order detail screen from the account service with source "FROM_WEB" and the saved
     * order number, then finishes so that screen replaces this one.
     */
    fun navigateToOrderDetails() = try {
        val orderDetailIntent: Intent? =
            GlobalContext.get().get<MyAccountService>().provideOrderDetailIntent(
                this,
                "FROM_WEB"
            )
        orderDetailIntent?.putExtra("orderNumber", orderNumber)
        startActivity(orderDetailIntent)
        finish()
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "navigateToOrderDetails",
            e,
            "Checkout"
        )
    }

    fun isPaymentPreOrderTransferForTamara() = try{
        // True while PaymentPreOrderTransfer holds a purchase bundle; any error reads as false.
        PaymentPreOrderTransfer.getPurchaseBundle() != null
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "isPaymentPreOrderTransferForTamara",
            e,
            "Checkout"
        )
        false
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            url: String,
            data: String,
            orderNumber: String? = null,
            isKCP: Boolean = false,
            location: String = "unknown"
        ) = try{
            Intent(context, ExternalWebViewActivity::class.java).apply {
            putExtra("EXTRA_URL", url)
            putExtra("EXTRA_DATA", data)
            putExtra("EXTRA_IS_KCP", isKCP)
            putExtra("EXTRA_ORDER_NUMBER", orderNumber)
            putExtra("EXTRA_LOCATION", location)
        }
    }catch (e:Exception){
        HandleExceptionUtils.handleException(
            "newIntent",
            e,
            "Checkout"
        )
        null
    }
    }
}
