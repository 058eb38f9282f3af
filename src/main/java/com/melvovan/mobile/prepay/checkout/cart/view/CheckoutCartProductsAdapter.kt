/*
 * Drives the checkout cart list: a first row shows cart-wide errors in a nested list, and each
 * shipment follows as a header row plus one row per product. assembleItems flattens productList
 * into viewItems, a list of Header and Product markers that hold indexes back into productList.
 * Adapter positions are offset by one from viewItems because position 0 is always the errors row.
 * onBindViewHolder resolves each marker to its CheckoutCartItem, fills the row through the set*
 * helpers, and forwards taps to CheckoutCartProductsCallback with the product id. The
 * constructor's productList is not flattened, so product rows appear only after setList has been
 * called; errors are refreshed separately through setErrorList.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.CartTooltip
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.carticl.ui.views.StateRestrictionLineItemAdapter
import com.melvovan.mobile.prepay.checkout.expressgooglepal.GooglePayProp65WarningDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.ExpressCartAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutErrorsAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.view.CheckoutTopErrorsAdapter
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentItem
import com.melvovan.mobile.prepay.databinding.CheckoutcartProductItemBinding
import com.melvovan.mobile.prepay.databinding.ItemCheckoutCartHeaderBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService

/**
 * View type of the leading row that lists the errors.
 */
const val VIEW_TYPE_ERRORS = 0

/**
 * Uses the generic RecyclerView.ViewHolder type because three holder kinds share one list. context
 * and productList are protected, and updateLineItemsErrorsView and setErrorList are open, so
 * subclasses can reuse the binding logic. showProp65 is fixed at construction and gates the Prop
 * 65 warning on every product row.
 */
