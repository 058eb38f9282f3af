/*
 * Holds the lambdas shared by the card section: a trailing arrow icon tinted from the style it
 * receives, and sample card content that renders IntroduceCard with six tags and row index 1.
 */
package com.melvovan.mobile.product.storelanding.section.introducecard

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight
import com.melvovan.mobile.product.storelanding.data.IntroduceCardData

object ComposableSingletonsIntroduceCardSectionKt {

    /**
     * The icon takes its tint from the TextStyle it is given, so the arrow matches whatever text
     * colour the caller passes in.
     */
    val lambda238052554: @Composable (TextStyle) -> Unit = { style: TextStyle -> Icon(imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight, contentDescription = "arrow right", tint = style.color) }

    // Sample card content used for previews
    val lambda1163599451: @Composable () -> Unit = {
            val tags = listOf("exclusive", "exclusive", "exclusive", "exclusive", "k-Beauty", "Mini")
            IntroduceCard(data = IntroduceCardData(storeName = "Only at Sample Shop", storeLongDescription = "subtitle", title = "Korean Beauty Skincare Bag Korean Beauty Skincare Bag", content = "Indulge in the ultimate skincare experience with our luxurious mini skincare gift set! ", tags = tags, callToAction = "Shop all Beauty Sets"), index = 1)
        }
}
