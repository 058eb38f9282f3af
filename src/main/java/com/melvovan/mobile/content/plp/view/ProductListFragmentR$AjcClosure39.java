/*
 * Proceeds into getSearchKeyword_aroundBody38 using the stored fragment and JoinPoint and passes
 * its Object result straight back to the around advice.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure39 extends AroundClosure{

public ProductListFragmentR$AjcClosure39(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        Object _aroundBody = ProductListFragmentR.getSearchKeyword_aroundBody38((ProductListFragmentR)state[0], (JoinPoint)state[1]);
        return _aroundBody;
    }
}
