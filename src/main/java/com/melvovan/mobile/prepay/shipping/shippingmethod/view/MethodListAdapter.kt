/*
 * Binds a list of shipping-method models to RecyclerView rows, placed between a header and a
 * footer through the base adapter. Each row shows the method's name and price, free-shipping label
 * and promo tooltip, climate-control marker, delivery range, HTML description with links, and an
 * error panel with address actions. The selection lives in selectedMethod: setList picks the first
 * one from selectedMethodId, each bind compares against it to check the radio button, and a tap on
 * a selectable row replaces it and rebinds every row. Actions that leave the list go out through
 * ShippingMethodListCallback. Most members catch any exception, report it through
 * HandleExceptionUtils with the member name and "Checkout", and then return null or skip the rest
 * of their work.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.view

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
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
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.dataadapters.RecyclerAdapterWithHeaderAndFooterView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.DrawableTextView
import com.melvovan.mobile.prepay.carticl.ui.views.showTooltip
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.loadImageData
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.util.DateFormatUtil

import java.util.Arrays

/**
 * The constructor list is loaded through setList in init. A selectedMethod passed here wins over
 * selectedMethodId. Otherwise setList resolves the selection by service id. onBindViewHolder fills
 * only ItemViewHolder rows, so header and footer rows show their inflated layouts.
 */
