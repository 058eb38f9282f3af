/*
 * Text-layout callback that ignores the TextLayoutResult it receives, so invoking it has no
 * effect.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.ui.text.TextLayoutResult

import kotlin.Unit

internal object ThematicCategoryCardTextLayoutAction : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
    }
}
