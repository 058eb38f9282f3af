/*
 * Resumes getToolBar_aroundBody20 for around advice from the captured activity and JoinPoint. Its
 * result passes through as run's return value.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure21 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure21(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getToolBar_aroundBody20((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
