/*
 * Hosts the store landing screen in Compose: a Scaffold with a top bar offering back, search and
 * share actions, a bottom navigation bar, and a StoreLandingPage body fed by a Koin-injected view
 * model and the catPath and catUrlName intent extras. Screen-view analytics reach
 * logStoreLandingPageView by two paths: onResume, and a coroutine that watches the view model's
 * state for store type changes. onResume and onPause share startTime, so the time between them can
 * be reported as engagement in seconds. getViewModel, the click handlers, onResume and onPause
 * catch exceptions and report them through HandleExceptionUtils under "Product" instead of
 * rethrowing.
 */
package com.melvovan.mobile.product.storelanding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.topbar.ICLPrimaryTopBar
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.NavBarSpacer
import com.melvovan.mobile.base.legacy.base.StatusBarSpacer
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.view.SearchScreenBottomBar
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.product.util.sizeWrapper
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

class StoreLandingPageActivity : BaseToolBarActivity(), ProductComponent {
    /**
     * Resolved through Koin only on first access of value, so a resolution failure surfaces in
     * getViewModel rather than at construction.
     */
    private val viewModelLazy: Lazy<StoreLandingPageViewModel> = inject()
    private var startTime = 0L
    private var endTime = 0L

    /**
     * Returns the injected view model, or null after reporting the exception if resolution throws;
     * callers in this class dereference the result with !!.
     */
    fun getViewModel(): StoreLandingPageViewModel? {
        return try {
            viewModelLazy.value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getViewModel", ex, "Product")
            null
        }
    }

    /**
     * Always true for this screen; the base activity reads it to choose its add-to-cart behaviour.
     */
    override fun isIntermediaryAddToCart() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only extras that are present are copied, so a missing catPath or catUrlName leaves that
        // key out of the logged bundle instead of storing null.
        val params = Bundle().apply {
            intent?.getStringExtra("catPath")?.let {
                putString("catPath", it)
            }
            intent?.getStringExtra("catUrlName")?.let {
                putString("catUrlName", it)
            }
        }

        logStoreLandingPageEvent("onCreate", bundle = params)

        // Log a screen view each time the store type changes
        getViewModel()!!.viewModelScope.launch {
            // Passes on the first state, then only states whose storeTypeName differs from the
            // previous one; the collection runs in the view model's scope, so it lasts until that
            // scope is cancelled.
            getViewModel()!!.state.distinctUntilChangedBy {
                it.storeTypeName
            }.collect {
                logStoreLandingPageView("collect")
            }
        }

        // Reads the stored count as a string, falling back to "0" when the "cartCount" preference
        // is absent; onResume repeats this so the badge reflects changes made on other screens.
        setCartCount(getPreferenceManager().getStringValue("cartCount", "0"))

        setContent {
            ProductComposeThemeV2 {
                Scaffold(
                    modifier = Modifier.sizeWrapper(),
                    topBar = {
                        Column {
                            StatusBarSpacer()
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                ICLPrimaryTopBar(
                                    modifier = Modifier.weight(1f),
                                    onBackClick = { finish() },
                                    onSearchClick = { clickSearchBox() }
                                )
                                Icon(
                                    imageVector = Icons.Default.Share,
                                    contentDescription = "share",
                                    modifier = Modifier.clickable { shareLink() }.padding(12.dp)
                                )
                            }
                        }
                    },
                    bottomBar = {
                        Column {
                            SearchScreenBottomBar(bottomNavigationView)
                            NavBarSpacer()
                        }
                    }
                ) { innerPadding ->
                    Box(modifier = Modifier.background(iclColors.primaryContainer).padding(innerPadding).sizeWrapper()) {
                        // Receives the same view model instance and the raw intent extras, so
                        // either parameter is null when the launching intent omitted it.
                        StoreLandingPage(
                            viewModel = getViewModel()!!,
                            data = StoreLandingParams(
                                intent?.getStringExtra("catPath"),
                                intent?.getStringExtra("catUrlName")
                            )
                        )
                    }
                }
            }
        }
    }

    private fun shareLink() {
        try {
            // Without a data URI on the launching intent there is nothing to share, so the click
            // returns without opening the dialog.
            val deeplink = intent.dataString ?: return
            // The account service is looked up from Koin's global context on each click; the three
            // callbacks each have their own try/catch, so a tracking failure is reported without
            // escaping into the share dialog.
            GlobalContext.get().get<MyAccountService>().showRewardsEducationWithFullParam(
                this,
                getString(R.string.ids_txt_share_product_list),
                deeplink,
                true,
                false,
                "store landing",
                "global rewards link",
                shareDialogShowCallBack = {
                    try {
                        MelvovanTrackingManger.trackViewPopupForShareEvent("store landing")
                    } catch (ex: Exception) {
                        // The label string identifies which callback failed in the exception
                        // report; the other two callbacks use matching labels.
                        HandleExceptionUtils.handleException("shareLink\$lambda\$0\$0", ex, "Product")
                    }
                },
                closeShareBtnClickCallBack = {
                    try {
                        MelvovanTrackingManger.trackClosePopupForShareEvent()
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("shareLink\$lambda\$0\$1", ex, "Product")
                    }
                },
                shareRewardsBtnClickCallBack = {
                    try {
                        MelvovanTrackingManger.trackExecuteShareEvent()
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("shareLink\$lambda\$0\$2", ex, "Product")
                    }
                },
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("shareLink", ex, "Product")
        }
    }

    private fun clickSearchBox() {
        try {
            // Any exception from opening the search view is reported instead of crashing the top
            // bar click.
            showSearchView()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("clickSearchBox", ex, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()

            setCartCount(getPreferenceManager().getStringValue("cartCount", "0"))
            // Marks the start of the visible period; onPause subtracts this to compute engagement
            // time.
            startTime = System.currentTimeMillis()
            logStoreLandingPageView("onResume")
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onResume", ex, "Product")
        }
    }


    private fun logStoreLandingPageView(from: String? = null) {
        // Logs nothing while storeTypeName is still null, for example when onResume runs before
        // the state is loaded; the state collector logs once the name arrives. The store type name
        // is sent as the screen class.
        getViewModel()!!.state.value.storeTypeName?.let { storeId ->
            Timber.tag("firebase").d("log screen view from $from")
            ScreenViewUtils.logScreenView(
                ScreenViewData(
                    screenName = "store",
                    className = storeId,
                    contentGroup = ContentGroup.Catalog.label,
                    contentGroup2 = ContentGroup.Other.label
                )
            )
        }
    }

    override fun onPause() {
        try {
            super.onPause()

            endTime = System.currentTimeMillis()
            // Milliseconds are converted to fractional seconds, e.g. a resume at 10000 ms and a
            // pause at 25500 ms report 15.5.
            logUserEngagementTime(duration = (endTime - startTime) / 1000.0)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onPause", ex, "Product")
        }
    }


}
