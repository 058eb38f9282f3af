/*
 * Backs a list of similar products, where each row shows an image, a name, a rating and a price.
 * updateItems replaces the adapter's own list and redraws every row. onBindViewHolder looks up the
 * item at the given position and passes the row binding to four helpers, each of which fills one
 * part of the row. A row click looks up the item at the holder's current position and hands it to
 * onItemClick. Each step sends exceptions to HandleExceptionUtils; holder creation also rethrows
 * them.
 */
package com.melvovan.mobile.prepay.mylist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.BindingViewHolder
import com.melvovan.mobile.prepay.databinding.CheckoutLinearProductListSimilarItemBinding
import com.melvovan.mobile.prepay.mylist.ext.isPriceContainerVisible

class SimilarItemsAdapter : RecyclerView.Adapter<SimilarItemsAdapter.Holder>() {

    /**
     * Read at click time, so it can be set or replaced at any point; while null, clicks do
     * nothing.
     */
    var onItemClick: ((SimilarProductJsonModel) -> Unit)? = null

    /**
     * Filled only by updateItems, which copies the given elements, so later changes to the
     * caller's list are not seen until the next update.
     */
    private val items = mutableListOf<SimilarProductJsonModel>()

    fun updateItems(items: List<SimilarProductJsonModel>) {
        try {
            this.items.clear()
            this.items.addAll(items)
            // Full refresh with no diffing, so every visible row binds again.
            notifyDataSetChanged()
        } catch (e: Exception){
            HandleExceptionUtils.handleException("updateItems", e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        try {
            val binding = CheckoutLinearProductListSimilarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = Holder(binding)
            binding.root.setOnClickListener {
                try {
                    // The position is read when the click happens rather than at creation, because
                    // a holder is reused for other positions. A position of -1 or one past the end
                    // gives null, and the click is dropped.
                    val item = items.getOrNull(holder.adapterPosition) ?: return@setOnClickListener
                    onItemClick?.invoke(item)
                } catch (e: Exception){
                    HandleExceptionUtils.handleException("onCreateViewHolder\$lambda\$0", e)
                }
            }
            return holder
        } catch (e: Exception){
            HandleExceptionUtils.handleException("onCreateViewHolder", e)
            // Rethrowing lets the failure reach the framework instead of being hidden here.
            throw e
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            // An out-of-range position returns before any helper runs, leaving the row's views as
            // they were.
            val item = items.getOrNull(position) ?: return
            val b = holder.binding
            loadProductImage(b, item)
            setProductName(b, item)
            setRating(b, item)
            setPrice(b, item)
        } catch (e: Exception){
            HandleExceptionUtils.handleException("onBindViewHolder", e)
        }
    }

    private fun setPrice(b: CheckoutLinearProductListSimilarItemBinding, item: SimilarProductJsonModel) {
        try {
            val finalPrice: String? = item.discountedPrice
            val listPrice: String? = item.listPrice
            val context = b.customPriceContainer.context
            // Visibility is checked first with a model that has no discount type. When it fails,
            // the container is hidden and the rest is skipped.
            if (!isPriceContainerVisible(context, PriceModel( finalPrice, listPrice, null))) {
                b.priceContainer.isVisible = false
                return
            }
            b.priceContainer.isVisible = true

            // For example, type 0 with specialDealInfo present becomes 1, type 0 without it stays
            // 0, and null stays null.
            val discountType: Int? = if (item.discountType == 0 && item.specialDealInfo != null)
                1 else item.discountType

            val isShowSeePriceInCart: Boolean = item.isInCartDiscount ?: false
            // True whenever the local switch is on, whatever the item says. Otherwise it needs
            // both the LD switch and the item's isInCartDiscount, where null counts as false.
            val seePriceInCartSwitchStatusValue = SeePriceInCartUtils
                .switchFeatureOfSeePriceInCartLocally()||
                ( SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD()&&
                isShowSeePriceInCart)

            val priceModel = PriceModel(
                finalPrice,
                listPrice,
                discountType,
                isInCartDiscount = seePriceInCartSwitchStatusValue
            )
            // The same flag drives both the message and the price model, so the two always agree.
            b.customPriceContainer.setShowMessageOfSeePriceInCart(seePriceInCartSwitchStatusValue)
            b.customPriceContainer.updatePriceView(
                priceModel,
                NonBusinessUtils.getColor(context, R.color.heavy_red)
            )
        } catch (e: Exception){
            HandleExceptionUtils.handleException("setPrice", e)
        }
    }

    private fun setRating(b: CheckoutLinearProductListSimilarItemBinding, item: SimilarProductJsonModel) {
        try {
            val rating: String? = item.rating
            val ratingNumber = NumberUtil.parseString2Int(item.ratingCount)
            val ratingContainer = b.ratingContainer
            // The row shows only when the parsed count is above 0 and the rating text is
            // non-empty. For example, a count of "0" or an empty rating hides the whole container.
            if (ratingNumber > 0 && !StringUtil.isNullOrEmpty(rating)) {
                val context = ratingContainer.context
                if (isNewRatingStarEnable()) {
                    val drawable = StarUtil.getNewRatingDrawable(context, rating)
                    // The image is cleared because this style draws the stars as the background.
                    // Without it, a reused row could still show an old foreground drawable on top.
                    b.ratingImg.setImageDrawable(null)
                    b.ratingImg.background = drawable
                } else {
                    val drawable = StarUtil.getRatingDrawable(context, rating)
                    b.ratingImg.setImageDrawable(drawable)
                }
                // Shows the raw ratingCount text, not the parsed number.
                b.rating.text = item.ratingCount
                ratingContainer.isVisible = true
            } else {
                ratingContainer.isVisible = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e)
        }
    }

    private fun setProductName(b: CheckoutLinearProductListSimilarItemBinding, item: SimilarProductJsonModel) {
        try {
            b.productInfoText.text = item.name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductName", e)
        }
    }

    private fun loadProductImage(b: CheckoutLinearProductListSimilarItemBinding, item: SimilarProductJsonModel) {
        try {
            val productImage = b.prodInfoImg
            // The placeholder and loading state are set on every bind, so a reused row never keeps
            // the previous product's image. They remain when no URL can be built.
            productImage.setImageResource(R.drawable.icon_placeholder_small)
            productImage.setLoadingState()
            // The block runs only when both partNumber and primaryImageIndex are non-null.
            ifAllNotNull(item.partNumber, item.primaryImageIndex) { pn, index ->
                try {
                    val url = ImageUtil.assembleImageURLFromPartNumberAndIndex(pn, index)
                    productImage.setImageUrl(productImage.context, url)
                }catch (e: Exception) { HandleExceptionUtils.handleException("invoke", e) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadProductImage", e)
        }
    }

    override fun getItemCount() : Int {
        // If reading the size throws, 0 is returned so the list shows no rows.
        return try { items.size }catch (e: Exception){ HandleExceptionUtils.handleException("getItemCount", e); 0 }
    }

    class Holder(binding: CheckoutLinearProductListSimilarItemBinding)
        : BindingViewHolder<CheckoutLinearProductListSimilarItemBinding>(binding)
}
