package com.melvovan.mobile.product.productdetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import kotlinx.coroutines.launch

private const val SHOW_MORE_IMAGE_COUNT = 2

/**
 * Composable function to display the enhanced images of a product.
 *
 * The first two images in the enhance list are always displayed. The images after index 2 are
 * controlled by a "View More" switch button. If the enhance list expands, a "View Less" button
 * becomes available.
 *
 * [Layout & Interaction]:
 * Scenario A (Collapsed):
 * Top: 2 fully visible large images -> Bottom: Fade-out gradient overlay +
 * A clickable "View More" arrow button (contained in Column to maintain scroll spacing)
 *
 * Scenario B (Expanded):
 * Dozens of images (N) are fully expanded -> Bottom: A separately rendered "View Less" arrow button
 * (images and button are completely independent in layout, pushing content downward)
 *
 * Note:
 * If the enhance list has no remaining images after the first two, the "View More" switch button
 * is not displayed.
 */
@Composable
fun PdpProductImages(
    modifier: Modifier = Modifier,
) {
    val pdpUiState = LocalPdpUiState.current
    val enhanceImageList = buildList {
        // Indexes whose URL cannot be assembled are skipped, so the list can be shorter than
        // enhanceList.
        pdpUiState.productPrimaryIndexData?.getImageEnhanceIndexList?.let { data ->
            data.images?.enhanceList?.takeIf { it.isNotEmpty() }?.forEach { index ->
                ImageUtil.assembleImageURLFromPartNumberAndIndex(
                    data.partNumber,
                    index,
                    ImageUtil.ImageSize.V,
                    "https://images.example/static/i/favicon_192x192.png",
                )?.let {
                    // The index is kept next to the URL because tapping an image opens the preview
                    // by index, not by URL.
                    add(index to it)
                }
            }
        }
    }

    // With no images the module renders nothing, but it may still leave spacing for a related
    // article.
    if (enhanceImageList.isEmpty()) {
        if (shouldShowRelatedArticleSpacing(pdpUiState)) {
            Spacer(Modifier.height(MelvovanTheme.measures.spacingMd))
        }
        return
    }

    val hasMore = enhanceImageList.size > SHOW_MORE_IMAGE_COUNT
    // Keyed on the image list so that a new product starts collapsed.
    var expanded by remember(enhanceImageList) { mutableStateOf(false) }
    val displayList = remember(expanded, enhanceImageList, hasMore) {
        // When collapsed and there are more than two images, three entries are kept: the first two
        // render in full and the third becomes the cropped "View More" preview. Example: 7 images
        // collapsed gives 3 entries, expanded gives all 7.
        if (hasMore && !expanded) enhanceImageList.take(SHOW_MORE_IMAGE_COUNT + 1) else enhanceImageList
    }

    // Scroll management for "View More" / "View Less" toggle
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val targetRect = remember { mutableStateOf<Rect?>(null) }

    // Calculate if all visible images have failed to load.
    // If so, hide the enhance image module.
    val imageLoadStates = remember(enhanceImageList) {
        mutableStateMapOf<String, ImageLoadState>()
    }
    // The derived state is keyed on imageLoadStates and displayList, so it is rebuilt when either
    // is replaced and recomputes as the map's entries change.
    val isAllImagesFailed = remember(imageLoadStates, displayList) {
        derivedStateOf {
            // The module is hidden only once every displayed entry has reported a state and all of
            // them are Failure. The "View More" preview never reports, so while collapsed with
            // more than two images the sizes differ (2 reports against 3 entries) and this stays
            // false.
            if (imageLoadStates.isEmpty() || imageLoadStates.size != displayList.size) {
                false
            } else {
                imageLoadStates.values.all { it == ImageLoadState.Failure }
            }
        }
    }

    // The same spacing rule applies when every displayed image has failed to load, so the layout
    // matches the no-image case.
    if (isAllImagesFailed.value) {
        if (shouldShowRelatedArticleSpacing(pdpUiState)) {
            Spacer(Modifier.height(MelvovanTheme.measures.spacingMd))
        }
        return
    }

    val context = LocalContext.current

    Column(modifier = modifier) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(ICLTokens.dimensions.spacingMd)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onGloballyPositioned { positionedRect ->
                    val origin = positionedRect.boundsInParent()
                    // The scroll target is the spacer's bounds shifted up by 48dp, so "View Less"
                    // scrolls back to a point slightly above the top of the image module.
                    val toPx = with(density) {
                        48.dp.toPx()
                    }
                    // Recomputed on every layout pass, so the target follows the module if the
                    // content above it moves.
                    targetRect.value =
                        Rect(origin.left, origin.top - toPx, origin.right, origin.bottom - toPx)
                },
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
        ) {
            displayList.forEachIndexed { index, item ->
                if (hasMore && !expanded && index == SHOW_MORE_IMAGE_COUNT) {
                    PdpImageMoreItem(
                        item.second,
                        Modifier.fillMaxWidth(),
                    ) {
                        expanded = true
                        PdpEventTracker.trackExperimentEvent("pdp_enhanced_images_expand")
                    }
                } else {
                    // The tap looks up the ProductDetailFragmentIcl among the activity's
                    // fragments. Nothing happens if the context is not a FragmentActivity or no
                    // such fragment is found.
                    PdpImageItem(
                        item.second,
                        Modifier.fillMaxWidth(),
                        onClick = {
                            (context as? FragmentActivity)
                                ?.supportFragmentManager
                                ?.fragments
                                ?.find { it is ProductDetailFragmentIcl }
                                ?.let { viewPagerFragment ->
                                    (viewPagerFragment as? ProductDetailFragmentIcl)?.run {
                                        previewImage(item.first)
                                    }
                                }
                        },
                    ) {
                        // Each item writes its latest state under its URL, so two entries with the
                        // same URL share one map slot.
                        imageLoadStates[item.second] = it
                    }
                }
            }
        }
        if (hasMore && expanded) {
            ShowLess(
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = dimensionResource(com.melvovan.mobile.product.R.dimen.spacing_xxxlarge))
,
            ) {
                // Collapsing shrinks the column, so the module is scrolled back into view to keep
                // the user from landing far below it.
                expanded = false
                scope.launch {
                    // Falls back to the plain bring-into-view when the spacer has not been
                    // positioned yet.
                    targetRect.value?.let { rect ->
                        bringIntoViewRequester.bringIntoView(rect)
                    } ?: run {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
        }
    }
}

