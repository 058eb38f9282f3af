/*
 * Reducer that replaces the avatar with an AvatarModel built from null and the given base64 image,
 * then clears any error and toast message.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.AvatarModel

internal class PutAvatarUpdate(private val imgBase64: String) :
    (MyAccountViewState) -> MyAccountViewState {

    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(avatarModel = AvatarModel(null, imgBase64), errorMessage = null, toastMessage = null)
}
