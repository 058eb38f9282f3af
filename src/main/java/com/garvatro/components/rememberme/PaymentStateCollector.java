/*
 * Watches payment states from a flow and, when a payment is declined, writes the decline reason
 * into the wallet view model's UI payment error flow; every other state is ignored.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentStateCollector implements FlowCollector<PaymentState> {

    public final WalletScreenViewModel viewModel;

    @Override
    public Object emit(PaymentState paymentState, Continuation<? super Unit> continuation) {
        // Non-declined states neither clear nor change an error message that is already shown.
        if (paymentState instanceof PaymentState.Declined) {
            MutableStateFlow uiPaymentErrorMessage = viewModel.errorState.getUiPaymentErrorMessage();
            Object current;
            // Atomically replace the shown error message with the decline reason
            do {
                // If another writer changes the value between this read and compareAndSet, the
                // loop rereads and tries again, so the reason is still written and no update is
                // lost.
                current = uiPaymentErrorMessage.getValue();
            } while (!uiPaymentErrorMessage.compareAndSet(current, ((PaymentState.Declined) paymentState).getReason()));
        }
        return Unit.INSTANCE;
    }

    public PaymentStateCollector(WalletScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
