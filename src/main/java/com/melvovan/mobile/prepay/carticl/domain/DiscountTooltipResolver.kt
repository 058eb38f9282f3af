/*
 * Builds the trailing info icon and click action for a cart line's discount row in Compose. Two
 * strings and a tint are read during composition, and the result is then memoized per line item
 * and discount. A top-down when picks the first matching case. Three cases put a message into the
 * shared cart effects as a tooltip, while the BOGO case sends a CartIntent to the caller's
 * onDispatch. No matching case means no icon.
 */
package com.melvovan.mobile.prepay.carticl.domain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.BOGOAppliedGroup
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import timber.log.Timber

/**
 * Shared resolver for discount tooltip clicks in cart components.
 *
 * Strings are resolved from Android resources.
 */
internal object DiscountTooltipResolver {

    /**
     * Resolves the trailing icon and click action for a discount tooltip.
     *
     * Priority: Flash Deal discount message > Flash Deal subscription autoship > BOGO
     * > Autoship BOGO > null
     *
     * @param onDispatch Receives cart intents, e.g. the BOGO detail dialog request.
     */
    @Composable
    fun resolve(
        lineItemView: LineItemViewState,
        discount: LineItemDiscount,
        onDispatch: (CartIntent) -> Unit,
    ): Tail? {
        // stringResource and the theme tokens are composable reads, so they are taken here and
        // captured by the lambdas inside remember.
        val flashDealAutoshipMessage = stringResource(R.string.ids_flash_deal_autoship_stacking_message)
        val bogoAutoshipMessage = stringResource(R.string.ids_cart_bogo_autoship_stacking_message)
        val infoTint = ICLTokens.colors.colorTextSecondary
        // The result is rebuilt only when lineItemView or discount compares unequal to the
        // previous keys.
        return remember(lineItemView, discount) {
            // A null message becomes empty, so it fails the non-blank check of the first case.
            val bulkDiscountMessage = discount.discountMessage.orEmpty()
            val discountType = discount.discountType

            // The BOGO case needs both the line's tooltip flag and a BOGO discount type.
            val showTooltipByBogo = lineItemView.showBOGOPromotionTooltip && isBOGOType(discountType)
            val showTooltipByBogoApply = lineItemView.hasAutoShipBogoApplied() && discount.isValidAutoShipDiscount()
            // Subscription discount in Flash Deal sale type uses specific Flash Deal autoship string
            val showTooltipByFlashDealAutoshipSubscription = lineItemView.isFlashDealApplied &&
                    discountType == CartProductDiscountType.SubscriptionDiscount.type
            // Order matters here. Take a flash-deal line whose discount type is FlashDeal but
            // whose message is blank: it skips the first case and, not being a subscription
            // discount, the second. It can then fall to a BOGO case.
            val onTrailingClick = when {
                lineItemView.isFlashDealApplied && bulkDiscountMessage.isNotBlank() && discountType == CartProductDiscountType.FlashDeal.type -> {
                    {
                        CartComponents.effects.dispatch(
                            CartEffectsIntent.SetDiscountDetailTooltip(value = bulkDiscountMessage)
                        )
                    }
                }
                showTooltipByFlashDealAutoshipSubscription -> {
                    {
                        CartComponents.effects.dispatch(
                            CartEffectsIntent.SetDiscountDetailTooltip(value = flashDealAutoshipMessage)
                        )
                    }
                }
                showTooltipByBogo -> {
                    {
                        // A null group list becomes empty, so the dialog request always carries a
                        // list.
                        val orderItems: List<BOGOAppliedGroup> =
                            lineItemView.findGroupList().orEmpty()
                        Timber.tag("BOGOBugFix").i("show as tool tip showBOGOPromotionTooltip")
                        onDispatch(
                            CartIntent.ShowBOGODiscountDetail(
                                lineItemDiscount = discount,
                                appliedBogoGroups = orderItems,
                            )
                        )
                    }
                }

                // Only reached when no flash-deal or BOGO tooltip case applied. It needs an
                // autoship BOGO on the line and a valid autoship discount.
                showTooltipByBogoApply -> {
                    {
                        Timber.tag("BOGOBugFix").i("show as tool tip isBogoAutoShipPromotionApplied")
                        CartComponents.effects.dispatch(
                            CartEffectsIntent.SetDiscountDetailTooltip(value = bogoAutoshipMessage)
                        )
                    }
                }

                else -> null
            }
            // An icon is shown only when some case produced a click action; otherwise resolve
            // returns null.
            onTrailingClick?.let { Tail(endImageIcon = R.drawable.ic_icl_info, endImageColor = infoTint, endClick = it) }
        }
    }
}
