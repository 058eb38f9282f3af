/*
 * Adapts a MyAccountViewModel into a (ProfilePictureJsonModel?) -> Unit callback that passes each
 * fetched picture, possibly null, to its onAvatarFetchSuccess.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class AvatarFetchSuccessReference(
  model: MyAccountViewModel
) : FunctionReference(1, model), (ProfilePictureJsonModel?) -> Unit {

  override fun getOwner(): KDeclarationContainer = MyAccountViewModel::class

  override fun getName() = "onAvatarFetchSuccess"

  override fun getSignature() =
    "onAvatarFetchSuccess(Lcom/melvovan/mobile/core/models/legacy/ProfilePictureJsonModel;)V"

  /**
   * The receiver is the model given to the constructor, and a null argument is forwarded
   * unchanged.
   */
  override fun invoke(p1: ProfilePictureJsonModel?) =
    (receiver as MyAccountViewModel).onAvatarFetchSuccess(p1)
}
