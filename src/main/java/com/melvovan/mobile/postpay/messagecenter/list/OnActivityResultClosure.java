/*
 * Carries the fragment, the boxed request and result codes, the Intent and the join point. When
 * run, it unboxes the codes in that order and calls onActivityResultBody.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultClosure extends AroundClosure {
  public OnActivityResultClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.onActivityResultBody((BaseMessagesFragment)this.state[0],Conversions.intValue(this.state[1]),Conversions.intValue(this.state[2]),(Intent)this.state[3],(JoinPoint)this.state[4]);
    return null;
  }
}
