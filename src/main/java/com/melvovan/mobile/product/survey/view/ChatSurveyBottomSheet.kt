/*
 * Shows a survey in a bottom sheet, with a Compose header (title, Beta tag and close button)
 * stacked above a container that hosts a HybridSurveyFragment. newInstance stores the URL and the
 * three ids in the fragment arguments, and onCreateView reads them back to build the child
 * fragment. onStart then styles the sheet Material creates: a transparent window, rounded top
 * corners, 90% of the screen height, and fully expanded. Failures in these steps go to
 * HandleExceptionUtils instead of propagating, so a failed step leaves the sheet unstyled or
 * returns null rather than crashing.
 */
package com.melvovan.mobile.product.survey.view

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.view.MelvoVanBottomSheetDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.melvovan.chatbot.ui.BetaTag
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey

class ChatSurveyBottomSheet : MelvoVanBottomSheetDialogFragment() {

    companion object {
        /**
         * These argument keys are written by newInstance and read in onCreateView, so both sides
         * must use the same constant.
         */
        private const val ARG_URL = "url"
        private const val ARG_PRODUCT_ID = "productId"
        private const val ARG_THREAD_ID = "threadId"
        private const val ARG_RUN_ID = "runId"
        /**
         * Tag under which the hybrid child fragment is registered in childFragmentManager.
         */
        private const val FRAGMENT_TAG = "chatSurveyHybridFragment"

        /**
         * Corner radius of the sheet's top corners, in dp.
         */
        private const val CORNER_RADIUS_DP = 8f

        /**
         * Null ids are stored as null and read back as null. The method returns null only when
         * building the fragment or its Bundle throws.
         */
        fun newInstance(
            url: String,
            productId: String?,
            threadId: String?,
            runId: String?
        ): ChatSurveyBottomSheet? {
            try {
                val fragment = ChatSurveyBottomSheet()
                val args = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_PRODUCT_ID, productId)
                    putString(ARG_THREAD_ID, threadId)
                    putString(ARG_RUN_ID, runId)
                }
                // Values are passed through arguments rather than constructor parameters because
                // the system keeps arguments when it recreates the fragment.
                fragment.arguments = args
                return fragment
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newInstance", exception, "Product")
            }
            return null
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context

        val composeHeader = ComposeView(context).apply {
            // Disposes the header's composition when the view tree's lifecycle owner is destroyed,
            // tying it to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ProductComposeThemeV2 {
                    // Closing the header dismisses the whole sheet dialog.
                    SurveyDrawerHeader(onClose = { dismiss() })
                }
            }
        }

        // On ACTION_DOWN, asks every ancestor not to intercept the rest of the gesture, so
        // scrolling inside the hybrid content is not taken over by the sheet's own touch handling.
        // ViewGroup clears this flag again at the start of the next gesture, which is why it is
        // set on each down event.
        val hybridContainer = object : FrameLayout(context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                try {
                    if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    return super.dispatchTouchEvent(ev)
                } catch (exception: Exception){
                    HandleExceptionUtils.handleException("dispatchTouchEvent", exception, "Product")
                }
                // If dispatch throws, the event is reported as not consumed.
                return false
            }
        }.apply {
            // The transaction below locates its container by this id, so the id must be set before
            // replace is called.
            id = R.id.chat_survey_container
        }

        EdgeToEdgeUtils.applyBottomPadding(hybridContainer)

        // Only add fragment on first creation; on config change FragmentManager restores it
        if (savedInstanceState == null) {
            // commit is asynchronous, so the child fragment is attached only after this view has
            // been returned and placed in the hierarchy. replace also removes any fragment already
            // in the container.
            childFragmentManager.beginTransaction()
                .replace(
                    hybridContainer.id,
                    HybridSurveyFragment.newInstance(
                        url = arguments?.getString(ARG_URL),
                        productId = arguments?.getString(ARG_PRODUCT_ID),
                        threadId = arguments?.getString(ARG_THREAD_ID),
                        runId = arguments?.getString(ARG_RUN_ID)
                    ),
                    FRAGMENT_TAG
                )
                .commit()
        }

        // Vertical container: compose header on top, hybrid fragment below
        return LinearLayout(context).apply {
            // The header is sized by its content (WRAP_CONTENT), while the hybrid container gets
            // height 0 with weight 1, so it fills whatever height remains below the header.
            orientation = LinearLayout.VERTICAL
            addView(
                composeHeader, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            addView(
                hybridContainer, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
            )
        }
    }

    override fun onStart() {
        try {
            // super.onStart shows the dialog, and only after that does the design_bottom_sheet
            // view exist for findViewById to return. If the dialog is not a BottomSheetDialog, or
            // the view is missing, all styling is skipped.
            super.onStart()
            (dialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )?.let { sheet ->
                    // Make the dialog window background transparent so the rounded corners
                    // on the sheet are actually visible.
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Apply rounded top corners to the bottom sheet
                    val cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
                    // Example: at density 2.75 the radius is 8 × 2.75 = 22px, and the outline rect
                    // extends 22px below the view.
                    sheet.outlineProvider = object : ViewOutlineProvider() {
                        override fun getOutline(view: View, outline: Outline) {
                            try {
                                // Extending the outline below the view by cornerRadius hides the bottom corners
                                outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius)
                            } catch (exception: Exception) {
                                HandleExceptionUtils.handleException("getOutline", exception, "Product")
                            }
                        }
                    }
                    // Without clipping, the outline would only shape the shadow; clipping also
                    // cuts the sheet's children to the rounded corners.
                    sheet.clipToOutline = true

                    sheet.layoutParams.apply {
                        // Example: with heightPixels = 2400 the sheet is 2160px tall, and the
                        // hybrid container receives that height minus the header's height.
                        height = (resources.displayMetrics.heightPixels * 0.9f).toInt()
                        // Assigning the params back triggers a new layout pass with the changed
                        // height.
                        sheet.layoutParams = this
                    }
                    BottomSheetBehavior.from(sheet).apply {
                        // With skipCollapsed set, dragging down from expanded goes straight to
                        // hidden, which dismisses the sheet instead of stopping at a peek height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onStart", exception, "Product")
        }
    }
}

/**
 * Header for the survey drawer.
 * Displays the title, a Beta tag, and a close button.
 */
@Composable
private fun SurveyDrawerHeader(onClose: () -> Unit) {
    // The 8.dp top corners match CORNER_RADIUS_DP, so the header background follows the sheet's
    // clipped outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            ).background(MelvovanTheme.colors.bgPrimary),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MelvovanTheme.measures.spacingMd, top = 0.dp, bottom = 0.dp, end = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 makes this row take all width left after the close button, which pins the
            // button to the end.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            ) {
                // With weight(1f, fill = false) the title takes at most the remaining width
                // without stretching, so a long title shrinks instead of pushing BetaTag out of
                // the row.
                Text(
                    text = stringFromCmsKey("IDS_APP_SAGE_BOT_SHARE_YOUR_EXPERIENCE"),
                    style = MelvovanTheme.typography.titleH5,
                    color = MelvovanTheme.colors.textPrimary,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .testTag("survey_drawer_title"),
                )
                BetaTag()
            }

            MelvovanIconButton(
                icon = MelvovanIcons.Editing.Close,
                onClick = onClose,
                contentDescription = "Close",
                colors = MelvovanIconButtonColors.transparentBlack(),
                sizes = MelvovanIconButtonSizes.medium(),
                testTag = "survey_drawer_close",
            )
        }

        // Divider
        HorizontalDivider(
            thickness = 1.dp,
        )
    }
}
