/*
 * Lets around advice proceed into showTopCategories_aroundBody50, which takes two values besides
 * the fragment.
 */
package com.melvovan.mobile.content.plp.view;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure51 extends AroundClosure {
    public ProductListFragmentR$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] temp = this.state;
        // This state has four slots: fragment, List, String, then the JoinPoint at index 3, so the
        // array must be at least four long.
        ProductListFragmentR.showTopCategories_aroundBody50((ProductListFragmentR)temp[0], (List)temp[1], (String)temp[2], (JoinPoint)temp[3]);
        return null;
    }
}
