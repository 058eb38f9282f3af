/*
 * Shows the related products on the product detail page, one card per
 * RecommendationRelatedProduct, with name, image, prices, stock label and rating row.
 * onBindViewHolder passes each item and its position to ItemViewHolder.setContent, which fills the
 * card and sets a click handler that first calls the caller's ProductClickListener and then logs a
 * select-item analytics event. When the adapter is attached, it gives a resize lambda to
 * resizeHeight that makes each cut-off "see price in cart" label taller. Each callback reports
 * exceptions to HandleExceptionUtils, and all but onCreateViewHolder then swallow them, so a
 * failing item leaves its card partly filled.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ProductShopHListItemForRvBinding
import com.melvovan.mobile.product.ext.resizeHeight

/**
 * relatedProducts is read by position on each bind and its size is the item count, so it must not
 * change without the adapter being notified.
 */
class PdpRelatedProductAdapter(
    private val mContext: Context,
    private val relatedProducts: List<RecommendationRelatedProduct>,
    private val productClickListener: ProductClickListener,
) : RecyclerView.Adapter<PdpRelatedProductAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        try {
            val binding = ProductShopHListItemForRvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            // RecyclerView takes no null holder, so a failed inflate is rethrown to the caller.
            throw e
        }
    }

    /**
     * If reading the size throws, the count stays 0 and the list shows as empty.
     */
    override fun getItemCount(): Int {
        var count = 0
        try {
            count = relatedProducts.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
        }
        return count
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        try {
            super.onAttachedToRecyclerView(recyclerView)
            // maxHeight is captured by the lambda and kept across its calls. For example, two
            // cut-off labels measured at 40 with a lineHeight of 20: the first call gives
            // maxHeight 60 and returns 20, and the second sets 60 and returns 0.
            var maxHeight = 0
            // The lambda finds the see_price_in_cart label in the given view and returns the
            // pixels it added to the label's height. It returns 0 when it added nothing, when the
            // view has no such label, or when something throws.
            val action: (View) -> Int = handler@{ binding ->
                try {
                    val tag = binding.findViewById<TextView>(R.id.see_price_in_cart) ?: return@handler 0
                    // A label counts as cut off when its text, measured with its own paint, is
                    // wider than its measured width. An unmeasured label has width 0, so any
                    // non-empty text counts.
                    val isLabelCutOff = tag.paint.measureText(tag.text.toString()) > tag.measuredWidth
                    // 检测标签是否超出父容器的宽度
                    var increaseH = 0
                    if (tag.isVisible && isLabelCutOff) {
                        val layoutParams = tag.layoutParams
                        if (maxHeight < tag.measuredHeight) {
                            increaseH = tag.lineHeight
                            maxHeight = tag.measuredHeight + increaseH
                        }
                        // Every visible cut-off label gets the shared maxHeight, even when it adds
                        // no height itself.
                        layoutParams.height = maxHeight
                        tag.layoutParams = layoutParams
                        return@handler increaseH
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onAttachedToRecyclerView\$lambda\$0", e, "Product")
                }
                return@handler 0
            }
            recyclerView.resizeHeight(action)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAttachedToRecyclerView", e, "Product")
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
    ) {
        try {
            holder.setContent(relatedProducts[position], position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    inner class ItemViewHolder(
        val binding: ProductShopHListItemForRvBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setContent(
            productModel: RecommendationRelatedProduct,
            index: Int,
        ) {
            try {
                val binding = this.binding
                val context = binding.root.context
                // The part number and id are stored as tags because onProductClicked receives only
                // the clicked view.
                binding.productInfoItem.setTag(R.id.prod_part_num, productModel.partNumber)
                binding.productInfoItem.setTag(R.id.prod_id, productModel.id)
                binding.productInfoItem.setOnClickListener { v ->
                    try {
                        productClickListener.onProductClicked(v)
                        // The logged position is index + 1, so the first card reports 1. The same
                        // list label is passed for both name arguments.
                        val eventBuilder =
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                .withBundle(
                                    AnalyticsBundleFactory.getSelectItemEventParams(
                                        "pdp customers also viewed",
                                        "pdp customers also viewed",
                                        productModel,
                                        index + 1,
                                    ),
                                ).build()
                        AnalyticsUtil.getInstance()
                            .logEvent(eventBuilder)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setContent\$lambda\$0\$0", e, "Product")
                    }
                }
                binding.productInfoText.text = productModel.name
                // A null flag counts as false.
                val isDiscountAtCheckout = productModel.isInCartDiscount ?: false
                val isOutOfStock = productModel.outOfStock ?: false
                val isSaveInCart = productModel.discountDisplayType == DiscountDisplayType.SaveInCart.type
                // Out-of-stock items never ask for the label. Otherwise the local switch alone
                // turns it on, while the OnLD switch also needs isInCartDiscount to be true.
                val showSeePriceInCart =
                    !isOutOfStock &&
                        (
                            SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() ||
                                (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isDiscountAtCheckout)
                        )
                // For SaveInCart items the list price is passed in both price slots. Other types
                // pass the discounted price first.
                val model =
                    PriceModel(
                        if (isSaveInCart) productModel.listPrice else productModel.discountedPrice,
                        productModel.listPrice,
                        productModel.discountType,
                        showSeePriceInCart,
                        productModel.outOfStock,
                    )
                val pricesInfo = getDiscountPriceViewInfo(context, model)
                // A null pricesInfo hides the label and passes null to both setDiscountInfo calls.
                binding.seePriceInCart.isVisible = pricesInfo?.seePriceInCartLabelVisible == true
                binding.discountPrice.setDiscountInfo(pricesInfo?.discountInfo)
                binding.listPrice.setDiscountInfo(pricesInfo?.listInfo)

                binding.stockStatus.apply {
                    // A discontinued item sets the text first, but the outOfStock branch below can
                    // overwrite it; a null or false outOfStock hides the view unless the item is
                    // discontinued.
                    productModel.discontinued?.takeIf { it }?.let {
                        text = resources.getString(R.string.ids_msg_discontinued)
                        isVisible = true
                    }
                    productModel.outOfStock?.takeIf { it }?.let {
                        text = resources.getString(R.string.ids_msg_out_of_stock)
                        isVisible = true
                    } ?: run {
                        isVisible = productModel.discontinued == true
                    }
                }

                ImageLoadHolder
                    .instance
                    .loadImageWithPlaceHolder(
                        mContext,
                        productModel.productImageMobile,
                        binding.prodInfoImg,
                    )
                // A null or zero rating count hides the whole rating row.
                if (productModel.ratingCount == null || productModel.ratingCount == 0) {
                    // A null or zero rating count hides the whole rating row, including the stars.
                    binding.pdpRatingContainer.visibility = View.GONE
                } else {
                    binding.pdpRatingContainer.visibility = View.VISIBLE
                    binding.rating.text = productModel.ratingCount.toString()
                    binding.ratingImg.apply {
                        val rating = productModel.rating
                        // With the new star style, the image is cleared and the stars are set as
                        // the background. A null rating is passed as the text "null".
                        if (isNewRatingStarEnable()) {
                            setImageDrawable(null)
                            background = StarUtil.getNewRatingDrawable(context, rating.toString())?.starSize(16)
                        } else if (rating != null) {
                            // The old style falls back to the stars_0 drawable when rating is
                            // null.
                            setImageDrawable(StarUtil.getRatingDrawable(mContext, rating.toString()))
                        } else {
                            setImageDrawable(Utils.getDrawable(mContext, R.drawable.stars_0))
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setContent", e, "Product")
            }
        }
    }

    /**
     * onProductClicked runs before the analytics event is logged. It gets the card view that
     * carries the prod_part_num and prod_id tags.
     */
    interface ProductClickListener {
        fun onProductClicked(v: View)
    }
}
