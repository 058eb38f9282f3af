/*
 * Binds a list of shipping methods into selectable carrier rows and keeps track of which row is
 * selected. The selected position is first taken from the items' isSelected flags and can be
 * replaced by setData or by a row click. A click records the new position after a short delay,
 * informs the optional callback and rebinds every row, so the selection highlight and error block
 * move to the new row. Each method reports any exception to HandleExceptionUtils under "Checkout";
 * only view holder creation then rethrows it.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.databinding.ItemCarrierOptionBinding
import timber.log.Timber

/**
 * The items list is used as given and is not copied, so setData clears and refills the caller's
 * own list. The optional callback receives each position chosen by a click.
 */
open class CarrierOptionAdapter(
    private val context: Context,
    protected val items: MutableList<ShippingMethodWrapper>,
    selectedNotified: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<CarrierOptionAdapter.CarrierOptionViewHolder>() {

    /**
     * The index of the first item flagged isSelected, or -1 when none is. For flags [false, true,
     * true] this is 1. It decides which row shows errors and the selected state.
     */
    private var selectedPos = items.indexOfFirst { it.isSelected }
    /**
     * Mutable copy of the constructor callback. Calls go through it with a safe call, so a null
     * callback just skips notification.
     */
    private var selectedNotify = selectedNotified

    /**
     * Wraps the generated binding so onBindViewHolder reaches the row's views through layout.
     */
    class CarrierOptionViewHolder(val layout: ItemCarrierOptionBinding) :
        RecyclerView.ViewHolder(layout.root)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarrierOptionViewHolder {
        return try {
            CarrierOptionViewHolder(
                ItemCarrierOptionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onCreateViewHolder",
                e,
                "Checkout"
            )
            // RecyclerView needs a holder, so the failure is reported and thrown on.
            throw e
        }
    }

    /**
     * The whole bind runs in one try. On failure the error is reported and not rethrown, so a bad
     * item does not stop the list.
     */
    override fun onBindViewHolder(
        holder: CarrierOptionViewHolder,
        position: Int
    ) {
        try {
            val item = items[position]

            with(holder) {
                // Errors show only on the selected row. A row with reasons but a blank
                // errorMessage hides the container, since its title would not be refilled.
                if (this@CarrierOptionAdapter.selectedPos == position && item.reasons.isNotEmpty() && item.errorMessage.isNotBlank()) {
                    layout.errorMsgContainer.visibility = VISIBLE
                    // Cleared before the reasons are added, so a recycled holder does not keep the
                    // rows of an item it showed earlier.
                    layout.errorMsgListLl.removeAllViews()
                    if (item.errorMessage.isNotBlank()) {
                        layout.errorMsgTitleTv.text = item.errorMessage
                        layout.errorMsgTitleTv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                        layout.errorMsgTitleTv.textDirection = View.TEXT_DIRECTION_LOCALE

                        // Each reason gets its own inflated dot_and_text row, with a red dot and
                        // its text in the error colour.
                        item.reasons.forEach { errorMsg ->
                            val view = View.inflate(
                                context,
                                R.layout.dot_and_text,
                                null
                            )
                            view.findViewById<ImageView>(R.id.dot_iv).setImageResource(
                                R.drawable.ic_red_dot
                            )
                            view.findViewById<TextView>(R.id.content_tv).setTextColor(
                                context.getColor(
                                    R.color.ColorTextErrorDiscount
                                )
                            )
                            view.findViewById<TextView>(R.id.content_tv).text = errorMsg
                            view.findViewById<TextView>(R.id.content_tv).textAlignment =
                                View.TEXT_ALIGNMENT_TEXT_START
                            view.findViewById<TextView>(R.id.content_tv).textDirection =
                                View.TEXT_DIRECTION_LOCALE
                            layout.errorMsgListLl.addView(view)
                        }
                    }
                } else {
                    layout.errorMsgContainer.visibility = View.GONE
                }

                // The logo shows only when hideLogo is false and the logo string is not blank. The
                // same logo value is passed as both arguments of ImageUrlData.
                if (!item.hideLogo && item.logo.isNotBlank()) {
                    layout.methodIcon.visibility = VISIBLE

                    Timber.i("Svg-ShippingMethod logo: ${item.logo}")


                    loadImageData(
                        context,
                        layout.methodIcon,
                        layout.methodIconCompose,
                        ImageUrlData(item.logo, item.logo)
                    )
                } else {
                    layout.methodIcon.visibility = View.GONE
                }

                // The cost label shows only for a non-null, non-blank total. Otherwise it is
                // hidden, so a recycled row cannot show a stale price.
                item.shippingTotal?.takeIf { it.isNotNullOrBlank() }?.let {
                    layout.shippingCostText.text = it
                    layout.shippingCostText.visibility = VISIBLE
                } ?: run {
                    layout.shippingCostText.visibility = View.GONE
                }

                layout.climateControlTv.visibility = if (item.isClimateControl) View.VISIBLE else View.GONE
                layout.climateControlIconIv.visibility = if (item.isClimateControl) View.VISIBLE else View.GONE

                item.originalShippingTotal?.takeIf { it.isNotNullOrBlank() }?.let {
                    layout.originalShippingCostText.text = it
                    layout.originalShippingCostText.visibility = VISIBLE
                    // OR keeps the view's existing paint flags and adds the strike-through,
                    // marking this as the price before reduction.
                    layout.originalShippingCostText.paintFlags = layout.originalShippingCostText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } ?: run {
                    layout.originalShippingCostText.visibility = View.GONE
                }

                // The flexbox is hidden when the row has no prices and shown otherwise, so a
                // recycled holder always matches its current item.
                if (layout.originalShippingCostText.visibility != VISIBLE
                    && layout.shippingCostText.visibility != VISIBLE) {
                    layout.flexboxLayout.visibility = View.GONE
                } else {
                    layout.flexboxLayout.visibility = VISIBLE
                }
                // Date and name are set on every bind, with no blank check, so an empty value
                // leaves the label empty.
                layout.estimateDateText.text = item.estimatedDate
                layout.shippingBrandText.text = item.name
                // A non-blank promo message shows both the promotion icon and the label holding
                // the message. A blank message hides both.
                item.shippingPromoMessage.takeIf { it.isNotBlank() }
                    ?.let {
                        layout.carrierPromotionIconIv.visibility = VISIBLE
                        layout.freeShippingLabelTv.visibility = VISIBLE
                        layout.freeShippingLabelTv.text = it
                        layout.freeShippingLabelTv.setCustomTypeface()
                    } ?: run {
                    layout.carrierPromotionIconIv.visibility = View.GONE
                    layout.freeShippingLabelTv.visibility = View.GONE
                }

                //adding rules
                layout.carrierRulesLl.removeAllViews()
                // Each rule becomes its own 14sp text view, built from the rule's spanned text
                // with the movement method attached. The container is emptied first, and a null
                // rules list leaves it empty.
                item.shippingRules?.forEach {
                    val view = AppCompatTextView(context)
                    view.textSize = 14f
                    val newValue = it.toSpannedString()
                    view.text = newValue
                    view.textColor = context.getColor(R.color.ColorTextPrimary)
                    view.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    view.textDirection = View.TEXT_DIRECTION_LOCALE
                    view.movementMethod = ClickableMovementMethod.instance
                    view.isClickable = false
                    view.isLongClickable = false
                    view.setCustomTypeface()
                    layout.carrierRulesLl.addView(view)
                }

                // Notes are emptied and then passed in as cost, then duties and taxes, then each
                // additionalInfo entry in order. Each call gets the text and whether it has URL
                // spans.
                layout.carrierNotesLl.removeAllViews()
                item.cost.takeIf { it.isNotNullOrBlank() }?.let {
                    CarrierMethodInfoDialog.setAdditionInfo(
                        layout.carrierNotesLl,
                        it,
                        CarrierMethodInfoDialog.hasUrlSpan(it)
                    )
                }

                item.dutiesAndTaxes.takeIf { it.isNotNullOrBlank() }?.let {
                    CarrierMethodInfoDialog.setAdditionInfo(
                        layout.carrierNotesLl,
                        it,
                        CarrierMethodInfoDialog.hasUrlSpan(it)
                    )
                }

                item.additionalInfo.forEach {
                    CarrierMethodInfoDialog.setAdditionInfo(
                        layout.carrierNotesLl,
                        it,
                        CarrierMethodInfoDialog.hasUrlSpan(it)
                    )
                }


                // The listener keeps the position from this bind. The full rebind after each
                // selection sets new listeners, so the value stays current.
                layout.root.setOnClickListener {
                    try {
                        onItemSelected(position, it)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onBindViewHolder\$lambda\$16",
                            e,
                            "Checkout"
                        )
                    }
                }
                // Drives the row's selected drawable state. It is set on every bind so recycled
                // holders drop an old highlight.
                layout.root.isSelected = this@CarrierOptionAdapter.selectedPos == position
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onBindViewHolder",
                e,
                "Checkout"
            )
        }
    }

    /**
     * Protected and open, so a subclass can change what a click does. Selection is applied 200 ms
     * later through the view's postDelayed, not at once.
     */
    protected open fun onItemSelected(
        position: Int,
        view: View
    ) {
        try {
            // The runnable has its own try because it runs after this method returns, outside the
            // outer catch.
            view.postDelayed({
                try {
                    // The order is position, then callback, then rebind. A callback that reads
                    // getSelected therefore already sees the new item.
                    selectedPos = position
                    selectedNotify?.invoke(position)
                    // A full refresh is used so both the old and the new selected rows rebind
                    // their error block and selected state.
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onItemSelected\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
            }, 200)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onItemSelected",
                e,
                "Checkout"
            )
        }
    }

    /**
     * The index check covers -1 and any out-of-range position given to setData, returning null for
     * both.
     */
    fun getSelectedId(): String? {
        return try {
            if (selectedPos in items.indices) items[selectedPos].id else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSelectedId",
                e,
                "Checkout"
            )
            null
        }
    }

    /**
     * Uses the same bounds rule as getSelectedId and returns the wrapper itself instead of its id.
     */
    fun getSelected(): ShippingMethodWrapper? {
        return try {
            if (selectedPos in items.indices) items[selectedPos] else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSelected",
                e,
                "Checkout"
            )
            null
        }
    }

    /**
     * If reading the size throws, the error is reported and 0 is returned, so the list shows no
     * rows.
     */
    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getItemCount",
                e,
                "Checkout"
            )
            0
        }
    }

    /**
     * The default of -1 means the selection is taken again from the new items' isSelected flags.
     * Any other value is stored as it is, unchecked. For example, passing 5 with three items gives
     * getSelected() == null and no highlighted row.
     */
    fun setData(
        data: List<ShippingMethodWrapper>,
        selectedItemPosition: Int = -1
    ) {
        try {
            items.clear()
            items.addAll(data)
            selectedPos = if (selectedItemPosition == -1) {
                items.indexOfFirst { it.isSelected }
            } else {
                selectedItemPosition
            }
            // A full refresh, since both the contents and the selection may have changed.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setData",
                e,
                "Checkout"
            )
        }
    }
}
