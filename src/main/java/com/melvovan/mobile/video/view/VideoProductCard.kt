/*
 * Shows one product from a video as a card with image, title, prices, a tap-through and an
 * add-to-cart button. The card is built once, then filled by setProduct. setProduct can run again
 * for a new product: it first resets the cart button, then binds each price view, and replaces
 * both click listeners. Both listeners read isFromPDP, which each setProduct call overwrites, for
 * analytics and for navigation.
 */
package com.melvovan.mobile.video.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.LayoutVideoProductCardBinding
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.Resource
import com.melvovan.mobile.commons.utils.cart.cartResourceService
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.VideoProductModel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class VideoProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    val binding = LayoutVideoProductCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Checked once at construction; later setProduct calls use this value.
     */
    private val nightMode = UiModeUtils.isNightMode(context)
    private var isFromPDP = false
    /**
     * Keeps the initial cart drawable so setProduct can restore it after a success swapped in
     * another icon.
     */
    private val addToCartIcon = binding.ivAddToCart.drawable

    init {
        // mutate() keeps the alpha change from reaching other views that share this drawable's
        // state; 230 of 255 is about 90% opaque.
        binding.root.background.mutate().alpha = 230
    }

    fun setProduct(videoProduct: VideoProductModel, isFromPDP: Boolean): VideoProductCard {
        this.isFromPDP = isFromPDP
        with(binding) {
            // Undoes the success icon and disabled state from a previous product bound to this
            // card.
            ivAddToCart.setImageDrawable(addToCartIcon)
            ivAddToCart.isEnabled = true
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                context,
                videoProduct.productImageUrl,
                ivProdImage,
            )

            tvProdTitle.text = videoProduct.productLabel

            tvPricePrimary.apply {
                if (videoProduct.primaryPrice.isNotNullOrBlank()) {
                    visibility = VISIBLE
                    text = videoProduct.primaryPrice
                    // A null strike flag counts as false, and the flag is cleared explicitly so a
                    // reused view does not keep an old strike-through.
                    setStrikeThrough(this, videoProduct.primaryPriceIsStrike == true)
                    // The model's dark or light color string is parsed with Color.parseColor,
                    // which throws on a malformed string; a null string falls back to
                    // ColorTextPrimary.
                    if (nightMode) {
                        setTextColor(
                            videoProduct.primaryPriceDarkColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(context, R.color.ColorTextPrimary),
                        )
                    } else {
                        setTextColor(
                            videoProduct.primaryPriceColor?.let { Color.parseColor(it) }
                                ?: ContextCompat.getColor(context, R.color.ColorTextPrimary),
                        )
                    }
                } else {
                    visibility = GONE
                }
            }

            tvPriceSecondary.apply {
                if (videoProduct.secondaryPrice.isNotNullOrBlank()) {
                    visibility = VISIBLE
                    text = videoProduct.secondaryPrice
                    // The secondary price is always struck through when present.
                    setStrikeThrough(this, true)
                } else {
                    visibility = GONE
                }
            }

            tvPriceDetail.apply {
                // seePriceInCart takes priority: when both texts are present, only seePriceInCart
                // is shown, in the primary color; saveInCart uses the secondary color.
                if (videoProduct.seePriceInCart.isNotNullOrBlank()) {
                    visibility = VISIBLE
                    text = videoProduct.seePriceInCart
                    setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
                } else if (videoProduct.saveInCart.isNotNullOrBlank()) {
                    visibility = VISIBLE
                    text = videoProduct.saveInCart
                    setTextColor(ContextCompat.getColor(context, R.color.ColorSecondary))
                } else {
                    visibility = GONE
                }
            }

            root.setOnClickListener {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_CLICK_PRODUCT_CARD_IN_VIDEO)
                        .withBundle(
                            Bundle().apply {
                                putBoolean("from_pdp", isFromPDP)
                            },
                        )
                        .build(),
                )
                // From a product page, the click only closes the hosting Activity; a non-Activity
                // context makes it do nothing.
                if (isFromPDP) {
                    // Opened from a product page: closing the player returns to it
                    (context as? Activity)?.apply {
                        finish()
                    }
                } else {
                    context?.let { it ->
                        videoProduct.productId?.let { id: String ->
                            if (id.isNotBlank()) {
                                GlobalContext.get().get<ProductService>()
                                    .startProductDetailActivity(it, id, location = "video product card")
                            }
                        }
                    }
                }
            }

            ivAddToCart.setOnClickListener {
                val productId = videoProduct.productId
                // The click is ignored without a non-blank id or when the host is not a
                // FragmentActivity, since the coroutine needs its lifecycleScope.
                if (productId.isNullOrBlank()) return@setOnClickListener
                val activity = context as? FragmentActivity ?: return@setOnClickListener
                // The add-to-cart flow is collected in the activity's lifecycle scope, so it is
                // cancelled when the activity is destroyed.
                activity.lifecycleScope.launch {
                    // Adds exactly one unit of this product.
                    cartResourceService.addToCart(
                        sourceModule = "VideoProductCard",
                        locationDetail = "video product card",
                        products = *arrayOf(AddToCartRequestBody.Product(productId, 1, null, null)),
                    ).collect { addToCartResource ->
                        when (addToCartResource) {
                            is Resource.Success -> {
                                var message = activity.getString(R.string.ids_added_to_cart)
                                VideoPlayerActivity.showGreenHouseToastView(activity, message, ToastGeneral)
                                binding.ivAddToCart.setImageResource(R.drawable.myacc_ic_add_to_cart_success)
                                // Disabling blocks repeat adds until setProduct binds a product
                                // again.
                                binding.ivAddToCart.isEnabled = false
                                AnalyticsUtil.getInstance().logNewRelicEvent(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.E_CLICK_ATC_IN_VIDEO)
                                        .withBundle(
                                            Bundle().apply {
                                                putBoolean("from_pdp", isFromPDP)
                                            },
                                        )
                                        .build(),
                                )
                                AnalyticsUtil.getInstance().logOptimizelyEvent(
                                    AnalyticsEvent.Builder().asName("catalog_add_to_cart").build(),
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
        // Returns the card so callers can chain the call.
        return this
    }

    /**
     * OR sets only the strike bit, and AND with its inverse clears only that bit, so the view's
     * other paint flags are left unchanged.
     */
    private fun setStrikeThrough(textView: TextView, enable: Boolean) {
        var flags = textView.getPaintFlags()
        if (enable) {
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            flags = flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        textView.setPaintFlags(flags)
    }
}
