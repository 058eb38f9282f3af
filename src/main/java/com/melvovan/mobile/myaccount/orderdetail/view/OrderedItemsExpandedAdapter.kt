/*
 * Binds a list of ordered products into expanded order-detail rows, styling each row by the
 * order's status code and the item's own status. onBindViewHolder runs the image, detail,
 * buy-again and price binders in turn, then wires a row tap to product detail. Cancelled states
 * grey the text and route image loading through a listener; other states load the image directly
 * with a placeholder. Buy-again and write-review listeners call back into the internal navigation
 * methods, which act only when the context is a BaseActivity.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemOrderedProductListExpandedBinding
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.myaccount.util.setBoldSpan
import com.melvovan.mobile.myaccount.util.setBoldeStrikeThrough
import com.melvovan.mobile.service.prepay.model.Module

/**
 * products and statusCode are read on every bind and are not reassigned in this class. mContext
 * may be null, so resource strings are fetched through a safe call.
 */
class OrderedItemsExpandedAdapter(
    internal val mContext: Context?,
    private var products: List<ProductJsonModel>,
    private var statusCode: Int?,
) : RecyclerView.Adapter<OrderedItemsExpandedAdapter.OrderedItemsViewHolder>() {
    /**
     * Caches the row's views. imageOwner records the product last bound to this holder, which lets
     * an asynchronous image callback tell whether the holder still belongs to that product.
     */
    class OrderedItemsViewHolder(binding: ItemOrderedProductListExpandedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var root: View = itemView
        val productImage: ImageView = binding.orderedItemsProductImage
        val productTitle: TextView = binding.orderedItemsProductTitleField
        val productQty: TextView = binding.orderedItemsProductQtyField
        val productDelivery: TextView = binding.orderedItemsProductDeliveryField
        val listProductPrice: TextView = binding.orderedItemsListPrice
        val discountProductPrice: TextView = binding.orderedItemsDiscountedPrice
        val totalProductPrice: TextView = binding.orderedItemsProductTotalPriceField
        val buyAgainButton: TextView = binding.orderedItemsBuyAgainField
        val writeReviewButton: TextView = binding.orderedItemsWriteReviewField

        val orderDetailCancelReasonContainer: View = binding.orderDetailProductCancelReasonFlField
        var imageOwner: ProductJsonModel? = null
    }

    override fun onBindViewHolder(
        holder: OrderedItemsViewHolder,
        position: Int,
    ) {
        // getItemCount returns products.size, so an empty list yields no rows and this guard is
        // normally not reached.
        if (products.isEmpty()) return
        val product = products[position]
        bindProductImage(holder, product)
        bindProductDetails(holder, product)
        bindBuyAgain(holder, product)
        bindPrice(holder, product)
        holder.root.setOnClickListener { navigateToProductDetail(product.pid) }
        // The cancel-reason area is shown only when the whole order is not cancelled and this
        // item's status is the item-cancel code. In every other combination it is hidden.
        if ((statusCode == OrderStatus.ORDER_STATUS_CANCELLED.statusCode || product.status != OrderStatus.ORDER_ITEM_CANCEL.statusCode)) {
            holder.orderDetailCancelReasonContainer.visibility = View.GONE
        } else {
            holder.orderDetailCancelReasonContainer.visibility = View.VISIBLE
        }
        // The ripple foreground is applied on every bind, including for recycled holders.
        RippleUtil.setForeground(mContext, holder.itemView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderedItemsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemOrderedProductListExpandedBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return OrderedItemsViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    private fun bindPrice(
        holder: OrderedItemsViewHolder,
        product: ProductJsonModel,
    ) {
        // The discount is kept only when it is non-empty and differs from listPrice. A non-null
        // value switches the row to discounted display.
        val discountPct =
            product.discountPct?.takeIf { pct ->
                pct.isNotEmpty() && (pct != product.listPrice)
            }
        // The emphasis color for the price span is gray6 for cancelled states, heavy_red when
        // discounted and zep_grey_1 otherwise. Cancellation wins over discount.
        val priceTextColor =
            if ((statusCode != null && statusCode == OrderStatus.ORDER_STATUS_CANCELLED.statusCode) ||
                (statusCode != null && statusCode == OrderStatus.ORDER_ITEM_CANCEL.statusCode)
            ) {
                NonBusinessUtils.getColor(mContext, R.color.gray6)
            } else {
                if (discountPct != null) {
                    NonBusinessUtils.getColor(mContext, R.color.heavy_red)
                } else {
                    NonBusinessUtils.getColor(mContext, R.color.zep_grey_1)
                }
            }

        val listPriceTextView = holder.discountProductPrice

        // The heading plus a trailing space is the unstyled prefix, so its length is where the
        // bold range starts.
        val listPriceHeading = mContext?.getString(R.string.ids_order_detail_item_unit) + " "
        // When discounted, the bold part shows the after-discount price. Otherwise it shows the
        // list price. A trailing space separates it from any struck-out price.
        val listPriceFormatted =
            "${
                if (discountPct != null) {
                    product.afterDiscountItemPrice
                } else {
                    product.listPrice
                }
            } "

        // The original list price follows only when discounted, so it can be struck out. Otherwise
        // this is empty and the strike range has zero length.
        val discountPriceFormatted =
            if (discountPct != null) {
                product.listPrice
            } else {
                ""
            }
        val listPriceTotalFormatted = listPriceHeading + listPriceFormatted + discountPriceFormatted

        // The base color comes only from the status, while priceTextColor, which also reflects the
        // discount, styles the spans.
        val listPriceColor = getPriceColor(statusCode)
        listPriceTextView.textColor = listPriceColor
        // For example, with heading "H " (2 chars), price "5.00 " (5) and list price "9.99", bold
        // covers 2..7 and the strikethrough covers 7..11.
        listPriceTextView.setBoldeStrikeThrough(
            s = listPriceTotalFormatted,
            start = listPriceHeading.length,
            end = (listPriceHeading + listPriceFormatted).length,
            strikeStart = (listPriceHeading + listPriceFormatted).length,
            strikeEnd = listPriceTotalFormatted.length,
            integer = priceTextColor,
        )

        val totalPriceTextView = holder.totalProductPrice
        val totalPriceHeading = mContext?.getString(R.string.ids_order_detail_item_total) + " "
        val totalPrice = product.totalPrice
        // The total has no discount handling; only the amount after the heading is bolded.
        val totalPriceFormatted = "$totalPriceHeading$totalPrice"

        totalPriceTextView.textColor = getPriceColor(statusCode)
        totalPriceTextView.setBoldSpan(totalPriceFormatted, totalPriceHeading.length, totalPriceFormatted.length)
    }

    /**
     * Uses the same status test as setTextColorForCancelStatus but returns the color instead of
     * applying it.
     */
    private fun getPriceColor(statusCode: Int?) =
        if ((statusCode != null && statusCode == OrderStatus.ORDER_STATUS_CANCELLED.statusCode) ||
            (statusCode != null && statusCode == OrderStatus.ORDER_ITEM_CANCEL.statusCode)
        ) {
            NonBusinessUtils.getColor(mContext, R.color.gray6)
        } else {
            NonBusinessUtils.getColor(mContext, R.color.zep_grey_1)
        }

    private fun bindBuyAgain(
        holder: OrderedItemsViewHolder,
        product: ProductJsonModel,
    ) {
        // This repeats the quantity and delivery-line binding also done in bindProductDetails, so
        // both binders leave the same state.
        setQuantity(holder.productQty, product)
        if (!product.frequency.isNullOrEmpty()) {
            setTextColorForCancelStatus(holder.productDelivery)
            holder.productDelivery.visibility = View.VISIBLE
            holder.productDelivery.text = "${mContext?.getString(R.string.ids_app_lbl_deliveryevery)} ${product.frequency}"
        } else {
            holder.productDelivery.visibility = View.GONE
        }

        // A null canAddToCart shows the button; only an explicit false hides it.
        holder.buyAgainButton.visibility = product.canAddToCart?.let { if (it) View.VISIBLE else View.GONE } ?: View.VISIBLE
        holder.buyAgainButton.setOnClickListener(BuyAgainClickListener(this, product))

        // Write review requires a shipped order and isDiscontinued exactly false, so a null
        // discontinued flag hides the button.
        if (statusCode == OrderStatus.ORDER_STATUS_SHIPPED.statusCode && product.isDiscontinued == false) {
            holder.writeReviewButton.visibility = View.VISIBLE
            holder.writeReviewButton.setOnClickListener(WriteReviewClickListener(this, product))
        } else {
            holder.writeReviewButton.visibility = View.GONE
        }
    }

    private fun bindProductDetails(
        holder: OrderedItemsViewHolder,
        product: ProductJsonModel,
    ) {
        holder.productTitle.text = product.prodName
        setTextColorForCancelStatus(holder.productTitle)

        setQuantity(holder.productQty, product)

        if (!product.frequency.isNullOrEmpty()) {
            setTextColorForCancelStatus(holder.productDelivery)
            holder.productDelivery.visibility = View.VISIBLE
            holder.productDelivery.text = "${mContext?.getString(R.string.ids_app_lbl_deliveryevery)} ${product.frequency}"
        } else {
            holder.productDelivery.visibility = View.GONE
        }
    }

    /**
     * Colors the quantity for cancel status and bolds only the number after the heading.
     */
    private fun setQuantity(
        productQty: TextView,
        product: ProductJsonModel,
    ) {
        setTextColorForCancelStatus(productQty)
        val quantityHeading = mContext?.getString(R.string.ids_order_detail_item_qty) + " "
        val quantity = product.prodQty
        val quantityFormatted = "$quantityHeading$quantity"

        productQty.setBoldSpan(quantityFormatted, quantityHeading.length, quantityFormatted.length)
    }

    private fun bindProductImage(
        holder: OrderedItemsViewHolder,
        product: ProductJsonModel,
    ) {
        // Set before loading starts so the listener can compare it with the product it was created
        // for.
        holder.imageOwner = product
        // This checks the item's own status for item cancellation, while the text colors compare
        // statusCode against the item-cancel code.
        if ((statusCode != null && statusCode == OrderStatus.ORDER_STATUS_CANCELLED.statusCode) ||
            product.status == OrderStatus.ORDER_ITEM_CANCEL.statusCode
        ) {
            // The old image is cleared, and the callback drops its result if the holder was
            // recycled to another item before loading finished.
            holder.productImage.setImageDrawable(null)
            ImageLoadHolder.instance.loadImageBitmap(
                mContext,
                product.frontImg,
                // Cancelled items are shown greyed out
                OrderedItemsExpandedAdapterProductImageListener(this, holder, product),
            )
        } else {
            // Non-cancelled rows load straight into the ImageView with a placeholder.
            ImageLoadHolder.instance.loadImageWithPlaceHolder(mContext, product.frontImg, holder.productImage)
        }
    }

    /**
     * Applies gray6 to the view in cancelled order or item-cancel states and zep_grey_1 otherwise.
     */
    private fun setTextColorForCancelStatus(view: TextView) {
        val textColor =
            if ((statusCode != null && statusCode == OrderStatus.ORDER_STATUS_CANCELLED.statusCode) ||
                (statusCode != null && statusCode == OrderStatus.ORDER_ITEM_CANCEL.statusCode)
            ) {
                // set gray6 color
                NonBusinessUtils.getColor(mContext, R.color.gray6)
            } else {
                NonBusinessUtils.getColor(mContext, R.color.zep_grey_1)
            }
        view.textColor = textColor
    }

    /**
     * Adds one ProductModel per unit ordered. A quantity of "3" builds three entries; "0" or a
     * negative number builds none and skips the cart call.
     */
    internal fun navigateToReorder(product: ProductJsonModel) {
        val mItems = mutableListOf<ProductModelInterface>()
        val quantity: Int =
            try {
                product.prodQty.toInt()
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(Exception(e.message))
                return
            }
        for (i in 0 until quantity) {
            mItems.add(ProductModel(product))
        }
        // The cart request is sent only when there is at least one item and the context is a
        // BaseActivity; otherwise the method does nothing.
        if (mItems.isNotEmpty() && mContext is BaseActivity) {
            CartManager.addToCartRequestList(mContext, mItems, Module.OrderDetail)
        }
    }

    /**
     * Logs a login-landing event for a logged-out user but launches the review screen through
     * launchSecureActivity in both cases.
     */
    internal fun navigateToWriteReview(prodID: String?) {
        if (mContext is BaseActivity) {
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("write_review")).build(),
                )
            }
            val activity = mContext
            // prodID!! throws if the id is null, so callers must pass a non-null id.
            activity.loginService.launchSecureActivity(
                activity,
                activity.productService.newWriteReviewActivityIntent(activity, prodID!!, null, "s_orderdetail"),
            )

            // The slide-in transition is applied after the launch call on the same activity.
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        }
    }

    private fun navigateToProductDetail(pid: String?) {
        // A null pid or a context that is not a BaseActivity makes the row tap do nothing.
        if (mContext is BaseActivity && pid !== null) {
            mContext.goToProductInfo(pid)
        }
    }
}
