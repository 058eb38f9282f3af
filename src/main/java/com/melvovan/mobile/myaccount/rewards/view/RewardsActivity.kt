/*
 * Inserts a rewards section into the toolbar activity's layout, directly after the main content
 * view, holding a tabbed pager of fragments above an "about" block with three underlined links.
 * onCreate sets the title, then addRewardsContentView inflates the binding and calls initView.
 * initView reads and clears the first-visit preference before initTab, so the dashboard fragment
 * gets the flag. Pages, tab titles and analytics labels all branch on the same country block-list
 * lookup and must stay in step. The pager's height follows the page last passed to the page
 * transformer. Each step catches its exceptions and passes them to HandleExceptionUtils without
 * rethrowing.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.arabicTypeface
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.LayoutRewardsContentBinding

class RewardsActivity : BaseToolBarActivity() {
    override fun enableNoSearchBarHeader(): Boolean  = true


    /**
     * Last page handed to the page transformer, read by updateViewPagerHeight to measure; null
     * until the transformer first runs.
     */
    private var currentPage: View? = null


    /**
     * Stays null if the content container is not found; the public methods reach it through safe
     * calls, so they do nothing in that case.
     */
    var layoutRewardsContentBinding: LayoutRewardsContentBinding? = null


    /**
     * Reassigned in initTab; the dashboard callbacks read this field when they run, so they see
     * the built list, not this empty initial one.
     */
    var fragmentList: List<Fragment> = mutableListOf()


    /**
     * Filled by handleFirstInMyRewardsLogic before initTab passes it to
     * DashboardFragment.newInstance.
     */
    var isFirstEnterMyRewardsPage = false


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // super.onCreate must run first so the base layout exists for the findViewById calls
            // in addRewardsContentView.
            super.onCreate(savedInstanceState)

            setToolBarTitle(getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_native_rewards))

            addRewardsContentView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }


    private fun addRewardsContentView() = try {
        val rootView = findViewById<ViewGroup>(com.melvovan.mobile.myaccount.R.id.all_content_container)
        if (rootView != null) {
            // Inflated with attachToRoot false so the root can be added later at a chosen index
            // with its own layout params.
            this.layoutRewardsContentBinding = LayoutRewardsContentBinding.inflate(
                LayoutInflater.from(this),
                rootView,
                false
            )
            layoutRewardsContentBinding?.let {
                initView(it)
            }

            // MATCH_CONSTRAINT width with start and end tied to the parent stretches the section
            // across the container; height wraps its content and the top is pinned to the parent.
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }

            val targetChildView = findViewById<View>(com.melvovan.mobile.myaccount.R.id.content_main)
            if (targetChildView != null) {
                // The root goes right after content_main: if content_main is child 1, the rewards
                // root becomes child 2. Without content_main, the binding is built and initialized
                // but never added.
                val targetIndex = rootView.indexOfChild(targetChildView)
                layoutRewardsContentBinding?.root?.let {
                    rootView.addView(it, targetIndex + 1, layoutParams)
                }
            }
        }
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addRewardsContentView", e)
    }


    private fun initView(layoutRewardsContentBinding: LayoutRewardsContentBinding) = try {
        // Must run before initTab, which passes isFirstEnterMyRewardsPage to the dashboard
        // fragment.
        handleFirstInMyRewardsLogic()

        initTab(layoutRewardsContentBinding)

        initAboutMelvovanRewards(layoutRewardsContentBinding)

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initView", e)
    }


    private fun initAboutMelvovanRewards(layoutRewardsContentBinding: LayoutRewardsContentBinding) {
        try {
            layoutRewardsContentBinding.layoutAboutRewards.tvHowItWorks.run {
                // OR-ing the flag adds the underline and keeps any paint flags already set; the
                // same is done for the two links below.
                this.paintFlags = this.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
                this.setOnClickListener {
                    try {
                        DeepLinkRouter.startActivityByUri(
                            this@RewardsActivity,
                            Paths.getRewardsProgramWebviewUrl()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initAboutMelvovanRewards\$lambda\$5\$lambda\$4", e)
                    }
                }
            }

            layoutRewardsContentBinding.layoutAboutRewards.tvTaxInformation.run {
                this.paintFlags = this.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
                this.setOnClickListener {
                    try {
                        DeepLinkRouter.startActivityByUri(
                            this@RewardsActivity,
                            "${getPreferenceManager().secureWebDomain}/rewards/reports"
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initAboutMelvovanRewards\$lambda\$7\$lambda\$6", e)
                    }
                }
            }

            layoutRewardsContentBinding.layoutAboutRewards.tvTNC.run {
                this.paintFlags = this.paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
                this.setOnClickListener {
                    try {
                        DeepLinkRouter.startActivityByUri(
                            this@RewardsActivity,
                            Paths.getTermsOfUseWebviewUrl()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initAboutMelvovanRewards\$lambda\$9\$lambda\$8", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAboutMelvovanRewards", e)
        }
    }


    private fun initTab(layoutRewardsContentBinding: LayoutRewardsContentBinding) = try {
        val viewPager = layoutRewardsContentBinding.viewpager

        // Comparing with true treats a null map, a missing country code or a false entry as not
        // blocked. Blocked gives two pages, Dashboard and Share; otherwise three, Dashboard,
        // Trends and Share.
        fragmentList = (Configs.androidTrendsReportBlockList?.get(
            MelvoVanAccountManager.getCountryCode()
        ) == true).let {
            if (it) {
                listOfNotNull<Fragment>(
                    DashboardFragment.newInstance((fun  (obtainMyRewardsSuccess: Boolean) {
                        if (obtainMyRewardsSuccess) {
                            try {
                                fragmentList.takeIf { it.isNotEmpty() }?.size?.let {
                                    layoutRewardsContentBinding.viewpager.currentItem = it - 1
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e)
                            }
                        }
                    }), isFirstEnterMyRewardsPage),
                    ShareFragment.newInstance()
                )
            } else {
                listOfNotNull<Fragment>(
                    DashboardFragment.newInstance((fun  (obtainMyRewardsSuccess: Boolean) {
                        try {
                            // Same behaviour as the blocked branch, with the success check folded
                            // into takeIf.
                            fragmentList.takeIf { obtainMyRewardsSuccess && it.isNotEmpty() }?.size?.let {
                                layoutRewardsContentBinding.viewpager.currentItem = it - 1
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }), isFirstEnterMyRewardsPage),
                    TrendsFragment.newInstance(),
                    ShareFragment.newInstance()
                )
            }
        }

        // The adapter gets the same list object the callbacks read, so page count and jump target
        // agree.
        viewPager.adapter = RewardsAdapter(this@RewardsActivity, fragmentList)

        // ViewPager2 invokes the transformer for each attached page as scrolling moves, so
        // currentPage ends as the page transformed last, and the height is re-measured each time.
        viewPager.setPageTransformer { page, _ ->
            try {
                currentPage = page
                updateViewPagerHeight()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initTab\$lambda\$11\$lambda\$10", e)
            }
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    super.onPageSelected(position)
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.REWARDS_NAVIGATION)
                            .withBundle(
                                Bundle().apply {
                                    // Positions assume three pages; with Trends dropped, position
                                    // 1 is Share and is logged as "share".
                                    when (position) {
                                        0 -> {
                                            putString("navigation_group", "dashboard")
                                        }

                                        1 -> {
                                            putString("navigation_group", if (Configs.androidTrendsReportBlockList?.get(MelvoVanAccountManager.getCountryCode()) == true) "share" else "trends")
                                        }

                                        2 -> {
                                            putString("navigation_group", "share")
                                        }

                                        else -> {
                                            // Any position outside 0 to 2 is logged as the
                                            // dashboard.
                                            putString("navigation_group", "dashboard")
                                        }
                                    }
                                }
                            )
                            .build()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPageSelected", e)
                }
            }
        })


        TabLayoutMediator(layoutRewardsContentBinding.tabLayout, layoutRewardsContentBinding.viewpager) { tab, position ->
            try {
                when (position) {
                    0 -> {
                        val tabName = getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_dashboard)
                        createTab(tabName, tab)
                    }

                    1 -> {
                        if (Configs.androidTrendsReportBlockList?.get(MelvoVanAccountManager.getCountryCode()) == true) {
                            val tabName =
                                getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_share)
                            createTab(
                                tabName,
                                tab
                            )
                        } else {
                            val tabName =
                                getString(com.melvovan.mobile.myaccount.R.string.ids_rew_trends_report_title_mob)
                            createTab(tabName, tab)
                        }
                    }

                    2 -> {
                        val tabName =
                            getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_share)
                        createTab(tabName, tab)
                    }

                    else -> {
                        val tabName =
                            getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_dashboard)
                        createTab(tabName, tab)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initTab\$lambda\$12", e)
            }
        }.attach()

        layoutRewardsContentBinding.tabLayout.apply {
            // Unselected tabs use ColorTextPrimary and the selected tab ColorPrimary; the
            // indicator also uses ColorPrimary.
            setTabTextColors(
                ContextCompat.getColor(this@RewardsActivity, R.color.ColorTextPrimary),
                ContextCompat.getColor(this@RewardsActivity, R.color.ColorPrimary)
            )
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(this@RewardsActivity, R.color.ColorPrimary)
            )
            setBackgroundColor(
                ContextCompat.getColor(this@RewardsActivity, R.color.ColorBgWhite)
            )
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("initTab", e)
    }


    private fun createTab(tabName: String, tab: TabLayout.Tab) {
        try {
            // Each tab shows this custom view, whose text colour is set once here and is not
            // changed with selection in this code.
            val tabTextView = CustomTextView(this).apply {
                text = tabName
                setTextColor(ContextCompat.getColor(this@RewardsActivity, R.color.ColorTextPrimary))
                gravity = Gravity.CENTER
                arabicTypeface()
            }
            tab.customView = tabTextView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createTab", e)
        }
    }


    /**
     * update current view pager size.
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2?) {
        try {
            if (pager == null) {
                return
            }
            view?.apply {
                // Posted so measuring runs after layout has given the page its width. The width is
                // exact and the height unspecified, so the page reports its full content height;
                // for example, a page measuring 2400 makes the pager 2400 tall.
                post {
                    try {
                        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY)
                        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        this.measure(widthMeasureSpec, heightMeasureSpec)

                        // Assigning layoutParams again makes the pager request a new layout with
                        // the new height.
                        pager.layoutParams = (pager.layoutParams as ViewGroup.LayoutParams).apply {
                            // measuredHeight belongs to the measured child view
                            height = measuredHeight
                        }
                        pager.invalidate()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updatePagerHeightForChild\$lambda\$15", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updatePagerHeightForChild", e)
        }
    }

    fun updateViewPagerHeight() {
        try {
            updatePagerHeightForChild(currentPage, layoutRewardsContentBinding?.viewpager)
            // The about block sits below the pager, so it is redrawn after the pager height
            // changes.
            layoutRewardsContentBinding?.layoutAboutRewards?.root?.postInvalidate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateViewPagerHeight", e)
        }
    }

    fun scrollToSpecificPosition(scrollYDistance: Int) {
        try {
            layoutRewardsContentBinding?.scollview?.run {
                // The target is the pager's top within its parent plus the offset: a pager top of
                // 600 and a distance of 200 scroll to 800. A missing pager counts as top 0.
                val viewPagerTop = layoutRewardsContentBinding?.takeIf {
                    it.viewpager != null
                }?.viewpager?.top ?: 0
                this.smoothScrollTo(0,  viewPagerTop + scrollYDistance)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToSpecificPosition", e)
        }
    }

    fun handleFirstInMyRewardsLogic() {
        try {
            // The default of true makes the first call ever return true; the false written next
            // makes every later call return false, including when the activity is recreated.
            isFirstEnterMyRewardsPage = PreferenceManager.getInstance()
                .getBooleanValue("is_first_enter_my_rewards_page", true)
            PreferenceManager.getInstance()
                .setBooleanValue("is_first_enter_my_rewards_page", false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleFirstInMyRewardsLogic", e)
        }
    }
}
