/*
 * Replays PageChangeListener.onPageScrollStateChangedBody with the listener, the boxed scroll
 * state unboxed by Conversions.intValue, and the join point from slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnPageScrollStateChangedClosure extends AroundClosure {

   public OnPageScrollStateChangedClosure(Object[] args) {
        super(args);
    }

       public Object run(Object[] args) {
          Object[] state = this.state;
          PageChangeListener.onPageScrollStateChangedBody((PageChangeListener)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
          return null;
       }
}
