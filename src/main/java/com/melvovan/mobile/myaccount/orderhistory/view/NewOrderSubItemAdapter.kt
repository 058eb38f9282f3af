/*
 * Binds a list of orders into RecyclerView rows and shows each order's status icon, title and
 * color, its sub-status, a delivery date, a shipment-tracking button, hold and delay messages, a
 * require-attention button, product thumbnails and a divider. Construction runs first: it scans
 * the orders once and records every order that qualifies for tracking in trackingList. Binding
 * later looks an order up in that list to number its "track shipment" button when more than one
 * order can be tracked. Clicks go to the constructor callbacks, or start the order tracking screen
 * for tracking buttons. Nearly every step reports its own exceptions through HandleExceptionUtils,
 * so a failure in one part stops only that part.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.formatSubscriptionDate
import com.melvovan.mobile.commons.utils.formatSubscriptionDateRange
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.NewOrderHistorySubItemBinding
import com.melvovan.mobile.myaccount.exception.NewOrderHistoryException
import com.melvovan.mobile.myaccount.orderhistory.logUndefinedOrder
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingActivityR
import com.melvovan.mobile.myaccount.util.DarkModeUtil
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.CallToActionInformationModel
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.OrderHistoryOrderModel

/**
 * The orders list may itself be null, which gives zero rows, and it may contain null entries. Null
 * entries still count toward getItemCount but are skipped by onBindViewHolder and by the tracking
 * scan.
 */
