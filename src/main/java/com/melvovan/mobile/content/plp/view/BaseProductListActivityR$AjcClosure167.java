/*
 * Resumes onResume_aroundBody166 for around advice, using the activity and JoinPoint held in
 * state. The body has no result, so run returns null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure167 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure167(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.onResume_aroundBody166((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
