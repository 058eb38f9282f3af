/*
 * Singleton no-op () -> Unit callback; invoking it does nothing.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import kotlin.Unit

internal object ThematicSectionHeaderPreviewAction : () -> Unit {
    override fun invoke() {}
}
