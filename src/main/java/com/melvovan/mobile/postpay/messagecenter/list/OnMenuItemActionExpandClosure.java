/*
 * Replays SearchMenuItemListener.onMenuItemActionExpandBody with the listener, menu item and join
 * point in state slots 0 to 2, boxing the boolean result with Conversions.booleanObject for run's
 * Object return.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnMenuItemActionExpandClosure extends AroundClosure {

    public OnMenuItemActionExpandClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
         return Conversions.booleanObject(SearchMenuItemListener.onMenuItemActionExpandBody((SearchMenuItemListener)state[0], (MenuItem)state[1], (JoinPoint)state[2]));
    }
}
