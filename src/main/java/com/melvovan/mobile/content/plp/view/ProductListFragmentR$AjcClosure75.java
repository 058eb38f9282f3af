/*
 * Around closure that proceeds into setAdapter_aroundBody74 with the fragment, a
 * BaseRecyclerAdapter and the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.catalog.legacy.catalog.adapters.BaseRecyclerAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure75 extends AroundClosure {
    /**
     * super stores args as the state that run later reads.
     */
    public ProductListFragmentR$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // Slot 1 must be a BaseRecyclerAdapter or null; anything else throws ClassCastException
        // before the body runs. The advice receives null.
        ProductListFragmentR.setAdapter_aroundBody74((ProductListFragmentR)temp[0], (BaseRecyclerAdapter)temp[1], (JoinPoint)temp[2]);
        return null;
    }
}
