/*
 * Singleton no-op () -> Unit callback; calling invoke has no effect.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import kotlin.Unit

internal object ThematicCategoryCardSkeletonAction : () -> Unit {
    override fun invoke() {}
}