class NewOrderSubItemAdapter(
    private val mContext: FragmentActivity,
    private val orders: List<OrderHistoryOrderModel?>?,
    private val callToActionInformationModel: CallToActionInformationModel?,
    private val getUpdatePaymentUrlCallback: () -> Unit,
    private val rootClickCallback: () -> Unit,
    private val updateDocumentsCallback: (() -> Unit)? = null,
    private val updatePaymentCallback: (() -> Unit)? = null,
) :
    RecyclerView.Adapter<NewOrderSubItemViewHolder>() {

    /**
     * Holds (order number with extension, tracking number) pairs in the same order as orders, and
     * a pair's index plus one becomes the button suffix. It is filled only once, from the init
     * block, so later changes to the orders' data do not renumber the buttons.
     */
    private val trackingList = mutableListOf<Pair<String, String>>()

    /**
     * This property is declared before the init block, so it already exists when
     * filterTrackShipmentOrder fills it; Kotlin runs initializers in declaration order.
     */
    init {
        filterTrackShipmentOrder()
    }

    private fun filterTrackShipmentOrder() {
        try {
            // Null orders are dropped, and an order with no tracking pair is skipped by returning
            // from this lambda only, not from the whole scan.
            orders?.filterNotNull()?.forEach { orderModel ->
                val (orderNumber, trackNb) = getTrackingPair(orderModel) ?: return@forEach
                // This uses the same validity test as setTrackShipment, so every button that is
                // drawn with a number has a matching entry in trackingList.
                if (isValidTracking(orderNumber, trackNb, orderModel.appOrderStatus?.status)) {
                    trackingList.add(orderNumber to trackNb)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterTrackShipmentOrder", e, "MyAccount")
        }
    }

    /**
     * An order can be tracked only with a tracking number and one of three exact, case-sensitive
     * statuses. The order number is built as "number-ext", so the length test rejects only the
     * case where both parts render empty and leave just "-".
     */
    private fun isValidTracking(
        orderNumber: String,
        trackNb: String?,
        palOrderStatus: String?
    ) = try {
        (orderNumber.length > 1) && (trackNb != null) &&
                (palOrderStatus == "Shipped" || palOrderStatus == "Picked Up" || palOrderStatus == "Ready for Pickup")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isValidTracking", e, "MyAccount")
        false
    }

    /**
     * Only the first tracking method's first tracking number is used, and the result is null if
     * any link in that chain is null. For example, order number 123, extension 01 and first
     * tracking number ABC give the pair ("123-01", "ABC"). A null number or extension renders as
     * the text "null" inside the string.
     */
    private fun getTrackingPair(orderModel: OrderHistoryOrderModel) = try {
        ("${orderModel.orderNumber}-${orderModel.orderExt}")
            .let { orderNumber ->
                orderModel.methodTrackingList?.firstOrNull()?.trackingNbList?.firstOrNull()?.trackNb?.let { trackNumber ->
                    orderNumber to trackNumber
                }
            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTrackingPair", e, "MyAccount")
        null
    }

    /**
     * An inflation failure is reported and then rethrown, since RecyclerView needs a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewOrderSubItemViewHolder = try {
        // The binding is inflated with attachToParent false because RecyclerView attaches the item
        // view itself.
        NewOrderSubItemViewHolder(
            NewOrderHistorySubItemBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
        throw e
    }

    /**
     * An outer catch guards the lookup by position, and an inner catch guards the row's binding
     * steps. The steps run in this order: click listener, status block, date, tracking, messages,
     * require-attention, images, divider.
     */
    override fun onBindViewHolder(holder: NewOrderSubItemViewHolder, position: Int) {
        try {
            orders?.get(position)?.let { order ->
                try {
                    // The root click listener is set before the status check, so a row whose
                    // status is missing still responds to taps.
                    holder.root.setOnClickListener {
                        try {
                            rootClickCallback.invoke()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "onBindViewHolder\$lambda\$0\$0",
                                e,
                                "MyAccount"
                            )
                        }
                    }
//Order Top View
                    val appOrderStatus = order.appOrderStatus
                    // Without a status nothing in the row can be laid out, so binding stops after
                    // logging and clearing the status-dependent views of the recycled row.
                    if (appOrderStatus == null) {
                        logUndefinedOrder(order.orderNumber, order.statusCode)
                        holder.ivIcon.setImageDrawable(null)
                        holder.tvOrderStatus.text = ""
                        setDate(null, order, holder)
                        holder.orderItemCTA.visibility = View.GONE
                        setRequireAttention(holder, order)
                        return
                    }
                    // An order with the "Undefined" status is logged the same way as a missing
                    // status, but it is still rendered.
                    if (appOrderStatus.status == "Undefined") {
                        logUndefinedOrder(order.orderNumber, order.statusCode)
                    }

                    ImageLoadHolder.instance.loadImageWithPlaceHolder(
                        context = mContext,
                        path = appOrderStatus.iconUrl,
                        imageView = holder.ivIcon
                    )

                    holder.tvOrderStatus.text = appOrderStatus.titleString

                    // Only a title color that is present is applied. If DarkModeUtil cannot adapt
                    // the color, the error is logged and the text falls back to dark gray.
                    appOrderStatus.titleColor?.let { color ->

                        val orderStatusColor = try {
                            DarkModeUtil.textAdaptColor(mContext, color)
                        } catch (e: Throwable) {
                            AnalyticsUtil.getInstance().logException(e)
                            Color.parseColor("#333333")
                        }
                        holder.tvOrderStatus.setTextColor(orderStatusColor)
                    }

                    // The sub-status line is shown only when a delivery status exists and is
                    // hidden otherwise, so a recycled row does not keep old text.
                    val deliveryStatus = order.deliveryStatus
                    if (deliveryStatus != null) {
                        holder.tvSubStatus.visibility = View.VISIBLE
                        holder.tvSubStatus.text = deliveryStatus
                    } else {
                        holder.tvSubStatus.visibility = View.GONE
                    }


                    setDate(appOrderStatus.status, order, holder)

//Order Tracking
                    setTrackShipment(order, holder, appOrderStatus.status)

// Require Attention
                    holder.ndmMultiHoldMessage.setMultiHoldMessage(order.multiHoldMessage)

                    // This takes the first delay message that is neither null nor blank. When
                    // there is none, null is passed through.
                    val delayMessage = order.delayMessages
                        ?.firstOrNull { it?.delayMessage?.isNotNullOrBlank() == true }?.delayMessage
                    holder.ndmDelayMessage.setDelayMessage(delayMessage)

                    setRequireAttention(holder, order)

//Product Model
                    holder.orderImageContainer.setImageList(
                        order.productList?.map { it?.frontImg }?.toMutableList(),
                        imageSize = 64f
                    )

//Bottom Divider
                    setDivider(position, holder)
                } catch (e: Throwable) {
                    // Throwable is caught here, not just Exception, and is wrapped in
                    // NewOrderHistoryException for analytics. Views bound before the failure keep
                    // their new values.
                    e.printStackTrace()
                    AnalyticsUtil.getInstance()
                        .logException(NewOrderHistoryException(e))

                }

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    /**
     * The tracking pair is recomputed here rather than read from trackingList, and the list is
     * used only for numbering. With three trackable orders, the second one in trackingList gets
     * its title followed by " 2". With a single trackable order the title has no number.
     */
    private fun setTrackShipment(
        orderModel: OrderHistoryOrderModel,
        holder: NewOrderSubItemViewHolder,
        palOrderStatus: String?
    ) {
        try {
            val trackingPair = getTrackingPair(orderModel)
            if (trackingPair == null) {
                // With no tracking number the button is hidden, so a recycled row does not show a
                // previous order's tracking.
                holder.orderItemCTA.visibility = View.GONE
                return
            }
            trackingPair
                .let { (orderNumber, trackNb) ->
                    if (isValidTracking(orderNumber, trackNb, palOrderStatus)) {
                        val trackShipmentTitle =
                            if (trackingList.size <= 1) mContext.getString(R.string.ids_app_btn_track_shipment) else
                                "${mContext.getString(R.string.ids_app_btn_track_shipment)} ${
                                    trackingList.indexOf(
                                        Pair(
                                            orderNumber,
                                            trackNb
                                        )
                                    ).plus(1)
                                }"

                        // Each tap logs a tracking-click event, excluded from FA, before it opens
                        // the tracking screen for this order's pair.
                        holder.orderItemCTA.setCTA(trackShipmentTitle) {
                            try {
                                AnalyticsUtil.getInstance().logEventExcludeFA(
                                    AnalyticsEvent.Builder()
                                        .asType(AnalyticsEvent.EventType.E_ORDER_HISTORY_TRACKING_CLICK)
                                        .build()
                                )
                                navigateToOrderTracking(
                                    orderNumber = orderNumber,
                                    trackNumber = trackNb
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "setTrackShipment\$lambda\$1",
                                    e,
                                    "MyAccount"
                                )
                            }
                        }
                    } else {
                        holder.orderItemCTA.visibility = View.GONE
                    }
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTrackShipment", e, "MyAccount")
        }
    }

    /**
     * Every row except the last shows a divider. With itemCount 3, positions 0 and 1 show it and
     * position 2 hides it, because (2 + 1) < 3 is false.
     */
    private fun setDivider(position: Int, holder: NewOrderSubItemViewHolder) {
        try {
            if ((position + 1) < itemCount) {
                holder.divider.visibility = View.VISIBLE
            } else {
                holder.divider.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDivider", e, "MyAccount")
        }
    }

    /**
     * The button is hidden unless the status, its status field and its subStatus are all present.
     * When shown, its text comes from getRequireAttentionText, and only "Waiting Customer
     * Documents" gets the red background.
     */
    private fun setRequireAttention(
        holder: NewOrderSubItemViewHolder,
        orderModel: OrderHistoryOrderModel
    ) {
        try {
            val currentSubOrderStatus = orderModel.appOrderStatus?.subStatus
            if (orderModel.appOrderStatus == null || orderModel.appOrderStatus?.status == null || currentSubOrderStatus == null) {
                holder.requireAttentionCTA.visibility = View.GONE
            } else {
                holder.requireAttentionCTA.setCTA(
                    text = getRequireAttentionText(
                        currentSubOrderStatus
                    ),
                    redBg = ("Waiting Customer Documents" == currentSubOrderStatus)
                ) {
                    try {
                        // External payment always calls getUpdatePaymentUrlCallback. The documents
                        // and credit/ID/verification cases call optional callbacks, which may be
                        // null, and then only the analytics event happens. An unknown sub-status
                        // still shows the button, with empty text, and a tap only logs.
                        when (currentSubOrderStatus) {
                            "Waiting Customer Documents" -> {
                                updateDocumentsCallback?.invoke()
                                logRequireAttentionEvent(currentSubOrderStatus)
                            }
                            "Waiting for payment_External" -> {
                                getUpdatePaymentUrlCallback.invoke()
                                logRequireAttentionEvent(currentSubOrderStatus)
                            }
                            "Waiting for payment_Credit", "Update ID", "Verify Small Charge", "Verify Auth Code" -> {
                                updatePaymentCallback?.invoke()
                                logRequireAttentionEvent(currentSubOrderStatus)
                            }
                            else -> {
                                logRequireAttentionEvent(currentSubOrderStatus)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setRequireAttention\$lambda\$0",
                            e,
                            "MyAccount"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRequireAttention", e, "MyAccount")
        }
    }

    /**
     * Two analytics events are logged for each tap: MANAGE_ORDER with an interaction_type value,
     * and a require-attention click event built by AnalyticsBundleFactory. Both tables map the
     * same sub-statuses to the same keywords and must be kept in step. An unknown sub-status gives
     * a null interaction_type and a null bundle.
     */
    private fun logRequireAttentionEvent(palOrderSubStatus: String) {

        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.MANAGE_ORDER)
                    .withBundle(Bundle().apply {
                        putString(
                            "interaction_type", when (palOrderSubStatus) {
                                "Waiting Customer Documents" -> "uploaddocuments"
                                "Waiting for payment_External" -> "updatepayment"
                                "Waiting for payment_Credit" -> "updatepayment"
                                "Update ID" -> "updateid"
                                "Verify Small Charge" -> "smallcharge"
                                "Verify Auth Code" -> "authcode"
                                else -> null
                            }
                        )
                    })
                    .build()
            )
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_ORDERHISTORY_REQRATTENTION_CTA_CLICK)
                    .withBundle(
                        when (palOrderSubStatus) {
                            "Waiting Customer Documents" -> AnalyticsBundleFactory.getRequireAttentionCtaParams(
                                "uploaddocuments"
                            )
                            "Waiting for payment_External" -> AnalyticsBundleFactory.getRequireAttentionCtaParams(
                                "updatepayment"
                            )
                            "Waiting for payment_Credit" -> AnalyticsBundleFactory.getRequireAttentionCtaParams(
                                "updatepayment"
                            )
                            "Update ID" -> AnalyticsBundleFactory.getRequireAttentionCtaParams(
                                "updateid"
                            )
                            "Verify Small Charge" -> AnalyticsBundleFactory.getRequireAttentionCtaParams(
                                "smallcharge"
                            )
                            "Verify Auth Code" -> AnalyticsBundleFactory.getRequireAttentionCtaParams(
                                "authcode"
                            )
                            else -> null
                        }
                    )
                    .build()
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logRequireAttentionEvent", e, "MyAccount")
        }
    }

    /**
     * Both payment sub-statuses share one label, and both verification sub-statuses share another.
     * Unknown values give an empty string, and null is returned only when reading a resource
     * throws.
     */
    private fun getRequireAttentionText(palOrderSubStatus: String?) = try {
        when (palOrderSubStatus) {
            "Waiting for payment_External",
            "Waiting for payment_Credit"
            ->
                mContext.getString(R.string.ids_new_order_history_up)
            "Waiting Customer Documents" ->
                mContext.getString(R.string.ids_lbl_upload_documents)
            "Update ID" ->
                mContext.getString(R.string.ids_new_order_history_uid)
            "Verify Small Charge", "Verify Auth Code" ->
                mContext.getString(R.string.ids_new_order_history_ver)
            else -> ""
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getRequireAttentionText", e, "MyAccount")
        null
    }

    /**
     * "Processing" and "Shipped" show an expected-delivery line. The preformatted range is
     * preferred, and the UTC from/to pair is used only when both ends exist. "Delivered" shows a
     * delivered-on line, using the preformatted date first and then the actual UTC date. Every
     * other status, null included, hides the date.
     */
    private fun setDate(
        palOrderStatus: String?,
        order: OrderHistoryOrderModel,
        holder: NewOrderSubItemViewHolder
    ) {
        try {
            if (palOrderStatus != null) {
                when (palOrderStatus) {
                    "Processing", "Shipped" -> {
                        if (order.formattedDeliveryDateRange.isNotNullOrBlank()) {
                            holder.tvDeliveryDate.visibility = View.VISIBLE
                            holder.tvDeliveryDate.text =
                                "${mContext.getText(R.string.ids_new_order_history_expdel)} ${order.formattedDeliveryDateRange}"
                        } else if (order.estimatedDeliveryFromDateUtc != null && order.estimatedDeliveryToDateUtc != null) {
                            holder.tvDeliveryDate.visibility = View.VISIBLE
                            holder.tvDeliveryDate.text =
                                "${mContext.getText(R.string.ids_new_order_history_expdel)} ${
                                    formatSubscriptionDateRange(
                                        order.estimatedDeliveryFromDateUtc,
                                        order.estimatedDeliveryToDateUtc
                                    )
                                }"
                        } else {
                            holder.tvDeliveryDate.visibility = View.GONE
                        }
                    }

                    "Delivered" -> {
                        // The date view is made visible before a text is chosen. It is hidden
                        // again only when neither a formatted nor an actual delivery date exists.
                        holder.tvDeliveryDate.visibility = View.VISIBLE
                        if (order.formattedDeliveryDate.isNotNullOrBlank()) {
                            if (order.formattedDeliveryDate != null) {
                                holder.tvDeliveryDate.text =
                                    "${mContext.getText(R.string.ids_new_order_history_delon)} ${order.formattedDeliveryDate}"
                            }
                        } else {
                            val actualDeliveryDateUtc = order.actualDeliveryDateUtc
                            if (actualDeliveryDateUtc != null) {
                                holder.tvDeliveryDate.text = "${
                                    mContext.getText(
                                        R.string.ids_new_order_history_delon
                                    )
                                } ${formatSubscriptionDate(actualDeliveryDateUtc)}"
                            } else {
                                holder.tvDeliveryDate.visibility = View.GONE
                            }
                        }
                    }

                    else -> holder.tvDeliveryDate.visibility = View.GONE
                }
            } else {
                holder.tvDeliveryDate.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDate", e, "MyAccount")
        }
    }

    /**
     * The screen is started with the "from_history" source tag. A failure to build the intent or
     * to start the activity is reported, not thrown.
     */
    private fun navigateToOrderTracking(
        orderNumber: String,
        trackNumber: String
    ) {
        try {
            mContext.startActivity(
                OrderTrackingActivityR.getLaunchIntent(
                    context = mContext,
                    orderNumber = orderNumber,
                    trackingNumber = trackNumber,
                    from = "from_history"
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToOrderTracking", e, "MyAccount")
        }
    }


    /**
     * This counts null entries too, so rows for null orders exist but stay unbound. A null list
     * gives zero rows.
     */
    override fun getItemCount() = try {
        orders?.size ?: 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
        0
    }
}
