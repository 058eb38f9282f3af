/*
 * Hosts a full-screen search landing page built with Compose. onCreate reads the search type,
 * category id and tab index from the intent, then sets a scaffold with a search bar on top, the
 * search page in the middle and the bottom navigation below. The top bar shows the view model's
 * query and pill, and routes typed, spoken and scanned text either to the view model as a keyword
 * change or to executeSearch after saving it to history. Touches hide the keyboard, and each
 * resume refreshes the cart count and logs a screen view.
 */
package com.melvovan.mobile.product.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.topbar.ICLSearchLandingBarV2
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.utils.scannerRoute
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.NavBarSpacer
import com.melvovan.mobile.base.legacy.base.StatusBarSpacer
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isQrCodeRoutingEnable
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.view.SearchScreenBottomBar
import com.melvovan.mobile.product.compose.search.view.ui.triggerVoiceEvent
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import com.melvovan.mobile.product.plp.compose.datasource.SearchProductDataSource
import com.melvovan.mobile.product.plp.tracking.PlpTracker
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.executeSearch
import com.melvovan.mobile.product.search.view.component.RequestMicrophone
import com.melvovan.mobile.product.search.view.component.RequestScanner
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import java.util.Locale

class UniversalSearchBoxActivity : BaseToolBarActivity() {

    @Composable
    private fun UniversalContent(searchType:UniversalSearchType, catId:Int?, index:Int) {
        val viewModel: UniversalSearchViewModel = viewModel()
        // The pill and keyword from the intent are sent once per view model, so recomposition and a
        // recreated activity keep the user's query, and a view model made anew gets them again.
        LaunchedEffect(Unit) {
            // The flag is set before the two intents are sent, so a later run of this effect on
            // the same view model skips both.
            if (!viewModel.intentApplied) {
                viewModel.intentApplied = true
                viewModel.processIntent(
                    UniversalSearchIntent.SetPillData(intent.getStringExtra("search_letters"))
                )
                // A missing keyword extra becomes an empty string. No category id is passed here,
                // unlike the typed and spoken keyword paths.
                viewModel.processIntent(
                    UniversalSearchIntent.SetSearchKeyWord(intent.getStringExtra("keyword") ?: "")
                )
            }
        }
        val context = LocalContext.current
        // The activity is captured for finishing, for setting the locale and for QR routing in the
        // callbacks below.
        val activity = this@UniversalSearchBoxActivity


        ProductComposeThemeV2 {
            // The scaffold's paddingValues are applied to the page so its content is not drawn
            // under the top and bottom bars.
            Scaffold(
                topBar = {
                    Column {
                        StatusBarSpacer()
                        SearchTopBar(
                            viewModel = viewModel,
                            searchType = searchType ,
                            catId = catId,
                            context = context,
                            index = index,
                            activity = activity
                        )
                    }
                },
                bottomBar = {
                    Column {
                        // The bottom bar passes this activity's bottom navigation view into
                        // SearchScreenBottomBar and pads below it for the system navigation bar.
                        val navBar = bottomNavigationView
                        SearchScreenBottomBar(navBar)
                        NavBarSpacer()
                    }
                }
            ) { paddingValues ->
                UniversalSearchPage(
                    modifier = Modifier.padding(paddingValues),
                    searchType = searchType
                )
            }
        }
    }

