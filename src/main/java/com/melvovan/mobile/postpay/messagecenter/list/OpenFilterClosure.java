/*
 * Carries the fragment, the boxed filter type and the join point; when run, it unboxes state[1]
 * and calls openFilterBody.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OpenFilterClosure extends AroundClosure {
  public OpenFilterClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.openFilterBody((BaseMessagesFragment)this.state[0],Conversions.intValue(this.state[1]),(JoinPoint)this.state[2]);
    return null;
  }
}
