/*
 * Holds the video carousel section's data as Compose state and loads it from PALApi when home
 * intents ask for it. processIntent picks which intents start fetchData, which runs on
 * viewModelScope and writes the result into state; state starts as Loading until a fetch ends.
 */
package com.melvovan.mobile.product.newhome.compose.sections.video

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.getState
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Video Carousel ViewModel
 */
class VideoCarouselViewModel : SectionViewModel(), ProductComponent {
    private val palApi: PALApi = get()
    val state: MutableState<DataState<VideoCarousel>> = mutableStateOf(DataState.Loading)

    override fun processIntent(intent: HomeIntent) {
        // Fetch and pull-to-refresh always reload, but a RefreshIntent reloads only while the
        // section shows Error, so a loaded carousel is not reloaded by a retry.
        if (intent is FetchDataIntent || intent is PullToRefreshIntent || (intent is RefreshIntent && state.value is DataState.Error)) {
            fetchData()
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            val result = runCatching { palApi.getSocialVideos() }
            result.onSuccess { response ->
                state.value = response.data.getState() as DataState<VideoCarousel>
            }
            // Any exception from the API call becomes an Error state holding code -1 and that
            // exception.
            result.onFailure { state.value = DataState.Error(-1, it) }
        }
    }
}
