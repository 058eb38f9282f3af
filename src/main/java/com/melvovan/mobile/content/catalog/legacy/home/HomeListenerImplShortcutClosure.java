/*
 * Around-closure that forwards the aspect's call to handleShortcutBody.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeListenerImplShortcutClosure extends AroundClosure {

    public HomeListenerImplShortcutClosure(Object[] state) {
        super(state);
    }

    /**
     * Unpacks the listener, intent and join point from state, ignores args, and returns null for
     * the void body.
     */
    public Object run( Object[] args) {
        Object[] state = this.state;
        HomeListenerImpl.handleShortcutBody((HomeListenerImpl)state[0], (Intent)state[1], (JoinPoint)state[2]);
        return null;
    }
}
