/*
 * Renders one product row of the cart into the cart_product_card layout as a Groupie item and
 * sends every user action on that row to CartProductCardAdapter.CartProductCardCallback. bind()
 * runs a fixed chain of setters over one CartProductCardBinding. Rows in the unavailable group
 * then get a greyed-out treatment, and all other rows get those same views reset, because Groupie
 * reuses views across items. Feature flags from PrepayConfig choose between the classic XML
 * quantity spinner and remove link or Compose versions of them. In the Compose path the quantity
 * picker and the remove button share a confirm modal, which sets the quantity to zero through
 * delete() and then calls showSimilar() to offer replacement products. The CartViewModel and
 * PrepayConfig instances come from Koin through get().
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.mylist.ext.TextSpans
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout
import com.melvovan.mobile.commons.views.customview.legacy.ProductCartAdapterHelper
import com.melvovan.mobile.commons.views.dialog.CartTooltip
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.WarningMessage
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductCardAdapter
import com.melvovan.mobile.prepay.cart.CartProductCardErrorAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.cart.StateRestrictionLineItemAdapter
import com.melvovan.mobile.prepay.cart.UnavailableMsgErrorAdapter
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner
import com.melvovan.mobile.prepay.cart.helper.showLongClickPopUp
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ICartServicePrepay
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.cart.view.setSelectableItemBackground
import com.melvovan.mobile.prepay.carticl.view.common.ConfirmModal
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantitySelectorDrawer
import com.melvovan.mobile.commons.utils.optimizely.enableCartSelect
import com.melvovan.mobile.prepay.cart.helper.showLongClickPopUp
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import com.melvovan.mobile.prepay.databinding.CartProductCardBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.DateUtil
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.get
import timber.log.Timber
import kotlin.math.min

/**
 * One cart line bound to a reused card view. The item keeps the product data, an Android context,
 * and the adapter callback that receives all row actions. The context supplies strings and
 * colours, and it is cast to BaseActivity or FragmentActivity wherever a dialog or bottom sheet
 * must be shown. Implementing CheckoutComponent is what lets the bare get<T>() calls below resolve
 * PrepayConfig and CartViewModel through Koin.
 */
