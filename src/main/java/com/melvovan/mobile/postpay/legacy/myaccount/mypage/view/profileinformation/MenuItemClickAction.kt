/*
 * Handles toolbar menu clicks. Only an enabled save item on an attached fragment disables the save
 * button and sends the typed URL name to the view model, whose errors are only logged.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.view.MenuItem

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.UrlNameModel

import timber.log.Timber

internal class MenuItemClickAction(private val fragment: MyPageProfileFragment) :
    (MenuItem?) -> Boolean {
    override fun invoke(item: MenuItem?): Boolean {

        if (item != null && item.itemId == R.id.action_save && item.isEnabled && fragment.isAdded) {

            (fragment.activity as BaseToolBarActivity?)?.deactivateSaveButton()

            val urlNameModel = UrlNameModel(fragment.urlNameField.text.toString())

            fragment.myPageViewModel.updateUrlName(urlNameModel, fragment.onUrlNameUpdated) {
                Timber.w(it)
            }
        }
        // Every click is reported as consumed, including ignored ones.
        return true
    }
}
