/*
 * Shows a list of subscription frequencies as a single-choice list and keeps the chosen row index
 * in checkedPosition, which the owning sheet reads when the user confirms. checkedPosition starts
 * at the row whose frequencyId matches defaultFrequencyId. Each bind sets its radio button from
 * that index. A tap on another row moves the index and rebinds the previously checked row so it
 * shows unchecked.
 */
package com.melvovan.mobile.product.pdp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.product.databinding.ItemViewSubscribeBinding

internal class SubscribeChooseAdapter(
    val subscribeList: List<Frequency>,
    private val defaultFrequencyId: String?,
) : RecyclerView.Adapter<SubscribeChooseAdapter.ViewHolder>() {

    /**
     * Set to -1 when no row matches the default id, so no row starts checked and nothing is
     * reported until the user picks one.
     */
    var checkedPosition: Int = subscribeList.indexOfFirst { it.frequencyId == defaultFrequencyId }


    /**
     * onCreateViewHolder
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return ViewHolder?
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            return ViewHolder(
                ItemViewSubscribeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
            // Reached only after inflation fails; RecyclerView takes no null holder, so it is rethrown.
            throw e
        }
    }

    /**
     * onBindViewHolder
     *
     * @param holder ViewHolder
     * @param position Int
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            if (itemCount < position) return
            holder.onBind(subscribeList[position])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
        }
    }

    /**
     * getItemCount
     *
     * @return Int
     */
    override fun getItemCount(): Int {
        try {
            return subscribeList.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Product")
        }
        return 0
    }


    /**
     * RecyclerView.ViewHolder
     *
     * @property binding: ItemViewSubscribeBinding
     * @constructor
     */
    inner class ViewHolder(val binding: ItemViewSubscribeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * onBind
         *
         * @param item: Frequency
         */
        fun onBind(item: Frequency) {
            try {
                binding.apply {
                    // Tapping anywhere on the row is forwarded to the radio button, so it goes
                    // through the same checked-change listener below.
                    itemSubscribeContainer.setOnClickListener {
                        try {
                            radioButtonView.performClick()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBind\$lambda\$0\$0", e, "Product")
                        }
                    }
                    radioButtonView.apply {
                        // The old listener is removed before isChecked is set, so setting the
                        // state of a recycled holder does not fire its previous listener and move
                        // the selection.
                        setOnCheckedChangeListener(null)
                        // Only the row at the stored index shows checked; every other rebind
                        // clears its button.
                        isChecked = checkedPosition == adapterPosition

                        setOnCheckedChangeListener { _, isChecked ->
                            try {
                                // A change event on the row that is already selected leaves the
                                // index alone.
                                if (checkedPosition == adapterPosition) {
                                    return@setOnCheckedChangeListener
                                }

                                // A previous selection exists, so its row must be redrawn
                                // unchecked. Example: row 0 checked, user taps row 2. The posted
                                // block notifies row 0 and then sets the index to 2. Row 0 then
                                // rebinds with isChecked false. Until the post runs,
                                // checkedPosition still holds 0.
                                if (checkedPosition > -1) {
                                    post {
                                        try {
                                            notifyItemChanged(checkedPosition)
                                            checkedPosition = adapterPosition
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("onBind\$lambda\$0\$1\$0\$0", e, "Product")
                                        }
                                    }
                                } else {
                                    // No earlier row is checked, so there is nothing to redraw and
                                    // the index is taken at once.
                                    checkedPosition = adapterPosition
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onBind\$lambda\$0\$1\$0", e, "Product")
                            }
                        }
                    }
                    titleView.text = item.label
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBind", e, "Product")
            }
        }
    }
}
