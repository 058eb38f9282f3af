/*
 * Shows a bottom sheet where the user enters a new expiration date for a saved credit card, which
 * is passed in through the fragment arguments. Content subscribes to three view model events, then
 * draws UpdateExpirationDateDialogContent. That content shows CreditCardPanel and
 * MelvoVanDateField, and the date field rewrites every edit into MM/YY form through formatDate.
 * Save rejects blank input locally and otherwise calls updateExpirationDate. The result comes back
 * only through the events: success closes the sheet and shows a toast, an invalid date sets the
 * error text under the field, and other errors show an error toast over the sheet. The card logo
 * is looked up in the payment methods cached in PreferenceManager.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.view.ComposeBottomSheetDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import org.koin.android.viewmodel.ext.android.sharedViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils

/**
 * Bottom sheet for one card; the dialog holds no card state of its own beyond what it reads lazily
 * from arguments, plus the errorMessage state kept inside Content.
 */
class UpdateExpirationDateDialog() : ComposeBottomSheetDialog() {

    var callback: (() -> Unit)? = null

    override val isFillMaxSize: Boolean = false

    override val isFillMaxWidth: Boolean = true

    /**
     * Koin's sharedViewModel scopes this instance to the hosting activity, so the events
     * subscribed below come from the same view model the other checkout screens use.
     */
    private val orderReviewViewModel: OrderReviewViewModelR by sharedViewModel()

    /**
     * Read once, on first access, from the "creditCard" argument; it is null when there are no
     * arguments or no such key, and every later use goes through safe calls so the sheet still
     * renders.
     */
    private val creditCard: CreditCardItem? by lazy {
        arguments?.getParcelable<CreditCardItem>("creditCard")
    }

    /**
     * Falls back to an empty string when the card or its display name is missing, so the panel
     * shows only the masked number.
     */
    private val cardType: String by lazy {
        creditCard?.cardTypeDisplayName ?: ""
    }

    /**
     * Built once on first use: the mask prefix followed by the digits stored on the card.
     */
    private val cardNumber: String by lazy {
        "•••• ${creditCard?.cardDigit}"
    }

    /**
     * Scans the cached payment methods whose paymentType is exactly "CreditCard" (case matters, so
     * "creditcard" is skipped). It returns the logo of the first subtype whose paymentSubType
     * equals the card's cardType. For example, with methods [PayPal, CreditCard{VISA, MC}] and
     * cardType MC, it returns MC's logo; a missing cache, no match or a null logo gives "".
     */
    private fun getCardImage(): String {
        val temp = PreferenceManager.getInstance().getPaymentMethods()
            ?.filter { cc -> cc.paymentType.equals("CreditCard", ignoreCase = false) };
        var cardImage = "";
        if (temp != null) {
            for (paymentMethod in temp) {
                val subTypes = paymentMethod.paymentSubType
                if (subTypes != null) {
                    val list = subTypes
                        .filter { x -> x.paymentSubType == creditCard?.cardType }
                    if (list.isNotEmpty()) {
                        return list[0].logo ?: "";
                    }
                }
            }
        }
        return cardImage;
    }

    /**
     * Uses the same search as getCardImage but returns the matching subtype's getLogoData(), or
     * null when the cache is missing or no subtype matches.
     */
    private fun getImageUrlData(): ImageUrlData? {
        val temp: List<PaymentMethodModel>? =
            PreferenceManager.getInstance().getPaymentMethods()
                ?.filter { cc -> cc.paymentType.equals("CreditCard", ignoreCase = false) };
        if (temp != null) {
            for (paymentMethod: PaymentMethodModel in temp) {
                val subTypes = paymentMethod.paymentSubType
                if (subTypes != null) {
                    val list: List<PaymentSubType> = subTypes
                        .filter { x -> x.paymentSubType == creditCard?.cardType }
                    if (list.isNotEmpty()) {
                        return list[0].getLogoData();
                    }
                }
            }
        }
        return null
    }

