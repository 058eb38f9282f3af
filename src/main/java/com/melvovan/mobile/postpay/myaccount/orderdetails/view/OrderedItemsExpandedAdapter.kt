/*
 * Binds each product of one order into a RecyclerView row, choosing image tint, text colours,
 * price layout and which action buttons appear from two inputs: the order-level statusCode and the
 * item's own status. An item is treated as cancelled when either the whole order or the item
 * itself is cancelled, and that test is repeated in onBindViewHolder and
 * setTextColorForCancelStatus. A row click opens product details, buy-again sends the item to
 * CartManager, and write-review goes through LoginUtil to the review screen. The navigation
 * methods start an activity or add to the cart only when mContext is a BaseActivity.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isSubscriptionAndSaveEnable
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.content.reviewkt.WriteReviewActivity
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus.ORDER_ITEM_CANCEL
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus.ORDER_STATUS_CANCELLED
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus.ORDER_STATUS_SHIPPED
import com.melvovan.mobile.prepay.cart.Module
import org.jetbrains.anko.textColor

/**
 * statusCode is compared only with the codes of ORDER_STATUS_CANCELLED and ORDER_STATUS_SHIPPED,
 * so a null statusCode matches neither: rows then render as not cancelled and never show the
 * review button.
 */
class OrderedItemsExpandedAdapter internal constructor(
    private val mContext: Context?,
    private var products: List<ProductJsonModel>,
    private var statusCode: Int?
) : RecyclerView.Adapter<OrderedItemsExpandedAdapter.OrderedItemsViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderedItemsViewHolder {
        val inflater = LayoutInflater.from(mContext)
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        val view = inflater.inflate(R.layout.item_ordered_product_list_expanded, parent, false)
        return OrderedItemsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(
        holder: OrderedItemsViewHolder,
        position: Int
    ) {
        // Positions come from getItemCount, so an empty list normally means this is never reached;
        // the guard keeps products[position] from throwing if it is.
        if (products.isEmpty()) return
        val orderedProd = products[position]
        // Either condition greys the row: a cancelled order greys every item, and in an active
        // order only items whose own status is cancelled are greyed.
        if (statusCode == ORDER_STATUS_CANCELLED.statusCode || orderedProd.status == ORDER_ITEM_CANCEL.statusCode) {
            // Overriding setResource replaces the target's default drawing, so every loaded bitmap
            // passes through the grey filter before it is shown.
            val imageViewTarget = object : BitmapImageViewTarget(holder.productImage) {
                override fun setResource(resource: Bitmap?) {
                    // cancelled items are shown greyed out
                    val greyMatrix = ColorMatrix()
                    // Saturation 0 removes all colour and keeps brightness, which turns the image
                    // greyscale.
                    greyMatrix.setSaturation(0f)
                    val drawable = BitmapDrawable(mContext?.resources, resource)
                    drawable.colorFilter = ColorMatrixColorFilter(greyMatrix)
                    holder.productImage.setImageDrawable(drawable)
                }
            }
            ImageLoadHolder.instance
                .loadImageWithBitmapImageViewTarget(mContext, orderedProd.frontImg, imageViewTarget)
        } else {
            // Items that are not cancelled go through the placeholder loader instead of the custom
            // target.
            ImageLoadHolder.instance
                .loadImageWithPlaceHolder(mContext, orderedProd.frontImg, holder.productImage)
        }
        holder.productTitle.text = orderedProd.prodName
        setTextColorForCancelStatus(holder.productTitle, orderedProd)
        // The text is the quantity label, a space, then prodQty, for example the label followed by
        // " 2".
        holder.productQty.text = mContext?.getText(R.string.quantity).toString() + ' ' + orderedProd.prodQty
        setTextColorForCancelStatus(holder.productQty, orderedProd)
        // ViewHolders are recycled, so each branch sets visibility explicitly; the delivery line
        // appears only when the feature is enabled and frequency is non-empty.
        if (isSubscriptionAndSaveEnable()) {
            if (!orderedProd.frequency.isNullOrEmpty()) {
                setTextColorForCancelStatus(holder.productDelivery, orderedProd)
                holder.productDelivery.visibility = View.VISIBLE
                holder.productDelivery.text =
                    mContext?.getString(R.string.ids_app_lbl_deliveryevery) + ' ' + orderedProd.frequency
            } else {
                holder.productDelivery.visibility = View.GONE
            }
        } else {
            holder.productDelivery.visibility = View.GONE
        }

        // Only an explicit false hides the button; a null canAddToCart leaves buy-again visible.
        if (orderedProd.canAddToCart == false) {
            holder.buyAgainButton.visibility = View.GONE
        } else {
            holder.buyAgainButton.visibility = View.VISIBLE
        }

        // The listener is attached even when the button is hidden, and it captures this position's
        // product.
        holder.buyAgainButton.setOnClickListener { navigateToReorder(orderedProd) }

        // The review button needs the whole order shipped and isDiscontinued exactly false; a null
        // isDiscontinued hides it.
        if (statusCode == ORDER_STATUS_SHIPPED.statusCode && orderedProd.isDiscontinued == false) {
            holder.writeReviewButton.visibility = View.VISIBLE
            holder.writeReviewButton.setOnClickListener { navigateToWriteReview(orderedProd.prodId) }
        } else {
            holder.writeReviewButton.visibility = View.GONE
        }
        // discountPct only decides whether a discount exists. For example, "9.99" against a
        // listPrice of "12.99" keeps it, while an empty value or one equal to listPrice sets it to
        // null.
        var afterDiscountPrice = orderedProd.discountPct
        if (afterDiscountPrice.isNullOrEmpty() || afterDiscountPrice == orderedProd.listPrice) {
            afterDiscountPrice = null
        }
        // If the order has been cancelled, or this item is cancelled, the price is shown in grey
        holder.discountProductPrice.textColor =
            if (statusCode != ORDER_STATUS_CANCELLED.statusCode && orderedProd.status != ORDER_ITEM_CANCEL.statusCode) {
                // For active items, heavy_red marks a discounted price and zep_grey_1 a regular
                // one.
                if (afterDiscountPrice != null) Utils.getColor(mContext, R.color.heavy_red) else Utils.getColor(
                    mContext,
                    R.color.zep_grey_1
                )
            } else Utils.getColor(mContext, R.color.gray6)
        // With a discount, afterDiscountItemPrice is the main price and listPrice is shown struck
        // through beside it. The strike flag is only ever added, but on recycled rows without a
        // discount that view is hidden.
        if (afterDiscountPrice != null) {
            holder.discountProductPrice.text = orderedProd.afterDiscountItemPrice
            holder.listProductPrice.paintFlags =
                holder.listProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.listProductPrice.text = orderedProd.listPrice
            holder.listProductPrice.visibility = View.VISIBLE
        } else {
            holder.discountProductPrice.text = orderedProd.listPrice
            holder.listProductPrice.visibility = View.GONE
        }
        holder.root.setOnClickListener { navigateToProductDetail(orderedProd.prodId) }
        // The cancel-reason block shows only for an item cancelled inside an order that is not
        // itself cancelled; a fully cancelled order hides it on every row.
        if (statusCode != ORDER_STATUS_CANCELLED.statusCode && orderedProd.status == ORDER_ITEM_CANCEL.statusCode) {
            holder.orderDetailCancelReasonContainer.visibility = View.VISIBLE
        } else {
            holder.orderDetailCancelReasonContainer.visibility = View.GONE
        }
    }

    /**
     * This is the negated form of the cancelled test in onBindViewHolder: zep_grey_1 for active
     * items, gray6 otherwise.
     */
    private fun setTextColorForCancelStatus(
        view: TextView,
        orderedProd: ProductJsonModel
    ) {
        view.textColor =
            if (statusCode != ORDER_STATUS_CANCELLED.statusCode && orderedProd.status != ORDER_ITEM_CANCEL.statusCode) Utils.getColor(
                mContext,
                R.color.zep_grey_1
            ) else Utils.getColor(mContext, R.color.gray6)
    }

    /**
     * Adds one ProductModel per ordered unit in a single cart request, so a prodQty of "3" adds
     * three copies.
     */
    private fun navigateToReorder(orderedProd: ProductJsonModel) {
        val list: ArrayList<ProductModelInterface> = ArrayList()
        var cnt: Int
        try {
            // A non-numeric prodQty throws here; the message is logged and nothing is added to the
            // cart.
            cnt = orderedProd.prodQty.toInt()
        } catch (ex: Exception) {
            AnalyticsUtil.getInstance().logException(Exception(ex.message))
            return
        }
        // The range excludes cnt, so a quantity of 0 or below leaves the list empty and skips the
        // cart call.
        for (index in 0..<cnt) {
            ProductModel(orderedProd).let {
                list.add(it)
            }
        }
        if (list.isNotEmpty()) {
            val activity = mContext as? BaseActivity
            if (activity != null) {
                // The request is tagged with Module.OrderDetail as its source.
                CartManager.addToCartRequestList(activity, list, Module.OrderDetail)
            }
        }
    }

    private fun navigateToWriteReview(prodID: String?) {
        val activity = mContext as? BaseActivity
        if (activity != null) {
            // For logged-out users only a login-landing analytics event is logged here; the review
            // intent is still built and passed on below.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("write_review"))
                        .build()
                )
            }
            val intentReviewActivity = WriteReviewActivity.newIntent(
                activity,
                prodID,
                null,
                "s_orderdetail"
            )
            // The intent is passed to LoginUtil.launchSecureActivity rather than started directly.
            LoginUtil.launchSecureActivity(activity, intentReviewActivity)
            // The slide-in-from-bottom transition is applied right after the launch call.
            activity.overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.stay
            )
        }
    }

    private fun navigateToProductDetail(pid: String?) {
        val intent = Intent(mContext, ProductDetailActivity::class.java)
        // The product id travels under the "pid" extra. If mContext is not a BaseActivity, the
        // intent is built but never started.
        intent.putExtra("pid", pid)
        val activity = mContext as? BaseActivity
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Each view is looked up once when the row is inflated and then reused on every bind of this
     * holder.
     */
    class OrderedItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * root is the whole row, and it receives the product-detail click.
         */
        var root: View = itemView
        val productImage: ImageView = itemView.findViewById(R.id.ordered_items_product_image)
        val productTitle: TextView = root.findViewById(R.id.ordered_items_product_title_field)
        val productQty: TextView = root.findViewById(R.id.ordered_items_product_qty_field)
        val productDelivery: TextView = root.findViewById(R.id.ordered_items_product_delivery_field)
        val listProductPrice: TextView = root.findViewById(R.id.ordered_items_list_price)
        val discountProductPrice: TextView = root.findViewById(R.id.ordered_items_discounted_price)
        val buyAgainButton: TextView = root.findViewById(R.id.ordered_items_buy_again_field)
        val writeReviewButton: TextView = root.findViewById(R.id.ordered_items_write_review_field)
        val orderDetailCancelReasonContainer: View =
            root.findViewById(R.id.order_detail_product_cancel_reason_fl_field)
        val orderDetailCancelReason: TextView =
            root.findViewById(R.id.order_detail_product_cancel_reason_field)
    }
}
