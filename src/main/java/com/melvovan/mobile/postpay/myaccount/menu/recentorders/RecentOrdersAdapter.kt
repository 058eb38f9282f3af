/*
 * Turns a nullable list of recent orders into RecyclerView rows, followed by one trailing footer
 * row that opens the order history screen. For each order row, onBindViewHolder first derives an
 * OrderStatus from the order's status character with getOrderStatus. That status then decides the
 * label color, the info prefix, which date is shown and which action button appears: update,
 * track, reorder or none. Up to four product thumbnails are drawn, with a "+N" count when there
 * are more. Reorder builds cart requests from the order's pids and rawItems quantities, logs an
 * add-to-cart analytics event and then hands the list to CartManager. Below Android O, text sizes
 * are shrunk by hand after layout.
 */
package com.melvovan.mobile.postpay.myaccount.menu.recentorders

import com.melvovan.mobile.postpay.myaccount.model.RecentOrderItemModel
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.commons.utils.formatRecentOrderDate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.postpay.myaccount.model.LineItem
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view.OrderTrackingActivity
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailActivityKT
import com.melvovan.mobile.myaccount.orderhistory.view.OrderHistoryActivityKT
import com.melvovan.mobile.service.prepay.model.Module
import org.jetbrains.anko.textColor

/**
 * The activity is the context for inflation and image loading, and it also launches every screen
 * this adapter opens. When list is null, only the footer position exists and no order row is
 * bound.
 */
