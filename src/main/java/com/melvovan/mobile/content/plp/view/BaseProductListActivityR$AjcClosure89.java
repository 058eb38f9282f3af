/*
 * Proceeds into the post-resume lifecycle body for around advice with the activity and join point
 * held in state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure89 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The join point from slot 1 is passed through unchanged so the body sees the same join
        // point the advice received.
        BaseProductListActivityR.onPostResume_aroundBody88(baseProductListActivityR, (JoinPoint) this.state[1]);
        return null;
    }
}
