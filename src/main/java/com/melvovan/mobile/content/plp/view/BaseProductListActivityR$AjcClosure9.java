/*
 * Proceeds into the start lifecycle body for around advice, passing the stored activity and join
 * point.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure9 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Run's argument array is ignored; the activity and join point both come from state fixed
        // at construction.
        BaseProductListActivityR.onStart_aroundBody8(baseProductListActivityR, (JoinPoint) this.state[1]);
        return null;
    }
}
