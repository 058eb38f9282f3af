/*
 * Caches the child views of one split-shipment row so that binding code can fill them without
 * repeated lookups. Every lookup runs once, when the holder is built from the inflated item view.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView

class SplitShipmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every field below is read from root only once, so reassigning root later does not update
     * them.
     */
    var root: View  = itemView
    /**
     * Each id must exist in the inflated layout. The non-null declared types make Kotlin throw
     * during construction if a lookup returns null.
     */
    val orderPart1: ViewGroup = root.findViewById<ConstraintLayout>(R.id.ordered_items_section_1)
    val orderNumberTitle: CustomTextView = root.findViewById<CustomTextView>(R.id.ordered_items_title_field)
    val orderShowDetail1Button: CustomTextView = root.findViewById<CustomTextView>(R.id.ordered_items_show_details1_field)

    /**
     * This second section holds the status, the split number, its own show-details control and the
     * expected date.
     */
    val orderPart2: ViewGroup = root.findViewById<ConstraintLayout>(R.id.ordered_items_section_2)
    val orderStatus: CustomTextView = root.findViewById<CustomTextView>(R.id.ordered_items_status_field)
    val orderSplitNumber: CustomTextView = root.findViewById<CustomTextView>(R.id.ordered_items_split_order_number_field)
    val orderShowDetail2Button: CustomTextView = root.findViewById<CustomTextView>(R.id.ordered_items_show_details2_field)
    val orderExpectedDate: CustomTextView = root.findViewById<CustomTextView>(R.id.ordered_items_expected_date_field)

    /**
     * This is a nested list inside the row, separate from the outer RecyclerView that owns this
     * holder.
     */
    val productRecyclerView: RecyclerView = root.findViewById<RecyclerView>(R.id.order_items_section_ordered_items_field)

    val decorationView: View = root.findViewById<View>(R.id.ordered_items_decoration)
    val decorationView2: View = root.findViewById<View>(R.id.ordered_items_decoration2)
}
