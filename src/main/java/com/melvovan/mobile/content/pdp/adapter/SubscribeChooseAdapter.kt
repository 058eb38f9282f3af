/*
 * RecyclerView adapter that shows a list of Frequency options as single-choice radio rows. The
 * selected row is held in checkedPosition and shared by every ViewHolder. Each bind sets a
 * button's checked state from that field. Checking a new button makes the adapter rebind the
 * previous row, so that row shows as unchecked.
 */
package com.melvovan.mobile.content.pdp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.databinding.ItemViewSubscribeBinding
import com.melvovan.mobile.content.pdp.model.discount.Frequency

class SubscribeChooseAdapter(val subscribeList: List<Frequency>,
                             val defaultFrequencyId: String?): RecyclerView.Adapter<SubscribeChooseAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemViewSubscribeBinding): RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Frequency) {
            // Tapping anywhere in the row is forwarded to the radio button, so the whole row acts
            // as the button.
            binding.itemSubscribeContainer.setOnClickListener {
                binding.radioButtonView.performClick()
            }
            binding.radioButtonView.apply { // detach the listener so restoring the checked state doesn't trigger it
                setOnCheckedChangeListener(null)

                // onBind is called every time the view becomes visible, so the state needs to be preserved.
                isChecked = checkedPosition == adapterPosition

                setOnCheckedChangeListener { _, _ ->
                    if (checkedPosition == adapterPosition)
                        return@setOnCheckedChangeListener

                    if (checkedPosition > -1) {
                        // Posting moves the update out of the listener callback. The old index is
                        // notified before checkedPosition moves to this row, so when the old row
                        // rebinds it compares against the new value and unchecks.
                        binding.radioButtonView.post {
                            notifyItemChanged(checkedPosition)
                            checkedPosition = adapterPosition
                        }
                    } else {
                        // With no prior selection (-1) there is no row to uncheck, so the position
                        // is stored directly.
                        checkedPosition = adapterPosition
                    }

                }
            }
            binding.titleView.text = item.label
            // Only the last row hides its underline.
            binding.bottomUnderline.visibility = if (adapterPosition == subscribeList.lastIndex) {
                View.GONE
            }else{
                View.VISIBLE
            }
        }
    }

    /**
     * This is -1 when no frequencyId matches defaultFrequencyId, so the list starts with no row
     * checked.
     */
    var checkedPosition: Int = subscribeList.indexOfFirst { it.frequencyId == defaultFrequencyId }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (itemCount < position) return
        val item = subscribeList[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return subscribeList.size
    }
}
