/*
 * Holds the single message row view for the list adapter to fill in.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.myaccount.databinding.ViewSubMessageListItemRBinding

class SubMessageListItemRViewHolder(binding: ViewSubMessageListItemRBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val messageItemViewR: MessageItemViewR = binding.messageItemViewR
}
