/*
 * Resumes opening sort and filter for around advice, passing the activity, an int, two strings and
 * the join point from state.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure81 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure81(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The int in slot 1 is unboxed by Conversions; the two string slots are plain casts, so
        // nulls in them reach the body unchanged.
        BaseProductListActivityR.openSortAndFilter_aroundBody80(baseProductListActivityR, Conversions.intValue(this.state[1]), (String) this.state[2], (String) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