class MethodListAdapter(
    context: Context,
    private var shippingMethodList: List<ShippingMethodModel>?,
    private val methodListCallback: ShippingMethodListCallback?,
    private var countryCode: String?,
    private val selectedMethodId: String?,
    selectedMethod: ShippingMethodModel? = null) :
    RecyclerAdapterWithHeaderAndFooterView<ShippingMethodModel, MethodListAdapter.ItemViewHolder, MethodListAdapter.HeaderViewHolder, MethodListAdapter.FooterViewHolder>(context) {

    /**
     * Holds one flag per list entry, and setList resets every flag to true. onBindViewHolder reads
     * it by adapter position to show or hide the HTML description. It stays null until a non-null
     * list arrives.
     */
    private var itemExpanded: BooleanArray? = null
    /**
     * Holds the chosen method. Each row compares it with its item using equality to check its
     * radio button, and a tap on a selectable row replaces it.
     */
    var selectedMethod: ShippingMethodModel? = selectedMethod
        get() {
            return try {
                field
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("getSelectedMethod", e, "Checkout")
                null
            }
        }
        set (value) {
            try {
                field = value
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("setSelectedMethod", e, "Checkout")
            }
        }

    /**
     * Runs setList before any bind, so itemExpanded and the default selection exist for the first
     * layout pass. A null or empty country code is stored as an empty string.
     */
    init {
        val methodList = shippingMethodList
        setList(methodList)
        if (countryCode == null || countryCode!!.isEmpty()) {
            countryCode = ""
        }
    }

    /**
     * Covers actions handled outside the adapter: the change and edit address links in the error
     * panel, and the special-note tip icon.
     */
    interface ShippingMethodListCallback {
        fun gotoAddressBook(shippingMethodModel: ShippingMethodModel)

        fun gotoAddressForm(shippingMethodModel: ShippingMethodModel)

        fun onTipClick(method: ShippingMethodModel)

        /**
         * The shown code never calls this member.
         */
        fun onViewLessOrMore(position: Int)
    }

    /**
     * A null argument is ignored and the current list stays. The cast is unchecked, so null
     * entries can get through and onBindViewHolder skips them. The current selection is kept even
     * if it is missing from the new list. Only when it is null is the first entry with a matching
     * serviceId chosen. Example: ids A, B, C with selectedMethodId "B" selects B. With "Z", find
     * returns null and no radio is checked.
     */
    fun setList(newMethodList: List<ShippingMethodModel?>?) {
        if (newMethodList == null) {
            return
        }
        try {
            shippingMethodList = newMethodList as List<ShippingMethodModel>
            if (shippingMethodList != null) {
                val listLength = shippingMethodList!!.size
                itemExpanded = BooleanArray(listLength)
                Arrays.fill(itemExpanded, true)
            }
            val defaultSelectedMethod = selectedMethod
            // An empty list skips the lookup, leaving selectedMethod null.
            if (defaultSelectedMethod == null && shippingMethodList!!.isNotEmpty()) {
                val item = shippingMethodList!!.find { it?.serviceId == selectedMethodId }
                selectedMethod = item
            }
            // Rebinds everything, because both the list size and the expansion flags may have
            // changed.
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setList", e, "Checkout")
        }
    }

    /**
     * Inflates against the parent so layout params resolve, but with attachToRoot false, since
     * RecyclerView attaches the view itself. Returns null if inflation throws.
     */
    override fun getItemViewHolder(parent: ViewGroup): ItemViewHolder? {
        return try {
            val view = LayoutInflater.from(context).inflate(R.layout.shipping_method_item, parent, false)
            ItemViewHolder(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewHolder", e, "Checkout")
            null
        }
    }


    override fun getHeaderViewHolder(parent: ViewGroup): HeaderViewHolder? {
        return try {
            val view = LayoutInflater.from(context).inflate(R.layout.shipping_method_header, parent, false)
            HeaderViewHolder(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeaderViewHolder", e, "Checkout")
            null
        }
    }

    override fun getFooterViewHolder(parent: ViewGroup): FooterViewHolder? {
        return try {
            val view = LayoutInflater.from(context).inflate(R.layout.shipping_method_footer, parent, false)
            FooterViewHolder(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFooterViewHolder", e, "Checkout")
            null
        }
    }

    /**
     * Returns the list last accepted by setList, or the constructor list when setList never
     * replaced it.
     */
    override fun getDataList(): List<ShippingMethodModel?>? {
        return try {
            shippingMethodList
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDataList", e, "Checkout")
            null
        }
    }

    /**
     * Builds the error text for an unavailable method. It starts with the invalid-characters
     * message when the address has unsupported characters, and otherwise with the not-available
     * message. Then each non-null server error is appended after being parsed from HTML. Appending
     * the parsed Spanned to a StringBuilder keeps only its characters, so markup and links are
     * dropped. Example: errors ["<b>Too heavy</b>"] with no unsupported characters give the
     * not-available text followed directly by "Too heavy".
     */
    private fun getMethodErrorsServiceIsUnavailable(addressContainsUnsupportedCharacter: Boolean?, item: ShippingMethodModel): String? {
        return try {
            val strBuilder = StringBuilder()
            val serviceNotAvailableError = context.getString(R.string.ids_txt_shipping_method_not_available)
            if (addressContainsUnsupportedCharacter == true) {
                strBuilder.append(context.getString(R.string.ids_err_address_invalid_characters))
            } else {
                strBuilder.append(serviceNotAvailableError)
            }
            val serverErrorList = item.shippingErrors
            serverErrorList?.filterNotNull()?.forEach { error ->
                strBuilder.append("")
                strBuilder.append(Html.fromHtml(error))
            }
            strBuilder.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMethodErrorsServiceIsUnavailable", e, "Checkout")
            null
        }
    }

    /**
     * isAvailable false gets the full unavailable message. True or null gets only the
     * invalid-characters message. updateWarningView reaches that second case only when the address
     * has unsupported characters.
     */
    private fun getMethodErrorsString(isAvailable: Boolean?, addressContainsUnsupportedCharacter: Boolean?, item: ShippingMethodModel): String? {
        return try {
            if (isAvailable == false) {
                getMethodErrorsServiceIsUnavailable(addressContainsUnsupportedCharacter, item)
            } else {
                context.getString(R.string.ids_err_address_invalid_characters)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMethodErrorsString", e, "Checkout")
            null
        }
    }

    /**
     * The row enters the error state when the method is unavailable with at least one server
     * error, or when the address has unsupported characters. An unavailable method with no errors
     * and a supported address is drawn as normal. Both branches set alpha and visibility, so a
     * recycled row does not keep the previous item's state.
     */
    private fun updateWarningView(item: ShippingMethodModel, holder: ItemViewHolder) {
        try {
            val isAvailable = item.isAvailable
            val unsupported = item.addressContainsUnsupportedCharacter
            val shippingErrors = item.shippingErrors
            if ((isAvailable == false && !shippingErrors.isNullOrEmpty()) || unsupported == true) {
                // Dims the method details to 20 percent opacity while the error panel stays fully
                // opaque above them.
                holder.infoContainer?.alpha = 0.2f
                holder.errorContainer?.visibility = View.VISIBLE
                updateMethodErrorsView(holder, getMethodErrorsString(isAvailable, unsupported, item))
                updateAddressChangeEditContainerView(unsupported, holder, item)
            } else {
                holder.errorContainer?.visibility = View.GONE
                holder.infoContainer?.alpha = 1.0f
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateWarningView", e, "Checkout")
        }
    }

    /**
     * The address actions appear only when visible is true, which here means the address has
     * unsupported characters. Assigning paintFlags replaces every other flag with the underline
     * flag. The listeners capture the item of this bind, so each rebind points them at the current
     * item.
     */
    private fun updateAddressChangeEditContainerView(visible: Boolean?, holder: ItemViewHolder, item: ShippingMethodModel) {
        try {
            if (visible == true) {
                holder.addressChangeEditContainer?.visibility = View.VISIBLE
                holder.changeAddress?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                holder.editAddress?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                holder.changeAddress?.setOnClickListener {
                    try {
                        methodListCallback?.gotoAddressBook(item)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateAddressChangeEditContainerView\$lambda\$0", e, "Checkout")
                    }
                }
                holder.editAddress?.setOnClickListener {
                    try {
                        methodListCallback?.gotoAddressForm(item)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateAddressChangeEditContainerView\$lambda\$1", e, "Checkout")
                    }
                }
            } else {
                holder.addressChangeEditContainer?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateAddressChangeEditContainerView", e, "Checkout")
        }
    }

    /**
     * Fills each row in a fixed order. The expansion check runs after bindShippingMethodHtml so it
     * can override the VISIBLE that method sets. A null item ends the bind before any view is
     * touched. Any exception skips the remaining steps for that row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ItemViewHolder) {
                val item = super.getItem(position) ?: return
                updateWarningView(item, holder)
                showToolTipIcon(item, holder)
                if (item.hideServiceLogo == true) {
                    holder.methodIconContainer?.visibility = View.GONE
                } else {
                    holder.methodIconContainer?.visibility = View.VISIBLE
                    // The same logo URL is passed for both fields of ImageUrlData. loadImageData
                    // receives both the classic image view and the Compose view.
                    loadImageData(
                        context,
                        holder.methodIcon,
                        holder.methodIconCompose,
                        ImageUrlData(item.logoFullyQualifiedURL, item.logoFullyQualifiedURL)
                    )
                }
                bindMethodItem(item, holder)
                bindFreeShipping(item, holder)
                holder.climateControlImageView?.visibility =
                    if (item.isClimateControl == true) View.VISIBLE else View.GONE
                holder.climateControlTextView?.visibility =
                    if (item.isClimateControl == true) View.VISIBLE else View.GONE
                bindDeliveryDate(item, holder)
                // Uses model equality, so a distinct instance that compares equal to the selection
                // also shows as checked.
                holder.methodSelected?.isChecked = selectedMethod == item
                // Only a method that is available and whose address has no unsupported characters can be selected
                if (item.isAvailable == true
                    && item.addressContainsUnsupportedCharacter == false) {
                    // Tapping an unselected row makes it the selection and rebinds all rows, so
                    // the previously checked radio is cleared. Tapping the selected row does
                    // nothing.
                    holder.infoContainer?.let { infoContainer ->
                        infoContainer.setOnClickListener {
                            try {
                                if (selectedMethod != item) {
                                    selectedMethod = item
                                    notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$0", e, "Checkout")
                            }
                        }
                    }
                }
                bindShippingMethodHtml(item, holder)
                // Indexed directly by the adapter position that was passed in. When itemExpanded
                // is null, the description keeps whatever visibility bindShippingMethodHtml left.
                itemExpanded?.let {
                    if (it[position]) {
                        holder.shippingMethodHtml?.visibility = View.VISIBLE
                    } else {
                        holder.shippingMethodHtml?.visibility = View.GONE
                    }
                }
                // LinkMovementMethod is what delivers taps to the ClickableSpans built in
                // makeLinkClickable.
                holder.shippingMethodHtml?.movementMethod = LinkMovementMethod.getInstance()

                // Hide the bottom separator of the last item
                val methodList = shippingMethodList
                if (methodList != null && position == methodList.size) {
                    holder.addressBottomSeparator?.visibility = View.INVISIBLE
                }

            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    /**
     * Parses the description in legacy HTML mode and rewrites each URLSpan through
     * makeLinkClickable. Links become clickable when isAvailable is true or null, and turn into
     * plain text when it is false. A null description leaves the view untouched.
     */
    private fun bindShippingMethodHtml(methodItem: ShippingMethodModel, holder: ItemViewHolder) {
        try {
            methodItem.serviceDescription?.let { it ->
                val spans = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val strBuilder = SpannableStringBuilder(spans)
                // Spans are collected before the loop. makeLinkClickable adds and removes spans on
                // the builder, and iterating a fixed array avoids seeing the new ones.
                val urls = strBuilder.getSpans(0, spans.length, URLSpan::class.java)
                for (span in urls) {
                    methodItem.isAvailable?.let { isAvailable ->
                        makeLinkClickable(strBuilder, span, context, isAvailable)
                    } ?: kotlin.run {
                        makeLinkClickable(strBuilder, span, context, true)
                    }

                }
                holder.shippingMethodHtml?.let {
                    it.text = strBuilder
                    it.linksClickable = true
                    it.movementMethod = LinkMovementMethod.getInstance()
                    it.setLinkTextColor(context.getColor(R.color.ColorPrimary))
                    // Uses a transparent background, so the text view draws no backdrop of its
                    // own.
                    it.background = Utils.getDrawable(context, R.drawable.transparent_rectangle)
                    it.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindShippingMethodHtml", e, "Checkout")
        }
    }

    /**
     * A date is shown only when both range ends are non-empty. Then the text is the
     * estimated-delivery label, a space and the formatted range. If either end is null or empty,
     * the view is hidden.
     */
    private fun bindDeliveryDate(methodItem: ShippingMethodModel, holder: ItemViewHolder) = try {
        listOf(
            methodItem.orderDeliveryRangeFrom,
            methodItem.orderDeliveryRangeTo
        ).filter { !it.isNullOrEmpty() }.takeIf { it.size == 2 }?.let {
            val formattedDeliveryDate =
                DateFormatUtil.formatShippingDateFromTo(methodItem.orderDeliveryRangeFrom, methodItem.orderDeliveryRangeTo)
            holder.deliveryDate?.setText(context.getString(R.string.ids_lbl_estimated_delivery) + " " + formattedDeliveryDate)
        } ?: kotlin.run {
            holder.deliveryDate?.visibility = View.GONE
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindDeliveryDate", e, "Checkout")
    }

    /**
     * When shippingFreeDisplayName is null or blank, both free-shipping views are hidden and the
     * method returns early, so a promo message is never shown without a free-shipping label.
     * Otherwise both views are shown and the label text is set. A promo message then adds a
     * tappable tooltip icon.
     */
    private fun bindFreeShipping(item: ShippingMethodModel, holder: ItemViewHolder) {
        try {
            val freeShippingLabel= item.shippingFreeDisplayName()?.let{
                if (it.isNotBlank()) it else null
            }?.apply {
                holder.freeShipping?.visibility = View.VISIBLE
                holder.freeShippingLabel?.visibility = View.VISIBLE
                holder.freeShipping?.text = this
            } ?: run {
                holder.freeShipping?.visibility = View.GONE
                holder.freeShippingLabel?.visibility = View.GONE
                return
            }

            item.shippingPromoMessage()?.let {
                if(it.isNotBlank()) it else null
            }?.apply {
                // setCompoundDrawables draws nothing unless the drawable's bounds are set, so the
                // bounds are set to its intrinsic size. The icon goes on the right side in
                // left-to-right layouts and on the left side in right-to-left ones.
                var icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_new_tooltip_v1)
                icon?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    if (!NonBusinessUtils.isRTL(context)) {
                        holder.freeShipping?.setCompoundDrawables(null, null, icon, null)
                    } else {
                        holder.freeShipping?.setCompoundDrawables(icon, null, null, null)
                    }

                    // The drawable padding is 8 dp converted to pixels.
                    holder.freeShipping?.setCompoundDrawablePadding(NonBusinessUtils.dpToPx(8))
                    // Tapping the icon opens a tooltip that pairs the free-shipping label text
                    // with the promo message, which is the receiver of the surrounding apply.
                    holder.freeShipping?.setDrawableClickListener(object :
                        DrawableTextView.OnDrawableClickListener {
                        override fun onDrawableEndClick() {

                            try {
                                showTooltip(
                                    context,
                                    freeShippingLabel,
                                    this@apply
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onDrawableEndClick",
                                    e,
                                    "Checkout"
                                )
                            }

                        }
                    })
                }
            }?: run {
                // With no promo message, the drawables are cleared so a recycled row does not keep
                // an earlier item's icon.
                holder.freeShipping?.setCompoundDrawables(null, null, null, null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindFreeShipping", e, "Checkout")
        }
    }

    /**
     * Writes "name - price". When isFree is true, the price is the localized free text, tinted
     * with ColorPrimary. A false or null isFree uses cost instead, and a null cost leaves "name -
     * ". A null display name becomes an empty string in either case.
     */
    private fun bindMethodItem(methodItem: ShippingMethodModel, holder: ItemViewHolder) = try {
        methodItem.isFree?.takeIf { it }?.also {
            holder.methodPrice?.run {
                val serviceDisplayName = methodItem.serviceDisplayName?.trim(*charArrayOf()) ?: ""
                val methodPrice = "$serviceDisplayName - ${this@MethodListAdapter.context.getString(R.string.ids_txt_free)}"
                val spannableStringBuilder = SpannableStringBuilder(methodPrice)
                val freeTextColor: Int = this@MethodListAdapter.context.getColor(R.color.ColorPrimary)
                // The tint covers only the trailing free text. Example: a display name of "Ground"
                // and a free text of "Free" give "Ground - Free", which is 13 characters long, so
                // the span runs from 9 to 13.
                spannableStringBuilder.setSpan(ForegroundColorSpan(freeTextColor),
                    methodPrice.length - this@MethodListAdapter.context.getString(R.string.ids_txt_free).length,
                    methodPrice.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                text = spannableStringBuilder
            }
        } ?: run {
            holder.methodPrice?.run {
                text = "${methodItem.serviceDisplayName?.trim(*charArrayOf()) ?: ""} - ${methodItem.cost ?: ""}"
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("bindMethodItem", e, "Checkout")
    }

    /**
     * The tip icon appears whenever specialNote is non-null, even if it is empty, and a tap
     * forwards the method to onTipClick. With a null specialNote the icon is hidden.
     */
    private fun showToolTipIcon(method: ShippingMethodModel, holder: ItemViewHolder) = try {
        if (method.specialNote != null) {
            holder.toolTipView?.visibility = View.VISIBLE
            holder.toolTipView?.setOnClickListener {
                try {
                    methodListCallback?.onTipClick(method)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showToolTipIcon\$lambda\$0", e, "Checkout")
                }
            }
        } else {
            holder.toolTipView?.visibility = View.GONE
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showToolTipIcon", e, "Checkout")
    }

    /**
     * An empty string hides the message. A null argument throws at the non-null assertion, and the
     * catch reports it without changing the view.
     */
    private fun updateMethodErrorsView(holder: ItemViewHolder, str: String?) {
        try {
            if (str!!.isNotEmpty()) {
                holder.methodErrors?.text = str
                holder.methodErrors?.visibility = View.VISIBLE
            } else {
                holder.methodErrors?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateMethodErrorsView", e, "Checkout")
        }
    }

    /**
     * Takes the start, end and flags of a URLSpan and, when click is true, lays a ClickableSpan
     * over the same range so the link text is unchanged. The URLSpan is removed in both cases.
     * That means the default URL handling never runs, and when click is false the text stays but
     * no longer acts as a link.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, context: Context, click: Boolean) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            if (click) {
                val clickable: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Routes the link's URL through the activity's leave-the-app dialog. If
                        // the context is not a BaseActivity, the cast throws ClassCastException,
                        // and the catch reports it with no navigation.
                        try {
                            (context as BaseActivity).showCustomNavigateOutOfAppDialog(span.url)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onClick", e, "Checkout")
                        }
                    }

                    // Forces the underline. The base implementation is not called here.
                    override fun updateDrawState(ds: TextPaint) {
                        try {
                            ds.isUnderlineText = true
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                        }
                    }
                }
                strBuilder.setSpan(clickable, start, end, flags)
            }
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeLinkClickable", e, "Checkout")
        }
    }

    /**
     * Each view is looked up once per holder, on first access, and then cached by lazy. A lookup
     * that throws is reported and caches null, so later accesses see null and every caller uses
     * safe calls.
     */
    inner class ItemViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        val errorContainer by lazy {
            try {
                itemView.findViewById<ConstraintLayout>(R.id.shipping_method_item_error_container)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("errorContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val methodErrors by lazy {
            try {
                itemView.findViewById<TextView>(R.id.shipping_method_erroritem_errormessage)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("methodErrors_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val addressChangeEditContainer by lazy {
            try {
                itemView.findViewById<ConstraintLayout>(R.id.address_change_edit_container)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressChangeEditContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val changeAddress by lazy {
            try {
                itemView.findViewById<TextView>(R.id.change_address)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("changeAddress_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val editAddress by lazy {
            try {
                itemView.findViewById<TextView>(R.id.edit_address)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("editAddress_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val infoContainer by lazy {
            try {
                itemView.findViewById<ConstraintLayout>(R.id.shipping_method_item_containerinfo)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("infoContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val methodSelected by lazy {
            try {
                itemView.findViewById<RadioButton>(R.id.shipping_method_item_radio)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("methodSelected_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val methodIcon by lazy {
            try {
                itemView.findViewById<AppCompatImageView>(R.id.shipping_method_icon)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("methodIcon_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        /**
         * Unlike its siblings, this lookup has no catch. An exception here reaches
         * onBindViewHolder's handler through the loadImageData call and skips the rest of that
         * row's bind.
         */
        val methodIconCompose by lazy {
            itemView.findViewById<ComposeView>(R.id.shipping_method_icon_compose)
        }
        val methodIconContainer by lazy {
            try {
                itemView.findViewById<View>(R.id.shipping_method_icon_container)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("methodIconContainer_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val methodPrice by lazy {
            try {
                itemView.findViewById<TextView>(R.id.shipping_method_item_price)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("methodPrice_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val freeShipping by lazy {
            try {
                itemView.findViewById<DrawableTextView>(R.id.free_shipping_label_tv)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("freeShipping_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        /**
         * This image view is shown and hidden together with the free-shipping text by
         * bindFreeShipping.
         */
        val freeShippingLabel by lazy {
            try {
                itemView.findViewById<ImageView>(R.id.carrier_promotion_icon_iv)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("freeShippingLabel_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val climateControlImageView by lazy {
            try {
                itemView.findViewById<ImageView>(R.id.climate_control_icon_iv)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("climateControlImageView_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val climateControlTextView by lazy {
            try {
                itemView.findViewById<TextView>(R.id.climate_control_tv)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("climateControlTextView_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val deliveryDate by lazy {
            try {
                itemView.findViewById<TextView>(R.id.shipping_method_item_delivery_date)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("deliveryDate_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val shippingMethodHtml by lazy {
            try {
                itemView.findViewById<TextView>(R.id.shipping_method_item_html)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("shippingMethodHtml_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        /**
         * onBindViewHolder only ever sets this separator to INVISIBLE.
         */
        val addressBottomSeparator by lazy {
            try {
                itemView.findViewById<View>(R.id.shipping_method_item_bottom_separator)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addressBottomSeparator_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val toolTipView by lazy {
            try {
                itemView.findViewById<View>(R.id.tooltips)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toolTipView_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }

    }

    /**
     * Holds no view references. The footer shows its inflated layout as it is.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Uses the same lazy, null-on-failure lookups as ItemViewHolder, for the zip code text and its
     * change link.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val zipCode by lazy {
            try {
                itemView.findViewById<TextView>(R.id.zip_code)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("zipCode_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
        val change by lazy {
            try {
                itemView.findViewById<TextView>(R.id.change_zip_code)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("change_delegate\$lambda\$0", e, "Checkout")
                null
            }
        }
    }
}
