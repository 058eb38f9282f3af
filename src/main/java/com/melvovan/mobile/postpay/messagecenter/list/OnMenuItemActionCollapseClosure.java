/*
 * Replays SearchMenuItemListener.onMenuItemActionCollapseBody with the listener, menu item and
 * join point held in state slots 0 to 2, boxing its boolean through Conversions.booleanObject so
 * it fits run's Object return type.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnMenuItemActionCollapseClosure extends AroundClosure {

   public OnMenuItemActionCollapseClosure(Object[] args) {
        super(args);
    }

      public Object run(Object[] args) {
          Object[] state = this.state;
          return Conversions.booleanObject(SearchMenuItemListener.onMenuItemActionCollapseBody((SearchMenuItemListener)state[0], (MenuItem)state[1], (JoinPoint)state[2]));
       }

}
