/*
 * Binds one RecyclerView row per entry of labelList or editList, chosen by messageMode, into
 * MessageLabelAndEditViewHolderR rows that hold a title, two optional icons and a container. In
 * each triple, the second value is a string resource id for the title and the third is an optional
 * drawable resource for an icon. In Label mode, the row at selectedIndex gets the activated
 * background and emphasis text color. Tapping any title reports its position to itemClickListener,
 * moves selectedIndex there and rebinds every row.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewItemLabelAndEditRBinding
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig

class MessageLabelAndEditAdapterR(
    private val mContent: Context,
    private val messageMode: MessageMode,
    val labelList: List<Triple<MessageAndFilterConfig, Int, Int?>>,
    val editList: List<Triple<Int, Int, Int?>>,
    private var itemClickListener: OnItemClickListener?,
) :
    RecyclerView.Adapter<MessageLabelAndEditViewHolderR>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Marks the row drawn as selected in Label mode. It starts at the first row and is overwritten
     * by every title tap in either mode, but only the Label branch reads it.
     */
    var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageLabelAndEditViewHolderR {
        return MessageLabelAndEditViewHolderR(ViewItemLabelAndEditRBinding.inflate(LayoutInflater.from(mContent)))
    }

    override fun getItemCount(): Int {
        return when (messageMode) {
            MessageMode.Label -> {
                labelList.size
            }
            MessageMode.Edit -> {
                editList.size
            }
        }
    }

    override fun onBindViewHolder(holder: MessageLabelAndEditViewHolderR, position: Int) {
        when (messageMode) {
            MessageMode.Label -> {
                holder.getTvTitle()!!.text = mContent.getString(labelList[position].second)
                // When an icon is present, the first row shows it on the right and every later row
                // on the left. Without an icon, both icons are hidden so a recycled holder shows
                // none.
                labelList[position].third?.let {
                    if (position == 0) {
                        holder.getIvLeft()!!.visibility = View.GONE
                        holder.getIvRight()!!.visibility = View.VISIBLE
                        FS.Resources_setImageResource(holder.getIvRight()!!, it)
                    } else {
                        holder.getIvLeft()!!.visibility = View.VISIBLE
                        holder.getIvRight()!!.visibility = View.GONE
                        FS.Resources_setImageResource(holder.getIvLeft()!!, it)
                    }
                } ?: kotlin.run {
                    holder.getIvLeft()!!.visibility = View.GONE
                    holder.getIvRight()!!.visibility = View.GONE
                }

                // Both branches set the background and text color, so a row that loses the
                // selection is repainted as inactive on the next full rebind.
                if (position == selectedIndex) {
                    holder.getContainer()!!.setBackgroundResource(
                        R.drawable.message_label_and_edit_activated_24
                    )
                    holder.getTvTitle()!!.setTextColor(
                        ContextCompat.getColor(mContent, R.color.ColorTextEmphasisTrial)
                    )
                } else {
                    holder.getContainer()!!.setBackgroundResource(
                        R.drawable.message_label_and_edit_inactive_24
                    )
                    holder.getTvTitle()!!.setTextColor(
                        ContextCompat.getColor(mContent, R.color.ColorTextPrimary)
                    )
                }
            }
            MessageMode.Edit -> {
                // Clears any activated state left on the title, since this branch applies no
                // selection styling.
                holder.getTvTitle()!!.isActivated = false
                // Edit mode shows ivLeft only when third is set and hides it otherwise, so a
                // recycled holder does not keep whatever the last bind left there.
                editList[position].third?.let {
                    holder.getIvLeft()!!.visibility = View.VISIBLE
                    FS.Resources_setImageResource(holder.getIvLeft()!!, it)
                } ?: kotlin.run {
                    holder.getIvLeft()!!.visibility = View.GONE
                }
                holder.getIvRight()!!.visibility = View.GONE
                holder.getTvTitle()!!.text = mContent.getString(editList[position].second)
            }
        }
        // The listener receives the position captured at bind time. selectedIndex is updated only
        // after the callback, so during onItemClick the adapter still holds the previous
        // selection.
        holder.getTvTitle()!!.setOnClickListener {
            itemClickListener?.onItemClick(it, position)
            selectedIndex = position

            // A full rebind is used because both the old and the new selected rows must change
            // style, and the old position is not kept.
            notifyDataSetChanged()
        }
    }
}
