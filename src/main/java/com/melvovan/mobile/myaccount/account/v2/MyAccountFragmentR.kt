/*
 * Drives the account screen. It inflates a view-binding layout, fills its menu sections from a
 * factory, and redraws the profile, avatar, rewards, store credit, quick links, recent orders and
 * retention offers whenever the view model's LiveData streams publish. Sign-in and sign-out go
 * through the injected login service. Each login-status change re-runs initItem on every menu item
 * and then switches between the signed-in and signed-out layouts. onResume refetches data and runs
 * the notification opt-in decision, which consumes a flag that a successful sign-in sets. Services
 * are pulled from the global Koin context when the object is built; menu items and the preference
 * subscription are released with the view, and the dialog handlers with the fragment.
 */
package com.melvovan.mobile.myaccount.account.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import com.fullstory.FS
import com.google.android.flexbox.FlexboxLayout
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.enableMyInfoWeb
import com.melvovan.mobile.commons.utils.legacy.getHealthGoalsEnableState
import com.melvovan.mobile.commons.utils.legacy.getHighlightReferralCampaignCountries
import com.melvovan.mobile.commons.utils.legacy.getHomeVariations
import com.melvovan.mobile.commons.utils.legacy.isRetentionPromotionEnabled
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.core.interfaces.IMainLogin
import com.melvovan.mobile.iterable.CommonsIterableManager
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.MyAccountActivity
import com.melvovan.mobile.myaccount.account.showTooltip
import com.melvovan.mobile.myaccount.account.v2.compose.PillRow
import com.melvovan.mobile.myaccount.account.v2.model.MyAccountViewStateR
import com.melvovan.mobile.myaccount.account.v2.model.QuickLinkItem
import com.melvovan.mobile.myaccount.account.v2.model.RecentOrders
import com.melvovan.mobile.myaccount.account.v2.viewmodel.getDefaultQuickLinks
import com.melvovan.mobile.myaccount.account.v2.viewmodel.MyAccountViewModelR
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInRequestDialog
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragmentMyAccountV4RBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.PushSettingDialog
import com.melvovan.mobile.myaccount.healthgoals.view.HealthGoalDrawer
import com.melvovan.mobile.myaccount.menu.IMenuItem
import com.melvovan.mobile.myaccount.menu.ItemsFactory
import com.melvovan.mobile.myaccount.menu.itemr.AutoshipSaveFAQItemR
import com.melvovan.mobile.myaccount.menu.quicklinks.QuickLinksItemR
import com.melvovan.mobile.myaccount.menu.recentorders.v2.RecentOrdersItemR
import com.melvovan.mobile.myaccount.retention.view.ICLWholeRetentionView
import com.melvovan.mobile.myaccount.retention.view.RetentionTipReminderDialog
import com.melvovan.mobile.myaccount.retention.viewmodel.CampaignData
import com.melvovan.mobile.myaccount.retention.viewmodel.generateRetentionShowData
import com.melvovan.mobile.myaccount.retention.viewmodel.generateRetentionShowData
import com.melvovan.mobile.myaccount.rewards.view.dialog.RewardsEducationDialog
import com.melvovan.mobile.myaccount.util.InAppUpdate
import com.melvovan.mobile.myaccount.util.InAppUpdateException
import com.melvovan.mobile.myaccount.util.formatToBlueLinkWithoutUnderLine
import com.melvovan.mobile.postpay.myaccount.model.AvatarModel
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel
import com.melvovan.mobile.postpay.myaccount.model.StoreCredit
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ShareService
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Declares three open members (isFromHome, isFromChangePWD and updateRingMenu), so a subclass can
 * change how it was launched or how the ring icon reacts to message counts without touching the
 * rest of the flow.
 */
open class MyAccountFragmentR : HomeFragment() , MyAccountComponent {

    // region koin: properties
    private val loginService: LoginService = GlobalContext.get().get<LoginService>()
    // endregion

    lateinit var binding: FragmentMyAccountV4RBinding

    /**
     * Koin's viewModel delegate resolves lazily on first access and is scoped to this fragment;
     * the first access is in onViewCreated, where initViewModel runs before any observer is
     * attached.
     */
    internal val myAccountViewModel: MyAccountViewModelR by viewModel()
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds every item produced in initMenu, across all sections, in insertion order. Lookups by
     * type (quick links, autoship FAQ, recent orders) search this list, so they only find items
     * between initMenu and onDestroyView, which clears it.
     */
    private val menuItems: MutableList<IMenuItem> = mutableListOf()
    private val preferenceSubscriber: PreferenceSubscriber = GlobalContext.get().get()
    private val myAccountService: MyAccountService = GlobalContext.get().get()
    private val configPrefs: ConfigPrefs = GlobalContext.get().get()
    /**
     * This must stay declared above avatarChanger: Kotlin runs property initializers in
     * declaration order, and avatarChanger receives this helper's value when it is constructed.
     */
    private var permissionHelper: PermissionHelper = GlobalContext.get().get()


    /**
     * The general opt-in handler and the reminder handler are created once in initPushHandler and
     * reused across view recreations. The sign-in handler is torn down and rebuilt for each
     * sign-in prompt. All three are destroyed in onDestroy.
     */
    private var optInDialogHandler: ICommunicationDialogHandler? = null
    private var optInSignInDialogHandler: ICommunicationDialogHandler? = null
    private var pushReminderDialogHandler: ICommunicationDialogHandler? = null
    /**
     * The lambda passes the picked image to the view model's putAvatar; the upload result comes
     * back through the avatar LiveData, which setupObserver routes to setAvatar or hideAvatar.
     */
    private val avatarChanger = AvatarChanger(this, permissionHelper) { myAccountViewModel.putAvatar(it) }

    /**
     * Stays null unless auto update is enabled in config and construction in initUpdate succeeds.
     * Every use is null-safe, so otherwise both the automatic and the manual update checks do
     * nothing.
     */
    private var inAppUpdate: InAppUpdate? = null

    /**
     * Read once, on first access, from the host activity's intent extra. A missing activity or
     * extra gives false, and because of lazy the first value is kept for the fragment's lifetime.
     */
    protected open val isFromHome: Boolean by lazy {
        activity?.intent?.getBooleanExtra("fromHome", false) ?: false
    }

    protected open val isFromChangePWD: Boolean by lazy {
        activity?.intent?.getBooleanExtra("fromChangePWD", false) ?: false
    }

    /**
     * Set to true by a successful sign-in and consumed by checkFirstNotification on the next
     * onResume. Every logged-in branch there that acts resets it to false, so one sign-in leads to
     * at most one sign-in push prompt.
     */
    private var isNeedToShowSignInPushDialog: Boolean = false
    /**
     * Holds whatever the host activity's share helper returns; it is also handed to the rewards
     * education dialog and exposed through the getter and setter below.
     */
    private var clearResourceCallBack: (() -> Unit)? = null

