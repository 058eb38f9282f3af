/*
 * Binds each cart line item (IProductCardInterfaceEx) into a reusable product card row: image,
 * names, weight, prices, discount labels, quantity picker, promo and warning messages,
 * subscription panel, selection checkbox, state-restriction note and heat-sensitive note.
 * onBindViewHolder runs a fixed sequence of setters on a recycled holder, so each setter must
 * reset whatever the previous item left behind. For items in the unavailable group, a final pass
 * greys the row and offers either a "more options" link or a similar-items link. User actions are
 * forwarded to CartProductCardCallback; removal through the Compose button also asks the catalog
 * API for replacement products. Flags from PrepayConfig and CartViewModel, resolved through Koin's
 * get via CheckoutComponent, choose between the legacy XML spinner and remove link and their
 * Compose versions, while renderViewSimilar and renderMoreOptions push in later data and redraw
 * every row.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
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

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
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
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout
import com.melvovan.mobile.commons.views.customview.legacy.ProductCartAdapterHelper
import com.melvovan.mobile.commons.views.dialog.CartTooltip
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.WarningMessage
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.customview.MelvovanSpinner
import com.melvovan.mobile.prepay.cart.helper.showLongClickPopUp
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ICartServicePrepay
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.cart.view.setSelectableItemBackground
import com.melvovan.mobile.prepay.carticl.view.common.ConfirmModal
import com.melvovan.mobile.prepay.carticl.view.common.ProductQuantitySelectorDrawer
import com.melvovan.mobile.commons.utils.optimizely.enableCartSelect
import com.melvovan.mobile.commons.utils.setCustomTypeface
import com.melvovan.mobile.prepay.checkout.orderreview.model.DiscountType
import com.melvovan.mobile.prepay.databinding.CartProductCardBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.DateUtil
import com.melvovan.mobile.service.prepay.model.Module

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.get

import timber.log.Timber

@Suppress("LongParameterList")
class CartProductCardAdapter(
    val context: Context,
    val list: List<IProductCardInterfaceEx>?,
    val callback: CartProductCardCallback
) : RecyclerView.Adapter<CartProductCardAdapter.CartProductCardViewHolder>(), CheckoutComponent {

    /**
     * Wraps callback.showPopUpMessage as a plain lambda so ProductCartAdapterHelper can open the
     * promo popup for warning types 6 and 7 in handleMessage without being given the callback
     * itself.
     */
    private val showPopUpCallback = { couponCode: String, discountType: Int? ->
        callback.showPopUpMessage(couponCode, discountType)
    }

    /**
     * Products from a ProductsQuery, matched to cart rows by id. renderMoreOptionOrSimilar only
     * offers the "view all buying options" link for a row whose product has available groupings.
     * Stays null until renderMoreOptions stores a list with the flag on.
     */
    private var moreOptions: List<ProductsQuery.Product>? = null
    /**
     * Similar-item responses keyed by pid, set by renderViewSimilar. A row uses the first entry
     * whose pid equals its productPid; null means no row shows a similar link.
     */
    private var similarProducts: List<CartViewModel.SimilarProducts>? = null

    /**
     * Holds direct references into the card binding so the bind helpers do not look views up each
     * time. Holders are reused across items, so every helper that shows, greys or attaches a
     * listener to one of these views must also undo it for the next item bound here.
     */
    inner class CartProductCardViewHolder(
        val viewBinding: CartProductCardBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val productErrors: RecyclerView = viewBinding.productCardErrors
        val labelFlowLayout: CustomDiscountLabelFlowLayout = viewBinding.productCardDiscountLabelList
        val appliedPriceOffTip: ImageView = viewBinding.productCardPriceOffTip
        val appliedPriceOff: TextView = viewBinding.productCardPriceOff
        val container: View = viewBinding.productCardPriceContainer
        val productImage: AppCompatImageView = viewBinding.productCardImage
        val productBrandName: TextView = viewBinding.productCardBrandName
        val productDisplayName: TextView = viewBinding.productCardDisplayName
        val productDiscountMsgLst: LinearLayout = viewBinding.productCardDiscountMsgContainer
        val productWeight: TextView = viewBinding.productCardWeight
        /**
         * Captured once when the holder is created, before any unavailable row greys the text, so
         * onBindViewHolder can restore the original colours on every bind.
         */
        val brandNameColors = productBrandName.textColors
        val displayNameColors = productDisplayName.textColors
        val weightColors = productWeight.textColors
        val productQty1: TextView = viewBinding.productCardQuantity1
        val productQuantitySpinner: MelvovanSpinner = viewBinding.productCardQuantitySpinnerXml
        val productQuantitySpinnerComposeView: ComposeView = viewBinding.productCardQuantitySpinnerCompose
        val productViewSimilar1: TextView = viewBinding.productCardViewSimilar1
        val separator: View = viewBinding.vSeparatorHorizontal

        val limitQty: TextView = viewBinding.productCardLimitQty
        val limitQtyImage: ImageView = viewBinding.productCardLimitQtyImage

        val lowSpecialDealsQty: TextView = viewBinding.productCardLowSpecialDealsQty

        val originPrice: TextView = viewBinding.productCardOriginPrice
        val discountsListContainer: LinearLayout = viewBinding.productCardAppliedDiscountsContainer
        val quantityDiscountContainer: LinearLayout = viewBinding.productCardQuantityDiscountMsgContainer

        val promoEligibleContainer: LinearLayout = viewBinding.productCardPromoEligibleContainer
        val productTotalPrice: TextView = viewBinding.productCardTotalPrice
        val productUnavailableTotalPrice: TextView = viewBinding.productCardUnavailableTotalPrice
        val productItemPrice: TextView = viewBinding.productCardItemPrice
        val promoEligibleSectionsContainer: LinearLayout = viewBinding.productCardPromoEligibleSectionsContainer
        val removeTextCompose: ComposeView = viewBinding.productCardRemoveCompose

        val removeText: TextView = viewBinding.productCardRemove
        val moveToWishListText: TextView = viewBinding.productCardMoveToList
        val selectCheckBox = viewBinding.productCardCheckBox
        val stateRestrictionWarnings: RecyclerView = viewBinding.productCartStateRestrictionWarnings
        val heatSensitiveDesc: TextView = viewBinding.heatSensitiveDesc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartProductCardViewHolder {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        val viewBinding = CartProductCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return CartProductCardViewHolder(
            viewBinding
        )
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty, so the adapter shows no rows.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: CartProductCardViewHolder, position: Int) {
        // A null item at this position skips every setter and leaves the holder showing whatever
        // it was last bound to.
        this.list?.get(position)?.let { data ->
            setDiscountLabel(holder.labelFlowLayout, (data.productDiscountsLabelList))

            setProductImage(holder.productImage, data.productImage)

            setAppliedPriceOff(holder, data)

            setBrandName(holder.productBrandName, data.productBrandName)

            setDisplayName(holder.productDisplayName, data.productDisplayName)

            setWeight(holder.productWeight, data.productWeight)
            // Restores the colours captured in the holder, undoing the grey that
            // renderUnavailableUIChange applies when this holder last showed an unavailable item.
            holder.productBrandName.setTextColor(holder.brandNameColors)
            holder.productDisplayName.setTextColor(holder.displayNameColors)
            holder.productWeight.setTextColor(holder.weightColors)

            setNewQuantitySpinner(holder, data)

            setProductPrice(holder, data)

            setLimitQuantity(holder, data)

            setDiscountInfo(holder.lowSpecialDealsQty, data)

            setPromoEligibleAndWarning(holder, data)

            renderErrors(holder.productErrors, data)

            setClickListeners(holder, data)

            setSubscriptionAndSave(holder, data)

            setDiscountMsgLst(holder.productDiscountMsgLst, data)

            setSelectState(holder, data)

            // Runs after all the normal setters so its hiding and greying overrides what they just
            // set; with the order reversed, the setters would show the spinner, weight and
            // checkbox again on an unavailable row.
            if (data.inUnavailableGroup()) {
                renderUnavailableUIChange(holder, data)
            }

            setStateRestrictionWarning(
                holder = holder,
                data = data
            )

            initHeatSensitive(holder, data)
        }
    }

    private fun initHeatSensitive(holder: CartProductCardViewHolder, data: IProductCardInterfaceEx) {
        // When shown, tapping the description asks the callback for the carrier list; when hidden,
        // the listener is left in place but the view cannot be tapped.
        if (data.showHeatSensitive) {
            holder.heatSensitiveDesc?.visibility = View.VISIBLE
            holder.heatSensitiveDesc?.setOnClickListener {
                callback.showCarrierList()
            }
        } else {
            holder.heatSensitiveDesc?.visibility = View.GONE
        }
    }

    private fun setStateRestrictionWarning(
        holder: CartProductCardViewHolder,
        data: IProductCardInterfaceEx
    ) {
        // Builds a fresh vertical layout manager and adapter on every bind. The adapter gets one
        // top line, the first restriction's message (empty text when that message is null), and a
        // single entry titled "brand, name" carrying the whole restriction list.
        holder.stateRestrictionWarnings?.let { rv ->
            if (!data.stateRestrictions.isNullOrEmpty()) {
                rv.visibility = View.VISIBLE
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
                val topMessage = data.stateRestrictions?.firstOrNull()?.message.orEmpty()
                rv.adapter = StateRestrictionLineItemAdapter(
                    rv.context,
                    listOf(topMessage),
                    listOf(
                        StateRestrictionData(
                            "${data.productBrandName}, ${data.productName}",
                            data.stateRestrictions
                        )
                    )
                )
            } else {
                rv.visibility = View.GONE
            }
        }
    }

    private fun setLimitQuantity(holder: CartProductCardViewHolder, data: IProductCardInterface) {
        // Any exception while reading or formatting the limit hides both the limit text and its
        // info icon.
        runCatching {
            val maxQuantity = data.maxQuantity
            val qty = data.productQuantity?.toIntOrNull()

            // The limit line appears only when the item is flagged as quantity-limited and the
            // numeric quantity has reached the maximum. Example: maxQuantity 5 with
            // productQuantity "5" or "6" shows it; "4", or a non-numeric quantity that toIntOrNull
            // turns into null, hides it.
            if (maxQuantity != null && qty != null && data.isQuantityLimited && maxQuantity <= qty) {
                holder.limitQty?.visibility = View.VISIBLE
                holder.limitQtyImage?.visibility = View.VISIBLE

                holder.limitQty?.text =
                    context.getString(R.string.ids_txt_limit_qty_line_item).replace("{0}", data.maxQuantity?.toString() ?: "36")

                holder.limitQtyImage?.setOnClickListener {
                    (context as? FragmentActivity)?.let {
                        // The tooltip dialog receives the maximum under MAX_AVAILABLE_QUANTITY as
                        // a string; nothing opens when the context is not a FragmentActivity.
                        DialogUtil.showForceDialog(
                            it,
                            CartTooltip.Factory.newInstance(
                                Bundle().apply { putString("MAX_AVAILABLE_QUANTITY", data.maxQuantity?.toString()) }
                            ) as AppCompatDialogFragment
                        )
                    }
                }
            } else {
                holder.limitQty?.visibility = View.GONE
                holder.limitQtyImage?.visibility = View.GONE
                // Replaces any listener left on the recycled icon by a previous limited item with
                // one that does nothing.
                holder.limitQtyImage?.setOnClickListener {
                }
            }
        }.onFailure {
            holder.limitQty?.visibility = View.GONE
            holder.limitQtyImage?.visibility = View.GONE
        }
    }

    private fun setDiscountInfo(
        lowSpecialDealsQty: TextView?,
        data: IProductCardInterfaceEx
    ) {
        // Exceptions here are swallowed without changing visibility.
        runCatching {
            val maxQuantity = data.maxQuantity
            val qty = data.productQuantity?.toIntOrNull()
            // Same limit test as setLimitQuantity, so when the limit line is shown this low-stock
            // / special-deal line is hidden and the two never appear together.
            if (maxQuantity != null && qty != null && data.isQuantityLimited && maxQuantity <= qty) {
                lowSpecialDealsQty?.visibility = View.GONE
            } else {
                // Takes the first line-item discount with a non-null specialEndingMessage; orEmpty
                // gives an empty string when there is none.
                val specialEndingMessage =
                    data.prodLineItemDiscounts?.firstOrNull { it?.specialEndingMessage != null }?.specialEndingMessage.orEmpty()
                // Low stock wins over the special ending message; unavailable items skip the
                // low-stock text and go on to the special-message check. Example: an available
                // low-stock item that also has an ending message shows only the low-stock text.
                if (data.isLowStock && !data.inUnavailableGroup()) {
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

    private fun trackSpecialEndingMessage() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_specialEndingMessage_impression")
                .withBundle(Bundle().apply { putString("countryCode", MelvoVanAccountManager.getCountryCode()) }).build()
        )
    }

    private fun setSelectState(holder: CartProductCardViewHolder, data: IProductCardInterfaceEx) {
        // With the cart-select experiment off, the checkbox is hidden and its state and listener
        // are left untouched.
        val requestSupportCartSelect = enableCartSelect()
        if (!requestSupportCartSelect) {
            holder.selectCheckBox?.visibility = View.GONE
        } else {
            holder.selectCheckBox?.visibility = View.VISIBLE
            // Clears the old listener before setting isChecked; otherwise checking a recycled box
            // would fire the previous item's listener and report a selection change the user never
            // made.
            holder.selectCheckBox?.setOnCheckedChangeListener(null)
            holder.selectCheckBox?.isChecked = data.prodSelectedState
            // Reports the new state with the numeric pid; a pid that is not an integer is silently
            // ignored.
            holder.selectCheckBox?.setOnCheckedChangeListener { _, bool ->
                data.productPid?.toIntOrNull()?.let { pid ->
                    callback.updateSelectedState(pid, bool)
                }
            }
            // isSelectorDisabled disables the checkbox but still shows the item's current selected
            // state.
            holder.selectCheckBox?.isEnabled = data.isSelectorDisabled.not()
        }
    }

    private fun setSubscriptionAndSave(holder: CartProductCardViewHolder, data: IProductCardInterfaceEx) {
        // handling subscription
        holder.viewBinding.subscribeLl.root.visibility = if (data.showSubscriptionPanel) View.VISIBLE else View.GONE
        // The toggle's checked state and title are set even when the panel is hidden, so the
        // reused panel never keeps another item's values.
        holder.viewBinding.subscribeLl.subscribeToggleButton.isChecked = data.toggle
        holder.viewBinding.subscribeLl.subscribeTvTitle.text = data.toggleText
        if (data.showSubscriptionPanel) {
            // The click listener is only attached when the panel is shown; the pid is passed as
            // the raw string.
            holder.viewBinding.subscribeLl.subscribeToggleButton.setOnClickListener {
                data.productPid?.let { productPid ->
                    callback.toggleSkipNextDelivery(productPid)
                }
            }
        }

        // The explanation line shows only when there is explanation text and the title carries no
        // frequency text.
        if (data.explanationText.isNotBlank() && data.prodFrequencyText.isNullOrBlank()) {
            holder.viewBinding.subscribeLl.subscribeExplanationText.visibility = View.VISIBLE
            holder.viewBinding.subscribeLl.subscribeExplanationText.text = data.explanationText
        } else {
            holder.viewBinding.subscribeLl.subscribeExplanationText.visibility = View.GONE
        }

        // disable subscribe toggle button
        if (data.getIsSubscribe() == true && data.isDisableAllSubscriptions && data.prodFrequencyText.isNullOrEmpty().not().not()) {
            // Reached for a subscribed item when all subscriptions are disabled and
            // prodFrequencyText is null or empty (the two not() calls cancel out). The toggle and
            // the panel root are disabled and the notice is shown.
            holder.viewBinding.subscribeLl.subscribeToggleButton?.isEnabled = false
            holder.viewBinding.subscribeLl.root?.isEnabled = false
            holder.viewBinding.subscribeLl.disableAllSubscriptions.visibility = View.VISIBLE
        } else {
            // Re-enables both and hides the notice so a row that last showed a disabled
            // subscription does not stay disabled.
            holder.viewBinding.subscribeLl.subscribeToggleButton?.isEnabled = true
            holder.viewBinding.subscribeLl.root?.isEnabled = true
            holder.viewBinding.subscribeLl.disableAllSubscriptions.visibility = View.GONE
        }

        // set prod line items earned savings
        setProdLineItemDiscounts(holder.discountsListContainer, data.prodLineItemDiscounts)

        // Make the frequency part of the toggle title clickable
        if (!data.prodFrequencyText.isNullOrEmpty()) {
            // LinkMovementMethod is what lets the ClickableSpan below receive taps; the else
            // branch removes it when there is no frequency text.
            holder.viewBinding.subscribeLl.subscribeTvTitle?.movementMethod = LinkMovementMethod.getInstance()
            // startIndex is where the frequency text sits in toggleText, and endIndex is really
            // its length, so the span covers startIndex until startIndex + length. Example:
            // toggleText "Deliver every 2 weeks" with frequency "every 2 weeks" gives start 8 and
            // length 13, so the span runs from 8 to 21.
            val startIndex = data.prodFrequencyText?.let { data.toggleText.indexOf(it) }
            val endIndex = data.prodFrequencyText?.length
            // Spans are only added when toggleText is itself a Spannable. They are set on that
            // object held by data, which is then assigned as the title text.
            val spannableString = data.toggleText as? Spannable
            if (spannableString != null && startIndex != null && endIndex != null && startIndex != -1 && endIndex != 0) {
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the frequency dialog with the pid (an empty string when null) and
                        // the item's frequency id.
                        callback.showChangeSubscribeFrequencyDialog(
                            pid = data.productPid ?: "",
                            oldFrequencyId = data.prodFrequencyId,
                            subscriptionId = data.prodFrequencyId
                        )
                    }
                }, startIndex, startIndex + endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // The frequency words are drawn in grey on top of the clickable span.
                val greyColor = NonBusinessUtils.getColor(context, R.color.zep_grey_1)
                spannableString.setSpan(
                    ForegroundColorSpan(greyColor), startIndex, startIndex + endIndex, 0
                )
            }

            holder.viewBinding.subscribeLl.subscribeTvTitle?.text = data.toggleText
        } else {
            holder.viewBinding.subscribeLl.subscribeTvTitle?.movementMethod = null
        }
    }

    private fun setDiscountMsgLst(
        productDiscountMsgLst: LinearLayout,
        data: IProductCardInterface
    ) {
        // A null or empty discount list hides the container.
        if (data.prodLineItemDiscounts.isNullOrEmpty()) {
            productDiscountMsgLst.visibility = View.GONE
        } else {
            productDiscountMsgLst.visibility = View.VISIBLE
            // Removes the views added for the previous item before adding this item's messages.
            productDiscountMsgLst.removeAllViews()

            // Only volume discounts with a non-blank message get a line here; subscription
            // discounts are shown by setPromoEligibleAndWarning, and others with a name and amount
            // by setProdLineItemDiscounts.
            data.prodLineItemDiscounts?.forEach { discountInfo ->
                if (discountInfo?.discountMessage.isNotNullOrBlank() && discountInfo?.discountType == DiscountType.Volume.value) {
                    val discountView = createDiscountView(discountInfo?.discountMessage)
                    productDiscountMsgLst.addView(discountView)
                }
            }
        }
    }

    private fun createDiscountView(discount: String?): TextView {
        // Builds the view in code: start-aligned, orange, 14sp and bold, with setCustomTypeface
        // applied after the bold typeface.
        val textView = TextView(context)
        textView.gravity = Gravity.START
        textView.text = discount

        ContextCompat
            .getColor(textView.context, R.color.orange_text_color)
            .run {
                textView.textColor = this
            }

        textView.textSize = 14.0f
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.setCustomTypeface()

        return textView
    }

    @Composable
    private fun ConfirmPopup(ipci: IProductCardInterface, showConfirmPopup: MutableState<Boolean>) {
        // Draws nothing while the state is false; RemoveButton and ProductQuantityPopup set it to
        // true to ask for confirmation.
        if (!showConfirmPopup.value) return

        // The message is capped at 200dp high and scrolls vertically when longer, with at most 10
        // lines.
        val message: @Composable () -> Unit = {
            ICLText(
                text =
                context.getString(R.string.ids_remove_item_confirm_message),
                modifier = Modifier
                    .id("Content")
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .heightIn(max = 200.dp)
                    .verticalScroll(rememberScrollState()),
                maxLines = 10,
                style = TextStyle(
                    color = primaryBlack,
                    lineHeight = 24.sp,
                    fontWeight = FontWeight(400),
                    fontSize = 16.sp
                )
            )
        }

        val title = context.getString(R.string.ids_remove_item_confirm_title)
        val yes = context.getString(R.string.ids_btn_remove)
        val no = context.getString(R.string.ids_btn_cancel)

        // Confirm hides the dialog, sets the quantity to 0 through delete and then runs
        // showSimilar for the removed item; cancel only hides it. The cancel lambda is remembered
        // per state object, so recomposition passes the same instance.
        ConfirmModal(
            content = { message() },
            title = title,
            onConfirmText = yes,
            onCancelText = no,
            onConfirmation = {
                showConfirmPopup.value = false
                delete(0, ipci)
                showSimilar(ipci)
            },
            onCancel = remember(showConfirmPopup) { { showConfirmPopup.value = false } }
        )
    }

    internal fun showSimilar(data: IProductCardInterface) {
        // Reads a stored timestamp under "dont_show_again_today_for_similar_items", which is 0
        // when never set. If it falls on today, or the remove-item recommendation flag is off,
        // only the removal toast is shown.
        val dontShowAgainTodayForSimilarItems = PreferenceManager.getInstance().getLongValue(
            "dont_show_again_today_for_similar_items",
            0L
        )

        val enableAndroidRemoveItemRecommendation = get<PrepayConfig>().enableAndroidRemoveItemRecommendation()

        if (DateUtil.isToday(dontShowAgainTodayForSimilarItems) || !enableAndroidRemoveItemRecommendation) {
            data.productPid?.let {
                // The toast is only requested when the item has a pid.
                get<CartViewModel>().showDeleteSingleItemToast()
            }
        } else {
            // Asks the catalog for up to 3 replacement products for this pid in the Cart module.
            // The call runs on the io scheduler and the result is handled on the main thread; API
            // errors are only logged.
            CheckoutKoinContext.get().get<CatalogV3Api>()
                .getReplacementProduct("${data.productPid}", 3, Module.Cart.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ similarItem ->

                    runCatching {
                        // Null entries and a null response are dropped, and at most the first
                        // three are kept; any exception in this block is swallowed by the
                        // surrounding runCatching. Example: 5 items keep 3, 2 items keep 2, and 0
                        // items fall back to the toast.
                        val items = similarItem?.filterNotNull() ?: emptyList()

                        val lst = items
                            .take(3.coerceAtMost(items.size))

                        if (lst.isEmpty()) {
                            data.productPid?.let {
                                get<CartViewModel>().showDeleteSingleItemToast()
                            }
                        } else {
                            (context as? FragmentActivity)?.let {
                                // The bottom sheet is only shown on a live activity; a finishing
                                // or destroyed one only gets a debug log, and a context that is
                                // not a FragmentActivity does nothing.
                                if (it.isFinishing || it.isDestroyed) {
                                    Timber.d("Act is finishing or destroyed")
                                } else {
                                    // The removed item is presented as out of stock and not
                                    // available, with the replacements listed beneath it.
                                    CartSimilarItemBottomSheet.showBottomSheet(
                                        product = SimilarItem(
                                            pid = "${data.productPid}",
                                            isDiscontinued = false,
                                            isOutOfStock = true,
                                            isAvailable = false,
                                            productImage = data.productImage ?: "",
                                            productName = data.productName ?: ""
                                        ),
                                        items = lst,
                                        activity = it,
                                        tag = "bottom_sheet_remove_product",
                                        location = "cart removed similar items"
                                    ) {}
                                }
                            }
                        }
                    }
                }, { throwable ->
                    Timber.e("show similar api error $throwable")
                })
        }
    }

    @Composable
    private fun ProductQuantityPopup(
        ipci: IProductCardInterface,
        state: MutableState<Boolean>,
        changeQuantity: (Int) -> Unit
    ) {
        // Unavailable items get no quantity drawer.
        if (ipci.inUnavailableGroup()) return
        val showConfirmPopup = remember { mutableStateOf(false) }

        // Index 0 is the remove option and indexes 1 to max are the quantities, so an option's
        // index equals the quantity it stands for.
        val opts = mutableListOf("0 (${context.getString(R.string.ids_btn_remove)})")
        // Without a maximum, the list runs to 144.
        val max = ipci.maxQuantity ?: 144
        for (i in 1..max) {
            opts.add(i.toString())
        }
        // Thanks to that layout, the current quantity doubles as the selected index.
        val selectedIndex = NumberUtil.parseString2Int(ipci.productQuantity)

        // If the quantity lies outside the list, neither the drawer nor the confirm popup is
        // drawn. Example: maxQuantity 5 gives 6 options (0 to 5); quantity "3" selects index 3,
        // while quantity "8" returns without a drawer.
        if (selectedIndex !in 0 until opts.size) return
        ProductQuantitySelectorDrawer(
            modifier = Modifier
                .id("SelectItemQuantity"),
            title = context.getString(R.string.ids_select_item_quantity),
            showSheet = state,
            onClick = remember(state, showConfirmPopup, changeQuantity) {
                { _, quantity ->
                    state.value = false
                    // Choosing 0 closes the drawer and opens the remove confirmation instead of
                    // changing the quantity; any other choice goes straight to changeQuantity.
                    if (quantity == 0) {
                        showConfirmPopup.value = true // Wait for the confirm popup result
                    } else {
                        changeQuantity(quantity)
                    }
                }
            },
            list = opts,
            selectedIndex = selectedIndex
        )
        ConfirmPopup(ipci, showConfirmPopup)
    }

    @Composable
    internal fun RemoveButton(ex: IProductCardInterfaceEx) {
        // Confirmation state for this button, kept across recompositions of its ComposeView.
        val showConfirmPopup = remember { mutableStateOf(false) }
        ICLText(
            text = context.getString(R.string.ids_btn_remove),
            modifier = Modifier
                .id("RemoveButton")
                .clickable {
                    // Removing a subscribed item with a frequency id is logged as REMOVE_SS_CART
                    // on tap, before any confirmation, so it is logged even if the user then
                    // cancels.
                    if (ex.getIsSubscribe() == true && ex.prodFrequencyId.isNotNullOrBlank()) {
                        AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.REMOVE_SS_CART).build()
                        )
                    }
                    // With isShowRemoveConfirm, the removal waits for ConfirmPopup; otherwise the
                    // quantity is set to 0 and the similar-items check runs at once.
                    if (ex.isShowRemoveConfirm) {
                        showConfirmPopup.value = true // Wait for the confirm result
                    } else {
                        delete(0, ex)
                        showSimilar(ex)
                    }
                }
                .sizeIn(minHeight = 44.dp)
                .wrapContentHeight(),
            style = TextStyle(textAlign = TextAlign.Center, fontSize = 14.sp, lineHeight = 20.sp)
        )

        ConfirmPopup(ex, showConfirmPopup)
    }

    internal fun delete(cnt: Int, data: IProductCardInterface) {
        // Skips the update when the item already has the target quantity. Example: delete(0, item)
        // on an item whose quantity parses to 0 only logs.
        if (cnt != NumberUtil.parseString2Int(data.productQuantity)) {
            // Goes through the IProductCardInterface overload, which only tracks increases, so a
            // removal to 0 is never logged as an add-to-cart.
            changeQuantity(data, cnt)
        } else {
            Timber.i("No need to change, target q = $cnt")
        }
    }

    private fun setClickListeners(holder: CartProductCardViewHolder, data: IProductCardInterfaceEx) {
        // remove/delete click listener
        if (get<PrepayConfig>().enableAndroidEnableCartCountPickup()) {
            // With the count-pickup flag on, removal uses the Compose RemoveButton, with optional
            // confirmation and similar items. Otherwise the legacy link calls deleteSingleItem
            // directly.
            holder.removeText?.visibility = View.GONE
            holder.removeTextCompose?.visibility = View.VISIBLE
            runCatching {
                // setContent runs on every bind and replaces the previous item's composition; a
                // failure here is logged to Timber and New Relic instead of breaking the bind.
                holder.removeTextCompose?.setContent {
                    ICLTheme {
                        RemoveButton(ex = data)
                    }
                }
            }.getOrElse {
                Timber.e("error: $it")
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        } else {
            holder.removeText?.visibility = View.VISIBLE
            holder.removeTextCompose?.visibility = View.GONE
            holder.removeText?.setOnClickListener {
                // A non-integer pid makes the legacy link skip deleteSingleItem, but the
                // subscription analytics event below is still logged.
                data.productPid?.toIntOrNull()?.let { pid ->
                    callback.deleteSingleItem(pid)
                }
                if (data.getIsSubscribe() == true && data.prodFrequencyId.isNotNullOrBlank()) {
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.REMOVE_SS_CART).build()
                    )
                }
            }
        }

        // moveToWishList listener
        holder.moveToWishListText?.setOnClickListener(object : DebouncedOnClickListener() {
            // Only items with a pid are moved to the wish list; the pid is passed as a string.
            override fun onDebouncedClick(v: View) {
                data.productPid?.let { callback.moveToWishList(it) }
            }
        })

        // jump to PDP
        holder.itemView.setOnClickListener {
            // A tap anywhere on the card opens the product page, and the pid is passed even when
            // null.
            callback.gotoPDPPage(data.productPid)
        }

        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so it does not also count as a click that
            // would open the product page.
            it.showLongClickPopUp(context, data.productPid, callback)
            return@setOnLongClickListener true
        }
    }

    private fun renderErrors(
        productErrorContainer: RecyclerView?,
        data: IProductCardInterfaceEx
    ) {
        // Visibility follows showProductErrors, and the list adapter is only rebuilt when the
        // errors are shown.
        if (showProductErrors(data)) {
            productErrorContainer?.visibility = View.VISIBLE
            populateProductError(productErrorContainer, data)
        } else {
            productErrorContainer?.visibility = View.GONE
        }
    }

    private fun showProductErrors(data: IProductCardInterface): Boolean {
        // With cart selection enabled, warnings show only for items that are selected or whose
        // selector is disabled; with it off, any warning shows. Example: a deselected item with
        // warnings and an enabled selector shows none.
        val includeSelectedFlag = data.isSelectorDisabled
        val isProdSelected = data.prodSelectedState
        val errors = !data.productWarnings.isNullOrEmpty()
        val requestSupportCartSelect = enableCartSelect()
        return if (requestSupportCartSelect) {
            (includeSelectedFlag || isProdSelected) && errors
        } else {
            errors
        }
    }

    private fun populateProductError(
        productErrorContainer: RecyclerView?,
        data: IProductCardInterfaceEx
    ) {
        // No warnings means nothing to set up; renderErrors has already decided visibility.
        if (data.productWarnings.isNullOrEmpty()) {
            return
        }
        productErrorContainer?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Unavailable items use UnavailableMsgErrorAdapter, which also receives the item itself;
        // other items use the plain error adapter.
        val cartProductCardErrorAdapter = if (data.inUnavailableGroup()) {
            UnavailableMsgErrorAdapter(context, data.productWarnings, false, data)
        } else {
            CartProductCardErrorAdapter(context, data.productWarnings, false, false)
        }

        productErrorContainer?.adapter = cartProductCardErrorAdapter
    }

    private fun setPromoEligibleAndWarning(
        holder: CartProductCardViewHolder,
        data: IProductCardInterface
    ) {
        // Both containers are cleared and hidden first because the holder is reused; handleMessage
        // and the loop below show a container again only when they add a view to it.
        holder.promoEligibleContainer?.removeAllViews()
        holder.promoEligibleSectionsContainer?.removeAllViews()
        holder.promoEligibleContainer?.visibility = View.GONE
        holder.promoEligibleSectionsContainer?.visibility = View.GONE

        // Iterates by index so null entries can be skipped.
        data.productWarningMessage?.run {
            for (i in 0 until this.size) {
                this[i]?.let { handleMessage(it, holder) }
            }
        }
        data.prodLineItemDiscounts?.forEach {
            val discountMessage = it?.subscriptionDiscountDescription
            val type = it?.discountType
            // Subscription discount descriptions become warning views of type 8 in the sections
            // container, after any section warnings added above.
            if (discountMessage.isNotNullOrBlank() && type == DiscountType.SubscriptionDiscount.value) {
                val warningMessage = WarningMessage(warningMsg = discountMessage, warningMsgType = 8)
                val view = ProductCartAdapterHelper.getViewOfWarningMessage(
                    context,
                    holder.promoEligibleSectionsContainer,
                    warningMessage
                )
                holder.promoEligibleSectionsContainer?.addView(view)
                holder.promoEligibleSectionsContainer?.visibility = View.VISIBLE
            }
        }
    }

    private fun handleMessage(
        it: Cart.CartModel.WarningMessage,
        holder: CartProductCardViewHolder
    ) {
        // Level 1 messages go to the line-level container, and level 2 messages with text go to
        // the sections container. Other levels, and empty level 2 messages, add nothing.
        when (it.messageLevel) {
            1 -> showLineLevelPromoEligibility(holder, it)
            2 -> if (it.warningMsg.isNullOrEmpty()) {
                return
            } else {
                // Types 6 and 7 are built by ProductCartAdapterHelper with the popup callback;
                // every other level 2 type uses the local section layout.
                val view: View? = if (it.warningMsgType == 6 || it.warningMsgType == 7) {
                    val warningMessage = WarningMessage(
                        warningMsg = it.warningMsg,
                        warningMsgType = it.warningMsgType,
                        discountType = it.discountType,
                        displayCode = it.displayCode
                    )
                    ProductCartAdapterHelper.getViewOfWarningMessage(
                        context,
                        holder.promoEligibleSectionsContainer,
                        warningMessage,
                        showPopUpCallback
                    )
                } else {
                    showSectionLevelPromoEligibility(holder.promoEligibleSectionsContainer, it)
                }
                holder.promoEligibleSectionsContainer?.addView(view)
                holder.promoEligibleSectionsContainer?.visibility = View.VISIBLE
            }
        }
    }

    private fun showLineLevelPromoEligibility(
        holder: CartProductCardViewHolder,
        it: Cart.CartModel.WarningMessage
    ) {
        // The text is "displayCode: warningMsg", with clickable set and the message attached, so
        // the part before the colon opens the promo popup through createChildLayout.
        val view =
            createChildLayout("${it.displayCode}: ${it.warningMsg}", holder.promoEligibleContainer, true, it)
        holder.promoEligibleContainer?.addView(view)
        holder.promoEligibleContainer?.visibility = View.VISIBLE
    }

    private fun showSectionLevelPromoEligibility(
        holder: ViewGroup?,
        it: Cart.CartModel.WarningMessage
    ): View? {
        // Inflated without attaching; the caller adds it to the container.
        val view = (
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            ).inflate(R.layout.promo_eligible_section, holder, false)
        view.findViewById<TextView>(R.id.warning_msg_section)?.apply {
            // Markup with a bold display code, the message, then an underlined details label,
            // turned into styled text by toSpannedString.
            val warningMessageText =
                "<strong>${it.displayCode}:</strong> ${it.warningMsg} <u>${this@CartProductCardAdapter.context.getString(R.string.ids_lbl_cart_promo_details)}</u>"
            text = warningMessageText.toSpannedString()
            // The whole text view is tappable and opens the popup for this message's code and
            // discount type.
            setSelectableItemBackground()
            bindWarningMsgPopupClickListener(this, it)
        }
        return view
    }

    private fun bindWarningMsgPopupClickListener(view: TextView?, warningMessage: Cart.CartModel.WarningMessage) {
        view?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Opens the promo popup with the display code and discount type captured when the
                // listener was bound.
                callback.showPopUpMessage(warningMessage.displayCode, warningMessage.discountType)
            }
        })
    }

    private fun setProductPrice(holder: CartProductCardViewHolder, data: IProductCardInterface) {
        // The original price shows struck through only when it differs from the total, and the
        // total is red when discounted and dark otherwise. The per-item price is always hidden
        // here.
        setOriginalPrice(holder.originPrice, data.productOriginalPrice, data.productTotalPrice)
        setTotalPrice(holder.productTotalPrice, data.productOriginalPrice, data.productTotalPrice)
        holder.productItemPrice?.visibility = View.GONE
    }

    private fun setItemPrice(
        itemPriceView: TextView?,
        itemPrice: String?,
        totalPrice: String?
    ) {
        val format = context.getString(R.string.ids_txt_each_price_amount)
        itemPriceView?.text = "$itemPrice$format"

        if (itemPrice.isNullOrEmpty() || itemPrice == totalPrice) {
            itemPriceView?.visibility = View.GONE
        } else {
            itemPriceView?.visibility = View.VISIBLE
            itemPriceView?.text = "(${format.replace("{0}", itemPrice)})"
        }
    }

    private fun setTotalPrice(
        totalPriceView: TextView?,
        productOriginalPrice: String?,
        productTotalPrice: String?
    ) {
        // Price
        if (productOriginalPrice != null && productOriginalPrice != productTotalPrice) {
            // Example: original "$10.00" and total "$8.00" give a red total and a struck-through
            // "$10.00". Equal strings, or a null original, give a dark total and no original
            // price.
            totalPriceView?.let {
                ContextCompat.getColor(context, R.color.heavy_red)
                    .run {
                        totalPriceView.textColor = this
                    }
            }
        } else {
            totalPriceView?.let {
                ContextCompat.getColor(context, R.color.heavy_dark)
                    .run {
                        totalPriceView.textColor = this
                    }
            }
        }
        totalPriceView?.text = productTotalPrice
        totalPriceView?.visibility = View.VISIBLE
    }

    private fun setProdLineItemDiscounts(
        discountsListContainer: LinearLayout?,
        productItemDiscountList: List<Cart.LineItemDiscount>?
    ) {
        // Null or empty hides the container; otherwise it is cleared and refilled from this item's
        // discounts.
        if (null == productItemDiscountList || productItemDiscountList.isEmpty()) {
            discountsListContainer?.visibility = View.GONE
        } else {
            discountsListContainer?.visibility = View.VISIBLE
            discountsListContainer?.removeAllViews()
            productItemDiscountList.forEach {
                // 1. Non-subscription discounts are shown when both display name and amount are present
                if (it?.discountType != DiscountType.SubscriptionDiscount.value &&
                    it?.discountDisplayName.isNotNullOrBlank() &&
                    it?.formattedAmount.isNotNullOrBlank()
                ) {
                    // The text is "name: amount", e.g. "Trial: $2.00". Only trial discounts get a
                    // clickable prefix, which opens the trial tooltip; onClick is passed for every
                    // type, but createChildLayout ignores it when clickable is false.
                    val displayText = "${it?.discountDisplayName}: ${it?.formattedAmount}"
                    val isTrial = it?.discountType == DiscountType.Trail.value
                    val child =
                        createChildLayout(
                            displayText,
                            discountsListContainer,
                            isTrial,
                            null,
                            onClick = {
                                callback.showNotificationMessage(
                                    context.getString(R.string.ids_lbl_flag_trial_product),
                                    context.getString(R.string.ids_cart_trial_product_tooltip)
                                )
                            }
                        )
                    discountsListContainer?.addView(child)
                }

                // 2. Subscription discounts with display name and amount are shown only when there is no discount message
                if (it?.discountType == DiscountType.SubscriptionDiscount.value &&
                    it.discountDisplayName.isNotNullOrBlank() &&
                    it.formattedAmount.isNotNullOrBlank()
                ) {
                    // A subscription discount that carries a discountMessage adds nothing to this
                    // list.
                    if (it.discountMessage.isNullOrBlank()) {
                        val displayText = "${it.discountDisplayName}: ${it.formattedAmount}"
                        val child = createChildLayout(displayText, discountsListContainer)
                        discountsListContainer?.addView(child)
                    }
                }
            }
        }
    }

    private fun createChildLayout(
        discount: String?,
        discountsListContainer: ViewGroup?,
        clickable: Boolean = false,
        warningMessage: Cart.CartModel.WarningMessage? = null,
        onClick: View.OnClickListener? = null
    ): View {
        // Inflated unattached; the caller adds the returned view.
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.cart_product_discount_applied, discountsListContainer, false)

        // Any failure while building spans leaves the inflated layout with its default text. For
        // example, a clickable text with no colon makes indexOf return -1, and setSpan with an end
        // of -1 throws, which runCatching catches.
        runCatching {
            discount?.let { str ->
                val si = SpannableStringBuilder(str)
                // When clickable is false, the span is never attached and its onClick returns
                // early anyway. An explicit onClick wins over the warning popup.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (!clickable) return
                        if (onClick != null) {
                            onClick.onClick(widget)
                        } else {
                            warningMessage?.let { callback.showPopUpMessage(it.displayCode, it.discountType) }
                        }
                    }
                }
                // The link covers the text before the first colon, and the colour range also
                // covers the colon. For "Trial: $2.00" the colon is at 5, so the link covers 0 to
                // 5, the colour 0 to 6 and the red amount 6 to 12.
                if (clickable) {
                    si.setSpan(
                        clickableSpan,
                        0, str.indexOf(":"),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    si.setSpan(ForegroundColorSpan(Color.parseColor("#FF126CC5")), 0, str.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The part after the colon is always red; with no colon, indexOf + 1 is 0, so the
                // whole text turns red.
                si.setSpan(ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.heavy_red)
                ), str.indexOf(":") + 1, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val lineItemDiscount = view.findViewById<TextView>(R.id.cart_discount_bullet)
                lineItemDiscount?.text = si
                // Needed for the ClickableSpan to receive taps.
                lineItemDiscount?.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        return view
    }

    private fun setOriginalPrice(
        originPriceView: TextView?,
        productOriginalPrice: String?,
        productTotalPrice: String?
    ) {
        // Shown only when the original price exists and differs from the total.
        if (productOriginalPrice != null &&
            productOriginalPrice != productTotalPrice
        ) {
            originPriceView?.visibility = View.VISIBLE
            originPriceView?.text = productOriginalPrice
            originPriceView?.textSize = 12f
            originPriceView?.let {
                ContextCompat.getColor(originPriceView.context, R.color.zep_grey_2)
                    .run {
                        originPriceView.textColor = this
                    }
            }
            // Adds the strike-through flag to whatever flags the view already has.
            originPriceView?.paintFlags = originPriceView?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            originPriceView?.visibility = View.GONE
        }
    }

    private fun setNewQuantitySpinner(holder: CartProductCardViewHolder, data: IProductCardInterface) {
        val config = get<PrepayConfig>()
        // The Compose picker is used only when the count-pickup flag is on and the item is
        // available. Unavailable items fall back to the XML spinner, which
        // renderUnavailableUIChange then hides.
        if (config.enableAndroidEnableCartCountPickup() && !data.inUnavailableGroup()) {
            holder.productQuantitySpinner?.visibility = View.GONE
            holder.productQuantitySpinnerComposeView?.visibility = View.VISIBLE
            runCatching {
                holder.productQuantitySpinnerComposeView?.setContent {
                    ICLTheme {
                        // Drawer visibility is remembered per composition; tapping the quantity
                        // text opens it.
                        val showPickerPopup = remember { mutableStateOf(false) }
                        ICLText(
                            text = data.productQuantity.orEmpty(),
                            modifier = Modifier
                                .id("QuantityPicker")
                                .clickable { showPickerPopup.value = true }
                        )
                        ProductQuantityPopup(data, showPickerPopup) { quantity ->
                            data.productPid?.toIntOrNull()?.run {
                                // Passing no spinner means the tag check in changeQuantity never
                                // matches, so every pick reaches the callback. A non-integer pid
                                // makes the pick do nothing.
                                changeQuantity(this, quantity, null)
                            }
                        }
                    }
                }
            }.getOrElse {
                Timber.e("error: $it")
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        } else {
            holder.productQuantitySpinner?.visibility = View.VISIBLE
            holder.productQuantitySpinnerComposeView?.visibility = View.GONE
            setQuantitySpinner(holder.productQuantitySpinner, data)
        }
    }

    private fun setQuantitySpinner(
        quantityView: MelvovanSpinner?,
        data: IProductCardInterface
    ) {
        val pid = data.productPid
        val qty = data.productQuantity
        val maxQty = data.maxQuantity
        // The 36dp side swaps with layout direction, so it stays at the end of the spinner in
        // right-to-left locales.
        if (NonBusinessUtils.isRTL(context)) {
            quantityView?.setPadding(
                NonBusinessUtils.dpToPx(36),
                0,
                NonBusinessUtils.dpToPx(8),
                0
            )
        } else {
            quantityView?.setPadding(
                NonBusinessUtils.dpToPx(8),
                0,
                NonBusinessUtils.dpToPx(36),
                0
            )
        }
        // Adding Spinner Adapter
        val maxQuantity = if (maxQty == null) {
            144
        } else {
            maxQty
        }
        // Entries are 1 to maxQuantity, so position p stands for quantity p + 1. Example:
        // maxQuantity 5 gives [1, 2, 3, 4, 5].
        val adapter = ArrayAdapter(
            context,
            R.layout.spinner_number,
            Array(maxQuantity) { index -> index + 1 }
        )
        adapter.setDropDownViewResource(R.layout.spinner_number_item)
        quantityView?.adapter = adapter
        // Removes the previous item's listener so that setting the selection below cannot report a
        // change for this row.
        quantityView?.onItemSelectedListener = null
        // An unparseable quantity counts as 1, and the result is clamped into 1 to maxQuantity.
        // Example: "0" becomes 1, and "200" with maxQuantity 144 becomes 144.
        var quantityTemp = qty?.toIntOrNull() ?: 1

        if (quantityTemp > maxQuantity) {
            quantityTemp = maxQuantity
        } else if (quantityTemp < 1) {
            quantityTemp = 1
        }
        // false turns off the selection animation; the index is the clamped quantity minus 1.
        quantityView?.setSelection(quantityTemp.minus(1), false)
        // If the spinner already has a laid-out child, that child shows the raw quantity string,
        // which can differ from the clamped selection.
        quantityView?.getChildAt(0)?.let { child ->
            if (child is TextView) {
                child.text = qty
            }
        }

        // Stores the bound numeric quantity, or null when unparseable. changeQuantity compares
        // each pick against it, so picking the quantity already in the cart sends no update.
        quantityView?.tag = qty?.toIntOrNull()

        // quantityTemp is captured by this listener and updated on each pick, so increases are
        // measured from the last pick rather than only from the bound quantity.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    val selectedQuantity = position + 1
                    // Only increases are tracked. Example: going from 2 to 5 logs an add of 3,
                    // while going from 5 to 2 logs nothing.
                    if (selectedQuantity > quantityTemp) {
                        trackAddToCartQuantityIncrease(data, selectedQuantity - quantityTemp)
                    }
                    quantityTemp = selectedQuantity
                    // Rows with a non-integer pid change nothing.
                    pid?.toIntOrNull()?.let { productPid ->
                        changeQuantity(productPid, selectedQuantity, quantityView)
                    }
                } catch (ex: Exception) {
                    // Exceptions are reported and logged rather than rethrown from the spinner
                    // callback.
                    NonBusinessUtils.handleException(ex)
                    Utils.setLog(
                        javaClass.simpleName,
                        "quantityView::onItemSelected",
                        ex.message
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // no-op
            }
        }
        quantityView?.onItemSelectedListener = listener
        quantityView?.postInvalidate()
    }

    internal fun changeQuantity(data: IProductCardInterface, changedQty: Int) {
        // Both strings go through NumberUtil.parseString2Int before use.
        val pid = NumberUtil.parseString2Int(data.productPid)
        val originalQty = NumberUtil.parseString2Int(data.productQuantity)
        runCatching {
            // A non-negative original quantity below the new one is tracked as an add of the
            // difference. Tracking failures are logged and never stop the update below. Example:
            // going from 1 to 4 tracks 3.
            if (originalQty >= 0 && originalQty < changedQty) {
                trackAddToCartQuantityIncrease(data, changedQty - originalQty)
            }
        }.onFailure {
            if (it is Exception) {
                NonBusinessUtils.handleException(it)
            }
            Utils.setLog(
                javaClass.simpleName,
                "quantityView::onItemSelected",
                it.message
            )
        }

        // Sent on every call, whether or not anything was tracked.
        callback.updateQuantity(pid, changedQty)
    }

    internal fun trackAddToCartQuantityIncrease(
        data: IProductCardInterface,
        quantityToAdd: Int
    ) {
        // Prefers rawProdItem when present; the subscription flag is true whenever the item has a
        // frequency id.
        val item = data.rawProdItem ?: data
        val bundle = AnalyticsBundleFactory.createAddToCartEventParam(
            "cart quantity increase",
            arrayOf(
                createAddToCartGA4Item(
                    item,
                    quantityToAdd.toLong(),
                    data.prodFrequencyId != null
                )
            )
        )

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                .withBundle(bundle)
                .build()
        )
    }

    internal fun changeQuantity(pid: Int, quantity: Int, spinner: Spinner?) {
        // Skips the update when the spinner's tag, the quantity bound into the row, equals the
        // pick. Example: bound "3" gives tag 3, so picking 3 sends nothing and picking 4 sends 4.
        // Compose callers pass null, so their picks always go through.
        if (spinner?.tag == quantity) return
        callback.updateQuantity(pid, quantity)
    }

    private fun setWeight(weightView: TextView?, productWeight: String?) {
        // Unit conversion follows the account's metric setting. The weight line is always shown
        // here and is hidden later for unavailable items.
        val weightStr = context.getString(R.string.ids_lbl_weight) + ": " +
            Utils.getWeightInCurrentUnitOfMeasure(context, productWeight, MelvoVanAccountManager.getIsMetric())
        weightView?.text = weightStr
        weightView?.visibility = View.VISIBLE
    }

    private fun setDisplayName(displayNameView: TextView?, productDisplayName: String?) {
        displayNameView?.text = productDisplayName
    }

    private fun setBrandName(brandNameView: TextView?, productBrandName: String?) {
        brandNameView?.text = productBrandName
    }

    private fun setAppliedPriceOff(holder: CartProductCardViewHolder, data: IProductCardInterface) {
        // Only the first discount label drives the price-off line. Both the line and its info icon
        // start hidden, so a recycled row does not keep them.
        val labels = data.productDiscountsLabelList
        val appliedPriceOff = holder.appliedPriceOff
        holder.appliedPriceOffTip.visibility = View.GONE
        appliedPriceOff?.visibility = View.GONE
        if (labels != null && labels.isNotEmpty()) {
            val label = labels[0]
            // A first label without an amount leaves both hidden.
            if (label?.discountAmount.isNullOrEmpty()) {
                return
            }

            // Label type 4 shows the apply-off text in blue, and tapping it activates the trial
            // for the pid while its info icon shows the trial tooltip. Any other type shows the
            // off-applied text in off-black with the icon hidden.
            if (labels[0]?.discountLabelType == 4) {
                // The "{0}" placeholder in the resource string becomes the discount amount.
                appliedPriceOff?.text =
                    context.getString(R.string.ids_txt_apply_off).replace("{0}", label?.discountAmount.orEmpty())
                appliedPriceOff?.let {
                    ContextCompat.getColor(context, R.color.blue5)
                        .run {
                            appliedPriceOff.textColor = this
                        }
                }
                appliedPriceOff?.setOnClickListener {
                    data.productPid?.toIntOrNull()?.let { productPid ->
                        callback.activeTrial(productPid)
                    }
                }
                holder.appliedPriceOffTip.visibility = View.VISIBLE
                holder.appliedPriceOffTip.setOnClickListener {
                    callback.showNotificationMessage(
                        context.getString(R.string.ids_lbl_trial_product_flag),
                        context.getString(R.string.ids_cart_trial_product_tooltip)
                    )
                }
            } else {
                appliedPriceOff?.text =
                    context.getString(R.string.ids_txt_off_applied_lower).replace("{0}", label?.discountAmount.orEmpty())
                holder.appliedPriceOffTip.visibility = View.GONE
                appliedPriceOff?.let {
                    context.getColor(R.color.off_black)
                        .run {
                            appliedPriceOff.textColor = this
                        }
                }
            }
            appliedPriceOff?.visibility = View.VISIBLE
        }
    }

    private fun setDiscountLabel(
        labelFlowLayout: CustomDiscountLabelFlowLayout,
        productDiscountsLabelList: List<Cart.CartModel.DiscountLabelItem>?
    ) {
        // Null items are dropped during conversion; an empty or null result hides the layout.
        val list = convertToDiscountLabel(productDiscountsLabelList)

        if (list != null && list.isNotEmpty()) {
            labelFlowLayout.setList(list)
            labelFlowLayout.visibility = View.VISIBLE
        } else {
            labelFlowLayout.visibility = View.GONE
        }
    }

    private fun convertToDiscountLabel(list: List<Cart.CartModel.DiscountLabelItem>?): List<DiscountLabelJsonModel>? {
        return list?.mapNotNull {
            it?.let {
                DiscountLabelJsonModel().apply {
                    setLabel(it.label)
                    setMessage(it.message)
                    setBackgroundColor(it.backgroundColor)
                    // Type 4 labels get black text and all others white.
                    fontColor = if (it.discountLabelType == 4) "#000000" else "#ffffff"
                    // discountLabelType carries over from the item as it is.
                    discountLabelType = if (it.discountLabelType == 256) {
                        256
                    } else {
                        it.discountLabelType
                    }
                }
            }
        }
    }

    private fun setProductImage(productImageView: AppCompatImageView?, productImageUrl: String?) {
        // Clears the grey filter and half transparency that renderUnavailableUIChange may have
        // left on this recycled image before loading the new one.
        productImageView?.colorFilter = null
        productImageView?.alpha = 1f
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            context, productImageUrl,
            productImageView as ImageView?
        )
    }

    private fun isProductUnavailable(data: IProductCardInterface): Boolean {
        // A null availability flag counts as unavailable, while null discontinued or out-of-stock
        // flags do not.
        return data.getIsDiscontinued() == true || data.getIsOutOfStock() == true || data.getIsAvailable() != true
    }

    fun renderViewSimilar(products: List<CartViewModel.SimilarProducts>) {
        // Every row is redrawn so unavailable rows can pick up their similar items.
        this.similarProducts = products
        notifyDataSetChanged()
    }

    fun renderMoreOptions(options: List<ProductsQuery.Product>) {
        // With the show-more-options flag off, the list is ignored and no redraw happens.
        if (get<CartViewModel>().enableShowMoreOptions()) {
            this.moreOptions = options
            notifyDataSetChanged()
        }
    }

    /**
     * Unavailable items get a greyed, half-transparent image and grey text. The checkbox,
     * subscription panel, spinner, weight, promo and low-stock views are hidden, and a plain
     * quantity line is shown. The normal setters in onBindViewHolder reset the image, total price,
     * weight and text colors when the row is later bound to an available item.
     */
    private fun renderUnavailableUIChange(holder: CartProductCardViewHolder, data: IProductCardInterface) {
        holder.productTotalPrice?.visibility = View.GONE
        holder.productUnavailableTotalPrice?.visibility = View.VISIBLE

        holder.productUnavailableTotalPrice?.typeface = Typeface.DEFAULT
        holder.productUnavailableTotalPrice?.setTextColor(context.getColor(R.color.gray35))
        holder.productUnavailableTotalPrice?.paint?.let { paint ->
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Copies the total price text that setProductPrice set earlier in this same bind.
        holder.productUnavailableTotalPrice?.text = holder.productTotalPrice?.text
        holder.productUnavailableTotalPrice?.visibility = View.GONE
        holder.productItemPrice?.visibility = View.GONE
        holder.selectCheckBox?.visibility = View.GONE
        holder.viewBinding.subscribeLl.root.visibility = View.GONE
        // Saturation 0 turns the image grey and alpha 0.5 fades it; the image is then loaded again
        // into the filtered view.
        holder.productImage?.colorFilter = createGrayScaleColorFilter()
        holder.productImage?.alpha = 0.5f
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            context,
            data.productImage,
            holder.productImage as ImageView?
        )
        holder.productBrandName?.textColor = ContextCompat.getColor(context, R.color.gray35)
        holder.productDisplayName?.textColor = ContextCompat.getColor(context, R.color.gray35)
        holder.productWeight?.textColor = ContextCompat.getColor(context, R.color.gray35)

        holder.productWeight?.visibility = View.GONE
        holder.productQuantitySpinner?.visibility = View.GONE
        holder.promoEligibleContainer?.visibility = View.GONE
        // Quantity shown as a fixed text line, replacing the spinner hidden above.
        holder.productQty1?.text =
            "${context.getString(R.string.ids_lbl_qty_colon)} ${data.productQuantity}"
        holder.lowSpecialDealsQty?.visibility = View.GONE

        // Decides which link, if any, appears under the greyed card.
        renderMoreOptionOrSimilar(holder, data)
    }

    private fun renderMoreOptionsArea(holder: CartProductCardViewHolder, data: IProductCardInterface) {
        // Tapping "view all buying options" opens the product page for this pid.
        context.getString(R.string.ids_view_all_buying_options).run {
            layoutQtyAndViewSimilar(holder, data, this) {
                callback.gotoPDPPage(data.productPid)
            }
        }
    }

    private fun renderMoreOptionOrSimilar(holder: CartProductCardViewHolder, currentItem: IProductCardInterface) {
        val isProductUnavailable = isProductUnavailable(currentItem)
        val vm = get<CartViewModel>()
        // More options need this pid in moreOptions with available groupings and the view-model
        // flag on; the product id is compared as a string.
        val enableShowMoreOptions =
            moreOptions?.firstOrNull { it?.id.toString() == currentItem.productPid }?.hasAvailableProductGroupings == true &&
                vm.enableShowMoreOptions()
        val cartSimilarProducts = similarProducts?.firstOrNull { it.pid == currentItem.productPid }?.response

        // More options area is only shown when shipping to the account country
        val shipTo = vm.shipping.value?.shippingDestination?.countryCode
        // Example: when shipping to the account's own country, an unavailable item with groupings
        // gets the more-options link. When shipping elsewhere, it falls through to the
        // similar-items check.
        val ignoreDestinationMoreOption = shipTo == MelvoVanAccountManager.getCountryCode()
        if (enableShowMoreOptions && isProductUnavailable && ignoreDestinationMoreOption) {
            return renderMoreOptionsArea(holder, currentItem)
        } else {
            // Similar items for an unavailable product
            if (isProductUnavailable && cartSimilarProducts?.isNotEmpty() == true) {
                // Without more options, an unavailable item with a non-empty similar-item response
                // gets the similar link; otherwise both the link and the separator are hidden.
                return renderViewSimilarArea(holder, currentItem, cartSimilarProducts)
            }
            holder.productViewSimilar1?.visibility = View.GONE
            holder.separator.visibility = View.GONE
        }
    }

    private fun renderViewSimilarArea(
        holder: CartProductCardViewHolder,
        data: IProductCardInterface,
        response: List<SimilarItemModel>
    ) {
        context.getString(R.string.ids_lbl_view_similar_items).run {
            layoutQtyAndViewSimilar(holder, data, this, {
                // Unlike showSimilar, this sheet passes the item's own availability flags, with
                // missing ones set to false.
                CartSimilarItemBottomSheet.showBottomSheet(
                    product = SimilarItem(
                        pid = data.productPid ?: "",
                        isDiscontinued = data.getIsDiscontinued() ?: false,
                        isOutOfStock = data.getIsOutOfStock() ?: false,
                        isAvailable = data.getIsAvailable() ?: false,
                        productImage = data.productImage ?: "",
                        productName = data.productName ?: ""
                    ),
                    items = response,
                    activity = (context as? FragmentActivity)
                )
            })
        }
    }

    /**
     * Shared by both links: sets the link text and action, then shows the quantity line, the link
     * and the separator.
     */
    private fun layoutQtyAndViewSimilar(holder: CartProductCardViewHolder, data: IProductCardInterface, text: String, clickListener: () -> Unit) {
        holder.productViewSimilar1?.text = text
        holder.productViewSimilar1?.setOnClickListener { clickListener() }
        holder.productQty1?.visibility = View.VISIBLE
        holder.productQty1?.text = "${context.getString(R.string.ids_lbl_qty_colon)} ${data.productQuantity}"
        holder.productViewSimilar1?.visibility = View.VISIBLE
        holder.separator.visibility = View.VISIBLE
    }

    private fun createGrayScaleColorFilter(): ColorMatrixColorFilter {
        val colorMatrix = ColorMatrix()
        // A colour matrix with saturation 0 maps every pixel to its grey value.
        colorMatrix.setSaturation(0.0f)
        return ColorMatrixColorFilter(colorMatrix)
    }

    // The card callback is the cart's CartProductCardInterface.CartProductCardCallback; this name
    // is kept for the sections that implement it through the adapter.
    interface CartProductCardCallback : CartProductCardInterface.CartProductCardCallback
}
