/*
 * Renders a small secondary-coloured disclaimer line and picks its layout from the userType
 * string. Brand answers get plain text. Every other case, including a null userType, gets "title:
 * text" followed by an inline info icon, and tapping the icon opens a Modal. The only shared state
 * is the local showModal flag, which both the icon and the modal's dismiss callback toggle.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.pdp.compose.buybox.getDp2TextUnit
import com.melvovan.mobile.product.qna.UserType

@Composable
fun DisclaimerText(
    modifier: Modifier = Modifier,
    text: String? = null,
    userType: String? = null,
    modalText: String = stringResource(id = R.string.ids_ugc_answers_disclaimer),
    lines: Int? = null
) {
    // Held with remember, so the open state survives recomposition but resets when DisclaimerText
    // leaves the composition.
    var showModal by remember { mutableStateOf(false) }
    
    val modalTitle = stringResource(id = R.string.ids_gen_disclaimer)
    // An explicit text always wins. Only when it is null does userType pick the resource, and any
    // value other than the Brand type, null included, gives the health-claim disclaimer.
    val disclaimerText = text ?: stringResource(
        id = if (userType == UserType.Brand.type) {
            R.string.ids_manufacturer_response_disclaimer
        } else {
            R.string.ids_ugc_health_claim_disclaimer
        }
    )
    // One lines value fixes both bounds, so lines = 2 reserves and caps exactly two lines. With
    // null the text grows freely from one line.
    val maxLines = lines ?: Int.MAX_VALUE
    val minLines = lines ?: 1

    // Brand responses show the plain disclaimer without the info icon
    if (userType == UserType.Brand.type) {
        ICLText(
            text = disclaimerText,
            modifier = modifier.padding(top = 2.dp).id("text"),
            color = iclColors.secondaryText,
            fontSize = FontSize.bodySm,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            minLines = minLines,
        )
    } else {
        val annotatedString = buildAnnotatedString {
            // The title prefix appears only in this branch, e.g. "Disclaimer: <text>", followed by
            // the icon slot.
            append("$modalTitle: $disclaimerText")
            appendInlineContent("tooltip")
        }

        // This key must equal the id passed to appendInlineContent, or the icon slot stays empty.
        // Placeholder takes text units, so the 24 dp size is converted and centred on the text
        // line.
        val initTextContent = mapOf(
            "tooltip" to InlineTextContent(
                Placeholder(
                    width = 24.getDp2TextUnit(),
                    height = 24.getDp2TextUnit(),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The 4 dp start padding separates the icon from the text, and the circle clip
                // bounds the click area.
                Icon(
                    painter = painterResource(id = R.drawable.ic_icl_info),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 4.dp)
                        .clip(CircleShape)
                        .id("disclaimer_icon")
                        .clickable { showModal = !showModal },
                    tint = iclColors.secondaryText
                )
            }
        )

        ICLText(
            text = annotatedString,
            modifier = modifier.padding(top = 2.dp).id("text"),
            color = iclColors.secondaryText,
            fontSize = FontSize.bodySm,
            maxLines = maxLines,
            inlineContent = initTextContent,
            minLines = minLines,
        )
    }

    if (showModal) {
        // Dismissing flips the flag back to false, because it is only true while the modal is
        // shown.
        Modal(
            onDismissRequest = { showModal = !showModal },
            title = modalTitle,
            message = modalText
        )
    }
}

/**
 * With every default, userType is null, so the preview shows the health-claim text with the icon.
 */
@Composable
private fun PreviewDisclaimerText() {
    DisclaimerText()
}
