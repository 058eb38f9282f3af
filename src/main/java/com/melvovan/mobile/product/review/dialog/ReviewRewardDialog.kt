/*
 * Shows the same rewards promo as a plain AlertDialog owned by a passed-in FragmentActivity, not
 * as a fragment. The constructor inflates the layout, builds the dialog, sets a transparent inset
 * window background and outside-tap cancelling, and then calls initView to style the card and wire
 * its three actions. The read-more link dismisses the dialog and, only when the activity
 * implements BaseActivityInterface, opens the rewards-program page. show() displays the dialog
 * only if it is not already showing.
 */
package com.melvovan.mobile.product.review.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.reviewkt.ReviewRoute
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

class ReviewRewardDialog(private val baseActivity: FragmentActivity, private val pid: String?) {

    /**
     * This is 23dp converted to pixels, used as both the left and the right window inset.
     */
    private val margin = NonBusinessUtils.dpToPx(23)
    private var alertDialog: AlertDialog

    init {
        // The layout is inflated with a null root, so layout_* attributes on its root element are
        // not applied.
        val view = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_review_reward, null)
        alertDialog = AlertDialog.Builder(baseActivity).setView(view).create()

        // A transparent background inset by margin on the left and right only keeps the content
        // 23dp away from each side edge, with no vertical inset.
        val insetDrawable =
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), margin, 0, margin, 0)
        alertDialog.window?.setBackgroundDrawable(insetDrawable)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener { dialogInterface ->
            HandleExceptionUtils.handleException("_init_\$lambda\$0", "Product") {
                dialogInterface.dismiss()
            }
        }

        // initView runs after alertDialog is assigned, because its click handlers dismiss that
        // dialog.
        initView(view)
    }

    private fun initView(parentView: View) {
        HandleExceptionUtils.handleException("initView", "Product") {
            val shapeDrawable = ShapeDrawable()
            // The white shape gets 10dp rounded corners through CornerPathEffect, giving a rounded
            // card on the transparent window.
            val d: Float = NonBusinessUtils.dpToPx(10).toFloat()
            shapeDrawable.getPaint().setColor(Color.WHITE)
            shapeDrawable.getPaint().setPathEffect(CornerPathEffect(d))
            parentView.background = shapeDrawable

            val contentTv: TextView = parentView.findViewById(R.id.content_tv)
            val contentStr = baseActivity.getString(R.string.ids_ugci_promo_description) + " "
            val hightligtStr = baseActivity.getString(R.string.ids_txt_read_more)
            // The clickable range starts right after the space. For example, a 12-character
            // contentStr and a 9-character link text give the range 12 to 21, drawn in green_pdp.
            val ss = SpannableString(contentStr + hightligtStr).toLink(contentStr.length, contentStr.length + hightligtStr.length,
                NonBusinessUtils.getColor(baseActivity, R.color.green_pdp)) {
                HandleExceptionUtils.handleException("initView\$lambda\$1", "Product") {
                    alertDialog.dismiss()
                    // If the activity does not implement BaseActivityInterface, tapping the link
                    // only dismisses the dialog.
                    if (baseActivity is BaseActivityInterface) {
                        baseActivity.launchWebviewFromReview(
                            "", "${Paths.getSecureWebUrl()}/rewards/info/rewards-program"
                        )
                    }
                }
            }
            contentTv.movementMethod = LinkMovementMethod.getInstance()
            contentTv.text = ss

            // Only when a pid is present is start_reviewing_tv made visible and given a listener.
            if (pid != null) {
                val startReviewingTv: TextView = parentView.findViewById(R.id.start_reviewing_tv)
                startReviewingTv.visibility = View.VISIBLE
                startReviewingTv.setOnClickListener {
                    HandleExceptionUtils.handleException("initView\$lambda\$2", "Product") {
                        alertDialog.dismiss()

                        val intent = Intent(baseActivity, ReviewRoute.myReviewDestination)
                        intent.putExtra("pid", pid)
                        GlobalContext.get().get<LoginService>().launchSecureActivity(baseActivity as Activity, intent)
                        baseActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                    }
                }
            }

            val cancelTv: TextView = parentView.findViewById(R.id.cancel_tv)
            cancelTv.setOnClickListener {
                HandleExceptionUtils.handleException("initView\$lambda\$3", "Product") {
                    alertDialog.dismiss()
                }
            }
        }
    }

    fun show() {
        HandleExceptionUtils.handleException("show", "Product") {
            // The isShowing check stops a second show call while the dialog is already on screen.
            if (!alertDialog.isShowing) {
                alertDialog.show()
            }
        }
    }
}