    @Composable
    override fun Content() {
        // An empty string means no error; any non-blank value recolours the field as an error and
        // replaces the spacer under it with this text.
        var errorMessage by remember { mutableStateOf("") }

        // Subscribe once to the view model's card update events.
        LaunchedEffect(Unit) {
            // on(...) can return null, and then the handler is not registered. On success the
            // sheet is dismissed with state loss allowed, so it does not throw after state is
            // saved, and the parent back stack is popped. The view model then gets the card data,
            // and a success toast with no container is shown on the activity.
            orderReviewViewModel.onCreditCardUpdated.on(this@UpdateExpirationDateDialog)?.plusAssign {
                dismissAllowingStateLoss()
                parentFragmentManager.popBackStack()

                // The item is built entirely from the card passed in the arguments; numeric ids
                // and month/year become strings, and any null field stays null.
                orderReviewViewModel.updatePaymentData(
                    CreditCardsItem(
                        tokenID = creditCard?.tokenID,
                        billingAddressId = creditCard?.billingAddressID?.toString(),
                        creditCardId = creditCard?.creditCardID?.toString(),
                        cardType = creditCard?.cardType,
                        expirationMonth = creditCard?.expirationMonth?.toString(),
                        expirationYear = creditCard?.expirationYear?.toString(),
                        cardDigits = creditCard?.cardDigit,
                        displayName = creditCard?.cardTypeDisplayName
                    )
                )

                // toSpannedString can yield null, in which case an empty SpannedString is shown
                // instead.
                ToastMessageHelper.popGreenHouseMessage(
                    activity, null,
                    getString(R.string.ids_msg_cc_updated_success).toSpannedString() ?: android.text.SpannedString(""),
                    ToastGeneral
                )
            }

            // The dialog stays open; only the error text under the field changes, through the
            // recomposition triggered by this state write.
            orderReviewViewModel.onInvalidExpirationDate.on(this@UpdateExpirationDateDialog)?.plusAssign {
                errorMessage = getString(R.string.ids_txt_invalid_expiration_date)
            }

            // The event carries the message text, and the toast is attached to the dialog window's
            // decor view so it appears above the sheet; a null dialog or window passes a null
            // container.
            orderReviewViewModel.onUpdateExpirationDateError.on(this@UpdateExpirationDateDialog)?.plusAssign { it: String ->
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    dialog?.window?.decorView as? ViewGroup,
                    it.toSpannedString() ?: android.text.SpannedString(""), ToastError
                )
            }
        }
        // Both logo lookups run again on every recomposition of this block, for example each time
        // errorMessage changes, and each lookup reads the cached payment methods again.
        ICLTheme {
            val cardImage = getCardImage()
            val imageUrlData = getImageUrlData()
            // onSave gets the already formatted text, such as "12/25". Only blank or
            // whitespace-only input is rejected here; a partial value such as "1" is sent on as it
            // is. The error is cleared before the request so a stale message disappears while the
            // result is pending.
            UpdateExpirationDateDialogContent(
                cardImage, imageUrlData,
                brand = cardType,
                number = cardNumber,
                errorText = errorMessage,
                onClose = {
                    dismissAllowingStateLoss()
                },
                onSave = {
                    if (it.isBlank()) {
                        errorMessage = getString(R.string.ids_expiration_date_is_required)
                    } else {
                        errorMessage = ""
                        orderReviewViewModel.updateExpirationDate(
                            it,
                            creditCard?.tokenID,
                            creditCard?.cardType,
                            creditCard?.cardHolderName,
                        )
                    }
                }
            )
        }
    }

}



/**
 * Outlined numeric text field whose every edit passes through formatDate before reaching
 * onValueChange, so callers only ever receive the reformatted value. The default onClear reuses
 * onValueChange with an empty TextFieldValue. The clear icon appears only while the text is
 * non-blank and the field is enabled.
 */
@Composable
fun MelvoVanDateField(
    modifier: Modifier,
    text: TextFieldValue,
    hint: String,
    isError: Boolean,
    enabled:Boolean = true,
    onValueChange: (TextFieldValue) -> Unit = {},
    onClear: () -> Unit = { onValueChange(TextFieldValue()) }
) {
    // The same colour is used for error text and the error border, so an invalid state reads as
    // one colour.
    val errorColor = colorResource(id = R.color.ColorTextErrorDiscount)
    val textStyle = TextStyle(
        fontSize = 16.sp,
        textDirection = TextDirection.Content
    )
    val shape = ShapeDefaults.Small
    val colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
        errorTextColor = errorColor,
        focusedBorderColor = colorResource(id = R.color.ColorPrimary),
        unfocusedBorderColor = colorResource(id = R.color.ColorBorder),
        errorBorderColor = errorColor,
        unfocusedLabelColor = colorResource(id = R.color.ColorTextSecondary),
        focusedLabelColor = colorResource(id = R.color.ColorTextSecondary)
    )
    // The numeric keyboard only shapes the soft keyboard; pasted or hardware-typed non-digits
    // still arrive and are stripped by formatDate.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    // The formatted value replaces the raw edit, including a shifted selection, so the cursor
    // stays after any inserted slash or leading zero.
    OutlinedTextField(
        value = text,
        onValueChange = {
            onValueChange(formatDate(it)!!)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle,
        label = {
            androidx.compose.material3.Text(
                text = hint,
                color =  colorResource(
                    id = R.color.ColorTextSecondary
                )
            )
        },
        trailingIcon = {
            if (text.text.isNotBlank() && enabled) {
                // The icon itself is made clickable rather than wrapped in an IconButton, so its
                // touch area is only the icon's size.
                Icon(
                    painter = painterResource(id = R.drawable.icon_clear_button),
                    contentDescription = "clear",
                    modifier = Modifier.clickable {
                        onClear()
                    }
                )
            }
        },
        isError = isError,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = shape,
        colors = colors
    )
}

