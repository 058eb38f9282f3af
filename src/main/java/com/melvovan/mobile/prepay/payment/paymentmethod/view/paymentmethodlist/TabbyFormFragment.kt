/*
 * Renders the Tabby pay-later checkout form in Compose inside a fragment and passes its outcome
 * on. The fragment builds a ComposeView whose content observes TabbyFormViewModel state. Each
 * edit, and each loss of focus, in a field is sent to the view model as a TamaraFormIntent, and
 * Continue calls tokenize(). Once the state's flow becomes AccountTokenized, the account goes to
 * the callback and the fragment pops itself. TabbyForm draws the installments widget, the name,
 * phone and email fields with their error texts, and a fixed Continue bar; its info icon opens
 * TabbyInfoDialog, which loads a page built from the amount and currency into a WebView.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.app.ActionBar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.livedata.observeAsState
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.commons.extentions.anko.backgroundColor
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TabbyFormViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFlow
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormIntent
import android.net.Uri
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fullstory.FS
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.base.customview.Currency
import com.melvovan.mobile.prepay.base.customview.TabbyInstallmentsWidget
import com.melvovan.mobile.prepay.databinding.CheckoutComposableWebviewBinding
import com.melvovan.mobile.prepay.payment.isSAorUAE
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormFailure
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.TamaraFormSate
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks
import java.math.BigDecimal
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * Form screen that shows TabbyForm and hands the tokenized account back through the inherited
 * callback.
 */
class TabbyFormFragment : AfterPayFromFragment(), CheckoutComponent {
    /**
     * Built on first access from the fragment arguments, or from an empty Bundle when there are
     * none, so the view model never receives a null bundle.
     */
    override val viewModel: TabbyFormViewModel by lazy { TabbyFormViewModel(arguments ?: Bundle()) }

    /**
     * Falls back to "Tabby" when there are no arguments or no "title" string in them.
     */
    val title: String
        get() = arguments?.getString("title") ?: "Tabby"
    /**
     * Amount shown in the installments widget and sent in the info page URL; 0.0 when there are no
     * arguments or no "amount" key, because Bundle.getDouble also returns 0.0 for a missing key.
     */
    val amount: Double
        get() = arguments?.getDouble("amount") ?: 0.0

