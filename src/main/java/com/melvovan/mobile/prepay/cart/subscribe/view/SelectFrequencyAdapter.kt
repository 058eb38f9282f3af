/*
 * Shows a list of strings as single-choice rows with radio buttons and tracks which one is chosen.
 * The adapter copies the list into its own storage, and each row is bound from that copy. The
 * chosen row is held only as an index into the copy. Taps on a row, or a call to
 * setSelectedFrequency, change that index and redraw every row, so the old row's radio button and
 * title color reset. Each method catches its own exceptions and reports them under the "Checkout"
 * tag instead of throwing.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemViewSubscribeCheckoutBinding

class SelectFrequencyAdapter(
    context: Context,
    items: List<String>? = null
) : RecyclerView.Adapter<SelectFrequencyAdapter.ViewHolder>() {

    var context: Context = context
    /**
     * updateData does not change this property; rows and the selection always come from
     * subscribeStorage.
     */
    var items: List<String>? = items
    /**
     * -1 means no row is chosen; any value outside the storage bounds is treated the same way by
     * getSelectedFrequency.
     */
    var checkedPosition: Int = -1

    private val subscribeStorage = arrayListOf<String>()

    init {
        // A null initial list leaves the storage empty, so the adapter shows no rows until
        // updateData gets a non-null list.
        updateData(items)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (itemCount < position) return
            holder.onBind(subscribeStorage[position])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ItemViewSubscribeCheckoutBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        try {
            return subscribeStorage.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            return 0
        }
    }

    fun updateData(list: List<String>?) {
        try {
            // A null list is ignored and the current rows stay. An empty list clears all rows.
            // checkedPosition is not reset here.
            list?.let {
                subscribeStorage.clear()
                subscribeStorage.addAll(it)
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateData", e, "Checkout")
        }
    }

    fun setSelectedFrequency(frequency: String?) {
        try {
            // indexOf picks the first match when values repeat. A null or unknown value gives -1,
            // which clears the selection.
            checkedPosition = subscribeStorage.indexOf(frequency)
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedFrequency", e, "Checkout")
        }
    }

    fun getSelectedFrequency(): String? {
        try {
            // Guards against a stale index, for example checkedPosition 3 after the data shrank to
            // 3 items, which returns null.
            if (checkedPosition >= 0 && checkedPosition < subscribeStorage.size) {
                return subscribeStorage[checkedPosition]
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedFrequency", e, "Checkout")
        }
        return null
    }

    inner class ViewHolder(val binding: ItemViewSubscribeCheckoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: String?) {
            try {
                binding.itemSubscribeContainer.setOnClickListener {
                    try {
                        // Tapping the row that is already chosen does nothing, so a tap cannot
                        // clear the selection.
                        if (checkedPosition == adapterPosition) {
                            return@setOnClickListener
                        }
                        checkedPosition = adapterPosition
                        // Every row is redrawn because the row that was chosen before must uncheck
                        // itself, and only a rebind updates it.
                        notifyDataSetChanged()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBind\$lambda\$1\$lambda\$0", e, "Checkout")
                    }
                }

                // The position is read when the row is bound, so the checked state and the primary
                // or normal title color follow checkedPosition as it was at the last refresh.
                binding.radioButtonView.setChecked(checkedPosition == adapterPosition)
                if (checkedPosition == adapterPosition) {
                    binding.titleView.textColor = ContextCompat.getColor(context, R.color.ColorPrimary)
                } else {
                    binding.titleView.textColor = ContextCompat.getColor(context, R.color.ColorTextPrimary)
                }
                binding.titleView.text = item
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBind", e, "Checkout")
            }
        }
    }
}
