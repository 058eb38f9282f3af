/*
 * Holds a header, modifier, HTML string and two flag values, and when invoked with a Composer it
 * calls the header's PLPWebViewCarouselBanner again with those same captured arguments.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Recompose callback that runs PLPWebViewCarouselBanner again with the captured arguments.
 */
private class CarouselBannerHeaderPLPWebViewCarouselBanner2(
    private val header: CarouselBannerHeader,
    private val modifier: Modifier,
    private val rawHtml: String,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The stored changed flags get their lowest bit set by ORing in 1, then pass through
        // updateChangedFlags before the call; the default flags pass through unchanged.
        header.PLPWebViewCarouselBanner(modifier, rawHtml, composer, updateChangedFlags(this.changedFlags or 1), defaultFlags)
    }
}