    /**
     * Returns a ComposeView rather than an inflated layout, so the whole screen, including the
     * one-time observers, lives in this composition.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Both dimensions are MATCH_PARENT, so the form fills the fragment container.
            layoutParams = ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Paints the host view white, so no other background shows around the form's rounded
            // top corners.
            backgroundColor = context.getColor(R.color.ColorBgWhite)

            setContent {

                // The key is constant, so this block runs once, when the content first enters the
                // composition, and the observers are not registered again on recomposition.
                LaunchedEffect(true) {
                    // Watches the same state that drives the UI; a change that does not reach
                    // AccountTokenized is ignored here.
                    viewModel.state.observe(viewLifecycleOwner) { sate ->
                        if (sate.tamaraFlow is TamaraFlow.AccountTokenized) {
                            // Passes the tokenized account together with isTamaraFormCreation, so
                            // the receiver knows which mode the form was in when the account was
                            // produced.
                            callback?.onAccountTokenized(
                                sate.tamaraFlow.account,
                                sate.isTamaraFormCreation
                            )

                            // Closes the form right after the handoff; without this the user would
                            // stay on a form that has already finished.
                            parentFragmentManager.popBackStack()
                        }
                    }

                    // Every toast message from the view model is shown as an error-style toast,
                    // posted to the UI thread because the handler may run on another thread; the
                    // subscription is tied to the view lifecycle owner.
                    viewModel.onToastMessage.on(viewLifecycleOwner)?.plusAssign { message ->
                        requireActivity().runOnUiThread {
                            ToastMessageView(context).apply {
                                this.message = message
                                this.toastVariation = ToastError
                                show(requireActivity())
                            }
                        }
                    }
                }

                // Nothing is drawn until the state LiveData has a value, because observeAsState
                // starts as null.
                ICLTheme { _ ->
                    viewModel.state.observeAsState()
                        .value?.let { state ->
                            val onEmailChanged = { email: String ->
                                viewModel.handle(
                                    TamaraFormIntent.UpdateEmail(email)
                                )
                            }
                            // Validation intents are separate from update intents; TabbyForm sends
                            // them only when a field loses focus, so typing does not raise an
                            // error after every key.
                            val onEmailValidated = {
                                viewModel.handle(
                                    TamaraFormIntent.ValidateEmail
                                )
                            }
                            val onFullNameChanged = { name: String ->
                                viewModel.handle(
                                    TamaraFormIntent.UpdateFullName(name)
                                )
                            }
                            val onFullNameValidated = {
                                viewModel.handle(
                                    TamaraFormIntent.ValidateFullName
                                )
                            }
                            val onPhoneChanged = { phone: String ->
                                viewModel.handle(
                                    TamaraFormIntent.UpdatePhoneNumber(phone)
                                )
                            }
                            val onPhoneValidated = {
                                viewModel.handle(
                                    TamaraFormIntent.ValidatePhoneNumber
                                )
                            }
                            // The Continue button does not send an intent; it calls tokenize()
                            // directly, and the result comes back through the AccountTokenized
                            // state handled above.
                            val onTokenizeTamaraAccount = {
                                viewModel.tokenize()
                            }
                            // Arguments are passed by position and must follow TabbyForm's
                            // parameter order: name, then phone, then email, then continue.
                            TabbyForm(
                                state,
                                amount,
                                onEmailChanged,
                                onEmailValidated,
                                onFullNameChanged,
                                onFullNameValidated,
                                onPhoneChanged,
                                onPhoneValidated,
                                onTokenizeTamaraAccount
                            )
                        }
                }
            }
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than on detach, so it survives a temporary detach and is released together with the
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    // Overridden without calling super; the observers are set up in onCreateView.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}



/**
 * Stateless form body that draws whatever TamaraFormSate it receives and reports edits, focus loss
 * and Continue clicks through its lambdas. The defaults (Saudi number, sample name and email, all
 * three errors set, amount 4000.0) let it be called with no arguments, so every error row is shown
 * at once.
 */
@Composable
private fun TabbyForm(
    sate: TamaraFormSate = TamaraFormSate(
        countryCode = "SA",
        phoneNumber = "501234567",
        phoneNumberError = TamaraFormFailure.PhoneNumberRequired,
        phonePrefix = "+966",
        email = "sample.user@mail.example",
        emailError = TamaraFormFailure.EmailInvalid,
        fullName = "Sample User",
        fullNameError = TamaraFormFailure.FullNameRequired
    ),
    amount: Double = 4000.0,
    onEmailChange: (String) -> Unit = {},
    onEmailFocusLost: () -> Unit = {},
    onFullNameChange: (String) -> Unit = {},
    onFullNameFocusLost: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onPhoneFocusLost: () -> Unit = {},
    onContinueClick: () -> Unit = {},
) {
    // True while the info dialog is open; only the info icon sets it, and the dialog's dismiss
    // callback clears it.
    var details by remember { mutableStateOf(false) }
    // The "infoIcon" key must match the id passed to appendInlineContent below; otherwise the icon
    // slot in the description stays empty.
    val inlineContentMap = mapOf(
        "infoIcon" to InlineTextContent(
            placeholder = Placeholder(
                width = 28.sp,
                height = 28.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The icon is 20dp plus 4dp padding on each side, 28dp in all, which fills the 28sp
            // placeholder exactly at a font scale of 1.
            Icon(
                painter = painterResource(R.drawable.icon_info),
                contentDescription = "Info",
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp)
                    .clickable { details = true },
                tint = colorResource(R.color.ColorTextSecondary)
            )
        }
    )

    // The info icon is placed right after the description text, so it flows with the text and
    // wraps with it.
    val descriptionText = buildAnnotatedString {
        append(stringResource(R.string.ids_tabby_checkout_snippit_desc))
        appendInlineContent("infoIcon")
    }

    // The scrolling column and the Continue bar are siblings in this Box, so the bar stays fixed
    // at the bottom while the content scrolls underneath it.
    Box(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.ColorBgWhite),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .verticalScroll(rememberScrollState())
        ) {
            ICLText(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                ),
                text = descriptionText,
                inlineContent = inlineContentMap,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // The widget is a classic View; factory creates it once, and update applies the amount
            // and currency again on each recomposition that reads changed values.
            AndroidView(
                factory = { context ->
                    TabbyInstallmentsWidget(context)
                },
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                update = { widget ->
                    widget.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    widget.amount = BigDecimal(amount)
                    val currencyCode = MelvoVanAccountManager.getCurrencyCode()
                    widget.currency =
                        Currency.values().firstOrNull { it.name == currencyCode } ?: Currency.SAR
                }
            )
            // Gray card that holds the three input fields. The outer padding sets its margin, and
            // the inner padding after the background sets the space inside the card.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .background(
                        color = colorResource(R.color.ColorBgGray),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // The fields below are editable only while sate.isTamaraFormCreation is true;
                // otherwise they are disabled and take the gray background from TabbyTextField's
                // default.
                ICLText(
                    text = stringResource(R.string.ids_pay_with_tabby_description),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                    )
                )
                //FullName
                TabbyTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = sate.fullName ?: "",
                    hint = stringResource(R.string.ids_lbl_full_name) + "*",
                    isError = sate.fullNameError != TamaraFormFailure.None,
                    enabled = sate.isTamaraFormCreation,
                    onValueChange = onFullNameChange,
                    onFocusChange = {
                        if (!it) {
                            // Fires on the transition to unfocused only, so validation runs when
                            // the user leaves the field and not when they enter it.
                            onFullNameFocusLost()
                        }
                    }
                )
                // Any full-name error, whatever its kind, shows the same "required" text.
                if (sate.fullNameError != TamaraFormFailure.None) {
                    ICLText(
                        modifier = Modifier.padding(top = 10.dp),
                        text = stringResource(R.string.ids_err_full_name_required),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp
                        )
                    )
                }

                //phone
                TabbyTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = sate.phoneNumber ?: "",
                    hint = stringResource(R.string.ids_txt_phone_number) + " *",
                    isError = sate.phoneNumberError != TamaraFormFailure.None,
                    enabled = sate.isTamaraFormCreation,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone
                    ),
                    prefix = {
                        ICLText(
                            text = sate.phonePrefix.toString(),
                            style = TextStyle(
                                color = colorResource(
                                    if (sate.isTamaraFormCreation) R.color.ColorTextPrimary else R.color.ColorTextDisabled
                                ),
                                fontSize = 16.sp
                            )
                        )
                    },
                    onValueChange = onPhoneChange,
                    onFocusChange = {
                        if (!it) {
                            // The phone number is validated when the field loses focus, the same
                            // way as the name.
                            onPhoneFocusLost()
                        }
                    }
                )
                // The phone error text depends on the kind of failure; a failure not handled below
                // maps to "", which still adds an empty 10dp-padded row.
                if (sate.phoneNumberError != TamaraFormFailure.None) {
                    val errorMsg = when (sate.phoneNumberError) {
                        TamaraFormFailure.PhoneNumberRequired -> stringResource(R.string.ids_err_phone_required)
                        TamaraFormFailure.PhoneNumberInvalid -> {
                            // For an invalid number, the message depends on sate.countryCode, so a
                            // Saudi or UAE country code gets its own wording and any other code
                            // gets the second message.
                            if (sate.countryCode.isSAorUAE()) {
                                stringResource(R.string.ids_field_error_phone_number_sa_uae)
                            } else {
                                stringResource(R.string.ids_field_error_phone_number_kr)
                            }
                        }

                        else -> ""
                    }

                    ICLText(
                        modifier = Modifier.padding(top = 10.dp),
                        text = errorMsg,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp
                        )
                    )
                }
                //Email
                TabbyTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = sate.email ?: "",
                    hint = stringResource(R.string.ids_lbl_email) + " *",
                    isError = sate.emailError != TamaraFormFailure.None,
                    enabled = sate.isTamaraFormCreation,
                    onValueChange = onEmailChange,
                    onFocusChange = {
                        if (!it) {
                            // Email is likewise validated on focus loss.
                            onEmailFocusLost()
                        }
                    }
                )
                // EmailRequired and EmailInvalid each have their own text; any other non-None
                // error falls to "".
                if (sate.emailError != TamaraFormFailure.None) {
                    val errorMsg = when (sate.emailError) {
                        TamaraFormFailure.EmailRequired -> stringResource(R.string.ids_txt_err_email_required)
                        TamaraFormFailure.EmailInvalid -> stringResource(R.string.ids_please_enter_valid_email_address)
                        else -> ""
                    }
                    ICLText(
                        modifier = Modifier.padding(top = 10.dp),
                        text = errorMsg,
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextErrorDiscount),
                            fontSize = 12.sp
                        )
                    )
                }
            }
            // The bottom bar is a 48dp button with 16dp padding above and below, 80dp in all; this
            // 84dp spacer lets the last error text scroll clear of the bar instead of ending up
            // behind it.
            Spacer(modifier = Modifier.height(84.dp))
        }

        // Declared after the column, so it is drawn on top of the scrolling content; the clipped
        // shadow and white background keep the content from showing through.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(8.dp),
                    ambientColor = Color(0xFF000000),
                    spotColor = Color(0x1A000000),
                    clip = true
                )
                .background(
                    color = colorResource(R.color.ColorBgWhite),
                ).padding(16.dp)
        ) {
            // Runs onContinueClick as is; it is not disabled while field errors are present.
            ICLTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.continue_button),
                onClick = onContinueClick
            )
        }

        // The dialog exists only while details is true, so its WebView is created each time the
        // icon is tapped and dropped when the dialog closes.
        if (details) {
            val baseUrl = stringResource(R.string.snippet_widget__url)
            // Uri.Builder encodes each query value. price uses Double.toString, so an amount of
            // 4000.0 is sent as "4000.0", and currency comes from the account manager as it does
            // for the widget.
            val url = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("price", amount.toString())
                .appendQueryParameter("currency", MelvoVanAccountManager.getCurrencyCode())
                .appendQueryParameter("source", "sdk")
                .appendQueryParameter("public_key", "YOUR_TABBY_PUBLIC_KEY")
                .appendQueryParameter(
                    "merchant_code",
                    if (sate.countryCode == "SA") "IHKSA" else "IHUAE"
                )
                .build()
                .toString()
            // Dismissing the dialog, by the close button or outside tap or back, only resets
            // details; no form state changes.
            TabbyInfoDialog(url = url) {
                details = false
            }
        }
    }
}

