/*
 * A dialog fragment that promotes a rewards program. It shows the user's share link with a copy
 * icon, country-specific description and commission texts, and a tappable "learn more" phrase that
 * opens a rewards web page. The host supplies the link and four optional callbacks through the
 * secondary constructor or newInstance. Where the close and view callbacks are left null, the
 * dialog logs its own default analytics event instead, and the share button falls back to a
 * default event when the link is null. Every view access goes through binding, so init and
 * renderUI only work after onCreateView has inflated it; onStart then narrows the window.
 */
package com.melvovan.mobile.myaccount.rewards.view.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.anko.windowManager
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.highlightReferralCampaignCountries
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.RewardEducationDialogBinding

/**
 * The link and callbacks live only in properties, not in fragment arguments, so an instance built
 * through this no-arg constructor starts with all of them null.
 */
class RewardsEducationDialog() : WiderDialog() {

    /**
     * Assigned in onCreateView and never cleared in the code shown.
     */
    private var _binding: RewardEducationDialogBinding? = null

    var sharedLink: String? = null
    /**
     * Runs with the link when the share button is tapped; if it is null, the button does nothing.
     */
    var shareRewardsBtnClickCallBack: ((shareLink: String) -> Unit)? = null
    var dialogDismissCallBack: (() -> Unit)? = null
    var shareDialogShowCallBack: (() -> Unit)? = null
    var closeShareBtnClickCallBack: (() -> Unit)? = null

    private var isLightMode = true

    /**
     * Starts as a raw 32 and is replaced by a pixel value once init calls setMarginInDP.
     */
    protected var margin: Int = 32


    /**
     * Throws NullPointerException if read before onCreateView has set the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Stores twice the given dp value, converted to pixels.
     */
    protected fun setMarginInDP(value: Int) {
        val px = NonBusinessUtils.dpToPx(value * 2)
        margin = px
    }

    override fun init() {
        // Passing 16 stores the pixel size of 32dp, for example 64 px on a screen with 2 pixels
        // per dp.
        setMarginInDP(16)
        // Only while attached to an activity, clearing the transformation method makes the two
        // base buttons show their text as written, without any case change.
        activity?.also {
            mButton0?.transformationMethod = null
            mButton1?.transformationMethod = null
        }
        renderUI()

        binding.rewardsEducationButton.setOnClickListener {
            // The tap is ignored unless a share callback is set and the host activity implements
            // BaseActivityInterface, so shareWithRewardsCode always has a host to call.
            shareRewardsBtnClickCallBack ?: return@setOnClickListener
            (activity as? BaseActivityInterface) ?: return@setOnClickListener

            shareWithRewardsCode()
            // The callback was checked non-null above and returns Unit, so the default share event
            // is sent only when sharedLink is null.
            sharedLink?.let { shareRewardsBtnClickCallBack?.invoke(it) } ?: sendShareEvent()
            this.dialog?.dismiss()
            dialogDismissCallBack?.invoke()
        }

        binding.ivClose.setOnClickListener {
            this.dialog?.dismiss()
            dialogDismissCallBack?.invoke()

            // invoke returns Unit rather than null, so the default close_popup event is logged
            // only when no close callback is set.
            closeShareBtnClickCallBack?.invoke() ?: run {
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asName("close_popup")
                    .withBundle(Bundle().apply {
                        putString("popup_name", "rewards program awareness")
                    }).build())
            }
        }