    @Composable
    private fun SearchTopBar(viewModel: UniversalSearchViewModel,
                             searchType:UniversalSearchType,
                             catId:Int?,
                             context:Context,
                             index:Int,
                             activity: Activity) {
        val viewState by viewModel.state.collectAsStateWithLifecycle()
        // Each mic tap increments this counter, for example from 0 to 1, and the new value is
        // handed to RequestMicrophone further down. scanClicked does the same for RequestScanner.
        val micClicked = remember { mutableIntStateOf(0) }
        val scanClicked = remember { mutableIntStateOf(0) }
        val query = viewState.query
        val isPlp = searchType == UniversalSearchType.Products
        val enabledTopBarFocusFix = Configs.enabledTopBarFocusFix()
        val pillData = viewState.pillData
        // Remembering the lambda per view model keeps it stable across recompositions. Clearing
        // the pill sends null as the pill data.
        val onClearPill = remember(viewModel) {
            {viewModel.processIntent(UniversalSearchIntent.SetPillData(null))
            }
        }
        val onBack = remember(activity) {
            {
                activity.finish()
                // Passing zero for both animations drops the exit transition when the screen
                // closes.
                activity.overridePendingTransition(0, 0)
            }
        }
        // This lambda has no keys, which is enough because micClicked is itself remembered and the
        // same state object is always captured.
        val onVoiceClick =
            remember {
               {
                   triggerVoiceEvent("click_voice_search_icon")
                   micClicked.intValue ++
               }
            }

        val onScanClick = remember {
            {
                PlpTracker.trackButtonClick("scan search", "search bar menu")
                scanClicked.intValue ++
            }
        }
        // The lambda is rebuilt whenever viewState changes, so the pill data it passes to
        // executeSearch is the latest. A blank query does nothing: nothing is saved to history and
        // no search runs.
        val onSearchSubmit: (String) -> Unit = remember (searchType,context,index,viewState){
            {
                query: String ->
                if (query.isNotNullOrBlank()) {
                    val suggestion= Suggestion()
                    suggestion.text=query
                    // The history entry is typed "Blog" only for the Blog search type. Every other
                    // type is saved as "Keyword".
                    if (searchType==UniversalSearchType.Blog){
                        suggestion.type="Blog"
                    }else{
                        suggestion.type="Keyword"
                    }
                    // Both data sources get their interaction type set to manual input before the
                    // search runs, so the search that follows is recorded as typed input.
                    SearchBlogViewModel.interactionType = SuggestionsType.ManualInput.typeName
                    SearchProductDataSource.interactionType = SuggestionsType.ManualInput.typeName
                    UniversalSearchHistory.saveHistory(suggestion)
                    // The typed path passes the tab index and the pill. The scan path below calls
                    // executeSearch with the text only.
                    executeSearch(context, query,index,viewState.pillData)
                }
            }
        }
        // Each keystroke carries the category id, which is null when the intent had no catID
        // extra.
        val onKeywordChange = remember (viewModel,catId){
            { it: String ->
                viewModel.processIntent(UniversalSearchIntent.SetSearchKeyWord(it, catId))
            }
        }
        // The bar shows the query and pill from the view model state, so each change comes back to
        // the bar through onKeywordChange and a new state.
        ICLSearchLandingBarV2(
            content = query,
            pillText = pillData,
            isFocusFixEnabled=enabledTopBarFocusFix,
            onBackClick = onBack,
            onVoiceClick = { onVoiceClick() },
            onCameraClick = { onScanClick() },
            onSearch = onSearchSubmit,
            onQueryChange = onKeywordChange
        )
        //region Voice
        val startListening = micClicked.intValue
        // The recognized phrase only fills the query field; no search is run. The locale is first
        // set again from the stored languageCode, with "en-US" as the default.
        RequestMicrophone(startListening) { keyword ->
            LocaleUtil.setLocale(activity, getPreferenceManager().getStringValue("languageCode", "en-US"))
            // Lowercasing with Locale.ROOT gives the same result whatever the device language is.
            val word = keyword.lowercase(Locale.ROOT)
            viewModel.processIntent(UniversalSearchIntent.SetSearchKeyWord(word, catId))
        }
        //endregion

        //region Scanner
        val startScan = scanClicked.intValue
        // A blank scan result is ignored.
        RequestScanner(startScan) { result ->
            if (result.isNotNullOrBlank()) {
                val language: String =
                    getPreferenceManager().getStringValue("languageCode", "en-US")
                LocaleUtil.setLocale(activity, language)
                // URL-shaped text is routed as a link only when QR routing is enabled. Otherwise,
                // including any non-URL barcode, it is searched as a keyword.
                if (isQrCodeRoutingEnable() && Patterns.WEB_URL.matcher(result).matches()) {
                    scannerRoute(result, activity)
                } else {
                    val suggestion= Suggestion()
                    suggestion.text=result
                    suggestion.type="Keyword"
                    UniversalSearchHistory.saveHistory(suggestion)
                    executeSearch(context, result)
                    // The scan-search analytics event is logged only on the keyword path, always
                    // with the scan type "barcode".
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.EXECUTE_SCAN_SEARCH)
                            .withBundle(
                                AnalyticsBundleFactory.getScanTypeEventParams(
                                    "barcode"
                                )
                            ).build()
                    )
                }
            }
        }
        //endregion
    }

    /**
     * Reports the home tab as the current tab. If an exception occurs, it is passed to
     * HandleExceptionUtils and 0 is returned.
     */
    override fun getCurrentTabId(): Int {
        return try {
            R.id.home_dest
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("getCurrentTabId", th, "Product")
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cart count is stored as a string, with "0" when none has been saved.
        val cartCountValue = getPreferenceManager().getStringValue("cartCount", "0")
        setCartCount(cartCountValue)
        // With adjust-resize the window shrinks above the soft keyboard instead of being covered
        // by it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The index extra is used as a position in the enum's entries, with the Products index as
        // the default. An out-of-range value falls back to Products.
        val searchType: UniversalSearchType =
            UniversalSearchType.entries.getOrNull(
                intent.getIntExtra("index", UniversalSearchType.Products.index)
            ) ?: UniversalSearchType.Products
        // A catID of -1, or no catID extra, becomes a null category id.
        val catId = intent.getIntExtra("catID", -1).takeIf { it != -1 }
        setContent {
            // The raw index extra is passed on here, with 0 as its default.
            UniversalContent(searchType,catId,intent.getIntExtra("index", 0))
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        return try {
            // Any touch while a view has focus hides the keyboard before the event is dispatched.
            // If an exception occurs, it is logged and the event is reported as not handled.
            if (currentFocus != null) {
                Utils.hideKeyboard(this@UniversalSearchBoxActivity, currentFocus)
            }
            super.dispatchTouchEvent(motionEvent)
        } catch (th: Exception) {
            HandleExceptionUtils.handleException("dispatchTouchEvent", th, "Product")
            false
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The cart count is refreshed on every resume, so changes made on other screens show
            // up on return.
            val cartCountValue = getPreferenceManager().getStringValue("cartCount", "0")
            setCartCount(cartCountValue)
            // The screen view is logged as "search" / "search_landing", with an empty third field
            // and the Catalog and Other content groups.
            ScreenViewUtils.logScreenView(
                ScreenViewData(
                    "search",
                    "search_landing",
                    "",
                    ContentGroup.Catalog.label,
                    ContentGroup.Other.label,
                )
            )
        } catch (th: Exception) {
            // Exceptions here, including any thrown by super.onResume, are passed to
            // HandleExceptionUtils instead of being thrown on.
            HandleExceptionUtils.handleException("onResume", th, "Product")
        }
    }
}
