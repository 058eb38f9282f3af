/*
 * Around-advice closure for isFiltered. Here state[0] is a SortFilterModelInterface rather than an
 * activity, so the advised method is static and takes only that model.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure107 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure107(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean from isFiltered_aroundBody106 is boxed with Conversions.booleanObject so run
        // can return it as an Object.
        return Conversions.booleanObject(BaseProductListActivityR.isFiltered_aroundBody106((SortFilterModelInterface) state[0], (JoinPoint) state[1]));
    }
}
