/*
 * Replays PageChangeListener.onPageSelectedBody with the listener, the boxed page position unboxed
 * through Conversions.intValue, and the join point from state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnPageSelectedClosure extends AroundClosure {

  public OnPageSelectedClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          Object[] state = this.state;
          PageChangeListener.onPageSelectedBody((PageChangeListener)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
          return null;
       }
}
