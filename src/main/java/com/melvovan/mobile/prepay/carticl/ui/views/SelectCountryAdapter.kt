/*
 * A RecyclerView adapter that shows countries as single-choice rows and tracks the choice as a
 * code string (selectedCode) rather than as a position. onBindViewHolder compares each item's code
 * with selectedCode to set the check mark and selected state. A row tap stores that row's code,
 * redraws every row and passes onItemClick whether the choice changed. setSelectedItem changes the
 * choice from outside without calling onItemClick, and getSelectedItem maps the code back to an
 * item. Method bodies report exceptions to HandleExceptionUtils under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.RegionalRadioItemBinding
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.prepay.carticl.model.CountryListModel

/**
 * selectedCode may name a code that is absent from items; then no row is marked and
 * getSelectedItem returns null.
 */
class SelectCountryAdapter(
    private val context: Context,
    items: List<CountryListModel>? = null,
    private var selectedCode: String? = null,
    val onItemClick: ((Boolean) -> Unit)? = null
): RecyclerView.Adapter<SelectCountryAdapter.ItemViewHolder>() {
    var items: List<CountryListModel>? = items
        get() {try {
            return field
        } catch (e: Exception) {HandleExceptionUtils.handleException("getItems", e,"Checkout");return null}}
        set(value) {try {
            field = value
        } catch (e: Exception) {HandleExceptionUtils.handleException("setItems", e,"Checkout")}}

    /**
     * When items is null, setList does nothing, so the list stays null and getItemCount reports 0.
     */
    init {
        this.items = items
        setList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {try {
        val binding = RegionalRadioItemBinding.inflate(LayoutInflater.from(context),parent,false)
        // After reporting, the exception is rethrown because this method has no holder to fall
        // back on.
        return ItemViewHolder(binding)}catch (e: Exception) {HandleExceptionUtils.handleException("onCreateViewHolder", e,"Checkout");throw e}
    }

    override fun getItemCount(): Int {try {
        return items?.size ?: 0}catch (e: Exception) {HandleExceptionUtils.handleException("getItemCount", e,"Checkout");return 0}
    }

    /**
     * A null argument keeps the current list, while an empty list clears it; notifyDataSetChanged
     * rebinds all rows.
     */
    fun setList(newItems: List<CountryListModel>?) {try {
        newItems?.let {
            items = newItems
            notifyDataSetChanged()
        }}catch (e: Exception) {HandleExceptionUtils.handleException("setList", e,"Checkout")}
    }

    /**
     * This does not call onItemClick. A null code marks only items whose code is also null.
     */
    fun setSelectedItem(code: String?) {try {
        this.selectedCode = code
        notifyDataSetChanged()}catch (e: Exception) {HandleExceptionUtils.handleException("setSelectedItem", e,"Checkout")}
    }

    fun getSelectedItem(): CountryListModel? {try {
        // find returns the first match, so when codes repeat, the earliest item wins.
        return items?.find { it?.code == selectedCode }}catch (e: Exception) {HandleExceptionUtils.handleException("getSelectedItem", e,"Checkout");return null}
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {try {
        val item = items?.get(position)
        item?.let {
            // Selection is by code equality, so two items sharing a code are both shown as
            // selected.
            val isSelected = (it.code == selectedCode)
            holder.layout?.regionalradioitemTextDisplayname?.let { displayName ->
                displayName.text = it.displayName
                displayName.isSelected = isSelected
                // Text alignment follows LangUtils.isRTL, so the name sits at the reading-start
                // side.
                displayName.gravity = if(LangUtils.isRTL()) Gravity.END else Gravity.START
            }
            holder.layout?.regionalradioitemTextCode?.let { code ->
                code.isSelected = isSelected
            }

            if(isSelected) {
                holder.layout?.ivCheck?.visibility = View.VISIBLE
            } else {
                holder.layout?.ivCheck?.visibility = View.GONE
            }
            // The code view gets the item's code as text but is always hidden.
            holder.layout?.regionalradioitemTextCode?.visibility = View.GONE
            holder.layout?.regionalradioitemTextCode?.text = it.code

            // Reports whether the click changed the selection
            holder.itemView.setOnClickListener { _ ->
                try {
                    // isChanged is computed before selectedCode is overwritten. For example, with
                    // "A" selected, tapping "B" gives true, and tapping "B" again gives false.
                    val isChanged = (selectedCode != it.code)
                    selectedCode = it.code
                    // A full redraw is needed so the previously checked row loses its check mark.
                    notifyDataSetChanged()
                    onItemClick?.invoke(isChanged)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$1", e,"Checkout")
                }
            }
        }}catch (e: Exception) {HandleExceptionUtils.handleException("onBindViewHolder", e,"Checkout")}
    }

    /**
     * Binding code reaches the views through safe calls, because layout is nullable.
     */
    inner class ItemViewHolder(layout: RegionalRadioItemBinding): RecyclerView.ViewHolder(layout.root) {
        var layout: RegionalRadioItemBinding? = layout
            get() {try {
                return field
            } catch (e: Exception) {HandleExceptionUtils.handleException("getLayout", e,"Checkout");return null}}
            set(value) {try {
                field = value
            } catch (e: Exception) {HandleExceptionUtils.handleException("setLayout", e,"Checkout")}}
    }

}
