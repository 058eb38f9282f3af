/*
 * Binds free-shipping add-on product cards in a list and forwards taps on them. setup attaches
 * both click listeners once per view holder, and onBind fills in image, name, rating and price for
 * each item in that order. Click handlers look up the item by the holder's current adapter
 * position at tap time, so recycled holders act on the item they now show. Card taps record
 * tracking and open product detail. Cart icon taps record tracking and hand a numeric product id
 * to the injected AddonFreeShippingIntent. Every step catches its own exceptions and reports them
 * under its method name, so one failure leaves the rest of the row bound.
 */
package com.melvovan.mobile.prepay.cart.freeshippingaddon

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.ProductCarouselModel
import com.melvovan.mobile.prepay.cart.similarproduct.BindingAdapter
import com.melvovan.mobile.prepay.carticl.ui.views.BindingViewHolder
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.asFreeShippingAddOnItemBundle
import com.melvovan.mobile.prepay.databinding.ItemFreeShippingAddOnProductBinding
import com.melvovan.mobile.prepay.util.setDrawable

/**
 * addonFreeShippingIntent may be null; cart icon taps then only record tracking.
 */
class AddOnProductsAdapter(private val addonFreeShippingIntent: AddonFreeShippingIntent?) :
    BindingAdapter<ItemFreeShippingAddOnProductBinding, ProductCarouselModel>() {

    override fun getLayoutId(): Int {
        return try {
            R.layout.item_free_shipping_add_on_product
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLayoutId", e, "Checkout"
            )
            0
        }
    }

    override fun getInflateBinding(): ((LayoutInflater, ViewGroup, Boolean) -> ItemFreeShippingAddOnProductBinding)? {
        return try {
            ItemFreeShippingAddOnProductBinding::inflate
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getInflateBinding", e, "Checkout"
            )
            null
        }
    }

    override fun setup(viewHolder: BindingViewHolder<ItemFreeShippingAddOnProductBinding>) {
        try {
            super.setup(viewHolder)
            // Listeners are attached here, once per holder, rather than in onBind, so rebinding
            // does not register them again.
            setClickListener(viewHolder)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setup", e, "Checkout"
            )
        }
    }

    override fun onBind(
        binding: ItemFreeShippingAddOnProductBinding, item: ProductCarouselModel
    ) {
        try {
            with(item) {
                loadProductImage(binding, this)
                setProductName(binding, this)
                setRating(binding, this)
                setPrice(binding, this)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onBind", e, "Checkout"
            )
        }
    }

    private fun setClickListener(holder: BindingViewHolder<ItemFreeShippingAddOnProductBinding>) {
        try {
            holder.binding.apply {
                root.setOnClickListener { view ->
                    try {
                        // bindingAdapterPosition is read at tap time; the null-safe let skips the
                        // click when getItem yields no item.
                        getItem(holder.bindingAdapterPosition)?.let {
                            CartTrackingUtils.recommendationsSelectItemAB("free shipping")
                            // Positions are 0-based, so +1 gives a 1-based rank for the tracking
                            // bundle and the product index; a null bundle is replaced by an empty
                            // one.
                            CartUtils.goToProductDetail(
                                view.context,
                                "cart free shipping recommendation",
                                it.asFreeShippingAddOnItemBundle(
                                    holder.bindingAdapterPosition + 1,
                                    "cart free shipping recommendation",
                                ) ?: android.os.Bundle(),
                                AddToCartRequestBody.Product(
                                    it.productId ?: "",
                                    1,
                                    index = holder.bindingAdapterPosition + 1L,
                                    price = it.discountedPrice
                                )
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setClickListener${"$"}lambda${"$"}0", e, "Checkout"
                        )
                    }
                }
                cartImage.setOnClickListener {
                    try {
                        val item = getItem(holder.bindingAdapterPosition)
                        // A null or non-numeric product id skips both tracking and the add-to-cart
                        // call. The index passed to addToCart is the raw 0-based position.
                        item?.productId?.toIntOrNull()?.let {
                            CartTrackingUtils.recommendationsAddToCartAB("free shipping")
                            addonFreeShippingIntent?.addToCart(
                                it,
                                "cart free shipping recommendation",
                                holder.bindingAdapterPosition
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setClickListener${"$"}lambda${"$"}2", e, "Checkout"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setClickListener", e, "Checkout"
            )
        }
    }

    private fun setPrice(
        binding: ItemFreeShippingAddOnProductBinding, item: ProductCarouselModel
    ) {
        try {
            val discountedPrice = item.discountedPrice
            val listPrice = item.listPrice
            val context = binding.priceContainer.context
            // Visibility is decided with a null discount type, so only the list and discounted
            // prices matter here; the type is applied only when rendering.
            if (isPriceContainerVisible(
                    context, PriceModel(discountedPrice, listPrice, null)
                )
            ) {
                binding.priceContainer.isVisible = true

                val discountType = item.discountType?.toInt()
                // A discount type of 0 with special deal info present is rendered as type 1; any
                // other type, including null, passes through unchanged.
                val type =
                    if (discountType == 0 && item.specialDealInfo != null) 1 else item.discountType
                val priceInfo = getDiscountPriceViewInfo(
                    context, PriceModel(
                        discountedPrice, listPrice, type
                    ), NonBusinessUtils.getColor(
                        context, R.color.FlagColorBgSpecial
                    ), 4
                )
                binding.discountPrice.setDiscountInfo(priceInfo?.discountInfo)
                binding.listPrice.setDiscountInfo(priceInfo?.listInfo)
            } else {
                binding.priceContainer.isGone = true
            }
            // The cart icon is set whether or not the prices are shown.
            binding.cartImage.setDrawable(R.drawable.icon_wish_list_add_to_cart_filled)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setPrice", e, "Checkout"
            )
        }
    }

    private fun setRating(
        binding: ItemFreeShippingAddOnProductBinding, item: ProductCarouselModel
    ) {
        try {
            val rating = item.rating
            // A missing count is treated as 0, so the row stays hidden unless there is at least
            // one rating and a non-empty rating value.
            val ratingCount = item.ratingCount ?: 0
            val ratingContainer = binding.ratingContainer
            if (ratingCount > 0 && !StringUtil.isNullOrEmpty(rating)) {
                val context = ratingContainer.context
                if (isNewRatingStarEnable()) {
                    val drawable = StarUtil.getNewRatingDrawable(context, rating)
                    // Clears any image left from an earlier binding, so only the background star
                    // drawable shows.
                    binding.ratingImg.setImageDrawable(null)
                    binding.ratingImg.background = drawable
                } else {
                    val drawable = StarUtil.getRatingDrawable(context, rating)
                    binding.ratingImg.setImageDrawable(drawable)
                }
                // Shows the number of ratings, not the rating value itself.
                binding.rating.text = ratingCount.toString()
                ratingContainer.isVisible = true
            } else {
                ratingContainer.isGone = true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setRating", e, "Checkout"
            )
        }
    }

    private fun setProductName(
        binding: ItemFreeShippingAddOnProductBinding, item: ProductCarouselModel
    ) {
        try {
            binding.productInfoText.text = item.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setProductName", e, "Checkout"
            )
        }
    }

    private fun loadProductImage(
        binding: ItemFreeShippingAddOnProductBinding, item: ProductCarouselModel
    ) {
        try {
            binding.prodInfoImg.apply {
                // The placeholder and loading state are set first, so a recycled view does not
                // keep the previous product's image while the new one loads.
                setImageResource(R.drawable.icon_placeholder_small)
                setLoadingState()
                // The URL is built only when both the part number and the image index are present;
                // otherwise no image URL is requested.
                ifAllNotNull(
                    item.partNumberKt, item.primaryImageIndex
                ) { pn, index ->
                    try {
                        val image = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                            pn, index.toInt()
                        )
                        this.setImageUrl(context, image)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "loadProductImage${"$"}lambda${"$"}4", e, "Checkout"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "loadProductImage", e, "Checkout"
            )
        }
    }

    private fun isPriceContainerVisible(
        context: Context, data: PriceModel?
    ): Boolean {
        return try {
            // A null model means there are no prices to show; getDiscountPriceViewInfo decides the
            // texts.
            val discountPriceViewInfo = getDiscountPriceViewInfo(context, data ?: return false)
            // The container is hidden only when both the list and discount texts are empty; one
            // non-empty text is enough to show it.
            if (TextUtils.isEmpty(discountPriceViewInfo?.listInfo?.text) && TextUtils.isEmpty(
                    discountPriceViewInfo?.discountInfo?.text
                )
            ) {
                return false
            }
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isPriceContainerVisible", e, "Checkout"
            )
            false
        }
    }
}
