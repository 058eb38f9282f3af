/*
 * Closure that reads the adapter, text, count and join point from its state array by index and
 * returns the string built by ReviewListAdapter.getStringWithCountBody.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStringWithCountClosure extends AroundClosure {

    public GetStringWithCountClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return ReviewListAdapter.getStringWithCountBody((ReviewListAdapter)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
    }
}
