/*
 * Shows a list of ShipMethod entries as single-choice rows and tracks the chosen one by its
 * serviceID. setList swaps in new data, restoreSelectedId sets the choice from outside, and a tap
 * on a row's info container changes selectedId and redraws all rows so that only the matching
 * radio button is checked. The selected property looks the method up by that id on each read.
 * Because rows are recycled, each bind explicitly shows or hides the optional parts of the row:
 * warnings, the free-shipping badge, the promo tooltip, delivery dates, the HTML description and
 * the cost labels.
 */
package com.melvovan.mobile.prepay.cart.shippingmethod

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.commons.utils.parsePSCToLocal
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.cart.model.LabelContent
import com.melvovan.mobile.prepay.cart.model.ShipMethod
import com.melvovan.mobile.prepay.cart.model.UnavailNotes
import com.melvovan.mobile.prepay.databinding.ShippingMethodSelectItemBinding

/**
 * Builds the recyclerView list of shipping methods to choose from
 */
class CartShippingMethodListAdapter(private val context: Context, list: List<ShipMethod>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the serviceID of the chosen method and stays null until it is restored or a row is
     * tapped; only restoreSelectedId and the row click listener can change it.
     */
    var selectedId: String? = null
        private set
    private var shippingMethodList: List<ShipMethod>? = list

    init {
        setList(shippingMethodList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ShippingMethodSelectItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder as ItemViewHolder, position)

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

    /**
     * A null newList is ignored, so the previous list stays and nothing is refreshed.
     */
    fun setList(newList: List<ShipMethod>?) {
        if (newList != null) {
            this.shippingMethodList = newList
            notifyDataSetChanged()
        }
    }

    /**
     * The id is not checked against the list; if no entry matches, no row is checked and selected
     * returns null.
     */
    fun restoreSelectedId(id: String) {
        this.selectedId = id
        notifyDataSetChanged()
    }

    /**
     * Because the lookup runs on every read, the same id keeps resolving after setList, giving the
     * matching new entry or null.
     */
    val selected: ShipMethod?
        get() = shippingMethodList?.firstOrNull { it.serviceID == selectedId }

    private val dataList: List<ShipMethod>?
        get() = shippingMethodList

    /**
     * Appends the message and then one bullet line per reason. HTML in a reason ends up as plain
     * text because appending a Spanned to a StringBuilder keeps only its characters. For example,
     * message "Unavailable" with reasons ["Too heavy", "<b>No PO box</b>"] gives "Unavailable\n•
     * Too heavy\n• No PO box".
     */
    private fun getMethodErrorsServiceIsUnavailable(unavailNotes: UnavailNotes): String {
        val sb = StringBuilder()
        sb.append(unavailNotes.message ?: "")
        val notes = unavailNotes.reasons
        if (notes != null && notes.isNotEmpty()) {
            for (note in notes) {
                sb.append("\n").append("\u2022 ").append(HtmlCompat.fromHtml(note, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }
        }
        return sb.toString()
    }

    private fun updateWarningView(item: ShipMethod, holder: ItemViewHolder) {
        val unavailNotes = item.unavailNotes

        // The container appears whenever notes exist, but the inner text is still hidden if the
        // built string is empty, meaning there is no message and no reasons.
        if (unavailNotes != null) {
            holder.layout.errorContainer.visibility = View.VISIBLE
            updateMethodErrorsView(holder, getMethodErrorsServiceIsUnavailable(unavailNotes))
        } else {
            holder.layout.errorContainer.visibility = View.GONE
        }

    }

    fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // run makes the ShipMethod the receiver, so fields such as name and serviceID below are
        // read from this item.
        dataList?.get(position)?.run {
            // error views
            updateWarningView(this, holder)

            // A null hideServiceLogo counts as false, so the logo is shown.
            holder.layout.methodIcon.visibility = if (hideServiceLogo == true) View.GONE else View.VISIBLE
            ImageLoadHolder.instance.loadImageWithPlaceHolder(context, imgUrlNew, holder.layout.methodIcon, R.drawable.icon_placeholder_medium);
            // For example, name " Express\n" and cost "$5.00" give "Express - $5.00"; a missing
            // part becomes an empty string, so the row can read " - ".
            holder.layout.methodPrice.text =
                "${name?.trim('\n', ' ', '\t', '\r') ?: ""} - ${prepaidShippingCost ?: ""}"
            // show msg if promotion is applicable
            val freeShippingName = shippingFreeDisplayName.takeIf { !it.isNullOrBlank() }

            // A blank name is treated like null, and the promo icon is only considered when this
            // name exists.
            if (freeShippingName != null) {
                holder.layout.freeShipping.visibility = View.VISIBLE
                holder.layout.freeShipping.text = freeShippingName
                val promoMessage = shippingPromoMessage.takeIf { !it.isNullOrBlank() }
                if (promoMessage != null) {
                    holder.layout.shippingPromoImage.visibility = View.VISIBLE
                    holder.layout.shippingPromoImage.setOnClickListener {
                        showTooltip(
                            context,
                            freeShippingName,
                            promoMessage
                        )
                    }
                } else {
                    holder.layout.shippingPromoImage.visibility = View.GONE
                    // Clears any listener left by an item this row previously showed.
                    holder.layout.shippingPromoImage.setOnClickListener { }
                }
            } else {
                holder.layout.freeShipping.visibility = View.GONE
                holder.layout.shippingPromoImage.visibility = View.GONE
            }
            // Only non-empty dates are kept, so the date line appears only when both dates are
            // present.
            val dateList = arrayOf(fromDatePst, toDatePst).filterNot { it.isNullOrEmpty() }.toMutableList()
            if (dateList.size == 2) {
                holder.layout.deliveryDate.visibility = View.VISIBLE
                // On the same day only one date is shown; otherwise the text is "label from - to".
                // A null result from parsePSCToLocal becomes an empty string.
                if (fromDatePst == toDatePst) {
                    holder.layout.deliveryDate.text = "${
                        context.getString(R.string.ids_lbl_estimated_delivery)
                    } ${parsePSCToLocal(fromDatePst, "MMMdd") ?: ""}"
                } else {
                    holder.layout.deliveryDate.text = "${
                        context.getString(R.string.ids_lbl_estimated_delivery)
                    } ${parsePSCToLocal(fromDatePst, "MMMdd") ?: ""}" + " - " + "${
                        parsePSCToLocal(toDatePst, "MMMdd") ?: ""
                    }"
                }
            } else {
                // Hidden here and made visible again in the other branch, so a recycled row
                // shows it when both dates are present.
                holder.layout.deliveryDate.visibility = View.GONE
            }
            // The checked state is derived from selectedId on every bind and is not stored per
            // row.
            holder.layout.methodSelected.isChecked = selectedId == this.serviceID
            holder.layout.infoContainer.setOnClickListener {
                // Tapping the already chosen row does nothing; otherwise the full refresh rebinds
                // every row, which unchecks the previous one.
                if (selectedId != this@run.serviceID) {
                    // this@run is the item of this bind. The listener is replaced on each bind, so
                    // a recycled row always selects its current item.
                    selectedId = this@run.serviceID
                    notifyDataSetChanged()
                }
            }
            // description html with clickable links
            holder.layout.shippingMethodHtml.visibility = View.GONE
            this.desc?.let {
                val html = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val builder = SpannableStringBuilder(html)
                val urls = builder.getSpans(0, html.length, URLSpan::class.java)
                for (span in urls) {
                    // A null isAvailable counts as available. When it is false, links lose their
                    // URLSpan and render as plain text.
                    makeLinkClickable(builder, span, context, isAvailable ?: true)
                }
                val tv = holder.layout.shippingMethodHtml
                tv.text = builder
                tv.linksClickable = true
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setLinkTextColor(tv.primaryColor())
                tv.background = Utils.getDrawable(tv.context, R.drawable.transparent_rectangle)
                tv.visibility = View.VISIBLE
            }
            val shippingCostLbMap = shippingCost
            val shippingCostTv = holder.layout.shippingCostTv
            // updateLabelContent clears the text first, so a missing label leaves the view empty.
            updateLabelContent(shippingCostLbMap, shippingCostTv)
            val shippingDutyAndTaxLbMap = shippingDutyAndTax
            val shippingDutyTaxTv = holder.layout.shippingDutyTaxTv
            updateLabelContent(shippingDutyAndTaxLbMap, shippingDutyTaxTv)
        }
    }

    private fun updateMethodErrorsView(holder: ItemViewHolder, error: String) {
        // An empty error string hides the text view.
        if (error.isNotEmpty()) {
            holder.layout.methodErrors.text = error
            holder.layout.methodErrors.visibility = View.VISIBLE
        } else {
            holder.layout.methodErrors.visibility = View.GONE
        }
    }

    private fun updateLabelContent(labelContent: LabelContent?, textView: TextView) {
        // Cleared first so a recycled row never keeps the previous item's label.
        textView.text = ""
        labelContent?.run {
            // When the label or the whole object is null the view is left with empty text.
            if (label != null) {
                // For example, label "Shipping Cost" with null content shows just "Shipping Cost".
                if (content.isNullOrEmpty()) {
                    textView.text = label
                } else {
                    textView.text = String.format("%s - %s", label, content)  // such as Shipping Cost - $5.69
                }
            }
        }
    }

    /**
     * make url clickable for Shipping method html
     */
    private fun makeLinkClickable(
        aInput: SpannableStringBuilder,
        span: URLSpan,
        context: Context,
        click: Boolean
    ) {
        // Positions and flags are read before the span is removed below, because a removed span no
        // longer reports them.
        val start = aInput.getSpanStart(span)
        val end = aInput.getSpanEnd(span)
        val flags = aInput.getSpanFlags(span)
        // When click is false, only the removal at the end happens, which leaves the link text
        // unclickable.
        if (click) {
            val clickable = object : ClickableSpan() {
                override fun onClick(view: View) {
                    (context as BaseActivityInterface).showCustomNavigateOutOfAppDialog(span.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Only the underline is set here; the link colour comes from setLinkTextColor
                    // in onBindViewHolder.
                    ds.isUnderlineText = true
                }
            }
            // Reusing the original flags keeps the same span behaviour at the range edges.
            aInput.setSpan(clickable, start, end, flags)
        }
        // Removing the URLSpan stops the default URL handling, so taps go only through the
        // navigation dialog.
        aInput.removeSpan(span)
    }

    /**
     * It is an inner class only so it can belong to the adapter; it just keeps the inflated
     * binding for onBindViewHolder.
     */
    inner class ItemViewHolder(var layout: ShippingMethodSelectItemBinding) : RecyclerView.ViewHolder(layout.root)
}
