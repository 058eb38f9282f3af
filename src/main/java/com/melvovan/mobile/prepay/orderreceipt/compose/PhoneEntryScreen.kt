/*
 * Renders the phone entry step without holding state of its own. Everything shown comes from
 * PhoneEntryState, and every user action is sent back through onEvent as a PhoneEntryEvent:
 * typing, toggling an opt-in, tapping the SMS notice link, pressing Done or pressing the button.
 * The content scrolls above a continue button that sits outside the scroll area. A transparent
 * popup is layered on top while state.isLoading is true. OptInRow lays out each label-and-switch
 * pair, and the caller owns the FocusRequester, so it decides when the phone field takes focus.
 */
package com.melvovan.mobile.prepay.orderreceipt.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentPopup
import com.melvovan.mobile.prepay.compose.common.IHBSwitch
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryEvent
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryState

/**
 * Phone entry step: phone number field, opt-in toggles, SMS usage notice and
 * the continue button.
 */
@Suppress("LongMethod")
@Composable
fun PhoneEntryScreen(
  state: PhoneEntryState,
  onEvent: (PhoneEntryEvent) -> Unit,
  focusRequester: FocusRequester,
  modifier: Modifier = Modifier,
) {
  // Keyed on onEvent, so the keyboard Done action and the button share one lambda that is rebuilt
  // only when a different onEvent arrives.
  val onContinue = remember(onEvent) {
    { onEvent(PhoneEntryEvent.ContinueClicked) }
  }
  // The raw message alone drives the helper text below. The error styling also takes
  // errorMessageRes into account.
  val errorMessage = state.errorMessage

  // imePadding keeps the whole column, including the button, above the soft keyboard.
  Column(modifier = modifier.fillMaxWidth().imePadding()) {
    // weight(1f, fill = false) lets the scrolling part shrink to its content but never grow past
    // the space left, so the button below stays on screen instead of scrolling away.
    Column(
      modifier =
        Modifier.weight(1f, fill = false)
          .verticalScroll(rememberScrollState())
          .padding(horizontal = 20.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      CartText(
        text = stringResource(R.string.ids_txt_enter_phone_number_sms),
        textStyle =
          ICLTokens.typography.bodySmall.copy(
            color = ICLTokens.colors.colorTextPrimary,
          ),
      )

      // A localized error resource takes precedence over the raw error message.
      val resolvedErrorMessage =
        state.errorMessageRes?.let { stringResource(it) }
          ?: state.errorMessage
      // True only for a non-null, non-blank resolved text. For example, errorMessageRes null and
      // errorMessage "" gives false, and the prefix keeps its normal colour.
      val isError = resolvedErrorMessage.isNotNullOrBlank()
      // The field shows state.phoneNumber, so typed text appears only after the PhoneChanged event
      // leads to a new state.
      CheckoutFormTextField(
        value = state.phoneNumber,
        onValueChange = { onEvent(PhoneEntryEvent.PhoneChanged(it)) },
        modifier =
          Modifier.padding(top = 8.dp).focusRequester(focusRequester),
        label = stringResource(R.string.ids_lbl_your_phone_number),
        placeholder = stringResource(R.string.ids_lbl_your_phone_number),
        prefix = {
          // Country code prefix, tinted as an error while the field shows one.
          ICLText(
            text = state.prefix,
            textStyle =
              ICLTokens.typography.bodyDefault.copy(
                color =
                  if (isError) {
                    ICLTokens.colors.colorTextErrorDiscount
                  } else {
                    ICLTokens.colors.colorTextPrimary
                  },
              ),
            modifier = Modifier.padding(start = 12.dp),
          )
        },
        helperText =
          if (errorMessage.isNullOrBlank()) {
            // With no raw error, the helper line explains that a code will be sent to the phone.
            stringResource(R.string.ids_txt_send_phone_code_statement)
          } else {
            errorMessage
          },
        supportingError = resolvedErrorMessage,
        imeAction = ImeAction.Done,
        keyboardActions =
          KeyboardActions(onDone = { onContinue() }),
        singleLine = true,
      )

      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each switch reports its new value as its own event. The checked value shown comes back
        // from state.
        OptInRow(
          text = stringResource(R.string.ids_lbl_order_account_info),
          checked = state.transactionalOptIn,
          onCheckedChange = { onEvent(PhoneEntryEvent.TransactionalChanged(it)) },
        )
        OptInRow(
          text = stringResource(R.string.ids_lbl_exclusive_deals_discounts),
          checked = state.marketingOptIn,
          onCheckedChange = { onEvent(PhoneEntryEvent.MarketingChanged(it)) },
        )
      }

      // Any link inside the HTML notice is routed through this handler rather than opened
      // directly.
      AnnotatedHtmlText(
        text = stringResource(R.string.ids_html_sms_usage),
        color = ICLTokens.colors.colorTextSecondary,
        style = MelvovanTheme.typography.bodyTiny,
        linkStyles =
          TextLinkStyles(
            style = SpanStyle(color = ICLTokens.colors.colorTextLink),
          ),
        uriHandler =
          @Suppress("TooGenericExceptionCaught", "SwallowedException")
          object : UriHandler {
            // The uri is ignored, so every link tap emits the same PrivacyPolicyClicked event.
            override fun openUri(uri: String) {
              try {
                onEvent(PhoneEntryEvent.PrivacyPolicyClicked)
              } catch (e: Exception) {
                // An exception thrown while handling the event is passed to HandleExceptionUtils
                // with an "openUri" tag and does not propagate out of the click.
                HandleExceptionUtils.handleException("openUri", e, "Checkout")
              }
            }
          },
      )
    }

    // Both this button and the keyboard Done action emit ContinueClicked. isLoading lets the
    // button show its loading state.
    CTALoadingButton(
      text = stringResource(R.string.ids_txt_save_and_continue),
      onClick = onContinue,
      isLoading = state.isLoading,
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = 20.dp)
          .padding(top = 16.dp, bottom = 21.dp),
    )
  }

  // Emitted after the column, so it is drawn over the screen content while loading.
  if (state.isLoading) {
    CheckoutTransparentPopup()
  }
}

/**
 * Lays out one opt-in as a label with a switch at its end, forwarding each toggle to
 * onCheckedChange.
 */
@Composable
private fun OptInRow(
  text: String,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(vertical = MelvovanTheme.measures.spacingXs),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) gives the label all width left over by the switch, so long labels wrap rather
    // than push the switch off the row.
    CartText(
      text = text,
      modifier = Modifier.weight(1f),
      textStyle = ICLTokens.typography.bodyDefault,
      color = ICLTokens.colors.colorTextPrimary,
    )
    // enabled is fixed at true, so the switch accepts toggles whatever the loading state.
    IHBSwitch(
      checked = checked,
      enabled = true,
      onCheckedChange = onCheckedChange,
    )
  }
}
