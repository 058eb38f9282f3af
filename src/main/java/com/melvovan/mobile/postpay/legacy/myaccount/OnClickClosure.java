/*
 * Runs MelvoVanMenuAdapter.onMenuClickBody with the tapped menu, view and join point stored by the
 * row click listener when CrashHandleAspect invokes run; it returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
   public    OnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MelvoVanMenuAdapter.onMenuClickBody((MelvoVanMenu) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}
