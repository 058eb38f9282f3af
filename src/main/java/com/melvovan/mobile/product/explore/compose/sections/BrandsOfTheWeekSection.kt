package com.melvovan.mobile.product.explore.compose.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle

import com.melvovan.android.compose.ui.common.scrollToCenter
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import com.melvovan.mobile.product.explore.compose.DealsSkeleton
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.model.ExploreComponent
import com.melvovan.mobile.product.explore.compose.model.disposeProductComponent
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker

import kotlinx.coroutines.launch

internal class BrandsOfTheWeekSection(
    private val sectionId: String,
    private val component: ExploreComponent
) : Section {
    /**
     * The view model and both scroll states belong to the section instance, not to composition.
     * Data and scroll positions therefore last across recompositions for as long as this section
     * object lives.
     */
    private val viewModel = ComponentsViewModel()
    private val brandsScrollState = LazyListState()
    private val productScrollState = LazyListState()

    init {
        // Loading starts as soon as the section is built, before it is first composed.
        viewModel.fetchComponents(query = component.query, success = { component ->
            viewModel.disposeProductComponent(component)
        })
    }

    override fun getId(): String {
        return this.sectionId
    }

    override val visibleState: State<Boolean>
        get() = viewModel.visibilityState

    @Composable
    override fun SectionView(handler: ActionHandler) {
        val state by viewModel.state
        val localCoroutineScope = rememberCoroutineScope()

        // States other than Loading and Success, including Error, render nothing.
        when (val value = state) {
            is DataState.Loading -> {
                DealsSkeleton()
            }
            is DataState.Success<*> -> {
                // If the success data is null or has no brands of the week, the composable returns
                // early and shows nothing for this state.
                val data = value.data as ExploreComponent?

                val brandsOfWeek = data?.brandsOfWeek ?: return

                Column(
                    verticalArrangement = Arrangement.spacedBy(Size.spacingMd),
                    horizontalAlignment = Alignment.Start
                ) {
                    BrandsList(
                        brandFilters = brandsOfWeek.filters,
                        title = brandsOfWeek.label, scrollState = brandsScrollState,
                        onBrandsSelected = { position ->
                            brandsOfWeek.filters?.get(position)?.let {
                                // The chosen logo is scrolled to the centre of the brands row.
                                brandsScrollState.scrollToCenter(
                                    scope = localCoroutineScope,
                                    index = position
                                )
                                PersonalizedTracker.inPageNavigation(
                                    "bow logos",
                                    "bow logos"
                                )

                                // Selecting a brand reloads the whole component for that brand's
                                // query. On success the new component replaces the shown state. On
                                // error the current data is kept, but its brand filters are
                                // replaced with an empty list.
                                viewModel.fetchComponents(
                                    query = it.query,
                                    success = { component ->
                                        viewModel.disposeProductComponent(component) { component ->
                                            viewModel.state.value = DataState.Success(component)
                                        }

                                        localCoroutineScope.launch {
                                            // Each brand brings a new product list, so the product
                                            // row jumps back to its first item instead of keeping
                                            // the previous brand's offset.
                                            productScrollState.scrollToItem(0)
                                        }
                                    },
                                    error = {
                                        viewModel.state.value = DataState.Success(
                                            (value.data as ExploreComponent).copy(
                                                brandsOfWeek = (value.data as ExploreComponent).brandsOfWeek!!.copy(filters = emptyList())
                                            ))
                                    }
                                )
                            }
                        })
                    ProductList(
                        products = brandsOfWeek.products,
                        actionHandler = handler,
                        brandsOfWeek = brandsOfWeek,
                        scrollState = productScrollState
                    )
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only ON_RESUME is acted on here. Sections without a query never fetch again.
     */
    override fun onLifecycleEventChanged(event: Lifecycle.Event) {
        super.onLifecycleEventChanged(event)
        if (event == Lifecycle.Event.ON_RESUME) {
            //check if the response has error, then make API call again to get new response
            val query = component.query
            if (query != null) {
                // A retry happens only when the last fetch ended in an error. Successful or
                // pending data is never refetched on resume.
                if (viewModel.state.value is DataState.Error) {
                    if (viewModel.state.value !is DataState.Loading) {
                        viewModel.fetchComponents(query = query, success = { component ->
                            viewModel.disposeProductComponent(component)
                        })
                    }
                }
            }
        }
    }
}
