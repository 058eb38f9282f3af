/*
 * Resumes getmSupplementsView_aroundBody52 with the activity and JoinPoint taken from state. It
 * returns that body's result unchanged as run's Object value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure53 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure53(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getmSupplementsView_aroundBody52((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
