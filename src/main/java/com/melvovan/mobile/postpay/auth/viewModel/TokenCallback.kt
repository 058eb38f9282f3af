package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.aop.CrashHandle

/**
 * Hands over the token and grant type as its invoke gets them. The view model's
 * callAuthConnectToken takes them the other way round: grant type first, then token.
 */
internal class TokenCallback(private val viewModel: LoginViewModel): (itToken: String, grantTypeString: String) -> Unit {

    /**
     * @desc Callback taking an oauth token and requesting the connect token with it.
     * @param itToken - token for authentication.
     * @param grantTypeString - oauth grant type.
     */
    @CrashHandle
    override fun invoke(itToken: String, grantTypeString: String) {

        viewModel.callAuthConnectToken(grantTypeString, itToken)

    }

}
