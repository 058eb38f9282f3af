/*
 * Builds a modal dialog that promotes review rewards. The constructor inflates the layout and
 * wraps it in an AlertDialog whose window has a transparent, horizontally inset background. It
 * then wires up the views through initView, and the caller calls show. The content text ends with
 * a tappable link that closes the dialog and opens the rewards info page. When a pid is given, a
 * start-reviewing action opens the reviews screen through the login-gated launcher.
 */
package com.melvovan.mobile.content.review.dialog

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

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.reviewkt.MyReviewsActivity

class ReviewRewardDialog(private val baseActivity: BaseActivity, private val pid: String?) {
    private var alertDialog: AlertDialog
    /**
     * Pixel inset applied to both left and right of the window, so the card sits 23dp clear of
     * each screen edge.
     */
    private val margin: Int = NonBusinessUtils.dpToPx(23)

    init {
        val view = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_review_reward, null)
        alertDialog = AlertDialog.Builder(baseActivity)
            .setView(view)
            .create()
        // The transparent window background lets the rounded white shape set in initView show as
        // the visible card.
        val drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), margin, 0, margin, 0)
        alertDialog.window?.let {
            it.setBackgroundDrawable(drawable)
        }
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener {
            it.dismiss()
        }
        // Runs only after alertDialog is assigned, because the click handlers set up there dismiss
        // it.
        initView(view)
    }

    private fun initView(parentView: View) {
        val backGroundDrawable = ShapeDrawable()

        val effect = CornerPathEffect(NonBusinessUtils.dpToPx(10).toFloat())

        backGroundDrawable.paint.color = Color.WHITE
        backGroundDrawable.paint.pathEffect = effect

        parentView.background = backGroundDrawable

        val tvContent = parentView.findViewById<TextView>(R.id.content_tv)
        // The trailing space keeps the link apart from the description. With a 12-character text
        // and a 9-character link, the span runs from 12 to 21.
        val text = baseActivity.getString(R.string.ids_ugci_promo_description) + " "
        val linkText = baseActivity.getString(R.string.ids_txt_read_more)
        val spannableString = SpannableString(text + linkText)
        val finalSpannableString = spannableString.toLink(
            text.length,
            text.length + linkText.length,
            NonBusinessUtils.getColor(baseActivity, R.color.green_pdp)) {
            alertDialog.dismiss()
            baseActivity.launchWebviewFromReview("", Paths.getSecureWebUrl() + "/rewards/info/rewards-program")
        }
        // LinkMovementMethod is needed for taps on the span to reach its click block.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.setText(finalSpannableString)

        // The start-reviewing action is made visible and clickable only when a pid exists.
        // Otherwise its layout visibility is left unchanged.
        if (pid != null) {
            val tvStartReviewing = parentView.findViewById<TextView>(R.id.start_reviewing_tv)
            tvStartReviewing.visibility = View.VISIBLE
            tvStartReviewing.setOnClickListener {
                alertDialog.dismiss()
                val intent = Intent(baseActivity, MyReviewsActivity::class.java)
                intent.putExtra("pid", pid)
                LoginUtil.launchSecureActivity(baseActivity, intent)
                baseActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        }

        parentView.findViewById<TextView>(R.id.cancel_tv)
            .setOnClickListener {
                alertDialog.dismiss()
            }
    }

    fun show() {
        // Prevents a second show call on an already visible dialog.
        if(!alertDialog.isShowing) {
            alertDialog.show()
        }
    }
}
