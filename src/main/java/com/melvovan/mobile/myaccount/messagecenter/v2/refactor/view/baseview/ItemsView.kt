package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R

/**
 * Error-coloured banner showing count. The count is inserted with toString, so it has no locale
 * grouping and any value, even zero or negative, is shown as is.
 */
@Composable
fun AttentionView(count: Int) {
    // Used to read the raw template so that "{0}" can be swapped by hand.
    val context = LocalContext.current
    Box(modifier = Modifier
        .testTag("AttentionView")
        .background(colorResource(id = R.color.ColorBgWhite)), contentAlignment = Alignment.TopStart) {
        // Order matters: the first padding sits outside the clip and background, so the error box
        // is inset from the white Box. Clipping before the background rounds its corners. The 6dp
        // vertical padding sits inside the colour. heightIn keeps the box at least 32dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .heightIn(32.dp)
                .background(colorResource(id = R.color.BoxColorBgError))
                .padding(horizontal = 0.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icon_important_message_ur),
                contentDescription = "attention icon",
                modifier = Modifier.size(16.dp),
                tint = colorResource(id = R.color.ColorTextErrorDiscount)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The message template carries a "{0}" placeholder for the count
            ICLText(
                text = context.getString(R.string.ids_attention_message).replace("{0}", count.toString()),
                textAlign = TextAlign.Start,
                style = TextStyle(colorResource(id = R.color.ColorTextPrimary), fontSize = 14.sp)
            )
        }
    }

}
