/*
 * Renders an optional carrier contact block in Compose. When carrier is null it draws nothing;
 * otherwise it draws a divider, a tappable header row with the carrier label and a chevron, and a
 * list of label/content rows below the header. A local boolean, toggled by the header, decides
 * whether the list is drawn, so the header and the list share that one piece of state. A detail
 * row is clickable only when its link passes isNotNullOrBlank, and taps go to handleClick with the
 * composition's context.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel

@Composable
fun ContactCarrierSection(
    modifier: Modifier = Modifier,
    carrier: OrderTrackingModel.ContactCarrier?
) {
    // A null carrier emits nothing at all, not even the divider or the outer padding.
    if (carrier != null) {
        Column(
            modifier = modifier.fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This 1dp full-width Spacer, filled with the divider color, serves as the line above
            // the header.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.ColorDivider))
            )
            // The flag is held with remember, not rememberSaveable, so it goes back to true when
            // this composable leaves the composition or the activity is recreated. It starts true,
            // and with the check below that means the details start hidden.
            var isExpanded by remember { mutableStateOf(true) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable {
                        // Each tap flips the flag, and the state write triggers a recomposition
                        // that turns the chevron and adds or removes the details list.
                        isExpanded = !isExpanded
                    },
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null label renders as an empty string, which leaves only the chevron visible
                // in the row.
                ICLText(
                    text = carrier.label ?: "",
                    color = colorResource(id = R.color.ColorTextLink),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
                // The rotation follows the flag: 0 degrees while isExpanded is true (details
                // hidden) and 180 degrees once it is false (details shown).
                Image(
                    painter = painterResource(id = R.drawable.ic_tracking_chevron_down),
                    contentDescription = if (isExpanded) "expand" else "collapse",
                    modifier = Modifier.wrapContent().rotate(if (isExpanded) 0f else 180f)
                )
            }
            // LocalContext is read here, in composable scope, because a CompositionLocal cannot be
            // read inside the non-composable onClick lambda.
            val context = LocalContext.current
            // The details list is only shown while isExpanded is false
            if (!isExpanded) {
                Column(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 4.dp,
                        bottom = 16.dp
                    ), verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Null entries are dropped. A null details list still draws an empty column
                    // that keeps its 4dp top and 16dp bottom padding.
                    carrier.details?.filterNotNull()?.forEach { detail ->
                        val clickable = detail.link.isNotNullOrBlank()
                        // With enabled false the row ignores taps, so handleClick is reached only
                        // for details whose link passed the check above.
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(
                                enabled = clickable,
                                onClick = {
                                    handleClick(
                                        context,
                                        detail.link,
                                        "ContactCarrierSection"
                                    )
                                }
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            ICLText(
                                text = detail.label ?: "",
                                modifier = Modifier.padding(
                                    start = 0.dp,
                                    end = 8.dp,
                                    top = 0.dp,
                                    bottom = 0.dp
                                ),
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 20.sp
                            )
                            // Content takes the link color exactly when the row is clickable. For
                            // example, a detail whose link fails isNotNullOrBlank shows
                            // primary-colored text and has no tap handler.
                            ICLText(
                                text = detail.content ?: "",
                                color = colorResource(id = if (clickable) R.color.ColorTextLink else R.color.ColorTextPrimary),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
            }
        }
    }
}