    private var hasDoneOptIn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root. binding
        // is lateinit, so reading it before this point throws
        // UninitializedPropertyAccessException.
        binding = FragmentMyAccountV4RBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. initViewModel runs before observers attach. Observers can safely be added
     * before initMenu because LiveData only dispatches to an owner that is at least STARTED, which
     * happens after this method returns. initMenu must precede the default showQuickLinksR call,
     * which looks items up in menuItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myAccountViewModel.initViewModel()
        setupObserver()
        initVersionView()
        initListener()
        initMenu()
        initSubscription()
        initPushHandler()
        initPhotoPicker()
        initPermissionHelper()
        processHomePageLogin()
        processChangePWDLogin()
        // Default links are shown at once with isDefault true, so the ring icon reflects their
        // message count while server data loads. Autoship visibility is left for the server list.
        showQuickLinksR(getDefaultQuickLinks(context), true)
        initUpdate()
        initReferralCampaignData()
        track()
    }

    /**
     * Only non-null payloads are rendered. Any exception thrown while building the compose content
     * is logged and swallowed, which leaves the retention block in its previous state.
     */
    private fun setUpRetentionObserver(){
        myAccountViewModel.getRetentionLiveData().observe(viewLifecycleOwner){
            it?.data?.let { data ->
                runCatching {
                    renderRetentionView(data)
                }.onFailure {
                    Timber.d("Retention Render Failure")
                }

            }
        }
    }


    /**
     * Both offer components must exist before anything is composed; if either is null, llRetention
     * visibility is not touched. The block is shown only when both offers convert to display data,
     * the user is logged in and the promotion flag is on. Visibility is set inside composition, so
     * it is reapplied on every recomposition.
     */
    private fun renderRetentionView(retentionData: CampaignData){

        binding.retentionComposeView.setContent {
            retentionData.campaignComponents?.firstOfferComponent?.let { firstOffer ->
                retentionData.campaignComponents?.secondOfferComponent?.let { firstOffer1 ->
                    val l = generateRetentionShowData(firstOffer)
                    val r = generateRetentionShowData(firstOffer1)
                    if(l == null || r == null ||
                        !MelvoVanAccountManager.isLoggedIn() ||
                        !isRetentionPromotionEnabled()
                    ){
                        binding.llRetention.visibility = View.GONE
                        return@setContent
                    }
                    binding.llRetention.visibility = View.VISIBLE
                    // A label adds an info row whose trailing icon opens the tooltip dialog, built
                    // from the tooltip title and its non-null content lines. The two trailing
                    // spaces matter because handleTextWithIconClick replaces the last character
                    // with the icon, leaving one space as a gap.
                    retentionData.label?.let {
                        binding.flRetentionInfo.visibility = View.VISIBLE
                        handleTextWithIconClick(
                            binding.tvRetentionInfo,
                            "${retentionData.label ?: ""}  ",
                            R.drawable.myaccount_retention_info,
                            R.drawable.myaccount_info,
                            {
                                activity?.supportFragmentManager?.let {
                                    RetentionTipReminderDialog.newInstance(retentionData.tooltip?.title, retentionData.tooltip?.content?.filterNotNull())!!.show(
                                        it,
                                        "RetenionTipReminderDialog"
                                    )
                                }
                            },
                            imageScale = 0.88f
                        )
                    } ?: run {
                        binding.flRetentionInfo.visibility = View.GONE
                    }
                    // Here three trailing spaces are appended, so two remain as a gap before the
                    // arrow. Both the icon span and a tap anywhere on the text view open the shop
                    // screen, using the product service's intent passed through
                    // BaseActivity.parseIntent.
                    retentionData.actionText?.let {
                        binding.flRetentionSpendReward.visibility = View.VISIBLE
                        handleTextWithIconClick(
                            binding.tvRetentionSpendRewards,
                            "${it}   ",
                            R.drawable.ic_retention_arrow,
                            R.drawable.ic_retention_left_arrow,
                            {
                                activity?.let { activity ->
                                    startActivity(
                                        BaseActivity.parseIntent(
                                            GlobalContext.get().get<ProductService>().getShopActivityIntent(activity),
                                            activity
                                        )
                                    )
                                }
                            }
                        )
                        binding.tvRetentionSpendRewards.setOnClickListener {
                            activity?.let { activity ->
                                startActivity(
                                    BaseActivity.parseIntent(
                                        GlobalContext.get().get<ProductService>().getShopActivityIntent(activity),
                                        activity
                                    )
                                )
                            }
                        }
                    } ?: run {
                        binding.flRetentionSpendReward.visibility = View.GONE
                    }
                    // Receives the display data converted from the first and second offer
                    // components, in that order.
                    ICLWholeRetentionView(l, r)
                }
            }

        }
    }

    /**
     * Puts an icon over the last character of text and makes that same character clickable. For
     * "Info  " (length 6), both the ImageSpan and the ClickableSpan cover index 5 to 6. Empty text
     * would give a start of -1, so setSpan throws, and runCatching swallows it. Without a context
     * or a drawable, the text view is left unchanged.
     */
    private fun handleTextWithIconClick(textView: TextView, text: String, iconNormal: Int, iconRTL: Int, click:(() -> Unit)? = null, imageScale: Float = 1f) {
        kotlin.runCatching {
            context?.let {
                val spannableStringBuilder = SpannableStringBuilder(text)
                // The direction comes from the device's default locale, not from the view. An RTL
                // locale picks iconRTL, for example a left-pointing arrow, instead of iconNormal.
                val isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                val drawable = if (isRTL) {
                    ContextCompat.getDrawable(textView.context, iconRTL)
                } else {
                    ContextCompat.getDrawable(textView.context, iconNormal)
                }
                drawable?.let {
                    Timber.d("Retention is RTL: $isRTL")
                    // Set the size of the drawable
                    val scaledSize = (textView.lineHeight * imageScale).toInt()
                    it.setBounds(0, 0, scaledSize, scaledSize)

                    // Create an ImageSpan with the drawable and append it to the SpannableStringBuilder
                    spannableStringBuilder.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), spannableStringBuilder.length - 1, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            click?.invoke()
                        }
                    }, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Without LinkMovementMethod, touches are never dispatched to the
                    // ClickableSpan, and the icon would not react.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.text = spannableStringBuilder

                }
                textView
            }
        }
    }

    /**
     * Two filters apply. The country must be a key in the highlight-campaign config map, and it
     * must be US, CA or AU to get badge text. Any other code, or a null code, returns early and
     * leaves the existing text. This runs at start, after a failed profile load and after a CCL
     * switch event.
     */
    private fun initReferralCampaignData() {
        if (!getHighlightReferralCampaignCountries().containsKey(MelvoVanAccountManager.getCountryCode())) {
            return
        }
        val referralCampaignBadge = MelvoVanAccountManager.getCountryCode()?.let { country ->
            when (country) {
                "US" -> {
                    getString(R.string.ids_app_referral_commission_badge_us)
                }

                "CA" -> {
                    getString(R.string.ids_app_referral_commission_badge_ca)
                }

                "AU" -> {
                    getString(R.string.ids_app_referral_commission_badge_au)
                }

                else -> null
            }
        } ?: return

        binding.tvHighlightReferralCampaign.text = referralCampaignBadge
    }

    private fun initPhotoPicker() {
        avatarChanger.initPhotoPicker()
    }


    /**
     * Each observer treats null or a non-SUCCESS status as failure. Recent orders get null, the
     * profile section hides and the avatar hides. The quick links and message-count observers
     * ignore failures, so the last shown values stay.
     */
    private fun setupObserver() {
        myAccountViewModel.getRecentOrdersLiveData().observe(viewLifecycleOwner) { viewData ->
            Timber.i("MAFR update order ${viewData.status}")
            // On failure, showRecentOrdersR(null) still makes the recent orders section visible
            // and passes null lists and a null title to the item.
            if (viewData != null && viewData.status == ViewData.Status.SUCCESS)
                showRecentOrdersR(viewData.data)
            else showRecentOrdersR(null)
        }
        // A failed profile load hides the rewards panel, the SMS notice and the health goals row,
        // then reapplies the referral badge text.
        myAccountViewModel.getMeTabLiveData().observe(viewLifecycleOwner) { viewData ->
            Timber.i("MAFR update meTab ${viewData.status}")
            if (viewData != null && viewData.status == ViewData.Status.SUCCESS) {
                setProfile(viewData.data)
            } else {
                hideProfile()
                initReferralCampaignData()
            }

        }
        myAccountViewModel.getAvatarLiveData().observe(viewLifecycleOwner) { viewData ->
            Timber.i("MAFR update avatar ${viewData.status}")
            if (viewData != null && viewData.status == ViewData.Status.SUCCESS) {
                setAvatar(viewData.data)
            } else {
                hideAvatar()
            }
        }
        myAccountViewModel.getQuickLinksLiveData().observe(viewLifecycleOwner) { viewData ->
            if (viewData != null && viewData.status == ViewData.Status.SUCCESS)
                showQuickLinksR(viewData.data, false)
        }
        // A null login status counts as logged out in render, because only an explicit true
        // selects the signed-in layout.
        myAccountViewModel.getLoginStatusLiveData().observe(viewLifecycleOwner) { viewData ->
            render(MyAccountViewStateR(isLogin = viewData))
        }
        // A null count becomes 0. The same number drives three places: the quick links badge, the
        // host toolbar's account counter and the ring icon. For example, 2 turns the ring
        // red-dotted and the toolbar shows "2".
        myAccountViewModel.getQuickLinksMessageLiveData().observe(viewLifecycleOwner) { viewData ->
            if (viewData != null && viewData.status == ViewData.Status.SUCCESS) {
                val messageCount = viewData.data ?: 0
                refreshQuickLinkR(messageCount)
                refreshMeTabMsgCount(messageCount)
                updateRingMenu(messageCount)
            }
        }

        // Both run last. They read from the view model and the binding, which are both available
        // by this point.
        setUpRetentionObserver()
        initHealthGoalDrawer()
    }

    /**
     * The health_go intent extra opens the drawer on arrival and logs the source page. The compose
     * content reads the view model's state, so any later write, such as a pill tap in setProfile,
     * shows the drawer. Submitting hides it and refetches refreshable data, so the new goals reach
     * the profile.
     */
    fun initHealthGoalDrawer(){
        if (activity?.intent?.getBooleanExtra("health_go", false) == true) {
            myAccountViewModel.isShowHealthGoalDrawer.value = true
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("HealthGoal_Selection_Open").withBundle(
                    Bundle().apply {
                        putString("source_page", "health_go")
                    }
                ).build()
            )
        }

        binding.composeViewDrawer.setContent {
            val isShowDrawer by myAccountViewModel.isShowHealthGoalDrawer
            if (isShowDrawer) {
                HealthGoalDrawer(
                    onSubmit = {
                        myAccountViewModel.isShowHealthGoalDrawer.value = false
                        myAccountViewModel.getRefreshableData()
                    }
                )
            }
        }
    }

    /**
     * Does nothing for logged-out users. Otherwise the first matching branch wins: automatic push
     * opt-in when the system permission is already granted, the one-time push settings dialog, or
     * the sign-in opt-in flow when a sign-in just happened. Both preference keys persist, so the
     * first two branches fire at most once per install while those values last.
     */
    private fun checkFirstNotification() {
        val hasShowOptInPopUp = PreferenceManager.getInstance()
            .getBooleanValue("PROPERTY_OPT_IN_POP_UP_FIRST_IN", false)

        if (isLoggedIn()) {
            val context = context
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or without
            // a context, this is false, and the automatic opt-in branch is never taken.
            var isAlreadyGrantNotificationFromSystemService =
                if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
                ) {
                    Timber.d("Handle Notification: Has Already Grant Access")
                    true
                } else {
                    false
                }
            val isCompleteOptInAfterFirstGrantNotification = PreferenceManager
                .getInstance()
                .getBooleanValue(COMPLETE_OPT_IN_AFTER_FIRST_GRANT_NOTIFICATION_ACCESS, false)
            // Trace on API 33 with the permission granted: on the first resume the completion flag
            // is false, so the flags are stored and push opt-in is sent with the device ID. On
            // later resumes the flag is true and the pop-up flag is already set, so only the
            // sign-in branch can still run.
            if (isAlreadyGrantNotificationFromSystemService && !isCompleteOptInAfterFirstGrantNotification) {
                PreferenceManager.getInstance()
                    .setBooleanValue(
                        COMPLETE_OPT_IN_AFTER_FIRST_GRANT_NOTIFICATION_ACCESS,
                        true
                    )
                getKoin().get<NotificationViewModel>().optInSubscribe(
                    "push", "0", Utils.getDeviceID(activity)
                )
                PreferenceManager.getInstance()
                    .setBooleanValue("PROPERTY_OPT_IN_POP_UP_FIRST_IN", true)
                isNeedToShowSignInPushDialog = false
                Timber.d("Handle Notification: Complete Automatically Opt In")
            } else if (!hasShowOptInPopUp) {
                PreferenceManager.getInstance()
                    .setBooleanValue("PROPERTY_OPT_IN_POP_UP_FIRST_IN", true)
                isNeedToShowSignInPushDialog = false
                val args: Bundle = Bundle()
                args.putString("screen_name", "s_my_account")

                DialogUtil.showForceDialog(activity, PushSettingDialog.newInstance()?.apply {
                    arguments = args
                })

            } else if (isNeedToShowSignInPushDialog) {
                isNeedToShowSignInPushDialog = false
                initSignInPushHandler()
            }
        }
    }

    /**
     * A host launched with the fromHome extra opens the sign-in flow on view creation if nobody is
     * logged in. processChangePWDLogin does the same for the fromChangePWD extra.
     */
    private fun processHomePageLogin() {
        if (isFromHome && !isLoggedIn()) {
            signIn()
        }
    }

    private fun processChangePWDLogin() {
        if (isFromChangePWD && !isLoggedIn()) {
            signIn()
        }
    }

    private fun initPermissionHelper() {
        avatarChanger.initPermissionHelper()
    }

    /**
     * Handlers are created only when null, so a recreated view reuses them, but initData runs on
     * every call. The general handler covers marketing plus all-push when opt-in expansion is
     * enabled in config, otherwise all-push only. The reminder handler uses the reminder flow.
     */
    private fun initPushHandler() {
        if (optInDialogHandler == null) {
            optInDialogHandler = myAccountService.provideOptInDialogHandler(
                if(Configs.enableOptinExpansion()) arrayOf(OptInFlowType.TYPE_MARKETING, OptInFlowType.TYPE_ALL_PUSH) else arrayOf(
                    OptInFlowType.TYPE_ALL_PUSH
                ),
                this
            )
        }

        optInDialogHandler?.initData()

        if (pushReminderDialogHandler == null) {
            pushReminderDialogHandler = myAccountService.provideOptInDialogHandler(
                arrayOf(OptInFlowType.TYPE_ALL_PUSH_REMINDER),
                this
            )
        }

        pushReminderDialogHandler?.initData()
    }

    /**
     * The previous sign-in handler is destroyed before it is replaced, so two never live at once.
     * firstSignIn selects the welcome flow. The call in checkFirstNotification uses the default
     * false, giving the plain sign-in flow.
     */
    private fun initSignInPushHandler(firstSignIn: Boolean = false) {
        val flowType = if (firstSignIn) {
            OptInFlowType.TYPE_ALL_PUSH_SIGN_IN_WELCOME
        } else {
            OptInFlowType.TYPE_ALL_PUSH_SIGN_IN
        }
        optInSignInDialogHandler?.destroy()
        optInSignInDialogHandler = null
        optInSignInDialogHandler =
            myAccountService.provideOptInDialogHandler(arrayOf(flowType), this)
        optInSignInDialogHandler?.initData()
    }

    /**
     * Any preference event triggers a refetch. A SyncCclEvent also logs the switch and reruns the
     * badge lookup, which depends on the current country code. The subscription is removed in
     * onDestroyView.
     */
    private fun initSubscription() {
        preferenceSubscriber.register {
            myAccountViewModel.getRefreshableData()
            if (it is SyncCclEvent) {
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_CCL_SWITCHED).build()
                )
                initReferralCampaignData()
            }
        }
    }

    /**
     * The label is the string resource and the version name joined by one space, for example
     * "Version" and "1.2.3" give "Version 1.2.3". A debounced tap runs a manual update check only
     * when auto update is enabled, and any failure is logged wrapped in InAppUpdateException.
     */
    private fun initVersionView() {
        activity?.let {
            binding.tvVersion.text = String.format(
                "%s %s",
                getString(R.string.ids_lbl_app_version),
                NetworkUtil.getAppVersionName(it)
            )
            binding.versionView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    context?.let {
                        if(Configs.enableAutoInAppUpdate()){
                            runCatching {
                                manuallyCheckUpdate(it)
                            }.onFailure {
                                AnalyticsUtil.getInstance().logNewRelicException(InAppUpdateException(it))
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The three listeners are properties declared further down. They are still initialized during
     * construction, before onViewCreated calls this.
     */
    private fun initListener() {
        binding.tvSignInR.setOnClickListener(loginListener)
        binding.tvSignOut.setOnClickListener(logoutListener)
        binding.ivAvatar.setOnClickListener(avatarListener)
    }

    /**
     * Sections are built from the factory with this fragment as the owner. The !! means a null
     * section from the factory throws NullPointerException here. Without a context, no menu is
     * built, and later type lookups in menuItems find nothing.
     */
    private fun initMenu() {
        this.context?.let { context ->
            val menuFactory = ItemsFactory()

            addMenuForSection(binding.flRecentOrders, menuFactory.getRecentOrdersItemR(context, this)!!)
            addMenuForSection(binding.flQuickLinks, menuFactory.getQuickLinkItemsR(context, this)!!)
            addMenuForSection(binding.llCreditSavingMenu, menuFactory.getCreditSavingItemsR(context, this)!!)
            addMenuForSection( binding.llMyActivityMenu, menuFactory.getMyActivityItemsR(context, this)!!)
            addMenuForSection(binding.llSettingMenu, menuFactory.getSettingsItemsR(context, this)!!)
            addMenuForSection(binding.llInformationMenu, menuFactory.getInformationItemsR(context, this)!!)
            addMenuForSection(binding.llAboutMenu, menuFactory.getAboutItemsR(context, this)!!)
        }
    }


    /**
     * Every item is recorded in menuItems, but only those that are Views are attached. Non-view
     * items still get initItem on each render.
     */
    private fun addMenuForSection( rootView: ViewGroup, items: Set<IMenuItem>) {
        menuItems.addAll(items)
        items.forEach {
            if (it is View) {
                rootView.addView(it)
            }
        }
    }

    /**
     * Runs on every login-status change, before the signed-in or signed-out layout is chosen, so
     * each item can redraw for the new state.
     */
    private fun initMenuItems() {
        menuItems.forEach {
            it.initItem()
        }
    }

    fun getClearResourceCallBack(): (() -> Unit)? {
        return clearResourceCallBack
    }

    fun setClearResourceCallBack(callBack: (() -> Unit)?) {
        this.clearResourceCallBack = callBack
    }

    /**
     * Public read, private write; setRingMenu is the only writer. It lets a host activity read the
     * icon the fragment last chose.
     */
    @DrawableRes var currentRingMenuDrawable = R.drawable.ripple_notification_ring
        private set

    /**
     * Only a host that implements BaseActivityInterface can share; any other host gets null stored
     * in the field. When the helper hands back the generated deep link, the rewards education
     * dialog opens with it, and its share button logs a share event tagged as rewards program
     * awareness.
     */
    private fun shareRewardsWithEdcuation() {
        clearResourceCallBack = (activity as? BaseActivityInterface)?.let { baseAc ->
            baseAc.shareWithLocationWithRewardEducation(
                getString(
                    R.string.ids_lbl_share_rewards_code_sms
                ),
                Paths.getMobileWebUrl() + "/",
                toUseRewardsCode = true,
                getShareTarget = false,
                "myaccount inline",
                "global rewards link"
            ) { palDeepLink ->
                Timber.d("Reward Education PAL Url:$palDeepLink")
                RewardsEducationDialog.newInstance(
                    palDeepLink.toString(),
                    null,
                    null,
                    { sharedLink ->
                        Timber.d("Reward Education Share Rewards Btn Click $sharedLink")
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asName("share")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("content_id", "rewards link")
                                            putString(
                                                "content_type",
                                                "global rewards link"
                                            )
                                            putString(
                                                "location_detail",
                                                "rewards program awareness"
                                            )
                                        }
                                    )
                                    .build()
                            )
                    },
                    clearResourceCallBack
                )
                    .show(parentFragmentManager, "rewardEducationDialog")
            }
        }
    }

    /**
     * Same flow as shareRewardsWithEdcuation, but through the referral-campaign share helper on
     * the host activity. The highlight badge's click listener reaches it.
     */
    private fun shareRewardsWithEdcuationForReferralCampaign() {
        clearResourceCallBack = (activity as? BaseActivityInterface)?.let { baseAc ->
            baseAc.shareWithLocationWithRewardsReferralCampaign(
                getString(
                    R.string.ids_lbl_share_rewards_code_sms
                ),
                Paths.getMobileWebUrl() + "/",
                toUseRewardsCode = true,
                getShareTarget = false,
                "myaccount inline",
                "global rewards link"
            ) { palDeepLink ->
                Timber.d("Reward Education PAL Url:$palDeepLink")
                RewardsEducationDialog.newInstance(
                    palDeepLink.toString(),
                    null,
                    null,
                    { sharedLink ->
                        Timber.d("Reward Education Share Rewards Btn Click $sharedLink")
                        AnalyticsUtil.getInstance()
                            .logEvent(
                                AnalyticsEvent.Builder()
                                    .asName("share")
                                    .withBundle(
                                        Bundle().apply {
                                            putString("content_id", "rewards link")
                                            putString(
                                                "content_type",
                                                "global rewards link"
                                            )
                                            putString(
                                                "location_detail",
                                                "rewards program awareness"
                                            )
                                        }
                                    )
                                    .build()
                            )
                    },
                    clearResourceCallBack
                )
                    .show(parentFragmentManager, "rewardEducationDialog")
            }
        }

    }

    /**
     * Logged just before either the fallback share or the referral badge share, tagged as the
     * inline account share widget.
     */
    private fun sendShareEvent() {
        val bundle = Bundle()
        bundle.putString("content_type", "global rewards link")
        bundle.putString("location_detail", "myaccount inline")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle)
                .build()
        )
    }

    /**
     * Menu items are reinitialized before the layouts switch. The signed-out path also tells the
     * view model to clear its signed-in view state.
     */
    private fun render(viewState: MyAccountViewStateR) {
        Timber.v("Render Login Status:${viewState.isLogin}")
        initMenuItems()
        if (viewState.isLogin == true) {
            initLoginView()
        } else {
            initLogoutView()
        }
    }

    /**
     * Null or empty lists are ignored, so the last shown links stay on screen.
     */
    private fun showQuickLinksR(quickLinks: List<QuickLinkItem>?, isDefault: Boolean) {
        if (quickLinks == null || quickLinks.isEmpty()) return

        val menu = menuItems.first { it is QuickLinksItemR } as? QuickLinksItemR ?: return
        menu.setData(quickLinks)

        // The count comes from the message-centre entry. With no such entry it is 0, which gives
        // the plain ring.
        val messageCount = quickLinks.find { it.isMsgCenter() }?.messageCount ?: 0
        updateRingMenu(messageCount)

        if(isDefault) return

        // After a server load, the autoship FAQ row shows only when the list has an AS entry. For
        // example, [message centre, AS] makes it VISIBLE and [message centre] makes it GONE.
        val autoshipMenu = menuItems.first { it is AutoshipSaveFAQItemR } as? AutoshipSaveFAQItemR ?: return
        val asItem = quickLinks.find { it.isAS() }
        autoshipMenu.setVisibility(if (asItem == null) View.GONE else View.VISIBLE)
    }

    /**
     * Any positive count picks the red-dot ring, for example 3; zero or a negative count picks the
     * plain ring.
     */
    protected open fun updateRingMenu(messageCount: Int) {
        if (messageCount > 0) {
            setRingMenu(R.drawable.ripple_notification_ring_with_red_dot)
        } else {
            setRingMenu(R.drawable.ripple_notification_ring)
        }
    }

    private fun refreshQuickLinkR(messageCount: Int) {
        (menuItems.first { it is QuickLinksItemR } as? QuickLinksItemR)?.setMessage(messageCount)
    }

    /**
     * The count goes to the host as text, so 5 becomes "5" and 0 becomes "0". Only
     * BaseToolBarActivity hosts receive it, and any exception is swallowed.
     */
    private fun refreshMeTabMsgCount(meTabMessageCount: Int) {
        runCatching {
            val activity = activity
            if (activity is BaseToolBarActivity) {
                activity.setMyAccountCount(meTabMessageCount.toString())
            }
        }
    }

    /**
     * Records how long setData takes, in seconds. For example, 250 ms is reported as 0.25. Without
     * a RecentOrdersItemR in menuItems, nothing is shown and nothing is tracked.
     */
    private fun showRecentOrdersR(recentOrder: RecentOrders?) {
        val startTime = System.currentTimeMillis()
        val item = menuItems.filterIsInstance<RecentOrdersItemR>().firstOrNull() ?: return
        item.setVisibility(View.VISIBLE)
        item.setData(recentOrder?.orderGroups?.filterNotNull(), recentOrder?.recentOrderTitle)
        OptimizeEventManager.instance.trackEvent(
            OptimizeEventObject(
                (System.currentTimeMillis() - startTime).toDouble() / 1000,
                AnalyticsEvent.EventType.MY_ACCOUNT_RECENT_ORDERS_DISPLAY_FRAMEN
            )
        )
    }

    /**
     * The choice is always stored. Only a MyAccountActivity host also gets its ring menu icon
     * updated; other hosts can read currentRingMenuDrawable instead.
     */
    private fun setRingMenu(@DrawableRes res: Int) {
        currentRingMenuDrawable = res
        val activity = activity
        if (activity is MyAccountActivity) {
            activity.ringMenu?.setIcon(currentRingMenuDrawable)
        }
    }

    /**
     * Hides the whole user info block, not just the image, and resets the avatar to the default
     * drawable.
     */
    private fun hideAvatar() {
        binding.llUserInfo.visibility = View.GONE
        FS.Resources_setImageResource(binding.ivAvatar, R.drawable.avatar)
    }

    /**
     * Does nothing when logged out. A null model shows the default image, a model without base64
     * loads the URL, and otherwise the base64 bytes are decoded with DEFAULT flags and loaded as a
     * circle.
     */
    private fun setAvatar(avatar: AvatarModel?) {
        if (!isLoggedIn()) return

        when {
            avatar == null -> loadPictureUrl(null)
            avatar.imgBase64.isNullOrEmpty() -> {
                loadPictureUrl(avatar.data?.imgUrl)
            }
            else -> {
                loadPictureBmp(Base64.decode(avatar.imgBase64, Base64.DEFAULT))
            }
        }
    }

    /**
     * Hides the rewards panel, the SMS notice and the health goals row.
     */
    private fun hideProfile() {
        binding.rewardsAvailableLayout.setVisibility(View.GONE)
        binding.clSmsStopMessage.setVisibility(View.GONE)
        binding.healthGoalsComposeView.setVisibility(View.GONE)
    }

    /**
     * Returns early when the fragment is detached, has no context or nobody is logged in. A null
     * profile only clears the name and the customer-since text; every other section keeps its last
     * state.
     */
    fun setProfile(profile: CustomerModel?) {
        if (!isAdded || context == null || !isLoggedIn()) {
            return
        }

        if (profile != null) {
            // A blank name shows an add-name prompt with a chevron, and a set name shows an edit
            // icon. Both are 20 dp squares placed at the end side through relative compound
            // drawables. Only the chevron is auto-mirrored, so it flips in RTL.
            if (TextUtils.isEmpty(profile.name)) {
                binding.tvName.text = getString(R.string.ids_txt_add_preferred_name)
                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, R.drawable.myaccount_chevron_right)?.apply {
                        setBounds(0, 0, NonBusinessUtils.dpToPx(20), NonBusinessUtils.dpToPx(20))
                        isAutoMirrored = true
                    }.also {
                        binding.tvName.setCompoundDrawablesRelative(
                            null, null, it, null
                        )
                    }
                }
            } else {
                binding.tvName.text = profile.name
                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, R.drawable.myaccount_chevron_edit)
                        ?.apply {
                            setBounds(0, 0, NonBusinessUtils.dpToPx(20), NonBusinessUtils.dpToPx(20))
                        }.also {
                            binding.tvName.setCompoundDrawablesRelative(
                                null, null, it, null
                            )
                        }
                }
            }
            binding.tvName.compoundDrawablePadding = NonBusinessUtils.dpToPx(4)
            // Opens a web view on the checkout domain's full-name edit page, with a redirect query
            // back to the dashboard. It is marked sensitive, requires auth, and lists this
            // destination as the task root. The click event is logged before the activity starts.
            binding.tvName.setOnClickListener {
                val intent = Intent(context, WebView2Activity::class.java)
                val checkoutWebUrl = PreferenceManager.getInstance().checkoutWebDomain
                val redirectUrl =
                    "https://checkout.store.example/users/dashboard"
                val webUrl =
                    "$checkoutWebUrl/users/account-info/edit-fullname?redirect=$redirectUrl"
                intent.putExtra("url", webUrl)
                intent.putExtra("title", "")
                intent.putExtra("enable_retrieve_web_title", true)
                intent.putExtra("enable_in_advance_url_intercept", true)
                intent.putExtra("enable_no_search_bar", true)
                intent.putExtra("isSensitive", true)
                intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                intent.putExtra("is_only_verify_token_after_login", true)
                intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("PreferredName_Click")
                        .withBundle(Bundle())
                        .build()
                )
                startActivity(intent)
            }

            // Visibility comes from the health goals config map: users with goals use
            // selected_user_show, users without use unselected_user_show. A missing key is not
            // true, which gives GONE.
            if (!profile.selectedHealthGoals.isNullOrEmpty()) {
                if (getHealthGoalsEnableState()["selected_user_show"] == true) {
                    binding.healthGoalsComposeView.visibility = View.VISIBLE
                } else {
                    binding.healthGoalsComposeView.visibility = View.GONE
                }
            } else {
                if (getHealthGoalsEnableState()["unselected_user_show"] == true) {
                    binding.healthGoalsComposeView.visibility = View.VISIBLE
                } else {
                    binding.healthGoalsComposeView.visibility = View.GONE
                }
            }
            // Compose content is set only when the row is visible. A pill tap opens the drawer
            // through the shared view model state and logs two events.
            if (binding.healthGoalsComposeView.visibility == View.VISIBLE) {
                binding.healthGoalsComposeView.setContent {
                    PillRow(
                        list = profile.selectedHealthGoals,
                        onClick = {
                            myAccountViewModel.isShowHealthGoalDrawer.value = true
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("HealthGoal_Selection_Open").withBundle(
                                    Bundle().apply {
                                        putString("source_page", "my_account")
                                    }
                                ).build()
                            )
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder().asName("HealthGoal_MyAccount_Click").build()
                            )
                        }
                    )
                }
            }


            //region Share
            if (profile.hasRewardsCode == true && !profile.totalRewardsAvailable?.title.isNullOrBlank()) {
                // The full rewards panel needs hasRewardsCode true and a non-blank total title.
                // The code row, share icon and campaign badge are shown with it, and the
                // customer-since line is hidden.
                binding.rewardsAvailableLayout.visibility = View.VISIBLE

                //region Background
                context?.let { context ->
                    binding.rewardsAvailableLayout.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.background_rewards_corners_8
                        )?.apply {
                            // mutate gives this background its own drawable state, so the tint
                            // does not spread to other views that use the same resource. Night
                            // mode picks the first tint, otherwise the second.
                            mutate()
                            DrawableCompat.setTint(
                                this,
                                if (UiModeUtils.isNightMode(context))
                                    Color.parseColor("#1C4620")
                                else
                                    Color.parseColor("#F2F7F1")
                            )
                        }
                }
                //endregion
                binding.llRcode.visibility = View.VISIBLE
                binding.ivShare.visibility = View.VISIBLE
                // Uses the same country test as initReferralCampaignData, which supplies the badge
                // text. The badge shows only when both agree on the country.
                binding.tvHighlightReferralCampaign.visibility =
                    if (getHighlightReferralCampaignCountries()
                            .containsKey(MelvoVanAccountManager.getCountryCode())
                    )
                        View.VISIBLE
                    else
                        View.GONE
                binding.tvSince.visibility = View.GONE
                // The label and the code are joined as HTML with the code in bold, for example
                // "Rewards code: <b>ABC</b>". Legacy mode turns the tag into bold styling.
                binding.tvRcode.text = HtmlCompat.fromHtml(
                    "${getResources().getString(R.string.ids_lbl_rewards_code)}: <b>${profile.rewardsCode}</b>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.tvHighlightReferralCampaign.setOnClickListener {
                    sendShareEvent()
                    shareRewardsWithEdcuationForReferralCampaign()
                }
                binding.ivShare.setOnClickListener(shareListener)

                //region Total rewards available
                binding.tvRewardsAvailable.text =
                    getString(R.string.ids_total_rewards_available)

                // Each of the three rows hides on its own when its text is null or blank, so a
                // panel can show a title without a subtitle or an expiry note.
                if (!profile.totalRewardsAvailable?.title.isNullOrBlank()) {
                    binding.tvTotalRewardsAvailableTitle.visibility = View.VISIBLE
                    binding.tvTotalRewardsAvailableTitle.text =
                        profile.totalRewardsAvailable?.title
                } else {
                    binding.tvTotalRewardsAvailableTitle.visibility = View.GONE
                }

                if (!profile.totalRewardsAvailable?.subTitle.isNullOrBlank()) {
                    binding.tvTotalRewardsAvailableSubtitle.visibility = View.VISIBLE
                    // Fix LTR text rendering issue in RTL languages
                    binding.tvTotalRewardsAvailableSubtitle.text = HtmlCompat.fromHtml(
                        LangUtils.isRTL().let { isRtl ->
                            val html = profile.totalRewardsAvailable?.subTitle ?: ""
                            if (isRtl) {
                                // In RTL, each bold part is wrapped in left-to-right marks
                                // (U+200E) so that amounts like "$5.00" keep their order. For
                                // example, <b>$5</b> becomes <b>&#8206;$5&#8206;</b>.
                                html.replace("<b>([^<]*)</b>".toRegex()) { matchResult ->
                                    val content = matchResult.groupValues[1]
                                    "<b>&#8206;$content&#8206;</b>"
                                }
                            } else html
                        },
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    binding.tvTotalRewardsAvailableSubtitle.visibility = View.GONE
                }

                if (!profile.totalRewardsAvailable?.expiringSoonMessage.isNullOrBlank()) {
                    binding.tvTotalRewardsAvailableExpiringSoonMessage.visibility = View.VISIBLE
                    binding.tvTotalRewardsAvailableExpiringSoonMessage.text =
                        profile.totalRewardsAvailable?.expiringSoonMessage
                } else {
                    binding.tvTotalRewardsAvailableExpiringSoonMessage.visibility = View.GONE
                }
                //endregion
            } else {
                // Without the full panel, all three reward rows are hidden. What remains is either
                // the bare code row or the customer-since line.
                binding.rewardsAvailableLayout.visibility = View.GONE
                binding.tvTotalRewardsAvailableTitle.visibility = View.GONE
                binding.tvTotalRewardsAvailableSubtitle.visibility = View.GONE
                binding.tvTotalRewardsAvailableExpiringSoonMessage.visibility = View.GONE
                // A rewards code still gets its row, share icon and badge when there are no totals
                // to show.
                if (profile.hasRewardsCode == true && profile.rewardsCode != null) {
                    binding.llRcode.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.VISIBLE
                    binding.tvHighlightReferralCampaign.visibility =
                        if (getHighlightReferralCampaignCountries()
                                .containsKey(MelvoVanAccountManager.getCountryCode())
                        )
                            View.VISIBLE
                        else
                            View.GONE
                    binding.tvSince.visibility = View.GONE
                    binding.tvRcode.text = HtmlCompat.fromHtml(
                        "${getResources().getString(R.string.ids_lbl_rewards_code)}: <b>${profile.rewardsCode}</b>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    binding.ivShare.setOnClickListener(shareListener)
                    binding.tvHighlightReferralCampaign.setOnClickListener {
                        sendShareEvent()
                        shareRewardsWithEdcuationForReferralCampaign()
                    }
                } else {
                    // With no usable code, the customer-since text replaces {0} in the resource
                    // string with the raw year-month value. If that value is null, the line is
                    // hidden.
                    binding.llRcode.visibility = View.GONE
                    binding.ivShare.visibility = View.GONE
                    binding.tvHighlightReferralCampaign.visibility = View.GONE
                    profile.registerYearMonth?.let { registerYearMonth ->
                        binding.tvSince.visibility = View.VISIBLE
                        binding.tvSince.text = getString(R.string.ids_lbl_customer_since_date)
                            .replace("{0}", registerYearMonth)
                    } ?: run {
                        binding.tvSince.visibility = View.GONE
                    }
                }
            }
            //endregion

            //region 获取客户会员信息
            val storeCreditItems = profile.storeBalance
            // The section shows when at least one entry has a non-empty balance; see
            // checkStoreCreditItems.
            binding.storeCreditAvailableLayout.visibility =
                if (checkStoreCreditItems(storeCreditItems)) View.VISIBLE else View.GONE

            //建议根据返回货币数量，动态设置布局
            when (storeCreditItems?.size) {
                // One entry fills the first amount and unit and hides the second pair. A null
                // list, an empty list or more than two entries match no branch, so the four value
                // views keep their previous text and visibility.
                1 -> {
                    profile.storeBalance?.get(0)?.let { credit ->
                        binding.tvStoreCreditValue1.visibility = View.VISIBLE
                        binding.tvStoreCreditValueUnit1.visibility = View.VISIBLE
                        binding.tvStoreCreditValue2.visibility = View.GONE
                        binding.tvStoreCreditValueUnit2.visibility = View.GONE

                        binding.tvStoreCreditValue1.text = credit.balance
                        binding.tvStoreCreditValueUnit1.text = credit.currency ?: ""
                    }
                }

                2 -> {
                    // Both amounts and both unit views are made visible in this branch.
                    binding.tvStoreCreditValue1.visibility = View.VISIBLE
                    binding.tvStoreCreditValueUnit1.visibility = View.VISIBLE
                    binding.tvStoreCreditValue2.visibility = View.VISIBLE
                    binding.tvStoreCreditValueUnit2.visibility = View.VISIBLE
                    // A null currency becomes empty text. A null balance is passed straight to
                    // setText.
                    profile.storeBalance?.get(0)?.let { credit ->
                        binding.tvStoreCreditValue1.text = credit.balance
                        binding.tvStoreCreditValueUnit1.text = credit.currency ?: ""
                    }

                    profile.storeBalance?.get(1)?.let { credit ->
                        binding.tvStoreCreditValue2.text = credit.balance
                        binding.tvStoreCreditValueUnit2.text = credit.currency ?: ""
                    }
                }
            }

            // Logs a link click tagged as rewards, then asks the context, when it is a
            // BaseActivityInterface, to open the rewards info web view.
            binding.ivRewardsDetails.onClickWithDebounce {
                logSimpleEvent(
                    AnalyticsEvent.EventType.LINK_CLICK,
                    Bundle().apply {
                        putString("interaction_type", "rewards")
                        putString("location_detail", "account dashboard widget")
                    }
                )
                (context as? BaseActivityInterface)?.launchNewRewardsInfoWebview()
            }

            // Logs a store-credit link click, then opens the store credit page through
            // jumpToWebPage, which requires a secure login.
            binding.ivStoreCreditDetails.onClickWithDebounce {
                logSimpleEvent(
                    AnalyticsEvent.EventType.LINK_CLICK,
                    Bundle().apply {
                        putString("interaction_type", "store credits")
                        putString("location_detail", "account dashboard widget")
                    }
                )
                val storeCreditWebUrl = Paths.getStoreCreditWebviewUrl()
                jumpToWebPage(storeCreditWebUrl, context?.getString(R.string.ids_lbl_store_credit))
            }

            binding.tvStoreCreditTips.onClickWithDebounce {
                showTooltip(
                    context, context?.getString(R.string.ids_lbl_store_credit),
                    context?.getString(R.string.ids_pa_txt_credit_tips) ?: ""
                )
            }

            // The message is HTML. Its links are intercepted by the custom movement method below
            // instead of opening directly.
            if (profile.smsStopMessage.isNotNullOrBlank()) {
                binding.clSmsStopMessage.visibility = View.VISIBLE
                binding.tvSmsStopMessage.text = profile.smsStopMessage?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                // A link that the deep-link resolver maps to an intent is routed through
                // LinkRouter, with the web handler as fallback. Otherwise only the link's path is
                // kept and appended to the secure checkout base, so "/sms/stop?x=1" opens base +
                // "/sms/stop", dropping the host and query.
                binding.tvSmsStopMessage.movementMethod = object : OptInRequestDialog.TextViewLinkHandler() {
                    override fun onLinkClick(url: String?) {
                        if (url != null) {
                            activity?.let {
                                val wrapper =
                                    DeepLinkResolver.resolveUrl(it, url)
                                if (wrapper?.intent != null) {
                                    LinkRouter().route(
                                        Uri.parse(url),
                                        it,
                                        DefaultHandlers.WEB
                                    )
                                } else {
                                    val intent =
                                        Intent(it, WebView2Activity::class.java)
                                    intent.putExtra(
                                        "url",
                                        Paths.getSecureCheckoutWebUrl()
                                            + Uri.parse(url).path
                                    )
                                    intent.putExtra("title", "")
                                    intent.putExtra("isSensitive", true)
                                    intent.putExtra(
                                        "WEB_VIEW_NEEDS_AUTH",
                                        true
                                    )
                                    intent.putExtra("is_from_review", false)
                                    intent.putExtra(
                                        "navigation_task_root_id",
                                        R.id.myaccount_dest
                                    )
                                    // The fragment's own startActivityForResult is used, so the
                                    // result comes back to this fragment's onActivityResult with
                                    // code 10000.
                                    startActivityForResult(intent, 10000)
                                    it.overridePendingTransition(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left
                                    )
                                }
                            }
                        }
                    }
                }
                // The link colour is applied before formatToBlueLinkWithoutUnderLine restyles the
                // spans.
                binding.tvSmsStopMessage.context?.let {
                    binding.tvSmsStopMessage.setLinkTextColor(ContextCompat.getColor(it, R.color.ColorTextLink))
                }
                binding.tvSmsStopMessage.formatToBlueLinkWithoutUnderLine()
            } else {
                binding.clSmsStopMessage.visibility = View.GONE
            }

            // Runs on every successful profile load, so the banner reappears until one of its
            // buttons sets isNotNowSelected.
            checkEmailAndPhoneNumber(profile)
        } else {
            binding.tvName.text = null
            binding.tvSince.text = null
        }
    }

    /**
     * The banner shows only when it has not been dismissed and the profile has neither a phone
     * number nor an email; null counts as missing. It logs an impression each time it is shown.
     */
    fun checkEmailAndPhoneNumber(profile: CustomerModel) {
        if (!isNotNowSelected && profile.hasPhoneNumber != true && profile.hasEmail != true) {
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("email_reminder_banner_impression")
                        .build()
                )
            binding.clEmailRemindInfo.root.visibility = View.VISIBLE
            // Posted so the measurement happens after the Flexbox layout has run and flexLines is
            // known. Exactly two lines give the add-email link a 24 dp top margin; one line or
            // three lines give 0.
            binding.clEmailRemindInfo.flEmailReminder.post {
                val layoutParams =
                    binding.clEmailRemindInfo.tvAddEmail.layoutParams as? FlexboxLayout.LayoutParams
                        ?: return@post
                layoutParams.setMargins(
                    0,
                    if (binding.clEmailRemindInfo.flEmailReminder.flexLines.size == 2) NonBusinessUtils.dpToPx(24) else 0,
                    0,
                    0
                )
                binding.clEmailRemindInfo.tvAddEmail.layoutParams = layoutParams
                binding.clEmailRemindInfo.flEmailReminder.requestLayout()
            }
            binding.clEmailRemindInfo.apply {
                tvAddEmail.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                tvAddEmail.setOnClickListener {
                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder()
                                .asName("email_reminder_banner_add")
                                .build()
                        )
                    // Either button hides the banner and sets the companion flag. That flag lives
                    // on the class, not the instance, so the banner stays hidden for every
                    // fragment instance until the process ends.
                    isNotNowSelected = true
                    binding.clEmailRemindInfo.root.visibility = View.GONE
                    editEmail()
                }

                tvNotNow.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                tvNotNow.setOnClickListener {
                    isNotNowSelected = true
                    binding.clEmailRemindInfo.root.visibility = View.GONE
                }
            }

        } else {
            binding.clEmailRemindInfo.root.visibility = View.GONE
        }
    }

    /**
     * When the my-info web feature is on, the service's navigation intent is used, and the !!
     * throws if it is null. Otherwise the edit-email web page opens. The screen-view event is
     * logged either way.
     */
    private fun editEmail() {

        if (enableMyInfoWeb()) {
            activity?.let {
                val intent = GlobalContext.get().get<MyAccountService>().provideMyInfoNavigationIntent(it)
                // Calling the activity's startActivityForResult delivers the result to the
                // activity, not to this fragment's onActivityResult.
                it.startActivityForResult(intent!!, 10000)
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            launchWebForResult(Paths.getEditEmailUrl())
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getChangeEmailParams()).build()
        )
    }

    /**
     * Opens an authenticated, sensitive web view for the path, with the same slide animation. The
     * result goes to the activity because the activity starts it.
     */
    private fun launchWebForResult(path: String) {
        activity?.let {
            val intent = Intent(it, WebView2Activity::class.java)
            intent.putExtra("url", path)
            intent.putExtra("title", "")
            intent.putExtra("isSensitive", true)
            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            intent.putExtra("is_from_review", false)
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            it.startActivityForResult(intent, 10000)
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Counts entries whose balance is non-empty. For example, balances "" and "5.00" give a count
     * of 1, so true; a null or empty list gives false.
     */
    private fun checkStoreCreditItems(storeCreditItems: List<StoreCredit>?): Boolean {
        var count = 0
        storeCreditItems?.forEach {
            if (!TextUtils.isEmpty(it.balance)) {
                count++
            }
        }
        return count > 0
    }

    /**
     * Passes the intent to the login service's secure launcher, which handles the authentication
     * step before the page opens.
     */
    private fun jumpToWebPage(url: String, title: String?) {
        val intent = Intent(context, WebView2Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("enable_no_search_bar", true)
        intent.putExtra("title", title ?: "")
        intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
        loginService.launchSecureActivity(activity, intent)
        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * A detached fragment does nothing. A null or empty URL shows the default avatar; any other
     * URL loads as a circle.
     */
    private fun loadPictureUrl(avatarUrl: String?) {
        if (!isAdded || context == null) return

        if (avatarUrl.isNullOrEmpty()) {
            FS.Resources_setImageResource(binding.ivAvatar, R.drawable.avatar)
        } else {
            binding.ivAvatar.loadImage(avatarUrl, ImageOptions.getCircle())
        }
    }

    private fun loadPictureBmp(byte: ByteArray) {
        if (!isAdded || context == null) return
        binding.ivAvatar.loadImage(byte, ImageOptions.getCircle())
    }

    /**
     * Shows the profile and the sign-out button and hides the signed-out prompt. The user info
     * block is also made visible, which hideAvatar may have hidden.
     */
    private fun initLoginView() {
        binding.llProfileLogoutViewR.visibility = View.GONE
        binding.llProfileView.visibility = View.VISIBLE
        binding.llUserInfo.visibility = View.VISIBLE
        binding.tvSignOut.visibility = View.VISIBLE
    }

    /**
     * Besides swapping layouts, this asks the view model to reset its signed-in view state, so it
     * runs on every logged-out status too.
     */
    private fun initLogoutView() {
        binding.tvSignOut.visibility = View.GONE
        binding.llProfileView.visibility = View.GONE
        binding.llProfileLogoutViewR.visibility = View.VISIBLE
        myAccountViewModel.signOutView()
    }

    private fun changeAvatar() {
        avatarChanger.changeAvatar()
    }

    /**
     * Forwards results to the shared permission helper with the permissions as a list. Nothing is
     * forwarded without a host activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let {
            permissionHelper.handleResult(
                it,
                requestCode,
                permissions.toList(),
                grantResults
            )
        }
    }

    /**
     * Only request code 10001 refreshes the opt-in and sign-in handlers. Results with code 10000
     * from the web views only reach the superclass.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 10001) {
            optInDialogHandler?.refresh()
            optInSignInDialogHandler?.refresh()
        }
    }

    /**
     * Does nothing when detached. It logs the login landing event, then launches the secure
     * action; the callback runs only after the login flow reports back.
     */
    private fun signIn() {
        if (!isAdded) return
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("e_myacc_signin")).build()
        )
        // Captured before the flow starts, so the distribution event is logged only when the user
        // was not logged in beforehand.
        val isLogin = MelvoVanAccountManager.isLoggedIn()
        loginService.launchSecureAction(activity, object : LoginCallback {
            override fun onLoginCallback(isSuccessful: Boolean) {
                if (isSuccessful) {
                    val activity = activity
                    if (activity is IMainLogin) {
                        activity.onLoginSuccess()
                    }

                    // Setting the flag here leads to the sign-in push prompt on the next onResume
                    // through checkFirstNotification.
                    isNeedToShowSignInPushDialog = true
                    trackHomeLoginSuccess()
                    if(!isLogin) {
                        GlobalContext.get().get<LoginService>()
                            .logAuthLandingPageDistributionEvent(this@MyAccountFragmentR.activity)
                    }
                }
            }
        })
    }

    /**
     * Logins from the home entry log an auth event plus a login-success event carrying the home
     * A/B variation. Others log only the my-account auth event.
     */
    private fun trackHomeLoginSuccess() {
        if (isFromHome) {
            logEventOfUserAuth("Homepage login")

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ANDROID_LOGIN_SUCCESSFUL)
                    .withBundle(Bundle().apply {
                        putString("ABVariation", getHomeVariations())
                    }).build()
            )
        } else {
            logEventOfUserAuth("My account login")
        }
    }

    /**
     * Steps run in order: navigation analytics, clearing notification info (skipped in unit
     * tests), the auth revoke event, unsubscribing and clearing soft login info, signing out
     * credentials and the host's sign-in client, then resetting scroll and hiding the signed-in
     * panels. The cart count is set to "0", and a failure there is only logged.
     */
    private fun onLogout() {
        logSimpleEvent(
            AnalyticsEvent.EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "footer")
                putString("navigation_path", "/sign-out")
            }
        )
        if (!MelvoVanApplication.get(baseActivity).isUnitTest) {
            CommonsIterableManager.getInstance()!!.clearCommonsNotificationInfo()
        }

        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH)
                .withBundle(AnalyticsBundleFactory.getAuthRevokeEventParams())
                .build()
        )

        loginService.unsubscribeIterable()
        loginService.cleanSoftLoginInfo()

        myAccountViewModel.signOutCredential()
        googleSignOut()
        binding.myAccountScrollView.scrollTo(0, 0)
        binding.rewardsAvailableLayout.visibility = View.GONE
        binding.storeCreditAvailableLayout.visibility = View.GONE
        binding.clEmailRemindInfo.root.visibility = View.GONE
        binding.llRetention.visibility = View.GONE
        runCatching {
            (activity as? BaseActivityInterface)?.setCartCount("0", false, null)
        }.onFailure { Timber.d("Clear Cart Count Failure") }
    }

    private fun googleSignOut() {
        runCatching {
            (activity as? MyAccountActivity)?.googleSignInClient?.signOut()
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    }

    /**
     * Debounced so a double tap cannot launch the sign-in flow twice.
     */
    private val loginListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            signIn()
        }
    }

    private val logoutListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            onLogout()
        }
    }

    /**
     * Taps on the avatar are ignored while logged out.
     */
    private val avatarListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            if (isLoggedIn()) {
                changeAvatar()
            }
        }
    }

    /**
     * A share service registered in Koin is preferred. It gets the rewards code from the current
     * profile value, or empty text when none is loaded. Without the service, a
     * BaseActivityInterface host runs the event log and the rewards education share instead.
     */
    private val shareListener = View.OnClickListener {
        val shareService = GlobalContext.getOrNull()?.getOrNull<ShareService>()
        if (shareService != null) {
            val rewardCode =
                myAccountViewModel.getMeTabLiveData().value?.data?.rewardsCode.orEmpty()

            shareService.launchSharePanel(
                requireActivity(), mutableMapOf(
                    "from" to "App",
                    "rewardsCode" to rewardCode,
                )
            )
        } else {
            (activity as? BaseActivityInterface)?.run {
                sendShareEvent()
                shareRewardsWithEdcuation()
            }
        }
    }


    /**
     * Runs on every return to the screen: refetch first, then the opt-in decision, which also
     * consumes any pending sign-in flag.
     */
    override fun onResume() {
        super.onResume()
        myAccountViewModel.getRefreshableData()
        checkFirstNotification()
    }

    /**
     * Dialog handlers outlive view recreation, so they are released only here and not in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable?.clear()
        optInDialogHandler?.destroy()
        optInSignInDialogHandler?.destroy()
        pushReminderDialogHandler?.destroy()
    }

    /**
     * Menu items are views of the destroyed hierarchy, so they are dropped here. initMenu rebuilds
     * them for the next view, and the preference subscription is added again by initSubscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        menuItems.clear()
        myAccountViewModel.cleanViewModel()
        preferenceSubscriber.unregister()
    }

    /**
     * Screen name reported to the base fragment, presumably for analytics tagging.
     */
    override fun getScreenName(): String {
        return "s_myacc"
    }

    private fun isLoggedIn(): Boolean {
        return MelvoVanAccountManager.isLoggedIn()
    }

    companion object {
        /**
         * Static across instances, so dismissing the email banner lasts for the process lifetime,
         * not just for one fragment.
         */
        var isNotNowSelected = false

        const val ALREADY_GRANT_NOTIFICATION_ACCESS = "already_grant_notification_access"

        const val COMPLETE_OPT_IN_AFTER_FIRST_GRANT_NOTIFICATION_ACCESS =
            "complete_opt_in_after_first_grant_notification_access"


        /**
         * Staleness threshold, in days, for showing the update dot again after a manual check.
         */
        private const val DAYS_FOR_UPDATE = 14
        fun newInstance(): MyAccountFragmentR {
            return MyAccountFragmentR()
        }
    }

    /**
     * Runs only when auto update is enabled in config. The helper is given the fragment's
     * registerForActivityResult. Any construction or check failure is logged wrapped in
     * InAppUpdateException and leaves inAppUpdate null or partly set.
     */
    private fun initUpdate() {
        if(Configs.enableAutoInAppUpdate()){
            context?.let { ctx ->
                runCatching {

                    inAppUpdate = InAppUpdate(ctx).apply {
                        registerResultCallback { contract, callback ->
                            registerForActivityResult(contract, callback)
                        }
                    }

                    automaticallyCheckUpdate(ctx)

                }.onFailure {
                    AnalyticsUtil.getInstance().logNewRelicException(InAppUpdateException(it))
                }
            }

        }
    }

    /**
     * Waits one second on the main looper and skips the check if the fragment has been detached by
     * then.
     */
    private fun automaticallyCheckUpdate(ctx: Context){
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@MyAccountFragmentR.isAdded) {
                // A version code different from the stored one is saved, clears silence mode and
                // shows the dot. For the same version, the dot shows when silence is off, or after
                // a manual check once the app is at least 14 days stale: 13 days stays hidden, 14
                // shows.
                inAppUpdate?.checkUpdate(ctx,
                    childFragmentManager,
                    false
                ){ info ->
                    if(configPrefs.getNewVersionAvailable() != info.availableVersionCode()) {
                        configPrefs.setNewVersionAvailable(info.availableVersionCode())
                        configPrefs.setKeepUpdateSilence(false)
                        showVersionPrompt(true)
                    }else {
                        if(configPrefs.getKeepUpdateSilence()){
                            // Null staleness becomes -1, which never reaches the threshold, so the
                            // dot stays hidden.
                            val daySinceLastUpdate = info.clientVersionStalenessDays() ?: -1
                            if(daySinceLastUpdate >= DAYS_FOR_UPDATE){ //over 14 days
                                showVersionPrompt(true)
                            }
                        }else {
                            showVersionPrompt(true)
                        }
                    }
                }
            }
        }, 1000)
    }

    /**
     * Turns on silence mode and hides the dot before starting the interactive check, so automatic
     * checks keep quiet until a new version appears or 14 days pass.
     */
    private fun manuallyCheckUpdate(ctx: Context){
        configPrefs.setKeepUpdateSilence(true)
        showVersionPrompt(false)
        inAppUpdate?.checkUpdate(ctx, childFragmentManager)
    }

    /**
     * INVISIBLE instead of GONE keeps the dot's space, so the version row does not shift when it
     * toggles.
     */
    private fun showVersionPrompt(show: Boolean){
        binding.ivVersionDot.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }


    /**
     * Records the system UI mode and logs an impression with the current login status once per
     * view creation.
     */
    private fun track(){
        context?.let { UiModeUtils.trackSystemUiMode(it) }
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("PreferredNameHealthGoal_Impression").withBundle(
                Bundle().apply {
                    putBoolean("login_status", MelvoVanAccountManager.isLoggedIn())
                }
            ).build()
        )
    }

    /**
     * Only on restoration from saved state: dialog fragments in both the child and the activity
     * fragment managers are dismissed allowing state loss, so restored dialogs do not come back
     * without the state this fragment sets up at runtime.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if(savedInstanceState != null){
            childFragmentManager.fragments.forEach {
                if (it is androidx.appcompat.app.AppCompatDialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }

            activity?.supportFragmentManager?.fragments?.forEach {
                if (it is androidx.appcompat.app.AppCompatDialogFragment) {
                    it.dismissAllowingStateLoss()
                }
            }
        }
    }
}