/**
 * Outlined single-line field with a filled background, focus reporting and a trailing icon that
 * changes with focus, content and error state. The clear and error icons call onClear, which by
 * default sends an empty string through onValueChange.
 */
@Composable
fun TabbyTextField(
    modifier: Modifier,
    text: String,
    hint: String,
    isError: Boolean,
    enabled: Boolean = true,
    activeColor: Color = colorResource(R.color.ColorPrimary),
    backgroundColor: Color = colorResource(if (enabled) R.color.ColorBgWhite else R.color.ColorBgGray),
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    prefix: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    onClear: () -> Unit = { onValueChange("") },
    clearIcon: (@Composable () -> Unit) = {
        androidx.compose.material3.Icon(
            painter = painterResource(R.drawable.icon_clear_button),
            contentDescription = "clear",
            modifier = Modifier.clickable(onClick = onClear),
            tint = colorResource(R.color.ColorTextSecondary)
        )
    },
    errorIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.checkout_icon_error),
            contentDescription = "clear",
            modifier = Modifier.clickable(onClick = onClear),
            tint = colorResource(R.color.ColorTextErrorDiscount)
        )
    },
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    val errorColor = colorResource(R.color.ColorTextErrorDiscount)
    // One interaction source is shared by the text field and both focus readers below, so the icon
    // logic and onFocusChange see the same focus events.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The constant key keeps a single collector running for as long as the field is in the
    // composition.
    LaunchedEffect(true) {
        // Only focus and unfocus interactions become true or false; presses and other interactions
        // map to null and are dropped.
        interactionSource.interactions.mapNotNull { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> true
                is FocusInteraction.Unfocus -> false
                else -> null
            }
        }.distinctUntilChanged().collect {
            // With distinctUntilChanged, two unfocus events in a row call onFocusChange(false)
            // only once, so validation does not run twice.
            onFocusChange(it)
        }
    }

    // Example: focused with text "abc" shows the clear icon; focused with "   " does not, because
    // isNotBlank ignores whitespace; unfocused never shows it.
    val showClearButton: Boolean = isFocused && text.isNotBlank()
    // With an error, the clear icon wins while it applies, so the user can still empty the field;
    // otherwise the error icon is shown. Without an error, the slot shows only the clear icon.
    val trailingIconContent: (@Composable () -> Unit) = {
        if (isError) {
            if (showClearButton) {
                clearIcon()
            } else {
                errorIcon()
            }
        } else if (showClearButton) {
            clearIcon()
        }
    }
    // Passing null instead of an empty lambda when neither case applies leaves no reserved
    // trailing space in the field.
    val trailingIcon: (@Composable () -> Unit)? =
        if (showClearButton || isError) trailingIconContent else null

    // Bottom alignment places the fill box under the bottom 56dp of this Box, where the field's
    // outline is drawn, rather than across its full height.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // Draws the rounded background behind the outlined field, and its color follows enabled
        // through the backgroundColor default.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(backgroundColor, shape = RoundedCornerShape(8.dp))
        )
        // The label color is Color.Unspecified, so the color set for focused, unfocused or error
        // state in the colors below applies to the hint.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(1f),
            enabled = enabled,
            textStyle = TextStyle(
                fontSize = 16.sp,
                textDirection = TextDirection.Unspecified
            ),
            label = {
                ICLText(text = hint, color = Color.Unspecified)
            },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = ShapeDefaults.Small,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorResource(R.color.ColorTextPrimary),
                unfocusedTextColor = colorResource(R.color.ColorTextPrimary),
                errorTextColor = colorResource(R.color.ColorTextPrimary),
                focusedBorderColor = activeColor,
                unfocusedBorderColor = colorResource(R.color.ColorBorder),
                errorBorderColor = errorColor,
                focusedTrailingIconColor = colorResource(R.color.ColorTextSecondary),
                unfocusedTrailingIconColor = colorResource(R.color.ColorTextSecondary),
                errorTrailingIconColor = errorColor,
                focusedLabelColor = colorResource(R.color.ColorTextSecondary),
                unfocusedLabelColor = colorResource(R.color.ColorTextSecondary),
                errorLabelColor = errorColor
            )
        )
    }
}

