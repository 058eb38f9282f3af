/*
 * Reacts to profile view data from the view model. On success it fills the URL-name fields with
 * the profile's username. On error it logs the message and shows a general error toast. A null
 * value or any other status is ignored.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import androidx.lifecycle.Observer

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel

import timber.log.Timber

internal class ProfileObserver(private val fragment: MyPageProfileFragment) :
    Observer<MyPageViewModel.MyPageProfileViewData?> {
    override fun onChanged(data: MyPageViewModel.MyPageProfileViewData?) {

        when (data?.status) {
            STATUS.SUCCESS -> {
                // The username can be null if the profile is null; it is passed on unchanged.
                fragment.initializeUrlNameFields(data.profile?.username)
            }

            STATUS.ERROR -> {

                Timber.w(data.errorMessage)

                // Show general error message.

                Utils.showToastMessage(
                    fragment.context,
                    fragment.generalError
                )
            }

            else -> {
            }
        }
    }
}
