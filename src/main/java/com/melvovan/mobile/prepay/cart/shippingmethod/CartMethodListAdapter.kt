/*
 * Shows shipping methods as selectable rows in a RecyclerView and keeps the chosen method's
 * serviceId in selectedId. Binding a row fills in its price or free label, its estimated delivery
 * range, its error notes and an HTML description whose links open through the activity's leave-app
 * dialog. Error text flows from updateWarningView through getMethodErrorsString and
 * getMethodErrorsServiceIsUnavailable into updateMethodErrorsView. Each change to the list or the
 * selection calls notifyDataSetChanged, so every visible row rebinds and its check state is worked
 * out again from selectedId.
 */
package com.melvovan.mobile.prepay.cart.shippingmethod

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.databinding.ShippingMethodSelectItemBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.commons.utils.parseDate
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel

class CartMethodListAdapter(
    private val context: Context,
    private var shippingMethodList: List<ShippingMethodModel?>?
) : RecyclerView.Adapter<CartMethodListAdapter.ItemViewHolder>() {

    /**
     * Holds the serviceId of the chosen method. It stays null until a row tap or restoreSelectedId
     * sets it, and only this adapter writes it.
     */
    var selectedId: String? = null
        private set

    inner class ItemViewHolder(var layout: ShippingMethodSelectItemBinding) : RecyclerView.ViewHolder(layout.root)

    /**
     * Passes the constructor list through setList. A null list leaves nothing to show and triggers
     * no refresh.
     */
    init {
        setList(shippingMethodList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ShippingMethodSelectItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * A null argument is ignored and the previous list stays, so this call can't clear the rows.
     * Any non-null list triggers a full refresh.
     */
    fun setList(newMethodList: List<ShippingMethodModel?>?) {
        if (newMethodList != null) {
            shippingMethodList = newMethodList
            notifyDataSetChanged()
        }
    }

    /**
     * The id is stored without checking that any method in the list has it. If none matches, no
     * row is checked.
     */
    fun restoreSelectedId(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }

    private val dataList: List<ShippingMethodModel?>?
        get() {
            return shippingMethodList
        }

    /**
     * The first line is the invalid-characters text or the notes message, which becomes empty when
     * null. Each non-null reason then follows on a bullet line, with its HTML turned to plain
     * text. Example: message "Unavailable" and reasons ["<b>Too heavy</b>", null] give
     * "Unavailable\n• Too heavy".
     */
    private fun getMethodErrorsServiceIsUnavailable(
        addressContainsUnsupportedCharacter: Boolean?,
        item: ShippingMethodModel
    ): String {
        val errMsg = StringBuilder()
        if (addressContainsUnsupportedCharacter == true) {
            errMsg.append(context.getString(R.string.address_invalid_characters))
        } else {
            errMsg.append(item.unavailabilityNotes?.message ?: "")
        }
        item.unavailabilityNotes?.reasons?.filterNotNull()?.forEach {
            errMsg.append("\n• ").append(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        return errMsg.toString()
    }

    /**
     * The full message, with reasons, is used when isAvailable is false or the unsupported flag is
     * not true. For example, isAvailable false with the flag true gives the invalid-characters
     * line followed by the reason bullets.
     */
    private fun getMethodErrorsString(
        isAvailable: Boolean?,
        addressContainsUnsupportedCharacter: Boolean?,
        item: ShippingMethodModel
    ): String {
        // When the method is not explicitly unavailable but the address has unsupported
        // characters, that message is the whole error.
        return if (isAvailable == false || addressContainsUnsupportedCharacter != true) {
            getMethodErrorsServiceIsUnavailable(addressContainsUnsupportedCharacter, item)
        } else {
            context.getString(R.string.address_invalid_characters)
        }
    }

    /**
     * The container is shown when notes exist or the address flag is true. If the built text is
     * empty, updateMethodErrorsView hides only the text inside it.
     */
    private fun updateWarningView(item: ShippingMethodModel, holder: ItemViewHolder) {
        val unavailabilityNotes = item.unavailabilityNotes
        val addressContainsUnsupportedCharacter = item.addressContainsUnsupportedCharacter
        if (unavailabilityNotes != null || addressContainsUnsupportedCharacter == true) {
            holder.layout.errorContainer.visibility = View.VISIBLE
            val errorString = getMethodErrorsString(
                item.isAvailable,
                addressContainsUnsupportedCharacter,
                item
            )
            updateMethodErrorsView(holder, errorString)
        } else {
            holder.layout.errorContainer.visibility = View.GONE
        }
    }

    /**
     * Null entries bind nothing. The position must lie inside shippingMethodList, which is read
     * directly.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = shippingMethodList?.get(position)

        if (item != null) {
            updateWarningView(item, holder)

            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                context,
                item.logoFullyQualifiedURL,
                holder.layout.methodIcon
            )

            // With isFree null, only the display name is shown and the free label is hidden, so a
            // recycled row never keeps its old values.
            if (item.isFree != null) {
                // The Free suffix is colored by a span sized from the same string, so it covers
                // exactly that suffix. Example: "Standard - Free" is 15 characters and "Free" is
                // 4, so the span runs from 11 to 15.
                if (item.isFree == true) {
                    holder.layout.methodPrice.text = StringBuilder()
                        .append(item.serviceDisplayName ?: "")
                        .append(" - ")
                        .append(context.getString(R.string.free))
                        .toString().let { text ->
                            val spannableString = SpannableStringBuilder(text)
                            spannableString.setSpan(
                                ForegroundColorSpan(holder.layout.methodPrice.primaryColor()),
                                text.length - context.getString(R.string.free).length,
                                text.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannableString
                        }
                    holder.layout.freeShipping.visibility = View.VISIBLE
                    holder.layout.freeShipping.text = context.getString(R.string.free_shipping)
                } else {
                    // The cost is shown exactly as given. A null cost leaves "Name - " with
                    // nothing after the dash.
                    holder.layout.methodPrice.text = StringBuilder()
                        .append(item.serviceDisplayName ?: "")
                        .append(" - ")
                        .append(item.cost ?: "")
                        .toString()
                    holder.layout.freeShipping.visibility = View.GONE
                }

            } else {
                holder.layout.methodPrice.text = item.serviceDisplayName ?: ""
                holder.layout.freeShipping.visibility = View.GONE
            }

            // Both ends must be non-null and non-empty. When parseDate returns equal values, one
            // date is shown; otherwise both are joined with " - ". A null parse result shows as
            // empty.
            if (listOf(item.orderDeliveryRangeFrom, item.orderDeliveryRangeTo)
                    .filter { !it.isNullOrEmpty() }.size == 2
            ) {
                val splitDateFrom = parseDate(item.orderDeliveryRangeFrom)
                val splitDateTo = parseDate(item.orderDeliveryRangeTo)
                holder.layout.deliveryDate.visibility = View.VISIBLE
                if (splitDateFrom == splitDateTo) {
                    holder.layout.deliveryDate.text = StringBuilder()
                        .append(context.getString(R.string.estimated_delivery))
                        .append(' ')
                        .append(splitDateFrom ?: "")
                        .toString()
                } else {
                    holder.layout.deliveryDate.text = StringBuilder()
                        .append(context.getString(R.string.estimated_delivery))
                        .append(' ')
                        .append(splitDateFrom ?: "")
                        .append(" - ")
                        .append(splitDateTo ?: "")
                        .toString()
                }
            } else {
                // Hidden here and made visible again above when both dates are present.
                holder.layout.deliveryDate.visibility = View.GONE
            }
            // This is set again on every bind, so a recycled row follows the current selectedId.
            holder.layout.methodSelected.isChecked = selectedId == item.serviceId
            // Tapping the row that is already selected does nothing, so a choice can't be cleared
            // this way. A new choice refreshes all rows, which unchecks the old one.
            holder.layout.infoContainer.setOnClickListener {
                // Radio Group Clicks
                if (selectedId != item.serviceId) {
                    selectedId =  item.serviceId
                    notifyDataSetChanged()
                }
            }
            // html
            val serviceDescription = item.serviceDescription
            // Curly braces are stripped before the HTML is parsed. Each URLSpan is then swapped
            // through makeLinkClickable, and a null isAvailable counts as available, which keeps
            // links live.
            if (serviceDescription != null) {
                val spannableTempBuilder = SpannableStringBuilder(
                    HtmlCompat.fromHtml(
                        serviceDescription.replace("{", "").replace("}", ""),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
                spannableTempBuilder
                    .getSpans(
                        0, spannableTempBuilder.length,
                        URLSpan::class.java
                    )
                    .forEach { span ->
                        makeLinkClickable(
                            spannableTempBuilder,
                            span,
                            context,
                            item.isAvailable ?: true
                        )
                    }
                holder.layout.shippingMethodHtml.apply {
                    text = spannableTempBuilder
                    linksClickable = true
                    movementMethod = LinkMovementMethod.getInstance()
                    setLinkTextColor(primaryColor())
                    background = Utils.getDrawable(context, R.drawable.transparent_rectangle)
                    // Made visible here; a row with no description has it hidden below.
                    visibility = View.VISIBLE
                }
            } else {
                holder.layout.shippingMethodHtml.visibility = View.GONE
            }
        }
    }

    /**
     * An empty string hides the error text view.
     */
    private fun updateMethodErrorsView(holder: ItemViewHolder, errorString: String) {
        if (errorString.isNotEmpty()) {
            holder.layout.methodErrors.apply {
                text = errorString
                visibility = View.VISIBLE
            }
        } else {
            holder.layout.methodErrors.visibility = View.GONE
        }
    }

    /**
     * The range and flags are read before removeSpan, because the URLSpan's position is lost once
     * it is removed. When click is true, a ClickableSpan covers the same range with the same
     * flags. When it is false, the text stays but is no longer a link. The context must be a
     * BaseActivity, or the cast throws ClassCastException on tap.
     */
    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        context: Context,
        click: Boolean
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        if (click) {
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    (context as BaseActivity).showCustomNavigateOutOfAppDialog(span.url)
                }

                // Only sets the underline and leaves the paint's color untouched here.
                override fun updateDrawState(ds: TextPaint) {                                // TextPaint style
                    ds.isUnderlineText = true
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
        }
        strBuilder.removeSpan(span)
    }
}
