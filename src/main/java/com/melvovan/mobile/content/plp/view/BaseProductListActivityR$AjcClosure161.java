/*
 * Lets around advice resume BaseProductListActivityR.getTabLayout_aroundBody160. run ignores its
 * own argument and reads the activity and the JoinPoint from the captured state array.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure161 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure161(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseProductListActivityR.getTabLayout_aroundBody160((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
    }
}
