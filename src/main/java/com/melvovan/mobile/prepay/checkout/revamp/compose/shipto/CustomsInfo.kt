/*
 * Renders the customs-info row of the checkout order review from the order state and action
 * handler supplied by composition locals. CustomsInfo draws nothing unless both locals exist and
 * the customs section status is SET or UNSET. It then picks the row's text: the customs summary, a
 * comma-joined name and id line, or a localized prompt with a warning icon. Tapping the row logs
 * the navigation and dispatches OnOpenCustomsInfo. For SET status, the private helper adds error
 * and warning boxes under the row.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.log.logCheckoutNavigation
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutItemColumn
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrow
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding
import com.melvovan.mobile.prepay.checkout.revamp.compose.orderReviewItemBkg
import com.melvovan.mobile.prepay.shipping.domain.convertor.toOneLinAddressStrWithComma

@Composable
fun CustomsInfo() {
    // Without order state or an action handler there is nothing to show or dispatch to, so the
    // composable emits nothing.
    val orderState = LocalOrderState.current ?: return
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    // A missing section yields a null status, which is not in the set, so the whole item is
    // skipped as well.
    if (orderState.customsInfoSection?.status !in setOf(Status.SET, Status.UNSET)) return
    CheckoutItemColumn(modifier = Modifier.orderReviewItemBkg()) {
        val customsInfoStatus = orderState.customsInfoSection?.status
        // The labelled return leaves only the column's content lambda, so this check cannot skip
        // the column itself.
        if (customsInfoStatus != Status.UNSET && customsInfoStatus != Status.SET) return@CheckoutItemColumn
        val info = orderState.customsInfoSection?.data
        val customsInfo = info?.customsInfoResponse?.customsSummary
        // The prompt is resolved before the when, so the composable call does not sit inside a
        // conditional branch.
        val enterCustomsInfoMsg = stringResource(id = R.string.ids_lbl_enter_customs_information)
        // The warning icon is shown whenever the prompt to enter customs info is displayed
        val (msg, showRequireAttention) = when {
            // A non-empty customs summary wins over name and id, and false means no warning icon.
            customsInfoStatus == Status.SET && !customsInfo.isNullOrEmpty() -> customsInfo to false

            // With SET status but an empty summary, name is tried first, then id, and only when
            // both are empty does the prompt with the icon appear. For example, an empty name with
            // id "123" takes the second inner branch.
            customsInfoStatus == Status.SET -> {
                when {
                    // Once a name is present, the id is joined after it on the same line.
                    info?.name.isNullOrEmpty().not() -> {
                        val name = info?.name
                        val accountId = info?.id
                        listOf(name, accountId).toOneLinAddressStrWithComma() to false
                    }

                    info?.id.isNullOrEmpty().not() -> {
                        listOf(info?.name, info?.id).toOneLinAddressStrWithComma() to false
                    }

                    else -> enterCustomsInfoMsg to true
                }
            }

            else -> enterCustomsInfoMsg to true
        }
        // The whole container is one debounced tap target that logs "customs" before dispatching
        // the open action.
        CheckoutSectionContainerWithRightArrow(
            modifier = Modifier
                .clickableWithDebounce {
                    logCheckoutNavigation("customs")
                    actionHandler.dispatch(CheckoutAction.OnOpenCustomsInfo)
                }
                .containerPadding()
                .melvovanId("customs_info_container")
        ) {
            val customsInfoTitle = stringResource(id = R.string.ids_lbl_recipient_info)

            // The 4 bottom margin is applied only when orderState.showSubTitle() is true.
            // Otherwise default Margins are used.
            ICLText(
                modifier = Modifier
                    .setMargins(
                        if (orderState.showSubTitle()) {
                            Margins(bottom = 4)
                        } else {
                            Margins()
                        }
                    )
                    .melvovanId("orderreview_customsinformation_name"),
                text = customsInfoTitle,
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefaultB
            )


            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and its 4dp spacer appear exactly when the prompt text is shown,
                // keeping them to the left of the message.
                if (showRequireAttention) {
                    // Color.Unspecified leaves the drawable's own colors untinted.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_warning_circle),
                        contentDescription = "Information Icon",
                        modifier = Modifier.size(16.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                ICLText(
                    modifier = Modifier.melvovanId("orderreview_customsinformation_customsid"),
                    text = msg,
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.bodySmall
                )
            }


        }
        // UNSET shows only the prompt row. Error and warning boxes are limited to SET.
        if (customsInfoStatus == Status.SET) {
            CheckoutCustomsInfoWarningErrorSection2(info)
        }
    }
}

/**
 * Shows the section's error and warning messages as stacked info boxes, error first, 8dp apart.
 */
@Composable
private fun CheckoutCustomsInfoWarningErrorSection2(
    info: CustomsInfoSectionModel?
) {
    // Each message is turned into spanned text and trimmed, then flattened to a plain string. A
    // null message becomes empty.
    val error = info?.errorMessage?.toSpannedString()?.trim()?.toString().orEmpty()
    val warning = info?.warning?.toSpannedString()?.trim()?.toString().orEmpty()

    // When both texts are blank, no padded column is emitted, so it adds no empty space.
    if (error.isBlank() && warning.isBlank()) return

    Column(
        modifier = Modifier.padding(
            start = ICLTokens.dimensions.spacingMd,
            end = ICLTokens.dimensions.spacingMd,
            bottom = ICLTokens.dimensions.spacingSm,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (error.isNotBlank()) {
            // Each box is emitted only for its own non-blank text, so either one can appear alone.
            InfoBox(
                Modifier.fillMaxWidth(),
                error.trim().toString(),
                4,
                InfoBoxDefaults.error
            )
        }
        if (warning.isNotBlank()) {
            InfoBox(
                Modifier.fillMaxWidth(),
                warning,
                4,
                InfoBoxDefaults.warning
            )
        }
    }

}
