/*
 * Builds the checkout row for the KCP credit card payment method. initView inflates a fresh
 * layout, shows the external-redirect warning, hides the static logo image and fills a flex
 * container with remote logos. The logo path runs from initView to setRemoteKcpLogos, which finds
 * the stored payment method whose paymentType equals getKCPPaymentType(), and on to showLogo,
 * which adds one image per non-null subtype logo URL. Each step catches its own exceptions, so a
 * failure yields a null view or fewer logos instead of propagating.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.handler

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.google.android.flexbox.FlexboxLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.anko.wrapContent
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ExternalPaymentmethodKcpBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import timber.log.Timber

open class KcpCreditCardHandler : PaypalHandler(), CheckoutComponent {


    private var viewBinding: ExternalPaymentmethodKcpBinding? = null

    companion object {
        /**
         * Returns a new handler on each call, typed as PaymentViewHandler; any exception is
         * reported to HandleExceptionUtils and null is returned.
         */
        fun getInstance() = try {
            KcpCreditCardHandler() as PaymentViewHandler
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            null
        }
    }

    /**
     * The view argument is not used. The row is inflated with no parent and attachToParent false,
     * so the caller must add the returned root itself. Returns null if inflation or setup throws.
     */
    override fun initView(view: View, context: Context): View? {
        return try {
            val binding = ExternalPaymentmethodKcpBinding.inflate(LayoutInflater.from(context), null, false)
            val warningMessage: String = binding.root.resources.getString(R.string.ids_redirect_external_payment)
            binding.warnings?.externalPaymentMethodListWarningMessage?.text = warningMessage
            binding.warnings?.root?.visibility = View.VISIBLE
            binding.externalpaymentmethodlistKCPNativeLogos.visibility = View.GONE
            binding.externalpaymentmethodlistKCPLogos.visibility = View.VISIBLE
            setRemoteKcpLogos(binding, context)
            binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Checkout")
            null
        }
    }

    /**
     * Sets the bundled logo drawable on the image found by id in view; if no such view exists, the
     * call does nothing.
     */
    open fun setNativeKcpLogos(view: View) {
        try {
            view.findViewById<ImageView>(R.id.externalpaymentmethodlist_KCP__native_logos)?.let {
                it.setImageResource(R.drawable.kcp_cc_logo_matrix)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNativeKcpLogos", e, "Checkout")
        }
    }

    /**
     * A subclass that overrides getKCPPaymentType picks a different stored entry. If no stored
     * method matches, or the match has no subtypes, showLogo is not called and the container keeps
     * its current children; failures are only logged at debug level.
     */
    open fun setRemoteKcpLogos(
        view: ExternalPaymentmethodKcpBinding,
        context: Context
    ) {
        try {
            runCatching {
                val paymentMethod = PreferenceManager.getInstance().getPaymentMethods()
                    ?.firstOrNull { it.paymentType == getKCPPaymentType() }

                paymentMethod?.paymentSubType?.apply {
                    // Null logo entries stay in the list here and are skipped later in showLogo.
                    val urls = this.map { it.logo }
                    showLogo(urls, view, context)
                }
            }.onFailure {
                Timber.d("KcpCreditCard Update Logos Failure")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRemoteKcpLogos", e, "Checkout")
        }
    }

    /**
     * Each image gets wrap-content width and a fixed 24 dp height, with 4 dp on every side,
     * converted to pixels and truncated; at a display density of 3.0 that is 72 px high with 12 px
     * margins.
     */
    private fun showLogo(
        logoUrls: List<String?>,
        view: ExternalPaymentmethodKcpBinding,
        context: Context
    ) {
        try {
            runCatching {
                view.externalpaymentmethodlistKCPLogos?.apply {
                    // Clearing only for a non-empty list means an empty list leaves the existing
                    // children in place.
                    if (logoUrls.isNotEmpty()) {
                        this.removeAllViews()
                    }
                    logoUrls.forEach { url ->
                        url?.let {
                            val image = ImageView(context)
                            FlexboxLayout.LayoutParams(
                                wrapContent,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 24F,
                                    view.root.resources.displayMetrics
                                ).toInt()
                            ).apply {
                                this.leftMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 4F,
                                    view.root.resources.displayMetrics
                                ).toInt()
                                this.rightMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 4F,
                                    view.root.resources.displayMetrics
                                ).toInt()
                                this.topMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 4F,
                                    view.root.resources.displayMetrics
                                ).toInt()
                                this.bottomMargin = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 4F,
                                    view.root.resources.displayMetrics
                                ).toInt()
                            }.run {
                                image.layoutParams = this
                            }
                            // Images load without a placeholder and are appended in URL order, so
                            // the flex layout shows them in subtype order.
                            ImageLoadHolder.instance
                                .loadImageWithoutPlaceHolder(context, url, image)
                            this.addView(image)
                        }
                    }
                }
            }.onFailure {
                Timber.d("Kcp ShowLogo Failure")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLogo", e, "Checkout")
        }
    }

    /**
     * Must equal the paymentType stored in PreferenceManager for setRemoteKcpLogos to find a
     * match; the factory's isKcpCC also routes this value to this handler.
     */
    open fun getKCPPaymentType(): String = "Adyen_KCP_CreditCard"

}
