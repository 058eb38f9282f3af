/*
 * Shows a bottom sheet of review guidance built from a JSON string resource, which Gson parses
 * into ReviewPopupContent. Once the dialog is shown, the sheet is pushed to fully expanded and
 * skips its collapsed state. onCreate picks an edge-to-edge theme on Android 15 and up,
 * onViewCreated fills the views through initView, and onStart adjusts navigation bar contrast.
 * Sections that carry a link go through generateHtml, whose spans dismiss the sheet and route the
 * URL through LinkRouter. Arguments set by getInstance carry the button text and source, and these
 * decide what the start button does.
 */
package com.melvovan.mobile.product.review.dialog

import android.app.Application
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.getColor
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogReviewPopupBinding
import com.melvovan.mobile.product.ext.toHyperlinkSpan
import com.melvovan.mobile.product.review.model.ReviewPopupContent
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

class ReviewPopupBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read by initView, so touching it before the view is inflated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogReviewPopupBinding
    /**
     * Stays null until the dialog is first shown.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet view is only attached once the dialog shows, so the behavior is looked up
            // here; skipCollapsed makes a downward drag hide the sheet instead of stopping at peek
            // height.
            setOnShowListener { _ ->
                behavior = BottomSheetBehavior.from(findViewById<View>(com.google.android.material.R.id.design_bottom_sheet))
                behavior?.skipCollapsed = true
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogReviewPopupBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EdgeToEdgeUtils.applyBottomPadding(view, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, for the theme to take
        // effect.
        if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloatingEdgeToEdge)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so contrast follows the current configuration, for example after a
        // dark mode change.
        dialog?.window?.let { window ->
            val config = resources.configuration
            EdgeToEdgeUtils.adjustNavigationBarContrast(window, config)
        }
    }

    private fun initView() {
        // When the fragment has no activity, all content setup is skipped, but the close button
        // below is still wired.
        activity?.let { activity ->

            val reviewPopupContentText =
                GlobalContext.get().get<Application>()
                    .getString(R.string.ids_ugc_write_review_guidelines)

            // Malformed JSON in the resource makes Gson throw here, and nothing catches it.
            val contents: ReviewPopupContent =
                Gson().fromJson(reviewPopupContentText, ReviewPopupContent::class.java)

            binding.run {


                tvReviewTitle1.text = contents.charitableCause?.header
                val content1 = contents?.charitableCause?.subheader.orEmpty()
                // The donation URL is the mobile web base plus /info/Donate, filled into the
                // subheader and routed when tapped.
                val downloadLink = Paths.getMobileWebUrl() + "/info/Donate"
                generateHtml(content1, downloadLink, tvReviewContent1)

                tvReviewTitle2.text =contents.guidelines?.title

                // The last guideline entry holds the text of the contact link
                contents.guidelines?.content?.takeIf { it.isNotEmpty() }?.let { content ->
                    when (content.size) {
                        // With three entries, entries 1 and 2 are joined by a newline and entry 0
                        // is not shown; for example [a, b, c] gives "b\nc".
                        3 -> {
                            ifAllNotNull(content[1], content[2]) { header, author ->
                                tvReviewContent2.text =
                                    header + "\n" + author
                            }

                            val contactUrl = Paths.getSecureWebUrl() + "/info/contact"
                            val reviewContentLink = content[3]
                            generateHtml(reviewContentLink, contactUrl, binding.tvReviewContentLink)
                        }
                        // With five entries, entries 1 to 4 each go on their own line, and a
                        // newline follows the last one.
                        5 -> {
                            ifAllNotNull(content[1], content[2], content[3],content[4]) { header, author,footer,exproFooter ->
                                tvReviewContent2.text =  header + "\n" + author + "\n" +footer + "\n"   + exproFooter
                            }

                            val contactUrl = Paths.getSecureWebUrl() + "/info/contact"
                            val reviewContentLink = content[5]
                            generateHtml(reviewContentLink, contactUrl, binding.tvReviewContentLink)
                        }

                        else -> {
                            // Any other size clears both views; an empty list is filtered out
                            // above, so the views then keep their layout text.
                            tvReviewContent2.text = ""
                            tvReviewContentLink.text = ""
                        }
                    }
                }



                tvReviewTitle3.text = contents.rewards?.title
                // Each entry's value is appended with a trailing newline, so values x and y give
                // "x\ny\n"; with no rewards the view is set to an empty string.
                var content= ""
                contents.rewards?.content?.let {
                    it.forEach{ entry ->
                        content +=  entry.value
                        content +=  "\n"
                    }
                }
                tvReviewContent3.text = content

                // Null when getInstance was called without button text.
                val btnStartReviewingText = arguments?.getString(BUTTON_TEXT)

                // Without custom text, the button keeps its layout label and dismisses; it also
                // opens My Reviews unless the source is MY_REVIEW. For example, PDP (0) opens it,
                // while MY_REVIEW (2) only dismisses.
                if (arguments == null || btnStartReviewingText == null) {
                    kotlin.runCatching {
                        tvStartReviewing.setOnClickListener {
                            dismiss()
                            val args = arguments
                            if (args != null && args.getInt(SOURCE) != MY_REVIEW) {

                               val  myReviews=  GlobalContext.get().get<ProductService>().newMyReviewsActivityIntent(activity.applicationContext)
                                (this@ReviewPopupBottomSheetDialog.activity as? BaseActivityInterface)?.startDeepLinkIntent(myReviews, true)
                            }

                        }
                    }
                } else {
                    // With custom text, the button only dismisses.
                    tvStartReviewing.run {
                        text = btnStartReviewingText
                        setOnClickListener {
                            dismiss()

                        }
                    }
                }
            }
        }
        // Wired outside the activity check so the sheet can always be closed.
        binding.ivReviewRewardClose.setOnClickListener {
            dismiss()

        }
    }

    private fun generateHtml(contents: String?, link: String, textView: TextView) {
        // The link is wrapped in double quotes before it is handed to TextSpans.fillTemplate.
        val superLink: Spanned? = contents?.let { with(TextSpans) { it.fillTemplate("\"$link\"") } }.toSpannedString()

        textView.run {
            // Without LinkMovementMethod, clickable spans in a TextView never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(getColor(R.color.review_superlink_text_color))
            // A tap dismisses the sheet, then routes the same link with a new LinkRouter against
            // the host activity; if the fragment is detached, nothing happens.
            text = superLink?.toHyperlinkSpan { _ ->
                activity?.let { activity ->
                    dismiss()
                    val router = LinkRouter()
                    router.route(Uri.parse(link), activity)
                }
            }
        }
    }

    /**
     * Source codes passed through SOURCE; within this class, only MY_REVIEW changes behavior.
     */
    companion object {
        const val SOURCE = "source"
        const val BUTTON_TEXT = "buttonTxt"
        const val MY_REVIEW = 2
        const val WRITE_REVIEW = 3
        const val PDP = 0
        const val ALL_REVIEW = 1

        /**
         * Both arguments are always written, so instances built here never have null arguments,
         * and BUTTON_TEXT is absent only as a null string.
         */
        fun getInstance(buttonTxt: String? = null, source: Int = PDP): ReviewPopupBottomSheetDialog? {
            return ReviewPopupBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(BUTTON_TEXT, buttonTxt)
                    putInt(SOURCE, source)
                }
            }
        }
    }
}
