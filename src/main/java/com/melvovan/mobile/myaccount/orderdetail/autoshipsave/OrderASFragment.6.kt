package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent

class OrderASFragment : BottomSheetDialogFragment(), MyAccountComponent {

    // Renders the new-customer education messages of an autoship product price model,
    // each with its optional sub-messages in a rounded box below it.
    @Composable
    fun NewAsCustomerEducationMessages(model: ASProductPriceModel?) {
        // A null model or null list renders nothing. The first row gets 16dp top padding and later
        // rows 12dp.
        model?.newCustomerEducationMessages?.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.padding(
                    start = 20.dp, top = if (index == 0) 16.dp else 12.dp, end = 20.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(painter = painterResource(R.drawable.ic_order_as_done),
                    contentDescription = "ic_order_as_done",
                    modifier = Modifier
                        .size(20.dp)
                        .id("OrderAsDone"))


                // Kotlin string templates print a null title or message as the literal text
                // "null". The title is bolded and joined to the message with " - " inside one
                // span.
                var messageHtml = "<span><b>${item.title}</b> - ${item.message}</span>"

                ICLHtmlText(
                    text = messageHtml,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                    )
                )
            }
            // Skipped when null or empty, so no empty grey box is drawn.
            if (!item.subMessages.isNullOrEmpty()) {
                // Start inset 48dp = 20dp row padding + 20dp icon + 8dp gap, so the box lines up
                // with the message text above. Padding before background keeps the grey box inset,
                // and the last 12dp pads the content inside it.
                Column(modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(start = 48.dp, end = 20.dp)
                    .fillMaxWidth()
                    .background(
                        color = iclColors.disablement,
                        shape = roundedCorners8
                    )
                    .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // A null sub-message renders as an empty string. Paragraph tags are swapped
                    // for spans to match the span used by the main message. The first entry gets
                    // no top padding and later ones get 8dp.
                    item.subMessages.forEachIndexed { index, message ->
                        ICLHtmlText(
                            text = message?.replace("<p>", "<span>")?.replace("</p>", "</span>") ?: "",
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                            ),
                            modifiers = Modifier
                                .padding(
                                    top = if (index == 0) 0.dp else 8.dp
                                )
                        )
                    }
                }
            }
        }
    }
}
