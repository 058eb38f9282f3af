/*
 * Holds the receiver, a Category and the join point, so around advice can run
 * _lambda$setupEmptySearchView$4_aroundBody144 through AroundClosure.run.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.content.plp.model.Category;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure145 extends AroundClosure {

    public ProductListFragmentR$AjcClosure145(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run returns null.
        ProductListFragmentR._lambda$setupEmptySearchView$4_aroundBody144((ProductListFragmentR) state[0], (Category) state[1], (JoinPoint) state[2]);
        return null;
    }

}
