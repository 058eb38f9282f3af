/*
 * Renders a list of shipping-method choices in a RecyclerView and tracks which one is selected by
 * index. The selection starts at the first item flagged isSelected, moves when a row is tapped,
 * and is reset by setData. Each change rebinds every row, so only the selected row shows the
 * selected state and its reasons block. Each bind rebuilds the reason, rule and note views from
 * the item, clearing their containers first so recycled holders do not keep views from an earlier
 * item. Callers read the choice back through getSelected or getSelectedId, which return null while
 * no valid row is selected.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

import com.melvovan.mobile.prepay.carticl.ui.views.CarrierMethodInfoDialog
import com.melvovan.mobile.prepay.cart.view.sections.destination.ShippingMethodWrapper
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.databinding.ItemCarrierOptionBinding

import timber.log.Timber

@Suppress("UNCHECKED_CAST", "NewApi")
open class CarrierOptionAdapter(
    private val context: Context,
    protected val items: MutableList<ShippingMethodWrapper>,
    selectedNotified: ((pos: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<CarrierOptionAdapter.CarrierOptionViewHolder>() {

    /**
     * Index into items of the chosen row, or -1 when none. indexOfFirst gives -1 when no item is
     * flagged, and both getters treat any out-of-range value as no selection.
     */
    private var selectedPos = -1
    /**
     * Callback run with the new position after a tap, before the list is redrawn; it may be null.
     */
    private var selectedNotify: ((pos: Int) -> Unit)? = null

    class CarrierOptionViewHolder(val layout: ItemCarrierOptionBinding) :
        RecyclerView.ViewHolder(layout.root)


    /**
     * Picks the initial selection from the data: for items flagged false, false, true the position
     * is 2, and with no flagged item it stays -1.
     */
    init {
        items.let { its ->
            selectedPos = its.indexOfFirst { it.isSelected }
        }
        selectedNotify = selectedNotified ?: null
    }


    /**
     * Inflates a fresh row binding without attaching it to parent, because RecyclerView attaches
     * it itself. A failure is reported and then rethrown, since a holder must be returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarrierOptionViewHolder {
        return try {
            val binding = ItemCarrierOptionBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            CarrierOptionViewHolder(binding)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
            throw e
        }
    }

    override fun onBindViewHolder(holder: CarrierOptionViewHolder, position: Int) {
        try {
            val item = items[position]
            // The reasons block appears only on the selected row, and only when that item has
            // reasons. Every other row hides it, which also clears it on recycled holders.
            if (selectedPos == position && item.reasons.isNotEmpty()) { //add reasons
                holder.layout.errorMsgContainer.visibility = View.VISIBLE
                // Cleared before rows are added so that rebinding does not stack duplicate reason
                // rows.
                holder.layout.errorMsgListLl.removeAllViews()
                // With a blank errorMessage the container is still shown, with a blank title and
                // no reason rows.
                holder.layout.errorMsgTitleTv.text = item.errorMessage
                if (!item.errorMessage.isBlank()) {
                    holder.layout.errorMsgTitleTv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    holder.layout.errorMsgTitleTv.textDirection = View.TEXT_DIRECTION_LOCALE
                    item.reasons.forEach {
                        // Each reason becomes one inflated dot-and-text row with a red dot and
                        // error-coloured text, aligned to the start according to locale direction.
                        val dotAndTextInfoLayout = View.inflate(context, R.layout.dot_and_text, null)
                        FS.Resources_setImageResource(
                            dotAndTextInfoLayout.findViewById<ImageView>(R.id.dot_iv),
                            R.drawable.ic_red_dot
                        )
                        dotAndTextInfoLayout.findViewById<TextView>(R.id.content_tv)
                            .setTextColor(context.getColor(R.color.ColorTextErrorDiscount))
                        dotAndTextInfoLayout.findViewById<TextView>(R.id.content_tv).text = it
                        dotAndTextInfoLayout.findViewById<TextView>(R.id.content_tv).textAlignment =
                            View.TEXT_ALIGNMENT_TEXT_START
                        dotAndTextInfoLayout.findViewById<TextView>(R.id.content_tv).textDirection =
                            View.TEXT_DIRECTION_LOCALE
                        holder.layout.errorMsgListLl.addView(dotAndTextInfoLayout)
                    }
                }
            } else {
                holder.layout.errorMsgContainer.visibility = View.GONE
            }
            // The logo is loaded only when it is not hidden and is non-blank; the same URL is
            // passed for both fields of ImageUrlData.
            val canShowLogo = !item.hideLogo && item.logo.isNotBlank()
            if (canShowLogo) {
                holder.layout.methodIcon.visibility = View.VISIBLE
                Timber.i("Svg-ShippingMethod logo: ${item.logo}")
                loadImageData(
                    context,
                    holder.layout.methodIcon,
                    holder.layout.methodIconCompose,
                    ImageUrlData(item.logo, item.logo),
                )
            } else {
                holder.layout.methodIcon.visibility = View.GONE
            }

            // A non-blank shippingTotal is shown as the cost; a null or blank value hides the
            // view.
            item.shippingTotal.takeIf {
                it.isNotNullOrBlank()
            }?.run {
                holder.layout.shippingCostText.text = this
                holder.layout.shippingCostText.visibility = View.VISIBLE
            } ?: run {
                holder.layout.shippingCostText.visibility = View.GONE
            }

            holder.layout.climateControlTv.visibility =
                if (item.isClimateControl) View.VISIBLE else View.GONE
            holder.layout.climateControlIconIv.visibility =
                if (item.isClimateControl) View.VISIBLE else View.GONE

            // A non-blank originalShippingTotal is shown struck through beside the cost; otherwise
            // it is hidden.
            item.originalShippingTotal.takeIf {
                it.isNotNullOrBlank()
            }?.run {
                holder.layout.originalShippingCostText.text = this
                holder.layout.originalShippingCostText.visibility = View.VISIBLE
                holder.layout.originalShippingCostText.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } ?: run {
                holder.layout.originalShippingCostText.visibility = View.GONE
            }

            // The flexbox is hidden when both prices are gone and shown otherwise, so a recycled
            // holder always matches its current item.
            if (holder.layout.originalShippingCostText.visibility != View.VISIBLE && holder.layout.shippingCostText.visibility != View.VISIBLE) {
                holder.layout.flexboxLayout.visibility = View.GONE
            } else {
                holder.layout.flexboxLayout.visibility = View.VISIBLE
            }

            holder.layout.estimateDateText.text = item.estimatedDate
            holder.layout.shippingBrandText.text = item.name
            // A non-blank promo message shows both the promotion icon and the label with that
            // text; otherwise both are hidden.
            item.shippingPromoMessage.takeIf {
                it.isNullOrBlank().not()
            }?.run {
                holder.layout.carrierPromotionIconIv.visibility = View.VISIBLE
                holder.layout.freeShippingLabelTv.visibility = View.VISIBLE
                holder.layout.freeShippingLabelTv.text = this
                holder.layout.freeShippingLabelTv.setCustomTypeface()
            } ?: run {
                holder.layout.carrierPromotionIconIv.visibility = View.GONE
                holder.layout.freeShippingLabelTv.visibility = View.GONE
            }

            // Rules are rebuilt from scratch on every bind; a null shippingRules list leaves the
            // container empty.
            holder.layout.carrierRulesLl.removeAllViews()
            item.shippingRules?.forEach { rule ->
                val textView = AppCompatTextView(context).apply {
                    textSize = 14f
                    // Each rule is turned into a Spanned so any links in it can be tapped through
                    // ClickableMovementMethod, which reacts to touches on ClickableSpan ranges.
                    text = rule.toSpannedString()
                    textColor = context.getColor(R.color.ColorTextPrimary)
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    textDirection = View.TEXT_DIRECTION_LOCALE
                    movementMethod = ClickableMovementMethod.getInstance()
                    isClickable = false
                    isLongClickable = false
                    setCustomTypeface()
                }
                holder.layout.carrierRulesLl.addView(textView)
            }

            // Notes are cleared once and then filled in order: cost, duties and taxes, then each
            // additionalInfo entry. Each text is passed to CarrierMethodInfoDialog.setAdditionInfo
            // together with the hasUrlSpan result for that text.
            holder.layout.carrierNotesLl.removeAllViews()

            item.cost.takeIf {
                it.isNotNullOrBlank()
            }?.run {
                CarrierMethodInfoDialog.setAdditionInfo(
                    holder.layout.carrierNotesLl,
                    this,
                    CarrierMethodInfoDialog.hasUrlSpan(this)
                )
            }
            item.dutiesAndTaxes.takeIf {
                it.isNotNullOrBlank()
            }?.run {
                CarrierMethodInfoDialog.setAdditionInfo(
                    holder.layout.carrierNotesLl,
                    this,
                    CarrierMethodInfoDialog.hasUrlSpan(this)
                )
            }

            item.additionalInfo.forEach { info ->
                CarrierMethodInfoDialog.setAdditionInfo(
                    holder.layout.carrierNotesLl,
                    info,
                    CarrierMethodInfoDialog.hasUrlSpan(info)
                )
            }

            // The listener captures the position from this bind, and a tap hands that position to
            // onItemSelected.
            holder.layout.root.setOnClickListener {
                try {
                    onItemSelected(position, it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$18", e, "Checkout")
                }
            }

            // Drives the row's selected visual state from selectedPos, so it is set on one row at
            // most.
            holder.layout.root.isSelected = selectedPos == position
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }


    /**
     * Subclasses may override this to change how a tap is handled. The update runs 200 ms later on
     * the view's handler: it stores the new position, calls the callback, then redraws all rows so
     * the previous selection and its reasons are cleared. Because the update is posted,
     * getSelected called right after a tap still returns the old choice.
     */
    protected open fun onItemSelected(position: Int, view: View) {
        try {
            view.postDelayed({
                try {
                    selectedPos = position
                    selectedNotify?.invoke(position)
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onItemSelected\$lambda\$19", e, "Checkout")
                }
            }, 200)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemSelected", e, "Checkout")
        }
    }

    /**
     * Returns the id of the selected item, or null when selectedPos is -1 or outside items, e.g.
     * after setData with 3 items and selectedItemPosition 5.
     */
    fun getSelectedId(): String? {
        return try {
            if (selectedPos >= 0 && selectedPos < items.size) {
                items[selectedPos].id
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedId", e, "Checkout")
            null
        }
    }

    /**
     * Uses the same bounds check as getSelectedId but returns the whole item.
     */
    fun getSelected(): ShippingMethodWrapper? {
        return try {
            if (selectedPos >= 0 && selectedPos < items.size) {
                items[selectedPos]
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelected", e, "Checkout")
            null
        }
    }

    override fun getItemCount(): Int = try {
        items.size
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
        0
    }

    /**
     * Replaces the contents of the items list in place. A selectedItemPosition of -1, the default,
     * falls back to the first item flagged isSelected; any other value is used as given without a
     * range check, so the getters return null when it is out of range. Example: data flagged
     * false, true with the default gives a selection of 1.
     */
    fun setData(data: List<ShippingMethodWrapper>, selectedItemPosition: Int = -1) {
        try {
            items.clear()
            items.addAll(data)
            var selection = selectedItemPosition
            if (selection == -1) {
                selection = items.indexOfFirst { it.isSelected }
            }
            selectedPos = selection
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setData", e, "Checkout")
        }
    }
}
