/*
 * Provides searchable pickers for countries, regions and document types. CountryRegionDrawer is a
 * bottom-sheet fragment whose caller sets callbacks and data on its public fields; its ContentView
 * hands them to CountryRegionSelectDrawer, which pushes the list into a CountrySelectViewModel and
 * renders CountryRegionContent inside a draggable sheet. CountryRegionPureUI shows the same list
 * without the sheet, and DocumentTypePicker filters a list of Option in memory. Search text flows
 * from the debounced SearchSection into CountrySelectViewModel.filterList, whose countryState
 * drives loading, empty, error and list rendering, while a locally held pick overrides the
 * incoming selected code for highlighting and scrolling.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.compose.runtime.Composable
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.NavHostTitleLayout
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.domain.CountrySelectViewModel
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.Option
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Configured through plain public fields that ContentView reads when it composes, so they must be
 * assigned after newInstance and before the sheet is shown; none of them are stored in the
 * arguments bundle.
 */
class CountryRegionDrawer: CheckoutBottomSheetDialogFragment(), CheckoutComponent {
    var onClose: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    /**
     * Receives the picked entry as two strings: the first is the entry's display name and the
     * second its code, with null turned into an empty string by the adapter in ContentView.
     */
    var listener: ((enCountryId: String, regionId: String) -> Unit)? = null
    /**
     * Initial selection; rows are matched against it by code, or by display name for rows without
     * a code.
     */
    var selected: String? = null
    var onBack: (() -> Unit)? = null
    /**
     * Chooses the search hint and is passed to filterList and to the analytics label.
     */
    var regionType: RegionType = RegionType.COUNTRY

    companion object {
        /**
         * Only the bundle and region type are set here; every other field keeps its default until
         * the caller assigns it.
         */
        fun newInstance(bundle: android.os.Bundle?, type: RegionType = RegionType.COUNTRY) = CountryRegionDrawer().apply {
            arguments = bundle
            regionType = type
        }
    }

    var drawTitle: String = "Country / Region"
    /**
     * Becomes dataList; when it is empty, CountryRegionSelectDrawer returns before composing
     * anything, so the sheet has no content.
     */
    var cityList: List<CountryListModel> = emptyList()
    @Composable
    override fun ContentView() {
        // Obtained through the same viewModel() lookup as inside CountryRegionSelectDrawer, so
        // under this fragment's owner both read one instance and the dismiss callback sees the
        // state the list produced.
        val model = viewModel<CountrySelectViewModel>()
        CountryRegionSelectDrawer(
            regionType, drawTitle, selected, cityList, listener?.let { l -> { code: String?, region: String? -> l(code.orEmpty(), region.orEmpty()) } }, "", {
                // When the sheet closes because loading failed (CountryRegionContent hides the
                // sheet on Error), onError runs instead of onClose; the fragment is dismissed
                // either way, with state loss allowed so dismissal still works after state has
                // been saved.
                if (model.countryState.value is DataState.Error) onError?.invoke() else onClose?.invoke()
                dismissAllowingStateLoss()
            }, onBack
        )
    }
}



/**
 * Stateful wrapper used by the fragment: it feeds dataList to the view model, keeps the user's
 * pick locally and renders the sheet content.
 */
@Composable
fun CountryRegionSelectDrawer(
    type: RegionType = RegionType.COUNTRY,
    title: String,
    selectedCode: String? = null,
    dataList: List<CountryListModel> = emptyList(),
    onSelected: ((String?, String?) -> Unit)? = null,
    label: String,
    onDismiss: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
) {
    // An empty list composes nothing at all, not even the sheet or the search field.
    if (dataList.isEmpty()) return

    val model = viewModel<CountrySelectViewModel>()
    val countryState by model.countryState.collectAsStateWithLifecycle()

    // Holds the latest pick so the highlight moves as soon as a row is tapped, without waiting for
    // the caller to change selectedCode.
    val selectedCountryState = remember { MutableStateFlow<CountryListModel?>(null) }
    val countryViewModel by selectedCountryState.collectAsStateWithLifecycle()

    // Resets the local pick whenever selectedCode changes; the wrapped model carries selectedCode
    // with a null second argument.
    LaunchedEffect(selectedCode) {
        val init = CountryListModel(selectedCode, null)
        selectedCountryState.value = init
    }

    // Runs on first composition and again whenever type or dataList changes: it logs one
    // screen-view event labelled with the type name, then loads the list into the view model,
    // which drives countryState.
    LaunchedEffect(type, dataList) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("cart_screen_view").withBundle(
                    Bundle().apply {
                        putString("label", "shipping destination drawer: ${type.name}")
                    },
                ).build(),
        )
        model.updateStateWithCityList(dataList)
    }

    val bottomSheetState = rememberBottomSheetDraggableState()
    // Search goes to model.filterList with the current type; a tapped item first updates the local
    // pick, then onSelected gets its display name and code, with nulls as empty strings.
    CountryRegionContent(
        type = type,
        title = title,
        state = countryState,
        selectedCode = countryViewModel?.code,
        onSearch = { keyword -> model.filterList(keyword, type) },
        onItemSelected = { item ->
            selectedCountryState.value = item
            onSelected?.invoke(item.displayName ?: "", item.code ?: "")
        },
        bottomSheetState = bottomSheetState,
        label = label,
        onDismiss = onDismiss,
        onBack = onBack,
    )
}

