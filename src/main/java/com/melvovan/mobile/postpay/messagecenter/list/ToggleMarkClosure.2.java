/*
 * Replays MessagesListActivity.toggleMark_aroundBody36 on the activity and join point captured in
 * state slots 0 and 1, returning null afterwards.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToggleMarkClosure extends AroundClosure {

    public ToggleMarkClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          Object[] state = this.state;
          MessagesListActivity.toggleMark_aroundBody36((MessagesListActivity)state[0], (JoinPoint)state[1]);
          return null;
       }

}
