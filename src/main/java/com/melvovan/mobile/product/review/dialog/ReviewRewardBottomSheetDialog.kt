/*
 * Shows a rewards-program promo as a bottom sheet fragment: a text with HTML links, an optional
 * start-reviewing button and a close button. getInstance stores the optional pid in the arguments
 * bundle. onCreateDialog makes the sheet open fully expanded. onCreateView inflates the lateinit
 * binding, and onViewCreated then calls initView to fill and wire it, so initView must not run
 * before onCreateView. Each step runs inside HandleExceptionUtils.handleException, tagged with a
 * method name and "Product".
 */
package com.melvovan.mobile.product.review.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogReviewReward2Binding
import com.melvovan.mobile.product.reviewkt.ReviewRoute
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

class ReviewRewardBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Stays null until the dialog's show listener looks the behavior up from the sheet container.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    companion object {

        /**
         * The return type is nullable because it is handleException's result. A null pid is stored
         * as is, and the button then gets no listener.
         */
        fun getInstance(pid: String? = null): ReviewRewardBottomSheetDialog? {
            return HandleExceptionUtils.handleException("getInstance", "Product") {
                val dialog = ReviewRewardBottomSheetDialog()

                val bundle = Bundle()
                bundle.putString("pid", pid)
                dialog.arguments = bundle

                return@handleException dialog
            }
        }
    }

    lateinit var binding: DialogReviewReward2Binding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog must return a non-null Dialog, so the !! after handleException throws if
        // the wrapped block yields null.
        return HandleExceptionUtils.handleException("onCreateDialog", "Product") {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setOnShowListener { _ ->
                HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", "Product") {
                    behavior = BottomSheetBehavior.from(
                        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    )

                    // With skipCollapsed set, hiding from the expanded state goes straight to
                    // hidden and skips the collapsed peek height.
                    behavior?.skipCollapsed = true
                    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return@handleException dialog
        }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return HandleExceptionUtils.handleException("onCreateView", "Product") {
            binding = DialogReviewReward2Binding.inflate(inflater)

            return@handleException binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        HandleExceptionUtils.handleException("onViewCreated", "Product") {
            super.onViewCreated(view, savedInstanceState)
            initView()
        }
    }

    private fun initView() {
        HandleExceptionUtils.handleException("initView", "Product") {
            activity?.run {
                // The two strings are joined with a single space. The combined text is the
                // template that receives the read-more URL.
                val contentStr =
                    "${this.getString(R.string.ids_ugci_promo_description)} ${
                        this.getString(R.string.ids_ugc_reviews_melvovan_rewards_text)
                    }"
                val readMoreUrl = "${Paths.getSecureWebUrl()}/rewards/info/rewards-program"
                // orEmpty turns a null fillTemplate result into an empty string before HTML
                // parsing, and the parser turns any anchor tags into URLSpans.
                val spannedString = HtmlCompat.fromHtml(with(TextSpans) { contentStr.fillTemplate(readMoreUrl) }.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The parsed text is cast to Spannable so that extra spans can be attached to it
                // in place.
                val ss = spannedString as Spannable
                // This collects every URLSpan over the full text. If there are none, the loop
                // below adds nothing and the text stays as parsed.
                val spans = ss.getSpans(0, ss.length, URLSpan::class.java)

                // Keep the links clickable but drop their underline
                spans.forEach {
                    // The added span uses the same start and end as its URLSpan, with flags 0.
                    ss.setSpan(object : UnderlineSpan() {
                        override fun updateDrawState(tp: TextPaint) {
                            HandleExceptionUtils.handleException("updateDrawState", "Product") {
                                tp.isUnderlineText = false
                            }
                        }
                    }, ss.getSpanStart(it), ss.getSpanEnd(it), 0)
                }

                binding.tvReviewRewardContent.movementMethod = LinkMovementMethod.getInstance()
                binding.tvReviewRewardContent.text = ss
                binding.tvReviewRewardContent.movementMethod = LinkMovementMethod.getInstance()
                // Links are drawn in the hyperlink color instead of the default link color.
                binding.tvReviewRewardContent.setLinkTextColor(this.getColor(R.color.text_hyperlink_color))
            }
            arguments?.run {
                val pid = this.getString("pid")

                // Without a pid, tvStartReviewing keeps its layout state and gets no click
                // listener.
                if (pid != null) {
                    binding.tvStartReviewing.setOnClickListener {
                        HandleExceptionUtils.handleException("initView\$lambda\$4\$lambda\$3", "Product") {
                            // The sheet is dismissed before the review screen launches, so it is
                            // not left behind the new activity.
                            dismiss()

                            val intent = Intent(requireActivity(), ReviewRoute.myReviewDestination)
                            intent.putExtra("pid", pid)
                            // LoginService is resolved from the global Koin container at click
                            // time. The intent carries the pid under the same "pid" key.
                            GlobalContext.get().get<LoginService>().launchSecureActivity(requireActivity() as Activity, intent)
                            // The new screen slides in from the bottom while the current one stays
                            // in place.
                            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                        }
                    }
                }
            }
            binding.ivReviewRewardClose.setOnClickListener {
                HandleExceptionUtils.handleException("initView\$lambda\$5", "Product") {
                    dismiss()
                }
            }
        }
    }
}
