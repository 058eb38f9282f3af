/*
 * Gives navigation-graph fragments a shared start-up and top bar. onCreate logs creation to New
 * Relic, then unpacks an encoded "params" argument into the fragment's arguments before the base
 * class runs. Each onResume re-installs the top bar through the hosting MelvoVanNavigation, and
 * the bar's clicks come back to onTopBarItemClicked. Subclasses can override the title, the bar
 * content, the click handling and back handling.
 */
package com.melvovan.bizcommon.extension

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.bizcommon.topbar.TopBarCommon
import com.melvovan.bizcommon.topbar.TopBarItem
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.rewards.showRewardsDialog
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Base fragment that shows the common top bar.
 */
abstract class HomeFragment() : BaseFragment() {
    /**
     * Only the default composeTopBar reads this; it passes the value to TopBarCommon as the
     * visible title.
     */
    open val pageTitle = "Shop" // TODO: should be able to pass custom a string id and convert to string ros .getString(resid)

    override fun onCreate(savedInstanceState: Bundle?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("nav_graph_create_fragment")
                .withBundle(Bundle().apply {
                    putString("class", this@HomeFragment.javaClass.name)
                })
                .build()
        )

        // When a "params" string exists, MelvoVanDestination.decodeArguments turns it into a
        // Bundle, which is merged into arguments. Merging happens before super.onCreate, so the
        // decoded entries are already present when the base class's onCreate runs.
        arguments?.getString("params")?.let { params ->
            val res = MelvoVanDestination.decodeArguments(params)
            // Bundle.putAll replaces any existing key with the decoded value, and the raw "params"
            // entry stays in place.
            arguments?.putAll(res)

            // An empty decode result counts as a failure, so the raw string and its length are
            // logged. The arguments are left as they were.
            if (res.isEmpty()) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("nav_graph_decode_param_failed")
                        .withBundle(Bundle().apply {
                            putString("param", params)
                            putInt("length", params.length)
                            putString("class", this@HomeFragment.javaClass.name)
                        })
                        .build()
                )
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The bar is installed only when the activity is a MelvoVanNavigation and isDirectChild
     * accepts this fragment; otherwise nothing happens. Passing a lambda means a subclass's
     * composeTopBar override decides the content.
     */
    protected open fun setTopBar() {
        (activity as? MelvoVanNavigation)?.let { nav ->
            if (nav.isDirectChild(this)) {
                nav.setTopBar { composeTopBar() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume puts this fragment's bar back after another screen has replaced
        // it.
        setTopBar()
    }

    /**
     * Returns false when the activity is not an MelvoVanNavigation; a NavHostController host is
     * popped through the NewRelic wrapper so the navigation is instrumented.
     */
    open fun onBack(): Boolean = (activity as? MelvoVanNavigation)?.let { host ->
        if (host is NavHostController)
            NavigationController.popBackStack(host)
        else
            host.popBackStack()
    } ?: false

    @Composable
    open fun composeTopBar() {
        // The method reference sends every bar click to onTopBarItemClicked, including a
        // subclass's override of it.
        TopBarCommon(pageTitle, ::onTopBarItemClicked)
    }

    open fun onTopBarItemClicked(item: TopBarItem) {
        when (item) {
            // MyRewards opens the rewards dialog. Share starts a share and logs it. Back calls
            // onBack and ignores its result. SearchBox opens search only when the activity is a
            // BaseActivityView. Other items do nothing.
            TopBarItem.MyRewards -> showRewardsDialog(baseActivity)
            TopBarItem.Share -> {
                // toUseRewardsCode is true and getShareTarget is false. The last two strings must
                // match the content_type and location_detail logged in sendShareEvent.
                baseActivity.shareWithLocation(
                    getString(R.string.ids_lbl_share_rewards_code_sms),
                    "https://www.shop.example",
                    true,
                    false,
                    "hp global navigation",
                    "homepage global rewards link",
                )
                sendShareEvent()
            }
            TopBarItem.Back -> onBack()
            TopBarItem.SearchBox -> (activity as? BaseActivityView)?.showSearchView()
            else -> Unit
        }
    }

    /**
     * Logs E_OPEN_SHARE_WIDGET with the same location and content strings given to
     * shareWithLocation, right after the share is started.
     */
    private fun sendShareEvent() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                .withBundle(Bundle().apply {
                    putString("content_type", "homepage global rewards link")
                    putString("location_detail", "hp global navigation")
                })
                .build()
        )
    }

    override fun finishActivity() {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.finish()
    }
}
