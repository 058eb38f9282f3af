package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.gray300

/**
 * Shared item lambda for placeholder rows; the index parameter is not read, so every row item
 * looks the same.
 */
object `ComposableSingletons$SocialPostsSectionKt` {

    // Grey square placeholder for a social post
    internal val `lambda$-1525098728` = composableLambdaInstance(-1525098728, false, @Composable fun LazyItemScope.(index: Int) { // lazy list item
        // Background comes before the size modifiers, yet it still covers the whole box, because
        // the box itself is 225dp by 225dp.
        Box(
            modifier = Modifier
                .background(gray300)
                .width(225.dp)
                .height(225.dp)
        )
    }) as Function4<LazyItemScope, Int, Composer, Int, Unit>
}
