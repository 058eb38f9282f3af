package com.melvovan.android.compose.ui.product.v2

import androidx.annotation.IntDef

/**
 * The offer flag a product card may show: 1 is the special-offer badge, 2 the trial badge. Any
 * other value shows no built-in badge.
 */
@IntDef(OfferType.SPECIAL, OfferType.TRIAL)
@Retention(AnnotationRetention.SOURCE)
annotation class OfferType {
    companion object {
        const val SPECIAL = 1
        const val TRIAL = 2
    }
}
