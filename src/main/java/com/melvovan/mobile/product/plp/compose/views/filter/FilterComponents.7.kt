package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.flagShape
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.util.Utils

// Checkbox row for a program filter; the layout depends on the program id.
@Composable
fun ProgramsCheckboxView(
    modifier: Modifier,
    title: String,
    programId: String,
    count: Int,
    checked: Boolean,
    onClick: (String) -> Unit = {}
) {
    // Only the four listed ids produce a row. Any other programId renders nothing, not even the
    // checkbox, because this when has no else branch.
    when (programId) {
        FILTER_OPTION_ID_ITEST ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 8dp end padding spaces the checkbox from the logo, flag or title that
                // follows it.
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                // This branch and the "10" branch render identical layouts with the logo image in
                // place of the title. Here, title is not shown.
                Image(
                    painter = painterResource(R.drawable.itested_logo_2020),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp)
                )

                // Only this tooltip box is clickable, and onClick receives programId. The checkbox
                // only shows the caller's checked state and has no click handler of its own here.
                Box(
                    modifier =
                        Modifier
                            .clickable(
                                onClick = remember(onClick, programId) {
                                    { onClick(programId) }
                                }
                            )
                            .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The 20dp icon sits centred in a 24dp box, which gives 2dp of extra touch
                    // area on each side.
                    Image(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                // count is widened to Long for the formatter. With count = 5, the text is the
                // locale-formatted 5 wrapped in parentheses.
                val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                ICLText(
                    text = countText,
                    style =
                        TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                )
            }

        "10" ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                Image(
                    painter = painterResource(R.drawable.itested_logo_2020),
                    contentDescription = null,
                    modifier = Modifier.height(20.dp)
                )

                Box(
                    modifier =
                        Modifier
                            .clickable(
                                onClick = remember(onClick, programId) {
                                    { onClick(programId) }
                                }
                            )
                            .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                ICLText(
                    text = countText,
                    style =
                        TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                )
            }

        "7" ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                // The flag text is fixed and does not come from title. Changing the label means
                // editing this literal.
                ICLFlag(
                    modifier = Modifier.id("flag"),
                    text = "melvoVan Brands",
                    flagType = FlagType.melvoVanBrand,
                    shape = flagShape
                )

                Box(
                    modifier =
                        Modifier
                            .clickable(
                                onClick = remember(onClick, programId) {
                                    { onClick(programId) }
                                }
                            )
                            .size(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }

                val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                ICLText(
                    text = countText,
                    style =
                        TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                )
            }

        "13" ->
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The outer Row is top-aligned so the checkbox stays level with the first line
                // when the title wraps onto more lines.
                FrontCheckbox(modifier = Modifier.padding(end = 8.dp), checked = checked)

                // The title gets weight(1f, fill = false), so it shrinks and wraps to leave room
                // for the icon and count, but it never stretches to push them to the far edge.
                Row(
                    modifier = Modifier.padding(end = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ICLText(text = title, modifier = Modifier.weight(1f, fill = false))

                    Box(
                        modifier =
                            Modifier
                                .clickable(
                                    onClick = remember(onClick, programId) {
                                        { onClick(programId) }
                                    }
                                )
                                .size(24.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_new_tooltip_default_v1),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )
                    }

                    // softWrap = false and maxLines = 1 keep the count on a single line, so a long
                    // title squeezes the title instead of the count.
                    val countText = "(${Utils.formatNumberByLocale(count.toLong())})"
                    ICLText(
                        text = countText,
                        modifier = Modifier,
                        softWrap = false,
                        maxLines = 1,
                        style =
                            TextStyle(
                                color = colorResource(R.color.ColorTextSecondary),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal
                            )
                    )
                }
            }
    }
}
