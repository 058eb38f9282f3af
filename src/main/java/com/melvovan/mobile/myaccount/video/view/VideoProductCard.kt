/*
 * Renders one product as an overlay card for a video: image, title, up to two prices and an
 * optional in-cart note, plus two tap targets. setProduct fills every view from a
 * VideoProductModel and rebinds both click listeners each time it runs, so one card can be rebound
 * to a different product. A tap on the card logs an analytics event and opens the product deep
 * link. The cart icon adds one unit, shows a toast and locks itself. Each step is wrapped in
 * runCatching and reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.video.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutVideoProductCardBinding
import com.melvovan.mobile.myaccount.util.GreenHouseToastView
import com.melvovan.mobile.service.myaccount.VideoProductModel
import com.melvovan.mobile.service.prepay.model.Module

class VideoProductCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated with this card as its attached parent, so the card's own FrameLayout
     * holds the inflated views.
     */
    private val binding: LayoutVideoProductCardBinding = LayoutVideoProductCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Night mode is read once here, so the price colour choice follows the mode at construction
     * time, not the mode when setProduct runs.
     */
    private val nightMode: Boolean = UiModeUtils.isNightMode(context)
    /**
     * Keeps the layout's original cart drawable so setProduct can restore it after an earlier add
     * swapped in the success icon.
     */
    private val addToCartIcon = binding.ivAddToCart.drawable

    init {
        // mutate() gives this view its own drawable state before alpha is set to 230 of 255. Other
        // views using the same background resource keep their own alpha.
        binding.root.background.mutate().alpha = 230
    }

    /**
     * Returns the binding, or null if reading it throws.
     */
    fun getBinding() = runCatching { binding }.onFailure { HandleExceptionUtils.handleException("getBinding", it) }.getOrNull()

    /**
     * Returns this card on success. If any step throws, it returns null, and fields after the
     * failing step keep their previous values.
     */
    fun setProduct(videoProduct: com.melvovan.mobile.service.myaccount.VideoProductModel): VideoProductCard? = runCatching {
        // Resets the cart button before binding, because a previous successful add left it
        // disabled with the success icon.
        binding.ivAddToCart.setImageDrawable(addToCartIcon)
        binding.ivAddToCart.isEnabled = true
        ImageLoadHolder.instance.loadImageWithPlaceHolder(context, videoProduct.productImageUrl, binding.ivProdImage)
        binding.tvProdTitle.text = videoProduct.productLabel
        binding.tvPricePrimary.apply {
            if (videoProduct.primaryPrice.isNotNullOrBlank()) {
                visibility = VISIBLE
                text = videoProduct.primaryPrice
                // A null flag counts as false, so the price is drawn without a strike.
                setStrikeThrough(videoProduct.primaryPriceIsStrike == true)
                if (nightMode) {
                    // The colour strings go through Color.parseColor. A malformed value throws,
                    // and the outer runCatching ends setProduct there, so the click listeners are
                    // not rebound. A null colour falls back to ColorTextPrimary.
                    setTextColor(videoProduct.primaryPriceDarkColor?.let { Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.ColorTextPrimary))
                } else {
                    setTextColor(videoProduct.primaryPriceColor?.let { Color.parseColor(it) } ?: ContextCompat.getColor(context, R.color.ColorTextPrimary))
                }
            } else visibility = GONE
        }
        binding.tvPriceSecondary.apply {
            if (videoProduct.secondaryPrice.isNotNullOrBlank()){
                visibility = VISIBLE
                text = videoProduct.secondaryPrice
                // The secondary price is always struck through, whatever flags the model has.
                setStrikeThrough(true)
            } else visibility = GONE
        }
        binding.tvPriceDetail.apply {
            // The first non-blank branch wins. If both seePriceInCart and saveInCart are set, only
            // seePriceInCart is shown, in the primary colour.
            when {
                videoProduct.seePriceInCart.isNotNullOrBlank() -> {
                    visibility = VISIBLE
                    text = videoProduct.seePriceInCart
                    setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
                }
                videoProduct.saveInCart.isNotNullOrBlank() -> {
                    visibility = VISIBLE
                    text = videoProduct.saveInCart
                    setTextColor(ContextCompat.getColor(context, R.color.ColorSecondary))
                }
                else -> visibility = GONE
            }
        }
        binding.root.setOnClickListener {
            runCatching {
                AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_CLICK_PRODUCT_CARD_IN_VIDEO).build())
                // If the context is not a FragmentActivity, the cast yields null and that null is
                // what the router receives.
                DeepLinkRouter.startActivityByUri(context as? FragmentActivity, videoProduct.productPageDeeplink)
            }.onFailure { HandleExceptionUtils.handleException("setProduct\$lambda\$4", it) }
        }
        binding.ivAddToCart.setOnClickListener {
            runCatching {
                // A null or blank productId, or a context that is not a FragmentActivity, makes
                // the tap do nothing. Otherwise one unit is sent under Module.OrderDetail.
                videoProduct.productId?.let {
                    if (it.isNotBlank()) {
                        (context as? FragmentActivity)?.let {activity ->
                            CartManager.addToCartRequestListWithCallback(activity, listOf(ProductModel(it.toString(), "1")), Module.OrderDetail) {
                                // Runs when CartManager invokes the callback. It shows the toast,
                                // swaps in the success icon and disables the button until the next
                                // setProduct.
                                runCatching {
                                    GreenHouseToastView.showGreenHouseToastView(activity, activity.getString(R.string.ids_added_to_cart), ToastGeneral)
                                    binding.ivAddToCart.setImageResource(R.drawable.myacc_ic_add_to_cart_success)
                                    binding.ivAddToCart.isEnabled = false
                                    //report new relic event
                                    AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_CLICK_ATC_IN_VIDEO).build())
                                }.onFailure { HandleExceptionUtils.handleException("setProduct\$lambda\$7\$lambda\$6\$lambda\$5", it) }
                            }
                        }
                    }
                }
            }.onFailure { HandleExceptionUtils.handleException("setProduct\$lambda\$7", it) }
        }
        // Returning the card lets callers chain calls on the result.
        this
    }.onFailure { HandleExceptionUtils.handleException("setProduct", it) }.getOrNull()

    private fun TextView.setStrikeThrough(enable: Boolean) = runCatching {
        // OR with STRIKE_THRU_TEXT_FLAG sets only that bit. AND with its inverse clears only that
        // bit. Other paint flags, such as anti-aliasing, are kept.
        paintFlags = if (enable) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }.onFailure { HandleExceptionUtils.handleException("setStrikeThrough", it) }
}
