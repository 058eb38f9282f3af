/*
 * Keeps two shared composable slots, one rendering BrandTag and one rendering CustomerServiceTag.
 * Each is held once in an object val and reused wherever it is referenced.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.qna.ui.BrandTag
import com.melvovan.mobile.product.qna.ui.CustomerServiceTag

internal object `ComposableSingletons$ReviewCommentKt` {
    @Suppress("ktlint")
    internal val `lambda$-1612970449`: @Composable () -> Unit = {
        BrandTag()
    }

    @Suppress("ktlint")
    internal val `lambda$-483763457`: @Composable () -> Unit = {
        CustomerServiceTag()
    }
}
