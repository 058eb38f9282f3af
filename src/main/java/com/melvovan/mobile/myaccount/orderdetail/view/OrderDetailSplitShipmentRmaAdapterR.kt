/*
 * Binds one card per shipment breakdown ("pack") of an order detail screen, with each card made
 * from a nested line-item list and several optional status rows. onBindViewHolder fills each card
 * in a fixed order: status title and colour, icon, shipping-method block
 * (handleSplitShipmentitle), tracking button, split-shipment and date texts, product list or image
 * strip (setOrderedItemsAdapter), collapse toggle (setButtonIv), hold and delay messages, then
 * cancel and RMA detail links. The packs list and each pack's isCollapsed flag are the shared
 * state; a toggle writes the flag into the model and rebinds every item, so collapse state lives
 * in the models, not in the recycled views. Bind and helper failures are reported through
 * HandleExceptionUtils and swallowed, so a bad pack leaves its card partly drawn rather than
 * crashing.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemOrderDetailSplitShipmentRmaRBinding
import com.melvovan.mobile.myaccount.dialog.RefundOptionDialog
import com.melvovan.mobile.myaccount.orderdetail.logOrderDetailPostRMA
import com.melvovan.mobile.myaccount.orderdetail.viewmodel.OrderDetailViewModel
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus.ORDER_STATUS_CANCELLED
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus.ORDER_STATUS_DELIVERED
import com.melvovan.mobile.myaccount.orderhistory.view.OrderStatus.ORDER_STATUS_SHIPPED_BREAKDOWN
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingActivityR
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.BreakdownModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.LineItem

/**
 * mContext may be null; then drawables, strings and navigation that go through mContext?.let are
 * skipped, and the dialogs open only when it is a FragmentActivity. showAsFlow and
 * orderDetailViewModel are passed unchanged to each nested OrderedItemsExpandedRmaAdapter, and
 * rmaRefreshCallback is passed to the RMA dialog.
 */
