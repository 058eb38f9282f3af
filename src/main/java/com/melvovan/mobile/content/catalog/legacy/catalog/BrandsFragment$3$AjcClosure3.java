/*
 * Closure that carries the brand API response into onSuccess_aroundBody2 once CrashHandleAspect
 * runs it.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.CatalogBrandResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$3$AjcClosure3 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 holds the CatalogBrandResponse from which the new adapter is built.
        BrandsFragment$3.onSuccess_aroundBody2(((BrandsFragment$3) state[0]), ((CatalogBrandResponse) state[1]), ((JoinPoint) state[2]));
        return null;
    }

    public BrandsFragment$3$AjcClosure3(Object[] args) {
        super(args);
    }
}