open class CheckoutCartProductsAdapter(
    protected val context: Context,
    private var subscribed: Boolean,
    private var errorList: List<CheckoutErrorItem> = emptyList(),
    protected var productList: List<ShipmentItem> = emptyList(),
    private val checkoutCartProductsCallback: CheckoutCartProductsCallback? = null,
    private val showProp65: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Flattened row markers. The entry at index i is shown at adapter position i + 1. Example:
     * shipments with 2 and 1 items give [Header(0), Product(0,0), Product(1,0), Header(1),
     * Product(0,1)], so getItemCount returns 6.
     */
    private val viewItems: ArrayList<Any> = arrayListOf()
    /**
     * Read by updateStoreLogoView on every product bind; checkToShowStoreLogo is the only writer
     * after init.
     */
    private var showStoreLogo: Boolean

    /**
     * Sets the flag before any row can be bound; the list itself stays empty until setList runs
     * assembleItems.
     */
    init {
        showStoreLogo = false
        checkToShowStoreLogo()
    }
    /**
     * Rebuilds viewItems from productList on every call. It clears first so that repeated setList
     * calls do not append duplicates. A shipment with no items still gets a Header row, and the
     * arrival text is empty when delivery or its eta is null.
     */
    private fun assembleItems() {
        try {
            viewItems.clear()
            productList.forEachIndexed { index, item ->
                val arrival: String = item.delivery?.eta ?: ""
                viewItems.add(Header(index, arrival))
                for (i in item.items.indices) {
                    viewItems.add(Product(i, index))
                }
            }
        } catch (e: Exception) {
            // On failure viewItems may be left partly filled, and the caller still notifies the
            // list.
            HandleExceptionUtils.handleException("assembleItems", e, "Checkout")
        }
    }
    /**
     * For non-error rows the view type is itself a layout resource id, which is why it can be
     * passed straight to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView needs a holder back, so a failed inflate is not caught here.
        if (viewType == VIEW_TYPE_ERRORS) {
            // Needs no inflation: the holder builds its own RecyclerView as the row view.
            return ErrorViewHolder()
        } else {
            val view = LayoutInflater.from(context).inflate(viewType, parent, false)
            return if (viewType == R.layout.item_checkout_cart_header) {
                HeaderViewHolder(view)
            } else {
                ViewHolder(
                    CheckoutcartProductItemBinding.inflate(
                        LayoutInflater.from(
                            context
                        ),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        try {
            return viewItems.size + 1 // +1 for the 1st empty view to show the errors.
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            // A count of 0 makes the list render nothing, not even the errors row.
            return 0
        }
    }
    /**
     * Row types are layout resource ids except for the errors row. Android resource ids are
     * non-zero, so they cannot collide with VIEW_TYPE_ERRORS.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) { // the 1st row is a placeholder for errors, with type id: 0
            return VIEW_TYPE_ERRORS
        }

        try {
            return if (viewItems[position - 1] is Header) {
                R.layout.item_checkout_cart_header
            } else {
                R.layout.checkoutcart_product_item
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "Checkout")
            return 0
        }
    }

    /**
     * Formats a weight given in pounds as text for both units, with the user's preferred unit
     * first. A blank, null or unparsable input becomes the hyphens string. The kilogram value is
     * derived from the already-formatted pound text via Utils.convertToKg. Example: "12.5" becomes
     * "12.50"; for metric users the result is the kg string followed by the lbs string in
     * parentheses. Returns null if anything throws.
     */
    private fun setWeight(shipWeightLbs: String?, isMetric: Boolean): String? {
        try {
            val displayWeightLbs: String = shipWeightLbs?.takeIf { it.isNotBlank() }?.toDoubleOrNull()?.let {
                // Rounds to two decimals using the default locale's formatting.
                String.format("%.2f", it)
            } ?: context.getString(com.melvovan.mobile.app.R.string.hyphens)
            val displayWeightKg = CMSUtils.parameterReplace(context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_kg),
                *arrayOf(Utils.convertToKg(displayWeightLbs)))
            val displayWeightLbsFormatStr = CMSUtils.parameterReplace(context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_lbs), displayWeightLbs)
            return if (isMetric) {
                "$displayWeightKg ($displayWeightLbsFormatStr)"
            } else {
                "$displayWeightLbsFormatStr ($displayWeightKg)"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setWeight", e, "Checkout")
            return null
        }
    }
    /**
     * Binds one row by position: position 0 gets the error list, and every other position reads
     * viewItems[position - 1]. The cast to the matching holder type relies on getItemViewType
     * having returned the type for the same marker.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (position == 0) { // the error view
                val errorHolder = viewHolder as ErrorViewHolder
                errorHolder.setList(errorList)
                return
            }
            val item = viewItems[position - 1]
            if (item is Header) {
                item.let {
                    viewHolder as HeaderViewHolder
                    // With only one shipment the header texts are hidden, but the header row
                    // itself stays in the list. Example: the second of three shipments shows the
                    // format filled with 2 and 3.
                    if (productList.size == 1)  {
                        viewHolder.shipmentText.visibility = View.GONE
                        viewHolder.arrivalText.visibility = View.GONE
                    } else {
                        viewHolder.shipmentText.visibility = View.VISIBLE
                        viewHolder.arrivalText.visibility = View.VISIBLE
                        viewHolder.shipmentText.text = String.format(
                            context.resources.getString(R.string.ids_lbl_shipment_of),
                            it.index + 1,
                            productList.size
                        )
                        viewHolder.arrivalText.text = it.arrival
                    }
                }
            } else if (item is Product) {
                item.let {
                    // listIndex selects the shipment and index selects the item inside it.
                    val shipmentItem = productList[it.listIndex].items[it.index]
                    val cartItem = shipmentItem
                    val productViewHolder = viewHolder as ViewHolder
                    val pID = cartItem.productId
                    val productName = cartItem.productName
                    val productImageLink = cartItem.image
                    val brandName = cartItem.brandName
                    val productTotalPrice = cartItem.itemTotal
                    val quantity = cartItem.quantity
                    val lbsfWeight = cartItem.weight
                    // The helper order matters: setSubscriptionAndSave sets the toggle's checked
                    // state before the error-type block below reads it to pick a background.
                    updateStoreLogoView(productViewHolder)
                    // Set the state of the quantity buttons.
                    setQuantityButtons(cartItem, productViewHolder)
                    setLimitQtyArea(cartItem, productViewHolder)
                    // Set the product image.
                    setProductImage(productViewHolder, productImageLink)

                    // Set the product name, weight, brand name, price, and quantity of the product.
                    productViewHolder.productNameTextView.text = productName
                    productViewHolder.brandNameTextView.text = brandName

                    // Uses the account's metric preference at bind time, so a change of unit shows
                    // only after rows are rebound.
                    productViewHolder.productWeightTextView.text = context.getString(R.string.ids_lbl_weight_colon) + " " + setWeight(lbsfWeight, MelvoVanAccountManager.getIsMetric())
                    productViewHolder.productTotalPriceTextView.text = productTotalPrice
                    // Compares the two price strings as text. The original price is shown only
                    // when it differs from the total.
                    if (productTotalPrice == cartItem.originalTotalPrice) {
                        productViewHolder.productOriginalPriceTextView.visibility = View.GONE
                    } else {
                        productViewHolder.productOriginalPriceTextView.visibility = View.VISIBLE
                        productViewHolder.productOriginalPriceTextView.text = cartItem.originalTotalPrice
                    }
                    // Adding the strike-through with a bitwise OR keeps the paint's other flags
                    // and stays harmless when repeated on a recycled holder.
                    productViewHolder.productOriginalPriceTextView.paint.apply {
                        flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Set the quantity of the product.
                    productViewHolder.quantityNumberTextView.text = quantity.toString()

                    // Add the listener to the "Remove Item" button.
                    productViewHolder.deleteImageButton.setOnClickListener { _ ->
                        try {
                            checkoutCartProductsCallback?.onRemove(
                                pID
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$1", e, "Checkout")
                        }
                    }

                    // Decrement is always wired, even at quantity 1, where setQuantityButtons
                    // shows a trash icon; the callback receives the same call in both cases.
                    productViewHolder.quantityDecrementImageButton.setOnClickListener { _ ->
                        try {
                        checkoutCartProductsCallback?.onDecrementQuantity(
                            pID
                        )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$2", e, "Checkout")
                        }
                    }

                    // A null error list is treated as empty, which hides the nested error list.
                    updateLineItemsErrorsView(productViewHolder, cartItem.errorMessages?: emptyList())
                    setSubscriptionAndSave(productViewHolder, cartItem)
                    setStateRestriction(productViewHolder, cartItem)
                    // The warning appears only when the adapter was built with showProp65 and the
                    // item has a non-blank message. A tap on the link opens a dialog whose bundle
                    // carries one product label, formatted as "brand, name", and one message.
                    if (showProp65 && cartItem.p65Messsage.isNotBlank()) {
                        productViewHolder.viewBinding.restrictionWarningText.visibility = View.VISIBLE
                        productViewHolder.viewBinding.restrictionWarningText.text = ExpressCartAdapter.makePro65Text(
                            context,
                            cartItem.p65Messsage,
                            ""
                        ) { _: String, _: String ->
                            try {
                                DialogUtil.showForceDialog(
                                    context as? FragmentActivity,
                                    GooglePayProp65WarningDialog.Factory.newInstance(Bundle().apply {
                                        putStringArrayList("productNames", arrayListOf(cartItem.brandName + ", " + cartItem.productName))
                                        putStringArrayList("pro65Messages", arrayListOf(cartItem.p65Messsage))
                                    })
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0\$3", e, "Checkout")
                            }
                        }
                        // LinkMovementMethod is required for the ClickableSpan built by
                        // makePro65Text to receive taps.
                        productViewHolder.viewBinding.restrictionWarningText.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        // Hidden explicitly so that a recycled holder does not keep a warning from
                        // another product.
                        productViewHolder.viewBinding.restrictionWarningText.visibility = View.GONE
                    }

                    // 0 means no error, 1 means subscriptions are disabled for this item, and 2
                    // means the order's card is marked for deletion; only type 2 shows the warning
                    // strip.
                    val errorType = getErrorType(cartItem)
                    productViewHolder.viewBinding.subscribeLl.llWarning.visibility = if (errorType == 2) View.VISIBLE else View.GONE

                    // Any error disables the subscription controls. The disabled background is
                    // picked from the checked state set earlier by setSubscriptionAndSave, and
                    // only then is the toggle unchecked, so the drawable reflects the item's real
                    // state.
                    if (errorType != 0) {
                        productViewHolder.subscribeTvTitle.isEnabled = false
                        productViewHolder.viewBinding.subscribeLl.subscribeLl.isEnabled = false
                        productViewHolder.subscribeTvTitle.setTextColor(ContextCompat.getColor(context, R.color.ColorTextDisabled))
                        productViewHolder.explanationText.setTextColor(ContextCompat.getColor(context, R.color.ColorTextDisabled))
                        productViewHolder.subscribeToggleButton.background = ContextCompat.getDrawable(
                            productViewHolder.viewBinding.root.context,
                            if (productViewHolder.subscribeToggleButton.isChecked) R.drawable.switch_on_disable else R.drawable.switch_off_disable
                        )
                        productViewHolder.subscribeToggleButton.isChecked = false
                        productViewHolder.subscribeToggleButton.isClickable = false
                        productViewHolder.subscribeToggleButton.isEnabled = false
                    } else {
                        // Every enabled property is restored because a recycled holder may still
                        // carry the disabled styling from a previous item.
                        productViewHolder.subscribeTvTitle.isEnabled = true
                        productViewHolder.subscribeTvTitle.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
                        productViewHolder.explanationText.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
                        productViewHolder.viewBinding.subscribeLl.subscribeLl.isEnabled = true
                        productViewHolder.subscribeToggleButton.background = ContextCompat.getDrawable(
                            productViewHolder.viewBinding.root.context,
                            if (productViewHolder.subscribeToggleButton.isChecked) R.drawable.switch_btn_checked else R.drawable.switch_btn_background
                        )
                        productViewHolder.subscribeToggleButton.isClickable = true
                        productViewHolder.subscribeToggleButton.isEnabled = true
                        // Re-applies the item's toggle state after the background has been chosen
                        // from the checked state.
                        productViewHolder.subscribeToggleButton.isChecked = cartItem.isToggledOn
                    }
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }

    }
    /**
     * Builds a fresh horizontal list and adapter on every bind. Only the first restriction's
     * message is passed, as a one-element list, and it falls back to an empty string. The product
     * label combines brand and name as "brand, name", the same format the Prop 65 dialog uses.
     */
    fun setStateRestriction(holder: ViewHolder, item: CheckoutCartItem) {
        try {
            if (item.stateRestrictions.isNullOrEmpty()) {
                holder.rvStateRestrictions.visibility = View.GONE
            } else {
                holder.rvStateRestrictions.visibility = View.VISIBLE
                holder.rvStateRestrictions.layoutManager = LinearLayoutManager(
                    holder.rvStateRestrictions.context,
                    RecyclerView.HORIZONTAL, false
                )
                val stateRestrictionList = listOf(
                    StateRestrictionData(
                        item.brandName + ", " + item.productName,
                        item.stateRestrictions
                    )
                )
                holder.rvStateRestrictions.adapter =
                    StateRestrictionLineItemAdapter(
                        holder.rvStateRestrictions.context,
                        listOf(item.stateRestrictions?.firstOrNull()?.message ?: ""),
                        stateRestrictionList
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setStateRestriction", e, "Checkout")
        }
    }

    /**
     * Shows the limited-quantity hint with "{0}" replaced by the item's maximum available
     * quantity. A tap opens the cart tooltip, but only when the context is a BaseActivity.
     */
    private fun setLimitQtyArea(cartItem: CheckoutCartItem, viewHolder: ViewHolder) {
        try {
            if (cartItem.isLimitProductQty) {
                viewHolder.quantityLimitationPanel.visibility = View.VISIBLE
                viewHolder.quantityLimitationHint.text = context.getString(R.string.ids_txt_limit_qty_line_item)
                    .replace("{0}", cartItem.maxAvailableQuantity.toString())
                viewHolder.quantityLimitationPanel.setOnClickListener {
                    try {
                        val activity = context as? BaseActivity
                        activity?.let {
                            DialogUtil.showForceDialog(
                                activity,
                                CartTooltip.Factory.newInstance(
                                    Bundle().apply {
                                        putString("MAX_AVAILABLE_QUANTITY", cartItem?.maxAvailableQuantity?.toString() ?: "36")
                                    }
                                )
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setLimitQtyArea\$lambda\$0", e, "Checkout")
                    }
                }
            } else {
                // Hiding the panel makes any click listener left from an earlier bind unreachable.
                viewHolder.quantityLimitationPanel.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLimitQtyArea", e, "Checkout")
        }
    }

    /**
     * Delegates loading to the shared ImageLoadHolder instance with the product's image address.
     */
    private fun setProductImage(viewHolder: ViewHolder, productImageAddress: String) {
        try {
            ImageLoadHolder.instance.loadImageAsDrawable(
                context,
                productImageAddress,
                viewHolder.productImageView
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductImage", e, "Checkout")
        }
    }

    /**
     * The left icon is a trash can at quantity 1 and a minus sign otherwise. The increment button
     * goes idle only when the quantity exactly equals the maximum available quantity. Example:
     * quantity 3 with a maximum of 3 removes the listener, while a maximum of 5 wires it.
     */
    private fun setQuantityButtons(item: CheckoutCartItem, viewHolder: ViewHolder) {
        try {
            val productID = item.productId
            val quantity = item.quantity
            if (quantity == 1) {
                FS.Resources_setImageResource(viewHolder.leftButtonImage, R.drawable.checkout_lined_trash_enabled)
            } else {
                FS.Resources_setImageResource(viewHolder.leftButtonImage, R.drawable.checkout_lined_minus_enabled)
            }

            if (quantity == item.maxAvailableQuantity) {
                viewHolder.quantityIncrementImageButton.setBackgroundResource(R.drawable.background_increment_button)
                FS.Resources_setImageResource(viewHolder.rightButtonImage, R.drawable.checkout_lined_plus)
                // Clearing the listener is required because a recycled holder may still hold
                // another product's increment listener.
                viewHolder.quantityIncrementImageButton.setOnClickListener(null)
            } else {
                viewHolder.quantityIncrementImageButton.setBackgroundResource(R.drawable.button_gray_borderless_selector)
                FS.Resources_setImageResource(viewHolder.rightButtonImage, R.drawable.checkout_lined_plus_enabled)
                viewHolder.quantityIncrementImageButton.setOnClickListener { _ ->
                    try {
                        checkoutCartProductsCallback?.onIncrementQuantity(
                        productID
                    )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setQuantityButtons\$lambda\$0", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setQuantityButtons", e, "Checkout")
        }
    }

    /**
     * Fills the subscription panel: visibility, toggle state, title text, an optional clickable
     * frequency link, the explanation line and the disable-all banner. Its toggle state is read
     * later in onBindViewHolder, so it must run before the error-type block there.
     */
    private fun setSubscriptionAndSave(viewHolder: ViewHolder, item: CheckoutCartItem) {
        try {
            viewHolder.subscribeLl.visibility = if (item.showSubscriptionPanel) View.VISIBLE else View.GONE
            viewHolder.subscribeToggleButton.isChecked = item.isToggledOn
            // The flag value 0 is Html.FROM_HTML_MODE_LEGACY. This plain text remains unless the
            // spannable branch below replaces it.
            viewHolder.subscribeTvTitle.text = Html.fromHtml(item.toggleText.toString(), 0)
            if (item.showSubscriptionPanel) {
                // The click listener is only wired while the panel is visible, and it reports the
                // product id to toggleSkipNextDelivery.
                viewHolder.viewBinding.subscribeLl.subscribeToggleButton.setOnClickListener { _ ->
                    try {
                        checkoutCartProductsCallback?.toggleSkipNextDelivery(
                        item.productId
                    )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setSubscriptionAndSave\$lambda\$0", e, "Checkout")
                    }
                }
            }
            // The explanation line shows only when there is explanation text and no frequency
            // text.
            if (item.explanationText.isNotBlank() && !item.frequencyText.isNotNullOrBlank()) {
                viewHolder.viewBinding.subscribeLl.subscribeExplanationText.visibility = View.VISIBLE
                viewHolder.viewBinding.subscribeLl.subscribeExplanationText.text = item.explanationText
            } else {
                viewHolder.viewBinding.subscribeLl.subscribeExplanationText.visibility = View.GONE
            }
            if (getErrorType(item) == 1) {
                viewHolder.disableAllSubscriptions.visibility = View.VISIBLE
            } else {
                viewHolder.disableAllSubscriptions.visibility = View.GONE
            }

            // Without frequency text the movement method is cleared, so a recycled title does not
            // stay clickable.
            if (item.frequencyText.isBlank()) {
                viewHolder.subscribeTvTitle.movementMethod = null
            } else {
                viewHolder.subscribeTvTitle.movementMethod = LinkMovementMethod.getInstance()
                val strToClick = item.frequencyText
                // Finds the frequency phrase inside the toggle text. Example: "Deliver every 4
                // weeks" with "4 weeks" gives start 14 and length 7, so the span covers 14 until
                // 21.
                val strToClickIndex = item.toggleText.indexOf(strToClick)
                val strToClickLength = item.frequencyText.length
                (item.toggleText as? Spannable)?.let { spanSC ->
                    if (strToClickIndex != -1 && strToClickLength != 0) {
                        // A tap passes the product id and the current frequency id to the host's
                        // frequency dialog.
                        val clickableText = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                try {
                                checkoutCartProductsCallback?.showChangeSubscribeFrequencyDialog(
                                    item.productId,
                                    item.frequencyId
                                )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onClick", e, "Checkout")
                                }
                            }
                        }

                        spanSC.setSpan(clickableText, strToClickIndex, strToClickIndex + strToClickLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        // The link color follows the same error check as the rest of the panel, so
                        // a disabled panel gets a greyed link.
                        val color = if (getErrorType(item) != 0) {
                            NonBusinessUtils.getColor(context, R.color.ColorTextDisabled)
                        } else {
                            NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
                        }
                        spanSC.setSpan(ForegroundColorSpan(color), strToClickIndex, strToClickIndex + strToClickLength, 0)
                    }
                    // Assigned even when the phrase was not found, in which case the text simply
                    // shows no link spans.
                    viewHolder.subscribeTvTitle.text = spanSC
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSubscriptionAndSave", e, "Checkout")
        }
    }
    /**
     * Marks a shipment header: index is the shipment's position in productList and arrival is its
     * eta text.
     */
    data class Header(
        val index: Int, val arrival: String
    )
    /**
     * Marks a product row: index is the item's position within its shipment and listIndex is the
     * shipment's position in productList.
     */
    data class Product (
        val index: Int, val listIndex: Int
    )
    /**
     * The row view is a RecyclerView created in code with a vertical layout. It holds a
     * CheckoutTopErrorsAdapter that starts empty and is filled by setList each time position 0 is
     * bound. Padding is applied on the left, top and right, with none at the bottom.
     */
    inner class ErrorViewHolder : RecyclerView.ViewHolder(RecyclerView(context)) {
        val adapter: CheckoutErrorsAdapter
        init {
            val rv = itemView as RecyclerView
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = CheckoutTopErrorsAdapter(context, mutableListOf())
            rv.adapter = adapter
            val padding = context.resources.getDimension(R.dimen.spacing_normal).toInt()
            rv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            rv.setPadding(padding,padding,padding,0)
        }
        /**
         * Replaces the nested adapter's items with the given errors.
         */
        fun setList(newList: List<CheckoutErrorItem>) {
            try {
                this.adapter.setList(newList)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setList", e, "Checkout")
            }
        }
    }

    /**
     * Binds the header layout and keeps its title and arrival views for onBindViewHolder.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val shipmentText: TextView
        val arrivalText: TextView
        init {
            val binding = ItemCheckoutCartHeaderBinding.bind(itemView)
            this.shipmentText = binding.titleText
            this.arrivalText = binding.arrivalText
        }
    }
    /**
     * Caches the product row's views from the binding; the subscription views come from the
     * included subscribeLl binding.
     */
    inner class ViewHolder(val viewBinding: CheckoutcartProductItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val productContainerView: View = viewBinding.checkoutcartProductitemContainerproduct
        val productErrorsRecyclerView: RecyclerView = viewBinding.checkoutcartProductitemProducterrors
        val productStoreLogoImageView: ImageView = viewBinding.checkoutcartProductitemStorelogo
        val deleteImageButton: TextView = viewBinding.checkoutcartProductitemDelete
        val productImageView: ImageView = viewBinding.checkoutcartProductitemProductimage
        val brandNameTextView: TextView = viewBinding.checkoutcartProductitemBrandname
        val productNameTextView: TextView = viewBinding.checkoutcartProductitemProductname
        val productWeightTextView: TextView = viewBinding.checkoutcartProductitemWeight
        val productTotalPriceTextView: TextView = viewBinding.checkoutcartProductitemTotalprice
        val productOriginalPriceTextView: TextView = viewBinding.originalPriceTv
        val quantityDecrementImageButton: FrameLayout = viewBinding.checkoutcartProductitemQuantitydecrement
        val quantityNumberTextView: TextView = viewBinding.checkoutcartProductitemQuantitynumber
        val quantityIncrementImageButton: FrameLayout = viewBinding.checkoutcartProductitemQuantityincrement
        val leftButtonImage: ImageView = viewBinding.leftButtonImage
        val rightButtonImage: ImageView = viewBinding.rightButtonImage
        val quantityLimitationPanel: LinearLayout = viewBinding.quantityLimitationPanel
        val quantityLimitationHint: TextView = viewBinding.quantityLimitHintText
        val subscribeLl: ViewGroup = viewBinding.subscribeLl.subscribeLl
        val subscribeTvTitle: TextView = viewBinding.subscribeLl.subscribeTvTitle
        val subscribeToggleButton: CheckedTextView = viewBinding.subscribeLl.subscribeToggleButton
        val disableAllSubscriptions: LinearLayout = viewBinding.subscribeLl.disableAllSubscriptions
        val explanationText: TextView = viewBinding.subscribeLl.subscribeExplanationText
        val rvStateRestrictions: RecyclerView = viewBinding.rvStateRestrictions
    }

    /**
     * Sets the logo image before making it visible, so a recycled holder never shows a stale
     * image.
     */
    private fun updateStoreLogoView(usageViewHolder: ViewHolder) {
        try {
            if (showStoreLogo) {
                FS.Resources_setImageResource(usageViewHolder.productStoreLogoImageView, R.drawable.melvovan_cart_logo)
                usageViewHolder.productStoreLogoImageView.visibility = View.VISIBLE
            } else {
                usageViewHolder.productStoreLogoImageView.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStoreLogoView", e, "Checkout")
        }
    }

    /**
     * Creates a new error adapter and layout manager on every bind that has errors; otherwise it
     * hides the list. Subclasses may override this method to change how line-item errors are
     * shown.
     */
    protected open fun updateLineItemsErrorsView(holder: ViewHolder, errors: List<CheckoutErrorItem>) {
        try {
            if (errors.isEmpty()) {
                holder.productErrorsRecyclerView.visibility = View.GONE
            } else {
                val adapter = CheckoutErrorsAdapter(context, errors)
                val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                holder.productErrorsRecyclerView.layoutManager = manager
                holder.productErrorsRecyclerView.adapter = adapter
                holder.productErrorsRecyclerView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateLineItemsErrorsView", e, "Checkout")
        }
    }

    /**
     * The order of steps is needed: the new list must be stored before assembleItems reads it, and
     * the full refresh comes last. notifyDataSetChanged rebinds every row, including the errors
     * row at position 0.
     */
    fun setList(newList: List<ShipmentItem>, subscribed: Boolean) {
        try {
            this.subscribed = subscribed
            productList = newList
            checkToShowStoreLogo()
            assembleItems()
            notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setList", e, "Checkout")
        }
    }

    /**
     * Maps a shipment number to its adapter position by counting Header markers and adding one for
     * the errors row. Shipment 0 maps to 0, the top of the list. Example: with the five rows shown
     * above, shipment 1 is found at viewItems index 3 and returns 4. A shipment that is not found
     * also returns 0.
     */
    fun getHeaderPosition(header: Int) :Int {
        if(header == 0){
            return 0
        }
        try {
            var shipmentHeader = 0
            viewItems.forEachIndexed { index, view ->
                if(view is Header){
                    if(header == shipmentHeader){
                        // forEachIndexed is inline, so this return exits getHeaderPosition itself.
                        return index + 1
                    }
                    shipmentHeader++
                }
            }
            return 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeaderPosition", e, "Checkout")
            return 0
        }
    }

    /**
     * Only position 0 is rebound, so product rows are not redrawn when the errors change.
     */
    open fun setErrorList(newList: List<CheckoutErrorItem>) {
        try {
            errorList = newList
            notifyItemRangeChanged(0, 1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setErrorList", e, "Checkout")
        }
    }

    /**
     * The store logo is currently always hidden.
     */
    private fun checkToShowStoreLogo() {
        try {
            showStoreLogo = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkToShowStoreLogo", e, "Checkout")
        }
    }

    /**
     * Reads the credit card id from the activity-scoped OrderReviewViewModelR; ViewModelProvider
     * returns the same instance for the same activity on every call. The disable-all case is
     * checked first, so it wins over the card case. The card case needs the id to be non-blank, to
     * match CreditCardService's pending deletion, and skipDelivery must not be true, where null
     * counts as not true. When the context is not a FragmentActivity the id is null and only type
     * 1 or 0 is possible.
     */
    private fun getErrorType(cartItem:CheckoutCartItem): Int {
        try {
        val activity = context as? FragmentActivity
        val creditCardId = activity?.let {
            ViewModelProvider(it).get(
                OrderReviewViewModelR::class.java
            ).orderReviewResult?.creditCardInfo?.creditCardID?.toString()
        }

        return when {
            cartItem.subscribable && cartItem.disableAllSubscriptions && cartItem.frequencyText.isEmpty() -> 1
            creditCardId == CreditCardService.getCreditCardIdToBeDeleted()?.creditCardId && !creditCardId.isNullOrBlank() && cartItem.skipDelivery != true -> 2
            else -> 0
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getErrorType", e, "Checkout")
            return 0
        }
    }

    /**
     * Implemented by the host screen. This adapter calls onIncrementQuantity, onDecrementQuantity,
     * onRemove, toggleSkipNextDelivery and showChangeSubscribeFrequencyDialog, each with the row's
     * product id.
     */
    interface CheckoutCartProductsCallback {
        fun onIncrementQuantity(pid: String)
        fun onDecrementQuantity(pid: String)
        fun onRemove(pid: String)
        fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String? = null)
        fun showChangeSubscribeFrequencyDialog(pid: String, oldFrequencyId: String?)
        fun toggleSkipNextDelivery(pid: String)
        fun unSubscribe(pid: String)
    }
}
