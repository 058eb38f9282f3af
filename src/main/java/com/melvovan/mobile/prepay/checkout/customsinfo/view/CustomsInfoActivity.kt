/*
 * Hosts the customs-information form screen. newIntent packs the shipping address, country code,
 * service name, service ID, saved customs data and two flags into extras; onCreate passes those
 * extras unchanged to one form fragment and shows it. Back presses go to that fragment. Display
 * timing starts in onCreate and ends in onResume, and each method catches its own exceptions and
 * reports them under Checkout.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

import java.io.Serializable

import timber.log.Timber

class CustomsInfoActivity : BaseActivity() {
    /**
     * Built with the activity rather than in onCreate, so onBackPressed can always delegate to it;
     * onCreate gives it the intent extras as arguments.
     */
    internal val formFragment: CustomsInfoFormFragment = CustomsInfoFormFragment.newInstance()

    /**
     * Extra keys written by newIntent and forwarded as one bundle to the fragment's arguments.
     */
    companion object {
        const val NEED_VALIDATE_NAME = "needValidateName"
        const val COUNTRY_CODE = "country_code"
        const val SHIPPING_ADDRESS = "shipping_address"
        const val SHIPPING_SERVICE_ID = "SHIPPING_SERVICE_ID"
        const val IS_CREATE_PAGE = "is_create_page"
        const val CUSTOMS_DATA = "CUSTOMS_DATA"
        const val SERVICE_NAME = "service_name"
        // Static for Java callers. It returns null if building the intent throws, so callers must
        // check the result before starting it.
        @JvmStatic
        fun newIntent(context: Context, address: ShippingAddress?, orderReviewModel: OrderReviewModel?, shippingServiceId: String?,
            customsData: Map<String, String>?, isCreatePage: Boolean, needValidateName: Boolean): Intent? =
            try {
                Intent(context, CustomsInfoActivity::class.java).apply {
                    address?.let { putExtra(SHIPPING_ADDRESS, address) }
                    // A null model or any null link in these chains just leaves that extra out.
                    orderReviewModel?.shippingAddress?.countryCode?.let { putExtra(COUNTRY_CODE, it) }
                    orderReviewModel?.shippingMethod?.serviceName?.let { putExtra(SERVICE_NAME, it) }
                    shippingServiceId?.let { putExtra(SHIPPING_SERVICE_ID, it) }
                    // If the map is not Serializable at runtime, the cast gives null and a null
                    // value is stored under the key.
                    customsData?.let { putExtra(CUSTOMS_DATA, it as? Serializable) }
                    putExtra(IS_CREATE_PAGE, isCreatePage)
                    putExtra(NEED_VALIDATE_NAME, needValidateName)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newIntent", e, "Checkout")
                null
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Timing starts before the layout is inflated, so the measured span covers layout and
            // fragment setup until onResume.
            initOptimizeTrack()
            setContentView(com.melvovan.mobile.prepay.R.layout.content_main_noappbars)
            // Arguments are set before the fragment is committed, while it is not yet attached.
            formFragment.arguments = this.intent.extras
            openFragment(formFragment, "CustomsInfoFormFragment")
            setupEdgeToEdge()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    private fun setupEdgeToEdge() {
        try {
            // If the content container is missing or its parent is not a View, null is passed to
            // all three parameters.
            val rootView = findViewById<View>(R.id.content_main)?.parent as? View
            EdgeToEdgeUtils.applyTopBottomPaddingWithIME(
                rootView,
                rootView,
                rootView
            )
            EdgeToEdgeUtils.adjustStatusBarContrast(window, resources.configuration)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupEdgeToEdge", e, "Checkout")
        }
    }

    /**
     * Never calls super, so back handling depends wholly on the fragment.
     */
    override fun onBackPressed() {
        try {
            formFragment.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    fun openFragment(fragment: Fragment, tag: String?) {
        try {
            try {
                // No transaction runs while the activity is finishing, and a failed replace is
                // only logged at debug level.
                if (!isFinishing) {
                    supportFragmentManager.beginTransaction().replace(R.id.content_main, fragment, tag).commit()
                }
            } catch (e: Exception) {
                Timber.d("openFragment exception")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFragment", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Ends the timer begun in initOptimizeTrack; every later resume calls trackEnd again
            // with a new timestamp.
            OptimizeEventManager.instance.trackEnd(OptimizeEventManager.TrackPage.CheckoutCustomInfoPageDisplayFrame, System.currentTimeMillis())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            OptimizeEventManager.instance.clearAllTrackData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    private fun initOptimizeTrack() {
        try {
            OptimizeEventManager.instance.trackStart(OptimizeEventManager.TrackPage.CheckoutCustomInfoPageDisplayFrame, System.currentTimeMillis())
            // The two API calls whose timings are tied to this page: custom info and the full
            // country list.
            val trackAPI: Set<OptimizeEventManager.TrackAPI> = setOf(
                OptimizeEventManager.TrackAPI.CheckoutCustomInfo_Get_CustomInfo,
                OptimizeEventManager.TrackAPI.CheckoutCustomInfo_Get_All_Country_List
            )
            OptimizeEventManager.instance.setCheckoutCustomInfoPageTrack(trackAPI)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Checkout")
        }
    }


}
