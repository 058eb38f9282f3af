/*
 * Shows a list of calling-code entries in a RecyclerView and marks the one whose country code
 * matches the current selection with a green label and a visible check icon. Each row's click
 * listener makes its entry the new selection. It then rebinds every row so that only matching rows
 * stay marked, and passes the entry to the optional callback. Entries are compared by countryCode
 * only, so two entries with the same country code are both marked.
 */
package com.melvovan.mobile.myaccount.mfa.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemCallingCodesBinding
import com.melvovan.mobile.postpay.myaccount.mfa.model.CallingCodesResponse

@Deprecated("replaced by web")
internal class CallingCodesAdapter(
    private val context: Context,
    private val list: List<CallingCodesResponse?>?,
    currentCallingCode: CallingCodesResponse,
    callback: ((currentCallingCode: CallingCodesResponse?) -> Unit)?,
) : RecyclerView.Adapter<CallingCodesViewHolder?>() {
    /**
     * This is mutable because a row click replaces it, and every bind reads it to decide which
     * rows are marked.
     */
    private var currentCallingCode: CallingCodesResponse
    private val callback: ((currentCallingCode: CallingCodesResponse?) -> Unit)?

    init {
        this.currentCallingCode = currentCallingCode
        this.callback = callback
    }

    /**
     * An inflation failure is reported and then rethrown, since RecyclerView needs a non-null
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallingCodesViewHolder {
        return try {
            // The inflater comes from the adapter's own context, not the parent's. attachToRoot is
            // false because RecyclerView attaches the row itself.
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = ItemCallingCodesBinding.inflate(inflater, parent, false)
            CallingCodesViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            throw e
        }
    }

    override fun onBindViewHolder(holder: CallingCodesViewHolder, position: Int) {
        try {
            // A null list or a null entry skips the let block, so the holder keeps whatever text,
            // colour and listener it last had. A position outside the list throws, and the outer
            // catch reports it.
            val response = list?.get(position)
            response?.let { response ->
                holder.getTvCallCode()?.setText(response.countryCode + "+" + response.callingCode)
                // Both branches set the colour and the check visibility because holders are
                // recycled. A row reused from a marked entry would otherwise keep the green label
                // and check.
                if (response.countryCode == currentCallingCode.countryCode) {
                    holder.getTvCallCode()?.setTextColor(ContextCompat.getColor(context, R.color.green_pdp))
                    holder.getIvCheck()?.setVisibility(View.VISIBLE)
                } else {
                    holder.getTvCallCode()?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.off_black
                        )
                    )
                    holder.getIvCheck()?.setVisibility(View.GONE)
                }
                // A new listener is set on each bind and captures this entry, so a recycled holder
                // always reports the entry it currently shows.
                holder.getBinding()?.getRoot()?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        try {
                            // The selection is stored before notifyDataSetChanged so that the
                            // rebinding marks the new row. The callback then gets the same object.
                            currentCallingCode = response
                            notifyDataSetChanged()
                            if (callback != null) {
                                callback.invoke(currentCallingCode)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$0", e, "MyAccount")
                        }
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    override fun getItemCount(): Int {
        try {
            // A null list counts as zero rows.
            return if (list != null) list.size else 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
        }
        return 0
    }
}
