/*
 * Resumes access$000_aroundBody176 for around advice, reading the activity from state[0] and the
 * JoinPoint from state[1]. It returns whatever that body returns.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure177 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure177(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.access$000_aroundBody176((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
