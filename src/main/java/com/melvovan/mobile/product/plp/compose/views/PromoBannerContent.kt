/*
 * Holds the arguments of one PromoBanner call so Compose can run it again. Each call forwards them
 * to the header with the saved flags plus bit 1, and ignores the force value passed in.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.melvovan.mobile.core.models.legacy.DiscountBannerInfoModel

// Restarts PromoBanner when its recompose scope is invalidated
internal class PromoBannerContent(
    private val header: DiscountBannerHeader,
    private val modifier: Modifier,
    private val bannerInfo: DiscountBannerInfoModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        header.PromoBanner(modifier, bannerInfo, composer, updateChangedFlags(changed or 1))
    }
}
