/*
 * Keeps the URL name preview in step with the field and toggles the toolbar save button by
 * comparing each edit with the original name.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextWatcher

class UrlNameTextWatcher(private val fragment: MyPageProfileFragment, private val urlName: String) :
    CustomTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.urlNamePreview.text = "melvovan.com/me/$s"
        val activity = fragment.activity as BaseToolBarActivity
        // With null text the save button keeps its previous state.
        if (s != null) {
            // Saving is allowed only for a changed url name of 6 to 25 characters
            when {
                // For example, with original "alice1", "alice2" enables saving, while "alice" (5
                // chars) or "alice1" itself disables it.
                s.toString() != urlName && s.length >= 6 && 25 >= s.length -> activity.activateSaveButton()
                else -> activity.deactivateSaveButton()
            }
        }
    }
}
