/*
 * Shows past orders in a RecyclerView, one card per order. Each bind hands the order to its
 * holder's setOrder, which fills the status, number, date and total, gives the nested horizontal
 * product-image list a new adapter, and then hides every action button before showing only those
 * allowed by the status type and tracking data. Click handlers are set again on every bind so a
 * reused card acts on its current order. They open order details through the fragment, copy the
 * order number, add the products back to the cart, or open package tracking.
 */
package com.melvovan.mobile.commons.views.customview.legacy

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.MethodTrackingModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.OrderHistoryListingItemModel
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.activities.myaccount.OrderDetailActivity
import com.melvovan.mobile.postpay.legacy.myaccount.orderhistory.view.ProductImageAdapter
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view.OrderTrackingActivity
import com.melvovan.mobile.service.prepay.model.Module

class OrderHistoryAdapter(internal val mContext: BaseActivity, internal val fragment: Fragment, private val mOrderModels: List<OrderHistoryListingItemModel>) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {
    /**
     * Single pool shared by every card's product-image list, so image item views that scroll off
     * in one card can be reused by another.
     */
    private val mViewPool: RecyclerView.RecycledViewPool

    init {
        mViewPool = RecyclerView.RecycledViewPool()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the card itself; view lookup happens in
     * the holder's init.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.cardview_order_history_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mOrderModels.size
    }

    /**
     * The position indexes mOrderModels directly, matching the count from getItemCount.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setOrder(mOrderModels[position])
    }

    /**
     * Inner so that it can reach the adapter's mContext, fragment and shared mViewPool.
     */
    inner class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        @BindView(R.id.text_order_status)
        lateinit var orderStatusText: TextView
        @BindView(R.id.text_order_number)
        lateinit var orderNumberText: TextView
        @BindView(R.id.text_date)
        lateinit var dateText: TextView
        @BindView(R.id.text_total_cost)
        lateinit var totalText: TextView
        @BindView(R.id.tv_copy)
        lateinit var tvCopy: TextView
        @BindView(R.id.recyclerview_product_images)
        lateinit var productImagesView: RecyclerView
        @BindView(R.id.button_complete_payment)
        lateinit var completePaymentButton: Button
        @BindView(R.id.button_modify_order)
        lateinit var modifyOrderButton: Button
        @BindView(R.id.button_track_package)
        lateinit var trackPackageButton: Button
        @BindView(R.id.button_reorder)
        lateinit var reorderButton: Button
        @BindView(R.id.button_view_order_details)
        lateinit var viewOrderDetailsButton: Button

        init {
            // This must run before any lateinit field is read; the pool assignment on the next
            // line already depends on it.
            ButterKnife.bind(this, root)

            productImagesView.setRecycledViewPool(mViewPool)
        }

        fun setOrder(order: OrderHistoryListingItemModel) {
            initOrderData(order)
            initProductImages(order)
            initButtons(order)
        }

        private fun initOrderData(order: OrderHistoryListingItemModel) {
            orderStatusText.text = order.status?.trim()

            // The status colour follows statusType: 0 gives green, 1 red, 2 and 3 orange, and any
            // other value black.
            when (order.statusType) {
                0 -> orderStatusText.setTextColor(mContext.resources.getColor(R.color.primary_green))
                1 -> orderStatusText.setTextColor(mContext.resources.getColor(R.color.red))
                2, 3 -> orderStatusText.setTextColor(mContext.resources.getColor(R.color.orange5))
                else -> orderStatusText.setTextColor(mContext.resources.getColor(R.color.black))
            }

            // Null fields clear the previous row's text on a recycled holder.
            orderNumberText.text = order.orderNumber
            dateText.text = order.dateCreatedFormatted
            totalText.text = order.orderTotal
        }

        /**
         * A new layout manager and a new ProductImageAdapter are built on each bind, so a recycled
         * card's image list holds only this order's products.
         */
        private fun initProductImages(order: OrderHistoryListingItemModel) {
            productImagesView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            productImagesView.adapter = ProductImageAdapter(mContext, order.productList)
            (productImagesView.adapter as ProductImageAdapter).notifyDataSetChanged()
        }

        /**
         * The order matters: hiding everything first keeps a recycled card from still showing
         * buttons from its previous order.
         */
        private fun initButtons(order: OrderHistoryListingItemModel) {
            hideAllButtons()
            displayButtonsForOrder(order)
            attachNavigationButtonClickListeners(order)
        }

