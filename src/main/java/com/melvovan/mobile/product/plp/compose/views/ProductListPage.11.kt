package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.product.home.views.expansion.SimilarItems
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.pdp.compose.component.GeneralTooltip
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.SimilarItemDrawer
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.qna.ui.ToastDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Held at file level, so one pending tutorial navigation is shared by every PlpTutorialEffect call
 * and survives recomposition.
 */
private var tutorialJob: Job? = null

@Composable
private fun PlpTopLevelOverlays(model: ProductListViewModel, handler: ProductListActionHandler) {
    (model.similarItems.value.takeIf { it.replacements.isNotEmpty() })?.let { similarItems ->
        TagScope("plpSimilarItem") {
            SimilarItemDrawer(
                currentItem = similarItems.currentItem,
                replacements = similarItems.replacements,
                onDismissRequest = { model.similarItems.value = SimilarItems() }
            )
        }
    }
    TagScope("plpToast") {
        ToastDialog(state = model.toastState, onDismiss = {})
    }

    // handle redirection
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collection runs for the whole composition and keeps the handler
        // from the first composition.
        model.uiRedirectUrlEvent.collect {
            handler.handle(
                PlpAction.Navigation(
                    selector = PlpNavigationAction.NavigateToUrl(
                        url = it
                    )
                )
            )
        }
    }

    // check the tip data
    (model.generalViewState.value as? ViewState.Success<PlpViewData>)?.payload?.let { data ->
        GeneralTooltip(
            state = data.tooltipState,
            onDismiss = {
                model.generalViewState.value = ViewState.Success(data.copy(tooltipState = null))
            }
        )
    }
}

@Composable
private fun PlpTutorialEffect(model: ProductListViewModel, handler: ProductListActionHandler) {
    val scope = rememberCoroutineScope()
    model.anchorState.value?.let { data ->
        LaunchedEffect(data) {
            // 假如 job 还在跑, 尝试取消
            tutorialJob?.let {
                it.cancel()
                Timber.tag("PRODUCT_LIST_TAG")
                    .d("cancel icl plp tutorial job")
            }

            // Acts as a debounce: if anchorState changes within 500 ms, this effect is cancelled
            // and the earlier swap never launches.
            delay(500)
            // Launched in the composable's scope rather than the effect's, so a new anchorState
            // does not cancel it; only the manual cancel above does, or leaving composition.
            tutorialJob = scope.launch(Dispatchers.Main) {
                handler.handle(
                    PlpAction.Navigation(
                        selector = PlpNavigationAction.PlpSwapItem(selections = data)
                    )
                )
            }
        }
    }
}

@Composable
private fun rememberDisplayBackToTop(state: LazyListState): MutableState<Boolean> {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // 屏幕高度三分之二对应的像素距离
    val thresholdPx = with(density) { configuration.screenHeightDp.dp.toPx() } * (2f / 3f)

    val displayBackToTop = remember { mutableStateOf(false) }
    // Keyed only on state, so thresholdPx is captured at first launch. With a 720dp screen at
    // density 2.0 it is 1440px * 2/3 = 960px.
    LaunchedEffect(state) {
        snapshotFlow {
            // 索引大于0说明第一条已经滚出顶部
            // 索引为0, 比较偏移量是否超过屏幕高度三分之二距离
            state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > thresholdPx
        }
            .distinctUntilChanged()
            .collect {
                // distinctUntilChanged above means this write happens only when the visibility
                // flips.
                displayBackToTop.value = it
            }
    }

    return displayBackToTop
}
