/*
 * Lets around advice run changeToLinear_aroundBody100 later by storing its receiver, button and
 * join point in an AroundClosure.
 */
package com.melvovan.mobile.content.plp.view;

import android.widget.ImageButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure101 extends AroundClosure {

    public ProductListFragmentR$AjcClosure101(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own args parameter and reads the stored state instead.
        Object[] state = this.state;
        ProductListFragmentR.changeToLinear_aroundBody100((ProductListFragmentR) state[0], (ImageButton) state[1], (JoinPoint) state[2]);
        return null;
    }

}
