/*
 * Adapts a plain Kotlin callback into an RxJava Consumer, so each emitted account profile is
 * passed unchanged to completion.
 */
package com.melvovan.mobile.postpay.orderreceipt.model

import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.AccountProfileModel
import io.reactivex.functions.Consumer

internal class FetchAccountInfoConsumer(private val completion: (AccountProfileModel) -> Unit): Consumer<AccountProfileModel> {

    override fun accept(accountProfileModel: AccountProfileModel) {
        completion.invoke(accountProfileModel)
    }
}
