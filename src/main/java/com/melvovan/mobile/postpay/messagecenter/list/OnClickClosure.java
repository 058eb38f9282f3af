/*
 * Carries the fragment, the clicked view and the join point; when run, it calls onClickBody with
 * them and returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
  public OnClickClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    BaseMessagesFragment.onClickBody((BaseMessagesFragment)this.state[0],(View)this.state[1],(JoinPoint)this.state[2]);
    return null;
  }
}
