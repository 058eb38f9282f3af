/*
 * Holds the activity and join point captured for one collapse of the edit action view and, when
 * run, replays MessagesListActivity.collapseEditActionView_aroundBody34 on them, returning null.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollapseEditActionViewClosure extends AroundClosure {

    public CollapseEditActionViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
          // The run argument is ignored; slot 0 of the captured state is the activity and slot 1
          // the join point.
          Object[] state = this.state;
          MessagesListActivity.collapseEditActionView_aroundBody34((MessagesListActivity)state[0], (JoinPoint)state[1]);
          return null;
       }
  }
