/*
 * Maps product flag codes to badge types. Codes are powers of two, so each sits on its own bit,
 * and entries without an explicit type use FlagType.New.
 */
package com.melvovan.mobile.product.pdp.compose

import com.melvovan.android.compose.ui.button.FlagType

enum class ProductFlag(val value: Int, val type: FlagType = FlagType.New) {
    Special(1, FlagType.Special),
    Trial(2, FlagType.TryIt),
    MelvoVanBrand(16, FlagType.melvoVanBrand),
    New(32),
    BestSeller(64, FlagType.BestSeller),
    ComingSoon(1024),
    OnlyAtMelvoVan(2048),
    MelvoVanPick(4096),
    QualityPick(16384),
    FlashDeal(32768),
    /**
     * Equals 65536.
     */
    PostEngage(1 shl 16),
}
