/*
 * Renders the customs-information step of checkout inside a parent column. The layout is a
 * scrolling list with optional notes, a section title and description, the shared address-style
 * form rows and a receiver's-name row, with a save button below it. State comes from
 * CustomsInfoViewModel.uiState, collected with lifecycle awareness. Form rows report through a
 * CustomsInfoFormActionHandler that wraps the view model and the order-review action handler taken
 * from a composition local. On save, the validated form is written back to state and the first
 * error is jumped to if there is one; otherwise an analytics event is logged and
 * CreateOrUpdateCustomsInfo is sent.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.formListScope
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog

/**
 * The function is a ColumnScope extension so that the list can claim the remaining height with
 * weight(1f), leaving the button beneath it at its natural size.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.CustomsInfoFormPageScreen(
    customsInfoViewModel: CustomsInfoViewModel,
    scrollState: LazyListState
) {
    val customsInfoViewState = customsInfoViewModel.uiState.collectAsStateWithLifecycle().value
    // This is read during composition, so opening or closing the keyboard recomposes the screen
    // and toggles the button block at the bottom.
    val isImeVisible = WindowInsets.isImeVisible
    // With no order-review handler in the composition, nothing is drawn at all, because both the
    // form handler and the submit event need it.
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    DisposableEffect(Unit) {
        onDispose { }
    }

    // While a request is running, three things happen: this overlay is shown, the button shows its
    // loading state, and the click guard below ignores taps.
    if (customsInfoViewState.isRequesting) {
        CheckoutTransparentDialog()
    }

    // weight(1f) makes the list fill whatever height the column has left after the button and
    // bottom spacer, so the button stays pinned under it.
    PaginationLazyColumn(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = scrollState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Scoping to the view state lets customsInfoForm and addressViewState be read unqualified
        // inside the item blocks.
        with(customsInfoViewState) {
            item {
                // The notes, title and description share one list item and appear in that order.
                // Each is skipped when the form is null, the value is null, or the text is blank.
                customsInfoForm?.notes?.let { notes ->
                    if (notes.isNotNullOrBlank()) {
                        InfoBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = notes,
                            // third positional argument of InfoBox
                            4,
                            properties = InfoBoxDefaults.info,
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    color = ICLTokens.colors.colorTextLink
                                )
                            )
                        )
                        // The spacer only follows notes that are actually shown, so no extra gap
                        // appears when there are none.
                        Spacer(modifier = Modifier.height(ICLTokens.dimensions.spacingMd))
                    }
                }

                customsInfoForm?.dynamicformSectionTitle?.let { title ->
                    if (title.isNotNullOrBlank()) {
                        ICLText(
                            text = title,
                            style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary)
                        )
                    }
                }
                customsInfoForm?.dynamicformSectionDescribe?.let { describe ->
                    if (describe.isNotNullOrBlank()) {
                        ICLText(
                            text = describe,
                            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                        )
                    }
                }
            }

            // The form rows come from the shared address form builder, fed with this screen's
            // addressViewState. A new CustomsInfoFormActionHandler is built each time the list
            // content is evaluated.
            formListScope(
                viewState = addressViewState,
                handler = CustomsInfoFormActionHandler(
                    customsInfoViewModel,
                    actionHandler
                )
            )

            item {
                // A null user name is shown as empty text in the row below rather than hiding the
                // row.
                val userName = customsInfoViewModel.getUserName()
                // The receiver's-name block, with its heading, notes text and name row, only
                // appears when addressNotes is present and not blank.
                customsInfoForm?.addressNotes?.let { notes ->
                    if (notes.isNotNullOrBlank()) {
                        ICLText(
                            text = stringResource(id = R.string.ids_lbl_checkout_receivers_name),
                            style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary)
                        )
                        ICLText(
                            text = notes,
                            style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary)
                        )
                        Row(
                            modifier = Modifier.padding(vertical = ICLTokens.dimensions.spacingSm),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            ICLText(
                                text = userName ?: "",
                                modifier = Modifier.weight(1f, fill = true),
                                style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary)
                            )
                            // Tapping Change opens the name-change form through
                            // CustomsInfoModalEffects, with a debounce on the click.
                            ICLText(
                                text = stringResource(id = R.string.ids_btn_change),
                                modifier = Modifier.clickableWithDebounce { CustomsInfoModalEffects.showChangeNameForm() },
                                style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextLink)
                            )
                        }
                    }
                }
            }
        }
    }

    // The button and its bottom gap are removed while the keyboard is open, which gives the list
    // the full height.
    if (!isImeVisible) {
        CTALoadingButton(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 0.dp
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.ids_txt_save_and_continue),
            isLoading = customsInfoViewState.isRequesting,
            onClick = {
                if (customsInfoViewState.isRequesting) {
                    // Taps that arrive while a request is in flight are dropped, so only one
                    // create-or-update event is sent per request.
                    return@CTALoadingButton
                }
                val validation = customsInfoViewState.addressViewState.validation
                customsInfoViewModel.setState {
                    // The validated form replaces the current one. If validation is null, the
                    // existing addressViewState is kept.
                    copy(addressViewState = validation ?: addressViewState)
                }

                if (customsInfoViewModel.jumpToError()) {
                    // When jumpToError reports true, the submit stops here, so neither analytics
                    // nor the save event is sent.
                    return@CTALoadingButton
                }
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_button_click")
                        .withBundle(Bundle().apply {
                            // isCreate must be exactly true to log the add label. Both false and
                            // null log the update label.
                            putString(
                                "label",
                                if (customsInfoViewState.isCreate == true) "native add custom form" else "native update custom form"
                            )
                            putString(
                                "ccl_country",
                                MelvoVanAccountManager.getCountryCode()
                            )
                            // A missing shipping method or service name is logged as an empty
                            // string.
                            putString(
                                "shipping_carrier",
                                customsInfoViewState.orderReviewModel?.shippingMethod?.serviceName
                                    ?: ""
                            )
                            // Unlike the carrier, this value has no fallback, so a missing order
                            // model or address puts a null value into the bundle.
                            putString(
                                "shipping_country",
                                customsInfoViewState.orderReviewModel?.shippingAddress?.countryCode
                            )
                        })
                        .build()
                )
                customsInfoViewModel.setEvent(
                    CustomsInfoEvent.CreateOrUpdateCustomsInfo(
                        actionHandler as CheckoutHandler
                    )
                )
            }
        )
        // This adds 20dp of empty space under the button, and only while the button is shown.
        Box(modifier = Modifier.height(20.dp))
    }
}
