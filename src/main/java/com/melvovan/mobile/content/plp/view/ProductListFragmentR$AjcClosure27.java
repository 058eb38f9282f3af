/*
 * Lets around advice proceed into addHeaderView_aroundBody26, reading the fragment, Bundle and
 * JoinPoint from state slots 0, 1 and 2. The result handed back is null.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure27 extends AroundClosure{

public ProductListFragmentR$AjcClosure27(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.addHeaderView_aroundBody26((ProductListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
