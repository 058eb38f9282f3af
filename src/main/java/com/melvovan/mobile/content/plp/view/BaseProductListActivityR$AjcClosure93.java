/*
 * Resumes removing a sort-filter observer for around advice, with the same three-slot layout as
 * the add-observer closure.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.legacy.catalog.SortFilterModelObserver;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure93 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 1 must hold a SortFilterModelObserver or null; any other type throws
        // ClassCastException before the removal body runs.
        BaseProductListActivityR.removeObserver_aroundBody92(baseProductListActivityR, (SortFilterModelObserver) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
