/*
 * Turns DataState values into the explore screens: a skeleton while loading, a list of sections on
 * success, or an error view with a retry action. ExploreLandingPage is handed its state and retry
 * callback by the caller. ExploreCategoriesPage gets an ExploreViewModel, collects its
 * categoriesState with lifecycle awareness and starts the first load itself. Both pages show the
 * no-internet view for NetUnavailableException and the generic error view for any other throwable.
 */
package com.melvovan.mobile.product.explore.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melvovan.android.compose.ui.common.CommonErrorView
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.model.NetUnavailableException
import com.melvovan.mobile.product.explore.compose.sections.Section
import com.melvovan.mobile.product.network.DataState

import timber.log.Timber

/**
 * Holds no data of its own, so the caller must supply a new DataState to move between loading,
 * content and error. A Success whose data is null draws nothing.
 */
@Composable
internal fun ExploreLandingPage(
    state: LazyListState = rememberLazyListState(),
    dataState: DataState<SnapshotStateList<Section>>,
    handler: ActionHandler,
    retry: () -> Unit,
) {
    when (dataState) {
        is DataState.Loading -> ExploreLandingSkeleton(state)
        is DataState.Success -> {
            // The effect is registered only while the Success branch is composed, so a resume
            // during Loading or Error reaches no section.
            LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
                dataState.data?.forEach {
                    Timber.tag("ExploreComposePage").d("${it.javaClass.simpleName} ON_RESUME")
                    it.onLifecycleEventChanged(Lifecycle.Event.ON_RESUME)
                }
            }
            dataState.data?.let { data ->
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = state,
                    contentPadding = PaddingValues(vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each item is keyed by its section id, falling back to its position when the
                    // id is null (a section at index 3 with no id gets key 3). The id also serves
                    // as the item's content type.
                    items(
                        data.size,
                        { index -> data[index].id ?: index },
                        { index -> data[index].id },
                    ) {
                        val section = data[it]
                        // A hidden section still keeps its slot and key in the list but emits no
                        // content.
                        if (section.visibleState?.value == true) {
                            section.SectionView(handler)
                        }
                        // The gap follows only visible sections that are not last. With three
                        // visible sections, indices 0 and 1 get a 24dp spacer and index 2 gets
                        // none. A hidden section adds no gap.
                        if (section.visibleState?.value == true && it < data.lastIndex) {
                            Spacer(Modifier.height(24.dp))
                        }
                    }
                }
            }
        }

        is DataState.Error -> {
            if (dataState.throwable is NetUnavailableException) {
                NoInternetView(
                    modifier = Modifier.fillMaxSize(),
                    onClick = retry
                )
            } else {
                CommonErrorView(
                    modifier = Modifier.fillMaxSize(),
                    onClick = retry
                )
            }
        }
    }
}

/**
 * Unlike the landing page, the caller's modifier is applied only to the success layout, not to the
 * loading or error views.
 */
@Composable
fun ExploreCategoriesPage(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    handler: ActionHandler,
    index: Int,
) {
    val viewModel: ExploreViewModel = viewModel()
    // Keyed on the view model, the lambda stays the same instance across recompositions, so the
    // error views get a stable onClick.
    val retryAction = remember(viewModel){{ viewModel.getCategoriesData() }}
    when (val categoriesState = viewModel.categoriesState.collectAsStateWithLifecycle().value) {
        is DataState.Error -> {
            if (categoriesState.throwable is NetUnavailableException) {
                NoInternetView(
                    modifier = Modifier.fillMaxSize(),
                    onClick = retryAction
                )
            } else {
                CommonErrorView(
                    modifier = Modifier.fillMaxSize(),
                    onClick = retryAction
                )
            }
        }

        is DataState.Loading -> {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Twelve 48dp rounded bars drawn as dividers in the skeleton color act as
                // placeholder rows.
                repeat(12) {
                    HorizontalDivider(
                        modifier = Modifier.clip(roundedCorners4),
                        thickness = 48.dp,
                        color = skeleton
                    )
                }
            }
        }

        is DataState.Success -> {
            // A null data value returns from the whole page, so that pass draws nothing and does
            // not reach the effect below.
            ExploreCategoriesLayout(
                data = categoriesState.data ?: return,
                    modifier = modifier,
                    activeRow = index,
                    scrollState = state,
                handler = handler
            )
        }

    }
    // Load the categories once when the page first enters composition
    LaunchedEffect(Unit) {
        // The same action the error views call for retry also performs the first load. Keyed on
        // Unit, it does not rerun on recomposition or when index changes.
        retryAction.invoke()
    }
}
