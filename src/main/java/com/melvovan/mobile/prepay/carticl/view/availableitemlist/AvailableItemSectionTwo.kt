package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import timber.log.Timber

/**
 * Action row, price and discount messages stacked right-aligned with 4dp gaps and an 8dp top
 * margin.
 */
@Composable
fun AvailableItemSectionTwo(
    product: IProductCardInterfaceEx,
    itemGroupType: ItemGroupType = ItemGroupType.None,
    batchEditMode: Boolean = false,
    deleteCb: (() -> Unit)? = null,
    moveToWishListCb: (() -> Unit)? = null,
    quantityCb: ((Int) -> Unit)? = null,
    trialCb: (() -> Unit)? = null,
    ineligibleReasonLinkCb: (() -> Unit)? = null,
    showBatchTutorialCb: ((pos: Offset) -> Unit)? = null,
    isFirstItem: Boolean = false,
    saveForLaterCb: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setMargins(Margins(top = 8)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.End
    ) {
        // In batch edit mode no per-item action row is drawn, so delete, wish-list, quantity and
        // save-for-later callbacks go unused; price and discount rows still render.
        if (!batchEditMode) {
            // The view model is fetched from the checkout Koin context on every recomposition of
            // this branch, not passed in as a parameter.
            val cartViewModelICL =
                CheckoutKoinContext.get().get<CartViewModelICL>()
            val saveForLaterAB = cartViewModelICL.saveForLaterAB
            // Logs the variant each time this row recomposes.
            Timber.i("saveForLaterValue: $saveForLaterAB")
            // Which action row to show depends on the save-for-later variant
            when (saveForLaterAB) {
                "SAVE_FOR_LATER" -> {
                    AddRemoveAndSFL(
                        product = product,
                        deleteCb = deleteCb,
                        quantityCb = quantityCb,
                        showBatchTutorialCb = showBatchTutorialCb,
                        isFirstItem = isFirstItem,
                        saveForLaterCb = saveForLaterCb,
                    )
                }

                "SAVE_FOR_LATER_AND_MOVE_TO_LISTS" -> {
                    // The move-to-wish-list callback is passed here under the name
                    // addToWishListCb.
                    AddRemoveAndATLAndSFL(
                        product = product,
                        deleteCb = deleteCb,
                        addToWishListCb = moveToWishListCb,
                        quantityCb = quantityCb,
                        showBatchTutorialCb = showBatchTutorialCb,
                        isFirstItem = isFirstItem,
                        saveForLaterCb = saveForLaterCb
                    )
                }

                else -> {
                    // Any variant other than the two exact strings, including null or an unknown
                    // value, falls back to the remove and wish-list row without save for later.
                    AddRemoveATL(product, deleteCb, moveToWishListCb, quantityCb)
                }
            }
        }

        // Price comes before discounts so the discount and warning lines sit under the amounts
        // they change.
        PriceSection(product.productOriginalPrice, product.productTotalPrice)

        // Discounts are ordered per item group type, so the same product can list them differently
        // in another group.
        val lineItemDiscount =
            product.sortAllLineItemDiscount(itemGroupType = itemGroupType)
        val messages = product.productWarningMessage
        DiscountMessageSection(
            lineItemDiscount = lineItemDiscount,
            warningMessages = messages,
            orderTrialCb = trialCb,
            ineligibleReasonLinkCb = ineligibleReasonLinkCb
        )
    }
}
@Composable
fun DiscountMessageSectionPreview() {
    val type = CartProductDiscountType.Special.type
    val mockLineItemDiscount1 = Cart.LineItemDiscount(
        amount = "-$12.3",
        description = "10% off for subscription",
        basisReason = "Limited time offer",
        discount = "Special!",
        type = type,
        shortDesc = "Offer ends soon Offer ends soon",
        name = "End soon",
        endDate = "Expires in 24 hours",
        autoShipId = "AB123",
        quantity = 3,
    )
    val mockWarningMessage = Cart.CartModel.WarningMessage(
        message = "GOLD60 not applied"
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        //after discount
        PriceSection("$17.60", null)
        // The same discount is passed twice to show how repeated entries stack.
        DiscountMessageSection(
            lineItemDiscount = listOf(mockLineItemDiscount1, mockLineItemDiscount1),
            warningMessages = listOf(mockWarningMessage)
        )

        // 添加间距，使两个 DiscountMessageSection 之间有明显的间隔
        Spacer(modifier = Modifier.heightIn(min = 40.dp)) // 增加一些间距

        //none discount
        PriceSection("$22.00", "$17.60")
        // An empty discount list with two warnings shows the warnings-only layout.
        DiscountMessageSection(
            lineItemDiscount = listOf(),
            warningMessages = listOf(mockWarningMessage, mockWarningMessage)
        )
    }
}
