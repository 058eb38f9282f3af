package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R

@Composable
fun BadgeView(
    modifier: Modifier = Modifier,
    number: Int? = null
) {
    // A null count draws nothing at all, so callers hide the badge by passing null rather than
    // zero.
    if (number != null) {
        // The background comes before the padding in the chain, so the red circle also covers the
        // 4dp side padding around the text.
        Box(
            modifier = modifier
                .background(
                    color = colorResource(R.color.ColorBgBadgeRed),
                    shape = CircleShape
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Counts above 10 are shown as "9+". Anything 10 or below, including zero and
            // negatives, is printed as-is.
            ICLText(
                text = if (number > 10) "9+" else number.toString(),
                style = TextStyle(
                    color = colorResource(R.color.ColorTextWhite),
                    fontSize = 10.sp
                )
            )
        }
    }
}

@Composable
fun NoMessageView(msg: String = "") {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.ColorBgWhite)),
        contentAlignment = Alignment.Center
    ) {
        // The offset only moves where the column is drawn, not its layout, so the icon and text
        // sit 100dp above the true centre.
        Column(
            modifier = Modifier.offset(y = -100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(104.dp)
                    .background(
                        color = colorResource(R.color.ColorBgGray),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_no_message_notification),
                    contentDescription = "no message view"
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // With the default empty msg, only the icon shows.
            ICLText(
                text = msg,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 16.sp
                )
            )
        }
    }
}

@Composable
fun DefaultErrorView() {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Text(text = "")
    }
}
