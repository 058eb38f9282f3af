/*
 * Shows a rewards information dialog. The title comes from the "messageTitle" argument, and each
 * of the two body lines ends in an underlined, coloured link phrase. The factory attaches the
 * callback and arguments, and init then fills in the text and wires the listeners through view.
 * The OK text and the close icon both report onButton3, while tapping either body line opens a
 * page under the stored mobile web domain.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class MelvovanRewardsDialog : WiderDialog() {
    companion object Factory {
        /**
         * A missing "messageTitle" key in the bundle gives a null title rather than an error.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2 {
            val dialog = MelvovanRewardsDialog()
            dialog.onDialogAction = onDialogAction
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun init() {
        view?.findViewById<TextView>(R.id.title)?.text = arguments?.getString("messageTitle")
        view?.findViewById<TextView>(R.id.tv_ok)?.text = getString(R.string.ids_notification_okay)
        renderBody()
        bindClickListener()
    }

    /**
     * Only the appended phrase is wrapped in markup, but the click listener sits on the whole
     * TextView, so a tap anywhere on the line opens the link.
     */
    private fun renderBody() {
        val desc1 = getString(R.string.ids_review_rewards_earn_modal_desc) +
            " <u><font color='#2c7500'>" + getString(R.string.ids_my_review_terms_and_conditions) + "</font></u>"
        val desc2 = getString(R.string.ids_review_rewards_how_to_earn) +
            " <u><font color='#2c7500'>" + getString(R.string.ids_review_rewards_faq) + "</font></u>"
        view?.findViewById<TextView>(R.id.desc_1)?.text = Html.fromHtml(desc1)
        view?.findViewById<TextView>(R.id.desc_2)?.text = Html.fromHtml(desc2)
    }

    /**
     * Every lookup uses view?., so nothing is bound when the view is absent.
     */
    private fun bindClickListener() {
        view?.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onDialogAction?.onButton3(this@MelvovanRewardsDialog)
            }
        })
        view?.findViewById<ImageView>(R.id.close)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onDialogAction?.onButton3(this@MelvovanRewardsDialog)
            }
        })
        view?.findViewById<TextView>(R.id.desc_1)?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                (context as? BaseActivity)?.launchWebviewFromReview(
                    "",
                    PreferenceManager.getInstance().mobileWebDomain + "/ugc/terms"
                )
            }
        })
        view?.findViewById<TextView>(R.id.desc_2)?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                (context as? BaseActivity)?.launchWebviewFromReview(
                    "",
                    PreferenceManager.getInstance().mobileWebDomain + "/ugc/rewardsinfo",
                )
            }
        })
    }

    /**
     * The layout supplies the ids title, tv_ok, close, desc_1 and desc_2; any that are missing are
     * skipped by the safe calls.
     */
    override fun getLayout(): Int {
        return R.layout.melvovan_rewards_popup_msg_dialog
    }
}
