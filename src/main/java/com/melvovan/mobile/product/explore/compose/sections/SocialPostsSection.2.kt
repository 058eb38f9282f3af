package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.disposePostsComponent
import com.melvovan.mobile.product.network.DataState

class SocialPostsSection(private val sectionId: String, private val component: ExploreComponent) :
    Section {
    /**
     * Each section owns its own view model instance, created with the section and not shared with
     * the host screen.
     */
    private val viewModel: ComponentsViewModel = ComponentsViewModel()

    init {
        // Fetch starts as soon as the section is constructed, before it is first composed; the
        // result is passed to disposePostsComponent with this view model.
        viewModel.fetchComponents(component.query, { value: ExploreComponent ->
            try {
                disposePostsComponent(viewModel, value)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "Product")
            }
        })
    }

    @Composable
    override fun SectionView(handler: ActionHandler) {
        val state = viewModel.state
        // Recomposes whenever the view model state changes; an Error state renders nothing here
        // and is retried on resume instead.
        when (state.value) {
            is DataState.Loading -> SocialSkeleton()

            is DataState.Error -> {

            }

            is DataState.Success -> {
                val posots =
                    (state.value as DataState.Success<ExploreComponent>).data?.socialPosts?.items
                // A null item list and an empty one both draw nothing, not even the label.
                if (posots != null) {
                    if (posots.isEmpty()) {
                        return
                    }
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp)
                        .padding(horizontal = 16.dp)
                    val label =
                        (state.value as DataState.Success<ExploreComponent>).data?.socialPosts?.label
                    // A missing label still draws an empty text row, keeping the top padding above
                    // the carousel.
                    ICLText(
                        label ?: "", modifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(
                            color = iclColors.primaryBlack,
                            fontSize = 18.sp, fontWeight = FontWeight.Bold
                        )
                    )
                    LazyRow(modifier = Modifier.padding(top = 24.dp)) {
                        // The index is passed through so each row can tell its position in the
                        // carousel.
                        itemsIndexed(posots) { index, item ->
                            SocialPostsItemRow(index, item)
                        }
                    }
                }
            }
        }
    }

    override val id: String?
        get() {
            try {
                return sectionId
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getId", e, "Product")
                return null
            }
        }

    override val visibleState: State<Boolean>?
        get() {
            try {
                // Visibility comes from the view model, so the host can hide this section based on
                // fetch results.
                return viewModel.visibilityState
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getVisibleState", e, "Product")
                return null
            }
        }

    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        try {
            super.onLifecycleEventChanged(event)
            // Only resume triggers a refetch; other events fall through to the default no-op.
            if (event == Lifecycle.Event.ON_RESUME) {
                // Reload the posts on resume if the previous load failed
                val q: String? = component.query
                // The Loading check can never fail once the state is Error, so only the Error
                // state and a non-null query gate the refetch.
                if (q != null && viewModel.state.value is DataState.Error && viewModel.state.value !is DataState.Loading) {
                    // Same fetch and result handling as at construction, so a retried load updates
                    // the view model the same way as the first one.
                    viewModel.fetchComponents(
                        q,
                        { value: ExploreComponent ->
                            try {
                                disposePostsComponent(viewModel, value)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onLifecycleEventChanged\$lambda\$0\$0",
                                    e,
                                    "Product"
                                )
                            }
                        })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleEventChanged", e, "Product")
        }
    }
}
