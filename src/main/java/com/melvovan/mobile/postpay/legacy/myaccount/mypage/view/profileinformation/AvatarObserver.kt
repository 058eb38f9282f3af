/*
 * Maps avatar data from the view model onto the fragment by status: empty loads no picture,
 * success loads the image URL, and error logs the message and shows a general error toast.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import timber.log.Timber

class AvatarObserver(private val fragment: MyPageProfileFragment) :
    Observer<MyAccountV3ViewModel.AvatarViewData> {
    override fun onChanged(it: MyAccountV3ViewModel.AvatarViewData) {
        // A null value or any other status changes nothing.
        when (it?.status) {
            STATUS.EMPTY -> fragment.loadProfilePicture(null)
            STATUS.SUCCESS -> fragment.loadProfilePicture(it.data?.imgUrl)
            STATUS.ERROR -> {
                Timber.w(it.errorMessage)
                Utils.showToastMessage(fragment.context, fragment.generalError)
            }
            else -> {}
        }
    }
}
