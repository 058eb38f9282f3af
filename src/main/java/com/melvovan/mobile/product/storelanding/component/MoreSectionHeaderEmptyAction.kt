package com.melvovan.mobile.product.storelanding.component

import kotlin.jvm.internal.Lambda

/**
 * A no-op action shared as a single object.
 */
private object MoreSectionHeaderEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The skeleton's action does nothing.
    }
}
