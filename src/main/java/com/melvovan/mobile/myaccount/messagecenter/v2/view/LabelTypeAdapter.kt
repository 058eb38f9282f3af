/*
 * Shows each string in items as a radio-button row, with only the row at defaultPosition checked,
 * and passes the position of any other row the user selects to cb. Each bind sets the check state
 * from defaultPosition and reattaches the row's click and check listeners, so a recycled holder
 * never keeps an earlier row's state or listeners.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.MyaccountMessageTypeItemBinding

class LabelTypeAdapter(
    private val items: List<String>,
    private val defaultPosition: Int,
    val cb: (Int) -> Unit
) : RecyclerView.Adapter<LabelTypeAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return try {
            ItemViewHolder(
                MyaccountMessageTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onCreateViewHolder", e, "MyAccount"
            )
            // The error is logged and then rethrown, because this method has no fallback holder to
            // return.
            throw e

        }
    }

    override fun getItemCount(): Int {
        return try {
            return items.size

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
            return 0

        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // If either index is out of range, the whole bind is skipped. For example, with 3
            // items and defaultPosition 3, no row's views or listeners are set.
            if (items.size <= position || items.size <= defaultPosition) return
            holder.binding.apply {
                radioButton.setBackgroundResource(R.drawable.radio_button_selector)  // Set custom background
                radioButton.setButtonDrawable(R.drawable.radio_button_selector)
                // Drops the listener left by a previous bind of this recycled holder before the
                // check state is set, so that change never reaches the earlier row's listener.
                radioButton.setOnCheckedChangeListener(null)
                // The check state comes from defaultPosition alone, so taps never move it on a
                // later bind.
                radioButton.isChecked = position == defaultPosition
                tvName.text = items[position]

                // A tap anywhere on the row is forwarded to the radio button, which toggles it and
                // fires the check listener set below.
                root.setOnClickListener {
                    try {
                        radioButton.performClick()

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onBindViewHolder\$lambda\$0\$0", e, "MyAccount"
                        )

                    }
                }

                radioButton.setOnCheckedChangeListener { _, _ ->
                    try {
                        // Changes on the default row are ignored. With defaultPosition 0, tapping
                        // row 2 calls cb(2), while tapping row 0 calls nothing.
                        if (position == defaultPosition) {
                            return@setOnCheckedChangeListener
                        }
                        cb(position)

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onBindViewHolder\$lambda\$0\$1\$0", e, "MyAccount"
                        )

                    }
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")

        }
    }

    inner class ItemViewHolder(val binding: MyaccountMessageTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
