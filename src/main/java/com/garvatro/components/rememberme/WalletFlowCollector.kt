/*
 * Turns wallet fetch results into navigation. A success with payment methods stores the wallet and
 * shows the Wallet screen. A success without methods leads to the Alternative screen. A failure is
 * reported, logged and also leads there.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toRequestErrorDetails
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.rememberme.RememberMeNavHostViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class WalletFlowCollector(private val viewModel: RememberMeNavHostViewModel) :
    FlowCollector<Result<GetWalletResponse>> {

    override suspend fun emit(value: Result<GetWalletResponse>) {
        // A Result is either a success or a failure, so only one of these blocks runs per
        // emission.
        value.getOrNull()?.let { jwt ->
            processWalletResponse(jwt)
        }
        value.exceptionOrNull()?.let { error ->
            processError(error)
        }
    }

    private suspend fun processWalletResponse(response: GetWalletResponse) {
        // The wallet state is set only when there are methods, before the screen event is emitted.
        if (response.paymentMethods.isNotEmpty()) {
            viewModel.walletState.update(response)
            viewModel.repository.emit(RememberMeScreen.Wallet)
        } else {
            viewModel.repository.emit(RememberMeScreen.Alternative)
        }
    }

    private suspend fun processError(error: Throwable) {
        // A null error message appears as the text null in this string.
        val checkoutError = CheckoutError.Request(
            message = "Could not fetch user's wallet. ${error.message}",
            code = CheckoutErrorCode.SERVER_COMMUNICATION_ERROR,
            requestErrorDetails = viewModel.errorDetails.toRequestErrorDetails()
        )
        // The error callback is optional; logging and the fallback screen still happen when it is
        // absent.
        viewModel.onError?.invoke(checkoutError)
        viewModel.logger.logError(checkoutError, error.stackTraceToString())
        viewModel.repository.emit(RememberMeScreen.Alternative)
    }
}
