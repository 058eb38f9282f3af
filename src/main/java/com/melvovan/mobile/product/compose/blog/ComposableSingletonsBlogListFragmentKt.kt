/*
 * Keeps two composable lambdas for the blog list as fields of one object: one emits Space(16)
 * inside a lazy item scope, the other draws an up-arrow icon.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.melvovan.android.compose.ui.migratedicons.Icons
import com.melvovan.android.compose.ui.migratedicons.filled.keyboardArrowUp
import com.melvovan.mobile.product.compose.ui.Space

internal object ComposableSingletonsBlogListFragmentKt {
    // Composable lambdas shared by the blog list, created once per class initialization.

    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Space(16)
    }

    /**
     * The tint comes from the caller's TextStyle color, so the icon matches the text it
     * accompanies.
     */
    internal val arrowUpIcon: @Composable (TextStyle) -> Unit = {
        Icon(
            imageVector = Icons.Default.keyboardArrowUp,
            contentDescription = "arrow up",
            tint = it.color
        )
    }

}
