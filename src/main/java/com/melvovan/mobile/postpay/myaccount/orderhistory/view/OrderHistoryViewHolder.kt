/*
 * Holds one order-history list row, looking up each child view once when the holder is created so
 * binding code can reuse the references.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderStatusLayout

/**
 * Every lookup runs in the constructor against root, and each field's declared type sets the cast
 * findViewById performs, so a mismatched widget throws ClassCastException.
 */
class OrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var root: View = itemView

    /**
     * Nullable fields stay null when the layout lacks that id, so callers must check them first.
     */
    val orderNumberTV: TextView? = root.findViewById(R.id.order_general_section_order_number_field)
    val copyTV: ImageView? = root.findViewById(R.id.order_general_section_copy_field)
    val orderDateTV: TextView? = root.findViewById(R.id.order_general_section_order_date_field)
    val orderExpectedDateTV: TextView? =
        root.findViewById(R.id.order_status_field_expected_date)

    val orderStatusString: TextView? = root.findViewById(R.id.order_status_field_status)
    val buttonsLayout: LinearLayout? = root.findViewById(R.id.order_general_section_buttons_field)
    val moreBtn: TextView? = root.findViewById(R.id.order_history_more_items_field)

    /**
     * This field and the two layouts below are non-null, so a layout missing any of their ids
     * makes construction throw.
     */
    val productViewGroup: ViewGroup = root.findViewById(R.id.item_order_history_products)

    val orderStatusLayout: OrderStatusLayout =
        root.findViewById(R.id.order_general_section_order_status_layout)

    val orderMessageLayout: LinearLayout =
        root.findViewById(R.id.order_general_section_message_field)

    val orderMessageText: TextView? =
        root.findViewById(R.id.order_history_order_warning_message_text)

}
