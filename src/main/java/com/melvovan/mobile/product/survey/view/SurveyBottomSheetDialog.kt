/*
 * Shows a bottom-sheet prompt asking the user to take an app survey. onCreate stamps the start
 * time, setupDialog inflates and binds the views, hooks the sheet's state callback and calls init
 * to wire the buttons, and onResume logs the time since creation as a screen view. The close
 * button, "don't show again", cancelling, and swiping the sheet hidden all end in onClose, which
 * notifies SurveyUtil and dismisses. Taking the survey launches HybridSurveyActivity and does its
 * own notify and dismiss.
 */
package com.melvovan.mobile.product.survey.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.extentions.anko.coroutines.onClick
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.survey.SurveyUtil
import com.melvovan.mobile.product.survey.trackAction

class SurveyBottomSheetDialog: BottomSheetDialogFragment() {
    private lateinit var title: TextView
    private lateinit var content: TextView
    private lateinit var closeButton: ImageView
    private lateinit var surveyButton: Button
    private lateinit var doNotShowAgainButton: Button
    /**
     * Set at construction and set again in onCreate, so the duration logged in onResume counts
     * from fragment creation.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * The theme depends on the Android version: on 15 or above the edge-to-edge variant is used.
     */
    override fun getTheme(): Int {
        return if (EdgeToEdgeUtils.isAndroid15OrAbove()) {
            R.style.SurveyBottomSheetDialogThemeEdgeToEdge
        } else {
            R.style.SurveyBottomSheetDialogTheme
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            EdgeToEdgeUtils.adjustNavigationBarContrast(window, resources.configuration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.survey_bottom_popup_container, null)
        dialog?.setContentView(contentView)
        // This cast throws if the parent's layout params are not CoordinatorLayout params; their
        // behavior is what drives the sheet's expand and hide states.
        val params: CoordinatorLayout.LayoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        title = contentView.findViewById(R.id.title)
        content = contentView.findViewById(R.id.content)
        closeButton = contentView.findViewById(R.id.btn_close)
        surveyButton = contentView.findViewById(R.id.btn_survey)
        doNotShowAgainButton = contentView.findViewById(R.id.btn_do_not_show_again)

        // The callback is only added when the behavior is a BottomSheetBehavior; without it,
        // swiping the sheet hidden would never reach onClose.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        // Must run after the lateinit views above are assigned, or reading them throws
        // UninitializedPropertyAccessException.
        init()

        EdgeToEdgeUtils.applyBottomPadding(contentView, true)
    }

    override fun onResume() {
        super.onResume()
        // Analytics failures are swallowed here so they cannot break resuming the dialog.
        runCatching {
            val endTime = System.currentTimeMillis()
            // Milliseconds become fractional seconds, e.g. 1500 ms gives 1.5.
            val duration = (endTime - startTime).toDouble() / 1000
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                .withBundle(Bundle().apply {
                    putString("screen_name", "app_survey")
                    putDouble("duration", duration)
                })
                .build())
        }
    }

    fun init() {

        title.text = getString(R.string.ids_lbl_app_survey)
        content.text = getString(R.string.ids_lbl_let_us_know_survey)
        surveyButton.text = getString(R.string.ids_btn_take_survey)
        surveyButton.onClick {
            // requireActivity throws if the fragment is no longer attached, so the activity is
            // started before dismiss.
            startActivity(Intent(requireActivity(), HybridSurveyActivity::class.java))
            dismiss()
            SurveyUtil.getInstance().notifyDialogDismiss()
            logEvent(AnalyticsEvent.EventType.TAKE_APP_SURVEY)
            trackAction("survey_dialog_click_take_survey")
        }

        doNotShowAgainButton.text = getString(R.string.ids_btn_dont_show_again)
        doNotShowAgainButton.onClick {
            trackAction("survey_dialog_click_not_show_again")
            // Records the opt-out with SurveyUtil before the shared close path notifies the
            // dismissal and dismisses.
            SurveyUtil.getInstance().doNotShowAgain()
            logEvent(AnalyticsEvent.EventType.APP_SURVEY_LATER)
            onClose()
        }

        closeButton.onClick {
            trackAction("survey_dialog_click_close")
            logEvent(AnalyticsEvent.EventType.APP_SURVEY_CLOSE)
            onClose()
        }
    }

    /**
     * Runs when the dialog is cancelled rather than closed by a button, and logs the same close
     * event type as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackAction("survey_dialog_cancel")
        logEvent(AnalyticsEvent.EventType.APP_SURVEY_CLOSE)
        onClose()
    }

    /**
     * Shared exit for every path except taking the survey, which calls notifyDialogDismiss and
     * dismiss itself.
     */
    private fun onClose() {
        SurveyUtil.getInstance().notifyDialogDismiss()
        dismiss()
        trackAction("survey_dialog_dismiss")
    }

    // Closes the dialog once the sheet has been swiped away
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully hidden state closes the dialog; dragging and settling at other
                // states are ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onClose()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }

    /**
     * Event parameters are built from the host activity's simple class name, so this needs the
     * fragment to be attached.
     */
    private fun logEvent(eventType: AnalyticsEvent.EventType) {
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
            .asType(eventType)
            .withBundle(AnalyticsBundleFactory.getAppSurveyEventParams(requireActivity().javaClass.simpleName))
            .build())
    }
}
