package com.melvovan.mobile.prepay.carticl.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PostalAddress
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.prepay.checkout.expresspaypal.PaypalActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.PayPalCheckoutActivity
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.ShareService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

open class CartFragmentICL : BaseNetworkErrorFragment(), CheckoutComponent {
    private var jankStatsAggregator: JankStatsAggregator? = null
    /**
     * Builds a ShippingAddress from the PayPal nonce, decoding each text field with Uri.decode and
     * keeping the raw value when decoding yields null. Any exception is reported and turns into a
     * null result, which callers must handle.
     */
    fun mapPaypalAddress(payPalAccount: PayPalAccountNonce): ShippingAddress? {
        try {
            val shippingAddress: PostalAddress = payPalAccount.shippingAddress
            var phone: String = payPalAccount.phone
            // A missing country code falls back to "US", which then picks the default branch of
            // every per-country rule below.
            val countryCode = shippingAddress.countryCodeAlpha2?.let { mapCountryCode(it) } ?: "US"
            // Placeholder phone numbers used while address checking is skipped
            val skipAddressCheck = PreferenceManager.getInstance().getBooleanValue("skip-address-checking", false)
            // When the skip-address-checking preference is set, the PayPal phone is replaced by a
            // fixed number chosen by country.
            if (skipAddressCheck) {
                phone = when (countryCode) {
                    "SA" -> "966123456789"
                    "HK" -> "+85212345678"
                    else -> "2025550143"
                }
            }

            // The flag is read, but the address fields are decoded either way
            get<PrepayConfig>().enableDeCodeAddressEncodeByExpressPaypal()
            return ShippingAddress(
                city = shippingAddress.locality?.let { Uri.decode(it) } ?: shippingAddress.locality,
                country = Uri.decode(countryCode) ?: countryCode,
                firstName = if (countryCode == "SA") {
                    (shippingAddress.recipientName?.let { Uri.decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                } else if (countryCode == "JP") {
                    // For JP the trimmed recipient name has each zero-width space (U+200B) turned
                    // into an ordinary space before decoding, and unlike the other branches a null
                    // name stays null instead of becoming "".
                    val recipientName = shippingAddress.recipientName
                        ?.let {
                            it.trim().replace("\u200B", " ")
                        }
                    recipientName?.let { Uri.decode(it) } ?: recipientName
                } else {
                    (shippingAddress.recipientName?.let { Uri.decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                },
                lastName = if (countryCode == "SA") {
                    (shippingAddress.recipientName?.let { Uri.decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                } else if (countryCode == "JP") {
                    val recipientName = shippingAddress.recipientName
                        ?.let {
                            it.trim().replace("\u200B", " ")
                        }
                    recipientName?.let { Uri.decode(it) } ?: recipientName
                } else {
                    (shippingAddress.recipientName?.let { Uri.decode(it) }
                        ?: shippingAddress.recipientName)
                        ?: ""
                },
                phone = phone,
                postalCode = shippingAddress.postalCode,
                state = if (countryCode == "SA") {
                    // For SA the state takes the locality, so city and state hold the same value;
                    // other countries use the region.
                    shippingAddress.locality?.let { Uri.decode(it) } ?: shippingAddress.locality
                } else {
                    shippingAddress.region?.let { Uri.decode(it) } ?: shippingAddress.region
                },
                street2 = if (countryCode == "SA") {
                    shippingAddress.extendedAddress?.let { Uri.decode(it) }
                        ?: shippingAddress.extendedAddress
                } else if (countryCode == "JP") {
                    // For JP, street2 joins the decoded streetAddress and extendedAddress with a
                    // space, e.g. "1-2-3" and "Apt 4" give "1-2-3 Apt 4"; without extendedAddress
                    // it is the decoded streetAddress alone.
                    shippingAddress.extendedAddress?.let { (shippingAddress.streetAddress?.let { it1 -> Uri.decode(it1) } ?: shippingAddress.streetAddress) + " " + (Uri.decode(it) ?: it) }
                        ?: (shippingAddress.streetAddress?.let {
                            Uri.decode(
                                it
                            )
                        } ?: shippingAddress.streetAddress)
                } else {
                    shippingAddress.extendedAddress?.let { Uri.decode(it) } ?: shippingAddress.extendedAddress
                },
                street1 = if (countryCode == "SA") {
                    shippingAddress.streetAddress?.let { Uri.decode(it) }
                        ?: shippingAddress.streetAddress
                } else if (countryCode == "JP") {
                    "${
                        (shippingAddress.locality?.let { Uri.decode(it) }
                            ?: shippingAddress.locality)
                    }${" "}${
                        (shippingAddress.region?.let { Uri.decode(it) }
                            ?: shippingAddress.region)
                    }"
                } else {
                    shippingAddress.streetAddress?.let { Uri.decode(it) }
                        ?: shippingAddress.streetAddress
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("mapPaypalAddress", e)
            return null
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Jank tracking is paused while the screen is not visible and resumed at the end of
            // onResume.
            jankStatsAggregator?.disableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // In edit mode the cart is not reloaded, so edits in progress are not replaced.
            if (!viewModel.isEditMode) {
                // A pending deep-link add-to-cart is sent with the reload; otherwise the cart is
                // just reloaded. When offline or when refresh was switched off, nothing loads now,
                // but the flag is set so the next resume refreshes.
                if (checkNetWork() && viewModel.shouldRefreshOnResume) {
                    applyDeepLinkAddCart()?.let {
                        viewModel.loadDataWithAddCart(it.first, module = Module.DeepLink, it.second)
                    } ?: viewModel.loadData()
                    viewModel.firstView = true
                    viewModel.showDisclaimer = true
                } else {
                    viewModel.shouldRefreshOnResume = true
                }
            }

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(
                        AnalyticsBundleFactory.cartScreenEventParams
                    ).build()
            )

            PaypalActivity.getNonce()?.let { nonce ->
                val intent = Intent(context, PayPalCheckoutActivity::class.java)
                val address = mapPaypalAddress(nonce)
                intent.putExtra("address", address)
                intent.putExtra("email", nonce.email)
                intent.putExtra("nonce", nonce.string)
                context?.startActivity(intent)

                // The current shipping info is kept only when it carries a saved address ID, so a
                // value without one never overwrites it.
                if (viewModel.shippingInfo?.shippingAddressID != null) {
                    viewModel.saveShippingInfo = viewModel.shippingInfo
                }

                // The address!! throws if mapPaypalAddress returned null; the outer catch then
                // reports it, so the nonce is not cleared and is handled again on the next resume.
                viewModel.shippingInfoWithoutSyncCCl =
                    ShippingInfoInner(
                        address!!.countryCode ?: "US", null, null, address.postalCode
                    )

                // Clearing the shared nonce keeps the next resume from opening the PayPal checkout
                // a second time for the same payment.
                PaypalActivity.setNonce(null)
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("free_shipping_add_on_status").withBundle(
                        Bundle().apply {
                            putBoolean("has_logged_in", MelvoVanAccountManager.isLoggedIn())
                            putString(
                                "device_country_code", LocaleUtil.getSystemLanguageAndCountry(context)?.second
                            )
                            putString(
                                "flag", if (isAndroidFreeShippingAddonRecommendationEnable) "on" else "off"
                            )
                            putString("ld_user_id", LaunchDarklySource.getUserId())
                        }
                    ).build()
            )
            jankStatsAggregator?.enableTracking()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e)
        }
    }

    fun share() {
        try {
            // Resolves ShareService without throwing when Koin is not started or has no binding;
            // in that case the share URL is requested from the view model.
            val shareService: ShareService? = GlobalContext.getOrNull()?.getOrNull<ShareService>()
            shareService?.let {
                shareService.launchSharePanel(
                    activity,
                    mutableMapOf(
                        "from" to "Cart", "basketUrl" to viewModel.cartLiveData.value?.basketUrl
                    )
                )
            } ?: viewModel.getShareCartUrl()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e)
        }
    }
}
