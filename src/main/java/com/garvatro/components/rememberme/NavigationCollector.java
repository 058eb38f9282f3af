/*
 * Turns each screen emitted by a flow into a navigation call on the wrapped controller, so screens
 * are navigated to in the order they are emitted.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.model.RememberMeScreen;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationCollector implements FlowCollector<RememberMeScreen> {

    public final NavControllerWrapper navController;

    @Override
    public Object emit(RememberMeScreen rememberMeScreen, Continuation<? super Unit> continuation) {
        // Navigation runs inside emit itself, so the flow hands over the next screen only after
        // this call returns.
        this.navController.navigate(rememberMeScreen);
        return Unit.INSTANCE;
    }

    public NavigationCollector(NavControllerWrapper navControllerWrapper) {
        this.navController = navControllerWrapper;
    }
}
