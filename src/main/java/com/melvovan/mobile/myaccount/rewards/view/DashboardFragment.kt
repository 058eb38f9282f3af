/*
 * Shows the rewards dashboard: on view creation it wires click handlers, asks DashboardViewModel
 * for the rewards summary and the first page of recent transactions, and observes the view model's
 * streams to fill the summary cards, banners, pending and lifetime sections and the paged
 * transaction list. A shimmer skeleton covers the content until the summary answers, successfully
 * or not, and a load-time screen event is logged once both the summary and transaction streams
 * have answered. The latest summary is cached in model, so later clicks, the education-dialog
 * check and the auto cash-out rollback read it instead of asking again. Filter changes from the
 * filter dialog and page changes from the page spinner both re-request transactions with the
 * current filter map. The flag spinnerAdapterChanged swallows the extra selection event the
 * spinner fires after its page list is rebuilt.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeCurrencySymbol
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isRewardsEducationEnabled
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.myaccount.account.showTooltip
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInRequestDialog
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragmentDashboardBinding
import com.melvovan.mobile.myaccount.databinding.LayoutPendingRewardsItemBinding
import com.melvovan.mobile.myaccount.databinding.LayoutRewardsBannerBlueNewBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.DealsPopupDialog
import com.melvovan.mobile.myaccount.dialog.LifeTimeRewardsDialog
import com.melvovan.mobile.myaccount.rewards.model.AccountStatus
import com.melvovan.mobile.myaccount.rewards.model.AutoCashOutResponse
import com.melvovan.mobile.myaccount.rewards.model.Banner
import com.melvovan.mobile.myaccount.rewards.model.Banners
import com.melvovan.mobile.myaccount.rewards.model.DealsPopup
import com.melvovan.mobile.myaccount.rewards.model.LifetimeRewards
import com.melvovan.mobile.myaccount.rewards.model.PendingRewards
import com.melvovan.mobile.myaccount.rewards.model.RewardsRecentTransactionsModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsSummaryModel
import com.melvovan.mobile.myaccount.rewards.model.TotalAvailableRewards
import com.melvovan.mobile.myaccount.rewards.view.dialog.RewardsCashOutDialog
import com.melvovan.mobile.myaccount.rewards.view.dialog.RewardsEducationDialog
import com.melvovan.mobile.myaccount.rewards.view.dialog.RewardsUpdatedReminderDialog
import com.melvovan.mobile.myaccount.rewards.view.filter.FilterUtils
import com.melvovan.mobile.myaccount.rewards.view.filter.OnFilterChangeListener
import com.melvovan.mobile.myaccount.rewards.view.filter.RewardsFilterDialogFragment
import com.melvovan.mobile.myaccount.rewards.view.filter.hasFilter
import com.melvovan.mobile.myaccount.rewards.view.filter.toBundle
import com.melvovan.mobile.myaccount.rewards.viewmodel.DashboardViewModel
import com.melvovan.mobile.myaccount.util.formatToBlueLinkWithoutUnderLine
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.rewards.RewardsCodeRequest
import com.melvovan.mobile.service.ICommunicationDialogHandler2
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils

import java.util.concurrent.atomic.AtomicBoolean

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Runs block and returns its result; a failure is reported under methodName and yields null in
 * place of the result.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <T> HandleExceptionUtils.handleException(methodName: String, block: () -> T): T =
    try {
        block()
    } catch (e: Exception) {
        // Calls the overload that takes the caught exception, so the report carries both the
        // failure and the name the caller passed in.
        handleException(methodName, e)
        null as T
    }

/**
 * Implements OnFilterChangeListener so the filter dialog opened from the transactions card can
 * hand its selection back through onFilterChanged. MyAccountComponent supplies the Koin instance
 * returned by getKoin.
 */
class DashboardFragment : HomeFragment(), MyAccountComponent, OnFilterChangeListener {
    companion object {
        /**
         * Opened through DeepLinkRouter by the Shop now button in the total-available card.
         */
        private const val HOME_URL = "https://www.shop.example/home"
        /**
         * Sent as location_detail in each button-click analytics event built here, so all of them
         * report the same screen location.
         */
        const val VAL_REWARDS_DASHBOARD = "rewards dashboard"
        /**
         * Anchor path joined to PreferenceManager's secure web domain for the webview that both
         * the credit info icon and the first Learn more link open.
         */
        const val REWARDS_CREDIT = "/rewards/info/faq#rewards-credit"
        /**
         * Result code checked in onActivityResult; on RESULT_OK the cash-out dialog is closed and
         * the summary is reloaded under the skeleton.
         */
        const val MFA_REQUEST_CODE = 10321

        /**
         * Both values are written to fields on the new instance, not to its arguments Bundle, so
         * an instance the system recreates from state starts with a null callback and false. If
         * construction throws, the wrapper reports it and the caller gets null.
         */
        fun newInstance(dialogDismissCallBack: ((Boolean) -> Unit)? = null, isFirstEnterMyRewardsPage: Boolean): Fragment? =
            HandleExceptionUtils.handleException("newInstance") {
                DashboardFragment().apply {
                    this.switchTabCallBack = dialogDismissCallBack
                    this.isFirstEnterMyRewardsPage = isFirstEnterMyRewardsPage
                }
            }
    }

    /**
     * Set in onCreateView. Every view access in this class goes through binding?., so a call made
     * before inflation quietly does nothing instead of throwing.
     */
    var binding: FragmentDashboardBinding? = null
    /**
     * Resolved from the global Koin context on each read; the result is not cached in the
     * fragment.
     */
    internal val loginService: LoginService
        get() = GlobalContext.get().get()
    /**
     * Invoked with true right after the education dialog's referral-code request is sent, and
     * again when the share button in the resulting dialog is tapped.
     */
    private var switchTabCallBack: ((Boolean) -> Unit)? = null

    private var refreshOnResume = false
    /**
     * Created in initRecentTransactions; setRecentTransactions hands each new page of items to it.
     */
    private var recentTransactionsAdapter: RewardsRecentTransListAdapter? = null
    private var rewardsCashoutDialog: RewardsCashOutDialog? = null
    /**
     * Replaced on every summary reply, with null too when the reply has no body. The lifetime
     * dialog, the pending tooltip, the education gate and the auto cash-out rollback all read it,
     * so they see the last reply and not the state of the views.
     */
    private var model: RewardsSummaryModel? = null
    /**
     * When true, showRewardsEducationDialog skips its expire-date condition and only needs the
     * feature flag and the 90-day period.
     */
    private var isFirstEnterMyRewardsPage: Boolean = false

    /**
     * Koin's viewModel delegate creates the view model on first access and keeps it scoped to this
     * fragment.
     */
    val dashboardViewModel: DashboardViewModel by viewModel()

    override fun getScreenName(): String {
        return "native_rewards"
    }

