/*
 * Pushes each wallet screen view state emitted by a flow into the view model's state repository,
 * so the repository holds the latest collected state.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.WalletScreenViewState;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WalletStateCollector implements FlowCollector<WalletScreenViewState> {

    public final WalletScreenViewModel viewModel;

    @Override
    public Object emit(WalletScreenViewState walletScreenViewState, Continuation<? super Unit> continuation) {
        // The repository is looked up through the getter on every emission instead of being held
        // by this collector.
        viewModel.getStateRepository$rememberme_standardRelease().update(walletScreenViewState);
        return Unit.INSTANCE;
    }

    public WalletStateCollector(WalletScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
