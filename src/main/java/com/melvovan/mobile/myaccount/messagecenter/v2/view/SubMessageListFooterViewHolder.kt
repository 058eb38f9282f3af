/*
 * Holds the footer row's single text view, which the adapter shows or hides.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ViewSubMessageListFooterBinding

class SubMessageListFooterViewHolder(binding: ViewSubMessageListFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val tvFooter: TextView = binding.tvFooter
}
