/*
 * Resumes adding a sort-filter observer for around advice, passing the activity, the
 * SortFilterModelObserver from slot 1 and the join point.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterModelObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure91 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure91(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 1 is cast to SortFilterModelObserver, so an object of another type fails here,
        // while null passes the cast unchanged.
        BaseProductListActivityR.addObserver_aroundBody90(baseProductListActivityR, (SortFilterModelObserver) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