class OrderDetailSplitShipmentRmaAdapterR(
    private val mContext: Context?,
    private var packs: List<BreakdownModel>,
    private val rmaRefreshCallback: () -> Unit,
    private val orderDetailViewModel: OrderDetailViewModel? = null,
    private val showAsFlow: (itemCode: Int?) -> Unit,
) : RecyclerView.Adapter<SplitShipmentRmaViewHolderR>() {

    /**
     * A failed inflate is reported and rethrown, as RecyclerView needs a holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitShipmentRmaViewHolderR {
        return try {
            SplitShipmentRmaViewHolderR(
                ItemOrderDetailSplitShipmentRmaRBinding.inflate(LayoutInflater.from(mContext), parent, false)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            throw e
        }
    }

    /**
     * On failure the list reports zero items, so it shows nothing instead of crashing.
     */
    override fun getItemCount(): Int {
        return try {
            packs.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
            0
        }
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: SplitShipmentRmaViewHolderR, position: Int) {
        try {
            // A position outside packs throws here and is caught by the outer catch, which leaves
            // the recycled holder showing its previous pack.
            val pack: BreakdownModel = packs[position]
            // A null isCollapsed counts as expanded, and this bind-time value decides list versus
            // image strip and whether the cancel and RMA links appear.
            var cl = pack.isCollapsed ?: false

            // Both branches hide the divider, so it is hidden whatever the position or title.
            if (position != 0 && !pack.title.isNullOrBlank()) {
                holder.viewDivider.isVisible = false
            } else {
                holder.viewDivider.isVisible = false
            }

            handleSplitShipmentitle(holder, pack)

            // The title row shows only for a non-blank title; otherwise its views become
            // INVISIBLE, which keeps their layout space instead of collapsing it.
            pack.title?.takeIf { it.isNotNullOrBlank() }?.run {
                holder.clStatus.isVisible = true
                holder.orderStatus.isVisible = true
                // A pack without a colour gets the fixed fallback, not the recycled view's colour.
                holder.orderStatus.setTextColor(Color.parseColor("#333333"))

                // A colour string that Color.parseColor rejects throws IllegalArgumentException,
                // which is logged, and the text stays the fallback colour.
                pack.titleColor?.takeIf { it.isNotNullOrBlank() }?.run {
                    try {
                        holder.orderStatus.setTextColor(Color.parseColor(this))
                    } catch (t: Throwable) {
                        AnalyticsUtil.getInstance().logException(t)
                        holder.orderStatus.setTextColor(Color.parseColor("#333333"))
                    }
                    null
                }
                holder.orderStatus.text = this
            } ?: kotlin.run {
                holder.clStatus.isInvisible = true
                holder.orderStatus.isInvisible = true
            }

            pack.titleIconUrl?.takeIf { it.isNotNullOrBlank() }?.run {
                holder.ivIcon.isVisible = true
                ImageLoadHolder.instance
                    .loadImageWithPlaceHolder(mContext, this, holder.ivIcon)
            } ?: kotlin.run {
                holder.ivIcon.isVisible = false
            }

            showOrderTrackingButton(pack, holder)

            pack.splitShipmentText?.takeIf { it.isNotNullOrBlank() }?.run {
                holder.tvSplitShipment.isVisible  = true

                holder.tvSplitShipment.text = this
            } ?: kotlin.run {
                holder.tvSplitShipment.isVisible  = false
            }

            pack.dateDescriptionText?.takeIf { it.isNotNullOrBlank() }?.run {
                holder.subStatusView.isVisible  = true
                holder.subStatusView.text = this
            } ?: kotlin.run {
                holder.subStatusView.isVisible  = false
            }

            // filterNotNull drops null entries, but an empty or all-null list still reaches
            // setOrderedItemsAdapter, giving an empty list; only a null lineItems hides both the
            // list and the image strip.
            pack.lineItems?.filterNotNull()?.let {
                holder.productRecyclerView.isVisible = true
                setOrderedItemsAdapter(it, holder, pack.breakdownType, cl)
            } ?: kotlin.run {
                holder.productRecyclerView.isVisible = false
                holder.oic.isVisible = false
            }

            showCollapseButton(holder, position)

            pack.multiHoldMessage?.takeIf { it.isNotNullOrBlank() }?.run {
                holder.multiHoldMessage.isVisible = true
                holder.multiHoldMessage.setMultiHoldMessage(this)
            } ?: holder.multiHoldMessage.apply { isVisible = false }

            // Only the first delay message is considered; if its text is blank, later entries are
            // not shown.
            pack.delayMessages?.firstOrNull()?.delayMessage?.takeIf { it.isNotNullOrBlank() }?.run {
                holder.delayMessageView.isVisible = true
                holder.delayMessageView.setDelayMessage(this)
            } ?: holder.delayMessageView.apply { isVisible = false }

            RippleUtil.setForeground(mContext, holder.itemView)
            // The cancel detail link appears only for cancelled packs that are expanded. Example:
            // a cancelled pack with isCollapsed true hides the link.
            if (pack.breakdownType == ORDER_STATUS_CANCELLED.statusCode && !cl) {
                holder.tvCancelViewDetail.isVisible = true
                holder.tvCancelViewDetail.setOnClickListener {
                    try {
                        // Nothing opens when the context is not a FragmentActivity or the pack has
                        // no refund descriptions.
                        val activity = mContext as? FragmentActivity
                        if (activity != null) {
                            pack.orderRefundDescriptions?.let { rmaCancelInfo ->
                                RmaCancelOrderTooltips.newInstance(rmaCancelInfo)
                                    ?.show(activity.supportFragmentManager, RmaCancelOrderTooltips::class.simpleName)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$20", e, "MyAccount")
                    }
                }
            } else {
                holder.tvCancelViewDetail.isVisible = false
            }

            // The RMA row needs three things: a non-blank rmaNumber, a status code within the
            // RmaStatus range, and an expanded pack. Example: with four RmaStatus entries, codes 0
            // to 3 pass, while 4 or a null code (null is never in the range) hide the row.
            pack.rmaNumber?.takeIf { it.isNotNullOrBlank() }?.takeIf {
                val allEnums = enumValues<RmaStatus>()
                // the status code is checked against the positions of the RmaStatus entries
                pack.rmaInfo?.statusCode in allEnums.indices && !cl
            }?.let { rmaNumber ->
                holder.clRmaInfo.isVisible = true
                // The row's title is the RMA number itself.
                holder.tvRmaNumberTitle.text = rmaNumber
                // A tap logs the view event and then opens RmaTooltips with the pack's rmaInfo and
                // the refresh callback, tagged with RefundOptionDialog's simple name.
                holder.tvRmaViewDetail.setOnClickListener {
                    try {
                        val activity = mContext as? FragmentActivity
                        if (activity != null) {
                            logOrderDetailPostRMA("view_rma_detail", rmaNumber = rmaNumber)
                            RmaTooltips.newInstance(pack.rmaInfo, rmaRefreshCallback)
                                .show(activity.supportFragmentManager, RefundOptionDialog::class.simpleName)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$22\$0", e, "MyAccount")
                    }
                }
            } ?: kotlin.run {
                // Collapsed packs land here too, so collapsing hides RMA info.
                holder.clRmaInfo.isVisible = false
            }
        } catch (e: Exception) {
            // An exception partway through skips every later step, so views not yet set keep
            // values from the holder's earlier pack.
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }


    /**
     * The shipping block shows when the title, the description or the icon for the current theme
     * is non-blank. Example: in dark mode with only iconLight set and no title or description, the
     * block is hidden. Config.isDarkMode is read at bind time, so a theme switch shows only after
     * a rebind.
     */
    fun handleSplitShipmentitle(holder: SplitShipmentRmaViewHolderR, pack: BreakdownModel) {
        try {
            if (pack.shippingMethod?.title.isNotNullOrBlank() || pack.shippingMethod?.desc.isNotNullOrBlank()
                || (Config.isDarkMode.value && pack.shippingMethod?.iconDark.isNotNullOrBlank()) == true || (!Config.isDarkMode.value && pack.shippingMethod?.iconLight.isNotNullOrBlank()) == true
            ) {
                holder.shipment.isVisible = true
                if (pack.shippingMethod?.title.isNotNullOrBlank()) {
                    holder.shipmentTitle.isVisible = true
                    holder.shipmentTitle.text = pack.shippingMethod?.title
                } else {
                    holder.shipmentTitle.isVisible = false
                }
                if (pack.shippingMethod?.desc.isNotNullOrBlank()) {
                    holder.shipmentDelivery.isVisible = true
                    holder.shipmentDelivery.text = pack.shippingMethod?.desc
                } else {
                    holder.shipmentDelivery.isVisible = false
                }
                // Inside the block each child is shown or hidden on its own, and only the icon
                // matching the current theme is loaded.
                if (Config.isDarkMode.value){
                    if (pack.shippingMethod?.iconDark.isNotNullOrBlank()){
                        holder.shipmentDeliveryLogo.isVisible = true
                        ImageLoadHolder.instance.loadImageWithPlaceHolder(
                            mContext,
                            pack.shippingMethod?.iconDark,
                            holder.shipmentDeliveryLogo,
                            null
                        )
                    }else{
                        holder.shipmentDeliveryLogo.isVisible = false
                    }
                }else{
                    if (pack.shippingMethod?.iconLight.isNotNullOrBlank()){
                        holder.shipmentDeliveryLogo.isVisible = true
                        ImageLoadHolder.instance.loadImageWithPlaceHolder(
                            mContext,
                            pack.shippingMethod?.iconLight,
                            holder.shipmentDeliveryLogo,
                            null
                        )
                    }else{
                        holder.shipmentDeliveryLogo.isVisible = false
                    }
                }
            } else {
                holder.shipment.isVisible = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleSplitShipmentitle", e, "MyAccount")
        }
    }

    /**
     * Each bind builds a new nested adapter and layout manager for the holder's list. The image
     * strip always gets every item's productImage, flagged when the pack is cancelled, so it is
     * ready for either collapse state.
     */
    private fun setOrderedItemsAdapter(
        list: List<LineItem>,
        holder: SplitShipmentRmaViewHolderR,
        breakDownType: Int?,
        isCollapsed: Boolean = false
    ) {
        try {
            holder.productRecyclerView.adapter = OrderedItemsExpandedRmaAdapter(
                mContext,
                list,
                breakDownType,
                showAsFlow,
                orderDetailViewModel
            )
            holder.productRecyclerView.layoutManager =
                LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            holder.oic.setImageList(
                list.map { it.productImage }.toMutableList(),
                breakDownType == ORDER_STATUS_CANCELLED.statusCode
            )
            // Collapsed cards show the image strip in place of the list; this overrides the list
            // visibility set before the call.
            if (isCollapsed) {
                holder.productRecyclerView.isVisible = false
                holder.oic.isVisible = true
            } else {
                holder.productRecyclerView.isVisible = true
                holder.oic.isVisible = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOrderedItemsAdapter", e, "MyAccount")
        }
    }

    /**
     * Delegates to setButtonIv; its own catch keeps a toggle failure from stopping the rest of the
     * bind.
     */
    private fun showCollapseButton(holder: SplitShipmentRmaViewHolderR, position: Int) {
        try {
            setButtonIv(holder, position)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showCollapseButton", e, "MyAccount")
        }
    }

    private fun showOrderTrackingButton(
        breakdownModel: BreakdownModel,
        holder: SplitShipmentRmaViewHolderR
    ) {
        try {
            // Both numbers must be non-null and non-empty; a whitespace-only string still passes
            // these checks.
            val orderNumber = breakdownModel.orderNumber
            val trackingNumber = breakdownModel.trackingNumber

            // The button starts hidden on every bind and is shown only for shipped or delivered
            // packs that have both an order number and a tracking number.
            holder.orderTracking.isVisible = false
            if (orderNumber == null || trackingNumber == null) {
                return
            }

            if (orderNumber.isEmpty() || trackingNumber.isEmpty()) {
                return
            }
            // Shipped packs get the "track shipment" label and delivered packs the "view tracking
            // history" label; both open the same tracking screen, and other breakdown types keep
            // the button hidden.
            if (breakdownModel.breakdownType == ORDER_STATUS_SHIPPED_BREAKDOWN.statusCode) {
                holder.orderTracking.isVisible = true
                holder.orderTracking.text = mContext?.getText(R.string.ids_app_btn_track_shipment).toString()
                // The listener captures this bind's breakdownModel; a later bind of the holder
                // replaces the listener.
                holder.orderTracking.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        try {
                            navigateToOrderTracking(breakdownModel)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                        }
                    }
                })
                return
            }
            if (breakdownModel.breakdownType == ORDER_STATUS_DELIVERED.statusCode) {
                holder.orderTracking.isVisible = true
                holder.orderTracking.text = mContext?.getText(R.string.ids_lbl_view_tracking_history).toString()
                holder.orderTracking.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun onDebouncedClick(v: View) {
                        try {
                            navigateToOrderTracking(breakdownModel)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                        }
                    }
                })
                return
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showOrderTrackingButton", e, "MyAccount")
        }
    }
    /**
     * The numbers are checked again at tap time; the early returns inside let leave the whole
     * function without starting anything.
     */
    private fun navigateToOrderTracking(breakdownModel: BreakdownModel) {
        try {
            mContext?.let {
                val orderNumber = breakdownModel.orderNumber?: return
                val trackingNumber = breakdownModel.trackingNumber?: return
                if (orderNumber.isEmpty() || trackingNumber.isEmpty()) return
                
                // The intent carries both numbers and the "from_detail" source string to
                // OrderTrackingActivityR.
                val intent = OrderTrackingActivityR.getLaunchIntent(
                    it,
                    orderNumber,
                    trackingNumber,
                    "from_detail"
                )
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("navigateToOrderTracking", e, "MyAccount")
        }
    }


    /**
     * Shows the icon toggle and hides the second button on every bind. The icon is ic_lined_expand
     * when the pack is collapsed and ic_line_collapseup when it is expanded.
     */
    private fun setButtonIv(holder: SplitShipmentRmaViewHolderR, position: Int) {
        try {
            val pack = packs[position]
            var isCollapsed = pack.isCollapsed ?: false
            holder.orderShowDetail2Button.isVisible = false
            holder.orderShowDetailIv.isVisible = true

            mContext?.let {
                if (isCollapsed) {
                    holder.orderShowDetailIv.background = AppCompatResources.getDrawable(it, R.drawable.ic_lined_expand)
                } else {
                    holder.orderShowDetailIv.background = AppCompatResources.getDrawable(it, R.drawable.ic_line_collapseup)
                }
            }

            holder.orderShowDetailIv.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    try {
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_VIEWDETAIL_ITEM)
                                    .build()
                            )
                        // The flip uses isCollapsed captured at bind time; every toggle rebinds
                        // all items, so the capture is fresh before the next tap. Example: an
                        // expanded pack at position 1 becomes collapsed, and its rebind shows the
                        // image strip and the expand icon and hides the cancel and RMA links.
                        packs[position].isCollapsed = !isCollapsed
                        // setPackList already calls notifyDataSetChanged, so a toggle refreshes
                        // the whole list twice.
                        setPackList(packs)
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDebouncedClick", e, "MyAccount")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setButtonIv", e, "MyAccount")
        }
    }

    /**
     * Keeps the given list itself, not a copy, so isCollapsed writes from the toggle land in the
     * same BreakdownModel objects the caller holds. Every item is then rebound.
     */
    fun setPackList(packs: List<BreakdownModel>) {
        try {
            this.packs = packs
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPackList", e, "MyAccount")
        }
    }
}
