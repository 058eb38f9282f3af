/*
 * Wraps activateEditButtons_aroundBody40 in an AspectJ AroundClosure that stores the activity and
 * join point until advice runs it.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessagesListActivity$AjcClosure41 extends AroundClosure {

    public MessagesListActivity$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the call uses only the array passed to the constructor.
        Object[] state = this.state;
        MessagesListActivity.activateEditButtons_aroundBody40((MessagesListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
