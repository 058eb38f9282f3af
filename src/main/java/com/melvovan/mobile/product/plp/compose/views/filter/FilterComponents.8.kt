package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

@Preview
@Composable
fun FilterCheckboxViewPreview() {
    // The fixed 250dp width lets long titles and five-digit counts show how rows wrap or crowd.
    Column(
        modifier = Modifier.width(250.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        CommonCheckboxView(modifier = Modifier, title = "Advanced Orthomolecular Research AOR", count = 99, checked = true)
        RatingCheckboxView(modifier = Modifier, rating = 3, count = 54321, checked = false)
        ProgramsCheckboxView(modifier = Modifier, title = "Autoship & Save", value = "10", count = 54321, checked = true)
        ProgramsCheckboxView(modifier = Modifier, title = "Autoship & Save", value = "7", count = 54321, checked = false)
        ProgramsCheckboxView(modifier = Modifier, title = "Autoship & Save", value = "13", count = 54321, checked = true)
        RearCheckboxView(modifier = Modifier, title = "Autoship & Save", count = 54321, checked = false)
        RearCheckboxView(modifier = Modifier, title = "Advanced Orthomolecular Research AOR ", count = 54321, checked = true)
    }
}

/**
 * 普通的checkbox，前面部分
 */
@Composable
fun FrontCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean
) {
    // Both states are always drawn, and the caller's modifier is passed unchanged, so the image
    // keeps the drawable's own size unless the caller sets one.
    Image(
        painter = if (checked) {
            painterResource(id = R.drawable.ic_compose_pdp_checked)
        } else {
            painterResource(id = R.drawable.ic_checkbox_unchecked)
        },
        contentDescription = "Favorite Checkbox",
        modifier = modifier
    )
}

/**
 * 普通的checkbox，后面部分
 */
@Composable
fun RearCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean
) {
    // Draws nothing when unchecked, so the slot takes no space and anything laid out after it can
    // shift; callers must reserve the width if the row should stay put.
    if (checked) {
        Image(
            painter = painterResource(id = R.drawable.ic_compose_pdp_done),
            contentDescription = "Favorite Checkbox",
            modifier = modifier.size(20.dp)
        )
    }
}

@Preview
@Composable
fun FilterCheckboxPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FrontCheckbox(checked = true)
        FrontCheckbox(checked = false)
    }
}

/**
 * Passing any modifier replaces the default one, so its 16dp side and 12dp vertical padding are
 * lost unless the caller adds them again.
 */
@Composable
fun MainTitle(
        title: String,
        modifier: Modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp))) =

    ICLText(
        title,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            lineHeight = 24.sp)
    )

/**
 * Same padding rule as MainTitle, with smaller text: 14sp on a 20sp line instead of 16sp on 24sp.
 */
@Composable
fun SubTitle(
        title: String,
        modifier: Modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp))) =

    ICLText(
        title,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp
        )
    )
