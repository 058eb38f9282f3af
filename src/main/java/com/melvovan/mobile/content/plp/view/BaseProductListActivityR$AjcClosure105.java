/*
 * Around-advice closure for chooseColorForSortAndFilterIcons. run casts state[0] to the activity
 * and state[1] to the JoinPoint, calls chooseColorForSortAndFilterIcons_aroundBody104, and returns
 * null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure105 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure105(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.chooseColorForSortAndFilterIcons_aroundBody104((BaseProductListActivityR) state[0], (JoinPoint) state[1]);
        return null;
    }
}