/**
 * Calculate whether related article spacing should be displayed when enhance images are hidden.
 */
private fun shouldShowRelatedArticleSpacing(uiState: PdpUiState): Boolean = try {
    val showRelatedArticle: Boolean
    // Spacing is needed only when there is no primary ad banner image and a related article has a
    // non-blank title and at least one article.
    if (uiState.adBannerPrimary?.imageUrl.isNullOrEmpty()) {
        val relatedArticle = uiState.productMetaData?.relatedArticle
        showRelatedArticle = if (relatedArticle?.title.isNotNullOrBlank()) {
            uiState.productMetaData?.relatedArticle?.articles?.firstOrNull() != null
        } else {
            false
        }
    } else {
        showRelatedArticle = false
    }
    showRelatedArticle
} catch (error: Exception) {
    HandleExceptionUtils.handleException("shouldShowRelatedArticleSpacing", error, "Product")
    false
}

/**
 * Composable function to display a single product image item.
 *
 * @param data The image URL.
 * @param onClick Callback when the item is clicked.
 * @param stateChange Callback when the image load state changes (Loading, Success, Failure).
 * @param modifier The modifier to be applied to the layout.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PdpImageItem(
    data: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    stateChange: (ImageLoadState) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
    ) {
        GlideSubcomposition(
            modifier = modifier,
            model = data,
        ) {
            when (state) {
                is RequestState.Loading -> {
                    // Each state reports once per URL. LaunchedEffect keyed on data stops
                    // recompositions from sending the same state again.
                    LaunchedEffect(data) {
                        stateChange(ImageLoadState.Loading)
                        // A timing start is recorded once per URL while loading.
                        OptimizeEventManager.getInstance().trackStart(
                            OptimizeEventManager.TrackPage.ProductDetailDisplayImage,
                            System.currentTimeMillis(),
                        )
                    }
                    Box(
                        Modifier
                            .background(skeleton)
                            .fillMaxSize(),
                    )
                }

                is RequestState.Failure -> {
                    LaunchedEffect(data) { stateChange(ImageLoadState.Failure) }
                    Box(
                        Modifier
                            .background(skeleton)
                            .fillMaxSize(),
                    )
                }

                is RequestState.Success -> {
                    LaunchedEffect(data) {
                        stateChange(ImageLoadState.Success)
                        // A timing end is recorded once per URL in the Success state.
                        OptimizeEventManager.getInstance().trackEnd(
                            OptimizeEventManager.TrackPage.ProductDetailDisplayImage,
                            System.currentTimeMillis(),
                        )
                    }
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}

/**
 * Composable function to display a cropped image with a fade-out gradient and the "View More" switch button.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PdpImageMoreItem(
    data: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The preview is clipped to 80dp so only the top of the third image shows under the gradient
    // and button.
    Box(modifier.fillMaxWidth().height(80.dp)) {
        GlideSubcomposition(
            modifier = modifier,
            model = data,
        ) {
            when (state) {
                is RequestState.Success -> {
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                    )
                }

                else -> {
                    Box(
                        Modifier
                            .background(skeleton)
                            .fillMaxSize(),
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .height(48.dp).background(Brush.verticalGradient(listOf(Color(0x00FFFEFE), Color(0xFFFFFEFE)))),
        )
        Box(
            modifier = Modifier
                .padding(bottom = ICLTokens.dimensions.spacingXs)
                .align(Alignment.BottomCenter)
                .size(32.dp).melvovanShadow(shape = CircleShape)
                .background(colorResource(R.color.ColorBgWhite), shape = CircleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_compose_pdp_image_more_less_arrow),
                contentDescription = null,
                tint = colorResource(R.color.ColorTextPrimary),
            )
        }
    }
}

/**
 * Composable function to display the "View Less" switch button.
 * Note: This button is not displayed if all enhance images fail to load.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param onClick Callback when the button is clicked.
 */
@Composable
private fun ShowLess(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.melvovanShadow(shape = CircleShape)
            .size(32.dp)
            .background(colorResource(R.color.ColorBgWhite), shape = CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_compose_pdp_image_more_less_arrow),
            contentDescription = null,
            modifier = Modifier.rotate(180f),
            tint = colorResource(R.color.ColorTextPrimary),
        )
    }
}