/**
 * The first panel uses the short default brand and takes the one-line layout; the long brand
 * forces the stacked layout.
 */
@Preview(name = "creditCardPanel", showSystemUi = true, showBackground = true)
@Composable
fun CreditCardPanelPreview() {
    Column {
        CreditCardPanel()
        CreditCardPanel(brand = "UnionPay Credit Card Long Long Long Long Long Long Text")
    }
}

/**
 * Measures "$brand $number" as a bold 18sp paragraph against the screen width minus 122dp. Exactly
 * one line gives a fixed 56dp row with logo, brand and number side by side. More lines give a
 * wrap-height row with brand stacked above number. For example, a 360dp screen leaves a 238dp
 * budget, and the whole string, number included, is measured in the bold brand style.
 */
@Composable
fun CreditCardPanel(
    modifier: Modifier = Modifier,
    imageUrl: String = "https://cdn.example/static/i/payment/creditcard.png",
    brand: String = "Visa",
    number: String = "•••• 2923",
    data: ImageUrlData? = null
) {
    // 判断是否能显示在一行
    val text = "$brand $number"
    val textStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
    val maxWidth = LocalConfiguration.current.screenWidthDp
    val widthDp = maxWidth - 122
    // The width budget goes through px before building Constraints, because Paragraph measures in
    // pixels.
    val constraints = Constraints(maxWidth = widthDp.px)
    val lineCount = androidx.compose.ui.text.Paragraph(
        text = text,
        style = textStyle,
        constraints = constraints,
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    ).lineCount
    if (lineCount == 1) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(colorResource(id = R.color.ColorBgGray), RoundedCornerShape(12.dp))
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the one-line layout checks this config: when it is on, Coil loads data?.svgUrl
            // at 32dp with the app's loader; otherwise Glide loads imageUrl.
            if (OrderReviewViewModelR.getConfig().enableSvgUrl()) {
                AsyncImage(
                    model = data?.svgUrl,
                    contentDescription = "svg",
                    imageLoader = AppImageLoader.get(LocalContext.current)!!,
                    modifier = Modifier.size(32.dp)
                )
            } else {
                GlideImage(
                    model = imageUrl,
                    contentDescription = ""
                )
            }
            ICLText(
                text = brand,
                style = textStyle
            )
            ICLText(
                text = number,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 18.sp
                )
            )
        }
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.ColorBgGray), RoundedCornerShape(12.dp))
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The stacked layout always loads imageUrl through Glide, without the SVG check.
            GlideImage(
                model = imageUrl,
                contentDescription = ""
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                ICLText(
                    text = brand,
                    style = textStyle
                )
                ICLText(
                    text = number,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextSecondary),
                        fontSize = 18.sp
                    )
                )
            }
        }
    }
}

/**
 * Strips all non-digits, then inserts a slash after each digit pair that is followed by another
 * digit, and keeps at most five characters. Examples: "1225" becomes "12/25", and "123456" becomes
 * "12/34/56" and then "12/34". A lone digit 2–9 gets a leading zero ("5" becomes "05") because it
 * cannot start a two-digit month, while "0" and "1" are left alone. Whenever the result is longer
 * than the bare digits, the selection shifts one place right.
 */
private fun formatDate(date: TextFieldValue): TextFieldValue? {
    try {
        // Remove all non-digits, then put a slash after each two digits that are followed by another digit
        val cleanString = date.annotatedString.replace("\\D".toRegex(), "")
        var expDate = cleanString.replace("(\\d{2})(?=\\d)".toRegex(), "$1/")
        var addSlash = cleanString.length != expDate.length
        val monthHasZero =
            expDate.length == 1 && isStringInt(expDate) && Integer.parseInt(expDate) > 1
        if (monthHasZero) {
            expDate = "0$expDate"
            addSlash = true
        }
        val selection =
            if (addSlash) TextRange(date.selection.start + 1, date.selection.end + 1)
            else date.selection
        // The composition range is passed through unchanged, so an active IME composition is kept.
        return TextFieldValue(
            expDate.substring(0, expDate.length.coerceAtMost(5)),
            selection,
            date.composition
        )
    } catch (e: Exception) {
        // Failures are logged under the "Checkout" category before returning.
        HandleExceptionUtils.handleException("formatDate", e, "Checkout")
        // On failure this returns null. The caller in MelvoVanDateField applies `!!` to this result.
        return null
    }

}

