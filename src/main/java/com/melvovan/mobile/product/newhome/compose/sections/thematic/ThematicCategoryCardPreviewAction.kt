/*
 * Singleton no-op callback: invoking it does nothing, satisfying any () -> Unit parameter.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import kotlin.Unit

internal object ThematicCategoryCardPreviewAction : () -> Unit {
    override fun invoke() {}
}
