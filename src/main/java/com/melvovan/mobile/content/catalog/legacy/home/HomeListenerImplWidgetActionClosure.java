/*
 * Around-closure that forwards the aspect's call to handleWidgetActionBody.
 */
package com.melvovan.mobile.content.catalog.legacy.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomeListenerImplWidgetActionClosure extends AroundClosure {

    public HomeListenerImplWidgetActionClosure(Object[] state) {
        super(state);
    }

    /**
     * Unpacks the listener and join point from state indices 0 and 1; args is ignored and null is
     * returned.
     */
    public Object run( Object[] args) {
        Object[] state = this.state;
        HomeListenerImpl.handleWidgetActionBody((HomeListenerImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
