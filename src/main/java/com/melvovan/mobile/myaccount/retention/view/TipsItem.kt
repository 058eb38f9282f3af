/*
 * Renders a vertical, white-backed list of tips, each shown as a small filled dot followed by its
 * text. tipsItems puts the list in a LazyColumn and passes each entry to tipsItem, which draws the
 * bullet with LineCircle and then the text. A null entry still gets a row, but the row shows
 * nothing. Two previews feed sample lists, one of them containing a null.
 */
package com.melvovan.mobile.myaccount.retention.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R

@Composable
fun tipsItem(tips: String?)
{
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

            // For a null tip the Row is still emitted but stays empty, so it has no visible height
            // and no bullet is drawn.
            if (tips != null) {

                Box(modifier = Modifier.padding(8.dp), contentAlignment = Alignment.TopStart) {
                    LineCircle();
                }
                ICLText(
                    text = tips,
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = TextStyle(color = colorResource(R.color.ColorTextPrimary), fontSize = 14.sp),
                )
            }
        }

    }
}

// Filled bullet dot drawn in front of each tip
@Composable
fun LineCircle(
    color: Color = colorResource(id = R.color.ColorTextPrimary),
    radius: Dp = 2.dp
) {
    // Canvas drawing works in pixels, so the Dp radius is converted with the current density, for
    // example 2.dp at density 3 gives 6px.
    val startToPx  = with(LocalDensity.current) { radius.toPx() }
    // The canvas is sized to the diameter so a circle centred on it exactly fills it, for example
    // the default 2.dp radius gives a 4.dp square.
    Canvas(modifier = Modifier.size(radius*2)) {
        drawCircle(color,startToPx , center)
    }
}



@Composable
fun tipsItems(tips: List<String?>)
{
    val context = LocalContext.current

    // The colour resource is resolved to an ARGB int through the context and then wrapped in a
    // Compose Color.
    Box(modifier = Modifier.background(Color(ContextCompat.getColor(context, R.color.ColorBgWhite))),
        contentAlignment = Alignment.TopStart) {

        LazyColumn() {
            // Each index from 0 until tips.size maps to one entry, so every index is in range. No
            // keys are supplied, so rows are tracked by position.
            items(tips.size) {   tipsItem(tips[it]) }
        }

    }
}




@Preview(showBackground = true)
@Composable
fun tipsItemsPreview() {

    tipsItems(
        tips = listOf("Track your offer status in My Account.",
            "20SAR and 50SAR credits will be issued on May 25th and June 25th, respectively",
            "All credits expire after 90 days from issuance.",
            "All orders must be in the app to qualify.",
            "Cancelled or refunded orders do not count towards the spend requirements."
            )
        )
}






@Preview(showBackground = true)
@Composable
fun testitemss() {

    // The null in the third position shows that a missing tip renders nothing while the rows
    // around it still appear.
    tipsItems(
        tips = listOf("Track your offer status in My Account.",
            "20SAR and 50SAR credits will be issued on May 25th and June 25th, respectively",
            null,
            "All credits expire after 90 days from issuance.",
            "All orders must be in the app to qualify.",
            "Cancelled or refunded orders do not count towards the spend requirements."
        )
    )
}