class RecentOrdersAdapter(
    val activity: FragmentActivity,
    val list: List<RecentOrderItemModel>?,
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * Order rows use the RecyclerView default view type of 0, which keeps them apart from this
         * value.
         */
        const val TYPE_FOOTER = 1
    }

    /**
     * Any view type other than TYPE_FOOTER inflates the order row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_item_recent_order_footer, parent, false)
                FooterViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_item_recent_order, parent, false)
                RecentOrdersViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits at the index just past the last order; for example, with 3 orders,
        // positions 0–2 are orders and position 3 is the footer.
        return if (list != null && position == list.size) {
            TYPE_FOOTER
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because the footer takes the last position, an order row's position is always a valid
        // index into list.
        if (holder is RecentOrdersViewHolder && list != null) {
            val data = list[position]
            holder.tvOrderStatusDisplay?.text = data.orderStatusDisplay
            val orderStatus = getOrderStatus(data)
            setDisplayColor(holder.tvOrderStatusDisplay, orderStatus)
            setStatusInfo(holder.tvOrderStatusInfo, orderStatus)
            setData(holder.tvDate, orderStatus, data)
            setImage(holder, data.imageUrls)
            setRightButton(holder.tvRightStatus, orderStatus, data)
            setTextViewAutoSize(holder)
            // Click listeners are set again on every bind because holders are recycled between
            // orders.
            holder.tvDetails?.setOnClickListener {
                gotoOrderDetail(data)
            }
        }
        if (holder is FooterViewHolder) {
            holder.view.setOnClickListener {
                gotoOrderHistory()
            }
        }
    }

    // Shrinks the text by hand where TextView autosizing is not available
    private fun setTextViewAutoSize(holder: RecentOrdersViewHolder) {
        // Each view measures itself inside a posted Runnable, which runs after layout so that
        // measuredWidth is filled in for the text just bound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            holder.tvOrderStatusDisplay?.post(Runnable {
                resizeTextView(
                    holder.tvOrderStatusDisplay,
                    holder.tvOrderStatusDisplay.text,
                    holder.tvOrderStatusDisplay.measuredWidth
                )
            })
            holder.tvOrderStatusInfo?.post(Runnable {
                resizeTextView(
                    holder.tvOrderStatusInfo,
                    holder.tvOrderStatusInfo.text,
                    holder.tvOrderStatusInfo.measuredWidth
                )
            })
            holder.tvDate?.post(Runnable {
                resizeTextView(holder.tvDate, holder.tvDate.text, holder.tvDate.measuredWidth)
            })
            holder.tvDetails?.post(Runnable {
                resizeTextView(
                    holder.tvDetails,
                    holder.tvDetails.text,
                    holder.tvDetails.measuredWidth
                )
            })
            holder.tvRightStatus?.post(Runnable {
                resizeTextView(
                    holder.tvRightStatus,
                    holder.tvRightStatus.text,
                    holder.tvRightStatus.measuredWidth
                )
            })
        }
    }

    /**
     * Does nothing when the text is null. Text that fits at 12sp is shown at 12sp.
     */
    internal fun resizeTextView(view: TextView, originText: CharSequence?, maxWidth: Int) {
        if (originText == null) {
            return
        }
        val textPaint = view.paint
        // Every call first resets the view to 12sp, so a recycled view does not keep a size shrunk
        // for longer text.
        val paintTextSize = 12f
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, paintTextSize)
        // textPaint is the view's own paint, so each setTextSize call changes what measureText
        // returns on the next check.
        val originTextWidth = originText.let { textPaint.measureText(it.toString()) }
        // The size steps down 0.5sp at a time. For example, text that measures 150px at 12sp in a
        // 120px view tries 11.5, then 11.0, and so on until it fits. If it never fits, the loop
        // ends with the view left at 0.5sp.
        if (originTextWidth > maxWidth) {
            var tmpTextSize = paintTextSize - 0.5f
            while (tmpTextSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, tmpTextSize)
                val result = textPaint.measureText(originText.toString())
                if (result <= maxWidth) {
                    break
                }
                tmpTextSize -= 0.5f
            }
        }
        view.invalidate()
    }

    private fun setData(tvDate: TextView?, orderStatus: OrderStatus, data: RecentOrderItemModel) {
        // Ended or failed orders show the order date, matching the "placed on" prefix in
        // setStatusInfo. All other statuses, DELIVERED included, show the estimated delivery
        // range.
        tvDate?.apply {
            text = when (orderStatus) {
                OrderStatus.UNDELIVERABLE,
                OrderStatus.ORDER_LOST,
                OrderStatus.ORDER_DAMAGED,
                OrderStatus.RETURNED,
                OrderStatus.CANCELLED,
                OrderStatus.REJECTED -> formatRecentOrderDate(data.orderDate)

                else -> formatRecentOrderDate(
                    data.estimatedDeliveryFromDate,
                    data.estimatedDeliveryToDate
                )
            }
        }
    }

    private fun setImage(holder: RecentOrdersViewHolder, imageUrls: List<String?>?) {
        // Slots 0–2 are image views; slot 3 is the container that holds iv4 and tv4. The map
        // values are typed as View, which is why slot images are cast back to ImageView when
        // loaded.
        val iv = mutableMapOf(
            0 to holder.iv1,
            1 to holder.iv2,
            2 to holder.iv3,
            3 to holder.flContainer
        )
        // Every slot is hidden first so a recycled row never keeps thumbnails from a previous
        // order. INVISIBLE keeps the layout space.
        iv.values.forEach {
            it?.visibility = View.INVISIBLE
        }

        imageUrls?.forEachIndexed { index, url ->
            if (index < iv.size) {
                iv[index]?.visibility = View.VISIBLE
                if (index == 3) {
                    // With exactly four URLs, the fourth slot shows the fourth image. With more,
                    // it shows a count instead.
                    if (imageUrls.size <= 4) {
                        holder.iv4?.visibility = View.VISIBLE
                        holder.tv4?.visibility = View.GONE
                        ImageLoadHolder.instance
                            .loadImageWithPlaceHolder(
                                activity,
                                url,
                                holder.iv4,
                                R.drawable.gray_border_gray_background
                            )
                    } else {
                        holder.iv4?.visibility = View.GONE
                        holder.tv4?.visibility = View.VISIBLE
                        // The count covers every image beyond the first three; for example, 6 URLs
                        // give "+3".
                        holder.tv4?.text = "+${imageUrls.size - 3}"
                    }
                } else {
                    ImageLoadHolder.instance
                        .loadImageWithPlaceHolder(
                            activity,
                            url,
                            iv[index] as? ImageView,
                            R.drawable.gray_border_gray_background
                        )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer, so an empty or null list still yields a count of 1.
        return (list?.size ?: 0) + 1
    }

    internal fun gotoOrderHistory() {
        val intent = OrderHistoryActivityKT.newIntent(activity)
        // History opens through LoginUtil.launchSecureActivity rather than startActivity, and the
        // slide transition is applied right after.
        LoginUtil.launchSecureActivity(activity, intent)
        activity.overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    internal fun gotoOrderDetail(data: RecentOrderItemModel) {
        // Without an order number nothing opens; "FROM_RECENT" is passed to the detail screen as
        // the caller tag.
        if (!data.orderNumber.isNullOrEmpty()) {
            val intent = OrderDetailActivityKT.newIntent(
                activity,
                "FROM_RECENT"
            )
            intent.putExtra("orderNumber", data.orderNumber)
            activity.startActivity(intent)
        }
    }

    private fun setRightButton(
        textView: TextView?,
        orderStatus: OrderStatus,
        data: RecentOrderItemModel,
    ) {
        textView?.apply {
            // The button is made visible first because a recycled holder may still be GONE from an
            // earlier status. The else branch hides it again for statuses with no action.
            visibility = View.VISIBLE
            when (orderStatus) {
                OrderStatus.WAITING_FOR_PAYMENT,
                OrderStatus.WAITING_FOR_ID_VALIDATION -> {
                    background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_heavy_red_corners_8
                    )
                    text = activity.getString(R.string.update)
                    // Does the same thing as gotoOrderDetail: it opens the detail screen only when
                    // the order number is non-empty.
                    setOnClickListener {
                        if (!data.orderNumber.isNullOrEmpty()) {
                            val intent = OrderDetailActivityKT.newIntent(
                                activity,
                                "FROM_RECENT"
                            )
                            intent.putExtra("orderNumber", data.orderNumber)
                            activity.startActivity(intent)
                        }
                    }
                }

                OrderStatus.SHIPPED_OUT -> {
                    background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_green_corners_8
                    )
                    text = activity.getString(R.string.ids_lbl_track_it)
                    setOnClickListener {
                        trackPackage(data)
                    }
                }

                OrderStatus.CANCELLED -> {
                    background = ContextCompat.getDrawable(
                        activity,
                        R.drawable.background_green_corners_8
                    )
                    text = activity.getString(R.string.ids_gen_reorder)
                    setOnClickListener {
                        reorder(activity, data)
                    }
                }

                else -> visibility = View.GONE
            }
        }
    }

    internal fun reorder(
        activity: FragmentActivity,
        data: RecentOrderItemModel,
    ) {
        (activity as? BaseActivity)?.run {
            val productRequestList = mutableListOf<ProductModelInterface>()

            // Null or empty pids are skipped. Each remaining pid becomes one ProductModel with its
            // quantity passed as a string.
            data.pids?.forEach { pid ->
                if (!pid.isNullOrEmpty()) {
                    val quantity = getQuantity(data, pid)
                    val productModel = ProductModel(pid, quantity.toString())
                    productRequestList.add(productModel)
                }
            }
            // runCatching stops an analytics failure from blocking the cart request. Only
            // Exception instances go to handleException, but every failure is logged.
            kotlin.runCatching { trackAddToCart(data) }.onFailure {
                if (it is Exception) {
                    NonBusinessUtils.handleException(it)
                }
                Utils.setLog(this@RecentOrdersAdapter::class.java.simpleName, "reorder", it.message)
            }

            // This call runs even when every pid was skipped and the request list is empty.
            CartManager.addToCartRequestList(this, productRequestList, Module.RecentOrder)
        }
    }

    private fun trackAddToCart(data: RecentOrderItemModel) {
        // Each pid is paired only with the rawItems entry at the same index. If that entry is a
        // LineItem with the same productId, its quantity is used, with 1 when the quantity is
        // null. Otherwise the item is built from the pid with quantity 1. Null or empty pids
        // produce no entry.
        val lineItemsBundle = data.pids?.mapIndexedNotNull { index, pid ->
            val ga4 = if (!pid.isNullOrEmpty()) {
                val item = data.rawItems?.getOrNull(index)
                if (item is LineItem && item.productId == pid) {
                    createAddToCartGA4Item(item, item.quantity?.toLong() ?: 1L)
                } else {
                    createAddToCartGA4Item(quantity = 1L, productId = pid)
                }
            } else {
                null
            }
            return@mapIndexedNotNull ga4
        }?.toTypedArray() ?: emptyArray<Bundle>()
        val eventParam = AnalyticsBundleFactory.createAddToCartEventParam(
            "account dashboard recent orders",
            lineItemsBundle
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                .withBundle(eventParam)
                .build()
        )
    }

    private fun getQuantity(data: RecentOrderItemModel, pid: String): Int {
        // Takes the first LineItem anywhere in rawItems whose productId matches, unlike
        // trackAddToCart, which checks only the same index. A missing item or a null quantity
        // gives 1, and repeated pids get the same quantity.
        val item = data.rawItems?.firstOrNull {
            it is LineItem && it.productId == pid
        }
        val quantity = if (item != null) {
            (item as LineItem).quantity ?: 1
        } else {
            1
        }
        return quantity
    }

    internal fun trackPackage(data: RecentOrderItemModel) {
        val orderNumber = data.orderNumber
        val trackingNumber = data.trackingNumber
        // Tracking needs both numbers. The order number is sent with "-0" appended; for example,
        // "12345" becomes "12345-0".
        if (!orderNumber.isNullOrEmpty() && !trackingNumber.isNullOrEmpty()) {
            activity.startActivity(
                OrderTrackingActivity.getLaunchIntent(
                    activity,
                    "$orderNumber-0",
                    trackingNumber,
                    "from_recent"
                )
            )
        }
    }

    private fun setStatusInfo(textView: TextView?, orderStatus: OrderStatus) {
        textView?.apply {
            // This when has no else, so each OrderStatus value needs its own branch here. The
            // prefix pairs with the date chosen in setData, and DELIVERED and UNKNOWN show no
            // prefix.
            text = when (orderStatus) {
                OrderStatus.WAITING_FOR_PAYMENT,
                OrderStatus.WAITING_FOR_ID_VALIDATION,
                OrderStatus.SHIPPED_OUT,
                OrderStatus.FULFILLING,
                OrderStatus.PROCESSING -> "- ${activity.getText(R.string.ids_lbl_arriving_on)}"

                OrderStatus.UNDELIVERABLE,
                OrderStatus.ORDER_LOST,
                OrderStatus.ORDER_DAMAGED,
                OrderStatus.RETURNED,
                OrderStatus.CANCELLED,
                OrderStatus.REJECTED -> "- ${activity.getText(R.string.ids_lbl_placed_on)}"

                OrderStatus.DELIVERED -> ""

                OrderStatus.UNKNOWN -> ""
            }
        }
    }

    private fun setDisplayColor(textView: TextView?, orderStatus: OrderStatus) {
        textView?.apply {
            // Statuses that need the customer's attention or that failed in transit are red.
            // Shipped and delivered are green, in-progress and returned are orange, and ended or
            // unknown orders are gray.
            val colorId = when (orderStatus) {
                OrderStatus.WAITING_FOR_PAYMENT,
                OrderStatus.WAITING_FOR_ID_VALIDATION,
                OrderStatus.UNDELIVERABLE,
                OrderStatus.ORDER_LOST,
                OrderStatus.ORDER_DAMAGED -> R.color.heavy_red

                OrderStatus.SHIPPED_OUT,
                OrderStatus.DELIVERED -> R.color.green08

                OrderStatus.FULFILLING,
                OrderStatus.PROCESSING,
                OrderStatus.RETURNED -> R.color.orange

                OrderStatus.CANCELLED,
                OrderStatus.REJECTED,
                OrderStatus.UNKNOWN -> R.color.gray6
            }
            textColor = ContextCompat.getColor(activity, colorId)
        }
    }

    // Maps the order status code character to its display status
    private fun getOrderStatus(data: RecentOrderItemModel): OrderStatus {
        // A null status, or any character not listed below, falls through to UNKNOWN, which hides
        // the action button and shows gray text with no info prefix.
        return when (data.orderStatus?.toChar()) {
            'M',
            '2' -> OrderStatus.WAITING_FOR_PAYMENT

            '3' -> OrderStatus.WAITING_FOR_ID_VALIDATION
            'Y' -> OrderStatus.UNDELIVERABLE
            'L' -> OrderStatus.ORDER_LOST
            'D' -> OrderStatus.ORDER_DAMAGED
            'S' -> OrderStatus.SHIPPED_OUT
            '*' -> OrderStatus.DELIVERED
            'N',
            'E',
            'A',
            'O',
            'P',
            'K',
            'C',
            '$',
            'R',
            '1',
            'Q' -> OrderStatus.FULFILLING

            '@',
            'H',
            'Z',
            '4' -> OrderStatus.PROCESSING

            'U',
            'T' -> OrderStatus.RETURNED

            'X' -> OrderStatus.CANCELLED
            'J',
            'F' -> OrderStatus.REJECTED

            else -> OrderStatus.UNKNOWN
        }
    }
}
