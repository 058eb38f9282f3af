/*
 * Caches the wrapper layout, radio button and label of one inflated cancel-reason row when the
 * holder is built, so binding code reuses them without repeated lookups.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R

class CancelReasonOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Construction fails if the row layout lacks any of these IDs.
     */
    @JvmField var cancelOptionWrapper: LinearLayout = itemView.findViewById<LinearLayout>(R.id.cancel_option_wrapper)

    @JvmField var cancelOptionRadio: RadioButton = itemView.findViewById<RadioButton>(R.id.cancel_option_radio)

    @JvmField var cancelOptionText: TextView = itemView.findViewById<TextView>(R.id.cancel_option_text)

    var root: View = itemView

}
