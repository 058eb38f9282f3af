/*
 * Shows shipping method wrappers as selectable carrier rows in a RecyclerView and tracks which row
 * is selected. The only shared state is selectedPos. It starts at the first item flagged
 * isSelected, setData replaces it, and a row click changes it through onItemSelected. After a 200
 * ms delay, onItemSelected stores the position, reports it to the callback and rebinds every row.
 * onBindViewHolder reads selectedPos to decide which row gets the selected state and the error
 * block. setData clears and refills the items list passed in at construction, so the caller's list
 * changes as well.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.view.sections.destination.CarrierMethodInfoDialog.Companion.setAdditionInfo
import com.melvovan.mobile.prepay.databinding.ItemCarrierOptionBinding

open class CarrierOptionAdapter(
    private val context: Context,
    protected val items: MutableList<ShippingMethodWrapper>,
    selectedNotified: ((needUpdate: Int) -> Unit)? = null
) : RecyclerView.Adapter<CarrierOptionAdapter.CarrierOptionViewHolder>() {
    /**
     * This is -1 when no item is flagged selected, because that is what indexOfFirst returns;
     * getSelected and getSelectedId then give null. For flags [false, true, true] it starts at 1.
     */
    private var selectedPos = items.indexOfFirst { it.isSelected }
    /**
     * Receives the clicked position after the delay; when null, nothing outside the adapter is
     * told.
     */
    private var selectedNotify: ((needUpdate: Int) -> Unit)? = selectedNotified

    class CarrierOptionViewHolder(val layout: ItemCarrierOptionBinding) : RecyclerView.ViewHolder(layout.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierOptionViewHolder {
        /**
         * The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
         */
        val binding = ItemCarrierOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return CarrierOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarrierOptionViewHolder, position: Int) {
        val data = items[position]

        // The error block shows only on the selected row that has reasons and an error message;
        // every other row hides it, so a recycled view never keeps an old error.
        if (selectedPos == position && data.reasons.isNotEmpty() && data.errorMessage.isNotBlank()) {
            with(holder) {
                layout.errorMsgContainer.visibility = View.VISIBLE
                // Old reason rows are removed first, so rebinding the same holder never stacks
                // duplicate reasons.
                layout.errorMsgListLl.removeAllViews()
                if (data.errorMessage.isNotBlank()) {
                    layout.errorMsgTitleTv.text = data.errorMessage
                    layout.errorMsgTitleTv.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                    layout.errorMsgTitleTv.textDirection = View.TEXT_DIRECTION_LOCALE

                    // Each reason becomes one inflated row with a red dot and red text, added in
                    // list order.
                    data.reasons.forEach {
                        val dotAndText = View.inflate(context, R.layout.dot_and_text, null)
                        dotAndText.findViewById<ImageView>(R.id.dot_iv)
                            .setImageResource(R.drawable.ic_red_dot)
                        dotAndText.findViewById<TextView>(R.id.content_tv).setTextColor(context.getColor(R.color.error_red))
                        dotAndText.findViewById<TextView>(R.id.content_tv).text = it
                        dotAndText.findViewById<TextView>(R.id.content_tv).textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                        dotAndText.findViewById<TextView>(R.id.content_tv).textDirection = View.TEXT_DIRECTION_LOCALE
                        layout.errorMsgListLl.addView(dotAndText)
                    }
                }
            }
        } else {
            holder.layout.errorMsgContainer.visibility = View.GONE
        }

        // The icon is hidden when hideLogo is set or the logo is blank; otherwise the image is
        // loaded with no placeholder.
        if (data.hideLogo || data.logo.isBlank()) {
            holder.layout.methodIcon.isVisible = false
        } else {
            holder.layout.methodIcon.isVisible = true
            ImageLoadHolder.instance
                .loadImageWithoutPlaceHolder(context, data.logo, holder.layout.methodIcon)
        }

        // The label gets the text and is shown when shippingTotal is non-blank; otherwise it is
        // hidden, so a recycled row drops an old price.
        data.shippingTotal.takeIf { it.isNotNullOrBlank() }?.let {
            holder.layout.shippingCostText.text = it
            holder.layout.shippingCostText.isVisible = true
        } ?: run { holder.layout.shippingCostText.isVisible = false }

        // Both climate-control views follow the same flag.
        holder.layout.climateControlTv.isVisible = data.isClimateControl
        holder.layout.climateControlIconIv.isVisible = data.isClimateControl

        data.originalShippingTotal.takeIf { it.isNotNullOrBlank() }?.let {
            holder.layout.originalShippingCostText.text = it
            holder.layout.originalShippingCostText.isVisible = true
            // strike through the original price
            holder.layout.originalShippingCostText.paintFlags = holder.layout.originalShippingCostText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } ?: run { holder.layout.originalShippingCostText.isVisible = false }

        // The flexbox is hidden when the row has no prices and shown otherwise, so a recycled row
        // always matches its current item.
        holder.layout.flexboxLayout.isVisible =
            holder.layout.originalShippingCostText.isVisible || holder.layout.shippingCostText.isVisible

        // These two texts are set on every bind and never hidden.
        holder.layout.estimateDateText.text = data.estimatedDate
        holder.layout.shippingBrandText.text = data.name

        // A non-blank promo message shows both the promo icon and the label; a blank one hides
        // both.
        data.shippingPromoMessage.takeIf { it.isNotBlank() }?.let {
            holder.layout.carrierPromotionIconIv.isVisible = true
            holder.layout.freeShippingLabelTv.isVisible = true
            holder.layout.freeShippingLabelTv.text = it
            holder.layout.freeShippingLabelTv.setCustomTypeface()
        } ?: kotlin.run {
            holder.layout.carrierPromotionIconIv.isVisible = false
            holder.layout.freeShippingLabelTv.isVisible = false
        }

        // Rules are cleared and rebuilt on each bind, one 14sp text view per rule, with its
        // HTML-like text turned into spans.
        holder.layout.carrierRulesLl.removeAllViews()
        data.shippingRules?.forEach {
            val textView = AppCompatTextView(context)
            textView.setTextSize(14f)
            textView.text = it.toSpannedString()
            textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            textView.textDirection = View.TEXT_DIRECTION_LOCALE
            textView.movementMethod = ClickableMovementMethod.instance
            // These flags must be set after movementMethod, because setting a movement method
            // makes a TextView clickable and long-clickable.
            textView.isClickable = false
            textView.isLongClickable = false
            textView.setCustomTypeface()
            holder.layout.carrierRulesLl.addView(textView)
        }


        // Notes are rebuilt on each bind in a fixed order: cost, then duties and taxes, then each
        // additional info entry.
        holder.layout.carrierNotesLl.removeAllViews()
        
        data.cost.takeIf { it.isNotNullOrBlank() }?.let {
            setAdditionInfo(holder.layout.carrierNotesLl, it)
        }

        data.dutiesAndTaxes.takeIf { it.isNotNullOrBlank() }?.let {
            setAdditionInfo(holder.layout.carrierNotesLl, it)
        }
        data.additionalInfo.forEach {
            setAdditionInfo(holder.layout.carrierNotesLl, it)
        }

        // The listener keeps the position this row was bound at.
        holder.layout.root.setOnClickListener {
            onItemSelected(position, it)
        }
        // The root's selected state marks only the row at selectedPos.
        holder.layout.root.isSelected = selectedPos == position
    }

    /**
     * Open so subclasses can change how a click is handled. The rebind after the delay clears the
     * highlight and error block from the row that was selected before.
     */
    protected open fun onItemSelected(position: Int, view: View) {
        view.postDelayed({
            selectedPos = position
            selectedNotify?.invoke(position)
            notifyDataSetChanged()
        }, 200)
    }

    /**
     * Gives null when selectedPos is -1 or outside the list.
     */
    fun getSelectedId(): String? {
        return items.getOrNull(selectedPos)?.id
    }

    fun getSelected(): ShippingMethodWrapper? {
        return items.getOrNull(selectedPos)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * The default -1 means the selection is taken from the isSelected flags. Any other value is
     * stored without a range check, and getSelected then gives null if it falls outside the list.
     * For example, setData(list, 2) selects index 2, while setData(list) with no flagged item
     * gives -1.
     */
    fun setData(data: List<ShippingMethodWrapper>, selectedItemPosition: Int = -1) {
        items.clear()
        items.addAll(data)
        selectedPos = if (selectedItemPosition != -1) {
            selectedItemPosition
        } else {
            items.indexOfFirst { it.isSelected }
        }
        notifyDataSetChanged()
    }
}
