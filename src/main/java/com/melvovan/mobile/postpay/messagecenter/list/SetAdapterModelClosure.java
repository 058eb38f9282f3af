/*
 * Carries the fragment, the list of row models and the join point; when run, it passes them to
 * setAdapterModelBody and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdapterModelClosure extends AroundClosure {
  public SetAdapterModelClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.setAdapterModelBody((BaseMessagesFragment)this.state[0],(List)this.state[1],(JoinPoint)this.state[2]);
    return null;
  }
}
