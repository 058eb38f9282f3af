/*
 * Renders the Tabby payment form in the checkout pay-with step: an intro with an info dialog, a
 * four-step installment row, name/phone/email fields and a save button. PayWithViewModel holds the
 * form state and is set up with the order once on entry. Its effects are collected through
 * TabbyFormEffectCollector, and the reset from ResetOnDispose runs when the page leaves
 * composition. Each field writes its edits straight into the view model's state and validates on
 * blur. The button validates all three fields, then sends a SaveTabbyPay event carrying a
 * TabbyRequest built from that state.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.paragraphBreak
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.common.ItemsWithIndex
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Runs inside a parent Column, so its weighted list can take the leftover height and keep the
 * button below it at the bottom of the screen.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.TabbyFormPage(
    accountsModel: PaymentAccountsModel?,
    cardViewState: CardViewState
) {
    // viewModel() scopes the view model to the nearest ViewModelStoreOwner, so state survives
    // recomposition and is shared with anything else on that owner.
    val viewModel: PayWithViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // With no order in the composition local nothing is drawn and none of the effects below are
    // registered, because the early return happens before them.
    val order = LocalOrderState.current ?: return

    val imeVisible = WindowInsets.isImeVisible
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Also returns before any effect or UI, so the page only comes up when both an order and an
    // action handler are provided.
    val handler = LocalOrderReviewActionHandler.current ?: return

    // Effect
    LaunchedEffect(Unit) {
        // runCatching swallows any exception thrown while collecting, so a failing collector stops
        // effect handling instead of crashing the composition.
        runCatching {
            viewModel.effect.collect(TabbyFormEffectCollector(order, handler))
        }
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so init runs once per entry into composition with the values present at
        // that time, not again when accountsModel or cardViewState change.
        viewModel.init(order, cardViewState, accountsModel)
    }

    // The block's result, built by ResetOnDispose, is what runs when this page is removed from
    // composition.
    DisposableEffect(Unit) { ResetOnDispose(viewModel) }

    // Shown on top of the page while a save request is in flight, alongside the button's own
    // loading state.
    if (uiState.isRequesting) CheckoutTransparentDialog()

    var isShowInfoDialog by remember { mutableStateOf(false) }
    if (isShowInfoDialog) {
        // This return exits the whole composable, so while the flag is set and no order-review
        // view model is provided, neither the list nor the button is composed.
        val orderReviewViewModel = LocalOrderReviewViewModel.current ?: return
        // A missing review result falls back to 0.0, and Double.toString below then sends "0.0". A
        // total of 120.5 would be sent as "120.5".
        val currencyAmount = orderReviewViewModel.orderReviewResult?.rawTotal ?: 0.0
        // Only "SA" selects the first merchant code. Any other country, or a null code, selects
        // the second.
        val shipCountryCode = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
        val widgetUri = Uri
            .parse(stringResource(R.string.snippet_widget__url))
            .buildUpon()
            .appendQueryParameter("price", currencyAmount.toString()) //price
            .appendQueryParameter("currency", MelvoVanAccountManager.getCurrencyCode()) //currency
            .appendQueryParameter("source", "sdk") // source
            .appendQueryParameter("public_key", "pk_PLACEHOLDER_PUBLIC_KEY") // api key
            .appendQueryParameter(
                "merchant_code",
                when (shipCountryCode) {
                    "SA" -> "MERCHANT_CODE_SA"
                    else -> "MERCHANT_CODE_AE"
                }
            )
            .build()
            .toString()
        // The dismiss callback clears the flag, which removes the dialog on the next
        // recomposition.
        NewTabbyDialog(url = widgetUri) { isShowInfoDialog = false }
    }

    // isLastPage and disableLoadMore both set turn off paging, so this acts as a plain scrolling
    // list that also hides the keyboard on scroll.
    PaginationLazyColumn(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        isLastPage = true,
        disableLoadMore = true,
        hideKeyboardOnScroll = true,
    ) {
        // The whole form is one list item, so scrolling to item 0 brings the top of the form into
        // view.
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    TailText(
                        text = stringResource(R.string.ids_tabby_checkout_snippit_desc),
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.bodyDefaultB.paragraphBreak(),
                        tail = Tail(
                            endImageColor = ICLTokens.colors.colorTextPrimary,
                            endImageIcon = R.drawable.icon_info,
                            endImageSize = 24.sp,
                            endClick = {
                                isShowInfoDialog = true
                            }
                        )
                    )
                    ICLText(
                        text = stringResource(R.string.ids_tabby_use_any_card),
                        textStyle = ICLTokens.typography.bodySmall.paragraphBreak(),
                        textColor = ICLTokens.colors.colorTextSecondary,
                    )
                }
                val textColor = ICLTokens.colors.colorBgBlack
                // The installment amount is based on the order's own review model, while the info
                // dialog uses the order-review view model's result. A missing total becomes 0.0.
                val orderReviewTotal = order.orderReviewModel?.rawTotal ?: 0.0
                // BigDecimal(Double) keeps the double's exact binary value rather than its decimal
                // text. rememberUpdatedState refreshes the value on every recomposition.
                val totalTabby by rememberUpdatedState(uiState.getTabbyPrice(BigDecimal(orderReviewTotal)))
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checks below treat index 0 as the first column and 3 as the last, so
                    // each column gets one of four equal-width slots.
                    4.ItemsWithIndex { index ->
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // A grey connector line sits left of every circle except the
                                // first. A blank weighted spacer in its place keeps the first
                                // circle at the same horizontal position as the others.
                                if (index > 0) Spacer(
                                    modifier = Modifier
                                        .weight(1f)
                                        .background(ICLTokens.colors.colorBorder)
                                        .height(1.dp)
                                )
                                else
                                    Spacer(modifier = Modifier.weight(1f))
                                // Pie filled by one quarter per installment
                                Canvas(
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clip(CircleShape)
                                        .border(1.dp, ICLTokens.colors.colorBorder, CircleShape)
                                        .padding(4.dp)
                                        .aspectRatio(1f)
                                ) {
                                    // Sweep grows by one quarter per column: index 0 draws 90°,
                                    // index 1 draws 180°, and index 3 draws a full 360° disc.
                                    drawArc(
                                        color = textColor,
                                        startAngle = -90f, // Start from the top center
                                        sweepAngle = (index + 1) * 90f,
                                        useCenter = true,
                                    )
                                }
                                // Mirrors the left side, so the last circle has no line to its
                                // right and the connectors join neighbouring circles into one
                                // track.
                                if (index < 3) Spacer(
                                    modifier = Modifier
                                        .weight(1f)
                                        .background(ICLTokens.colors.colorBorder)
                                        .height(1.dp)
                                )
                                else
                                    Spacer(modifier = Modifier.weight(1f))
                            }
                            // Every column shows the same per-installment amount. Outer edges get
                            // no side padding, so the first and last labels line up with the row
                            // edges.
                            Text(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .padding(
                                        start = if (index == 0) 0.dp else 6.dp,
                                        end = if (index == 3) 0.dp else 6.dp
                                    )
                                    .fillMaxWidth(),
                                text = totalTabby,
                                color = ICLTokens.colors.colorTextPrimary,
                                textAlign = TextAlign.Center,
                                style = ICLTokens.typography.bodySmallB.paragraphBreak(),
                            )
                            // tabbyPeriod must hold at least four string resource ids, because
                            // index 3 reads its fourth entry.
                            Text(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                                    .padding(
                                        start = if (index == 0) 0.dp else 6.dp,
                                        end = if (index == 3) 0.dp else 6.dp
                                    )
                                    .fillMaxWidth(),
                                text = stringResource(uiState.tabbyPeriod[index]),
                                color = ICLTokens.colors.colorTextSecondary,
                                textAlign = TextAlign.Center,
                                style = ICLTokens.typography.bodyTiny.paragraphBreak(),
                            )
                        }
                    }
                }
                ICLText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.ids_pay_with_tabby_description),
                    textStyle = ICLTokens.typography.bodyDefault.paragraphBreak(),
                    textColor = ICLTokens.colors.colorTextPrimary,
                )
                // Editing clears the field's error right away, and losing focus runs validation.
                // The error is stored as a string resource id and resolved here.
                CheckoutFormTextField(
                    value = uiState.name ?: "",
                    onValueChange = {
                        viewModel.setState { copy(name = it, nameErrorMsg = null) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    focusRequester = uiState.nameFocusRequester,
                    label = stringResource(R.string.ids_lbl_full_name) + " *",
                    placeholder = stringResource(R.string.ids_lbl_full_name) + " *",
                    error = uiState.nameErrorMsg?.let { stringResource(it) },
                    onFocusChanged = { focused ->
                        viewModel.setState { copy(nameFocus = focused) }
                        if (!focused) {
                            viewModel.validateName()
                        }
                    },
                )
                // The prefix shows phoneHelper in front of the input. isNumeric limits the field
                // to number entry.
                CheckoutFormTextField(
                    value = uiState.phone ?: "",
                    onValueChange = {
                        viewModel.setState { copy(phone = it, phoneErrorMsg = null) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    focusRequester = uiState.phoneFocusRequester,
                    label = stringResource(R.string.ids_txt_phone_number) + " *",
                    placeholder = stringResource(R.string.ids_txt_phone_number) + " *",
                    prefix = {
                        ICLText(
                            text = uiState.phoneHelper,
                            modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                            textColor = ICLTokens.colors.colorTextPrimary,
                            textStyle = ICLTokens.typography.bodyDefault,
                        )
                    },
                    error = uiState.phoneErrorMsg?.let { stringResource(it) },
                    onFocusChanged = { focused ->
                        viewModel.setState { copy(phoneFocus = focused) }
                        if (!focused) {
                            // Phone validation depends on the current shipping country, the same
                            // value that is later sent in the request.
                            viewModel.validatePhone(order.curShippingCountryCode)
                        }
                    },
                    isNumeric = true,
                )
                CheckoutFormTextField(
                    value = uiState.email ?: "",
                    onValueChange = {
                        viewModel.setState { copy(email = it, emailErrorMsg = null) }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    focusRequester = uiState.emailFocusRequester,
                    label = stringResource(R.string.ids_lbl_email_address) + " *",
                    placeholder = stringResource(R.string.ids_lbl_email_address) + " *",
                    error = uiState.emailErrorMsg?.let { stringResource(it) },
                    onFocusChanged = { focused ->
                        viewModel.setState { copy(emailFocus = focused) }
                        if (!focused) {
                            viewModel.validateEmail()
                        }
                    },
                )
            }
        }
    }

    // The button is left out while the keyboard is showing, which gives the fields more room. It
    // returns when the keyboard closes.
    if (!imeVisible) {
        CTALoadingButton(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_txt_save_and_continue),
            textStyle = ICLTokens.typography.bodyDefaultB,
            isLoading = uiState.isRequesting,
        ) {
            // Ignores taps while a request is running, so a second SaveTabbyPay cannot be sent
            // before the first finishes.
            if (!uiState.isRequesting) {
                // All three validators run, not just the first that fails, so every invalid field
                // shows its error after one tap.
                viewModel.validateEmail()
                viewModel.validateName()
                viewModel.validatePhone(order.curShippingCountryCode)
                // Reads the view model's live state instead of the local uiState, which was
                // captured before these validations ran and would not include their errors.
                if (viewModel.uiState.value.hasError) {
                    // Focus uses the state after this validation, so the first invalid field
                    // receives focus.
                    viewModel.uiState.value.firstErrorRequester?.requestFocus()
                    // Brings the form back to the top so the highlighted fields are visible, since
                    // the form is a single list item.
                    scope.launch { listState.animateScrollToItem(0) }
                } else {
                    // Setting isRequesting first shows the blocking dialog and the button spinner,
                    // and blocks repeat taps through the guard above.
                    viewModel.setState { copy(isRequesting = true) }
                    // The currency comes from PreferenceManager here, while the info dialog URL
                    // takes it from MelvoVanAccountManager.
                    val request = TabbyRequest(
                        order.curShippingCountryCode,
                        PreferenceManager.getInstance().currencyCode,
                        name = uiState.name,
                        email = uiState.email,
                        phone = uiState.phone,
                        redirectUrl = "/binding_redirect",
                        paymentMethod = "Tabby",
                        phonePrefix = uiState.phonePrefix,
                    )
                    // The handler must be a CheckoutHandler, because this cast throws
                    // ClassCastException otherwise.
                    viewModel.handleEvents(PayWithEvent.SaveTabbyPay(request, handler as CheckoutHandler))
                }
            }
        }
    }
}

@Composable
fun D() {
    // Fills all available space with the white background colour and has no children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ICLTokens.colors.colorBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) { }
}
