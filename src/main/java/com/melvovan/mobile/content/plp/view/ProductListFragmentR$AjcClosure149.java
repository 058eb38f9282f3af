/*
 * Lets AspectJ around advice proceed into ProductListFragmentR._lambda$bindViews$2_aroundBody148,
 * replaying the fragment, View and JoinPoint held in the closure state.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure149 extends AroundClosure{

public ProductListFragmentR$AjcClosure149(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // run's own args parameter is ignored, and the advice gets null because the target returns
        // nothing.
        ProductListFragmentR._lambda$bindViews$2_aroundBody148((ProductListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
