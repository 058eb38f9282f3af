/*
 * Shows a bottom sheet that explains review writing: a donation cause, the posting guidelines and
 * the rewards. Its text comes from a JSON string resource parsed with Gson. onCreateDialog forces
 * the sheet fully open when it is shown, onCreateView caps its height, and onViewCreated calls
 * initView, which fills the bound views and wires the buttons. generateHtml turns a text into a
 * tappable link that closes the sheet and routes the URL. getInstance builds the fragment with the
 * button text and source that initView later reads back from the arguments.
 */
package com.melvovan.mobile.product.review.dialog

import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.NewDialogReviewPopupBinding
import com.melvovan.mobile.product.ext.toHyperlinkSpan
import com.melvovan.mobile.product.review.model.ReviewPopupContent
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class NewReviewPopupBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Set only when the dialog is shown and its sheet frame is found; otherwise it stays null and
     * the sheet keeps its default behaviour.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Assigned in onCreateView; initView and generateHtml rely on it being set before
     * onViewCreated runs.
     */
    lateinit var binding: NewDialogReviewPopupBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet frame only exists once the dialog is shown, so its setup waits for the show
        // listener rather than running here.
        dialog.setOnShowListener {
            try {
                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                behavior = if (bottomSheet != null) {
                    // A transparent frame lets the inflated layout's own background be what the
                    // user sees.
                    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
                    BottomSheetBehavior.from(bottomSheet)
                } else null
                behavior?.run {
                    // With skipCollapsed and the expanded state, the sheet opens at full height,
                    // and dragging it down hides it instead of stopping at a collapsed height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // The error is first sent to analytics; only if that logging throws does the
                // generic handler receive it.
                try {
                    AnalyticsUtil.getInstance().logException(e)
                } catch (e1: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$2", e1, "Product")
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = NewDialogReviewPopupBinding.inflate(inflater)
            // Example: on a 2000 px tall screen where 64.px gives 168 px, the container is capped
            // at 1832 px.
            val deviceHeight = resources.displayMetrics.heightPixels
            // keep 64dp of vertical space free around the sheet
            val maxHeight = deviceHeight - 64.px
            binding.bottomSheetContainer.setMaxHeight(maxHeight)
            binding.getRoot()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            // With a null view, the fragment shows no content and onViewCreated is not called, so
            // binding is never read.
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            initView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun initView() {
        try {
            // Without an attached activity, nothing is filled in, and only the close button
            // listener below is set.
            activity?.let { activity ->
                val legacyAppContext = GlobalContext.get().get<Application>()
                val rawContent =
                    legacyAppContext.getString(R.string.ids_ugc_write_review_guidelines)
                // Any failure inside, including a Gson parse error, is dropped silently by
                // runCatching; views reached before the failure keep their text and the rest keep
                // their layout defaults.
                runCatching {
                    val reviewPopupContent = Gson().fromJson(
                        rawContent,
                        ReviewPopupContent::class.java
                    )

                    binding.tvReviewTitle1.text =
                        reviewPopupContent.charitableCause?.header
                    val donationsSubheader =
                        reviewPopupContent.charitableCause?.subheader ?: ""
                    // The plain subheader is set first so the text still shows if generateHtml
                    // fails; when it succeeds, the linked version replaces it.
                    binding.tvReviewContent1.text = donationsSubheader
                    val donateUrl = Paths.getMobileWebUrl() + "/info/Donate"
                    generateHtml(donationsSubheader, donateUrl, binding.tvReviewContent1)

                    binding.tvReviewTitle2.text =
                        reviewPopupContent.guidelines?.title
                    // A null or empty content list leaves the guideline views untouched. Only
                    // lists of sizes 3 and 5 are handled; any other size clears both guideline
                    // views.
                    reviewPopupContent.guidelines?.content?.takeIf { it.isNotEmpty() }?.let { list ->
                        when (list.size) {
                            3 -> {
                                // The lines are joined by newlines only when every one of them is
                                // non-null; otherwise tvReviewContent2 keeps its earlier text.
                                ifAllNotNull(list[1], list[2]) { list1, list2 ->
                                    try {
                                        binding.tvReviewContent2.text = "$list1\n$list2"
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "initView\$lambda\$12\$lambda\$11\$lambda\$3",
                                            e,
                                            "Product"
                                        )
                                    }
                                }
                                val contactUrl = Paths.getSecureWebUrl() + "/info/contact"
                                generateHtml(
                                    list[3],
                                    contactUrl,
                                    binding.tvReviewContentLink
                                )
                            }

                            5 -> {
                                ifAllNotNull(
                                    list[1],
                                    list[2],
                                    list[3],
                                    list[4]
                                ) { list1, list2, list3, list4 ->
                                    try {
                                        binding.tvReviewContent2.text =
                                            "$list1\n$list2\n$list3\n$list4"
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "initView\$lambda\$12\$lambda\$11\$lambda\$4",
                                            e,
                                            "Product"
                                        )
                                    }
                                }
                                val contactUrl = Paths.getSecureWebUrl() + "/info/contact"
                                generateHtml(
                                    list[5],
                                    contactUrl,
                                    binding.tvReviewContentLink
                                )
                            }

                            else -> {
                                // Clearing both views keeps text from an unsupported list length
                                // from showing.
                                binding.tvReviewContent2.text = ""
                                binding.tvReviewContentLink.text = ""
                            }
                        }
                    }

                    binding.tvReviewTitle3.text =
                        reviewPopupContent.rewards?.title
                    var rewardContent = ""
                    // Each entry's value is followed by a newline, so values "A" and "B" become
                    // "A\nB\n", ending with a trailing newline.
                    reviewPopupContent.rewards?.content?.forEach {
                        rewardContent += "${it.value}\n"
                    }
                    binding.tvReviewContent3.text =
                        rewardContent

                    // A non-null button text means the button only closes the sheet. The elvis
                    // branch runs only when the text is null, because setOnClickListener returns
                    // Unit, which is never null.
                    arguments?.getString(BUTTON_TEXT)?.let {
                        binding.tvStartReviewing.text = it
                        binding.tvStartReviewing.setOnClickListener {
                            try {
                                dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "initView\$lambda\$12\$lambda\$11\$lambda\$7\$lambda\$6",
                                    e,
                                    "Product"
                                )
                            }
                        }
                    } ?: runCatching {
                        binding.tvStartReviewing.setOnClickListener {
                            try {
                                dismiss()
                                arguments?.let {
                                    // With source 2 the sheet only closes; any other source,
                                    // including the default 0, also opens the my-reviews screen.
                                    when (it.getInt(SOURCE)) {
                                        2 -> {
                                            //do nothing
                                        }

                                        else -> {
                                            // The intent comes from the Koin ProductService and is
                                            // started only if the host activity implements
                                            // BaseActivityInterface; otherwise the sheet just
                                            // closes.
                                            val intent = GlobalContext.get().get<ProductService>()
                                                .newMyReviewsActivityIntent(activity.applicationContext)
                                            (this@NewReviewPopupBottomSheetDialog.activity as? BaseActivityInterface)?.startDeepLinkIntent(
                                                intent,
                                                true
                                            )
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "initView\$lambda\$12\$lambda\$11\$lambda\$10\$lambda\$9",
                                    e,
                                    "Product"
                                )
                            }
                        }
                    }
                }
            }
            // This close button listener is set even when the activity is missing or the content
            // failed to parse, so the sheet can always be closed.
            binding.ivReviewRewardClose.setOnClickListener {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initView\$lambda\$13", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }


    /**
     * Fills the content template with the link in double quotes, then makes the matching span
     * tappable. A tap closes the sheet and hands the URL to LinkRouter, but only while an activity
     * is attached. Any failure is passed to HandleExceptionUtils and leaves the view's current
     * text unchanged.
     */
    private fun generateHtml(content: String?, link: String, textView: TextView) {
        try {
            val spanned = content?.let { with(TextSpans) { it.fillTemplate("\"$link\"") } }
                .toSpannedString()
            textView.apply {
                // LinkMovementMethod is what makes clicks on the span reach its handler; without
                // it the link would display but not respond.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(getColor(R.color.ColorTextLink))
                text = spanned?.toHyperlinkSpan { _ ->
                    try {
                        (activity)?.let { activity ->
                            dismiss()
                            LinkRouter().route(
                                Uri.parse(link),
                                activity
                            )
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "generateHtml\$lambda\$16\$lambda\$15",
                            e,
                            "Product"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateHtml", e, "Product")
        }
    }


    /**
     * The two keys tie getInstance's arguments to the values read back in initView.
     */
    companion object {
        const val BUTTON_TEXT = "buttonTxt"
        const val SOURCE = "source"

        /**
         * A null buttonTxt is still stored under its key and reads back as null, which selects the
         * button behaviour that may open the my-reviews screen. Returns null if construction
         * throws, so callers must check the result before showing the dialog.
         */
        fun getInstance(buttonTxt: String? = null, source: Int = 0): NewReviewPopupBottomSheetDialog? {
            return try {
                NewReviewPopupBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putString(BUTTON_TEXT, buttonTxt)
                        putInt(SOURCE, source)
                    }
                }
            }catch (e: Exception){
                HandleExceptionUtils.handleException("getInstance", e, "Product")
                null
            }
        }
    }

}
