/*
 * Renders a single-choice list of regional items, bolding a search match inside each name and
 * marking the row whose cclCode equals the stored selection code. Selection is just that code:
 * tapping a row replaces it, redraws the whole list and fires onItemClick, and getSelectedItem
 * looks the code up in the current items. updateItems swaps the list and the highlight text
 * together, so a filtered list and its search term stay in step. If the selected code is absent
 * from the new list, no row is marked and getSelectedItem returns null. Most methods report
 * exceptions through HandleExceptionUtils instead of crashing, but view holder creation rethrows.
 */
package com.melvovan.mobile.myaccount.regional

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
import com.melvovan.mobile.myaccount.databinding.MyaccRegionalRadioItemBinding
import com.melvovan.mobile.myaccount.util.RippleUtil
import com.melvovan.mobile.service.myaccount.RegionalListItem

/**
 * Adapter class for RegionalListItem items with radio button functionality.
 */
class SelectableAdapter
    (
    private var items: List<RegionalListItem>,
    private val showCode: Boolean = false,
    private var mSelectedCode: String? = null,
    val onItemClick: (() -> Unit)? = null
) :
    RecyclerView.Adapter<SelectableAdapter.SelectableViewHolder>() {
    // Null means no bolding. It is changed only through updateItems.
    private var highlightCharacters: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        return try {
            val binding =
                MyaccRegionalRadioItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // The ripple is added once per inflated row, so recycled holders keep it without
            // adding it again.
            RippleUtil.addRippleEffect(parent.context, binding.root)
            SelectableViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "MyAccount")
            // The exception is rethrown because RecyclerView needs a holder, and no fallback
            // holder is built here.
            throw e
        }
    }

    override fun onBindViewHolder(viewHolder: SelectableViewHolder, position: Int) {
        try {
            val item = items[position]
            item?.let {
                // Selection compares codes, so every item sharing the selected cclCode is shown as
                // selected.
                val isSelected = it.cclCode == mSelectedCode
                item.let {
                    viewHolder.nameCheckedTextView.let{ tv->
                        val displayName = SpannableString(item.displayName);
                        // Highlight keyword
                        if(highlightCharacters!=null){
                            // The search is case-insensitive and bolds only the first match. For
                            // example, name "Canada" with highlight "AN" gives index 1 and end 3,
                            // so "an" is bolded. No match gives index -1 and no span.
                            highlightCharacters?.let { highlightStr ->
                                val index = item.displayName!!.indexOf(highlightStr, 0, true)
                                val keywordEndIndex = index + highlightStr.length
                                if (index >= 0) {
                                    displayName.setSpan(StyleSpan(Typeface.BOLD), index, keywordEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        tv.setText(displayName)
                        tv.setSelected(isSelected)
                        // Alignment is chosen again on every bind from the current text direction.
                        tv.setGravity(if (LangUtils.isRTL()) Gravity.RIGHT else Gravity.LEFT)
                    }
                    viewHolder.codeTextView.let{ tv->
                        tv.isSelected = isSelected
                    }
                }

                // GONE rather than INVISIBLE, so unselected rows do not reserve space for the
                // icon.
                viewHolder.ivCheck.let { iv ->
                    iv.visibility = if (isSelected) View.VISIBLE else View.GONE
                }

                // Both branches set visibility explicitly because a recycled holder may still
                // carry the other state.
                if (showCode) {
                    viewHolder.codeTextView.let { _ ->
                        viewHolder.codeTextView.setText(item.cclCode)
                        viewHolder.codeTextView.visibility = View.VISIBLE
                    }
                } else {
                    viewHolder.codeTextView.let { _ ->
                        viewHolder.codeTextView.visibility = View.GONE
                    }
                }

                // The listener is replaced on every bind so it captures the item now at this
                // position.
                viewHolder.itemView.setOnClickListener {
                    try {
                        mSelectedCode = item.cclCode
                        // The whole list is refreshed because the previously selected row must
                        // also lose its mark, and its position is not tracked.
                        notifyDataSetChanged()
                        // The callback takes no argument, so listeners read the new choice through
                        // getSelectedItem.
                        onItemClick?.invoke()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$1", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "MyAccount")
        }
    }

    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "MyAccount")
            // A count of 0 makes the list show as empty after a failure.
            0
        }
    }

    fun getSelectedItem(): RegionalListItem? {
        return try {
            // The safe call skips null entries. The first item whose code matches is returned.
            items.find { it?.cclCode == mSelectedCode }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedItem", e, "MyAccount")
            null
        }
    }

    // A call without highlightCharacters also clears any earlier highlight.
    fun updateItems(items: List<RegionalListItem>, highlightCharacters:String?=null) {
        try {
            this.items = items
            this.highlightCharacters = highlightCharacters;
            // The whole list is redrawn because both the rows and their bolding may have changed.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateItems", e, "MyAccount")
        }
    }

    // Holds the row's three views so bind reuses them instead of looking them up again. Each
    // setter catches failures and reports them like the adapter methods.
    inner class SelectableViewHolder(binding: MyaccRegionalRadioItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var codeTextView: TextView = binding.regionalradioitemTextCode
            set(codeTextView) {
                try {
                    field = codeTextView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCodeTextView", e, "MyAccount")
                }
            }
        var nameCheckedTextView: TextView = binding.regionalradioitemTextDisplayname
            set(nameCheckedTextView) {
                try {
                    field = nameCheckedTextView
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setNameCheckedTextView", e, "MyAccount")
                }
            }
        var ivCheck: ImageView = binding.ivCheck
            set(ivCheck) {
                try {
                    field = ivCheck
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setIvCheck", e, "MyAccount")
                }
            }
    }
}
