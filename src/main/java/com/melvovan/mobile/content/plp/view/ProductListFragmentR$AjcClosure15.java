/*
 * Closure that AspectJ around advice uses to proceed into
 * setSortFilterModelFromArgument_aroundBody14, passing the stored fragment, Bundle and JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure15 extends AroundClosure{

public ProductListFragmentR$AjcClosure15(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // The state order must stay fragment, Bundle, JoinPoint, or a cast throws
        // ClassCastException.
        ProductListFragmentR.setSortFilterModelFromArgument_aroundBody14((ProductListFragmentR)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
