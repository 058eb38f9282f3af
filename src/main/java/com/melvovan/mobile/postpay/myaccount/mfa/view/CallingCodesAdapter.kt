/*
 * Shows a list of calling codes and marks the row whose country code matches the current selection
 * in green with a check icon. Tapping a row makes that entry the current selection, redraws every
 * row so only matching rows stay marked, then passes the entry to the optional callback.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.ItemCallingCodesBinding
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse

class CallingCodesAdapter(
    private val context: Context,
    private val list: ArrayList<CallingCodesResponse>?,
    private var currentCallingCode: CallingCodesResponse,
    private val callback: ((CallingCodesResponse) -> Unit)?,
) : RecyclerView.Adapter<CallingCodesViewHolder>() {

    override fun onBindViewHolder(holder: CallingCodesViewHolder, position: Int) {
        list?.get(position)?.apply {
            // The country code is followed directly by a plus sign and the calling code, with no
            // space.
            holder.tvCallCode.text = "$countryCode+$callingCode"
            // Rows are compared by country code only, so every entry sharing that code is marked.
            if (countryCode == currentCallingCode.countryCode) {
                holder.tvCallCode.setTextColor(ContextCompat.getColor(context,R.color.green_pdp))
                holder.ivCheck.visibility = View.VISIBLE
            } else {
                holder.tvCallCode.setTextColor(ContextCompat.getColor(context,R.color.off_black))
                holder.ivCheck.visibility = View.GONE
            }

            holder.binding.root.setOnClickListener {
                currentCallingCode = this
                // A full rebind is needed because the previously marked row must also lose its
                // mark.
                this@CallingCodesAdapter.notifyDataSetChanged()
                callback?.invoke(currentCallingCode)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallingCodesViewHolder =
        CallingCodesViewHolder(
            ItemCallingCodesBinding.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                parent,
                false
            )
        )

    /**
     * A null list yields zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int = list?.size ?: 0
}
