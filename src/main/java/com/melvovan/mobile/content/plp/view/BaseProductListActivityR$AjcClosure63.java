/*
 * Lets around advice resume the subcategory-pill visibility update by replaying the activity, the
 * boolean flag and the join point stored in state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure63 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure63(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        BaseProductListActivityR.updateSubcategoryPillsVisibility_aroundBody62(baseProductListActivityR, Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        // Returns null because the wrapped body is void and run must return an Object.
        return null;
    }
}
