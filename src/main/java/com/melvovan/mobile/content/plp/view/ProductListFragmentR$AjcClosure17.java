/*
 * Around-advice closure for onCreateView_aroundBody16, which receives the fragment,
 * LayoutInflater, ViewGroup and Bundle and returns an Object that run passes straight back.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductListFragmentR$AjcClosure17 extends AroundClosure{

public ProductListFragmentR$AjcClosure17(Object[] args) {
        super(args);
    }

@Override
public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        // Five state slots are expected, ending with the JoinPoint at index 4. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        Object _aroundBody = ProductListFragmentR.onCreateView_aroundBody16((ProductListFragmentR)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
        return _aroundBody;
    }
}
