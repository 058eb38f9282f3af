package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R

@Composable
fun AgeRestrictionWarning(
    title: String, productName: String, content: String,
    warningCb: (()-> Unit)? = null
) {
    // Plain remember, so the popup's open state survives recomposition but resets if the activity
    // is recreated.
    val showAgeRestrictionPopup = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .id("com.melvovan:id/age_restriction_clickable")
            .clickable { showAgeRestrictionPopup.value = !showAgeRestrictionPopup.value
                // The callback fires on every click, whether the toggle just opened or closed the
                // popup.
                warningCb?.invoke()
            }
            .fillMaxWidth()
            .heightIn(min = 34.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The trailing space keeps the prefix apart from the title and falls inside the bold span.
        val warningTitle =
            stringResource(R.string.ids_txt_warning) + " "
        val warningStr =
            "${warningTitle}${title}"
        ICLText(
            // The "warning" prefix is highlighted in bold link colour
            buildAnnotatedString {
                append(warningStr)
                // warningStr starts with warningTitle, so the span always begins at 0. For a
                // 7-character prefix plus the space, it covers 0 until 8.
                addStyle(
                    SpanStyle(
                        color = colorResource(R.color.ColorTextLink),
                        fontWeight = FontWeight.Bold
                    ),
                    warningStr.indexOf(
                        warningTitle
                    ),
                    warningTitle.length + warningStr.indexOf(warningTitle)
                )
            },
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 18.sp
            )
        )

    }

    // The modal closes through its own callback, which flips the same state back to false.
    if (showAgeRestrictionPopup.value) {
        AgeRestrictionModal(
            title, productName, content,
            function = {
                showAgeRestrictionPopup.value =
                    !showAgeRestrictionPopup.value
            })
    }
}

@Composable
fun PreviewAgeRestrictionModal() {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // The modal is always shown here, with fixed sample strings.
        AgeRestrictionModal(
            "test", "test prd", "testContent"
        )

    }
}