/**
 * Full-width dialog that shows the given URL in a WebView with a close button laid over its top
 * right corner.
 */
@Composable
fun TabbyInfoDialog(url: String = "https://www.store.example", onDismiss: () -> Unit = {}) {
    // Example: on a 360dp-wide screen the dialog is 360 − 32 = 328dp wide, a 16dp margin on each
    // side.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // usePlatformDefaultWidth = false lets the dialog take the computed width instead of the
    // platform's narrower default.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // clip comes after background, so the WebView content is also cut to the 16dp rounded
        // corners.
        Box(
            modifier = Modifier
                .width(screenWidthDp.dp - 32.dp)
                .fillMaxHeight(fraction = .6f)
                .background(
                    color = colorResource(R.color.ColorBgWhite),
                    shape = RoundedCornerShape(16.dp)
                )
                .clip(RoundedCornerShape(16.dp))
        ) {
            AndroidViewBinding(
                factory = CheckoutComposableWebviewBinding::inflate,
                modifier = Modifier.fillMaxSize(),
                update = {
                    // Loaded only when the URL differs from the one last loaded into this view, so
                    // a recomposition keeps the page the user is on.
                    if (webView.tag != url) {
                        // Records the URL before loading, so the tag check sees it at the next
                        // update call.
                        webView.tag = url
                        // The page is loaded only after JavaScript is enabled and the client is
                        // set, so the first load already uses these settings.
                        webView.settings.javaScriptEnabled = true
                        FS.setWebViewClient(
                            webView,
                            WebViewClient()
                        )
                        // This notification is sent before loadUrl, so it covers this load.
                        WebViewInstrumentationCallbacks.loadUrlCalled(webView)
                        FS.trackWebView(webView)
                        webView.loadUrl(url)
                    }
                }
            )

            // Declared after the WebView binding, so the close button is drawn above the page
            // content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The 48dp size gives the close icon a full-size touch target, and it runs the
                // same onDismiss as a tap outside the dialog.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(48.dp)
                ) {
                    TabbyInfoCloseIcon()
                }
            }
        }
    }
}