class ProductCartItem(
    val data: IProductCardInterfaceEx,
    val context: Context,
    val callback: CartProductCardAdapter.CartProductCardCallback
) : Item(), CheckoutComponent {

    /**
     * Adapter that forwards a warning text and its type to callback.showPopUpMessage. It is handed
     * to ProductCartAdapterHelper for warning types 6 and 7 so those views can open the same popup
     * the callback shows.
     */
    private val showPopUpCallback: (String, Int?) -> Unit = { warningMsg: String, warningMsgType: Int? ->
        callback.showPopUpMessage(warningMsg, warningMsgType)
    }

    /**
     * Groupie inflates this layout. bind() then wraps the item view with CartProductCardBinding,
     * so the layout must contain every view that the binding and this class refer to.
     */
    override fun getLayout() = R.layout.cart_product_card

    /**
     * Groupie calls bind again for each item a reused view receives. Each setter therefore has to
     * set both the shown and the hidden state of its views and replace old listeners, or a row
     * would keep the visibility and clicks of the item it last showed.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Binds the generated binding onto the view Groupie already inflated; nothing new is
        // inflated here.
        val holder = CartProductCardBinding.bind(viewHolder.itemView)

        setDiscountLabel(
            holder.productCardDiscountLabelList,
            data.productDiscountsLabelList
        )
        // setProductPrice must run before renderUnavailableUIChange, because the unavailable path
        // copies the text already set on productCardTotalPrice into the unavailable price view.
        setProductImage(holder.productCardImage, data.productImage)
        setAppliedPriceOff(holder, data)
        setBrandName(holder.productCardBrandName, data.productBrandName)
        setDisplayName(holder.productCardDisplayName, data.productDisplayName)
        setWeight(holder.productCardWeight, data.productWeight)
        // The spinner is set up first even for unavailable rows; renderUnavailableUIChange later
        // hides the XML spinner and shows a plain quantity label in its place.
        setNewQuantitySpinner(holder, data)
        setProductPrice(holder, data)
        setLimitQuantity(holder, data)
        setDiscountInfo(holder.productCardLowSpecialDealsQty, data)
        setPromoEligibleAndWarning(holder, data)
        renderErrors(holder.productCardErrors, data)
        setClickListeners(holder, data)
        setSubscriptionAndSave(holder, data)
        setDiscountMsgLst(holder.productCardDiscountMsgContainer, data)
        setSelectState(holder, data)

        // Unavailable rows get the greyed layout. Every other row explicitly undoes what that
        // layout changes, because a reused view may have last shown an unavailable item.
        if (data.inUnavailableGroup()) {
            renderUnavailableUIChange(holder, data)
        } else {
            holder.productCardTotalPrice?.visibility = View.VISIBLE
            holder.productCardUnavailableTotalPrice?.visibility = View.VISIBLE
            holder.productCardItemPrice?.visibility = View.VISIBLE
            // Clears the grayscale filter and the half alpha that renderUnavailableUIChange
            // applies, so a reused image shows in full colour again.
            holder.productCardImage?.colorFilter = null
            holder.productCardImage?.alpha = 1f
            holder.productCardBrandName?.textColor =
                ContextCompat.getColor(
                    context,
                    R.color.off_black
                )
            holder.productCardDisplayName?.textColor =
                ContextCompat.getColor(
                    context,
                    R.color.off_black
                )
            holder.productCardWeight?.textColor =
                ContextCompat.getColor(
                    context,
                    R.color.zep_grey_2
                )
            holder.productCardWeight?.visibility = View.VISIBLE
            // The quantity labels, the view-similar link and the separator are shown only in the
            // unavailable path, so they are hidden here for available rows.
            holder.productCardQuantity1.visibility = View.GONE
            holder.productCardQuantity2.visibility = View.GONE
            holder.productCardViewSimilar1?.visibility = View.GONE
            holder.vSeparatorHorizontal.visibility = View.GONE
            holder.productCardUnavailableTotalPrice.visibility = View.GONE
        }
        // These two run for every row, whichever branch above was taken.
        setStateRestrictionWarning(holder, data)
        initHeatSensitive(holder, data)
    }

    /**
     * Shows the heat-sensitive note only when showHeatSensitive is exactly true, so null is
     * treated like false. Tapping the note asks the callback to show the carrier list.
     */
    private fun initHeatSensitive(holder: CartProductCardBinding, data: IProductCardInterfaceEx) {
        if (data.showHeatSensitive == true) {
            holder.heatSensitiveDesc?.visibility = View.VISIBLE
            holder.heatSensitiveDesc?.setOnClickListener {
                callback.showCarrierList()
            }
        } else {
            holder.heatSensitiveDesc?.visibility = View.GONE
        }
    }

    /**
     * Does nothing if the layout has no restriction list. Otherwise it builds a one-entry list:
     * the title is the first restriction's message, or an empty string, and the single item pairs
     * "brand, name" with every restriction. For example, restrictions with messages "m1" and "m2"
     * produce title "m1" and one item carrying both restrictions. A new layout manager and adapter
     * are created on every bind.
     */
    private fun setStateRestrictionWarning(
        holder: CartProductCardBinding,
        data: IProductCardInterfaceEx
    ) {
        holder.productCartStateRestrictionWarnings?.let { messagesList ->
            if (!data.stateRestrictions.isNullOrEmpty()) {
                messagesList.visibility = View.VISIBLE
                messagesList.layoutManager =
                    LinearLayoutManager(messagesList.context, LinearLayoutManager.VERTICAL, false)

                val title =
                    data.stateRestrictions?.firstOrNull()?.message ?: ""
                val item =
                    StateRestrictionData(
                        "${data.productBrandName}, ${data.productName}",
                        data.stateRestrictions
                    )
                messagesList.adapter =
                    StateRestrictionLineItemAdapter(
                        messagesList.context,
                        listOf(title),
                        listOf(item)
                    )
            } else {
                messagesList.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the quantity-limit note and its info icon only when the item is limited and the
     * quantity already reaches the maximum. For example, with maxQuantity 5 and isQuantityLimited
     * true, a quantity of "5" or "6" shows the note, "4" hides it, and a non-numeric string parses
     * to null and hides it. The note text is the resource string with "{0}" replaced by the
     * maximum.
     */
    private fun setLimitQuantity(
        holder: CartProductCardBinding,
        data: IProductCardInterface
    ) {
        runCatching {
            val maxQty = data.maxQuantity
            val productQty = data.productQuantity?.toIntOrNull()
            val isQtyExceeded = maxQty != null && productQty != null && data.isQuantityLimited && maxQty <= productQty
            if (isQtyExceeded) {
                holder.productCardLimitQty?.visibility = View.VISIBLE
                holder.productCardLimitQtyImage?.visibility = View.VISIBLE
                holder.productCardLimitQty?.let {
                    val text = context.getString(R.string.ids_txt_limit_qty_line_item)
                    val maxQtyStr = data.maxQuantity?.toString() ?: "36"
                    it.text = text.replace("{0}", maxQtyStr)
                }
                // The tooltip opens only when the context is a BaseActivity. It receives the
                // maximum as a string under the MAX_AVAILABLE_QUANTITY key; with any other context
                // the tap does nothing.
                holder.productCardLimitQtyImage?.setOnClickListener {
                    (context as? BaseActivity)?.let { activity ->
                        DialogUtil.showForceDialog(
                            activity,
                            CartTooltip.newInstance(
                                Bundle().apply {
                                    putString(
                                        "MAX_AVAILABLE_QUANTITY",
                                        data.maxQuantity?.toString()
                                    )
                                })
                        )
                    }
                }
            } else {
                holder.productCardLimitQty?.visibility = View.GONE
                holder.productCardLimitQtyImage?.visibility = View.GONE
                // An empty listener replaces the tooltip click that a reused view may still carry
                // from a limited item.
                holder.productCardLimitQtyImage?.setOnClickListener { }
            }
        }.onFailure {
            holder.productCardLimitQty?.visibility = View.GONE
            holder.productCardLimitQtyImage?.visibility = View.GONE
        }
    }

    /**
     * Uses the same "limit reached" test as setLimitQuantity, so the low-stock or special-ending
     * line never appears together with the limit note. Otherwise low stock wins over the
     * special-ending message. The message is the first non-null specialEndingMessage among the
     * line discounts. Exceptions are caught by runCatching and leave the view as it was.
     */
    private fun setDiscountInfo(
        lowSpecialDealsQty: TextView?,
        data: IProductCardInterfaceEx
    ) {
        runCatching {
            val maxQty = data.maxQuantity
            val productQty = data.productQuantity?.toIntOrNull()
            val isQtyExceeded = maxQty != null && productQty != null && data.isQuantityLimited && maxQty <= productQty
            if (isQtyExceeded) {
                lowSpecialDealsQty?.visibility = View.GONE
            } else {
                val specialEndingMessage =
                    data.prodLineItemDiscounts?.firstNotNullOfOrNull { it?.specialEndingMessage }
                        .orEmpty()
                if (data.isLowStock == true) {
                    lowSpecialDealsQty?.visibility = View.VISIBLE
                    lowSpecialDealsQty?.text = context.getString(R.string.ids_low_stock)
                } else if (specialEndingMessage.isNotNullOrBlank()) {
                    lowSpecialDealsQty?.visibility = View.VISIBLE
                    lowSpecialDealsQty?.text = specialEndingMessage
                } else {
                    lowSpecialDealsQty?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Logs a New Relic event named cart_specialEndingMessage_impression, whose bundle holds only
     * the account's country code.
     */
    private fun trackSpecialEndingMessage() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_specialEndingMessage_impression").withBundle(
                Bundle().apply {
                    putString("countryCode", MelvoVanAccountManager.getCountryCode())
                }
            ).build()
        )
    }

    /**
     * The checkbox appears only when cart selection is enabled. Its checked state mirrors
     * prodSelectedState, and it is disabled when the selector is disabled.
     */
    private fun setSelectState(
        holder: CartProductCardBinding,
        data: IProductCardInterfaceEx
    ) {
        if (enableCartSelect()) {
            holder.productCardCheckBox?.visibility = View.VISIBLE
            // The listener is removed before isChecked is set. Otherwise setting the state of a
            // reused checkbox would fire the previous item's listener and send a wrong selection
            // update.
            holder.productCardCheckBox?.setOnCheckedChangeListener(null)
            holder.productCardCheckBox?.isChecked = data.prodSelectedState
            // A selection change is reported only when the product id parses as an Int; otherwise
            // the toggle changes the checkbox without telling the callback.
            holder.productCardCheckBox?.setOnCheckedChangeListener { _, isChecked ->
                data.productPid?.toIntOrNull()
                    ?.let {
                        callback.updateSelectedState(
                            it,
                            isChecked
                        )
                    }
            }
            holder.productCardCheckBox?.isEnabled = !data.isSelectorDisabled
        } else {
            holder.productCardCheckBox?.visibility = View.GONE
        }
    }

    /**
     * Builds the subscribe-and-save panel: toggle state, tap targets, explanation text, the
     * disable-all lock, the line discounts, and the "deliver every" title. The title is derived
     * from the chosen, default or first frequency, in that order of preference.
     */
    private fun setSubscriptionAndSave(
        holder: CartProductCardBinding,
        data: IProductCardInterfaceEx
    ) {

        // True when a default frequency id exists and either the next delivery is not skipped or
        // no next delivery date is known. For example, default "f1" with skipNextDelivery false
        // gives true; default "f1" with skipNextDelivery true and a date present gives false.
        val isSubFrequencyEmpty =
            data.defaultFrequencyId.isNotNullOrBlank() &&
                    (!data.skipNextDelivery || !data.nextDeliveryDate.isNotNullOrBlank())

        with(holder) {
            subscribeLl.root.visibility =
                if (data.showSubscriptionPanel) View.VISIBLE else View.GONE

            subscribeLl.subscribeToggleButton.isChecked = data.toggle

            if (data.showSubscriptionPanel) {
                // The toggle listener is attached only while the panel is shown. A tap passes the
                // product id to callback.toggleSkipNextDelivery and is ignored when the id is
                // null.
                subscribeLl.subscribeToggleButton.setOnClickListener {
                    data.productPid?.let { productPid ->
                        callback.toggleSkipNextDelivery(productPid)
                    }
                }
            }

            // Tapping the panel body opens the frequency dialog only for new autoship customers,
            // and passes prodFrequencyId as both the old frequency and the subscription id.
            subscribeLl.root.setOnClickListener {
                if (data.isAutoshipNewCustomer == true) data.productPid?.let { productPid ->
                    callback.showChangeSubscribeFrequencyDialog(
                        pid = productPid,
                        oldFrequencyId = data.prodFrequencyId,
                        subscriptionId = data.prodFrequencyId
                    )
                }
            }

            // The disable-all-subscriptions block below assigns root.isEnabled again in each of
            // its branches, so that block decides the final enabled state.
            subscribeLl.root.isEnabled =
                data.isAutoshipNewCustomer == true


            // The explanation appears only while the product has no frequency text yet, so it is
            // replaced by the "deliver every" title once a frequency is set.
            if (data.explanationText.isNotBlank() && !data.prodFrequencyText.isNotNullOrBlank()) {
                subscribeLl.subscribeExplanationText.visibility = View.VISIBLE
                subscribeLl.subscribeExplanationText.text = data.explanationText
            } else {
                subscribeLl.subscribeExplanationText.visibility = View.GONE
            }

            // With the product subscribed and all subscriptions disabled, a product that has no
            // frequency text is locked and the notice is shown; a product that already has a
            // frequency stays editable. In every other case the panel is enabled and the notice
            // hidden.
            if (data.getIsSubscribe() == true && data.isDisableAllSubscriptions) {
                if (data.prodFrequencyText.isNullOrEmpty()) {
                    // update UI so that users won't be able to toggle the subscribe button
                    subscribeLl.subscribeToggleButton?.isEnabled = false
                    subscribeLl.root?.isEnabled = false
                    subscribeLl.disableAllSubscriptions.visibility = View.VISIBLE
                } else {
                    subscribeLl.subscribeToggleButton?.isEnabled = true
                    subscribeLl.root?.isEnabled = true
                    subscribeLl.disableAllSubscriptions.visibility = View.GONE
                }
            } else {
                subscribeLl.subscribeToggleButton?.isEnabled = true
                subscribeLl.root?.isEnabled = true
                subscribeLl.disableAllSubscriptions.visibility = View.GONE
            }

            // Line discounts are drawn from the subscription setup, so their container is
            // refreshed on every bind together with the panel.
            setProdLineItemDiscounts(
                productCardAppliedDiscountsContainer,
                data.prodLineItemDiscounts
            )

            // Caps the title width at the screen width minus 64dp and 48dp converted to pixels.
            // For example, on a 1080px screen where those convert to 192px and 144px, maxWidth is
            // 744px.
            subscribeLl.subscribeTvTitle.maxWidth =
                NonBusinessUtils.getScreenWidth(context) -
                        NonBusinessUtils.dpToPx(64) -
                        NonBusinessUtils.dpToPx(48)


            // Picks the frequency to preselect in the dialog. An existing choice wins first:
            // prodFrequencyId, or else the id whose text matches prodFrequencyText. Without one, a
            // new autoship customer gets the default id, then the first listed id, then an empty
            // string. Otherwise the default id is used when isSubFrequencyEmpty is true, and the
            // current id in the remaining case.
            subscribeLl.subscribeTvTitle.setOnClickListener {
                val selectedFreqId =
                    if (data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank()) {
                        data.prodFrequencyId
                            ?: data.frequencies?.find { it.frequencyText == data.prodFrequencyText }?.frequencyId
                    } else {
                        if (data.isAutoshipNewCustomer == true) {
                            data.defaultFrequencyId
                                ?: data.frequencies?.firstOrNull()?.frequencyId
                                ?: ""
                        } else if (isSubFrequencyEmpty) {
                            data.defaultFrequencyId
                        } else {
                            data.prodFrequencyId
                        }
                    }

                // Existing customers with no frequency text and no usable default get no dialog,
                // so the tap does nothing for them.
                if (data.isAutoshipNewCustomer != true &&
                    (!data.prodFrequencyText.isNotNullOrBlank() && !isSubFrequencyEmpty)
                ) {
                    return@setOnClickListener
                }

                // A null product id is sent as an empty string rather than skipping the dialog.
                callback.showChangeSubscribeFrequencyDialog(
                    pid = data.productPid ?: "",
                    oldFrequencyId = selectedFreqId,
                    subscriptionId = selectedFreqId
                )
            }


            // Resolves the label in the same order as the dialog preselection: the text of
            // prodFrequencyId or the raw prodFrequencyText, then for new customers the default's
            // text or the first text, then the default's text when isSubFrequencyEmpty is true.
            // Otherwise the result is null.
            val freText =
                if (data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank()) {
                    data.frequencies?.find { it.frequencyId == data.prodFrequencyId }?.frequencyText
                        ?: data.prodFrequencyText
                } else {
                    if (data.isAutoshipNewCustomer == true) {
                        data.frequencies?.find { it.frequencyId == data.defaultFrequencyId }?.frequencyText
                            ?: data.frequencies?.firstOrNull()?.frequencyText
                    } else if (isSubFrequencyEmpty) {
                        data.frequencies?.find { it.frequencyId == data.defaultFrequencyId }?.frequencyText
                    } else {
                        null
                    }
                }

            // Shows the "deliver every" resource followed by a space and the frequency, with the
            // frequency part bold and in the hyperlink colour. For example, with the resource
            // reading L and freText "2 weeks", the title is "L 2 weeks" and only "2 weeks" is
            // styled. The arrow marks the title as tappable.
            if (freText != null && freText.isNotNullOrBlank()) {
                val fullText = "${context.getString(R.string.ids_lbl_deliver_every)} $freText"
                val prefixSpanned =
                    SpannableString.valueOf(fullText)

                val boldStyledText: Spannable =
                    TextSpans.applySpan(
                        TextSpans.applyBold(prefixSpanned, freText),
                        freText,
                        ForegroundColorSpan(
                            NonBusinessUtils.getColor(
                                context,
                                R.color.text_hyperlink_color
                            )
                        )
                    )

                subscribeLl.subscribeTvTitle.text = boldStyledText
                subscribeLl.ivArrow.visibility = View.VISIBLE

            } else {
                // Without a frequency label the plain toggleText is shown and the arrow is hidden.
                subscribeLl.ivArrow.visibility = View.GONE
                subscribeLl.subscribeTvTitle.text = data.toggleText
            }
        }
    }

    /**
     * Lists only volume-type discounts whose message is not blank, one orange bold TextView each.
     * The views are cleared first so a reused row does not pile up old messages. A non-empty list
     * with no volume entries leaves the container visible but empty.
     */
    private fun setDiscountMsgLst(
        productDiscountMsgLst: LinearLayout?,
        data: IProductCardInterface
    ) {
        if (data.prodLineItemDiscounts.isNullOrEmpty()) {
            productDiscountMsgLst?.visibility = View.GONE
        } else {
            productDiscountMsgLst?.visibility = View.VISIBLE
            productDiscountMsgLst?.removeAllViews()
            data.prodLineItemDiscounts?.forEach {
                val msg = it?.discountMessage.orEmpty()
                if (msg.isNotNullOrBlank() && it?.discountType == DiscountType.Volume.value) {
                    val view = createDiscountView(msg)
                    productDiscountMsgLst?.addView(view)
                }
            }
        }
    }

    /**
     * Builds the message view in code rather than inflating it. textSize 14F is in sp, because the
     * float setter uses scaled pixels. setCustomTypeface runs after the bold default typeface is
     * set.
     */
    private fun createDiscountView(discount: String?): TextView {
        val view = TextView(context)
        view.gravity = Gravity.START
        view.text = discount
        view.textColor = ContextCompat.getColor(view.context, R.color.orange_text_color)
        view.textSize = 14F
        view.typeface = Typeface.DEFAULT_BOLD
        view.setCustomTypeface()
        return view
    }

    /**
     * Draws nothing while the flag is false. Confirming clears the flag, sets the quantity to zero
     * through delete(0, ipci), and then calls showSimilar to offer replacements. Cancelling only
     * clears the flag. The message is limited to 10 lines, and its box scrolls once it reaches
     * 200dp.
     */
    @Composable
    private fun ConfirmPopup(ipci: IProductCardInterface, showConfirmPopup: MutableState<Boolean>) {
        if (!showConfirmPopup.value)
            return
        val content: @Composable (BoxScope.() -> Unit) = {
            ICLText(
                text = context.getString(R.string.ids_remove_item_confirm_message),
                modifier = Modifier
                    .id("Content")
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .heightIn(max = 200.dp)
                    .verticalScroll(rememberScrollState()),
                maxLines = 10,
                style = TextStyle(
                    color = primaryBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 24.sp
                )
            )
        }
        val title = context.getString(R.string.ids_remove_item_confirm_title)
        val confirmBtn = context.getString(R.string.ids_btn_remove)
        val cancelBtn = context.getString(R.string.ids_btn_cancel)
        val dismissAction: () -> Unit = {
            showConfirmPopup.value = false
            delete(0, ipci)
            showSimilar(ipci)
        }

        // Keyed on the state object, so the same cancel lambda is kept across recompositions until
        // a different MutableState is passed in.
        val cancelAction = remember(showConfirmPopup) {
            {
                showConfirmPopup.value = false
            }
        }

        ConfirmModal(
            content = content,
            title = title,
            onConfirmText = confirmBtn,
            onCancelText = cancelBtn,
            onConfirmation = dismissAction,
            onCancel = cancelAction
        )
    }

    /**
     * After an item is removed, either shows the single-item delete toast or fetches up to three
     * replacement products. The toast is used when the feature flag is off or when
     * DateUtil.isToday reports the stored "don't show again" timestamp as today. A missing
     * timestamp reads as 0L. The replacement request runs on the IO scheduler and its result is
     * handled on the main thread.
     */
    internal fun showSimilar(data: IProductCardInterface) {
        val lastShowTs = PreferenceManager.getInstance()
            .getLongValue("dont_show_again_today_for_similar_items", 0L)
        val enableShowSimilar = get<PrepayConfig>().enableAndroidRemoveItemRecommendation()
        if (DateUtil.isToday(lastShowTs) || !enableShowSimilar) {
            data.productPid?.let {
                get<CartViewModel>().showDeleteSingleItemToast()
            }

        } else {
            CheckoutKoinContext.get().get<CatalogV3Api>().getReplacementProduct(
                productId = data.productPid.toString(),
                returnCount = 3,
                sourceModule = Module.Cart.name
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    runCatching {
                        // Null entries are dropped and at most three are kept. Five valid results
                        // become three, two stay two, and an all-null or null response becomes
                        // empty, which falls back to the toast.
                        val filteredResponse = response?.filterNotNull() ?: emptyList()
                        val filteredList =
                            filteredResponse.take(min(3, filteredResponse.size))
                        if (filteredList.isEmpty()) {
                            if (data.productPid != null) {
                                get<CartViewModel>().showDeleteSingleItemToast()
                            }
                        } else {
                            (context as? FragmentActivity)?.let { activity ->
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    CartSimilarItemBottomSheet.showBottomSheet(
                                        SimilarItem(
                                            pid = data.productPid.toString(),
                                            isDiscontinued = false,
                                            isOutOfStock = true,
                                            isAvailable = false,
                                            productImage = data.productImage ?: "",
                                            productName = data.productName ?: ""
                                        ),
                                        items = filteredList,
                                        activity = activity,
                                        tag = "bottom_sheet_remove_product",
                                        location = "cart removed similar items",
                                        dismissCallback = {}
                                    )
                                } else {
                                    Timber.d("Act is finishing or destroyed")
                                }
                            }
                        }
                    }
                }, {
                    // A failed request is only logged; the user sees neither the toast nor the
                    // sheet.
                    Timber.e(it)
                })
        }
    }

    /**
     * Quantity picker for available items; unavailable-group items return before anything is
     * composed. List positions equal quantities: index 0 is the "0 (remove)" entry and index i is
     * quantity i. For example, maxQuantity 5 gives six entries. A null maximum defaults to 144
     * entries after the remove entry.
     */
    @Composable
    internal fun ProductQuantityPopup(
        ipci: IProductCardInterface,
        showPickerPopup: MutableState<Boolean>,
        quantityCb: (quantity: Int) -> Unit
    ) {
        if (ipci.inUnavailableGroup()) return
        // Confirmation state lives inside this composable, so each picker instance has its own
        // remove confirmation.
        val showConfirmPopup = remember {
            mutableStateOf(false)
        }

        val quantityList: MutableList<String> =
            mutableListOf("0 (${context.getString(R.string.ids_btn_remove)})")
        val max = ipci.maxQuantity ?: 144

        for (i in 1..max) {
            quantityList.add(i.toString())
        }

        // The current quantity is used directly as the list index. A quantity above the maximum or
        // a negative parse result returns early, which also skips composing the confirm popup.
        val selectedIndex = NumberUtil.parseString2Int(ipci.productQuantity)
        if (selectedIndex < 0 || selectedIndex >= quantityList.size) return else {
            ProductQuantitySelectorDrawer(
                modifier = Modifier.id("SelectItemQuantity"),
                title = context.getString(R.string.ids_select_item_quantity),
                showSheet = showPickerPopup,
                onClick = { _, index ->
                    showPickerPopup.value = false
                    // index 0 is the "remove" entry and needs a confirmation first
                    if (index == 0) {
                        showConfirmPopup.value = true
                    } else {
                        // Any index other than 0 is the chosen quantity itself; the caller routes
                        // it through delete(), which applies it only when it differs from the
                        // current quantity.
                        quantityCb(index)
                    }
                },
                list = quantityList,
                selectedIndex = selectedIndex
            )
        }
        ConfirmPopup(ipci, showConfirmPopup)
    }

    /**
     * A Remove text with a 44dp minimum touch height. A tap raises its own remembered flag, which
     * opens the same confirm modal the picker uses.
     */
    @Composable
    internal fun RemoveButton(ex: IProductCardInterfaceEx) {
        val popup = remember {
            mutableStateOf(false)
        }
        ICLText(
            text = context.getString(R.string.ids_btn_remove),
            modifier = Modifier
                .id("RemoveButton")
                .clickable {
                    popup.value = true
                }
                .sizeIn(minHeight = 44.dp)
                .wrapContentHeight(),
            style = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
        )
        ConfirmPopup(ex, popup)
    }

    /**
     * Sets the quantity to cnt rather than always removing; it is called with 0 from the confirm
     * modal and with the picked number from the picker. For example, with productQuantity "3", a
     * cnt of 3 only logs, while a cnt of 0 calls changeQuantity(data, 0).
     */
    internal fun delete(cnt: Int, data: IProductCardInterface) {
        val targetQuantity = cnt
        val oldQuantity = NumberUtil.parseString2Int(data.productQuantity)
        if (targetQuantity != oldQuantity) {
            changeQuantity(data, targetQuantity)
        } else {
            Timber.i("No need to change, target q = $targetQuantity")
        }
    }

    /**
     * The count-pickup flag chooses between the Compose remove button and the classic remove link,
     * and hides the other one. Errors from setting the Compose content are logged to Timber and
     * New Relic instead of failing the bind.
     */
    private fun setClickListeners(holder: CartProductCardBinding, data: IProductCardInterfaceEx) {
        if (get<PrepayConfig>().enableAndroidEnableCartCountPickup()) {
            holder.productCardRemove?.visibility = View.GONE
            holder.productCardRemoveCompose?.visibility = View.VISIBLE
            runCatching {
                holder.productCardRemoveCompose?.setContent {
                    ICLTheme {
                        RemoveButton(data)
                    }
                }
            }.exceptionOrNull()?.let { e ->
                Timber.e("error: $e")
                AnalyticsUtil.getInstance().logNewRelicException(e)
            }
        } else {
            holder.productCardRemove?.visibility = View.VISIBLE
            holder.productCardRemoveCompose?.visibility = View.GONE
            // The classic link deletes only when the product id parses as an Int. The
            // subscribe-and-save removal event is logged whenever the item is subscribed with a
            // frequency id, even if the id did not parse.
            holder.productCardRemove?.setOnClickListener {
                data.productPid?.toIntOrNull()?.let {
                    callback.deleteSingleItem(pid = it)
                }
                if (data.getIsSubscribe() == true && data.prodFrequencyId.isNotNullOrBlank()) {
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder().asType(
                            AnalyticsEvent.EventType.REMOVE_SS_CART
                        ).build()
                    )
                }
            }
        }
        // Debounced so a fast double tap does not send two move-to-list requests.
        holder.productCardMoveToList?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                data.productPid?.let { callback.moveToWishList(it) }
            }
        })
        // A tap on the card opens the product page even when the product id is null; the callback
        // receives the null.
        holder.root.setOnClickListener {
            callback.gotoPDPPage(data.productPid)
        }
        // Returning true consumes the long press, so the normal click does not also open the
        // product page.
        holder.root.setOnLongClickListener {
            it.showLongClickPopUp(context, data.productPid, callback)
            true
        }
    }

    private fun renderErrors(
        productErrorContainer: RecyclerView?,
        data: IProductCardInterfaceEx
    ) {
        // The container is hidden when the rule in showProductErrors says no, even though warnings
        // may still exist.
        if (showProductErrors(data)) {
            productErrorContainer?.visibility = View.VISIBLE
            populateProductError(productErrorContainer, data)
        } else {
            productErrorContainer?.visibility = View.GONE
        }
    }

    /**
     * With cart selection enabled, warnings show only for selected rows or rows whose selector is
     * disabled. For example, warnings present, not selected and selector enabled gives false.
     * Without cart selection, any non-empty warning list shows.
     */
    private fun showProductErrors(data: IProductCardInterface): Boolean {
        val isSelectorDisabled = data.isSelectorDisabled
        val selectedState = data.prodSelectedState
        val showProductErrors = !data.productWarnings.isNullOrEmpty()

        return if (enableCartSelect()) {
            (isSelectorDisabled || selectedState) && showProductErrors
        } else {
            showProductErrors
        }
    }

    private fun populateProductError(
        productErrorContainer: RecyclerView?,
        data: IProductCardInterfaceEx
    ) {
        // Returns without touching the adapter when there are no warnings, although renderErrors
        // only calls this after checking that they exist.
        val productWarnings = data.productWarnings
        if (productWarnings.isNullOrEmpty()) return
        productErrorContainer?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Unavailable-group rows use the unavailable message adapter, which also receives the item
        // data; other rows use the regular error adapter.
        productErrorContainer?.adapter = if (data.inUnavailableGroup()) {
            UnavailableMsgErrorAdapter(
                context,
                productWarnings,
                false,
                data
            )
        } else {
            CartProductCardErrorAdapter(
                context,
                productWarnings,
                false,
                false
            )
        }
        // Decorations stay on a reused RecyclerView, so one is added only when none exists;
        // otherwise the spacing would grow with every bind.
        if (productErrorContainer?.itemDecorationCount == 0) {
            productErrorContainer.addItemDecoration(CartItemDecoration(CartSectionType.ProductCardError))
        }
    }

    /**
     * Both promo containers are cleared and hidden first, then refilled. Each warning message goes
     * through handleMessage, and each subscription-discount description becomes a type 8 warning
     * view in the section container, which is made visible when one is added.
     */
    private fun setPromoEligibleAndWarning(
        holder: CartProductCardBinding,
        data: IProductCardInterface
    ) {
        holder.productCardPromoEligibleContainer?.removeAllViews()
        holder.productCardPromoEligibleSectionsContainer?.removeAllViews()
        holder.productCardPromoEligibleContainer?.visibility = View.GONE
        holder.productCardPromoEligibleSectionsContainer?.visibility = View.GONE

        data.productWarningMessage?.let {
            for (i in it.indices) {
                val message = it[i]
                handleMessage(message, holder)
            }
        }

        data.prodLineItemDiscounts?.let { it ->
            for (i in it) {
                val discount = i?.subscriptionDiscountDescription
                val discountType = i?.discountType

                if (discount.isNotNullOrBlank()) {

                    if (discountType == DiscountType.SubscriptionDiscount.value) {
                        val warningMessageObj =
                            WarningMessage(warningMsg = discount, warningMsgType = 8)
                        val newView =
                            ProductCartAdapterHelper.getViewOfWarningMessage(
                                context,
                                holder.productCardPromoEligibleSectionsContainer,
                                warningMessageObj
                            )

                        holder.productCardPromoEligibleSectionsContainer?.addView(newView)
                        holder.productCardPromoEligibleSectionsContainer?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Level 1 warnings go to the line-level container and level 2 warnings to the section
     * container; any other level, or a null message, adds nothing. Level 2 entries without text
     * are skipped. Within level 2, types 6 and 7 use the shared helper view with the popup
     * callback, and every other type uses the inflated section layout.
     */
    private fun handleMessage(
        i: Cart.CartModel.WarningMessage?,
        holder: CartProductCardBinding
    ) {
        if (i == null) return
        when (i.messageLevel) {
            1 -> {
                showLineLevelPromoEligibility(holder, i)
            }

            2 -> {
                if (i.warningMsg.isNullOrEmpty()) return
                val newView: View? = when (i.warningMsgType) {
                    6, 7 -> {
                        val warningMessageObj =
                            WarningMessage(
                                warningMsg = i.warningMsg,
                                warningMsgType = i.warningMsgType,
                                discountType = i.discountType,
                                displayCode = i.displayCode
                            )
                        ProductCartAdapterHelper.getViewOfWarningMessage(
                            context,
                            holder.productCardPromoEligibleSectionsContainer,
                            warningMessageObj,
                            showPopUpCallback
                        )
                    }

                    else -> {
                        showSectionLevelPromoEligibility(
                            holder.productCardPromoEligibleSectionsContainer,
                            i
                        )
                    }
                }

                holder.productCardPromoEligibleSectionsContainer?.addView(newView)
                holder.productCardPromoEligibleSectionsContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows "displayCode: message" with the part before the colon as a link. Because no onClick is
     * passed, a tap calls showPopUpMessage with the display code and the discount type. For
     * example, code "SAVE" and message "x" render as "SAVE: x", with the link on "SAVE".
     */
    private fun showLineLevelPromoEligibility(
        holder: CartProductCardBinding,
        warningMsg: Cart.CartModel.WarningMessage
    ) {
        val view = createChildLayout(
            warningMsg.displayCode + ": " + warningMsg.warningMsg, holder
                .productCardPromoEligibleContainer, true, warningMsg
        )
        holder.productCardPromoEligibleContainer?.addView(view)
        holder.productCardPromoEligibleContainer?.visibility = View.VISIBLE
    }

    /**
     * Inflates a section row and fills it from an HTML string: the bold code with a colon, the
     * message, then the underlined promo-details label, converted with toSpannedString. The !!
     * requires the layout to contain warning_msg_section. A tap anywhere on the text opens the
     * popup.
     */
    private fun showSectionLevelPromoEligibility(
        holder: ViewGroup?,
        warningMsg: Cart.CartModel.WarningMessage
    ): View? {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.promo_eligible_section, holder, false)

        val messageTextView: TextView? = view.findViewById(
            R.id.warning_msg_section
        )

        val htmlText =
            "<strong>${warningMsg.displayCode}:</strong> ${warningMsg.warningMsg} <u>${context.getString(R.string.ids_lbl_cart_promo_details)}</u>"
        messageTextView?.text = htmlText.toSpannedString()
        messageTextView?.setSelectableItemBackground()
        bindWarningMsgPopupClickListener(messageTextView!!, warningMsg)

        return view
    }

    /**
     * Debounced so repeated taps open the popup once.
     */
    private fun bindWarningMsgPopupClickListener(
        messageTextView: View,
        warningMsg: Cart.CartModel.WarningMessage
    ) {
        messageTextView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                callback.showPopUpMessage(warningMsg.displayCode, warningMsg.discountType)
            }
        })
    }

    private fun setProductPrice(
        holder: CartProductCardBinding,
        data: IProductCardInterface
    ) {
        // original price(strike-through)
        setOriginalPrice(
            holder.productCardOriginPrice, data.productOriginalPrice,
            data.productTotalPrice
        )
        // total price
        setTotalPrice(
            holder.productCardTotalPrice, data.productOriginalPrice,
            data.productTotalPrice
        )
        // item price(for each)
        holder.productCardItemPrice?.visibility = View.GONE
    }

    /**
     * Shows "(template)", where the template is the each-price resource with "{0}" replaced by the
     * item price. For example, item price "2.00" with template T becomes "(" + T[{0}→2.00] + ")".
     * The view is hidden when the item price is empty or equal to the total.
     */
    private fun setItemPrice(itemPriceView: TextView?, itemPrice: String?, totalPrice: String?) {
        val eachStrRes = context.getString(R.string.ids_txt_each_price_amount)
        itemPriceView?.text = itemPrice + eachStrRes
        if (itemPrice.isNullOrEmpty() || itemPrice == totalPrice) {
            itemPriceView?.visibility = View.GONE
        } else {
            itemPriceView?.visibility = View.VISIBLE
            itemPriceView?.text = "(" + eachStrRes.replace(
                "{0}",
                itemPrice
            ) + ")"
        }
    }

    /**
     * Colours the total dark when there is no original price or it matches the total, and red
     * otherwise. The comparison is on the strings, so "10" and "10.00" count as different. The
     * text is always set, even when null.
     */
    private fun setTotalPrice(
        totalPriceView: TextView?,
        productOriginalPrice: String?,
        productTotalPrice: String?,
    ) {
        if (productOriginalPrice == null || productOriginalPrice == productTotalPrice) {
            totalPriceView?.textColor =
                ContextCompat.getColor(
                    context,
                    R.color.heavy_dark
                )
        } else {
            totalPriceView?.textColor =
                ContextCompat.getColor(
                    context,
                    R.color.heavy_red
                )
        }
        totalPriceView?.text = productTotalPrice
    }


    /**
     * For each discount, non-subscription entries with both a name and an amount become "name:
     * amount" rows. Only Trail entries become clickable, and their tap shows the trial tooltip
     * through the callback. Subscription entries are listed only when they carry no
     * discountMessage. Clearing first keeps reused rows from stacking entries.
     */
    private fun setProdLineItemDiscounts(
        discountsListContainer: LinearLayout?,
        productItemDiscountList: List<Cart.LineItemDiscount?>?
    ) {
        if (productItemDiscountList.isNullOrEmpty()) {
            discountsListContainer?.visibility = View.GONE
        } else {
            discountsListContainer?.visibility = View.VISIBLE
            discountsListContainer?.removeAllViews()
            productItemDiscountList.forEach { lineItemDiscount ->
                if (lineItemDiscount?.discountType != DiscountType.SubscriptionDiscount.value) {
                    if (lineItemDiscount?.discountDisplayName.isNotNullOrBlank() &&
                        lineItemDiscount?.formattedAmount.isNotNullOrBlank()
                    ) {
                        val view = createChildLayout(
                            "${lineItemDiscount?.discountDisplayName}: ${lineItemDiscount?.formattedAmount}",
                            discountsListContainer,
                            lineItemDiscount?.discountType == DiscountType.Trail.value,
                            onClick = View.OnClickListener {
                                callback.showNotificationMessage(
                                    context.getString(R.string.ids_lbl_flag_trial_product),
                                    context.getString(R.string.ids_cart_trial_product_tooltip)
                                )
                            }
                        )

                        discountsListContainer?.addView(view)
                    }
                }


                if (lineItemDiscount?.discountType == DiscountType.SubscriptionDiscount.value &&
                    lineItemDiscount.discountDisplayName.isNotNullOrBlank() &&
                    lineItemDiscount.formattedAmount.isNotNullOrBlank() &&
                    lineItemDiscount.discountMessage.isNullOrBlank()
                ) {
                    val view = createChildLayout(
                        "${lineItemDiscount.discountDisplayName}: ${lineItemDiscount.formattedAmount}",
                        discountsListContainer
                    )

                    discountsListContainer?.addView(view)
                }
            }
        }
    }

    /**
     * Inflates one discount row and colours its text around the first colon. The callers always
     * build "text: value" strings, so the colon exists. When clickable, the part before the colon
     * gets the click span and the part through the colon gets the fixed link colour. Everything
     * after the colon is heavy red. For example, "Trial: 5.00" has its colon at index 5: the click
     * span covers 0–5, the colour covers 0–6, and the red covers 6–11.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun createChildLayout(
        discount: String?,
        discountsListContainer: ViewGroup?,
        clickable: Boolean = false, warningMsg: Cart.CartModel.WarningMessage? = null,
        onClick: View.OnClickListener? = null
    ): View {
        val view =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.cart_product_discount_applied, discountsListContainer,
                false
            )

        runCatching {
            discount?.let {
                val spannable = SpannableStringBuilder(discount)
                // An explicit onClick wins. Otherwise a warning message opens the popup with its
                // code and type, and a non-clickable row ignores taps altogether.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (!clickable) return
                        if (onClick != null) {
                            onClick.onClick(widget)
                        } else if (warningMsg != null) {
                            callback.showPopUpMessage(warningMsg.displayCode, warningMsg.discountType)
                        }
                    }
                }

                if (clickable) {
                    spannable.setSpan(
                        clickableSpan,
                        0,
                        discount.indexOf(":"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF126CC5")),
                        0,
                        discount.indexOf(":") + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.heavy_red
                        )
                    ), discount.indexOf(":") + 1, discount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val cartDiscount: TextView? = view.findViewById(R.id.cart_discount_bullet)
                cartDiscount?.text = spannable
                // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpan;
                // without it the link part would not respond.
                view.findViewById<TextView>(R.id.cart_discount_bullet)?.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }
        return view
    }

    /**
     * Shows the original price struck through in small grey text only when it exists and differs
     * from the total. The strike flag is added with a bitwise OR, so the other paint flags stay
     * intact.
     */
    private fun setOriginalPrice(
        originPriceView: TextView?,
        productOriginalPrice: String?,
        totalPrice: String?,
    ) {
        if (productOriginalPrice == null || productOriginalPrice == totalPrice) {
            originPriceView?.visibility = View.GONE
        } else {
            originPriceView?.visibility = View.VISIBLE
            originPriceView?.text = productOriginalPrice
            originPriceView?.textSize = 12f
            originPriceView?.textColor =
                ContextCompat.getColor(
                    originPriceView.context,
                    R.color.zep_grey_2
                )
            originPriceView?.paintFlags =
                originPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }


    /**
     * With the count-pickup flag on and the item available, shows the current quantity as Compose
     * text that opens the picker when tapped. A picked quantity goes through delete(), which
     * updates only on a change. Composition errors are logged instead of thrown. Otherwise the XML
     * spinner is used.
     */
    private fun setNewQuantitySpinner(
        holder: CartProductCardBinding,
        data: IProductCardInterface
    ) {
        if (get<PrepayConfig>().enableAndroidEnableCartCountPickup() && !data.inUnavailableGroup()) {
            holder.productCardQuantitySpinnerXml?.visibility = View.GONE
            holder.productCardQuantitySpinnerCompose?.visibility = View.VISIBLE
            runCatching {
                holder.productCardQuantitySpinnerCompose?.setContent {
                    ICLTheme {
                        val showPickerPopup = remember { mutableStateOf(false) }
                        ICLText(
                            text = data.productQuantity.orEmpty(),
                            modifier = Modifier.clickable { showPickerPopup.value = true }
                        )
                        ProductQuantityPopup(data, showPickerPopup) { quantity ->
                            delete(quantity, data)
                        }
                    }
                }
            }.exceptionOrNull()?.let { e ->
                Timber.e("error: $e")
                AnalyticsUtil.getInstance().logNewRelicException(e)
            }
        } else {
            holder.productCardQuantitySpinnerXml?.visibility = View.VISIBLE
            holder.productCardQuantitySpinnerCompose?.visibility = View.GONE
            setQuantitySpinner(holder.productCardQuantitySpinnerXml, data)
        }
    }

    /**
     * Fills the spinner with 1..max (144 when no maximum is known), preselects the current
     * quantity, and reports each user change through changeQuantity. The padding puts 8dp on the
     * start side and 36dp on the end side, mirrored for right-to-left layouts.
     */
    private fun setQuantitySpinner(
        quantityView: MelvovanSpinner?, data: IProductCardInterface
    ) {

        val pid = data.productPid

        val productQuantity = data.productQuantity
        val maxQuantity = data.maxQuantity

        if (NonBusinessUtils.isRTL(context)) {
            quantityView?.setPadding(NonBusinessUtils.dpToPx(36), 0, NonBusinessUtils.dpToPx(8), 0)
        } else{
            quantityView?.setPadding(NonBusinessUtils.dpToPx(8), 0, NonBusinessUtils.dpToPx(36), 0)
        }

        val max = maxQuantity ?: 144
        val quantities = Array(max) { Integer.valueOf(it + 1) }
        val quantityAdapter =
            ArrayAdapter(context, R.layout.spinner_number, quantities)
        quantityAdapter.setDropDownViewResource(R.layout.spinner_number_item)
        quantityView?.adapter = quantityAdapter
        // The old listener is removed before setSelection, so the programmatic preselection cannot
        // trigger an update for the previous item.
        quantityView?.onItemSelectedListener = null

        // Try to parse to int, if parsing failed that means contains symbol e.g. $
        val currentQuantity = if (productQuantity != null && productQuantity.toIntOrNull() != null) {
            productQuantity.toInt()
        } else{
            1
        }

        // Clamps the quantity into the list. For example, with max 10, a quantity of 15 selects
        // position 10 (index 9), 0 selects 1, and an unparsable "$3" falls back to 1.
        var quantityPosition = if (currentQuantity > quantities.size) {
            quantities.size
        } else if (currentQuantity < 1) {
            1
        } else{
            currentQuantity
        }
        quantityView?.setSelection(quantityPosition - 1, false)
        // If the spinner already has a laid-out child, that child shows the raw quantity string,
        // so a clamped value still displays as the real one.
        val startValue: View? = quantityView?.getChildAt(0)
        if (startValue is TextView) {
            startValue.text = productQuantity
        }
        // The tag holds the bound quantity, or null when it does not parse; changeQuantity with a
        // spinner compares against it to skip no-op updates.
        quantityView?.tag = productQuantity?.toIntOrNull()
        // quantityPosition is captured and updated here, so the listener remembers the last chosen
        // quantity. An echo of the preset selection matches it and returns without doing anything.
        quantityView?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val targetQuantity = position + 1
                if (targetQuantity == quantityPosition) return
                // Only increases are tracked, as the difference. For example, going from 2 to 5
                // logs an add-to-cart of 3, while going down logs nothing.
                if (targetQuantity > quantityPosition) {
                    trackAddToCartQuantityIncrease(data, targetQuantity - quantityPosition)
                }
                quantityPosition = targetQuantity
                pid?.toIntOrNull()?.let {
                    changeQuantity(it, targetQuantity, quantityView)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        quantityView?.postInvalidate()
    }

    /**
     * Logs an add-to-cart event for the increase when the old quantity parsed to zero or more and
     * is smaller than the target. For example, old "2" with target 5 logs 3. The update is always
     * sent afterward, because tracking errors are caught and logged.
     */
    internal fun changeQuantity(data: IProductCardInterface, currentQuantity: Int) {
        val pid = NumberUtil.parseString2Int(data.productPid)

        val quantityOld = NumberUtil.parseString2Int(data.productQuantity)
        try {
            // while target quantity is bigger than current quantity, trigger GA event
            if (quantityOld >= 0 && quantityOld < currentQuantity) {
                trackAddToCartQuantityIncrease(data, currentQuantity - quantityOld)
            }
        } catch (e: Throwable) {
            if (e is Exception) {
                NonBusinessUtils.handleException(e)
            }
            Utils.setLog(javaClass.simpleName, "quantityView::onItemSelected", e.message)
        }
        callback.updateQuantity(pid, currentQuantity)
    }
    /**
     * quantity is the added amount, not the new total. rawProdItem is preferred over the card data
     * when present, and the last flag is true whenever a frequency id exists.
     */
    internal fun trackAddToCartQuantityIncrease(data: IProductCardInterface, quantity: Int) {
        val bundle = AnalyticsBundleFactory.createAddToCartEventParam(
            "cart quantity increase",
            arrayOf(
                createAddToCartGA4Item(data.rawProdItem ?: data, quantity.toLong(), data.prodFrequencyId != null)
            )
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART).withBundle(bundle)
                .build()
        )
    }

    /**
     * Sends the update unless the spinner's tag already equals the quantity. The tag holds an
     * Int?, so equals compares the values.
     */
    internal fun changeQuantity(pid: Int, quantity: Int, spinner: Spinner?) {
        if (spinner?.tag == quantity) return
        callback.updateQuantity(
            pid,
            quantity
        )
    }

    /**
     * Shows the weight label, ": ", and the weight converted by Utils for the account's metric or
     * imperial setting.
     */
    private fun setWeight(weightView: TextView?, productWeight: String?) {
        weightView?.text =
            context.getString(R.string.ids_lbl_weight).plus(": ").plus(
                Utils.getWeightInCurrentUnitOfMeasure(
                    context,
                    productWeight,
                    MelvoVanAccountManager.getIsMetric()
                )
            )
    }

    private fun setDisplayName(
        displayNameView: TextView?,
        productDisplayName: String?
    ) {
        displayNameView?.text = productDisplayName
    }

    private fun setBrandName(
        brandNameView: TextView?,
        productBrandName: String?
    ) {
        brandNameView?.text = productBrandName
    }

    /**
     * Looks only at the first discount label and starts with both the price-off text and its tip
     * hidden. An empty amount leaves them hidden. Type 4 shows the apply-off text in blue: tapping
     * it activates the trial for the numeric product id, and the tip shows the trial tooltip.
     * Other types show the off-applied text with no click.
     */
    private fun setAppliedPriceOff(
        holder: CartProductCardBinding,
        data: IProductCardInterface
    ) {
        val discountsLabelList = data.productDiscountsLabelList
        val productCardPriceOff = holder.productCardPriceOff
        productCardPriceOff.visibility = View.GONE
        holder.productCardPriceOffTip.visibility = View.GONE
        if (discountsLabelList.isNullOrEmpty()) {
            productCardPriceOff.visibility = View.GONE
        } else {
            val discounteAmount = discountsLabelList[0]?.discountAmount
            val discountType = discountsLabelList[0]?.discountLabelType
            if (!discounteAmount.isNullOrEmpty()) {
                when (discountType) {
                    4 -> {
                        val applyStrRes = context.getString(R.string.ids_txt_apply_off)
                        productCardPriceOff.text = applyStrRes.replace(
                            "{0}",
                            discounteAmount
                        )
                        productCardPriceOff.textColor = context.getColor(R.color.blue5)
                        productCardPriceOff.setOnClickListener {
                            // A product id that is not numeric makes toInt throw; runCatching
                            // swallows it, so the tap does nothing.
                            runCatching {
                                data.productPid?.let {
                                    val productID = it.toInt()
                                    callback.activeTrial(productID)
                                }
                            }
                        }

                        holder.productCardPriceOffTip.visibility = View.VISIBLE
                        holder.productCardPriceOffTip.setOnClickListener {
                            callback.showNotificationMessage(
                                context.getString(R.string.ids_lbl_trial_price),
                                context.getString(R.string.ids_cart_trial_product_tooltip)
                            )
                        }
                    }

                    else -> {
                        val offStrRes = context.getString(R.string.ids_txt_off_applied_lower)
                        // The click and tip are cleared because a reused view may still carry them
                        // from a type 4 row.
                        productCardPriceOff.text = offStrRes.replace("{0}", discounteAmount)
                        holder.productCardPriceOffTip.visibility = View.GONE
                        productCardPriceOff.textColor = context.getColor(R.color.off_black)
                        productCardPriceOff.setOnClickListener(null)
                    }
                }
                productCardPriceOff.visibility = View.VISIBLE
            }
        }
    }

    private fun setDiscountLabel(
        labelFlowLayout: CustomDiscountLabelFlowLayout?,
        productDiscountsLabelList: List<Cart.CartModel.DiscountLabelItem?>?
    ) {
        // discount labels shown above the product
        val labelList = convertToDiscountLabel(productDiscountsLabelList)
        // Hidden when the list is null, empty, or contains only null entries.
        if (labelList.isNullOrEmpty()) {
            labelFlowLayout?.visibility = View.GONE
        } else {
            labelFlowLayout?.setList(labelList)
            labelFlowLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Maps each non-null label to the view model by copying label, message, background colour and
     * type. Null entries are dropped. The font colour is chosen by the type: type 4 gets one fixed
     * value and every other type gets the other.
     */
    private fun convertToDiscountLabel(list: List<Cart.CartModel.DiscountLabelItem?>?): List<DiscountLabelJsonModel>? {
        return list?.mapNotNull {
            if (it == null) {
                return@mapNotNull null
            } else {
                val discountLabel = DiscountLabelJsonModel()

                discountLabel.label = it.label
                discountLabel.message = it.message
                discountLabel.backgroundColor = it.backgroundColor

                discountLabel.fontColor =
                    if (it.discountLabelType == 4) {
                        "#000000"
                    } else {
                        "#ffffff"
                    }

                if (it.discountLabelType == 256) {
                    discountLabel.discountLabelType = 256
                } else {
                    discountLabel.discountLabelType = it.discountLabelType
                }
                return@mapNotNull discountLabel
            }
        }
    }

    private fun setProductImage(
        productImageView: AppCompatImageView?,
        productImageUrl: String?
    ) {
        // Loads the image without a placeholder, so a reused view keeps its previous image until
        // the new one arrives.
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            context,
            productImageUrl,
            productImageView
        )
    }

    /**
     * A product counts as unavailable when it is discontinued, out of stock, or its availability
     * is anything but true; a null availability also counts as unavailable.
     */
    private fun isProductUnavailable(data: IProductCardInterface): Boolean {
        return data.getIsDiscontinued() == true || data.getIsOutOfStock() == true || data.getIsAvailable() != true
    }

    /**
     * Greys the card out for unavailable rows: grey text, a grayscale half-transparent image, and
     * hidden price, checkbox, weight, subscription panel and spinner. A plain "quantity label +
     * quantity" text takes the spinner's place, and then a more-options or view-similar action is
     * offered.
     */
    private fun renderUnavailableUIChange(holder: CartProductCardBinding, data: IProductCardInterface) {
        holder.productCardTotalPrice?.visibility = View.GONE
        holder.productCardUnavailableTotalPrice?.visibility = View.VISIBLE
        holder.productCardUnavailableTotalPrice?.typeface = Typeface.DEFAULT
        holder.productCardUnavailableTotalPrice?.setTextColor(
            context.getColor(
                R.color.gray35
            )
        )
        holder.productCardUnavailableTotalPrice?.paint?.let {
            it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Copies the total that setProductPrice set earlier in bind; it depends on that call
        // running first.
        holder.productCardUnavailableTotalPrice?.text = holder.productCardTotalPrice?.text
        holder.productCardUnavailableTotalPrice?.visibility = View.GONE
        holder.productCardItemPrice?.visibility = View.GONE
        holder.productCardCheckBox?.visibility = View.GONE
        holder.subscribeLl.root.visibility = View.GONE

        // Saturation 0 turns the image grey, and the alpha halves it. The else branch in bind
        // clears both when the view is reused for an available row.
        holder.productCardImage?.colorFilter = createGrayScaleColorFilter()
        holder.productCardImage?.alpha = 0.5f
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            context,
            data.productImage,
            holder.productCardImage as ImageView
        )

        holder.productCardBrandName?.textColor =
            ContextCompat.getColor(
                context,
                R.color.gray35
            )
        holder.productCardDisplayName?.textColor =
            ContextCompat.getColor(
                context,
                R.color.gray35
            )
        holder.productCardWeight?.textColor =
            ContextCompat.getColor(
                context,
                R.color.gray35
            )
        holder.productCardWeight?.visibility = View.GONE

        holder.productCardQuantitySpinnerXml?.visibility = View.GONE
        holder.productCardQuantity1?.visibility = View.VISIBLE
        holder.productCardQuantity1?.text =
            context.getString(R.string.ids_lbl_qty_colon) + " " + data.productQuantity

        renderMoreOptionOrSimilar(holder, data)
    }

    /**
     * Offers "view all buying options", which opens the product page for this id.
     */
    private fun renderMoreOptionsArea(holder: CartProductCardBinding, data: IProductCardInterface) {
        val text = context.getString(R.string.ids_view_all_buying_options)
        layoutQtyAndViewSimilar(holder, data, text) {
            callback.gotoPDPPage(data.productPid)
        }
    }

    /**
     * Chooses the action for an unavailable row from the view model's values at bind time; later
     * changes show only after a rebind. More options wins when the item is unavailable, has
     * available groupings, the feature is on, and the shipping country matches the account
     * country. Otherwise similar items are shown when a non-empty list exists for this pid. If
     * neither applies, the link and separator are hidden.
     */
    private fun renderMoreOptionOrSimilar(
        holder: CartProductCardBinding,
        currentItem: IProductCardInterface
    ) {
        val showProductUnavailable = isProductUnavailable(currentItem)

        val cartVM = get<CartViewModel>()
        val unavailableMoreOptions = cartVM.unavailableMoreOptions.value
        val optionsList = cartVM.similarProducts.value

        val hasMoreOptions = unavailableMoreOptions?.firstOrNull {
            // The id is matched as a string against the product id, so a null id becomes "null"
            // and matches no numeric pid.
            it?.id.toString() == currentItem.productPid
        }?.hasAvailableProductGroupings == true && cartVM.enableShowMoreOptions()
        val similarList = optionsList?.firstOrNull {
            it.pid == currentItem.productPid
        }?.response

        when {
            hasMoreOptions && showProductUnavailable && cartVM.shipping.value?.shippingDestination?.countryCode == MelvoVanAccountManager.getCountryCode() -> {
                renderMoreOptionsArea(holder, currentItem)
            }

            showProductUnavailable && similarList?.isNotEmpty() == true -> {
                renderViewSimilarArea(holder, currentItem, similarList)
            }

            else -> {
                holder.productCardViewSimilar1?.visibility = View.GONE
                holder.vSeparatorHorizontal.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the similar-items sheet with this product's real status flags, each defaulting to
     * false when null. The activity is null when the context is not a BaseActivity.
     */
    private fun renderViewSimilarArea(
        holder: CartProductCardBinding,
        data: IProductCardInterface,
        similarList: List<SimilarItemModel>
    ) {
        val text = context.getString(R.string.ids_lbl_view_similar_items)
        val clickListener = {
            CartSimilarItemBottomSheet.showBottomSheet(
                SimilarItem(
                    pid = data.productPid ?: "",
                    isDiscontinued = data.getIsDiscontinued() ?: false,
                    isOutOfStock = data.getIsOutOfStock() ?: false,
                    isAvailable = data.getIsAvailable() ?: false,
                    productImage = data.productImage ?: "",
                    productName = data.productName ?: ""
                ),
                items = similarList,
                activity = context as? BaseActivity
            )
        }
        layoutQtyAndViewSimilar(holder, data, text, clickListener)
    }

    /**
     * Shared layout for both actions: sets the link text and click, shows the quantity label, and
     * shows the link together with the separator.
     */
    private fun layoutQtyAndViewSimilar(
        holder: CartProductCardBinding,
        data: IProductCardInterface,
        text: String,
        clickListener: () -> Unit
    ) {
        holder.productCardViewSimilar1?.text = text
        holder.productCardViewSimilar1?.setOnClickListener { clickListener() }
        holder.productCardQuantity1?.visibility = View.VISIBLE
        holder.productCardQuantity1?.text =
            context.getString(R.string.ids_lbl_qty_colon) + " " + data.productQuantity
        holder.productCardViewSimilar1?.visibility = View.VISIBLE
        holder.vSeparatorHorizontal.visibility = View.VISIBLE
    }

    // This function will return a ColorMatrixColorFilter
    // object for use with ImageView objects
    private fun createGrayScaleColorFilter(): ColorMatrixColorFilter {
        // With saturation 0 the matrix drops all colour, so only the brightness of each pixel is
        // left.
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        return ColorMatrixColorFilter(matrix)
    }

}
