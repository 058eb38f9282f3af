/*
 * Renders the expanded cart summary as one full-width column, in top-to-bottom order: title, the
 * rows read from summaryList, an optional rewards-credit block, then the total price. The rewards
 * block is composed only when viewState.shouldShowNewCheckboxUi is true. Its checked state comes
 * from viewState.rewardsCreditOption. Taps on its toggle are handed to
 * ApplyRewardsToggleLayoutAction together with onDispatch, so this code changes no state itself.
 * Because summaryList.value is read during composition, a new list there leads to recomposition.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.model.CartSummary
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.shouldShowNewCheckboxUi
import com.melvovan.mobile.prepay.carticl.model.isCheckboxChecked
import com.melvovan.mobile.prepay.compose.common.ExpandVertically
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText

/**
 * Expanded cart summary: title, summary list, optional rewards credit toggle and total price.
 */
class CartExpandedSummaryContent(
    private val viewState: CartViewState,
    private val onDispatch: (CartIntent) -> Unit,
    private val summaryList: State<List<CartSummary>>
) {

    /**
     * Declared as an operator, so an instance is called like a composable function.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            CartSummaryTitleLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .height(48.dp)
            )

            // weight(1f, false) is applied after the unweighted title, rewards block and total are
            // measured. The list may use the leftover height but need not fill it. A short list
            // keeps its own height, and a long one is limited so the content below still fits.
            CartSummaryListView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, false),
                items = summaryList.value
            )

            if (viewState.shouldShowNewCheckboxUi) {
                // This value is read once and drives the visibility of the reward codes; the icon
                // choice further down reads the same property again.
                val isApplyRewardCreditChecked =
                    viewState.rewardsCreditOption.isCheckboxChecked

                // orEmpty turns a null rewards value into an empty one, so the codes layout is
                // never given null.
                val getRewardCouponCodes =
                    viewState.rewards.orEmpty()

                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = ICLTokens.dimensions.spacingLg
                        )
                ) {
                    // The reward codes are shown only while the checkbox is checked, with a
                    // durationMillis of 500 passed to ExpandVertically.
                    ExpandVertically(
                        visible = isApplyRewardCreditChecked,
                        durationMillis = 500
                    ) {
                        CartApplyRewardCodesLayoutContent(
                            rewardCouponCodes = getRewardCouponCodes,
                        )
                    }

                    Column(
                        modifier = Modifier
                    ) {
                        // A tap on this row goes through consumeTouchEvents to an
                        // ApplyRewardsToggleLayoutAction built from the current option and
                        // onDispatch.
                        LeadingIconCartText(
                            modifier = Modifier
                                .padding(top = ICLTokens.dimensions.spacingSm)
                                .consumeTouchEvents(
                                    onTap = ApplyRewardsToggleLayoutAction(
                                        viewState.rewardsCreditOption,
                                        onDispatch
                                    )
                                )
                                .melvovanId("applyRewardsCreditToggle"),
                            imageRes = if (viewState.rewardsCreditOption.isCheckboxChecked) {
                                R.drawable.ic_icl2_pay_checked
                            } else {
                                // Only the unchecked icon has a dark-mode variant; the checked
                                // icon above is shared by both themes.
                                if (ICLTokens.isDarkMode) {
                                    R.drawable.ic_icl2_pay_unchecked_dark
                                } else {
                                    R.drawable.ic_icl2_pay_unchecked
                                }
                            },
                            content = stringResource(R.string.ids_cart_apply_rewards_credit_text),
                            iconSize = 24.sp,
                            iconPadding = 8.sp,
                            style = ICLTokens.typography.bodyDefault,
                            textColor = ICLTokens.colors.colorTextPrimary
                        )

                        CartDivider(
                            modifier = Modifier
                                .padding(top = ICLTokens.dimensions.spacingSm)
                                .fillMaxWidth()
                        )
                    }
                }
            }

            // The total is always drawn, whether or not the rewards block is shown, and it takes
            // the whole viewState rather than a single price value.
            CartSummaryTotalPriceLayout(
                modifier = Modifier
                    .padding(top = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth()
                    .padding(horizontal = ICLTokens.dimensions.spacingLg),
                viewState = viewState
            )
        }
    }
}
