/*
 * Shows shipment packs as rows, each with its status, a "package n of total" label and a nested
 * product list that switches between a horizontal collapsed strip and a vertical expanded list.
 * onBindViewHolder fills each row, then calls setOrderedItemsAdapter and setButtonText. Both read
 * the per-position flags in isCollapsedList to pick the nested adapter and the button label.
 * Tapping the button flips the flag for that position and calls notifyDataSetChanged, so every row
 * is rebound with the new state. setPackList swaps the data but keeps the flags unless the pack
 * count differs.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.extentions.setSpannableStringColorAndClickListener
import com.melvovan.mobile.commons.extentions.setStatusString
import com.melvovan.mobile.myaccount.util.setStatusTextColor
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.Pack

/**
 * Adapter for one row per Pack. Expanded/collapsed state is kept per position in isCollapsedList,
 * which starts expanded for the constructor's packs and which setPackList refills only when the
 * pack count changes.
 */
class OrderDetailSplitShipmentAdapter(private val mContext: Context?, private var packs: List<Pack>) : RecyclerView.Adapter<SplitShipmentViewHolder>() {
    /**
     * One flag per adapter position, where false means expanded.
     */
    private var isCollapsedList = ArrayList(packs.map { false })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitShipmentViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_split_shipment, parent, false)
        return SplitShipmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: SplitShipmentViewHolder, position: Int) {
        if (packs.isEmpty()) return
        val pack = packs[position]

        // The total counts non-null products across every pack, not just this one, and is shown
        // only in the first row's header.
        val number = calculateProductsSum()
        holder.orderNumberTitle.text = String.format(mContext?.getString(R.string.order_detail_ordered_items) ?: "", number)
        holder.orderNumberTitle.visibility = (if (position == 0) View.VISIBLE else View.GONE)

        holder.orderStatus.text = pack.status
        (holder.orderStatus as TextView).setStatusTextColor(pack.statusType)

        // For example, position 1 of 3 packs passes 2 and 3 to the format string.
        holder.orderSplitNumber.text = String.format(mContext?.getString(R.string.ids_lbl_package_number_of_total) ?: "", position + 1, itemCount)

        // A single pack hides the expected date and both decoration views. With several packs, the
        // top decoration is hidden only on the first row.
        when (itemCount) {
            1 -> {
                holder.orderExpectedDate.visibility = View.GONE
                holder.decorationView.visibility = View.GONE
                holder.decorationView2.visibility = View.GONE
            }
            else -> {
                (holder.orderExpectedDate as TextView).setStatusString(pack)
                when (position) {
                    0 -> holder.decorationView.visibility = View.GONE
                    else -> holder.decorationView.visibility = View.VISIBLE
                }
                holder.decorationView2.visibility = View.VISIBLE
            }
        }
        // Null product entries are dropped. When prodList itself is null, no nested adapter is set
        // on this bind.
        pack.prodList?.filterNotNull()?.let {
            setOrderedItemsAdapter(it, position, holder, pack.statusType)
        }
        setButtonText(holder, position)

        pack.methodTracking
    }

    override fun getItemCount(): Int {
        return packs.size
    }

    fun setPackList(packs: List<Pack>) {
        // With an equal count, the flags stay by position even if the pack at that position
        // changed. A different count resets every row to expanded.
        if (packs.size != this.packs.size) {
            isCollapsedList.clear()
            for (i in packs.indices) {
                isCollapsedList.add(false)
            }
        }
        this.packs = packs
        notifyDataSetChanged()
    }

    /**
     * Example: packs with prodList [a, null, b] and null give 2. mapNotNull skips the null list
     * and filterNotNull skips the null item.
     */
    private fun calculateProductsSum(): Int =
            packs
                    .asSequence()
                    .mapNotNull { it.prodList }
                    .map {
                        it.filterNotNull()
                    }
                    .sumBy {
                        it.size
                    }

    private fun setOrderedItemsAdapter(list: List<ProductJsonModel>, position: Int, holder: SplitShipmentViewHolder, statusCode: Int?) {
        val layoutManager = LinearLayoutManager(mContext)
        val adapter: RecyclerView.Adapter<*>
        // Packs without a stored state are shown collapsed
        val isCollapsed = when {
            // A position with a stored state uses it. One past the list falls back to collapsed.
            position < isCollapsedList.size -> isCollapsedList[position]
            else -> true
        }
        // Collapsed lays products out horizontally and expanded lays them out vertically. A new
        // LayoutManager and adapter are built on every bind.
        if (isCollapsed) {
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            adapter = OrderedItemsCollapsedAdapter(mContext, list, statusCode)
        } else {
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            adapter = OrderedItemsExpandedAdapter(mContext, list, statusCode)
        }
        holder.productRecyclerView.adapter = adapter
        holder.productRecyclerView.layoutManager = layoutManager
    }

    private fun setButtonText(holder: SplitShipmentViewHolder, position: Int) {
        val butt = setButtonsVisibility(holder)
        // The handler closes over this bind's position, logs the analytics event, then flips that
        // row's flag.
        butt.setSpannableStringColorAndClickListener(getButtonText(position), R.color.green_pdp) {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_VIEWDETAIL_ITEM).build())
            // Indexes isCollapsedList directly, so this relies on the list being sized to at
            // least position + 1.
            isCollapsedList[position] = !isCollapsedList[position]
            butt.setSpannableStringColorAndClickListener(getButtonText(position), R.color.green_pdp, null)
            // Rebinding all rows rebuilds the toggled row's nested list in its new orientation.
            notifyDataSetChanged()
        }
    }

    private fun setButtonsVisibility(holder: SplitShipmentViewHolder): TextView {
        // With one pack, the standalone detail button is used and orderPart2 is hidden. Otherwise,
        // orderShowDetail2Button is used and orderPart2 is shown.
        holder.orderPart2.visibility = if (itemCount == 1) View.GONE else View.VISIBLE
        holder.orderShowDetail1Button.visibility = if (itemCount == 1) View.VISIBLE else View.GONE
        return when (itemCount) {
            1 -> holder.orderShowDetail1Button
            else -> holder.orderShowDetail2Button
        } as TextView
    }

    private fun getButtonText(position: Int): String {
        // A collapsed row offers the view-details label, and an expanded row offers the
        // hide-details label.
        return if (isCollapsedList[position]) mContext?.getText(R.string.order_detail_view_details).toString() else mContext?.getText(R.string.order_detail_hide_details).toString()
    }
}
