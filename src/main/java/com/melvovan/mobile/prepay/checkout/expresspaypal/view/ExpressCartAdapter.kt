/*
 * Binds the express-checkout cart into a RecyclerView: an optional single gift row drawn with
 * Compose, then one view-binding row per checkout item. Whether gifts exist (hasGift) decides the
 * item count, the view type at position 0, and a one-step shift from adapter position to product
 * index, so those three must stay in agreement. Each product row shows image, names, weight,
 * prices, quantity and an optional flash-deal tag. A Prop 65 or state-restriction warning is shown
 * with a bold, clickable title built by makePro65Text. Tapping that title opens a warning dialog
 * through showP65Dialog.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ui.composables.CheckoutGWPProductCard
import com.melvovan.mobile.prepay.carticl.ui.composables.ProductTags
import com.melvovan.mobile.prepay.carticl.ui.views.makeRestrictionMessage
import com.melvovan.mobile.prepay.checkout.expressgooglepal.GooglePayProp65WarningDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutCartItem
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.ExpressCartProductBinding

/**
 * Takes the product and gift lists once at construction and holds them as given; the adapter has
 * no method to replace either list.
 */
class ExpressCartAdapter(
    val context: Context, private val productList: List<CheckoutCartItem> = emptyList(),
    private val giftProductList: List<LineItemViewState>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True only when the gift list is non-null and non-empty; a null or empty list means no gift
     * row at all.
     */
    private val hasGift: Boolean
        get() {
            return try {
                giftProductList != null && giftProductList.isNotEmpty()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getHasGift", e, "Checkout")
                false
            }
        }

    /**
     * Adds one row for the whole gift list, not one per gift: three products plus any number of
     * gifts gives 4, while three products and no gifts gives 3.
     */
    override fun getItemCount(): Int {
        return try {
            val hasGift = hasGift
            val hasGiftInt = if (hasGift) 1 else 0
            productList.size + hasGiftInt
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            0
        }
    }

    /**
     * Returns 0 (gift) only for position 0 when gifts exist; every other position is a product row
     * (1).
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            val hasGift = hasGift
            return if (hasGift && position == 0) {
                0
            } else {
                1
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemViewType", e, "Checkout")
            0
        }
    }

    /**
     * Any type other than 1 gets a ComposeView built from the parent's context; it receives its
     * content later, in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val viewBind = ExpressCartProductBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            ViewHolder(viewBind)
        } else {
            val composeView = ComposeView(parent.context)
            GiftViewHolder(composeView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses bindingAdapterPosition rather than the position argument to find the product.
        val oldPosition = holder.bindingAdapterPosition
        if (holder is GiftViewHolder) {
            // Content is replaced on every bind, and all gift items are stacked in one column,
            // each followed by a padded divider.
            holder.composeView.setContent {
                CheckoutComposeTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBgWhite),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        giftProductList?.forEach { itemViewState ->
                            CheckoutGWPProductCard(
                                Modifier.fillMaxWidth(),
                                itemViewState,
                                false
                            ) { }
                            CartDivider(modifier = Modifier
                                .padding(12.dp)
                                .fillMaxWidth())
                        }
                    }
                }
            }
        } else {
            if (holder !is ExpressCartAdapter.ViewHolder) return
            // Removes the gift row's offset: with gifts, adapter position 1 maps to product index
            // 0; without gifts, positions map directly.
            val currentPosition = if (hasGift) {
                oldPosition - 1
            } else {
                oldPosition
            }

            // getOrNull yields null for a negative or too-large index, so binding stops and the
            // row is left as it was.
            val productItem = productList.getOrNull(currentPosition) ?: return

            val context = holder.itemView.context
            val viewBinding = holder.viewBinding
            setProductFlashDealTag(holder, productItem)
            setProductImage(holder, productItem.image)
            viewBinding.productName.text = productItem.brandName
            viewBinding.productDes.text = productItem.productName
            viewBinding.productWeight.text =
                context.getString(R.string.ids_lbl_weight_colon) + " " + setWeight(
                    productItem.weight,
                    MelvoVanAccountManager.getIsMetric()
                )
            viewBinding.productDiscountPrice.text = productItem.itemTotal
            // Compares the two price strings as text; the struck-through original price is shown
            // only when they differ, e.g. "$10.00" versus "$12.00".
            val isEquals = productItem.itemTotal == productItem.originalTotalPrice
            viewBinding.productOriginalPrice.visibility = if (isEquals) View.GONE else View.VISIBLE
            if (!isEquals) {
                viewBinding.productOriginalPrice.text = productItem.originalTotalPrice
                viewBinding.productOriginalPrice.paintFlags =
                    (viewBinding.productOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }
            viewBinding.productQuantity.text =
                context.getString(R.string.ids_lbl_qty_colon) + " " + productItem.quantity
            val stateRestrictions = productItem.stateRestrictions
            // Only the first state restriction is ever displayed; any further entries are ignored.
            val stateRestriction = stateRestrictions?.firstOrNull()
            // The warning view is shown for either case, but the when below gives Prop 65 priority
            // over a state restriction.
            viewBinding.productPro65Warning.visibility = if (productItem.isPro65 || stateRestriction != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            when {
                productItem.isPro65 -> {
                    // LinkMovementMethod is what lets the ClickableSpan in the returned text
                    // receive taps.
                    viewBinding.productPro65Warning.movementMethod = LinkMovementMethod()
                    viewBinding.productPro65Warning.text = makePro65Text(
                        context, productItem.p65Messsage,
                        productItem.brandName + ", " + productItem.productName,
                    ) { productName, p65Message ->
                        showP65Dialog(productName, p65Message)
                    }
                }

                stateRestriction != null -> {
                    // Null message or detail become empty strings, so the text builder and the
                    // dialog always get non-null values.
                    val restrictionMessage = stateRestriction.message ?: ""
                    val restrictionDetail = stateRestriction.detail ?: ""
                    viewBinding.productPro65Warning.movementMethod = LinkMovementMethod()
                    // Here the restriction message is the click payload, and the warning text
                    // comes from makeRestrictionMessage; the click shows the restriction detail
                    // with the message as the dialog title.
                    viewBinding.productPro65Warning.text = makePro65Text(
                        context, restrictionMessage,
                        productItem.brandName + ", " + productItem.productName,
                        restrictionMessage,
                        makeRestrictionMessage(
                            context,
                            context.getString(R.string.ids_txt_warning),
                            restrictionMessage
                        ).toString(),
                    ) { productName, _ ->
                        showP65Dialog(productName, restrictionDetail, restrictionMessage)
                    }
                }
            }
        }
    }

    /**
     * Wraps the single product name and message in one-element lists under the keys the dialog
     * factory reads. The title defaults to the Prop 65 consumer title. The context is cast to
     * FragmentActivity, giving null when it is not one. Any exception is logged, so no dialog
     * appears.
     */
    private fun showP65Dialog(productName: String, p65Message: String,
                              title: String = context.getString(R.string.ids_lbl_prop65_consumer_title)) {
        try {
            val p65WarningDialog = GooglePayProp65WarningDialog.Factory.newInstance(Bundle().apply {
                putStringArrayList("productNames", arrayListOf(productName))
                putStringArrayList("pro65Messages", arrayListOf(p65Message))
                putString("title", title)
            })
            DialogUtil.showForceDialog(context as? FragmentActivity, p65WarningDialog)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showP65Dialog", e, "Checkout")
        }
    }

    private fun setWeight(shipWeightLbs: String?, isMetric: Boolean): String? {
        return try {
            // A null, blank or non-numeric weight becomes the hyphens string; a number is
            // formatted to two decimals, e.g. "2.5" becomes "2.50".
            val originalWeight = (shipWeightLbs?.ifBlank { null }?.toDoubleOrNull()
                ?.let { String.format("%.2f", it) }) ?: context.getString(com.melvovan.mobile.app.R.string.hyphens)
            if (isMetric) {
                val weight = context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_kg)
                // The metric branch hands the already formatted pound string to Utils.convertToKg,
                // then inserts the result into the kilogram template.
                val addForKg = Utils.convertToKg(originalWeight)
                CMSUtils.parameterReplace(weight, addForKg)
            } else {
                val weight = context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_lbs)
                CMSUtils.parameterReplace(weight, originalWeight)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setWeight", e, "Checkout")
            // Returns null when formatting or conversion throws.
            null
        }
    }

    private fun setProductImage(holder: ViewHolder, productImage: String?) {
        try {
            ImageLoadHolder.instance
                .loadImageAsDrawable(context, productImage, holder.viewBinding.productImage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductImage", e, "Checkout")
        }
    }

    private fun setProductFlashDealTag(holder: ExpressCartAdapter.ViewHolder, checkoutCartItem: CheckoutCartItem) {
        // Keeps only discount flags whose type matches the flash-deal type; a missing line-item
        // state gives null.
        val flashDeal = checkoutCartItem.lineItemViewState?.discountFlags?.filter {
            it.discountType == CartProductDiscountType.FlashDeal.type
        }
        // Visible only when at least one flash-deal flag exists; otherwise the tag is hidden and
        // its content is left untouched.
        holder.viewBinding.productTag.isVisible = flashDeal?.isNotEmpty() == true
        if (flashDeal?.isNotEmpty() == true) {
            holder.viewBinding.productTag.setContent {
                CheckoutComposeTheme {
                    // Renders a copy of the line-item state whose discount flags are reduced to
                    // the flash-deal ones, so only that tag shows.
                    ProductTags(
                        Modifier,
                        checkoutCartItem.lineItemViewState.copy(discountFlags = flashDeal)
                    )
                }
            }
        }
    }

    class ViewHolder(val viewBinding: ExpressCartProductBinding) : RecyclerView.ViewHolder(viewBinding.root)
    class GiftViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    companion object {
        /**
         * Returns warningContent with its title part bold and clickable. The title is everything
         * before the first ASCII colon; if there is none, everything before the first full-width
         * colon; if neither appears, the whole string. For "WARNING: Cancer", spans cover 0 to 7
         * ("WARNING"). A tap calls onClicked with productName and p65Message. Returns null only if
         * the outer catch runs.
         */
        fun makePro65Text(
            context: Context,
            p65Message: String,
            productName: String,
            titleText: String = context.getString(R.string.ids_lbl_prop65_consumer_title),
            warningContent: String = context.getString(R.string.ids_gen_warning_cali_prop65_tittle),
            onClicked: (String, String) -> Unit
        ): Spannable? {
            try {
                // Starts empty so the failure path below can append plain text to it when span
                // building throws.
                var spannableString = SpannableStringBuilder()
                val result = kotlin.runCatching {
                    // The clickable title is the part before the first colon (ASCII or full-width)
                    val warningContentList = warningContent.split(":")
                    val warningTitle: String
                    if (warningContentList.size == 1) {
                        val warningContentList = warningContent.split("：")
                        warningTitle = warningContentList[0]
                    } else {
                        warningTitle = warningContentList[0]
                    }

                    // Create a SpannableStringBuilder
                    spannableString = SpannableStringBuilder(warningContent)

                    // Set a ClickableSpan for the span text part
                    spannableString.setSpan(
                        object : ClickableSpan() {
                            // Removes the default link underline and applies the link colour;
                            // errors are logged and the default drawing is kept.
                            override fun updateDrawState(ds: TextPaint) {
                                try {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                    ds.color = ContextCompat.getColor(context, R.color.ColorTextLink)
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("updateDrawState", e, "Checkout")
                                }
                            }

                            // Forwards the captured product name and message to the caller's
                            // callback, logging any exception it throws.
                            override fun onClick(view: View) {
                                try {
                                    onClicked.invoke(productName, p65Message)
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onClick", e, "Checkout")
                                }
                            }
                        },
                        0, warningTitle.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0, warningTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // On failure, fall back to the plain warning text
                result.onFailure {
                    spannableString.append(warningContent)
                    AnalyticsUtil.getInstance().logException(it)
                }
                // Copies the builder into a SpannableString, keeping its spans.
                return SpannableString.valueOf(spannableString)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("makePro65Text", e, "Checkout")
                return null
            }
        }
    }
}
