/*
 * Shows a titled, single-choice list of convenience-store options, with a radio icon, a remote
 * logo and a name on each row. KonbiniSelector keeps the checked index in remembered state and
 * renders one KonbiniRadioItem for each PaymentSubType. On a tap it reports that item's
 * paymentSubType to onSelect, then moves the check to the tapped row. KonbiniRadioItem only draws
 * a row and forwards taps; it holds no state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.icl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType

/**
 * Renders three identical entries with the middle one (index 1) checked; each logo is an empty
 * string.
 */
@Preview
@Composable
fun KonbiniRadioItemPreview() {
    var item = PaymentSubType(
        paymentSubType = "",
        name = "Ministop",
        logo = "",
    )
    var list = listOf(item, item, item)
    KonbiniSelector(
        selectedIndex = 1,
        list = list,
        onSelect = { },
    )
}

@Composable
fun KonbiniSelector(
    selectedIndex: Int? = 0,
    list: List<PaymentSubType>,
    onSelect: ((String?) -> Unit)?
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ICLText(
            text = stringResource(R.string.ids_please_select_convenience_store)+" *",
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400),
                color = colorResource(R.color.ColorTextPrimary),
            )
        )
        // selectedIndex seeds this state only on first composition, because remember has no key,
        // so later taps move the check but later parameter values do not. A null index leaves
        // every row unchecked, since no index equals null.
        val selectedKonbiniIndex = remember { mutableStateOf(selectedIndex) }
        // Each row's position in list is the index compared with the state. For example, tapping
        // the third row sets the state to 2, and on recomposition only that row draws checked.
        list.forEachIndexed { index, data ->
            KonbiniRadioItem(
                modifier = Modifier,
                text = data.name ?: "",
                logo = data.logo?:"",
                checked = index == selectedKonbiniIndex.value,
            ) {
                // The caller hears of the choice before the local state changes. A null
                // paymentSubType is passed on as null, and when onSelect is null only the check
                // moves.
                onSelect?.invoke(data.paymentSubType)
                selectedKonbiniIndex.value = index
            }
        }
    }
}

/**
 * checked is nullable, and only true draws the checked radio, so false and null look the same.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun KonbiniRadioItem(
    modifier: Modifier,
    text: String,
    logo: String,
    checked: Boolean? = false,
    onClick: () -> Unit
) {
    // The whole 48dp row is the tap target, not just the radio icon. The caller's modifier goes to
    // the text, not to this row.
    Row(
        modifier = Modifier
            .height(48.dp)
            .clickable {
                onClick.invoke()
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(
                if (checked == true) R.drawable.radio_checked_light else R.drawable.radio_unchecked_light
            ),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
        // Uses the logo string as the Glide model and sizes the image to its content.
        GlideImage(
            model = logo,
            contentDescription = "",
            modifier = Modifier.wrapContent()
        )
        ICLText(
            text = text,
            modifier = modifier.wrapContent().fillMaxWidth(),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight(400),
                color = colorResource(R.color.ColorTextPrimary),
            )
        )
    }
}
