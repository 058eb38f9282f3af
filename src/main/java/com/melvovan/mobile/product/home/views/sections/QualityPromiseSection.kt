/*
 * Maps the home page's two quality promise configs onto the shared QualityPromisePanel and
 * QualityPromiseFooter components. Each composable returns without emitting anything when its
 * config has no data. Missing texts and icon URLs become empty strings, while absent footer blocks
 * stay null. Taps turn into HomeIntent values sent through dispatchIntent. Its default does
 * nothing, so a caller that leaves it out gets links that do not navigate.
 */
package com.melvovan.mobile.product.home.views.sections

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.product.CertificatesBadge
import com.melvovan.android.compose.ui.product.PromiseCard
import com.melvovan.android.compose.ui.product.QualityPromiseData
import com.melvovan.android.compose.ui.product.QualityPromiseFooter
import com.melvovan.android.compose.ui.product.QualityPromiseFooterData
import com.melvovan.android.compose.ui.product.QualityPromisePanel
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig

/**
 * The quality promise panel of the home page. Its link opens the promise details (drawerContent)
 * in the HTML drawer. Nothing is shown without data.
 */
@Composable
fun QualityPromiseSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.MelvovanQualityPromiseConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    // The early return emits no layout at all, so the modifier's padding or size is not applied
    // either.
    val promise = config.data ?: return
    // The link tap is tracked even when drawerContent is null and no drawer opens. The tracked id
    // is the config's eventTargetId followed by " link".
    QualityPromisePanel(
        modifier = modifier,
        data = QualityPromiseData(
            headerIconUrl = promise.iconUrl ?: "",
            headerIconUrlDark = promise.iconDarkUrl ?: "",
            headerTitle = promise.title ?: "",
            descriptionBody = promise.content ?: "",
            linkText = promise.actionText ?: "",
            promiseCards = promise.itemList?.map {
                // Cards keep the order of itemList. A null itemList gives no cards, but the panel
                // is still shown.
                PromiseCard(iconUrl = it.iconUrl ?: "", text = it.content ?: "")
            } ?: emptyList()
        ),
        onLinkClick = {
            promise.drawerContent?.let { dispatchIntent(HomeIntent.OpenHtmlDrawer(it)) }
            NeoHomeTracker.trackClick("${config.eventTargetId} link")
        }
    )
}

/**
 * The footer under the home page: store rating, Melvovan reviews and certificates. A tap on the
 * store or the reviews opens their action link. Nothing is shown without data.
 */
@Composable
fun QualityPromiseFooterSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.QualityPromiseFooterConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    val footer = config.data ?: return
    // Store and reviews taps route to their actionUrl when it is present and track nothing, unlike
    // the panel's link.
    QualityPromiseFooter(
        modifier = modifier,
        data = QualityPromiseFooterData(
            googleStore = footer.topQualityStore?.let {
                // Each footer block is built only when its source object exists, so a missing
                // store, reviews or badge block is passed to the footer as null.
                com.melvovan.android.compose.ui.product.TopQualityStore(
                    title = it.title ?: "",
                    subTitle = it.subTitle ?: "",
                    storeIcon = it.storeIconUrl ?: "",
                    storeIconDark = it.storeIconUrlDark ?: ""
                )
            },
            melvovanReviews = footer.storeReviews?.let {
                com.melvovan.android.compose.ui.product.StoreReviews(
                    score = it.score ?: "",
                    title = it.title ?: "",
                    melvovanIcon = it.melvovanIconUrl ?: "",
                    melvovanIconDark = it.melvovanIconUrlDark ?: "",
                    starImage = it.starPicUrl ?: "",
                    starImageDark = it.starPicUrlDark ?: ""
                )
            },
            certificates = footer.certificatesBadgeUrl?.let {
                CertificatesBadge(badges = it.badgeUrl ?: "", badgesDark = it.badgeUrlDark ?: "")
            }
        ),
        onGoogleStoreClick = {
            footer.topQualityStore?.actionUrl?.let { dispatchIntent(HomeIntent.Route(Uri.parse(it))) }
        },
        onMelvoVanClick = {
            footer.storeReviews?.actionUrl?.let { dispatchIntent(HomeIntent.Route(Uri.parse(it))) }
        }
    )
}
