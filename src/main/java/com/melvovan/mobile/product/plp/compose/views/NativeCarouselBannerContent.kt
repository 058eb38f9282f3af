/*
 * Holds the arguments of one PLPNativeCarouselBanner call, so that invoking it with a Composer
 * repeats that same call.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.melvovan.mobile.content.plp.model.banner.BannerInfo

// Re-runs PLPNativeCarouselBanner when its recompose scope restarts
internal class NativeCarouselBannerContent(
    private val header: CarouselBannerHeader,
    private val modifier: Modifier,
    private val banners: List<BannerInfo>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is ignored. The low bit is set on changed before updateChangedFlags, and
     * default passes through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        header.PLPNativeCarouselBanner(
            modifier,
            banners,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
