/*
 * Replays PageChangeListener.onPageScrolledBody from five captured slots: listener, boxed
 * position, boxed offset, boxed pixel offset and join point; Conversions unboxes each number back
 * to int or float, and run returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnPageScrolledClosure extends AroundClosure {

   public OnPageScrolledClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          Object[] state = this.state;
          PageChangeListener.onPageScrolledBody((PageChangeListener)state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
          return null;
       }
}
