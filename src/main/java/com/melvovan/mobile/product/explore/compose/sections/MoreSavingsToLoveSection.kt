/*
 * Renders an explore "more savings" block: a bold heading followed by up to three tappable image
 * cards. When the component has a non-blank query, a ComponentsViewModel fetches a replacement
 * component as soon as the section is built. While that fetch runs a skeleton is shown, and on
 * success the fetched component is drawn. With no query, the component given to the constructor is
 * drawn directly. After a failed fetch the section reports itself hidden and asks again on the
 * next resume, and tapping a card logs a navigation event before opening its deeplink.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.explore.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.compose.utils.LightRippleTheme
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.ExtraSavingsSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.trackExploreNavigation
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.MoreSavingToLoveItem
import com.melvovan.mobile.product.network.DataState

class MoreSavingsToLoveSection(private val sectionId: String, private val component: ExploreComponent) :
    Section {

    /**
     * The view model is created directly as a field, so its state lives exactly as long as this
     * section object.
     */
    private val viewModel = ComponentsViewModel()

    /**
     * Fetching here means the request starts when the section is built, not when it is first
     * drawn; a null or blank query skips it.
     */
    init {
        if (!component.query.isNullOrBlank()) {
            viewModel.fetchComponents(component.query)
        }
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        if (!component.query.isNullOrBlank()) {
            when (val state = viewModel.state.value) {
                is DataState.Loading -> ExtraSavingsSkeleton()
                is DataState.Success -> {
                    // A Success carrying null data is turned into an error through setError.
                    // visibleState then hides the section, and the next ON_RESUME fetches again.
                    state.data?.let {
                        ExtraSavingsYouLove(it)
                    } ?: viewModel.setError(Throwable())
                }

                is DataState.Error -> {
                    //ignored
                }
            }
        } else {
            // With no query there is nothing to fetch, so the constructor's component is drawn as
            // is.
            ExtraSavingsYouLove(component)
        }
    }

    override val id: String get() {
        return sectionId
    }

    /**
     * A new State is built on every read, holding the visibility computed at that moment. It is
     * true when there is no query, or when the fetch is not in Error. For example, query "x" with
     * an Error state gives false.
     */
    override val visibleState: State<Boolean> get() {
        return mutableStateOf(
            component.query.isNullOrBlank() ||
                    (!component.query.isNullOrBlank() && viewModel.state.value !is DataState.Error)
        )
    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        // The base handler runs first. Only ON_RESUME while the fetch is in Error triggers a new
        // request; every other event or state leaves the view model untouched.
        super.onLifecycleEventChanged(event)
        if (event == Lifecycle.Event.ON_RESUME &&
            viewModel.state.value is DataState.Error &&
            (viewModel.state.value !is DataState.Loading)
        ) {
            viewModel.fetchComponents(component.query)
        }
    }

    private fun trackEvent(url: String) {
        // Every card tap is tagged with the fixed label "sales banner" plus the tapped url.
        trackExploreNavigation("sales banner", url)
    }

    @Composable
    private fun ExtraSavingsYouLove(component: ExploreComponent) {
        ICLText(
            text = component.salesComponent?.label ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .padding(horizontal = 16.dp),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = iclColors.primaryBlack
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Wrapping the cards in this theme gives their clickable ripple the light style.
        LightRippleTheme {
            MoreSavingsToLoveItem(Modifier.padding(top = 12.dp), component.salesComponent?.autoship)
            MoreSavingsToLoveItem(Modifier.padding(top = 18.dp), component.salesComponent?.salesAndOffers)
            MoreSavingsToLoveItem(Modifier.padding(top = 18.dp), component.salesComponent?.brandsOfTheWeek)
        }
    }

    @Composable
    private fun MoreSavingsToLoveItem(modifier: Modifier, item: MoreSavingToLoveItem?) {
        // A null item draws nothing, so the top padding the caller passed for it is dropped as
        // well.
        if (item == null) return

        val uriHandler = LocalUriHandler.current
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val configuration = LocalContext.current
        val screenWidth = configuration.resources.displayMetrics.widthPixels.toDp()
        // Card height keeps a 154:343 ratio to the screen width minus side paddings
        val cardHeight =
            (screenWidth - 32.dp) * 154 / 343

        // The lambda is rebuilt only when the item, this section or the uri handler changes. A
        // missing deeplink sends an empty string to both the tracker and openUri.
        val onClick = remember(item, this, uriHandler) {
            {
                trackEvent(item.deeplink ?: "")
                uriHandler.openUri(
                    item.deeplink ?: ""
                )
            }
        }

        // Shadow comes before clip so the shadow is drawn around the rounded shape instead of
        // being cut off. Clickable comes last, so the tap area is the clipped card without its
        // outer horizontal padding.
        Box(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(cardHeight)
                .melvovanShadow(shape = roundedCorners8)
                .clip(roundedCorners8)
                .background(
                    color = iclColors.surface,
                    shape = roundedCorners8
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // Right-to-left layouts use rtlImageUrl and all others use imageUrl, each falling back
            // to an empty string. Loading and failure both show the same skeleton colour.
            GlideImage(
                model = if (isRtl) {
                    item.rtlImageUrl ?: ""
                } else {
                    item.imageUrl ?: ""
                },
                contentDescription = "asImage",
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.White,
                        shape = roundedCorners8
                    ),
                contentScale = ContentScale.Crop,
                loading = placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            configuration,
                            R.color.skeleton_color
                        )
                    )
                ),
                failure = placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            configuration,
                            R.color.skeleton_color
                        )
                    )
                )
            )
            // The text column is drawn over the image, centred vertically and inset 14dp from the
            // start edge. The 160dp and 162dp width caps keep the text to the start side of the
            // card.
            Column(
                modifier = Modifier
                    .padding(start = 14.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                ICLText(
                    text = item.text ?: "",
                    modifier = Modifier.sizeIn(maxWidth = 160.dp),
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = primaryBlack
                    ),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
                // Subtext is shown only when present and non-blank, capped at two lines.
                item.subText?.takeIf { it.isNotNullOrBlank() }?.let {
                    ICLText(
                        text = it,
                        modifier = Modifier
                            .padding(
                                top = 6.dp
                            )
                            .sizeIn(maxWidth = 162.dp),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = primaryBlack
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The note follows the same rule but is greyed and limited to one line.
                item.note?.takeIf { it.isNotNullOrBlank() }?.let {
                    ICLText(
                        text = it,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .sizeIn(maxWidth = 162.dp),
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            color = gray1100
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
