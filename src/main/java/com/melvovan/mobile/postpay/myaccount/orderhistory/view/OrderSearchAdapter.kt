/*
 * A RecyclerView adapter for a single-choice list of order-history date ranges. The row whose
 * dateRangeType equals currentSelectDateRange is checked and drawn in green, and every other row
 * is unchecked and drawn in off-black. Tapping a row makes it the selection and rebinds the whole
 * list, so only one row stays checked. reset clears the selection. Labels come from string
 * resources or from years counted back from the current calendar year.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.ItemOrderSearchListBinding
import java.util.Calendar

class OrderSearchAdapter(
    private val context: Context,
    private val list: List<OrderHistoryDateRange>,
    preSelectDateRange: OrderHistoryDateRange?
) : RecyclerView.Adapter<OrderSearchViewHolder>() {

    /**
     * Rows are matched on dateRangeType, not on object identity. A null value leaves every row
     * unchecked.
     */
    var currentSelectDateRange: OrderHistoryDateRange? = null

    init {
        currentSelectDateRange = preSelectDateRange
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSearchViewHolder {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemOrderSearchListBinding.inflate(layoutInflater, parent, false)
        return OrderSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderSearchViewHolder, position: Int) {
        if (position < list.size) {
            val data = list[position]
            // Both branches set the checkbox and the colour, so a recycled view never keeps
            // another row's state.
            if(currentSelectDateRange != null && currentSelectDateRange!!.dateRangeType == data.dateRangeType){
                holder.checkBox.isChecked = true
                holder.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.green_pdp))
            }else{
                holder.checkBox.isChecked = false
                holder.tvFilter.setTextColor(ContextCompat.getColor(context, R.color.off_black))
            }
            holder.tvFilter.text = getDateRangeStr(data)
            // Each bind sets a new listener that holds this row's data. notifyDataSetChanged then
            // rebinds all rows so the earlier selection gets unchecked.
            holder.binding.root.setOnClickListener {
                currentSelectDateRange = data
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = list.size

    private fun getCurrentYear() = Calendar.getInstance().get(Calendar.YEAR)

    fun getDateRangeStr(data: OrderHistoryDateRange): String {
        return when (data.dateRangeType) {
            OrderHistoryDateRange.LastThirtyDays.dateRangeType -> context.getString(R.string.last_30_days)

            OrderHistoryDateRange.LastSixMonths.dateRangeType -> context.getString(R.string.last_6_months)

            // Year labels are relative: with current year Y, OneYearAgo shows Y-1 and TwoYearsAgo
            // shows Y-2.
            OrderHistoryDateRange.ThisYear.dateRangeType -> getCurrentYear().toString()

            OrderHistoryDateRange.OneYearAgo.dateRangeType -> (getCurrentYear() - 1).toString()

            OrderHistoryDateRange.TwoYearsAgo.dateRangeType -> (getCurrentYear() - 2).toString()

            // Shows Y-3, then " - ", then the "older" string.
            OrderHistoryDateRange.ThreeYearsAndOlder.dateRangeType -> (getCurrentYear() - 3).toString() + " - " + context.getString(R.string.older)

            else -> {
                ""
            }
        }

    }

    /**
     * Rebinds the list so no row stays checked after the selection is cleared.
     */
    fun reset(){
        currentSelectDateRange = null
        notifyDataSetChanged()
    }

}
