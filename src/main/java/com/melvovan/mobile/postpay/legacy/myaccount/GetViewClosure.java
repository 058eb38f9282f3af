package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Carries the getView arguments into CrashHandleAspect and calls getViewBody when the aspect
 * proceeds.
 */
public class GetViewClosure extends AroundClosure {
   public    GetViewClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Indices follow the state array built in MelvoVanMenuAdapter.getView: adapter, boxed position,
      // convertView, parent, join point.
      return MelvoVanMenuAdapter.getViewBody((MelvoVanMenuAdapter) state[0], Conversions.intValue(state[1]),
            (View) state[2], (ViewGroup) state[3], (JoinPoint) state[4]);
   }
}