        // Runs once per init call: a supplied view callback replaces the default view_popup event.
        shareDialogShowCallBack?.invoke() ?: run {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asName("view_popup")
                .withBundle(Bundle().apply {
                    putString("popup_name", "rewards program awareness")
                    putString("location_detail", "my account badge")
                }).build())
        }

    }

    private fun renderUI() {
        // A null link leaves the text view empty, and the copy handler below then finds nothing to
        // copy.
        binding.tvShareLink.text = sharedLink
        renderLearnMore()
        renderRewardsCommission()

        binding.ivShareLinkIcon.setOnClickListener {
            binding.ivShareLinkIcon.setImageResource(R.drawable.rewards_education_tip_selected)
            // Any exception from the clipboard copy is swallowed, so the analytics event and the
            // icon reset still run.
            runCatching {
                binding.tvShareLink.text?.also {
                    ClipUtil.copyToClipboard(activity, it.toString(), null)
                }
            }

            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("copy_content")
                .withBundle(Bundle().apply {
                    this.putString("content_type", "rewards link")
                    this.putString("location_detail", "rewards program awareness")
                })
                .build())


            // Three seconds after a tap, the icon returns to its unselected image.
            runCatching {
                binding.ivShareLinkIcon.postDelayed({
                    binding.ivShareLinkIcon.setImageResource(R.drawable.rewards_education_tip_unselect)
                }, 3000)
            }
        }

        // The friend-reward section is hidden in every case.
        binding.llYourFriendGetContainer.visibility = View.GONE
    }

    private fun renderRewardsCommission() {
        // A country needs both an entry in highlightReferralCampaignCountries and a code of US, CA
        // or AU to get its own text. For example, an entry for "GB" still gets the generic string.
        val rewardsCommission =
            if (highlightReferralCampaignCountries.containsKey(MelvoVanAccountManager.getCountryCode())) {
                when (MelvoVanAccountManager.getCountryCode()) {
                    "US" -> R.string.ids_rew_edu_popup_you_commision_rate_us
                    "CA" -> R.string.ids_rew_edu_popup_you_commision_rate_ca
                    "AU" -> R.string.ids_rew_edu_popup_you_commision_rate_au
                    else -> R.string.ids_rew_edu_popup_you_commision_rate
                }
            } else {
                R.string.ids_rew_edu_popup_you_commision_rate
            }
        binding.tvRewardsCommission.text = getString(rewardsCommission)
    }

    private fun renderLearnMore() {
        // Any exception inside this block is dropped, and the learn-more view then keeps whatever
        // text it had.
        runCatching {
            val desc = if (highlightReferralCampaignCountries.containsKey(MelvoVanAccountManager.getCountryCode())) {
                when (MelvoVanAccountManager.getCountryCode()) {
                    "US" -> R.string.ids_rew_edu_popup_desc_us
                    "CA" -> R.string.ids_rew_edu_popup_desc_ca
                    "AU" -> R.string.ids_rew_edu_popup_desc_au
                    else -> R.string.ids_rew_edu_popup_desc
                }
            } else {
                R.string.ids_rew_edu_popup_desc
            }
            // The description and the learn phrase are joined with a space, and Html.fromHtml then
            // strips any markup before the phrase is located.
            val fullMsg = getString(desc) + " " + getString(R.string.ids_rew_edu_popup_learn)
            val spanned = SpannableStringBuilder(Html.fromHtml(fullMsg))

            // This finds the first occurrence in the parsed text. If the phrase is absent, for
            // example because it holds markup, the result is -1, setSpan throws, and the block is
            // abandoned.
            val learnMoreStartIndex = spanned.indexOf(getString(R.string.ids_rew_edu_popup_learn))

            val mSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    activity?.let {
                        val intent = Intent(it, WebView2Activity::class.java)
                        // The web activity gets the rewards URL, a title, and flags asking for
                        // authenticated, sensitive handling with myaccount_dest as the navigation
                        // root.
                        intent.putExtra("url", Paths.getRewardsProgramWebviewUrl())
                        intent.putExtra("title", context?.getString(R.string.ids_lbl_rewards_program))
                        intent.putExtra("isSensitive", true)
                        intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                        intent.putExtra("is_only_verify_token_after_login", true)
                        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                        it.startActivity(intent)
                        it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("popup_click")
                            .withBundle(Bundle().apply {
                                putString("popup_name", "rewards program awareness")
                                putString("interaction_type", "learn more")
                            }).build())
                    }
                }

                // Sets the link color and drops the underline, but only while attached; otherwise
                // the default paint is left as it is.
                override fun updateDrawState(ds: TextPaint) {
                    activity?.also {
                        ds.color = ContextCompat.getColor(it, R.color.ColorTextLink)
                        ds.isUnderlineText = false
                    }
                }
            }

            // The span covers exactly the phrase, for example characters 40 to 50 when a
            // 10-character phrase starts at index 40.
            spanned.setSpan(
                mSpan,
                learnMoreStartIndex,
                learnMoreStartIndex + getString(R.string.ids_rew_edu_popup_learn).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            binding.reminderLearnMore.movementMethod = LinkMovementMethod.getInstance()
            binding.reminderLearnMore.text = spanned
        }
    }

    private fun sendShareEvent() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("share")
            .withBundle(Bundle().apply {
                putString("content_id", "rewards link")
                putString("content_type", "global rewards link")
                putString("location_detail", "rewards program awareness")
            })
            .build())
    }

    /**
     * The actual sharing is left to the host activity.
     */
    private fun shareWithRewardsCode() {
        (activity as? BaseActivityInterface)?.showShareAfterBeenEducationed()
    }

    override fun onStart() {
        super.onStart()

        // Runs on each start, so the width is recomputed whenever the dialog becomes visible
        // again.
        resizeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RewardEducationDialogBinding.inflate(inflater)
        // Assumes the dialog already exists when the view is created; a transparent window
        // background lets the layout's own shape show.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent_rectangle)
        return _binding?.root
    }

    /**
     * Sets the dialog width to the screen width minus a fixed 32dp inset.
     */
    private fun resizeFragment() {
        context?.windowManager?.defaultDisplay?.also {
            val displayMetrics = DisplayMetrics()
            it.getMetrics(displayMetrics)
            val windowWidth = displayMetrics.widthPixels

            // For example, a 1080 px wide screen at 3 pixels per dp gives 1080 − 96 = 984 px,
            // while the window keeps its current height.
            val targetWidth = windowWidth - NonBusinessUtils.dpToPx(32)
            dialog?.window?.apply {
                setLayout(targetWidth, attributes.height)
            }
        }
    }

    companion object Factory {

        /**
         * Passes its arguments unchanged, in the same order, to the secondary constructor.
         */
        fun newInstance(
            sharedLink: String,
            shareDialogShowCallBack: (() -> Unit)?,
            closeShareBtnClickCallBack: (() -> Unit)?,
            shareRewardsBtnClickCallBack: ((shareLink: String) -> Unit)?,
            dialogDismissCallBack: (() -> Unit)?,
        ): RewardsEducationDialog {
            return RewardsEducationDialog(
                sharedLink, shareDialogShowCallBack, closeShareBtnClickCallBack,
                shareRewardsBtnClickCallBack, dialogDismissCallBack
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.reward_education_dialog
    }


    /**
     * Assigns every field on top of the no-arg constructor, so a dialog built this way has its
     * link and callbacks before init runs.
     */
    constructor(
        sharedLink: String,
        shareDialogShowCallBack: (() -> Unit)?,
        closeShareBtnClickCallBack: (() -> Unit)?,
        shareRewardsBtnClickCallBack: ((shareLink: String) -> Unit)?,
        dialogDismissCallBack: (() -> Unit)?,
    ) : this() {
        this.sharedLink = sharedLink
        this.shareRewardsBtnClickCallBack = shareRewardsBtnClickCallBack
        this.dialogDismissCallBack = dialogDismissCallBack
        this.shareDialogShowCallBack = shareDialogShowCallBack
        this.closeShareBtnClickCallBack = closeShareBtnClickCallBack
    }
}
