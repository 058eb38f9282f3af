/*
 * Around-advice closure for updateSearchWithinData. The constructor's array carries the activity,
 * the SearchWithinView argument and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.view.within.SearchWithinView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure111 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure111(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts must match the slot order, because a wrong order fails with
        // ClassCastException.
        BaseProductListActivityR.updateSearchWithinData_aroundBody110((BaseProductListActivityR) state[0], (SearchWithinView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