/**
 * Returns true only when toInt succeeds. A NumberFormatException is the expected false case, and
 * any other exception is logged before returning false.
 */
private fun isStringInt(s: String): Boolean {
    return try {
        s.toInt()
        true
    } catch (ex: NumberFormatException) {
        false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isStringInt", e, "Checkout")
        false
    }
}

/**
 * Owns only the typed date in remembered state; everything else comes from parameters. The save
 * button hands the current formatted text to onSave, and errorText drives both the field's error
 * colour and the message under it.
 */
@Composable
internal fun UpdateExpirationDateDialogContent(
    imageUrl: String = "",
    data: ImageUrlData? = null,
    number: String = "•••• 2923",
    brand: String = "Visa",
    errorText: String = "",
    onClose: () -> Unit = {},
    onSave: (date: String) -> Unit = {},
) {
    // imePaddingIf is reached inside with(EdgeToEdgeUtils), so the keyboard inset padding is
    // applied to the sheet's content column.
    val modifier10 = with(EdgeToEdgeUtils) {
        Modifier
            .background(
                color = colorResource(id = R.color.ColorBgWhite),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .padding(top = 4.dp, bottom = 16.dp).imePaddingIf(true)
    }
    Column(
        modifier = modifier10
    ) {
        Row(modifier = Modifier.padding(start = 20.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            ICLText(
                text = stringResource(id = R.string.ids_lbl_update_expiry_date),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.ColorTextPrimary), fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(48.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_clear_button),
                    contentDescription = "close"
                )
            }
        }
        ICLText(
            text = stringResource(id = R.string.ids_text_update_expiry_date),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 18.sp
            ),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp)
        )
        CreditCardPanel(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            imageUrl = imageUrl,
            brand = brand,
            number = number,
            data = data
        )
        // remember keeps the typed date across recompositions but not across a configuration
        // change, since it is not saveable.
        val date = remember {
            mutableStateOf(TextFieldValue())
        }
        // Starts as the "MM/YY" hint and switches to the expiration label with an asterisk on
        // first focus; nothing switches it back when focus is lost.
        val dateHint = remember {
            mutableStateOf(
                "MM/YY"
            )
        }
        val expirationDateStr = "${stringResource(id = R.string.ids_lbl_expiration_date)} *"
        val expirationDatePlaceholderStr =
            stringResource(id = R.string.ids_lbl_expiration_date_placeholder)
        val datePickerStatus = remember {
            FocusRequester()
        }
        val modifier13 = Modifier
            .focusRequester(datePickerStatus)
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 4.dp, top = 0.dp)
        // The lambda is keyed on the localized strings, so it is rebuilt if they change and
        // otherwise reused across recompositions.
        val datePickerHintChange: (FocusState) -> Unit =
            remember(expirationDateStr, expirationDatePlaceholderStr) {
                {
                    if (it.hasFocus) {
                        dateHint.value = expirationDateStr
                    }
                }
            }
        val dateText = date.value
        val valueText = dateHint.value
        // Remembered once so the same callback instance reaches MelvoVanDateField on every
        // recomposition.
        val updateDate = remember {
            { text: TextFieldValue ->
                date.value = text
            }
        }
        val hasError = errorText.isNotBlank()
        MelvoVanDateField(
            modifier = modifier13.onFocusChanged(datePickerHintChange),
            text = dateText,
            hint = valueText,
            onValueChange = updateDate,
            isError = hasError,
            onClear = {
                date.value = TextFieldValue()
            }
        )

        // Runs once on first composition; the field's focus change then swaps the hint for the
        // label immediately.
        LaunchedEffect(key1 = Unit, block = {
            datePickerStatus.requestFocus()
        })
        // The error text and the spacer take turns occupying the space between the field and the
        // save button.
        if (errorText.isNotBlank()) {
            ICLText(
                text = errorText, modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 36.dp),
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(id = R.color.BoxColorTextStrongError),
                    fontSize = 12.sp
                )
            )
        } else {
            Spacer(modifier = Modifier
                .padding(bottom = 16.dp)
                .height(32.dp))
        }

        // Sends the formatted text as shown, for example "12/25"; validation happens in the
        // dialog's onSave.
        ICLTextButton(
            onClick = { onSave(date.value.text) },
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.ids_lbl_save_and_continue),
            textStyle = ICLTokens.typography.bodyDefaultB
        )
    }
}
