/*
 * Runs the cart screen. On creation it starts performance timers, shows a
 * CartSplitShipmentFragment built from the launch intent, shows any discount message carried by
 * that intent, and sets up bottom navigation and edge-to-edge insets. When the activity is reused
 * with a new intent, it may open the web checkout, passes a deep-link payload to the existing
 * fragment, resets cart effects, tells the fragment whether the intent changes anything, and
 * dismisses open dialogs. The isStopped flag is set in onStop, cleared in onResume and read by
 * that decision. onActivityResult handles the express Google Pay result and logs the outcome as
 * analytics events.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.text.SpannedString
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.setupEdgeToEdge
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebViewCheckoutActivity
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartMessage
import com.melvovan.mobile.prepay.carticl.domain.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ui.composables.CartSplitShipmentFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.util.GooglePayUtil
import org.koin.core.context.GlobalContext
import timber.log.Timber

class CartActivity : BaseToolBarActivity(), CheckoutComponent {

    /**
     * Set to true in onStop and back to false in onResume, so onNewIntent can tell that an intent
     * arrived while the screen was not visible.
     */
    private var isStopped = false

    @SuppressLint("NonConstantResourceId")
    override fun getCurrentTabId(): Int = R.id.cart_dest


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Timers start before the fragment is created, so the CartPageDisplayFrame span that
        // onResume closes covers fragment setup and the first layout.
        initOptimizeTrack()
        setToolBarTitle(getString(R.string.ids_header_title_cart))


        // The launch intent, which may be null, is handed whole to the fragment factory.
        openFragment(intent)
        checkDiscountAppliedToast(intent)

        setUpBottomNavigation()

        navigationRootId = R.id.cart_dest

        // Called after setUpBottomNavigation because the override below reads
        // bottomNavigationView.
        setupEdgeToEdge()
    }

    override fun setupEdgeToEdge() {
        // The parent of content_main is used only if it is a View; otherwise null is passed.
        setupEdgeToEdge(findViewById<View>(R.id.content_main)?.parent as? View, null, this.bottomNavigationView)
    }


    private fun openFragment(intent: Intent?) {
        openFragment(
            CartSplitShipmentFragment.newInstance(
                intent
            )
        )
    }

    /**
     * Returns null when no fragment was added under this exact tag.
     */
    fun getFragment(): Fragment? = supportFragmentManager.findFragmentByTag("CartSplitShipmentFragment")

    override fun setContentViewInner() {
        setContentView(R.layout.activity_cart)
    }


    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so later reads of intent see the new extras instead of the
        // launch ones.
        setIntent(intent)
        val openAtCheckoutPage = intent.getBooleanExtra("LEGACY_FLOW", false)
        if (openAtCheckoutPage) {
            gotoLegacyCheckout(this)
        }

        val deeplinkPayload = intent.getStringExtra("extra_deeplink_cart_payload")
        // The fragment's whole argument bundle is replaced by one holding only the payload; when
        // no tagged fragment exists, the payload is not passed on here.
        if (deeplinkPayload != null) {
            val childFragment = getFragment()
            if (childFragment != null) {
                val arguments = Bundle()
                arguments.putString("extra_deeplink_cart_payload", deeplinkPayload)
                childFragment.arguments = arguments
            }
        }

        checkDiscountAppliedToast(intent)

        // True only if none of the four conditions holds. For example, a plain intent while the
        // screen is resumed gives true, while the same intent arriving after onStop gives false
        // because isStopped is set.
        val isNoImpact = !(openAtCheckoutPage || isStopped ||
                intent.getStringExtra("extra_deeplink_cart_payload") != null ||
                intent.getStringExtra("EXTRA_DISCOUNT_APPLIED_MSG") != null)
        // 滚动到顶部
        CartComponents.messageCenter.sendMessage(CartMessage.ScrollToTop)

        // Effects are reset before the fragment handles the intent, so the fragment starts from a
        // cleared effect state.
        CartComponents.effects.reset()

        // dismissAllowingStateLoss is used because this can run after state has been saved, such
        // as when the activity was stopped, where a plain dismiss would throw. Dialogs are closed
        // both at the top level and inside the cart fragment's child manager.
        supportFragmentManager.fragments.forEach {
            if (it is CartSplitShipmentFragment) {
                it.handleNewIntent(isNoImpact)
                it.childFragmentManager.fragments.forEach { innerChild ->
                    if (innerChild is AppCompatDialogFragment) {
                        innerChild.dismissAllowingStateLoss()
                    }
                }
            }
            if (it is AppCompatDialogFragment) {
                it.dismissAllowingStateLoss()
            }
        }
    }


    private fun initOptimizeTrack() {
        // Both timers start at the current time, and the cart track is limited to the single
        // Cart_Get_Cart API.
        OptimizeEventManager.instance.trackStart(
            OptimizeEventManager.TrackPage.CartPageDisplayFrame,
            System.currentTimeMillis()
        )
        OptimizeEventManager.instance.setCartTrack(setOf(OptimizeEventManager.TrackAPI.Cart_Get_Cart))

        OptimizeEventManager.instance.trackStart(
            OptimizeEventManager.TrackPage.CartPageLoadData,
            System.currentTimeMillis()
        )

    }

    override fun onResume() {
        super.onResume()
        isStopped = false

        OptimizeEventManager.instance.trackEnd(
            OptimizeEventManager.TrackPage.CartPageDisplayFrame,
            System.currentTimeMillis()
        )

        // The badge is refreshed on every resume from the stored "cartCount" string, so changes
        // made on other screens show up on return.
        setCartCount(getPreferenceManager().getStringValue("cartCount"))
    }


    override fun getBottomNavigationView(): ViewGroup = findViewById(R.id.includeBottomMenu)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are only passed to super.
        if (requestCode == REQUEST_EXPRESS_GOOGLE_PAY) {
            Timber.d("Express GooglePay OnActivityResult")
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val googleToken = GooglePayUtil.getGoogleToken(data)
                    // Get Google Pay Shipping Address && Email
                    val googlePayVerifyAddress = GooglePayUtil.getGoogleShippingAddress(data)
                    Timber.d("Express GooglePay Get GooglePayShippingAddress:$googlePayVerifyAddress")
                    val googlePayCardDetails = GooglePayUtil.getGooglePayCardDetails(data)
                    // The pair's first value is the card scheme and its second is the last digits;
                    // "UNKNOWN" and a dot mask are used when the details are null, both for
                    // logging and for the address check.
                    val cardSchemeResult =
                        googlePayCardDetails?.first ?: "UNKNOWN"
                    val lastDigits = googlePayCardDetails?.second ?: "••••"
                    Timber.d("Express GooglePay Card Used: $cardSchemeResult ending in $lastDigits")
                    val googlePayVerifyEmail = GooglePayUtil.getGooglePayEmail(data)

                    Timber.d("Express GooglePay Get GooglePayEmail:$googlePayVerifyAddress")
                    // Both the token and the address are required. A null email is passed as an
                    // empty string, and when shippingRegionalInfo is null the address check is
                    // skipped while the success event is still logged.
                    if (googleToken != null && googlePayVerifyAddress != null) {
                        SharedShippingRegionalInfo.shippingRegionalInfo?.let { shippingInfo ->
                            CheckoutUtils.checkGooglePayAddress(
                                this,
                                googlePayVerifyAddress,
                                shippingInfo,
                                googlePayVerifyEmail ?: "", googleToken,
                                cardSchemeResult, lastDigits
                            )
                        }
                        Timber.d("Express GooglePay Get Token Success")
                        // runCatching keeps an analytics failure from interrupting result
                        // handling; errors are discarded.
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName(
                                    "express_google_pay_init_status"
                                )
                                    .withBundle(
                                        Bundle().apply {
                                            putString(
                                                "google_init_result",
                                                "success"
                                            )
                                            putString(
                                                "get_adyen_method_country",
                                                PreferenceManager.getInstance().countryCode
                                            )
                                            putString(
                                                "get_adyen_method_currency",
                                                PreferenceManager.getInstance().currencyCode
                                            )
                                        }
                                    ).build()
                            )
                        }
                    } else {
                        // The message is resolved through the Application obtained from Koin's
                        // global context.
                        onToast(GlobalContext.get().get<Application>().getString(R.string.ids_txt_shipping_service_error), ToastError)
                        Timber.d("GooglePay Get Token Failure")
                        runCatching {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName(
                                    "express_google_pay_init_status"
                                )
                                    .withBundle(
                                        Bundle().apply {
                                            putString(
                                                "google_init_result",
                                                "failure_get_token"
                                            )
                                            putString(
                                                "get_adyen_method_country",
                                                PreferenceManager.getInstance().countryCode
                                            )
                                            putString(
                                                "get_adyen_method_currency",
                                                PreferenceManager.getInstance().currencyCode
                                            )
                                        }
                                    ).build()
                            )
                        }
                    }
                }
                else -> {
                    // Every result other than RESULT_OK, including RESULT_CANCELED, is logged as a
                    // cancel, with no toast.
                    Timber.d("Express GooglePay Canceled")
                    runCatching {
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName(
                                "google_pay_init_status"
                            )
                                .withBundle(
                                    Bundle().apply {
                                        putString(
                                            "google_init_result",
                                            "cancel"
                                        )
                                        putString(
                                            "get_adyen_method_country",
                                            PreferenceManager.getInstance().countryCode
                                        )
                                        putString(
                                            "get_adyen_method_currency",
                                            PreferenceManager.getInstance().currencyCode
                                        )
                                    }
                                ).build()
                        )
                    }
                }
            }
            Timber.d("GooglePay Result : ${resultCode}")
        }
    }


    /**
     * Does nothing when the intent is null or lacks EXTRA_DISCOUNT_APPLIED_MSG.
     */
    private fun checkDiscountAppliedToast(intent: Intent?) {
        intent?.getStringExtra("EXTRA_DISCOUNT_APPLIED_MSG")?.let {
            Utils.showGreenHouseToast(
                this,
                it,
                ToastGeneral
            )
        }
    }


    private fun onToast(message: String, type: ToastError) {
        // Falls back to an unstyled SpannedString when toSpannedString returns null.
        ToastMessageHelper.showCartToast(this, message.toSpannedString() ?: SpannedString(message), type)
    }

    /**
     * Opens the web checkout with the checkout URL and flags. The only call here passes this
     * activity and no basketUrl, so that extra is null.
     */
    private fun gotoLegacyCheckout(context: Activity?, basketUrl: String? = null) {
        val i = Intent(context, WebViewCheckoutActivity::class.java)
        i.putExtra("url", Paths.getCheckoutWebviewUrl())
        i.putExtra("isCheckout", true)
        i.putExtra("basketUrl", basketUrl)
        i.putExtra("isSensitive", true)
        context?.startActivity(i)
        context?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        /**
         * onActivityResult handles a Google Pay result only when that flow was started with this
         * request code.
         */
        const val REQUEST_EXPRESS_GOOGLE_PAY = 10000
    }
}
