/*
 * Lets around advice proceed into bindViews_aroundBody18, passing the fragment, View and JoinPoint
 * stored in state slots 0 to 2, and returns null.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure19 extends AroundClosure{

public ProductListFragmentR$AjcClosure19(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductListFragmentR.bindViews_aroundBody18((ProductListFragmentR)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
