/*
 * Carries the fragment, inflater, container, saved state and join point. When run, it calls
 * onCreateViewBody and returns the built root view, which onCreateView casts back.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
  public OnCreateViewClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    return BaseMessagesFragment.onCreateViewBody((BaseMessagesFragment)this.state[0],(LayoutInflater)this.state[1],(ViewGroup)this.state[2],(Bundle)this.state[3],(JoinPoint)this.state[4]);
  }
}