        private fun hideAllButtons() {
            completePaymentButton.visibility = View.GONE
            modifyOrderButton.visibility = View.GONE
            trackPackageButton.visibility = View.GONE
            reorderButton.visibility = View.GONE
            viewOrderDetailsButton.visibility = View.GONE
        }

        /**
         * Exactly one status button is shown. For example, 0 or 1 shows reorder, 2 shows modify
         * only when canModifyOrder is true (false or null shows view details), and 3 shows
         * complete payment. Track package is added on top, so statusType 0 with tracking numbers
         * shows reorder plus track.
         */
        private fun displayButtonsForOrder(order: OrderHistoryListingItemModel) {
            when (order.statusType) {
                0, 1 -> reorderButton.visibility = View.VISIBLE
                2 -> if (order.canModifyOrder == true) {
                    modifyOrderButton.visibility = View.VISIBLE
                } else {
                    viewOrderDetailsButton.visibility = View.VISIBLE
                }
                3 -> completePaymentButton.visibility = View.VISIBLE
                else -> viewOrderDetailsButton.visibility = View.VISIBLE
            }

            // Tracking is offered once any shipping method has a tracking number
            for (method in order.methodTrackingList ?: listOf<MethodTrackingModel>()) {
                // A null or empty tracking list on a method doesn't count.
                if (method.trackingNbList?.isNotEmpty() == true) {
                    trackPackageButton.visibility = View.VISIBLE
                    break
                }
            }
        }

        private fun attachNavigationButtonClickListeners(order: OrderHistoryListingItemModel) {
            // With a null order number these listeners are cleared, so a recycled holder drops
            // the previous order's handlers.
            root.setOnClickListener(null)
            viewOrderDetailsButton.setOnClickListener(null)
            modifyOrderButton.setOnClickListener(null)
            completePaymentButton.setOnClickListener(null)
            tvCopy.setOnClickListener(null)
            // Inside run, this is the order-number string, not the holder, so the lambdas below
            // capture the number.
            order.orderNumber?.run {
                root.setOnClickListener {
                    navigateToOrderDetails(this)
                }

                viewOrderDetailsButton.setOnClickListener {
                    navigateToOrderDetails(this)
                }

                modifyOrderButton.setOnClickListener {
                    navigateToOrderDetails(this)
                }

                completePaymentButton.setOnClickListener {
                    navigateToOrderDetails(this)
                }

                tvCopy.setOnClickListener {
                    ClipUtil.copyToClipboard(mContext, this)
                }
            }

            // Reorder and track listeners aren't cleared above because they are reassigned on
            // every bind, whatever the order number.
            reorderButton.setOnClickListener {
                // Skips the click when the activity is finishing or the fragment is detached.
                if (mContext.isFinishing || !fragment.isAdded) return@setOnClickListener

                AnalyticsUtil.getInstance()
                        .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERLIST_REORDER).build())

                // Each product of the order is wrapped in a new ProductModel; an order with no
                // products logs the event but sends nothing to CartManager.
                val products = ArrayList<ProductModelInterface>()
                for (productModel in order.productList) {
                    products.add(ProductModel(productModel))
                }

                if (!products.isEmpty()) {
                    CartManager.addToCartRequestList(mContext, products, Module.MyList)
                }
            }

            trackPackageButton.setOnClickListener {
                AnalyticsUtil.getInstance()
                        .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERLIST_TRACKPACKAGE).build())

                // For example, order number 12345 gives shipment id 12345-0.
                val shipmentId = order.orderNumber + "-0"
                // Only the first tracking number of the first method that has one is passed; it
                // can be null.
                val trackingNumber = order.methodTrackingList?.firstOrNull { it.trackingNbList?.isNotEmpty() == true }
                        ?.trackingNbList?.firstOrNull()?.trackingNumber

                // Unlike order details, tracking starts from the activity, so no result comes back
                // to the fragment.
                mContext.startActivity(OrderTrackingActivity.getLaunchIntent(mContext, shipmentId, trackingNumber, OrderTrackingActivity.FROM_HISTORY))
            }
        }

        /**
         * Shared by the card and the view-details, modify and complete-payment buttons, so all
         * four log the same event and open the same screen.
         */
        private fun navigateToOrderDetails(orderNumber: String) {
            AnalyticsUtil.getInstance()
                    .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERLIST_OPEN_ORDERDETAIL).build())

            val intent = Intent(mContext, OrderDetailActivity::class.java)
            // The detail screen receives the number under the key orderNumber.
            intent.putExtra("orderNumber", orderNumber)
            // Starting through the fragment with request code 1 delivers the result to the
            // fragment rather than to the activity.
            fragment.startActivityForResult(intent, 1)
        }
    }
}
