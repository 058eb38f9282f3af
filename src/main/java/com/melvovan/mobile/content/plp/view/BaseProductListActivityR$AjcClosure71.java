/*
 * Resumes the inner set-content-view body for around advice; state holds only the activity and the
 * join point.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure71 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        BaseProductListActivityR.setContentViewInner_aroundBody70(baseProductListActivityR, (JoinPoint) this.state[1]);
        // Returns null because the wrapped body is void.
        return null;
    }
}
