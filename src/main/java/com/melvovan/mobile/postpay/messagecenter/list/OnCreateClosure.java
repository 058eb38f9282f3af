/*
 * Replays MessagesListActivity.onCreate_aroundBody0 with the activity, the saved-state Bundle and
 * the join point held in state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {

   public OnCreateClosure(Object[] args) {
        super(args);
    }

      public Object run(Object[] args) {
          Object[] state = this.state;
          MessagesListActivity.onCreate_aroundBody0((MessagesListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
          return null;
       }

}
