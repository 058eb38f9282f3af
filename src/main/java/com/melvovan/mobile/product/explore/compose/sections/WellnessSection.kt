/*
 * Renders an explore section with a title and a two-column flow of image tiles, and each tile
 * opens its deeplink when tapped. The tile data comes straight from the component's wellness map,
 * or from a ComponentsViewModel fetch started at construction when the component carries a
 * non-blank query. SectionView switches on the view model's state: it shows a skeleton while
 * loading, tiles on success and nothing on error. visibleState and onLifecycleEventChanged read
 * the same state, and a resume after an error starts another fetch.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.melvovan.mobile.product.explore.compose.sections

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.google.gson.internal.LinkedTreeMap
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.compose.utils.LightRippleTheme
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.WellNessSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.trackExploreNavigation
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.network.DataState

class WellnessSection(
    private val sectionId: String,
    private val dataState: ExploreComponent
) : Section {
    /**
     * Each section instance creates its own view model directly, and init starts its fetch.
     */
    private val viewModel = ComponentsViewModel()

    /**
     * Holds the tile map. init sets it when there is no query; otherwise each successful
     * composition sets it, so visibleState can see the fetched data.
     */
    private var wellness: Map<String, Any>? = null

    /**
     * A non-blank query selects the remote path and leaves wellness null until a success is
     * composed. Otherwise the map is read from the component once.
     */
    init {
        if (!dataState.query.isNullOrBlank()) {
            viewModel.fetchComponents(dataState.query)
        } else {
            wellness = dataState.getWellnessMap()
        }
    }

    override val id: String? get() {
        try {
            return sectionId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId",e,"Product")

        }
        return null
    }
    /**
     * The query check here mirrors the one in init, so each section renders only the source it
     * loaded from.
     */
    @Composable
    override fun SectionView(handler: ActionHandler) {
        if (!dataState.query.isNullOrBlank()){
            when(val state = viewModel.state.value)
            {
                is DataState.Loading -> {
                    WellNessSkeleton()
                }
                is DataState.Success -> {
                    // A success without data is passed to setError, so the next composition takes
                    // the Error branch and renders nothing.
                    if (state.data!=null) {
                        wellness = state.data?.getWellnessMap()
                        WellNess(wellness)
                    }
                    else
                        viewModel.setError(Throwable())
                }
                is DataState.Error -> {}
            }
        }else
        {
            WellNess(wellness)
        }
    }

    @Composable
    private fun WellNess(dataState: Map<String, Any?>?){
        val uriHandler = LocalUriHandler.current
        // The "label" entry is the section title; every other entry is a tile
        val list = remember {
            dataState?.toList()?.filter { it.first != "label" }
        }
        // A missing label renders an empty title rather than failing.
        ICLText(text = dataState?.get("label")?.toString() ?: "", modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp), overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyle(
            color = iclColors.primaryBlack,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        ))
        // Splits the screen width minus 48dp of margins into two columns. On a 360dp screen, (360
        // - 48) / 2 gives tiles 156dp wide.
        val itemWidth = (LocalContext.current.resources.displayMetrics.widthPixels.toDp() - 24.dp - 24.dp)/2
        // Last measured tile height, used as the minimum height of every tile
        val heightState = remember{
            mutableIntStateOf(0)
        }
        LightRippleTheme {
            FlowRow(modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalArrangement = Arrangement.spacedBy(24.dp)) {
                list?.forEachIndexed() { index, item->
                    val data = item.second as? LinkedTreeMap<String, Any?>
                    Column(modifier = Modifier
                        .padding(start = if (index %2 ==0) 0.dp else 16.dp)
                        .sizeIn(minHeight = heightState.intValue.toDp())
                        .onSizeChanged {
                            // The state is written only when the height changes, which avoids
                            // recomposing on every layout pass with the same size.
                            if (heightState.intValue != it.height) heightState.intValue = it.height
                        }, horizontalAlignment = Alignment.CenterHorizontally) {
                        // The lambda is keyed on data and uriHandler, so it stays stable across
                        // recompositions. A missing deeplink is turned into an empty string before
                        // tracking and opening.
                        val onClick = remember(data, uriHandler) {
                            {
                                val url = (data?.get("deeplink")?.toString()  ?: "")
                                trackExploreNavigation("thematic category", url)
                                uriHandler.openUri(url)
                            }
                        }
                        // The image height is 29/50 of the width, so a 156dp tile is about 90.5dp
                        // tall. A failed load shows the gray placeholder drawable.
                        GlideImage(model = data?.get("imageUrl")?.toString() ?: "", contentDescription = "", modifier = Modifier
                            .melvovanShadow(shape = roundedCorners8)
                            .background(Color.White, roundedCorners8)
                            .width(itemWidth)
                            .height(itemWidth * 29 / 50)
                            .clip(roundedCorners8).clickable(onClick = onClick), contentScale = ContentScale.Crop, failure = placeholder(
                            R.drawable.bg_gray_300
                        ))
                        ICLText(text = data?.get("text")?.toString() ?: "", modifier = Modifier
                            .padding(top = 8.dp)
                            .sizeIn(maxWidth = itemWidth), overflow = TextOverflow.Ellipsis, maxLines = 2, style = TextStyle(
                            color = iclColors.primaryBlack,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        ))
                    }
                }
            }
        }
    }

    /**
     * Each read creates a new mutableStateOf, so callers get a snapshot of the current condition.
     */
    override val visibleState: State<Boolean>? get() {
        return try {
            // The section is visible when the map has more than one entry, or when the query path
            // has not errored. A map holding only "label" has size 1 and hides the section unless
            // a query is set.
            mutableStateOf((wellness?.size ?: 0)>1 ||(!dataState.query.isNullOrBlank() && viewModel.state.value !is DataState.Error))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getVisibleState",e,"Product")
            null
        }
    }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        try {
            super.onLifecycleEventChanged(event)
        // A refetch on resume happens only when the last state is an error, so a section that
        // loaded or is loading is left alone.
        if (event == Lifecycle.Event.ON_RESUME && viewModel.state.value is DataState.Error && viewModel.state.value !is DataState.Loading)
            viewModel.fetchComponents(dataState.query)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleEventChanged",e,"Product")
        }
    }
}
