/*
 * Reducer for a successful avatar fetch: wraps the returned picture in a new AvatarModel and
 * clears both the error and toast messages.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.postpay.myaccount.model.AvatarModel

internal class AvatarFetchSuccessUpdate(private val avatar: ProfilePictureJsonModel) :
        (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState = state.copy(avatarModel = AvatarModel(avatar, null), errorMessage = null, toastMessage = null)

}
