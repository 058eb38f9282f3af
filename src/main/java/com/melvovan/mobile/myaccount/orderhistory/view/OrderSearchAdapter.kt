/*
 * Shows date-range options as a single-choice list, with currentSelectDateRange as the shared
 * selection. Binding checks the box and uses the primary colour for the row whose code equals the
 * selection, and leaves every other row unchecked in the normal text colour. Tapping a row stores
 * its range and rebinds every row, which clears the previous check. reset clears the selection the
 * same way. Labels come from string resources or are built from the current calendar year.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemOrderSearchListBinding

import java.util.Calendar

class OrderSearchAdapter(
    private val context: Context,
    private val list: List<OrderHistoryDateRange>,
    preSelectDateRange: OrderHistoryDateRange?
) : RecyclerView.Adapter<OrderSearchViewHolder>() {
    /**
     * Null means no row is selected.
     */
    var currentSelectDateRange: OrderHistoryDateRange? = preSelectDateRange

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderSearchViewHolder {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemOrderSearchListBinding.inflate(layoutInflater, parent, false)
        return OrderSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderSearchViewHolder, position: Int) {
        // Skips binding for a position past the end of the list, which getItemCount normally
        // prevents.
        if (position < list.size) {
            val data = list[position]
            currentSelectDateRange.let {
                // Each constant has a distinct code, so matching codes here is the same as
                // matching constants.
                if (it != null && it.dateRangeType == data.dateRangeType) {
                    holder.checkBox.isChecked = true
                    holder.tvFilter.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ColorPrimary
                        )
                    )
                } else {
                    holder.checkBox.isChecked = false
                    holder.tvFilter.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.ColorTextPrimary
                        )
                    )

                }
            }

            holder.tvFilter.text = getDateRangeStr(data)
            holder.binding.root.setOnClickListener {
                currentSelectDateRange = data
                notifyDataSetChanged()
            }
        }
    }

    /**
     * With a current year of N, ThisYear shows N, OneYearAgo shows N-1, and ThreeYearsAndOlder
     * shows N-3 followed by a dash and the "older" string. Reset, or any code not matched below,
     * gives an empty label.
     */
    fun getDateRangeStr(data: OrderHistoryDateRange): String {
        return when (data.dateRangeType) {
            OrderHistoryDateRange.LastThirtyDays.dateRangeType -> {
                context.getString(R.string.ids_option_last_30_days)
            }
            OrderHistoryDateRange.LastSixMonths.dateRangeType -> {
                context.getString(R.string.ids_option_last_6_months)
            }
            OrderHistoryDateRange.ThisYear.dateRangeType -> {
                getCurrentYear().toString()
            }
            OrderHistoryDateRange.OneYearAgo.dateRangeType -> {
                (getCurrentYear() - 1).toString()
            }
            OrderHistoryDateRange.TwoYearsAgo.dateRangeType -> {
                (getCurrentYear() - 2).toString()
            }
            OrderHistoryDateRange.ThreeYearsAndOlder.dateRangeType -> {
                (getCurrentYear() - 3).toString() + " - " + context.getString(R.string.ids_option_older)
            }
            else -> {
                ""
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Unlike a tap, this leaves no range selected and rebinds every row as unchecked.
     */
    fun reset() {
        currentSelectDateRange = null
        notifyDataSetChanged()
    }

    /**
     * Reads a fresh default-locale calendar on each call, so year labels follow the device clock
     * at bind time.
     */
    private fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }
}