    /**
     * Picks MyAccountComponent's implementation by name, so the fragment's dependencies come from
     * that component's Koin instance.
     */
    override fun getKoin(): Koin = HandleExceptionUtils.handleException("getKoin") {
        super<MyAccountComponent>.getKoin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = HandleExceptionUtils.handleException("onCreateView") {
        // The binding is stored before the root is returned, so onViewCreated and everything it
        // calls can reach the views.
        FragmentDashboardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Order matters here: init only wires listeners on views that already exist, and bindSkeleton
     * has to run before renderSkeleton(true), because renderSkeleton does nothing while
     * shimmerDelegate is still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = HandleExceptionUtils.handleException("onViewCreated") {
        super.onViewCreated(view, savedInstanceState)
        init()
        getRewardsSummary()
        dashboardViewModel.getRewardsRecentTransactions()
        setObserver()
        bindSkeleton()
        renderSkeleton(true)
        initCommunicationDialogHandler()
    }

    private fun getRewardsSummary() {
        HandleExceptionUtils.handleException("getRewardsSummary") {
            // The stored long is passed to the summary request only when it is above zero; zero or
            // less uses the overload that takes no argument.
            val suggestedRewardsDate = PreferenceManager.getInstance().getLongValue("PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN")
            if (suggestedRewardsDate > 0) {
                dashboardViewModel.getRewardsSummary(suggestedRewardsDate)
            } else {
                dashboardViewModel.getRewardsSummary()
            }
        }
    }

    /**
     * Built once per fragment instance, refreshed when request code 10001 returns, and destroyed
     * in onDestroy.
     */
    private var optInDialogHandler: ICommunicationDialogHandler2? = null

    private fun initCommunicationDialogHandler() = HandleExceptionUtils.handleException("initCommunicationDialogHandler") {
        // The null check keeps a single handler across view recreation, since the fragment
        // instance can outlive its view; initData still runs on every call.
        if (optInDialogHandler == null) {
            val myAccountService: MyAccountService = GlobalContext.get().get()

            optInDialogHandler = myAccountService.provideOptInDialogHandler2(
                types = arrayOf(OptInFlowType.TYPE_TRANSACTIONAL_REWARDS),
                fragment = this
            )
        }

        optInDialogHandler?.initData()
    }

    override fun onResume() {
        HandleExceptionUtils.handleException("onResume") {
            super.onResume()
            // Reloads the summary under the skeleton at most once for each time the flag is set,
            // because the flag is cleared straight after the request.
            if (refreshOnResume) {
                renderSkeleton(true)
                getRewardsSummary()
                refreshOnResume = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        HandleExceptionUtils.handleException("onActivityResult") {
            super.onActivityResult(requestCode, resultCode, data)
            // Request code 10001 only refreshes the opt-in handler. For the MFA code, any result
            // other than RESULT_OK leaves the screen unchanged.
            if (requestCode == 10001) {
                optInDialogHandler?.refresh()
            } else if(requestCode == MFA_REQUEST_CODE) {
                if(resultCode == Activity.RESULT_OK) {
                    // dismissAllowingStateLoss still closes the dialog when the host state has
                    // already been saved, where plain dismiss would throw.
                    rewardsCashoutDialog?.dismissAllowingStateLoss()
                    renderSkeleton(true)
                    getRewardsSummary()
                }
            }
        }
    }

    /**
     * Stays null until bindSkeleton runs, and renderSkeleton is a no-op while it is null.
     */
    private var shimmerDelegate: ShimmeredViewDelegate? = null
    /**
     * this method call will bind this screen to shimmer view
     */
    private fun bindSkeleton() = HandleExceptionUtils.handleException("bindSkeleton") {
        binding?.run {
            shimmerDelegate = ShimmeredViewDelegate(
                this@DashboardFragment,
                fragmentDashboardShimmer,
                llDashboardContainer
            )
        }
    }

    /**
     * true covers the dashboard container with the shimmer; false reveals the real content.
     */
    private fun renderSkeleton(showSkeleton: Boolean) = HandleExceptionUtils.handleException("renderSkeleton") {
        if (showSkeleton) shimmerDelegate?.showShimmer()
        else shimmerDelegate?.hideShimmer()
    }

    /**
     * Initialized when the fragment object is created, not when its view is, and never reset, so
     * each logged duration is measured from construction.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * All observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * are added again if the view is recreated.
     */
    private fun setObserver() = HandleExceptionUtils.handleException("setObserver") {
        dashboardViewModel.run {
            getRewardsSummaryLiveData().observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<RewardsSummaryModel, Throwable>(baseActivity) {
                // The skeleton is hidden before any rendering, so the user sees the cards fill in.
                // A null body still clears model and leaves the views as they were.
                override fun onComplete(body: RewardsSummaryModel?): Unit = HandleExceptionUtils.handleException("onComplete") {
                    renderSkeleton(false)
                    this@DashboardFragment.model = body
                    body?.let {
                        showDealsPopup(body.dealsPopup)
                        setBanner(body.banner)
                        setBanners(body.banners)
                        setTotalAvailableRewards(body.totalAvailableRewards)
                        setPendingRewards(body.pendingRewards)
                        setLifetimeRewards(body.lifetimeRewards)
                        // setSuspendAccount runs after setTotalAvailableRewards, so its hiding of
                        // the two reward breakdown blocks wins for a suspended account.
                        setSuspendAccount(body.accountStatus)

                        // The host pager is resized only after every section has set its
                        // visibility, so the new height fits the filled content.
                        updateHeight()
                    }

                    // This flag and the transaction flag are set on both success and error, so the
                    // load-time event depends only on both streams having answered, whatever the
                    // outcome.
                    rewardsSummaryReady = true
                    logLoadingTime()
                }

                // Shows the error's localized message as an error toast; if the fragment is
                // detached (no context) the toast is skipped, but the skeleton, height and ready
                // flag are still updated.
                override fun onGetErrorMessage(error: Throwable?): Unit = HandleExceptionUtils.handleException("onGetErrorMessage") {
                    renderSkeleton(false)
                    context?.let { Utils.showGreenHouseToast(it, error?.localizedMessage, ToastError) }
                    updateHeight()
                    rewardsSummaryReady = true
                    logLoadingTime()
                }
            })

            // A null body leaves the current list untouched but still counts as an answer for the
            // load-time event.
            getRewardsRecentTransactionsLiveData().observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<RewardsRecentTransactionsModel, Throwable>(baseActivity) {
                override fun onComplete(body: RewardsRecentTransactionsModel?): Unit = HandleExceptionUtils.handleException("onComplete") {
                    body?.let {
                        setRecentTransactions(body)
                        updateHeight()
                    }

                    rewardsTransationReady = true
                    logLoadingTime()
                }

                override fun onGetErrorMessage(error: Throwable?): Unit = HandleExceptionUtils.handleException("onGetErrorMessage") {
                    context?.let { Utils.showGreenHouseToast(it, error?.localizedMessage, ToastError) }
                    updateHeight()
                    rewardsTransationReady = true
                    logLoadingTime()
                }
            })

            // Empty maps are ignored. A non-empty one replaces the filter and re-requests
            // transactions without a page argument, and unlike onFilterChanged it does not move
            // the page spinner.
            getRewardsFilterSelectLiveData().observe(viewLifecycleOwner) {
                HandleExceptionUtils.handleException("invoke") {
                    if (it.isNotEmpty()) {
                        filterSelectedData = it
                        dashboardViewModel.getRewardsRecentTransactions(
                            params = FilterUtils.buildFilterRequestModel(filterSelectedData)
                        )
                    }
                }
            }

            getAutoCashOutLiveData().observe(
                viewLifecycleOwner, object : BaseAndroidLifecycleObserver<AutoCashOutResponse, Throwable>(baseActivity) {
                    override fun onComplete(body: AutoCashOutResponse?): Unit = HandleExceptionUtils.handleException("onComplete") {
                        // The switch state is read when the reply arrives and is taken as the
                        // value the user asked for.
                        val requestedAutoCashOut = binding?.totalAvailableRewards?.switchAutoCashOut?.isChecked == true
                        context?.run {
                            // Removes every ToastMessageView already attached to the window's
                            // decor view, so the new toast does not stack on top of an earlier
                            // one.
                            activity?.window?.decorView?.let { decorView ->
                                if (decorView is ViewGroup) {
                                    decorView.children.filterIsInstance<ToastMessageView>().forEach {
                                        activity?.window?.decorView?.let { decorView -> decorView as? ViewGroup }?.removeView(it)
                                    }
                                }
                            }

                            // The "on" message needs both a successful result and a switch that
                            // the user turned on. A successful result with the switch off shows
                            // the "off" message. Any other result shows the server message as an
                            // error.
                            if (body != null && body.data?.autoCashOutResult == true && requestedAutoCashOut) {
                                Utils.showGreenHouseToast(
                                    this,
                                    getString(com.melvovan.mobile.myaccount.R.string.ids_txt_preference_info_on_app),
                                    ToastGeneral
                                )
                            } else if (body != null && body.data?.autoCashOutResult == true) {
                                Utils.showGreenHouseToast(
                                    this,
                                    getString(com.melvovan.mobile.myaccount.R.string.ids_txt_preference_info_off),
                                    ToastGeneral
                                )
                            } else {
                                Utils.showGreenHouseToast(this, body?.message, ToastError)
                            }
                        }
                        // On success the switch keeps what the user tapped; otherwise it is reset to
                        // the cached model's value, since this summary model is not reloaded here.
                        updateAutoCashOutButton(
                            if (body?.data?.autoCashOutResult == true) requestedAutoCashOut
                            else model?.totalAvailableRewards?.autoCashOut ?: false
                        )
                    }

                    // A failed call always shows the failure toast and puts the switch back to the
                    // cached model's auto cash-out value; with no model, or a null value, that is
                    // off.
                    override fun onGetErrorMessage(error: Throwable?): Unit = HandleExceptionUtils.handleException("onGetErrorMessage") {
                        context?.run {
                            Utils.showGreenHouseToast(
                                this,
                                getString(com.melvovan.mobile.myaccount.R.string.ids_rewards_auto_cashout_failed_app),
                                ToastError
                            )
                        }
                        updateAutoCashOutButton(model?.totalAvailableRewards?.autoCashOut == true)
                    }
                })

            // Only a reply with a share link opens the education dialog. Its share button invokes
            // switchTabCallBack with true; its other callbacks do nothing.
            getPalSharedReferralResponseLiveData().observe(viewLifecycleOwner, object :
                BaseAndroidLifecycleObserver<GenerateRewardsCodePALResp, Throwable>(baseActivity) {
                override fun onComplete(body: GenerateRewardsCodePALResp?) {
                    HandleExceptionUtils.handleException("onComplete") {
                        body?.let {
                            it.shareLink?.let { shareLink ->
                                RewardsEducationDialog.newInstance(
                                    sharedLink = shareLink,
                                    shareDialogShowCallBack = {},
                                    closeShareBtnClickCallBack = null,
                                    shareRewardsBtnClickCallBack = { switchTabCallBack?.invoke(true) },
                                    dialogDismissCallBack = {}
                                ).show(parentFragmentManager, "rewardEducationDialog")
                            }
                        }
                    }
                }
            })

        }
    }

    /**
     * Handles two separate slots, information and marketing. Each is shown only when its string is
     * non-null (an empty string still shows), and links in either slot go through DeepLinkRouter.
     */
    private fun setBanner(banner: Banner?) = HandleExceptionUtils.handleException("setBanner") {
        var isBannerReady = false
        val informationBanner = banner?.informationBanner
        if (informationBanner != null) {
            isBannerReady = true
            binding?.layoutBannerInformation?.root?.visibility = View.VISIBLE

            binding?.layoutBannerInformation?.tvContent?.apply {
                // The banner HTML is parsed in legacy mode, and TextViewLinkHandler sends link
                // taps to onLinkClick instead of the default URL handling.
                text = HtmlCompat.fromHtml(informationBanner, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = object : OptInRequestDialog.TextViewLinkHandler() {
                    override fun onLinkClick(url: String?): Unit = HandleExceptionUtils.handleException("onLinkClick") {
                        DeepLinkRouter.startActivityByUri(activity, url)
                    }
                }
                context?.let {
                    setLinkTextColor(ContextCompat.getColor(it, com.melvovan.mobile.myaccount.R.color.ColorTextLink))
                }
            }
        }

        if (!isBannerReady) {
            binding?.layoutBannerInformation?.root?.visibility = View.GONE
        }

        // The flag is reset so the marketing slot's visibility does not depend on whether the
        // information slot was shown.
        isBannerReady = false

        val marketingBanner = banner?.marketingBanner
        if (marketingBanner != null) {
            isBannerReady = true
            binding?.layoutBannerMarketing?.root?.visibility = View.VISIBLE

            binding?.layoutBannerMarketing?.tvContent?.apply {
                text = HtmlCompat.fromHtml(marketingBanner, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = object : OptInRequestDialog.TextViewLinkHandler() {
                    override fun onLinkClick(url: String?): Unit = HandleExceptionUtils.handleException("onLinkClick") {
                        DeepLinkRouter.startActivityByUri(activity, url)
                    }
                }
                context?.let {
                    setLinkTextColor(ContextCompat.getColor(it, com.melvovan.mobile.myaccount.R.color.ColorTextLink))
                }
            }
        }

        if (!isBannerReady) {
            binding?.layoutBannerMarketing?.root?.visibility = View.GONE
        }
    }

    private fun setBanners(banners: List<Banners>?) = HandleExceptionUtils.handleException("setBanners") {
        // Only "INFO" banners with non-blank content are added. Earlier banners are removed
        // first, so a summary reload does not add copies beside them.
        binding?.layoutBanners?.llBannersContainer?.removeAllViews()
        // Kotlin's equals on a nullable String returns false for a null banner or type, and the
        // match is case-sensitive, so "info" would be skipped.
        banners?.forEach { banner ->
            if (banner?.type.equals("INFO") && banner?.content.isNotNullOrBlank()) {
                binding?.layoutBanners?.llBannersContainer?.addView(createInfoBannerView(banner?.content))
            }
        }
    }

    /**
     * Inflated with no parent, so the layout params are set here: full width, wrap height and a
     * 16dp top margin. With null content the view keeps its layout's default text.
     */
    private fun createInfoBannerView(content: String?) = HandleExceptionUtils.handleException("createInfoBannerView") {
        View.inflate(
            context,
            com.melvovan.mobile.myaccount.R.layout.layout_rewards_banner_blue_new,
            null
        ).also {
            val bannerView = LayoutRewardsBannerBlueNewBinding.bind(it)
            content?.let { content ->
                bannerView.tvContent.run {
                    text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    movementMethod = object : OptInRequestDialog.TextViewLinkHandler() {
                        override fun onLinkClick(url: String?): Unit = HandleExceptionUtils.handleException("onLinkClick") {
                            DeepLinkRouter.startActivityByUri(activity, url)
                        }
                    }
                    context?.let {
                        setLinkTextColor(ContextCompat.getColor(it, com.melvovan.mobile.myaccount.R.color.ColorTextLink))
                    }
                }
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = NonBusinessUtils.dpToPx(16)
            it.layoutParams = params
        }
    }

    private fun setSuspendAccount(accountStatus: AccountStatus?) = HandleExceptionUtils.handleException("setSuspendAccount") {
        binding?.totalAvailableRewards?.apply {
            // The suspended state is chosen only by a non-blank description; a title alone does
            // nothing. The title row is then shown only when the title is non-null.
            if (accountStatus?.accountStatusDescription.isNotNullOrBlank()) {

                accountStatus?.accountStatusTitle?.let { title ->
                    tvAccountStatus.visibility = View.VISIBLE
                    tvAccountStatus.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } ?: run {
                    tvAccountStatus.visibility = View.GONE
                }

                tvAccountStatusValue.text = accountStatus?.accountStatusDescription ?: ""
                // The color string comes from the server and is converted by
                // parseHtmlColorToAndroidColorInt.
                tvAccountStatusValue.setTextColor(parseHtmlColorToAndroidColorInt(accountStatus?.color))
                tvAccountStatusContent.apply {
                    text = HtmlCompat.fromHtml(accountStatus?.accountStatusContract ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    formatToBlueLinkWithoutUnderLine()
                    movementMethod = (object : OptInRequestDialog.TextViewLinkHandler() {
                        // Links containing "/css/contact" open the customer service intent, and a
                        // null intent returns from the wrapper without starting anything. Any
                        // other link goes to DeepLinkRouter, with the context cast to
                        // FragmentActivity, or null when it is not one.
                        override fun onLinkClick(url: String?): Unit = HandleExceptionUtils.handleException("onLinkClick") {
                            this@DashboardFragment.context?.run {
                                if (url?.contains("/css/contact") == true) {
                                    this@DashboardFragment.startActivity(
                                        GlobalContext.get().get<MyAccountService>().provideCustomerServiceIntent(this, url) ?: return@handleException
                                    )
                                } else {
                                    DeepLinkRouter.startActivityByUri(this as? FragmentActivity, url)
                                }
                            }
                        }
                    })
                }

                // The two reward breakdown blocks are hidden for a suspended account; the other
                // branch hides only the suspended block.
                clAccountSuspend.visibility = View.VISIBLE
                clRewardsForPurchaseOrCashout.visibility = View.GONE
                clRewardsForPurchaseOnly.visibility = View.GONE
            } else {
                clAccountSuspend.visibility = View.GONE
            }
        }
    }

    private fun setLifetimeRewards(lifetimeRewards: LifetimeRewards?) = HandleExceptionUtils.handleException("setLifetimeRewards") {
        binding?.lifetimeRewards?.apply {
            // Each section uses a plain let, not ?.let, so a null value reaches the lambda and
            // takes the hide branch.
            lifetimeRewards?.lifetimeRewards.let { rewards ->
                if (rewards.isNullOrBlank()) {
                    tvLifetimeRewardsValue.visibility = View.GONE
                } else {
                    tvLifetimeRewardsValue.text = rewards
                    tvLifetimeRewardsValue.visibility =  View.VISIBLE
                    // The chevron shows unless the stripped text parses to exactly 0.0. If
                    // stripping gives "0.00" the parse yields 0.0 and no chevron is drawn; text
                    // that does not parse yields null, which is not 0.0, so it keeps the chevron.
                    val rewardsFormat = rewards.removeCurrencySymbol()
                    //send content, and adjust drawable
                    if (rewardsFormat?.toDoubleOrNull() != 0.0) {
                        tvLifetimeRewardsValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.melvovan.mobile.myaccount.R.drawable.ic_rewards_chevron_right, 0)
                    } else {
                        tvLifetimeRewardsValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
            lifetimeRewards?.lifetimeRewardsInLocal.let { localRewards ->
                if (localRewards.isNullOrBlank()) {
                    tvLifetimeRewardsLocalValue.visibility = View.GONE
                } else {
                    tvLifetimeRewardsLocalValue.visibility = View.VISIBLE
                    tvLifetimeRewardsLocalValue.text = lifetimeRewards?.lifetimeRewardsInLocal
                }
            }
            lifetimeRewards?.lifetimeRewardsAsOfDate.let { date ->
                if (date.isNullOrBlank()) {
                    tvAsOf.visibility = View.GONE
                } else {
                    tvAsOf.visibility = View.VISIBLE
                    tvAsOf.text = "${getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_as_of)} ${lifetimeRewards?.lifetimeRewardsAsOfDate}"
                }
            }
            // Set with no visibility check; a null value just leaves the view empty.
            tvRedeemedValue.text = lifetimeRewards?.redeemedRewards
            lifetimeRewards?.redeemedRewardsInLocal.let { localRedeemedRewards ->
                if (localRedeemedRewards.isNullOrBlank()) {
                    tvRedeemedLocalValue.visibility = View.GONE
                } else {
                    tvRedeemedLocalValue.visibility = View.VISIBLE
                    tvRedeemedLocalValue.text = lifetimeRewards?.redeemedRewardsInLocal
                }
            }
        }
    }

    /**
     * Each value, local value and as-of date hides its view when null or blank, so stale text from
     * an earlier reply is never left showing.
     */
    private fun setPendingRewards(pendingRewards: PendingRewards?) = HandleExceptionUtils.handleException("setPendingRewards") {
        binding?.pendingRewards?.apply {
            pendingRewards?.pendingRewards.let { rewards ->
                if (rewards.isNullOrBlank()) {
                    tvPendingRewardsValue.visibility = View.GONE
                } else {
                    tvPendingRewardsValue.visibility = View.VISIBLE
                    tvPendingRewardsValue.text = pendingRewards?.pendingRewards
                }
            }
            pendingRewards?.pendingRewardsInLocal.let { localRewards ->
                if (localRewards.isNullOrBlank()) {
                    tvPendingRewardsLocalValue.visibility = View.GONE
                } else {
                    tvPendingRewardsLocalValue.visibility = View.VISIBLE
                    tvPendingRewardsLocalValue.text = pendingRewards?.pendingRewardsInLocal
                }
            }
            pendingRewards?.pendingRewardsAsOfDate.let { date ->
                if (date.isNullOrBlank()) {
                    tvAsOf.visibility = View.GONE
                } else {
                    tvAsOf.visibility = View.VISIBLE
                    tvAsOf.text = "${getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_as_of)} ${pendingRewards?.pendingRewardsAsOfDate}"
                }
            }

            // Details missing either a date or an amount are dropped before counting. If none
            // remain, or the list is null, the container is hidden.
            pendingRewards?.pendingRewardsDetails?.filter { //filter useless data
                it?.availableDate.isNotNullOrBlank() && it?.availableRewards.isNotNullOrBlank()
            }.let { list ->
                if (list.isNullOrEmpty()) {
                    llPendingRewardsContainer.visibility = View.GONE
                } else {
                    llPendingRewardsContainer.visibility = View.VISIBLE
                    // The container is cleared before adding rows, so a reload replaces them, and
                    // at most the first two valid rows are shown.
                    llPendingRewardsContainer.removeAllViews()
                    list.take(2).forEach {
                        context?.let { context ->
                            llPendingRewardsContainer.addView(
                                LayoutPendingRewardsItemBinding.inflate(LayoutInflater.from(context)).apply {
                                    //send content
                                    tvAvailable.text = it?.availableDate
                                    tvRewardsValue.text = it?.availableRewards
                                }.root
                            )
                        }
                    }
                }
            }

            //view more
            if ((pendingRewards?.pendingEarnedRewardsTotalCount ?: 0) > 2) { //items > maxVisibleCount(2), show view more
                // Follows the server's total count, not the filtered list, so with a total of 5
                // and three valid details the card shows two rows plus View more.
                tvLinkViewMore.visibility = View.VISIBLE
                tvLinkViewMore.setOnClickListener {
                    HandleExceptionUtils.handleException("setPendingRewards\$lambda\$25\$lambda\$24") {
                        // Sets the pending-status filter through the view model, then asks
                        // RewardsActivity to scroll to the top of the transactions card, or to 0
                        // when the card is missing.
                        dashboardViewModel.updateFilterSelectPendingStatus(filterSelectedData)
                        (requireActivity() as RewardsActivity).scrollToSpecificPosition(binding?.rewardsRecentTrans?.root?.top ?: 0)
                    }
                }
            } else {
                tvLinkViewMore.visibility = View.GONE
            }
        }
    }

    private fun setTotalAvailableRewards(totalAvailableRewards: TotalAvailableRewards?) = HandleExceptionUtils.handleException("setTotalAvailableRewards") {
        binding?.totalAvailableRewards?.apply {
            // "requested" shows the normal block plus the requested amount. "processing" swaps the
            // normal block for the in-progress one and leaves the amount row as it was. Any other
            // status, null included, shows only the normal block.
            when (totalAvailableRewards?.status) {
                "requested" -> {
                    clNormalStatus.visibility = View.VISIBLE
                    clAmountRequest.visibility = View.VISIBLE
                    clScreenInProgress.visibility = View.GONE

                    // Any non-null amount, even a blank one, is shown followed by the localized
                    // requested label.
                    totalAvailableRewards?.requestedAmount.let {
                        if (it != null) {
                            tvRequestAmount.visibility = View.VISIBLE
                            tvRequestAmount.text = "$it ${getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_requested)}"
                        } else {
                            tvRequestAmount.visibility = View.GONE
                        }
                    }
                }
                "processing" -> {
                    clNormalStatus.visibility = View.GONE
                    clScreenInProgress.visibility = View.VISIBLE
                }
                else -> {
                    clNormalStatus.visibility = View.VISIBLE
                    clAmountRequest.visibility = View.GONE
                    clScreenInProgress.visibility = View.GONE
                }
            }
            tvRewardsAvailableForPurchaseOrCashout.text = HtmlCompat.fromHtml(getString(com.melvovan.mobile.myaccount.R.string.ids_mapp_rewards_referral_review_rewards), HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvTotalAvailableRewardsValue.text = totalAvailableRewards?.totalAvailableRewards
            //date
            totalAvailableRewards?.availableRewardsAsOfDate.let { date ->
                if (date.isNullOrBlank()) {
                    tvAsOf.visibility = View.GONE
                } else {
                    tvAsOf.visibility = View.VISIBLE
                    tvAsOf.text = "${getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_as_of)} ${totalAvailableRewards?.availableRewardsAsOfDate}"
                }
            }

            //navigate to rewards faq: cash_out_description
            tvRewardsAvailableForPurchaseOrCashoutIcon?.setOnClickListener {
                HandleExceptionUtils.handleException("setTotalAvailableRewards\$lambda\$37\$lambda\$29\$lambda\$28") {
                    (activity as? BaseActivity)?.launchWebview(
                        "", "${PreferenceManager.getInstance().secureWebDomain}$REWARDS_CREDIT",
                        true
                    )
                }
            }
            tvLearnMore1.setOnClickListener {
                HandleExceptionUtils.handleException("setTotalAvailableRewards\$lambda\$37\$lambda\$31\$lambda\$30") {
                    (activity as? BaseActivity)?.launchWebview(
                        "", "${PreferenceManager.getInstance().secureWebDomain}$REWARDS_CREDIT",
                        true
                    )
                }
            }

            totalAvailableRewards?.availableCashOutRewards.let {
                if (it.isNullOrBlank()) {
                    tvRewardsAvailableForPurchaseOrCashoutValue.visibility = View.GONE
                } else {
                    tvRewardsAvailableForPurchaseOrCashoutValue.visibility = View.VISIBLE
                    tvRewardsAvailableForPurchaseOrCashoutValue.text = totalAvailableRewards?.availableCashOutRewards
                }
            }

            totalAvailableRewards?.availableCashOutRewardsInLocal.let {
                if (it.isNullOrBlank()) {
                    tvRewardsAvailableForPurchaseOrCashoutLocalValue.visibility = View.GONE
                } else {
                    tvRewardsAvailableForPurchaseOrCashoutLocalValue.visibility = View.VISIBLE
                    tvRewardsAvailableForPurchaseOrCashoutLocalValue.text = totalAvailableRewards?.availableCashOutRewardsInLocal
                }
            }
            totalAvailableRewards?.availableCashOutRewardsExpireDate.let {
                if (it.isNullOrBlank()) {
                    tvRewardsAvailableForPurchaseOrCashoutExpire.visibility = View.GONE
                    // The text is cleared when hidden because the update-reminder block below
                    // reads this text to decide whether to prepend it.
                    tvRewardsAvailableForPurchaseOrCashoutExpire.text = ""
                } else {
                    tvRewardsAvailableForPurchaseOrCashoutExpire.visibility = View.VISIBLE
                    tvRewardsAvailableForPurchaseOrCashoutExpire.text = "${getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_rewards_expires)} ${totalAvailableRewards?.availableCashOutRewardsExpireDate}"
                }
            }

            // With the flag on, the expire view is forced visible even when there is no expire
            // date. With existing text the result is that text, two spaces and the suffix, and
            // only the suffix is clickable. Otherwise the suffix alone is clickable.
            if(Configs.enableAndroidRewardUpdateReminder()) {
                try {
                    tvRewardsAvailableForPurchaseOrCashoutExpire.apply {
                        visibility = View.VISIBLE
                        val suffix = getString(com.melvovan.mobile.myaccount.R.string.ids_rule_updated_txt)
                        // text holds the expire line set just above, or an empty string, so this
                        // decides between appending and replacing.
                        val shouldAddSpace = text?.isNotBlank() == true
                        val fullText = if(shouldAddSpace) {
                            text.toString() +"  "+ suffix
                        }else {
                            suffix
                        }
                        val spannable = SpannableStringBuilder(fullText)
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View): Unit = HandleExceptionUtils.handleException("onClick") {
                                if(activity!=null) {
                                    RewardsUpdatedReminderDialog.newInstance()?.show(parentFragmentManager, "RewardsUpdatedReminderDialog")
                                    AnalyticsUtil.getInstance().logEvent(
                                        AnalyticsEvent.Builder().asName("myrewards_rewards_expirationRule_click").build()
                                    )
                                }
                            }

                            // Paints the span in the link color without an underline; while the
                            // fragment has no activity the default paint is kept.
                            override fun updateDrawState(ds: TextPaint): Unit = HandleExceptionUtils.handleException("updateDrawState") {
                                activity?.run {
                                    ds.color = ContextCompat.getColor(this, com.melvovan.mobile.myaccount.R.color.ColorTextLink)
                                    ds.isUnderlineText = false
                                }
                            }
                        }

                        var start = 0
                        var end = fullText.length
                        val flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        if(shouldAddSpace) {
                            // indexOf returns the first match, so with "Expires X" plus the suffix
                            // the span starts where the suffix begins and runs to the end.
                            start = fullText.indexOf(suffix)
                            end = fullText.length
                        }
                        spannable.setSpan(clickableSpan, start, end, flag)

                        // ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod.
                        movementMethod = LinkMovementMethod.getInstance()
                        text = spannable
                    }
                }catch (e:Throwable){}
            }

            // The auto cash-out row appears only when showAutoCashOut is true, and the toggle
            // starts from the server's value, with null meaning off.
            llAutoCashout.apply {
                if (totalAvailableRewards?.showAutoCashOut == true) {
                    visibility = View.VISIBLE
                    updateAutoCashOutButton(totalAvailableRewards.autoCashOut ?: false)
                } else {
                    visibility = View.GONE
                }
            }

            //navigate to rewards faq : purchase only
            tvRewardsAvailableForPurchaseOnlyIcon?.setOnClickListener {
                HandleExceptionUtils.handleException("setTotalAvailableRewards\$lambda\$37\$lambda\$34\$lambda\$33") {
                    (activity as? BaseActivity)?.launchWebview(
                        "", "${PreferenceManager.getInstance().secureWebDomain}/rewards/info/faq#promotional-credit",
                        true
                    )
                }
            }
            tvLearnMore2.setOnClickListener {
                HandleExceptionUtils.handleException("setTotalAvailableRewards\$lambda\$37\$lambda\$36\$lambda\$35") {
                    (activity as? BaseActivity)?.launchWebview(
                        "", "${PreferenceManager.getInstance().secureWebDomain}/rewards/info/faq#promotional-credit",
                        true
                    )
                }
            }
            totalAvailableRewards?.purchaseOnlyRewards.let {
                if (it.isNullOrBlank()) {
                    tvRewardsAvailableForPurchaseOnlyValue.visibility = View.GONE
                } else {
                    tvRewardsAvailableForPurchaseOnlyValue.visibility = View.VISIBLE
                    tvRewardsAvailableForPurchaseOnlyValue.text = totalAvailableRewards?.purchaseOnlyRewards
                }
            }

            totalAvailableRewards?.purchaseOnlyRewardsInLocal.let {
                if (it.isNullOrBlank()) {
                    tvRewardsAvailableForPurchaseOnlyLocalValue.visibility = View.GONE
                } else {
                    tvRewardsAvailableForPurchaseOnlyLocalValue.visibility = View.VISIBLE
                    tvRewardsAvailableForPurchaseOnlyLocalValue.text = totalAvailableRewards?.purchaseOnlyRewardsInLocal
                }
            }

            totalAvailableRewards?.purchaseOnlyRewardsExpireDate.let {
                if (it.isNullOrBlank()) {
                    tvRewardsAvailableForPurchaseOnlyExpires.visibility = View.GONE
                } else {
                    tvRewardsAvailableForPurchaseOnlyExpires.visibility = View.VISIBLE
                    tvRewardsAvailableForPurchaseOnlyExpires.text = "${getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_rewards_expires)} ${totalAvailableRewards?.purchaseOnlyRewardsExpireDate}"
                }
            }

            // Always hidden here, whatever the reply holds.
            clWonRewards.visibility = View.GONE

            totalAvailableRewards?.totalAvailableRewardsInLocal.let {
                if (it.isNullOrBlank()) {
                    tvLocalCurrencyRewardsValue.visibility = View.GONE
                } else {
                    tvLocalCurrencyRewardsValue.visibility = View.VISIBLE
                    tvLocalCurrencyRewardsValue.text = totalAvailableRewards?.totalAvailableRewardsInLocal
                    // Only the right-hand drawable opens the local-currency tooltip, and only
                    // while a local value is present.
                    tvLocalCurrencyRewardsValue.setDrawableRightClickListener {
                        HandleExceptionUtils.handleException("invoke") {
                            context?.let { context ->
                                showTooltip(
                                    context = context,
                                    title = context.getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_rewards_values_dollars_app),
                                    message = context.getString(com.melvovan.mobile.myaccount.R.string.ids_rew_local_currency_tooltip_app)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the on/off label and the switch in step. Setting isChecked in code does not fire the
     * switch's click listener, so this never sends another auto cash-out request.
     */
    private fun updateAutoCashOutButton(autoCashOut: Boolean) = HandleExceptionUtils.handleException("updateAutoCashOutButton") {
        binding?.totalAvailableRewards?.apply {
            tvOnOff.text = if (autoCashOut) getString(
                com.melvovan.mobile.myaccount.R.string.ids_lbl_on
            ) else getString(
                com.melvovan.mobile.myaccount.R.string.ids_txt_off
            )
            switchAutoCashOut.isChecked = autoCashOut
        }
    }

    /**
     * The card is shown on every reply. A totalPage of null or zero or less is treated as empty:
     * with a filter active, the data container stays with an empty message and no FAQ; without
     * one, the data container is hidden and the FAQ is shown.
     */
    private fun setRecentTransactions(recentTransactions: RewardsRecentTransactionsModel) = HandleExceptionUtils.handleException("setRecentTransactions") {
        binding?.rewardsRecentTrans?.apply {
            root.visibility = View.VISIBLE

            when {
                (recentTransactions.totalPage ?: 0) <= 0 -> {
                    if (filterSelectedData.hasFilter()) {
                        rewardsRecentTransDataContainer.visibility = View.VISIBLE
                        rewardsRecentTransRv.visibility = View.GONE
                        rewardsRecentTransPagination.visibility = View.GONE
                        rewardsRecentTransEmptyContainer.visibility = View.VISIBLE
                        rewardsRecentTransEmptyFaqContainer.visibility = View.GONE
                    } else {
                        rewardsRecentTransDataContainer.visibility = View.GONE
                        rewardsRecentTransEmptyContainer.visibility = View.VISIBLE
                        rewardsRecentTransEmptyFaqContainer.visibility = View.VISIBLE
                    }
                }
                else -> {
                    rewardsRecentTransDataContainer.visibility = View.VISIBLE
                    rewardsRecentTransRv.visibility = View.VISIBLE
                    rewardsRecentTransPagination.visibility = View.VISIBLE
                    rewardsRecentTransEmptyContainer.visibility = View.GONE

                    (rewardsCurrPage.adapter as? ArrayAdapter<Int>)?.run {
                        // The page list is rebuilt only when its size changes. For example, a size
                        // of 1 and a totalPage of 3 becomes [1, 2, 3] and arms the flag.
                        if (count != recentTransactions.totalPage) {
                            // Arms the one-shot flag that onItemSelected consumes, so the
                            // selection event fired by the rebuild does not send a second request.
                            spinnerAdapterChanged.compareAndSet(false, true)
                            clear()
                            addAll((1..(recentTransactions.totalPage ?: 1)).toList())
                        }
                    }

                    rewardsTotalPage.text = "${recentTransactions.totalPage}"
                    recentTransactionsAdapter?.setItems(recentTransactions.recentTransactions)
                    // The left arrow is disabled on page 1 and the right arrow on the last page;
                    // disabled arrows are dimmed to 0.3 alpha.
                    rewardsLeftArrow.isEnabled = recentTransactions.currentPage != 1
                    rewardsRightArrow.isEnabled = recentTransactions.currentPage != recentTransactions.totalPage
                    rewardsLeftArrow.alpha = if (rewardsLeftArrow.isEnabled) 1f else 0.3f
                    rewardsRightArrow.alpha = if (rewardsRightArrow.isEnabled) 1f else 0.3f
                }
            }
        }
    }

    /**
     * Only wires listeners and static text on the inflated views; no data has arrived yet when
     * this runs.
     */
    private fun init() = HandleExceptionUtils.handleException("init") {
        initTotalAvailableRewards()
        initPendingRewards()
        initLifetimeRewards()
        initRecentTransactions()
    }

    //Show Deal popup
    private fun showDealsPopup(dealsPopup: DealsPopup?) = HandleExceptionUtils.handleException("showDealsPopup") {
        // Returns early when there is no activity, or when a fragment tagged as the rewards opt-in
        // request dialog is an AppCompatDialogFragment, so the two dialogs never show together. A
        // null lookup is not one, so it does not block.
        val currentActivity: FragmentActivity = activity ?: return@handleException
        val isShowRewardsCommunicationDialog = currentActivity.supportFragmentManager.findFragmentByTag("TAG_REWARDS_OPT_IN_REQUEST_DIALOG").let {
            it is AppCompatDialogFragment
        }
        if(isShowRewardsCommunicationDialog) {
            return@handleException
        }

        // Shown only when isShow is exactly true. Button 1 opens the popup's URL, and the
        // education dialog follows through switchTabCallBack; with no popup, the education dialog
        // is tried at once.
        if (dealsPopup != null && dealsPopup.isShow == true) {
            DealsPopupDialog.newInstance(
                dialogFragmentActionListener = object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment?) {
                        DeepLinkRouter.startActivityByUri(activity, dealsPopup.url)
                    }
                    override fun onButton2(dialog: DialogFragment?) {}
                    override fun onButton3(dialog: DialogFragment?) {}
                },
                bundle = Bundle().apply {
                    putParcelable("EXTRA_DEALS", dealsPopup)
                },
                switchTabCallBack = {
                    showRewardsEducationDialog()
                }
            ).show(
                currentActivity.supportFragmentManager, "TAG_DEALS_POPUP_DIALOG"
            )
        } else {
            showRewardsEducationDialog() //for PAL
        }
    }

    /**
     * Gated by the education feature flag and by a 90-day period stored under the same key that is
     * written below. Inside that, the first entry or a blank cash-out expire date in the cached
     * model lets the dialog through.
     */
    internal fun showRewardsEducationDialog() = HandleExceptionUtils.handleException("showRewardsEducationDialog") {
        val outOfPeriodByDay = TimeUtils.isOutOfPeriodByDay("rewards_education_limited_day", 90L)
        //check gating
        if (isRewardsEducationEnabled() && outOfPeriodByDay) {
            //show on the first visit, or when there is no cash-out rewards expire date
            if (isFirstEnterMyRewardsPage || this.model?.totalAvailableRewards?.availableCashOutRewardsExpireDate.isNullOrBlank()) {
                //remember when the dialog was last shown
                PreferenceManager.getInstance().setLongValue("rewards_education_limited_day", System.currentTimeMillis())
                // The current time is saved before the request is sent, so a failed request still
                // waits out the next 90-day period.
                val title = getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_share_rewards_code_sms)
                val emailBody = "${Paths.getMobileWebUrl()}/"
                val customerCode = getPreferenceManager().getStringValue("rewardsCode")
                val rewardsCodeRequest = RewardsCodeRequest(
                    msg = title,
                    url = emailBody,
                    rewardsCode = customerCode,
                    toUseRewardsCode = true,
                    getShareTarget = false
                )
                // Fire-and-forget: the share link comes back through the referral observer in
                // setObserver, which opens the dialog.
                dashboardViewModel.getPalSharedReferralCode(rewardsCodeRequest)

                // Invoked right away, without waiting for the referral reply.
                switchTabCallBack?.invoke(true)
            }
        }
    }

    private fun initLifetimeRewards() = HandleExceptionUtils.handleException("initLifetimeRewards") {
        binding?.lifetimeRewards?.apply {
            //open dialog, send content
            tvLifetimeRewardsValue.setOnClickListener {
                // Does nothing without an activity or a cached lifetime section; otherwise passes
                // the cached section to the dialog as a Parcelable.
                HandleExceptionUtils.handleException("initLifetimeRewards\$lambda\$49\$lambda\$46") {
                    val activity = activity ?: return@handleException
                    model?.lifetimeRewards?.let { lifetimeRewards ->
                        val bundle = Bundle().apply {
                            putParcelable("data", lifetimeRewards)
                        }
                        LifeTimeRewardsDialog.newInstance(bundle)?.show(
                            activity.supportFragmentManager, LifeTimeRewardsDialog::class.simpleName
                        )
                    }
                }
            }
            //navigate view reports
            tvViewReports.setOnClickListener {
                // Opens the lifetime reports webview on the secure web domain, then logs a
                // button-click event with this screen's location.
                HandleExceptionUtils.handleException("initLifetimeRewards\$lambda\$49\$lambda\$48") {
                    (activity as? BaseActivityInterface)?.launchWebview(
                        "",
                        "${PreferenceManager.getInstance().secureWebDomain}/rewards/reports",
                        true
                    )
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                            .withBundle(Bundle().apply {
                                putString("interaction_type", "view lifetime rewards report")
                                putString("location_detail", VAL_REWARDS_DASHBOARD)
                            })
                            .build()
                    )
                }
            }
        }
    }

    private fun initPendingRewards() = HandleExceptionUtils.handleException("initPendingRewards") {
        binding?.pendingRewards?.apply {
            //tooltip
            ivTooltip.setOnClickListener {
                // Shows the tooltip only when the cached summary holds a non-blank pending
                // tooltip, so tapping before the first reply does nothing.
                HandleExceptionUtils.handleException("initPendingRewards\$lambda\$52\$lambda\$51") {
                    context?.let { context ->
                        if (model?.pendingRewards?.pendingRewardsTooltip.isNotNullOrBlank()) {
                            showTooltip(
                                context = context,
                                title = null,
                                message = model?.pendingRewards?.pendingRewardsTooltip
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initTotalAvailableRewards() = HandleExceptionUtils.handleException("initTotalAvailableRewards") {
        binding?.totalAvailableRewards?.apply {
            tvRequestAmountDetails.setOnClickListener {
                HandleExceptionUtils.handleException("initTotalAvailableRewards\$lambda\$58\$lambda\$53") {
                    (activity as? BaseActivityInterface)?.showCustomNavigateOutOfAppDialog("https://payouts.example/")
                }
            }
            // At click time isChecked already holds the new state, because the switch toggles
            // before it calls its click listener. Both the analytics label and the request use
            // that state, and the reply is handled by the auto cash-out observer.
            switchAutoCashOut.setOnClickListener {
                // update data change
                HandleExceptionUtils.handleException("initTotalAvailableRewards\$lambda\$58\$lambda\$55") {
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK).withBundle(Bundle().apply {
                        putString("interaction_type", if (switchAutoCashOut.isChecked) "auto cash out toggle on" else "auto cash out toggle off")
                        putString("location_detail", VAL_REWARDS_DASHBOARD)
                    }).build())
                    dashboardViewModel.updateAutoCashOut(switchAutoCashOut.isChecked)
                }
            }

            // The shared status label ends in a colon, which is stripped for this card.
            tvStatus.text = getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_status).removeSuffix(":")

            tvShopNow.setOnClickListener {
                HandleExceptionUtils.handleException("initTotalAvailableRewards\$lambda\$58\$lambda\$57") {
                    DeepLinkRouter.startActivityByUri(activity, HOME_URL)
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                            .withBundle(Bundle().apply {
                                putString("interaction_type", "rewards shop now")
                                putString("location_detail", VAL_REWARDS_DASHBOARD)
                            }).build()
                    )
                }
            }
        }
    }

    private fun initRecentTransactions() = HandleExceptionUtils.handleException("initRecentTransactions") {
        binding?.rewardsRecentTrans?.apply {
            //open dialog for filter
            rewardsRecentTransSort.setOnClickListener(object : DebouncedOnClickListener() {
                // Debounced so rapid taps open only one dialog. The current filter goes in as a
                // Bundle, and this fragment is registered to receive the result.
                override fun onDebouncedClick(v: View): Unit = HandleExceptionUtils.handleException("onDebouncedClick") {
                    RewardsFilterDialogFragment.newInstance(filterSelectedData.toBundle())?.apply {
                        setOnFilterChangeListener(this@DashboardFragment)
                    }?.show(parentFragmentManager, "filter_dialog")
                }
            })

            //show tip tooltip
            rewardsRecentTransTooltip.setOnClickListener {
                HandleExceptionUtils.handleException("initRecentTransactions\$lambda\$64\$lambda\$60") {
                    context?.let { context ->
                        showTooltip(context = context, title = null, message = context.getString(com.melvovan.mobile.myaccount.R.string.ids_txt_recent_transactions_details_app))
                    }
                }
            }

            //adapter
            rewardsRecentTransRv.layoutManager = LinearLayoutManager(rewardsRecentTransRv.context)
            // Starts with an empty list; rows arrive in setRecentTransactions.
            recentTransactionsAdapter = RewardsRecentTransListAdapter(mutableListOf()).apply {
                rewardsRecentTransRv.adapter = this
            }
            rewardsRecentTransRv.isNestedScrollingEnabled = false

            //page arrows move the spinner selection
            rewardsLeftArrow.setOnClickListener {
                // The arrows only move the spinner within its range; the request itself is sent by
                // onItemSelected when the selection changes.
                HandleExceptionUtils.handleException("initRecentTransactions\$lambda\$64\$lambda\$61") {
                    if (rewardsCurrPage.selectedItemPosition > 0) { //process left arrow
                        rewardsCurrPage.setSelection(rewardsCurrPage.selectedItemPosition - 1)
                    }
                }
            }
            rewardsRightArrow.setOnClickListener {
                HandleExceptionUtils.handleException("initRecentTransactions\$lambda\$64\$lambda\$62") {
                    if (rewardsCurrPage.selectedItemPosition < rewardsCurrPage.count - 1) {//process right arrow
                        rewardsCurrPage.setSelection(rewardsCurrPage.selectedItemPosition + 1)
                    }
                }
            }
            //init spinner: pages start from 1
            //use selectedItemPosition (start from 0) to send request
            rewardsCurrPage.adapter = ArrayAdapter(
                rewardsCurrPage.context,
                com.melvovan.mobile.myaccount.R.layout.spinner_rewards_page_item,
                mutableListOf(1)
            ).also {
                // Starts with one page. The spinner position starts at 0 while pages start at 1,
                // so position + 1 is sent.
                it.setDropDownViewResource(com.melvovan.mobile.myaccount.R.layout.spinner_number_item)
            }
            rewardsCurrPage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ): Unit = HandleExceptionUtils.handleException("onItemSelected") {
                    // A set flag is consumed and that selection is ignored; otherwise the page at
                    // position + 1 is requested with the current filter.
                    if (spinnerAdapterChanged.compareAndSet(true, false).not())
                        dashboardViewModel.getRewardsRecentTransactions(
                            specifyPage = position + 1,  //page should be start from 1
                            params = FilterUtils.buildFilterRequestModel(filterSelectedData)
                        )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // The FAQ template is filled with the secure web URL plus the FAQ path. Taps on any
            // link in it open the rewards Q&A webview, whatever URL was tapped.
            rewardsRecentTransFaq.run {
                text = HtmlCompat.fromHtml(
                    TextSpans.run {
                        getString(
                            com.melvovan.mobile.myaccount.R.string.ids_txt_read_rewards_faq
                        ).fillTemplate(
                        Paths.getSecureWebUrl()+"/rewards/info/faq"
                    ) }.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                movementMethod = object : OptInRequestDialog.TextViewLinkHandler() {
                    override fun onLinkClick(url: String?): Unit = HandleExceptionUtils.handleException("onLinkClick") {
                        (activity as? BaseActivityInterface)?.launchWebview(
                            getString(com.melvovan.mobile.myaccount.R.string.ids_lbl_information),
                            Paths.getRewardsProgramQAWebviewUrl()
                        )
                    }
                }
                setLinkTextColor(this@DashboardFragment.resources.getColor(com.melvovan.mobile.myaccount.R.color.ColorTextLink))
            }
            // Hidden until the first transaction reply, when setRecentTransactions shows it.
            root.visibility = View.GONE
        }
    }

    /**
     * Neither flag is ever reset, so once both are true each later reply from either stream logs
     * the event again, measured from startTime.
     */
    private var rewardsTransationReady = false
    private var rewardsSummaryReady = false

    fun logLoadingTime() = HandleExceptionUtils.handleException("logLoadingTime") {
        if (rewardsTransationReady && rewardsSummaryReady) {
            ScreenViewUtils.logScreenViewWithBundle(ScreenViewData("rewards", "my_rewards_native"), Bundle().apply {
                // Milliseconds are converted to seconds as a double, so 2500 ms is logged as 2.5.
                this.putDouble("duration", (System.currentTimeMillis() - startTime).toDouble() / 1000.0)
            })
        }
    }

    /**
     * Only a RewardsActivity host is resized; with any other host this does nothing.
     */
    fun updateHeight() = HandleExceptionUtils.handleException("updateHeight") {
        (activity as? RewardsActivity)?.updateViewPagerHeight()
    }

    private fun resetPagerSpinner() = HandleExceptionUtils.handleException("resetPagerSpinner") {
        binding?.rewardsRecentTrans?.apply {
            rewardsCurrPage?.run {
                // Moving the selection to 0 fires onItemSelected, which requests page 1. When
                // already at 0, setSelection would fire no event, so page 1 is requested directly.
                if(this.selectedItemPosition != 0) {
                    setSelection(0)
                }else {
                    dashboardViewModel.getRewardsRecentTransactions(specifyPage = 1, params = FilterUtils.buildFilterRequestModel(filterSelectedData))
                }
            }
        }
    }
    /**
     * A one-shot flag shared by setRecentTransactions, which arms it, and onItemSelected, which
     * consumes it.
     */
    private var spinnerAdapterChanged = AtomicBoolean(false)
    /**
     * Starts from FilterUtils' default filter, or an empty map when that is null.
     */
    private var filterSelectedData = FilterUtils.defaultFilterParams.orEmpty()
    override fun onFilterChanged(selectedData: Map<String, List<String>>): Unit = HandleExceptionUtils.handleException("onFilterChanged") {
        // An empty selection restores the default filter rather than clearing it, and the page
        // then goes back to 1.
        filterSelectedData = if(selectedData.isEmpty()) FilterUtils.defaultFilterParams.orEmpty() else selectedData
        resetPagerSpinner()
    }

    override fun onDestroy(): Unit = HandleExceptionUtils.handleException("onDestroy") {
        super.onDestroy()
        // Destroyed together with the fragment instance rather than its view, matching its
        // creation once per instance.
        optInDialogHandler?.destroy()
    }
}
