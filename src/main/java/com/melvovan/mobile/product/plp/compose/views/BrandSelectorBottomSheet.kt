/*
 * Shows a Material bottom-sheet dialog that hosts a Compose brand picker backed by a Koin-provided
 * BrandSelectorViewModel built from initialBrands. When the dialog is shown, the sheet container
 * is made transparent and forced open with its collapsed state skipped. onCreateView seeds the
 * view model with initSelectedBrands, then draws from vm.state while search, toggle, clear and
 * panel-height changes go back through vm.onEvent. Apply hands the current selection to onApply
 * and dismisses, and an instance restored from saved state dismisses itself at once.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment
import com.melvovan.mobile.product.plp.compose.actions.BrandSelectorEvent
import com.melvovan.mobile.product.plp.compose.datasource.BrandSelectorViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandItem
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet wrapper for the Compose brand selector.
 *
 * Responsible for:
 * - Providing [BrandSelectorViewModel]
 * - Forwarding confirmed selections via [onApply]
 */
class BrandSelectorBottomSheet(
    private val initialBrands: Map<String, List<BrandItem>> = emptyMap(),
    private val initSelectedBrands: Set<String> = emptySet()
) : MelvoVanBottomSheetDialogFragment(), ProductComponent {

    /**
     * Receives the selected brands when the bottom panel's apply action fires. If it is null,
     * apply only dismisses the sheet.
     */
    var onApply: ((List<BrandItem>) -> Unit)? = null

    /**
     * Created lazily on first access, which is vm.init in onCreateView, with initialBrands passed
     * to Koin as the construction parameter.
     */
    private val vm: BrandSelectorViewModel by viewModel<BrandSelectorViewModel> {
        parametersOf(initialBrands)
    }

    /**
     * Assigned in the show listener. It stays null before the dialog is shown, or when the
     * design_bottom_sheet view is not found.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the parent fragment always builds a BottomSheetDialog, and any other
        // dialog type throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is showing, so its content view, including design_bottom_sheet, is
        // in place for the lookup.
        dialog.setOnShowListener {
            try {
                val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Clearing the container's color lets the rounded white background of the Compose
                // Box define the visible corners.
                sheet?.setBackgroundColor(Color.TRANSPARENT)
                behavior = sheet?.let { BottomSheetBehavior.from(it) }
                behavior?.apply {
                    // With collapsed skipped, dragging down hides the sheet instead of resting at
                    // peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so the dialog still shows with default
                // sheet behaviour.
                AnalyticsUtil.getInstance().logException(e)
            }
        }
        return dialog
    }

    /**
     * After recreation the constructor arguments fall back to their empty defaults and onApply is
     * a fresh null field, so the restored sheet is closed rather than shown without data or
     * callback.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // when the dialog is restored from saved state, dismiss immediately
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Android 15 and above get a non-floating edge-to-edge style; older versions keep the parent's
     * theme.
     */
    override fun getTheme(): Int =
        if (EdgeToEdgeUtils.isAndroid15OrAbove())
            R.style.BottomSheetDialogThemeNoFloatingEdgeToEdge
        else
            super.getTheme()

    /**
     * vm.init runs every time the view is created, so the selection is reseeded from
     * initSelectedBrands whenever the view is rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // init selected brands
        vm.init(initSelectedBrands)

        val context = inflater.context

        val composeView = ComposeView(context).apply {
            setContent {
                ICLTokenTheme {
                    // fixed sheet height: 90% of the window height
                    val maxHeight = (LocalWindowInfo.current.containerSize.height * 0.9f).toInt().toDp()

                    // Min and max are equal, so the height is fixed. For example, a 2000 px tall
                    // window gives 1800 px, which toDp converts.
                    Box(
                        modifier = Modifier
                            .heightIn(min = maxHeight, max = maxHeight)
                            .fillMaxWidth()
                            .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                            .navigationBarsPadding()
                    ) {
                        val uiState by vm.state.collectAsState()
                        val listState = rememberLazyListState()
                        val scope = rememberCoroutineScope()
                        // The bottom panel's measured pixel height, converted to dp so it can pad
                        // the end of the list.
                        val bottomHeight = with(LocalDensity.current) { uiState.bottomHeightPx.toDp() }

                        // scroll back to the top whenever the query changes
                        LaunchedEffect(uiState.query) {
                            listState.requestScrollToItem(0)
                        }
                        // Also fires on first composition. runCatching discards any failure of the
                        // scroll request.
                        LaunchedEffect(uiState.showSheet) {
                            runCatching {
                                listState.requestScrollToItem(0)
                            }
                        }

                        // The nested-scroll interop connection lets list scrolling cooperate with
                        // the sheet's drag handling in the View-based BottomSheetBehavior.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .nestedScroll(rememberNestedScrollInteropConnection())
                        ) {
                            // Closing from the header dismisses without invoking onApply, so
                            // nothing is applied.
                            BrandSelectorHeader({ this@BrandSelectorBottomSheet.dismissAllowingStateLoss() })
                            // The second callback forwards typed text and the third resets the
                            // query to an empty string.
                            BrandSelectorSearchBar(
                                uiState.query,
                                { q -> vm.onEvent(BrandSelectorEvent.SetQuery(q)) },
                                { vm.onEvent(BrandSelectorEvent.SetQuery("")) }
                            )
                            NoSearchResultTip(uiState)
                            Spacer(Modifier.height(ICLTokens.dimensions.spacingXs))
                            // Weight 1 gives this Box the height left after the header, search
                            // bar, tip and spacer. The list, index bar and panel are layered
                            // inside it.
                            Box(modifier = Modifier.weight(1f)) {
                                // leave room below the list for the bottom panel
                                BrandSelectorList(
                                    listState,
                                    uiState.filteredGroupedBrands,
                                    16.dp + bottomHeight,
                                    { brand -> vm.onEvent(BrandSelectorEvent.ToggleBrand(brand)) }
                                )
                                // The index bar takes its letters from the unfiltered
                                // groupedBrands keys and uses indexMap with the coroutine scope to
                                // scroll listState.
                                BrandSelectorIndexBar(
                                    Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(end = 6.dp),
                                    uiState.groupedBrands.keys,
                                    uiState.indexMap,
                                    listState,
                                    scope
                                )
                                // Every layout pass reports the panel height, which returns as
                                // bottomHeightPx. For example, 200 px at density 2.5 becomes 80
                                // dp, so the list gets 96 dp of bottom padding.
                                BrandSelectorBottomPanel(
                                    Modifier
                                        .align(Alignment.BottomCenter)
                                        .onGloballyPositioned { coordinates ->
                                            vm.onEvent(BrandSelectorEvent.SetBottomHeight(coordinates.size.height))
                                        },
                                    uiState.selectedBrands,
                                    { brand -> vm.onEvent(BrandSelectorEvent.ToggleBrand(brand)) },
                                    { vm.onEvent(BrandSelectorEvent.ClearAll) },
                                    {
                                        // uiState is read when the click happens, so the callback
                                        // receives the selection as it stands at that moment, and
                                        // then the sheet closes.
                                        onApply?.invoke(uiState.selectedBrands)
                                        this@BrandSelectorBottomSheet.dismissAllowingStateLoss()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        return composeView
    }
}
