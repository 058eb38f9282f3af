/*
 * Passes each string emitted by a flow to the wallet view model as its current error message,
 * finishing each emission without suspending.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorMessageCollector implements FlowCollector<String> {

    public final WalletScreenViewModel viewModel;

    @Override
    public Object emit(String str, Continuation<? super Unit> continuation) {
        // Every string, empty ones included, is forwarded unfiltered.
        viewModel.updateErrorMessage$rememberme_standardRelease(str);
        return Unit.INSTANCE;
    }

    public ErrorMessageCollector(WalletScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
