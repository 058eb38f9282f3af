/*
 * Adapts a MyAccountViewModel into a (Throwable) -> Unit callback that forwards each error to its
 * onAvatarFetchError.
 */
package com.melvovan.mobile.postpay.myaccount

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal class AvatarFetchErrorReference(
  model: MyAccountViewModel
) : FunctionReference(1, model), (Throwable) -> Unit {

  override fun getOwner(): KDeclarationContainer = MyAccountViewModel::class

  override fun getName() = "onAvatarFetchError"

  /**
   * JVM descriptor for one Throwable parameter and a void return.
   */
  override fun getSignature() = "onAvatarFetchError(Ljava/lang/Throwable;)V"

  override fun invoke(p1: Throwable) =
    (receiver as MyAccountViewModel).onAvatarFetchError(p1)
}
