/*
 * Binds a list of order packs into rows, each showing a status title, an icon, shipment and date
 * texts, hold and delay messages, the pack's line items, and tracking, cancellation and return
 * actions. onBindViewHolder drives each row and hands parts of the work to the private helpers,
 * which each catch their own exceptions and pass them to handleException, so a failing helper
 * leaves the rest of the row to bind. The adapter holds two pieces of state, the pack list and the
 * collapse flag. The first row's button flips the flag and rebinds every row, and setPackList
 * swaps the list while keeping the flag.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemOrderDetailSplitShipmentRmaBinding
import com.melvovan.mobile.myaccount.dialog.RefundOptionDialog
import com.melvovan.mobile.myaccount.orderdetail.logOrderDetailPostRMA
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingActivityR
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.BreakdownModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.LineItem

/**
 * The context may be null, and then image loading, drawables and navigation are skipped.
 * showAsFlow and orderDetailViewModel are only passed on to each row's nested item adapter, and
 * rmaRefreshCallback only to the return detail dialog.
 */
open class OrderDetailSplitShipmentRmaAdapter(
    private val mContext: Context?,
    private var packs: List<BreakdownModel>,
    private val rmaRefreshCallback: () -> Unit,
    private val orderDetailViewModel: OrderDetailViewModel? = null,
    private val showAsFlow: (Int) -> Unit
) : RecyclerView.Adapter<SplitShipmentRmaViewHolder>() {

    // Toggled by the first item's button; collapsed packs show only the image strip
    private var isCollapsed = false

    override fun onBindViewHolder(holder: SplitShipmentRmaViewHolder, position: Int) {
        try {
            val splitShipment = packs[position]

            // The divider separates titled packs from the one above, so the first row never gets
            // one. For example, with titled packs at positions 0 and 1, only row 1 shows a
            // divider.
            if (!splitShipment.title.isNullOrBlank() && position != 0) {
                holder.viewDivider.visibility = View.VISIBLE
            } else {
                holder.viewDivider.visibility = View.GONE
            }

            // The status views become INVISIBLE rather than GONE when there is no title, so they
            // still take up their space in the row layout.
            splitShipment.title?.takeIf { it.isNotNullOrBlank() }?.let { text ->
                holder.clStatus.visibility = View.VISIBLE
                holder.orderStatus.visibility = View.VISIBLE
                // A server colour that Color.parseColor rejects, such as a malformed hex string,
                // is logged and replaced by the fixed fallback so the title still renders. With no
                // colour the text uses the same fixed fallback.
                splitShipment.titleColor?.takeIf { it.isNotNullOrBlank() }?.let {
                    try {
                        holder.orderStatus.setTextColor(Color.parseColor(it))
                    } catch (e: Throwable) {
                        AnalyticsUtil.getInstance().logException(e)
                        holder.orderStatus.setTextColor(Color.parseColor("#333333"))
                    }

                } ?: run {
                    holder.orderStatus.setTextColor(Color.parseColor("#333333"))
                }
                holder.orderStatus.text = text
            } ?: run {
                holder.clStatus.visibility = View.INVISIBLE
                holder.orderStatus.visibility = View.INVISIBLE
            }

            // The icon is set VISIBLE or GONE on every bind, so a recycled holder does not keep
            // the icon of an earlier pack.
            splitShipment.titleIconUrl?.takeIf { it.isNotNullOrBlank() }?.let {
                holder.ivIcon.visibility = View.VISIBLE
                ImageLoadHolder.instance.loadImageWithPlaceHolder(
                    mContext,
                    it,
                    holder.ivIcon
                )
            } ?: run {
                holder.ivIcon.visibility = View.GONE
            }
            // The tracking button is hidden first and shown again only for packs that can be
            // tracked, so a recycled holder never keeps a button from a pack bound earlier.
            showOrderTrackingButton(splitShipment, holder)
            splitShipment.splitShipmentText?.takeIf { it.isNotNullOrBlank() }?.let {
                holder.tvSplitShipment.visibility = View.VISIBLE
                holder.tvSplitShipment.text = it
            } ?: run {
                holder.tvSplitShipment.visibility = View.GONE
            }
            splitShipment.dateDescriptionText?.takeIf { it.isNotNullOrBlank() }?.let {
                holder.subStatusView.visibility = View.VISIBLE
                holder.subStatusView.text = it
            } ?: run {
                holder.subStatusView.visibility = View.GONE
            }

            // A null item list hides both the full list and the image strip. An empty list still
            // goes to setOrderedItemsAdapter, which then picks which of the two to show from the
            // collapse flag and so overrides the VISIBLE set here.
            splitShipment.lineItems?.filterNotNull()?.let {
                holder.productRecyclerView.visibility = View.VISIBLE
                setOrderedItemsAdapter(it, holder, splitShipment.breakdownType)
            } ?: run {
                holder.productRecyclerView.visibility = View.GONE
                holder.oic.visibility = View.GONE
            }
            // This runs after the item views are set. Only the first row's button changes the
            // collapse flag that those views and the cancel and return sections depend on.
            showCollapseButton(holder, position)

            splitShipment.multiHoldMessage?.takeIf { it.isNotNullOrBlank() }?.let {
                holder.multiHoldMessage.visibility = View.VISIBLE
                holder.multiHoldMessage.setMultiHoldMessage(it)
            } ?: run {
                holder.multiHoldMessage.visibility = View.GONE
            }

            // Only the first delay message is shown. A null list, an empty list, or a blank first
            // message all hide the view.
            splitShipment.delayMessages?.firstOrNull()?.delayMessage?.takeIf { it.isNotNullOrBlank() }?.let {
                holder.delayMessageView.visibility = View.VISIBLE
                holder.delayMessageView.setDelayMessage(delayMessage = it)
            } ?: run {
                holder.delayMessageView.visibility = View.GONE
            }

            RippleUtil.setForeground(mContext, holder.itemView)

            // The cancellation detail link shows only for cancelled packs while the list is
            // expanded. Collapsing rebinds every row and hides it.
            if (splitShipment.breakdownType == OrderStatus.ORDER_STATUS_CANCELLED.statusCode && !isCollapsed) {
                holder.tvCancelViewDetail.visibility = View.VISIBLE
                holder.tvCancelViewDetail.setOnClickListener {
                    try {
                        // The tooltip needs a FragmentManager, so a context that is not a
                        // FragmentActivity, or a pack without refund descriptions, makes the click
                        // do nothing.
                        val activity = mContext as? FragmentActivity
                        activity?.let { splitShipment.orderRefundDescriptions?.let {it->
                            RmaCancelOrderTooltips.newInstance(orderRefundDescriptions = it).show(
                                activity.supportFragmentManager,
                                RmaCancelOrderTooltips::class.simpleName
                            )
                        }}
                    } catch (e: Exception) {
                        handleException("onBindViewHolder\$lambda\$30\$lambda\$24", e, "MyAccount")
                    }
                }
            } else {
                holder.tvCancelViewDetail.visibility = View.GONE
            }

            // The return block needs a non-blank return number and a return status code that is a
            // valid index into RmaStatus values, and the list must be expanded. A missing rmaInfo
            // fails the status check and hides the block.
            splitShipment.rmaNumber?.takeIf {
                it.isNotNullOrBlank()
                        && splitShipment.rmaInfo?.statusCode in RmaStatus.values().indices
                        && !isCollapsed
            }?.let { rmaNumber ->
                holder.clRmaInfo.visibility = View.VISIBLE
                holder.tvRmaNumberTitle.text = rmaNumber
                // The listener captures this pack's rmaNumber and rmaInfo, so each rebind replaces
                // it with one bound to the current pack.
                holder.tvRmaViewDetail.setOnClickListener {
                    try {
                        val activity = mContext as? FragmentActivity
                        activity?.let {
                            // The analytics event is logged before the dialog opens, and only when
                            // the context is a FragmentActivity.
                            logOrderDetailPostRMA("view_rma_detail", rmaNumber = rmaNumber)
                            RmaTooltips.newInstance(splitShipment.rmaInfo, rmaRefreshCallback)
                                .show(
                                    activity.supportFragmentManager,
                                    RefundOptionDialog::class.simpleName
                                )
                        }
                    } catch (e: Exception) {
                        handleException("onBindViewHolder\$lambda\$30\$lambda\$28\$lambda\$27", e, "MyAccount")
                    }
                }
            } ?: run {
                holder.clRmaInfo.visibility = View.GONE
            }
        } catch (e: Exception) {
            handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    /**
     * Each call builds a new nested adapter and layout manager for the holder, so a recycled row
     * never shows items from a pack bound earlier.
     */
    private fun setOrderedItemsAdapter(
        items: List<LineItem>,
        holder: SplitShipmentRmaViewHolder,
        breakDownType: Int?
    ) {
        try {
            holder.productRecyclerView.adapter =
                OrderedItemsExpandedRmaAdapter(mContext, items, breakDownType, showAsFlow, orderDetailViewModel)
            holder.productRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = RecyclerView.VERTICAL
            }
            // The image strip gets each item's product image in item order. The second argument is
            // true only for cancelled packs.
            holder.oic.setImageList(
                items.map { lineItem -> lineItem.productImage }.toMutableList(),
                breakDownType == OrderStatus.ORDER_STATUS_CANCELLED.statusCode
            )
            // When collapsed, the row shows the image strip in place of the full item list. When
            // expanded, it shows the list and hides the strip.
            if (isCollapsed) {
                holder.productRecyclerView.visibility = View.GONE
                holder.oic.visibility = View.VISIBLE
            } else {
                holder.productRecyclerView.visibility = View.VISIBLE
                holder.oic.visibility = View.GONE
            }
        } catch (e: Exception) {
            handleException("setOrderedItemsAdapter", e, "MyAccount")
        }
    }

    /**
     * This wraps setButtonIv in a second exception handler.
     */
    private fun showCollapseButton(holder: SplitShipmentRmaViewHolder, position: Int) {
        try {
            setButtonIv(holder, position)
        } catch (e: Exception) {
            handleException("showCollapseButton", e, "MyAccount")
        }
    }

    private fun showOrderTrackingButton(breakdownModel: BreakdownModel, holder: SplitShipmentRmaViewHolder) {
        try {
            holder.orderTracking.visibility = View.GONE
            val orderNumber = breakdownModel.orderNumber
            val trackingNumber = breakdownModel.trackingNumber
            // Both numbers must be non-null and non-empty for the button to appear.
            if (orderNumber != null && trackingNumber != null &&
                orderNumber.length > 0 && trackingNumber.length > 0) {
                // Shipped packs get the track-shipment label and delivered packs get the
                // tracking-history label, and both open the same tracking screen. Every other
                // breakdown type leaves the button hidden.
                if (breakdownModel.breakdownType == OrderStatus.ORDER_STATUS_SHIPPED_BREAKDOWN.statusCode) {
                    holder.orderTracking.visibility = View.VISIBLE
                    holder.orderTracking.text =
                        mContext?.getText(R.string.ids_app_btn_track_shipment).toString()
                    // The debounced listener limits repeated taps on the button.
                    holder.orderTracking.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(view: View) {
                            try {
                                navigateToOrderTracking(breakdownModel)
                            } catch (e: Exception) {
                                handleException("onDebouncedClick", e, "MyAccount")
                            }
                        }
                    })
                } else if (breakdownModel.breakdownType == OrderStatus.ORDER_STATUS_DELIVERED.statusCode) {
                    holder.orderTracking.visibility = View.VISIBLE
                    holder.orderTracking.text =
                        mContext?.getText(R.string.ids_lbl_view_tracking_history).toString()
                    holder.orderTracking.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(view: View) {
                            try {
                                navigateToOrderTracking(breakdownModel)
                            } catch (e: Exception) {
                                handleException("onDebouncedClick", e, "MyAccount")
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            handleException("showOrderTrackingButton", e, "MyAccount")
        }
    }

    /**
     * The order and tracking numbers are checked again when the click happens. Nothing launches if
     * the context is null.
     */
    private fun navigateToOrderTracking(breakdownModel: BreakdownModel) {
        try {
            mContext?.apply {
                val orderNumber = breakdownModel.orderNumber
                val trackingNumber = breakdownModel.trackingNumber
                if (orderNumber != null && trackingNumber != null &&
                    orderNumber.length > 0 && trackingNumber.length > 0) {
                    // The tracking screen is launched with this context and tagged with
                    // "from_detail" as its entry point.
                    startActivity(
                        OrderTrackingActivityR.getLaunchIntent(
                            this,
                            orderNumber,
                            trackingNumber,
                            "from_detail"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            handleException("navigateToOrderTracking", e, "MyAccount")
        }
    }

    private fun setButtonIv(holder: SplitShipmentRmaViewHolder, position: Int) {
        try {
            // The second detail button is hidden on every row, whatever the position.
            holder.orderShowDetail2Button.visibility = View.GONE
            // Only the first row carries the collapse toggle, so a single control sets the flag
            // for the whole list.
            if (position == 0) {
                holder.orderShowDetailIv.visibility = View.VISIBLE
                mContext?.apply {
                    // The icon shows the action a tap will take: expand while collapsed, collapse
                    // while expanded.
                    if (isCollapsed) {
                        holder.orderShowDetailIv.background = AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_lined_expand
                        )
                    } else {
                        holder.orderShowDetailIv.background = AppCompatResources.getDrawable(
                            this,
                            R.drawable.ic_line_collapseup
                        )

                    }
                }

                holder.orderShowDetailIv.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(view: View) {
                        try {
                            AnalyticsUtil.getInstance()
                                .logEvent(
                                    AnalyticsEvent.Builder().asType(
                                        AnalyticsEvent.EventType.E_ORDERDETAIL_VIEWDETAIL_ITEM
                                    ).build()
                                )
                            // Flipping the flag and then calling notifyDataSetChanged rebinds
                            // every row, so each pack switches between the item list and the image
                            // strip. The cancel and return sections also show or hide to match.
                            isCollapsed = !isCollapsed
                            notifyDataSetChanged()
                        } catch (e: Exception) {
                            handleException("onDebouncedClick", e, "MyAccount")
                        }
                    }
                })
            } else {
                holder.orderShowDetailIv.visibility = View.GONE
            }
        } catch (e: Exception) {
            handleException("setButtonIv", e, "MyAccount")
        }
    }

    /**
     * The whole list is replaced and every row is rebound, so no per-item change animations run.
     * The collapse flag keeps its current value.
     */
    fun setPackList(packs: List<BreakdownModel>) {
        try {
            this.packs = packs
            notifyDataSetChanged()
        } catch (e: Exception) {
            handleException("setPackList", e, "MyAccount")
        }
    }

    /**
     * This returns 0 if reading the list size throws.
     */
    override fun getItemCount(): Int {
        try {
            return packs.size
        } catch (e: Exception) {
            handleException("getItemCount", e, "MyAccount")
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitShipmentRmaViewHolder? {
        return try {
            // The layout is inflated against the parent without being attached, because
            // RecyclerView adds the item view itself.
            SplitShipmentRmaViewHolder(
                ItemOrderDetailSplitShipmentRmaBinding.inflate(
                    LayoutInflater.from(
                        mContext
                    ), parent, false
                )
            )
        } catch (e: Exception) {
            handleException("onCreateViewHolder", e, "MyAccount")
            // Rethrows after a failed inflate so the error is reported and its original cause is
            // kept.
            throw e
        }
    }
}
