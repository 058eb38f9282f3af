/*
 * Builds a rewards share screen that lists share suggestions and shows, copies and shares the
 * user's rewards link. On view creation a locally built default link is written into the link text
 * view first. Click handlers and two LiveData observers on ShareViewModel are then set up, and the
 * server link is requested; when it arrives, the shorten switch is forced on and the short URL
 * replaces the default. The link text view is the state the copy and share actions read. Every
 * method catches its own exceptions and reports them through handleException instead of throwing.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isRewardsEducationEnabled
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.showTooltip
import com.melvovan.mobile.myaccount.databinding.FragmentShareBinding
import com.melvovan.mobile.myaccount.databinding.ItemRewardsShareBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rewards.model.RewardsShareLink
import com.melvovan.mobile.myaccount.rewards.view.dialog.RewardsEducationDialog
import com.melvovan.mobile.myaccount.rewards.viewmodel.ShareViewModel
import com.melvovan.mobile.rewards.GenerateRewardsCodePALResp
import com.melvovan.mobile.rewards.RewardsCodeRequest
import org.koin.android.viewmodel.ext.android.getViewModel
import timber.log.Timber

class ShareFragment: HomeFragment(), MyAccountComponent {

    companion object {
        /**
         * Returns null rather than throwing if construction fails, so callers must handle a null
         * fragment.
         */
        fun newInstance(): Fragment? {
            return try {
                ShareFragment()
            } catch (e: Exception) {
                handleException("newInstance", e)
                null
            }
        }
    }

    private var binding: FragmentShareBinding? = null
    /**
     * NONE skips locking, so the first access must come from one thread; all callers here are
     * lifecycle and view callbacks on the main thread.
     */
    private val shareViewModelDelegate = lazy(LazyThreadSafetyMode.NONE) { getViewModel<ShareViewModel>() }
    /**
     * If resolving the view model throws, this yields null, and Kotlin's lazy retries the
     * initializer on the next access. Every caller uses a safe call, so a failed resolve quietly
     * disables fetching and sharing through the view model.
     */
    val shareViewModel: ShareViewModel? get() {
        try {
            return shareViewModelDelegate.value
        } catch (e: Exception) {
            handleException("getShareViewModel", e)
            return null
        }
    }

    /**
     * Only a placeholder: initViews overwrites it with the same base URL plus rcode and pcode
     * query parameters.
     */
    private var defaultShareUrl: String = Paths.getMobileWebUrl()

    /**
     * One row of the suggestion list. Only icon and title are required. When shareText is null the
     * link view is hidden, and shareTextColor, shareIcon and shareLink are then ignored.
     */
    data class ShareItemModel(
        @param:DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StringRes val shareText: Int? = null,
        @ColorRes val shareTextColor: Int? = null,
        val shareIcon: Boolean? = null,
        val shareLink: String? = null,
    )
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            // The binding must exist before createShareItemViews runs, because that method reads
            // the container from it.
            binding = FragmentShareBinding.inflate(inflater, container, false)
            createShareItemViews(inflater)
            binding?.root
        } catch (e: Exception) {
            handleException("onCreateView", e)
            null
        }
    }

    private fun createShareItemViews(inflater: LayoutInflater) {
        try {
            // Seven rows. The first five carry link text, colour and a route target. The last two
            // give only icon and title, so they render without a clickable link.
            val shareItems = arrayListOf(
                ShareItemModel(R.drawable.ic_share_shopping_cart, R.string.ids_native_rewards_share_cart, R.string.ids_lbl_share, R.color.ColorTextPromo, true, "https://checkout.shop.example/cart"),
                ShareItemModel(R.drawable.ic_share_melvovan_brand, R.string.ids_native_rewards_share_brand, R.string.ids_lbl_share, R.color.ColorTextPromo, true, "https://www.shop.example/c/store-brands"),
                ShareItemModel(R.drawable.ic_share_orders, R.string.ids_native_rewards_share_order, R.string.ids_native_rewards_share_order_link, R.color.ColorTextLink, false, "https://secure.shop.example/myaccount/orders"),
                ShareItemModel(R.drawable.ic_share_review, R.string.ids_native_rewards_share_review, R.string.ids_native_rewards_share_review_link, R.color.ColorTextLink, false, "https://www.shop.example/ugc/myaccount/review"),
                ShareItemModel(R.drawable.ic_share_list, R.string.ids_native_rewards_share_list, R.string.ids_native_rewards_share_list_link, R.color.ColorTextLink, false, "https://www.shop.example/myaccount/lists"),
                ShareItemModel(R.drawable.ic_share_categories, R.string.ids_native_rewards_share_product),
                ShareItemModel(R.drawable.ic_share_search, R.string.ids_native_rewards_share_search)
            )
            // The container@ label lets the nested TextView block reach the container's context
            // for colour lookup.
            binding?.rewardsShareContainer?.apply container@{
                shareItems.forEach {
                    val itemBinding = ItemRewardsShareBinding.inflate(inflater, this, false)
                    itemBinding.rewardsShareItemIcon.setImageResource(it.icon)
                    itemBinding.rewardsShareItemTitle.text = getString(it.title)
                    itemBinding.rewardsShareItemLink.apply {
                        // Rows without shareText collapse the link view with GONE, so it takes no
                        // space.
                        visibility = if(it.shareText != null)View.VISIBLE else View.GONE
                        if (it.shareText != null) {
                            text = getString(it.shareText)
                            // Anything but true (false or null) strips all four compound drawables
                            // set by the layout. For example, the orders row passes false and
                            // shows plain link text with no icon, while the cart row passes true
                            // and keeps the icon.
                            if (it.shareIcon != true) {
                                setCompoundDrawables(null, null, null, null)
                            }
                            it.shareTextColor?.let { colorRes ->
                                textColor = NonBusinessUtils.getColor(this@container.context, colorRes)
                            }
                            // Only rows with a shareLink get a click listener. The click routes
                            // the URI through LinkRouter when an activity is attached, then logs a
                            // LINK_CLICK event whether or not routing happened.
                            it.shareLink?.let { shareLink ->
                                setOnClickListener {
                                    try {
                                        activity?.let { activity ->
                                            LinkRouter().route(shareLink.toUri(), activity)
                                        }
                                        AnalyticsUtil.getInstance().logEvent(
                                            AnalyticsEvent.Builder()
                                                .asType(EventType.LINK_CLICK)
                                                .withBundle(bundleOf(
                                                    "location_detail" to "rewards share",
                                                    "interaction_type" to "easy share"
                                                ))
                                                .build()
                                        )
                                    } catch (e: Exception) {
                                        handleException(
                                            "createShareItemViews\$lambda\$4\$lambda\$3\$lambda\$2",
                                            e
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Each row is appended in list order, so the on-screen order matches the
                    // shareItems list.
                    addView(itemBinding.root)
                }
            }
        } catch (e: Exception) {
            handleException("createShareItemViews", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Order matters here: initViews fills the text view with the default link before
            // anything else, so it is never blank while the server link loads. The fetch is
            // requested last, after the click handlers and observers are in place.
            initViews()
            initClicks()
            initObservers()
            getShareLinkData()
        } catch (e: Exception) {
            handleException("onViewCreated", e)
        }
    }

    private fun initViews() {
        try {
            // A missing stored code becomes an empty string, so the rcode parameter is still
            // appended.
            val rCode = PreferenceManager.getInstance().getStringValue("rewardsCode").orEmpty()
            val pCode = "NEW20"
            // Falls back to the plain mobile web URL if the query parameters can't be appended
            Paths.getMobileWebUrl().let { url ->
                val result = kotlin.runCatching {
                    // With base URL B and stored code C, this builds B?rcode=C&pcode=NEW20, with
                    // both values URL-encoded by Uri.Builder.
                    url.toUri().buildUpon()
                        .appendQueryParameter("rcode", rCode)
                        .appendQueryParameter("pcode", pCode)
                        .build().toString()
                }
                // If parsing or building throws, runCatching turns the failure into null and the
                // unmodified base URL is used instead.
                defaultShareUrl = result.getOrNull() ?: url
            }
            updateShareLinkText(defaultShareUrl)
        } catch (e: Exception) {
            handleException("initViews", e)
        }
    }

    private fun initClicks() {
        try {
            binding?.apply {
                // Each of the three tooltip icons shows its own string resource in a tooltip
                // anchored to the tapped view's context; no analytics are logged for them.
                rewardsShareLinkTooltip.setOnClickListener {
                    try {
                        showTooltip(it.context, null, getString(R.string.ids_txt_rew_share_your_way))
                    } catch (e: Exception) {
                        handleException("initClicks\$lambda\$13\$lambda\$6", e)
                    }
                }
                rewardsShareSocialTooltip.setOnClickListener {
                    try {
                        showTooltip(it.context, null, getString(R.string.ids_txt_rew_share_to_social))
                    } catch (e: Exception) {
                        handleException("initClicks\$lambda\$13\$lambda\$7", e)
                    }
                }
                rewardsShareSiteTooltip.setOnClickListener {
                    try {
                        showTooltip(it.context, null, getString(R.string.ids_txt_rew_share_ways))
                    } catch (e: Exception) {
                        handleException("initClicks\$lambda\$13\$lambda\$8", e)
                    }
                }

                rewardsShareLinkCopy.setOnClickListener {
                    try {
                        // Copies exactly what is displayed, which may be the default query-tagged
                        // URL, the full server URL or the short server URL, depending on load
                        // state and the switch.
                        val link = rewardsShareLinkTv.text.toString()
                        ClipUtil.copyToClipboard(context, link, R.string.ids_lbl_rewards_link_copied)
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(EventType.BUTTON_CLICK)
                                .withBundle(bundleOf(
                                    "interaction_type" to "copy rewards link",
                                    "location_detail" to "rewards share"
                                ))
                                .build()
                        )
                    } catch (e: Exception) {
                        handleException("initClicks\$lambda\$13\$lambda\$10", e)
                    }
                }
                // Once a link is loaded, toggling only swaps between shortUrl and url without a
                // new request. If nothing is loaded yet, the toggle triggers a fetch, and the
                // observer later forces the switch on.
                rewardsShareLinkShorten.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        // The LiveData holds a wrapper whose data field carries the
                        // RewardsShareLink; a null wrapper or null data falls through to the elvis
                        // branch.
                        shareViewModel?.rewardsShareLinkLiveData?.value?.data?.let {
                            updateShareLinkText(if (isChecked) it.shortUrl else it.url)
                        } ?: getShareLinkData()
                    } catch (e: Exception) {
                        handleException("initClicks\$lambda\$13\$lambda\$11", e)
                    }
                }
                rewardsShareBtn.setOnClickListener {
                    try {
                        // The education dialog is offered at most once per 90 days; otherwise share directly
                        val isToday = TimeUtils.isOutOfPeriodByDay("rewards_education_limited_day", 90L)
                        if (isRewardsEducationEnabled() && isToday) {
                            // The timestamp is stored before the request is sent. Even if the
                            // referral call fails or returns no link, the dialog path is not taken
                            // again until the period passes.
                            PreferenceManager.getInstance().setLongValue("rewards_education_limited_day", System.currentTimeMillis())
                            val title = getString(R.string.ids_lbl_share_rewards_code_sms)
                            // This URL is the plain base URL with a trailing slash, not the
                            // query-tagged link shown in the text view.
                            val webUrl = Paths.getMobileWebUrl() + "/"
                            val rewardCode = preferenceManager.getStringValue("rewardsCode")
                            // The response arrives through palSharedReferralResponseLiveData,
                            // whose observer in initObservers opens the education dialog; nothing
                            // is shared directly on this path.
                            shareViewModel?.getPalSharedReferralCode(RewardsCodeRequest(title, webUrl, rewardCode, true, false))
                        } else {
                            startShare()
                        }
                    } catch (e: Exception) {
                        handleException("initClicks\$lambda\$13\$lambda\$12", e)
                    }
                }
            }
        } catch (e: Exception) {
            handleException("initClicks", e)
        }
    }

    /**
     * Shares the currently displayed text. The third argument is true exactly when the shorten
     * switch is off.
     */
    private fun startShare() {
        try {
            (activity as? BaseActivityInterface)?.shareWithLocation(
                getString(R.string.ids_lbl_share_rewards_code_sms),
                getCurrentDisplayShareLink(),
                !isShortLinkChecked(),
                false,
                "rewards inline",
                "global rewards link",
            )
            // The analytics event is logged even when the activity is not a BaseActivityInterface
            // and the safe call skipped sharing.
            sendEvent()
        } catch (e: Exception) {
            handleException("startShare", e)
        }
    }

    private fun sendEvent() {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(
                        bundleOf(
                            "content_type" to "rewards link",
                            "location_detail" to "rewards share",
                        )
                    )
                    .build()
            )
        } catch (e: Exception) {
            handleException("sendEvent", e)
        }
    }

    private fun initObservers() {
        try {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed and are registered again on the next onViewCreated. Only onComplete is
            // overridden in each.
            shareViewModel?.rewardsShareLinkLiveData?.observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<RewardsShareLink, Throwable>(baseActivity) {
                override fun onComplete(result: RewardsShareLink?) {
                    try {
                        binding?.rewardsShareLinkShorten?.apply {
                            // The switch is forced on before the text update, so the overload
                            // below picks shortUrl. For example, a result with shortUrl S and url
                            // U displays S.
                            isChecked = true
                        }
                        updateShareLinkText(result)
                    } catch (e: Exception) {
                        handleException("onComplete", e)
                    }
                }
            })
            shareViewModel?.palSharedReferralResponseLiveData?.observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<GenerateRewardsCodePALResp, Throwable>(baseActivity) {
                override fun onComplete(result: GenerateRewardsCodePALResp?) {
                    try {
                        // A null response or null shareLink opens no dialog; the server link is
                        // passed only to the dialog.
                        result?.shareLink?.let {
                            // The first callback logs a view_popup event and the third shares,
                            // while the last is an empty lambda. The share callback sends the base
                            // URL plus a trailing slash with true as the third argument, not the
                            // displayed link text.
                            RewardsEducationDialog.newInstance(it, {
                                try {
                                    Timber.d("Reward Education Share Dialog Show")
                                    AnalyticsUtil.getInstance().logEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("view_popup")
                                            .withBundle(bundleOf(
                                                "popup_name" to "rewards program awareness",
                                                "location_detail" to "my reward"
                                            ))
                                            .build()
                                    )
                                } catch (e: Exception) {
                                    handleException("invoke", e)
                                }
                            }, null, {
                                try {
                                    Timber.d("Reward Education Share Rewards Btn Click $it")
                                    (this@ShareFragment.activity as? BaseActivityInterface)?.shareWithLocation(
                                        getString(R.string.ids_lbl_share_rewards_code_sms),
                                        Paths.getMobileWebUrl() + "/",
                                        true,
                                        false,
                                        "myaccount inline",
                                        "global rewards link",
                                    )
                                    AnalyticsUtil.getInstance().logEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("share")
                                            .withBundle(
                                                bundleOf(
                                                    "content_id" to "rewards link",
                                                    "content_type" to "global rewards link",
                                                    "location_detail" to "rewards program awareness"
                                                )
                                            )
                                            .build()
                                    )
                                } catch (e: Exception) {
                                    handleException("invoke", e)
                                }
                            }, {
                            }).show(parentFragmentManager, "rewardEducationDialog")
                        }
                    } catch (e: Exception) {
                        handleException("onComplete", e)
                    }
                }
            })
        } catch (e: Exception) {
            handleException("initObservers", e)
        }
    }

    /**
     * Chooses which URL to show from the switch state: checked shows shortUrl, otherwise url. A
     * null link yields null, which clears the text.
     */
    private fun updateShareLinkText(link: RewardsShareLink?) {
        try {
            binding?.apply {
                updateShareLinkText(if (isShortLinkChecked()) link?.shortUrl else link?.url)
            }
        } catch (e: Exception) {
            handleException("updateShareLinkText", e)
        }
    }

    /**
     * Does nothing once the binding is null. A null string leaves the TextView empty.
     */
    private fun updateShareLinkText(shareLink: String?) {
        try {
            binding?.rewardsShareLinkTv?.text = shareLink
        } catch (e: Exception) {
            handleException("updateShareLinkText", e)
        }
    }

    private fun getShareLinkData() {
        try {
            shareViewModel?.getRewardsShareLink()
        } catch (e: Exception) {
            handleException("getShareLinkData", e)
        }
    }

    /**
     * Falls back to the base URL (without query parameters) when the binding is null, and returns
     * null only if reading the text throws.
     */
    private fun getCurrentDisplayShareLink(): String? {
        return try {
            binding?.rewardsShareLinkTv?.text?.toString() ?: Paths.getMobileWebUrl()
        } catch (e: Exception) {
            handleException("getCurrentDisplayShareLink", e)
            null
        }
    }

    /**
     * Reports false when there is no binding, which makes startShare pass true as its third
     * argument.
     */
    private fun isShortLinkChecked(): Boolean {
        return try {
            binding?.rewardsShareLinkShorten?.isChecked ?: false
        } catch (e: Exception) {
            handleException("isShortLinkChecked", e)
            false
        }
    }

}
