package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.refactor.Shipping
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.detail.CartDetailItem
import com.melvovan.mobile.prepay.carticl.view.detail.CartDetailTitle
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

// Order summary block of the bottom sticky section: item total and discounts, subtotal,
// shipping, store credit, tax and duty, rewards and the order total.
@Composable
fun CartDetailSection(
    modifier: Modifier = Modifier,
    cartDetail: CartDetail, // all cart detail data
    shipping: Shipping? = null, // selected or default shipping data
    shippingCountry: String? = null,
    rewardsCb: (() -> Unit)? = null,
    changeDestinationCb: (() -> Unit)? = null,
    cartDetailTvDestinationCb: (() -> Unit)? = null,
    orderSummaryExpandCb: ((Boolean) -> Unit)? = null
) {
    val cart = cartDetail.cart.cart ?: return
    val context = LocalContext.current
    val style = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp
    )

    Column(
        modifier = modifier.background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CartDetailTitle(orderSummaryExpandCb)

        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (checkIfZero(cart.savings).not()) {
                val labelOrderValue = if (shippingCountry != "") {
                    stringResource(id = R.string.ids_lbl_order_value) + " (" + cartDetail.selectedCount + ")"
                } else {
                    stringResource(id = R.string.ids_lbl_merchandise_value_brazil) + " (" + cartDetail.selectedCount + ")"
                }
                CartDetailItem(
                    leftItemModifier = Modifier.id("com.melvovan:id/bottom_item_total_start_text"),
                    rightItemModifier = Modifier.id("com.melvovan:id/bottom_item_total_end_text"),
                    itemStart = labelOrderValue,
                    itemEnd = cart.orderValue ?: "",
                    leftStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                    rightStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                    padding = PaddingValues(bottom = 4.dp)
                )

                val discountBreakdown = cart.discountBreakdown
                val couponCode = discountBreakdown?.couponCode
                val codeDiscounts = discountBreakdown?.codeDiscounts
                val comboDiscounts = discountBreakdown?.comboDiscounts
                val productDiscounts = discountBreakdown?.productDiscounts
                if ((discountBreakdown == null
                            || (((couponCode.isNullOrBlank() || codeDiscounts.isNullOrBlank())
                            && comboDiscounts.isNullOrBlank())
                            && productDiscounts.isNullOrBlank()))
                ) {
                    CartDetailItem(
                        leftItemModifier = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                        rightItemModifier = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                        itemStart = stringResource(id = R.string.ids_lbl_discounts),
                        itemEnd = cart.savings ?: "",
                        leftStyle = style,
                        rightStyle = style.copy(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            lineHeight = 20.sp
                        )
                    )
                } else {
                    val cartViewModel =  CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModelICL>()
                    CartDetailItem(
                        leftItemModifier = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                        rightItemModifier = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                        itemStart = stringResource(id = R.string.ids_lbl_discounts),
                        itemEnd = cart.savings ?: "",
                        leftStyle = style.copy(fontSize = 16.sp),
                        rightStyle = style.copy(
                            color = colorResource(id = R.color.ColorTextErrorDiscount),
                            fontSize = 16.sp,
                            lineHeight = 20.sp
                        ),
                        icon = if (cartViewModel.isDiscountDetailExpand.value) R.drawable.chevron_down else R.drawable.chevron_up,
                        iconColor = colorResource(id = R.color.ColorTextPrimary),
                        onClick = {
                             cartViewModel.isDiscountDetailExpand.value = cartViewModel.isDiscountDetailExpand.value.not()
                        }
                    )
                  
                    if( cartViewModel.isDiscountDetailExpand.value) {
                        cart.discountBreakdown?.let {
                            SetDiscountsBreakDown(it)
                        }
                    }
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setMargins(Margins(top = 16, bottom = 16))
                        .height(1.dp)
                        .background(colorResource(id = R.color.ColorDivider))
                )
            }

            CartDetailItem(
                leftItemModifier = Modifier.id("com.melvovan:id/bottom_subtotal_start_text"),
                rightItemModifier = Modifier.id("com.melvovan:id/bottom_subtotal_end_text"),
                itemStart = stringResource(id = R.string.ids_lbl_subtotal),
                itemEnd = cart.subTotal ?: "",
                leftStyle = style,
                rightStyle = style,
                padding = PaddingValues(bottom = 4.dp)
            )

            if (cartDetail.selectedCount != 0 && shipping != null) {
                shipping.method?.let {
                    Column(
                        modifier = Modifier.padding(vertical = 4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        CartDetailItem(
                            leftItemModifier = Modifier.id("com.melvovan:id/bottom_shipping_start_text"),
                            rightItemModifier = Modifier.id("com.melvovan:id/bottom_shipping_end_text"),
                            itemStart = stringResource(id = R.string.ids_lbl_shipping),
                            itemEnd = cart.shippingCost ?: "",
                            leftStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                            rightStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                            padding = PaddingValues(0.dp)
                        )

                        val shippingDestination =
                            CheckoutKoinContext.get().scopeRegistry.rootScope.get<CartViewModelICL>().run {
                                if (isHidingShippingMethodEnableForOrderSummary) {
                                    this.shippingDestination.value as? String ?: ""
                                } else {
                                    it.name
                                }
                            }

                        val shippingText = if(NonBusinessUtils.isRTL(context)) {
                            " | ${shippingDestination!!.trim()}"
                        } else {
                            "${shippingDestination!!.trim()} | "
                        }

                        val annotatedString = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.ColorTextSecondary),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(shippingText)
                            }
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.ColorTextLink),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(id = R.string.ids_btn_change))
                            }
                        }

                        ICLText(
                            text = annotatedString,
                            modifier = Modifier
                                .id("com.melvovan:id/bottom_change_destination")
                                .setMargins(Margins(end = 128))
                                .fillMaxWidth()
                                .clickable {
                                    changeDestinationCb?.invoke()
                                },
                            style = TextStyle(lineHeight = 20.sp)
                        )

                        if (it.shippingDiscount.isNullOrBlank().not()) {
                            CartDetailItem(
                                leftItemModifier = Modifier.id("com.melvovan:id/bottom_shipping_discount_start_text"),
                                rightItemModifier = Modifier.id("com.melvovan:id/bottom_shipping_discount_end_text"),
                                itemStart = stringResource(id = R.string.ids_cart_checkout_shippingpromo),
                                itemEnd = it.shippingDiscount,
                                leftStyle = style,
                                rightStyle = style.copy(
                                    color = colorResource(id = R.color.ColorTextErrorDiscount),
                                )
                            )
                        }
                    }
                } ?: run {
                    ICLText(
                        text = stringResource(id = R.string.ids_lbl_get_shipping_estimates),
                        modifier = Modifier.id("com.melvovan:id/bottom_shipping_estimates"),
                        style = style.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400)
                        )
                    )
                    ICLText(
                        text = stringResource(id = R.string.ids_cart_select_destination),
                        modifier = Modifier
                            .id("com.melvovan:id/bottom_select_destination")
                            .clickable {
                                cartDetailTvDestinationCb?.invoke()
                            },
                        style = style.copy(
                            color = colorResource(id = R.color.ColorTextLink)
                        )
                    )
                }
            }

            if (cart.storeCreditApplied.isNotNullOrBlank()) {
                CartDetailItem(
                    leftItemModifier = Modifier.id("com.melvovan:id/bottom_store_credits_start_text"),
                    rightItemModifier = Modifier.id("com.melvovan:id/bottom_store_credits_end_text"),
                    itemStart = stringResource(id = R.string.ids_lbl_store_credit),
                    itemEnd = cart.storeCreditApplied ?: "",
                    leftStyle = style,
                    rightStyle = style
                )
            }

            SetTaxAndDuty(tax = cart.dutyAndTax)

            CartDetailItem(
                leftItemModifier = Modifier.id("com.melvovan:id/bottom_rewards_credits_start_text"),
                rightItemModifier = Modifier.id("com.melvovan:id/bottom_rewards_credits_end_text"),
                itemStart = stringResource(id = R.string.ids_lbl_rewards_credit),
                itemEnd = cart.rewards ?: "",
                leftStyle = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                rightStyle = style.copy(
                    color = colorResource(id = R.color.ColorTextErrorDiscount),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400)
                ),
                icon = R.drawable.ic_icl_info,
                iconColor = colorResource(id = R.color.ColorTextSecondary),
                onClick = {
                    rewardsCb?.invoke()
                }
            )

            cartDetail.cart.cart?.promotionalRewardsInDay?.let { promotionalRewards ->
                if (promotionalRewards.isNotBlank()) {
                    val rewardsModifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.ContainerColorBgGreen),
                            shape = roundedCorners8
                        )
                        .padding(horizontal = 8.dp, vertical = 10.dp)

                    Row(
                        modifier = rewardsModifier,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_lined_gift),
                            contentDescription = "",
                            modifier = Modifier.size(48.dp).padding(8.dp),
                            tint = colorResource(id = R.color.ColorTextSecondary)
                        )
                        ICLText(
                            text = cartDetail.cart.cart?.promotionalRewardsInDay ?: "",
                            style = style.copy(
                                color = colorResource(id = R.color.ColorTextSecondary),
                                fontWeight = FontWeight.Normal,
                                fontSize = 14.sp,
                                lineHeight = 18.sp,
                            )
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .setMargins(Margins(top = 16, bottom = 16))
                    .height(1.dp)
                    .background(colorResource(id = R.color.ColorDivider))
            )

            CartDetailItem(
                leftItemModifier = Modifier.id("com.melvovan:id/bottom_order_total_start_text"),
                rightItemModifier = Modifier.id("com.melvovan:id/bottom_order_total_end_text"),
                itemStart = stringResource(id = R.string.ids_lbl_total),
                itemEnd = cart.orderTotal ?: "",
                leftStyle = style.copy(fontSize = 24.sp, lineHeight = 30.sp),
                rightStyle = style.copy(fontSize = 24.sp, lineHeight = 30.sp),
                padding = PaddingValues(0.dp)
            )
        }
    }
}
