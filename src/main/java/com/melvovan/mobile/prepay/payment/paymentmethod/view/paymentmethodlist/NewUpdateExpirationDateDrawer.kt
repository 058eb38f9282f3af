/*
 * Builds the content of a drawer for updating a card's expiration date: a heading, a panel showing
 * the card, and a four-character input with a "/" separator. Before composing, the card panel
 * measures the card name and number against the screen width and picks either a single
 * fixed-height row or a layout with the text stacked in a column. When the content first enters
 * composition, focus moves to the input and the soft keyboard is requested once. The field's text
 * comes from expirationDate, and each edit is passed up through onExpirationDateChange.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ImageUrlData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

/**
 * The input box is disabled unless the caller passes isEditable = true, because the default is
 * false. expirationDateNote is shown as the input's content message, and an empty note is passed
 * through unchanged.
 */
@Composable
private fun NewUpdateExpirationDateDialogContent(
    cardImageUrl: String = "",
    imageUrlData: ImageUrlData?=null,
    cardNumber: String = "* 2923",
    cardName: String = "Visa",
    expirationDateNote: String = "",
    isEditable: Boolean = false,
    expirationDate: String = "",
    onExpirationDateChange: (String) -> Unit = { }
) {
    Column(Modifier, Arrangement.Top, Alignment.Start) {
        ICLText(
            text = stringResource(R.string.ids_text_update_expiry_date),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )

        // The last argument has no name and binds to imageUrlData. This works only because every
        // named argument before it sits at its own position in the panel's parameter list, so
        // reordering those arguments would stop the call from compiling.
        NewCreditCardPanel(
            modifier = Modifier.padding(vertical = 16.dp),
            cardImageUrl = cardImageUrl,
            cardName = cardName,
            cardNumber = cardNumber,
            imageUrlData
        )

        // remember keeps one FocusRequester across recompositions, so the effect below and the
        // input's focusRequester modifier refer to the same instance.
        val focusRequester = remember { FocusRequester() }

        val keyboardController = LocalSoftwareKeyboardController.current

        // With a Unit key the effect runs once when this content enters composition and is not
        // rerun on recomposition. The keyboard controller can be null, and in that case only focus
        // is requested.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }

        val separatorPosition = listOf(2, 2)

        // The label is the expiration-date string resource with " *" appended. The input is capped
        // at 4 characters, shows the numeric keyboard, and uses the separator list built above.
        GenericInputBox(
            modifier = Modifier.focusRequester(focusRequester),
            textFieldValue = expirationDate,
            onValueChanged = { onExpirationDateChange(it) },
            labelText = stringResource(R.string.ids_lbl_expiration_date) + " *",
            limit = 4,
            separator = "/",
            separatorPosition = separatorPosition,
            contentMessage = expirationDateNote,
            enabled = isEditable,
            placeHolder = stringResource(R.string.ids_lbl_expiration_date_placeholder),
            isNumberKeyboard = true
        )
    }
}


/**
 * Draws the card image and the card name and number inside a grey box with 12 dp rounded corners.
 * The only difference between the two layouts is whether the name and number can share one line.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun NewCreditCardPanel(
    modifier: Modifier = Modifier,
    cardImageUrl: String = "https://images.store.example/static/i/payment/creditcard.png",
    cardName: String = "Visa",
    cardNumber: String = "•••• 2923",
    imageUrlData: ImageUrlData? = null
) {
    val textStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )

    // The available width is the screen width in dp minus 122, converted with px. On a 360 dp
    // screen, for example, "Visa •••• 2923" is measured against 238 dp. The measurement uses the
    // 18 sp bold style, not the styles used to draw the text, and the Paragraph is rebuilt on
    // every recomposition.
    val configuration = LocalConfiguration.current
    // Measure whether name and number fit on a single line beside the card image
    var isOneLine = Paragraph(
        text = cardName + " " + cardNumber,
        style = textStyle,
        constraints = Constraints(maxWidth = (configuration.screenWidthDp - 122).px),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    ).lineCount == 1

    // The one-line case uses a fixed 56 dp height, while the stacked case wraps its content
    // height.
    if (isOneLine) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(12.dp),

            horizontalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the config flag is on, Coil loads imageUrlData?.svgUrl through the app's image
            // loader into a 48×32 dp box, and cardImageUrl is not used. If imageUrlData is null,
            // the model passed is null.
            if (OrderReviewViewModelR.config.enableSvgUrl()) {
                AsyncImage(
                    modifier = Modifier.size(width = 48.dp, height = 32.dp),
                    model = imageUrlData?.svgUrl,
                    contentDescription = "svg",
                    imageLoader = AppImageLoader.get(LocalContext.current),
                )
            } else {
                // No size modifier is given here, so the image takes whatever size the loaded
                // content reports.
                GlideImage(
                    model = cardImageUrl,
                    contentDescription = ""
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ICLText(
                    text = cardName,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                )

                // No font size is set in this style, unlike the 16 sp used for the name.
                ICLText(
                    text = cardNumber,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold,
                    )
                )
            }
        }
    } else {

        Row(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorResource(id = R.color.ColorBgGray),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(12.dp),

            horizontalArrangement = Arrangement.spacedBy(
                space = 16.dp,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The stacked layout always loads cardImageUrl with Glide, whatever the SVG config
            // flag says, and it ignores imageUrlData.
            GlideImage(
                model = cardImageUrl,
                contentDescription = ""
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = cardName,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The number is drawn in the secondary text colour, and 16 sp is passed both as a
                // parameter and inside the style.
                ICLText(
                    text = cardNumber,
                    fontSize = 16.sp,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextSecondary),
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}
