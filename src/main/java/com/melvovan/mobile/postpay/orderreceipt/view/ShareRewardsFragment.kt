/*
 * Shows a rewards promotion as a bottom sheet that opens fully expanded, with controls to share a
 * rewards code, open a rewards info page, open the user's reviews, close, or stop the sheet from
 * showing again. The view binding is created in onCreateView, used by initView once the activity
 * is created, and cleared in onDestroyView. Every control first logs the same analytics event type
 * through logEvent, tagged with its own location string, and then acts.
 */
package com.melvovan.mobile.postpay.orderreceipt.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.databinding.FragmentShareRewarsBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.product.reviewkt.ReviewRoute
import android.content.Intent

class ShareRewardsFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentShareRewarsBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, so listeners must be set up while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until the dialog is shown, and also if no design_bottom_sheet view is found.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    companion object {
        /**
         * Space left free above the expanded sheet; it lives in the companion, so every instance
         * shares it.
         */
        private var topOffset = 40.px

        /**
         * Passes the bundle through unchanged as the fragment arguments, including a null bundle.
         */
        fun newInstance(bundle: Bundle?): ShareRewardsFragment {
            val fragment = ShareRewardsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the dialog attaches the root view itself.
        _binding = FragmentShareRewarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown, when the sheet container exists and can be looked up.
        dialog.setOnShowListener {
            // Open fully expanded, leaving topOffset free at the top of the screen
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.apply {
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                // Dragging down then hides the sheet instead of stopping at the peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                // For example, a screen 2000 px tall with a topOffset of 120 px gives a peek
                // height of 1880 px.
                peekHeight = displayMetrics.heightPixels - topOffset
            }
        }

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here so the binding already exists when the listeners are attached.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun initView() {
        with(binding) {
            shareRewardsLearnMore.setOnClickListener {
                logEvent(AnalyticsEvent.EventType.E_REWARDS_MKT_CLICK, "learn_more")
                (activity as? BaseActivity)?.launchNewRewardsInfoWebview()
            }

            // Does the same share as shareRewardsReferText; only the logged location differs.
            shareRewardsButtonSharing.setOnClickListener {
                logEvent(AnalyticsEvent.EventType.E_REWARDS_MKT_CLICK, "start_sharing")
                (activity as? BaseToolBarActivity)?.apply {
                    share(
                        this@ShareRewardsFragment.getString(R.string.share_rewards_code),
                        (Paths.getMobileWebUrl() + "/"),
                        true
                    )
                }
            }

            shareRewardsReferText.setOnClickListener {
                logEvent(AnalyticsEvent.EventType.E_REWARDS_MKT_CLICK, "bullet1")
                (activity as? BaseToolBarActivity)?.apply {
                    share(
                        this@ShareRewardsFragment.getString(R.string.share_rewards_code),
                        (Paths.getMobileWebUrl() + "/"),
                        true
                    )
                }
            }

            shareRewardsReviewText.setOnClickListener {
                logEvent(AnalyticsEvent.EventType.E_REWARDS_MKT_CLICK, "bullet2")
                // The review screen is started through LoginUtil rather than directly with
                // startActivity.
                Intent(context, ReviewRoute.myReviewDestination).also {
                    LoginUtil.launchSecureActivity(activity, it)
                }
            }

            shareRewardsButtonNotShowAgain.setOnClickListener {
                logEvent(AnalyticsEvent.EventType.E_REWARDS_MKT_CLICK, "do_not_show_again")
                // The sheet is dismissed first and the preference is written afterwards, in the
                // same click.
                dismiss()
                PreferenceManager.setRewardsNotShowAgain(true)
            }

            shareRewardsClose.setOnClickListener {
                logEvent(AnalyticsEvent.EventType.E_REWARDS_MKT_CLICK, "exit")
                dismiss()
            }
        }
    }

    /**
     * The parameters string is stored under the "location" key of the event bundle.
     */
    private fun logEvent(eventType: AnalyticsEvent.EventType, parameters: String) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(eventType)
                .withBundle(Bundle().apply {
                    putString("location", parameters)
                }).build()
        )
    }
}
