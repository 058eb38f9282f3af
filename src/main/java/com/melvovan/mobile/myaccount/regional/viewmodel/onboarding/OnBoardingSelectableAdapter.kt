/*
 * Binds a list of RegionalListItem rows for a single choice, tracking the choice by cclCode rather
 * than by position. A row tap stores its code, redraws every row through notifyDataSetChanged and
 * then calls onItemClick, after which the caller can read getSelectedItem. updateItems swaps in a
 * new list and an optional search text, whose first match in each name is drawn bold, while
 * keeping the current selection code.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.myaccount.databinding.ItemRegionalRadioSelectBinding
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.service.myaccount.RegionalListItem

/**
 * mSelectedCode may name no item in the list, in which case no row is checked. A null entry in
 * items is counted, but binding leaves its row's views untouched.
 */
class OnBoardingSelectableAdapter(
    private var items: List<RegionalListItem?>,
    private val showCode: Boolean = false,
    private var mSelectedCode: String? = null,
    val onItemClick: (() -> Unit)? = null,
) :
    RecyclerView.Adapter<OnBoardingSelectableAdapter.SelectableViewHolder>() {

    private var highlightCharacters: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        return try {
             SelectableViewHolder(
                 ItemRegionalRadioSelectBinding.inflate(
                     LayoutInflater.from(parent.context),
                     parent,
                     false
                 )
             ).also {
                 RippleUtil.addRippleEffect(parent.context, it.itemView)
             }

        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", ex, "MyAccount")
            // Rethrown after reporting, since the RecyclerView needs a holder.
            throw ex
        }
    }

    override fun onBindViewHolder(viewHolder: SelectableViewHolder, position: Int) {
         try {
             val item = items[position]
             if (item != null) {
                 // Rows are matched by code, so two items sharing a cclCode are both shown as
                 // selected.
                 val isSelected = item.cclCode == mSelectedCode
                 viewHolder.nameCheckedTextView.apply {
                     this.text = SpannableString(item.displayName).apply {
                         highlightCharacters?.also {
                             // Only the first case-insensitive match is bolded: for "United
                             // States" and "sta", startIndex is 7 and endIndex is 10. Text that
                             // does not occur gives -1 and no span.
                             val startIndex = item.displayName!!.indexOf(it, ignoreCase = true)
                             val endIndex = startIndex + it.length
                             if (startIndex >= 0) {
                                 this.setSpan(
                                     StyleSpan(Typeface.BOLD),
                                     startIndex,
                                     endIndex,
                                     Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                 )
                             }
                         }
                     }
                     this.isSelected = isSelected
                     // Text is aligned right in right-to-left layouts and left otherwise.
                     this.gravity = if (LangUtils.isRTL()) Gravity.RIGHT else Gravity.LEFT
                 }
                 viewHolder.codeTextView.isSelected = isSelected

                 if (isSelected) {
                     viewHolder.ivCheck.visibility = View.VISIBLE
                 } else {
                     viewHolder.ivCheck.visibility = View.GONE
                 }

                 if (showCode) {
                     viewHolder.codeTextView.text = item.cclCode
                     viewHolder.codeTextView.visibility = View.VISIBLE
                 } else {
                     viewHolder.codeTextView.visibility = View.GONE
                 }

                 // The tap stores the new code before notifyDataSetChanged, so every rebound row
                 // compares against the new choice and the old check disappears. onItemClick runs
                 // last, when getSelectedItem already returns this item.
                 viewHolder.itemView.setOnClickListener {
                     try {
                          mSelectedCode = item.cclCode
                          notifyDataSetChanged()
                          onItemClick?.invoke()
                     } catch (ex: Exception) {
                         HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$1", ex, "MyAccount")
                     }
                 }
             }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", ex, "MyAccount")
        }
    }

    override fun getItemCount(): Int {
        return try {
             items.size
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getItemCount", ex, "MyAccount")
            0
        }
    }

    /**
     * Returns the first item whose code equals mSelectedCode; with a null mSelectedCode, a null
     * entry or an item without a code also matches.
     */
    fun getSelectedItem(): RegionalListItem? {
        return try {
             items.find {
                 it?.cclCode == mSelectedCode
             }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getSelectedItem", ex, "MyAccount")
            null
        }
    }

    /**
     * The selection code is kept across updates, so a chosen item stays checked if it is still in
     * the new list; omitting highlightCharacters clears the bolding.
     */
    fun updateItems(items: List<RegionalListItem?>, highlightCharacters: String? = null) {
        try {
             this.items = items
             this.highlightCharacters = highlightCharacters
             notifyDataSetChanged()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("updateItems", ex, "MyAccount")
        }
    }

    /**
     * Holds the three views looked up once from the binding, so binding a row needs no further
     * lookups.
     */
    inner class SelectableViewHolder(binding: ItemRegionalRadioSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var codeTextView: TextView
        var nameCheckedTextView: TextView
        var ivCheck: ImageView

        init {
            codeTextView = binding.regionalradioitemTextCode
            nameCheckedTextView = binding.regionalradioitemTextDisplayname
            ivCheck = binding.ivCheck
        }
    }
}
