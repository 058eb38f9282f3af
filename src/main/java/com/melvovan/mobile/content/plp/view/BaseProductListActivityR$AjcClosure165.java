/*
 * Resumes showTitlePLP_aroundBody164 from captured state, where state[1] is the String argument
 * between the activity and the JoinPoint. run returns null because the body returns nothing.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure165 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure165(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.showTitlePLP_aroundBody164((BaseProductListActivityR) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
