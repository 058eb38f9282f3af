/*
 * Renders a store-landing section of image tiles laid out two per row, with an optional bold label
 * and a grey subtitle above them. The section's data lives in a Compose state that starts as
 * Loading. loadData moves that state to Success, either with the constructor's component or with
 * the first component fetched by its query, or to Error if the fetch fails. SectionView recomposes
 * when that state changes and draws only in the Success case. A tap on a tile opens the tile's url
 * and logs an interaction carrying the row index.
 */
package com.melvovan.mobile.product.storelanding.section

import android.os.Build
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.google.gson.JsonArray
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ColorFilterTransformation
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.ext.CustomizedBackGroundImageView
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.storelanding.StoreLandingEventComponentName
import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.logInteractionEvent
import com.melvovan.mobile.product.util.getJsonArray
import com.melvovan.mobile.product.util.getString
import com.melvovan.mobile.product.di.context.ProductComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BeautyNav5X2(
    private val params: StoreLandingParams,
    private val component: StoreLandingData.Component?,
    private val indexOfRow: Int?,
) : PageSection, ProductComponent {

    /**
     * Nothing is drawn until loadData replaces this initial Loading value.
     */
    private val state = mutableStateOf<DataState<StoreLandingData.Component?>>(DataState.Loading)

    @Composable
    override fun SectionView() {
        // Only Success draws anything; Loading and Error fall through to the empty else branch.
        when (val current = state.value) {
            is DataState.Success -> {
                // Rendering reads the component held by the Success state: the fetched one, or the
                // constructor component when there is no query.
                val data = current.data?.imageSubNavFiveTwo?.asJsonObject ?: return
                val uriHandler = LocalUriHandler.current
                val label = data.getString("label") ?: ""
                val subTitle = data.getString("subTitle") ?: ""
                val itemList = data.getJsonArray("links") ?: JsonArray()
                // This check comes before the label and subtitle are emitted, so an empty or
                // missing "links" array hides the whole section, headings included.
                if (itemList.isEmpty()) return
                if (label.isNotBlank()) {
                    ICLText(
                        text = label,
                        style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp, color = iclColors.primaryBlack),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp),
                        maxLines = 2,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                if (subTitle.isNotBlank()) {
                    ICLText(
                        text = subTitle,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        color = iclColors.primaryGray,
                        modifier = Modifier
                            .padding(top = size.spaceXs, start = 16.dp, end = 16.dp)
                            .id("subTitle"),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                val context = LocalContext.current
                // The screen width minus 16dp margins on both sides and one 16dp gap, split
                // between two columns; for example a 392dp-wide screen gives (392 - 32 - 16) / 2 =
                // 172dp per tile.
                val itemWidth = (context.resources.displayMetrics.widthPixels.toDp() - 16.dp * 2 - 16.dp) / 2
                // Two tiles plus the 16dp gap fill exactly the width left after the margins, and
                // centring the row places those margins evenly.
                FlowRow(
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                ) {
                    // Even indices start a row and get no left padding, while odd indices get the
                    // 16dp gap, which pairs items 0–1, 2–3 and so on; a trailing odd item sits
                    // alone, centred.
                    itemList.forEachIndexed { i, o ->
                        val item = o.asJsonObject
                        val url = item.getString("url") ?: ""
                        val image = item.getString("image") ?: ""
                        Column(
                            modifier = Modifier
                                .padding(start = if (i % 2 == 0) 0.dp else 16.dp)
                                .width(itemWidth)
                        ) {
                            // image card keeps a 164:120 width-to-height ratio
                            val h = itemWidth * 120 / 164
                            // The final padding in the modifier chain shrinks the image area to a
                            // 96dp square centred in the card; with a 172dp tile, h is about
                            // 125.9dp, so the padding is 38dp horizontally and about 14.9dp
                            // vertically.
                            AndroidView(
                                factory = {
                                    CustomizedBackGroundImageView(it).apply {
                                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                                        // The factory runs when the view is created, so the
                                        // dark-mode check applies to each view only at creation
                                        // time.
                                        if (Config.isDarkMode.value) blendModeCompat = null
                                    }
                                },
                                update = {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                        it.loadImage(image)
                                    } else {
                                        Glide.with(it).asBitmap()
                                            .load(image)
                                            .transform(ColorFilterTransformation())
                                            .into(it)
                                    }

                                },
                                modifier = Modifier
                                    .melvovanShadow(shape = roundedCorners8)
                                    .background(color = colorResource(id = R.color.ColorBgGray), shape = roundedCorners8)
                                    .fillMaxWidth()
                                    .height(h)
                                    .clip(roundedCorners8)
                                    .clickable {
                                        // An empty url string is still passed to openUri when a
                                        // card without a url is tapped; the page's
                                        // StoreLandingUriHandler ignores a blank uri.
                                        uriHandler.openUri(url)
                                        // indexOfRow is passed as given and may be null.
                                        logInteractionEvent(componentName = StoreLandingEventComponentName.ImageSubNav, index = indexOfRow)
                                    }
                                    .padding(
                                        horizontal = (itemWidth - 96.dp) / 2,
                                        vertical = (h - 96.dp) / 2
                                    )
                            )
                            // A missing displayName still produces an empty two-line-capable text,
                            // so tiles without a name keep the same layout slot below the image.
                            val title = item.getString("displayName") ?: ""
                            ICLText(
                                text = title,
                                style = TextStyle(
                                    color = iclColors.primaryBlack,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * A null component also takes the first branch and yields Success(null), which SectionView
     * renders as nothing.
     */
    override fun loadData(intent: SectionIntent) {
        // A null or blank query means the component already carries its content, so no network
        // call is made.
        if (component?.query.isNullOrBlank()) {
            this.state.value = DataState.Success(component)
        } else {
            // Each non-blank load creates a new scope, and the fetch itself is moved to the IO
            // dispatcher by the launch below.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope.launch(Dispatchers.IO) {
                // runCatching covers both the Koin lookup and the fetch, so a failure in either
                // ends up in the Error branch rather than escaping the coroutine.
                kotlin.runCatching {
                    val api = getKoin().get<PALApi>()
                    // A missing catPath or urlName is sent as an empty string, and the request
                    // carries a one-element list holding this component's query.
                    val sld = api.fetchStoreLandingComponents(params.catPath ?: "", params.urlName ?: "", listOfNotNull(component?.query))
                    sld
                }.onSuccess {
                    // Only the first returned component is kept; an empty or null response
                    // produces Success(null), which draws nothing.
                    val data = it.data?.components?.firstOrNull()
                    state.value = DataState.Success(data)
                }.exceptionOrNull()?.let {
                    // Every failure is reported with the fixed code -1 plus the caught throwable,
                    // and SectionView draws nothing for it.
                    state.value = DataState.Error(code = -1, throwable = it)
                }
            }
        }
    }
}
