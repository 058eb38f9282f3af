/*
 * Hosts the explore screen as a Compose tree inside an inflated view binding and switches between
 * a landing page and a categories page on an observable page-type int. onViewCreated builds an
 * ActionHandler from the lazily resolved view model, asks that view model for explore metadata and
 * categories data, and then sets content that reads the landing state or the action-row index each
 * time it composes. showPage writes the page type from outside, and onResume reads the same value
 * to choose which screen view to log. Most entry points catch exceptions and report them through
 * HandleExceptionUtils under "Product" instead of throwing.
 */
package com.melvovan.mobile.product.explore.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.StatusBarSpacer
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.compose.ui.ComposeTopBar
import com.melvovan.mobile.product.databinding.FragmentExploreComposeBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.compose.actions.ActionHandler
import com.melvovan.mobile.product.explore.compose.actions.trackSelectMenu
import com.melvovan.mobile.product.explore.compose.sections.Section
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.storelanding.ProvideUriHandler2
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.component.get
import com.melvovan.mobile.service.ProductService

open class ExploreComposeFragment : HomeFragment(), ProductComponent {
    // Product service of the global Koin context (the product module's public part); subclasses' top bars open search through it.
    val productService: ProductService
        get() = org.koin.core.context.GlobalContext.get().get()

    /**
     * Resolves the view model on first access only, with no locking, so it is meant to be read
     * from the main thread. A failed lookup is reported and stored as null, and later reads return
     * that null without trying again.
     */
    private val exploreViewModelDelegate =
        lazy(LazyThreadSafetyMode.NONE) {
            try {
                getViewModel<ExploreViewModel>()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Product")
                null
            }
        }

    /**
     * Second guard around the lazy value that returns null when reading it throws; callers in this
     * class still apply !! to the result.
     */
    private fun getExploreViewModel(): ExploreViewModel? = try {
        exploreViewModelDelegate.value
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getExploreViewModel", e, "Product")
        null
    }

    // 0 shows the explore landing page, any other value the categories page
    private var pageTypeState: MutableIntState = mutableIntStateOf(0)
    /**
     * Writing the snapshot int makes the content block read it again and swap pages, and onResume
     * reads the same value to decide which screen view to log.
     */
    fun showPage(pageType: Int) {
        try {
            pageTypeState.intValue = pageType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showPage", e, "Product")
        }
    }

    /**
     * Shared by both pages and dereferenced with !! during composition, which is why onViewCreated
     * assigns it before calling setContent.
     */
    private var actionHandler: ActionHandler? = null

    /**
     * Subclasses can override this to drop the search bar. The default getter returns the backing
     * field and falls back to false if reading it throws.
     */
    open val showTopBar: Boolean = true
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowTopBar", e, "Product")
            false
        }

    /**
     * Set in onCreateView; onViewCreated reaches the ComposeView through safe calls, so if
     * inflation failed no content is set.
     */
    private var fragmentExploreComposeBinding: FragmentExploreComposeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = try {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        fragmentExploreComposeBinding =
            FragmentExploreComposeBinding.inflate(inflater, container, false)
        fragmentExploreComposeBinding?.root
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateView", e, "Product")
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionHandler = ActionHandler(getExploreViewModel()!!, this)

        // Both requests are made once per view creation; the landing page's trailing lambda
        // repeats only the metadata request.
        getExploreViewModel()!!.getExploreMetadata()
        getExploreViewModel()!!.getCategoriesData()

        fragmentExploreComposeBinding?.cvExploreContent?.setContent {
            ProductComposeThemeV2 {
                ProvideUriHandler2({
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(iclColors.primaryContainer),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        StatusBarSpacer()

                        if (showTopBar) {
                            // Keyed on the fragment, so the same lambda instance is kept across
                            // recompositions rather than a new one being passed to ComposeTopBar
                            // each time.
                            val onSearch: () -> Unit = remember(this@ExploreComposeFragment) {
                                {
                                    productService.getUniversalSearchLandingIntent()?.let { startActivity(it) }
                                    // Passing 0 for both the enter and exit animation resources
                                    // turns off the transition when search opens.
                                    activity?.overridePendingTransition(
                                        0,
                                        0
                                    )
                                }
                            }
                            ComposeTopBar(
                                onClick = onSearch
                            )
                        }

                        // Both list states are remembered whichever page is showing, so each page
                        // keeps its scroll position when the user switches away and back.
                        val landingState = rememberLazyListState()
                        val categoriesState = rememberLazyListState()
                        if (pageTypeState.intValue == 0) {
                            val value: DataState<SnapshotStateList<Section>> =
                                getExploreViewModel()!!.getExploreLandingState()!!.value
                            ExploreLandingPage(
                                landingState, value, actionHandler!!
                            ) { getExploreViewModel()!!.getExploreMetadata() }
                        } else {
                            // The view model's action-row int is passed as the categories page's
                            // index.
                            val value = getExploreViewModel()!!.getActionRow()!!.intValue
                            ExploreCategoriesPage(
                                state = categoriesState,
                                handler = actionHandler!!,
                                index = value
                            )
                        }
                    }
                }) {
                    trackSelectMenu()
                }
            }
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Uses the same page-type test as the content. A value of 0 logs "explore" with the
            // Catalog and Other content groups, and any other value logs "category" with no
            // content groups.
            if (pageTypeState.intValue == 0) {
                ScreenViewUtils.logScreenView(
                    ScreenViewData(
                        className = "explore",
                        screenName = "explore",
                        contentGroup = ContentGroup.Catalog.label,
                        contentGroup2 = ContentGroup.Other.label,
                    )
                )
            } else {
                ScreenViewUtils.logScreenView(
                    ScreenViewData(
                        className = "category",
                        screenName = "category",
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }
}
