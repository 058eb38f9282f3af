/*
 * Proceeds into the tracking-event-name getter for around advice and returns that body's result.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure95 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure95(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The getter takes no parameters beyond the activity, so the join point sits in slot 1.
        return BaseProductListActivityR.getTrackingEventName_aroundBody94(baseProductListActivityR, (JoinPoint) this.state[1]);
    }
}
