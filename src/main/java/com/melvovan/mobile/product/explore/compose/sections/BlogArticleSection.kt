package com.melvovan.mobile.product.explore.compose.sections

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.gray300
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.Actions
import com.melvovan.mobile.product.explore.compose.model.BlogArticleData

/**
 * Renders a blog card: image, then the content followed by the read-more link. A null data still
 * renders, with empty text and image URL.
 */
@Composable
fun ExpandableText(
    data: BlogArticleData?,
    handler: ActionHandler,
) {
    // Never read or changed below, so the text always shows in full.
    val expanded = remember { mutableStateOf(false) }

    val readMoreString = stringResource(id = R.string.ids_lnk_read_more)
    val context = LocalContext.current
    val text = data?.content ?: ""
    // Falls back to the localized read-more string when the data gives no link text.
    val readMoreTxt = data?.readMoreText ?: readMoreString
    val imageUrl = data?.imageUrl ?: ""
    // An empty deep link is still passed to the handler on click.
    val deepLink = data?.readMoreDeepLink ?: ""
    val annotatedString = buildAnnotatedString {
        append(text)
        append(" ")
        // Only the read-more text gets the button color; the body text keeps the base style.
        val pushStyle = pushStyle(SpanStyle(color = iclColors.plainButtonColor))
        // Both tag and annotation are the link text itself; the click comes from the whole column,
        // not from this annotation.
        pushStringAnnotation(
            tag = readMoreTxt,
            annotation = readMoreTxt
        )
        append(readMoreTxt)
        // Passing the index from pushStyle closes this style and any annotation pushed after it,
        // so the annotation ends here as well.
        pop(pushStyle)
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clickable {
                // A tap anywhere on the card, image included, sends the read-more action.
                handler.handleAction(Actions.ClickReadMore(deepLink))
            },

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // An empty URL shows the failure icon over the gray background; the gray color drawable
        // fills the space while loading.
        GlideImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(CornerSize(8.dp)))
                .id("icl_new_explore_shop_by_blog_image")
                .background(gray300)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
            loading = placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.compose_gray
                    )
                )
            ) ,
            failure = placeholder {
                Image(
                    painter = painterResource(id = R.drawable.ic_no_img_s),
                    contentDescription = null
                )
            }

        )
        ICLText(annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .id("icl_new_explore_shop_by_blog_link"),
            lineHeight = 24.sp,
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
        )


    }
}