/**
 * Sheet-less variant for embedding in another screen: the view model can be injected, dataList is
 * synced through syncExternalData, and tapping a row also calls onDismiss.
 */
@Composable
fun CountryRegionPureUI(
    type: RegionType = RegionType.COUNTRY,
    title: String? = null,
    selectedCode: String? = null,
    dataList: List<CountryListModel> = emptyList(),
    model: CountrySelectViewModel = viewModel(),
    onSelected: ((String?, String?) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    label: String = "",
    showTitle :Boolean = false
) {
    val state by model.countryState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    var searchText by remember { mutableStateOf("") }
    // Starts true and is cleared once a non-empty search has moved the list to the top.
    var scrolled by remember { mutableStateOf(true) }

    // Same local pick as in CountryRegionSelectDrawer; row taps write it before calling back.
    val selectedCountryState = remember { MutableStateFlow<CountryListModel?>(null) }
    val countryViewModel by selectedCountryState.collectAsStateWithLifecycle()

    // Re-syncs the view model whenever the caller passes a different list.
    LaunchedEffect(dataList) {
        model.syncExternalData(dataList)
    }

    LaunchedEffect(selectedCode) {
        val init = CountryListModel(selectedCode, null)
        selectedCountryState.value = init
    }

    // Finds the selected entry: rows with a non-blank code match on code, and rows without one
    // match their display name against the pick's display name, or selectedCode when that is null.
    // Example: with selectedCode "Guam" and no display name on the pick, a row with a null code
    // named "Guam" matches. Returns whether a match was found; otherwise it launches
    // scrollToFirstItem.
    val scrollToSelectedCountryList: (List<CountryListModel>) -> Boolean = { list ->
        val targetIndex = list.indexOfFirst {
            if (it.code.isNotNullOrBlank()) it.code == (countryViewModel?.code ?: selectedCode)
            else it.displayName == (countryViewModel?.displayName ?: selectedCode)
        }
        if (targetIndex >= 0) {
            // Scrolling runs in the composition's coroutine scope so the lambda itself does not
            // have to suspend.
            coroutineScope.launch { scrollToSelected(listState, targetIndex) }
            true
        } else {
            coroutineScope.launch(block = scrollToFirstItem(listState))
            false
        }
    }

    // Re-runs on every new countryState and on each debounced search text: with no query it
    // scrolls back to the selection, and with a query it jumps to the first result. Non-Success
    // states and empty results leave the scroll position alone.
    LaunchedEffect(state, searchText) {
        if (state is DataState.Success) {
            val list = (state as DataState.Success).payload
            if (list.isEmpty()) return@LaunchedEffect

            if (searchText.isEmpty()) {
                // Both branches scroll to the selected entry; the flag is only read here.
                if (scrolled) scrollToSelectedCountryList(list) else scrollToSelectedCountryList(list)
            } else {
                listState.scrollToItem(0)
                scrolled = false
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTitle) NavHostTitleLayout(
            title = title ?: "",
            onBack = { onBack?.invoke() },
            onClose = { onDismiss?.invoke() },
        )

        // Stores the debounced text for the scroll effect above and asks the view model to filter
        // for this type.
        SearchSection(type, label, onSearch = { searchText = it;model.filterList(it,type) })

        // Error and any other state render nothing below the search field.
        when (state) {
            is DataState.Loading -> LoadingSkeleton()
            is DataState.Success -> {

                val list = (state as DataState.Success).payload

                if (list.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                    ) {
                        Spacer(modifier = Modifier.height(26.dp))
                        Text(
                            text = stringResource(R.string.ids_err_no_results_found),
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 14.sp,
                        )
                    }
                } else {
                    PaginationLazyColumn(
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                    ) {
                        // Keys join code, display name and index, using "c" or "d" when code or
                        // name is null; the index keeps keys unique even for duplicate entries,
                        // e.g. code "US", name "United States" at index 3 gives "US_United
                        // States_3". The highlight compares code only, while scrolling can also
                        // match by display name.
                        itemsIndexed(
                            items = list,
                            key = { index, item ->
                                "${item.code?:"c"}_${item.displayName?:"d"}_$index"
                            },
                        ) { _, item ->
                            RegionItemRow(
                                model = item,
                                selected = item.code == (countryViewModel?.code ?: selectedCode),
                                onClick = {
                                    selectedCountryState.value = item
                                    onSelected?.invoke(item.displayName ?: "", item.code ?: "")
                                    onDismiss?.invoke()
                                },
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Sheet content: it receives already-collected state and the resolved selected code from
 * CountryRegionSelectDrawer, so it holds no selection of its own.
 */
@Composable
private fun CountryRegionContent(
    type: RegionType,
    title: String,
    state: DataState<List<CountryListModel>>,
    selectedCode: String?,
    onSearch: (String) -> Unit,
    onItemSelected: (CountryListModel) -> Unit,
    bottomSheetState: BottomSheetDraggableState,
    label: String,
    onDismiss: (() -> Unit)?,
    onBack: (() -> Unit)?,
) {
    val coroutineScope = rememberCoroutineScope()

    val listState = rememberLazyListState()
    // Each time state becomes Success, jumps without animation to the row matching selectedCode,
    // by code or by display name for rows without a code; if nothing matches, the position stays
    // as it is.
    LaunchedEffect(state) {
        if (state !is DataState.Success) return@LaunchedEffect

        val list = state.payload
        val targetIndex = list.indexOfFirst {
            if (it.code.isNotNullOrBlank()) it.code == selectedCode
            else it.displayName == selectedCode
        }

        if (targetIndex >= 0) listState.scrollToItem(targetIndex)
    }

    // Dragging the sheet away calls AddressModalEffects.hideAddressModal, while the close button
    // and item taps go through hideDrawerSheet with onDismiss.
    DraggableBottomSheet(
        dragState = bottomSheetState,
        onTriggerHide = { AddressModalEffects.hideAddressModal() },
        onBack = { onBack?.invoke() },
        titleContent = {
            NavHostTitleLayout(
                title = title,
                onBack = { onBack?.invoke() },
                onClose = {
                    coroutineScope.launch {
                        hideDrawerSheet(bottomSheetState, onDismiss)
                    }
                },
            )
            SearchSection(type, label, onSearch)
        },
    ) {
        when (state) {
            is DataState.Loading -> LoadingSkeleton()

            is DataState.Error -> LaunchedEffect(Unit) {
                // Runs once while the state stays Error and closes the sheet; in the fragment this
                // reaches the dismiss callback, which then chooses onError.
                hideDrawerSheet(bottomSheetState, onDismiss)
            }

            is DataState.Success -> {
                val list = state.payload
                // A successful but empty result shows the no-results message instead of the list.
                if (list.isEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 20.dp),
                    ) {
                        Spacer(modifier = Modifier.height(26.dp))
                        Text(
                            text = stringResource(R.string.ids_err_no_results_found),
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 14.sp,
                        )
                    }
                } else {
                    PaginationLazyColumn(
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                    ) {
                        itemsIndexed(
                            items = list,
                            key = { index, item ->
                                "${item.code?:"c"}_${item.displayName?:"d"}_$index"
                            },
                        ) { _, item ->
                            RegionItemRow(
                                model = item,
                                selected = item.code == selectedCode,
                                onClick = {
                                    onItemSelected(item)
                                    coroutineScope.launch {
                                        // The pick is reported before hiding starts, so onSelected
                                        // runs ahead of onDismiss.
                                        hideDrawerSheet(bottomSheetState, onDismiss)
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Search field shared by both country pickers; it owns the typed text and passes it on only
 * through onSearch.
 */
@Composable
private fun SearchSection(type: RegionType, label: String, onSearch: (String) -> Unit) {
    var searchText by remember { mutableStateOf("") }
    // A non-blank label wins: for label "State" the hint is the search string followed by "state".
    // Otherwise country pickers get the country hint and other types an empty one.
    val hint = when {
        label.isNotBlank() -> "${stringResource(R.string.ids_gen_search)} ${label.lowercase()}"
        type == RegionType.COUNTRY -> stringResource(R.string.ids_checkout_redesign_search_country)
        else -> ""
    }

    // Debounces typing; an empty query is reported immediately.
    LaunchedEffect(searchText) {
        // Because the effect is keyed on the text, each keystroke cancels the pending delay, so
        // only text left unchanged for 300 ms is reported; typing "Can" quickly sends just "Can".
        // On first composition the text is empty, so onSearch("") fires once straight away.
        if (searchText.isEmpty()) {
            onSearch("")
            return@LaunchedEffect
        }
        delay(300)
        onSearch(searchText)
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericInputBox(
            value = searchText,
            placeholder = hint,
            onValueChange = { searchText = it },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Same debounced field as SearchSection with the generic search hint; DocumentTypePicker uses it
 * to drive its in-memory filter.
 */
@Composable
private fun SearchDocumentType(onSearch: (String) -> Unit) {
    var searchText by remember { mutableStateOf("") }

    // Debounces typing; an empty query is reported immediately.
    LaunchedEffect(searchText) {
        if (searchText.isEmpty()) {
            onSearch("")
            return@LaunchedEffect
        }
        delay(300)
        onSearch(searchText)
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericInputBox(
            value = searchText,
            placeholder = stringResource(R.string.ids_gen_search),
            onValueChange = { searchText = it },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shown while loading: eight grey 16 dp bars, each preceded by 32 dp of space.
 */
@Composable
private fun LoadingSkeleton() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        repeat(8) {
            Spacer(Modifier.height(32.dp))
            Text(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.ColorBgGray)),
                text = "",
            )
        }
    }
}

/**
 * One 56 dp row whose taps go through singleClickable: the display name fills the width, and a
 * selected row uses the primary color plus a check icon with no content description.
 */
@Composable
internal fun RegionItemRow(
    model: CountryListModel,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .singleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = model.displayName ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = if (selected) {
                colorResource(R.color.ColorPrimary)
            } else {
                colorResource(R.color.ColorTextPrimary)
            },
        )

        if (selected) {
            Icon(
                painter = painterResource(R.drawable.lined_done),
                contentDescription = null,
                tint = colorResource(R.color.ColorPrimary),
            )
        }
    }
}

/**
 * Document type list filtered in memory instead of through a view model; the selected row is the
 * one whose key equals selectedKey, and a tap reports the Option and then calls onDismiss.
 */
@Composable
fun DocumentTypePicker(
    title:String? = null,
    selectedKey: String? = null,
    options: List<Option> = emptyList(),
    onSelected: ((Option) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    showTitle:Boolean = false
) {
    val listState = rememberLazyListState()
    var searchText by remember { mutableStateOf("") }
    // Recomputed only when options or the debounced text change: a case-insensitive substring
    // match on display, so "pass" keeps "Passport", and entries with a null display drop out while
    // a search is active.
    val filteredOptions = remember(options, searchText) {
        if (searchText.isEmpty()) options else {
           options.filter {
                it.display?.contains(searchText, ignoreCase = true) == true
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.ColorBgWhite)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showTitle)
            NavHostTitleLayout(
                title = title ?: "",
            onBack = { onBack?.invoke() },
            onClose = { onDismiss?.invoke() },
        )

        SearchDocumentType(
            onSearch = { searchText = it }
        )
        // With no matches, the message and divider appear above the list, which is still composed
        // but empty.
        if (filteredOptions.isEmpty()) {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                ICLText(
                    stringResource(R.string.ids_pickup_location_map_no_result),
                    modifier = Modifier.height(56.dp),
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextPrimary,
                        textAlign = TextAlign.Center,
                    ),
                )
                TabRowDefaults.Divider(
                    thickness = 0.5.dp,
                    color = ICLTokens.colors.colorDividerPrimary,
                )
            }
        }
        PaginationLazyColumn(
            contentPadding = PaddingValues(horizontal = 20.dp),
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            itemsIndexed(
                items = filteredOptions,
                key = { index, item ->
                    "${item.key?:"c"}_${item.display?:"d"}_$index"
                },
            ) { _, item ->
                DocumentTypeRow(
                    option = item,
                    selected = item.key == selectedKey,
                    onClick = {
                        onSelected?.invoke(item)
                        onDismiss?.invoke()
                    },
                )
            }
        }
    }
}

/**
 * Same layout and selection styling as RegionItemRow, showing the Option's display text.
 */
@Composable
internal fun DocumentTypeRow(
    option: Option,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .singleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = option.display ?: "",
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = if (selected) {
                colorResource(R.color.ColorPrimary)
            } else {
                colorResource(R.color.ColorTextPrimary)
            },
        )

        if (selected) {
            Icon(
                painter = painterResource(R.drawable.lined_done),
                contentDescription = null,
                tint = colorResource(R.color.ColorPrimary),
            )
        }
    }
}
