/*
 * Holds two composable lambdas as values on one object: an arrow icon tinted from a passed
 * TextStyle, and a preview that renders IntroduceCardSection with a sample Section.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.automirrored.filled.KeyboardArrowRight
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section

object IntroduceCardSectionSingletons {
    /**
     * The tint comes from the caller's TextStyle color, so the arrow follows whatever text style
     * is supplied, while the content description stays fixed.
     */
    val `introduceCardArrowIcon`: @Composable (TextStyle) -> Unit = { textStyle ->
        Icon(Icons.AutoMirrored.Default.KeyboardArrowRight, "arrow right", tint = textStyle.color)
    }
    /**
     * The sample doubles the title text and lists the exclusive tag four times, so the preview
     * shows long and repeated content.
     */
    val `introduceCardSectionPreview`: @Composable () -> Unit = {
        IntroduceCardSection(
            Section(
                description = "Indulge in the ultimate skincare experience with our luxurious mini skincare gift set! ",
                badge = "Only at Sample Shop",
                title = "Korean Beauty Skincare Bag Korean Beauty Skincare Bag",
                subtitle = "subtitle",
                tags = listOf("exclusive", "exclusive", "exclusive", "exclusive", "k-Beauty", "Mini"),
                buttonText = "Shop all Beauty Sets"
            )
        )
    }
}
