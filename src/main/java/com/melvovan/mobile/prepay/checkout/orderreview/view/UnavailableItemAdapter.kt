/*
 * Shows unavailable checkout items as a read-only list topped by one extra header row, reusing the
 * cart products adapter for the item rows. View type lookup and binding both treat position 0 as
 * the header and shift every other position down by one before calling the base adapter, and the
 * item count is raised by one to match. After the base binds an item row, its quantity and delete
 * controls are disabled and greyed. The header's add-all button reports to an
 * UnavailableItemAdapterCallback.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutCartProductsAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentItem
import com.melvovan.mobile.prepay.databinding.ItemUnavailableItemHeaderBinding

/**
 * The items are wrapped in a single ShipmentItem with an empty second list, so the base adapter
 * sees one shipment holding every unavailable item.
 */
class UnavailableItemAdapter (
    context: Context,
    productList: List<CheckoutCartItem> = emptyList(),
    callback: UnavailableItemAdapterCallback? = null,
): CheckoutCartProductsAdapter(context, false, emptyList(), listOf(ShipmentItem(productList, emptyList()))) {
    /**
     * Stored as a property because the constructor parameter alone is not visible to the binding
     * code; when null, the add-all tap does nothing.
     */
    val callback: UnavailableItemAdapterCallback? = callback

    /**
     * The header layout id doubles as its view type, so it can be inflated directly; any other
     * type is left to the base adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_unavailable_item_header) {
            val view = LayoutInflater.from(context).inflate(viewType, parent, false)
            HeaderViewHolder(view)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    // Position 0 is the header; the remaining rows are shifted by one for the base adapter
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.item_unavailable_item_header
        } else {
            super.getItemViewType(position - 1)
        }
    }

    /**
     * Header listeners are set again on every bind. The expand state is not kept in a field but
     * read back from the text currently shown.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            if (viewHolder is HeaderViewHolder) {
                val moreString = context.getString(R.string.ids_txt_unavailable_items_page_summary)
                // The expanded text is the summary followed by a newline and the details, so the
                // collapsed text is always a prefix of it.
                val lessString = moreString + "\n" + context.getString(
                    R.string.ids_txt_unavailable_items_page_details
                )
                val dialog = viewHolder
                dialog.moreLessButton.setOnClickListener {
                    // Example: if the text shows only the summary, a tap shows summary plus
                    // details, labels the button "view less" and shows the collapse icon; the next
                    // tap restores the summary.
                    if (dialog.messageText.text == moreString) {
                        dialog.messageText.text = lessString
                        dialog.moreLessButton.text = context.getText(R.string.ids_toggle_view_less)
                        dialog.moreLessButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, context.getDrawable(
                                R.drawable.collapse
                            ), null
                        )
                    } else {
                        dialog.messageText.text = moreString
                        dialog.moreLessButton.text = context.getText(R.string.ids_toggle_view_more)
                        dialog.moreLessButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            null, null, context.getDrawable(
                                R.drawable.collapsed
                            ), null
                        )
                    }
                }
                dialog.addAllToListButton.setOnClickListener {
                    // The safe call makes the tap a no-op when no callback was given.
                    callback?.didClickAddAllToList()
                }
            }
        } else {
            // The base adapter is bound with the shifted position so the header does not offset
            // its data.
            super.onBindViewHolder(viewHolder, position - 1)
            // Reads the first shipment's items from the inherited product list; if that list is
            // empty, lineItems is null and the icon choice below is skipped.
            val lineItems = productList.getOrNull(0)?.items
            if (viewHolder is ViewHolder) {
                with(viewHolder) {
                    // The quantity stepper is disabled and restyled so these items cannot be
                    // changed from this list.
                    quantityIncrementImageButton.isEnabled = false
                    quantityDecrementImageButton.isEnabled = false
                    quantityNumberTextView.isEnabled = false
                    quantityIncrementImageButton.setBackgroundResource(R.drawable.background_increment_button)
                    quantityDecrementImageButton.setBackgroundResource(R.drawable.background_decrement_button)
                    quantityNumberTextView.setBackgroundResource(R.drawable.background_quantity_text)
                    rightButtonImage.setImageResource(R.drawable.checkout_lined_plus)
                    quantityNumberTextView.setTextColor(context.getColor(R.color.ColorBorder))
                    lineItems?.let { lineItem ->
                        lineItem[position - 3].let { productItem ->
                            if (productItem.quantity == 1) {
                                // A quantity of exactly 1 shows the trash icon; any other quantity
                                // shows the minus icon, though both stay disabled.
                                leftButtonImage.setImageResource(R.drawable.checkout_lined_trash)
                            } else {
                                leftButtonImage.setImageResource(R.drawable.checkout_lined_minus)
                            }
                        }
                    }
                    // Both stepper icons take the disabled text colour, whatever the base adapter
                    // set.
                    context.getColor(R.color.ColorTextDisabled).let {
                        leftButtonImage.imageTintList = ColorStateList.valueOf(it)
                        rightButtonImage.imageTintList = ColorStateList.valueOf(it)
                    }
                    // The delete button is hidden so the row offers no removal.
                    deleteImageButton.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the header.
        return super.getItemCount() + 1
    }

    /**
     * List-level errors are not shown here; only per-item errors appear, through
     * updateLineItemsErrorsView.
     */
    override fun setErrorList(newList: List<CheckoutErrorItem>) { /* no need to implement */}

    /**
     * Builds a fresh nested vertical error list on each call; an empty error list hides the nested
     * view entirely.
     */
    override fun updateLineItemsErrorsView(
        holder: ViewHolder,
        errors: List<CheckoutErrorItem>,
    ) {
        if (errors.isEmpty()) {
            holder.productErrorsRecyclerView.visibility = View.GONE
        } else {
            val adapter = UnavailableItemLineItemErrorAdapter(context, errors)
            holder.productErrorsRecyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false,
            )
            holder.productErrorsRecyclerView.adapter = adapter
            holder.productErrorsRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Declared inner so it belongs to an adapter instance; the three views are looked up once
     * through view binding when the holder is created.
     */
    inner class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val addAllToListButton: TextView
        val messageText: TextView
        val moreLessButton: TextView

        init {
            val binding = ItemUnavailableItemHeaderBinding.bind(itemView)
            addAllToListButton = binding.addAllToListButton
            messageText = binding.messageText
            moreLessButton = binding.moreLessButton
        }
    }
}
