/*
 * Lets the product-module interceptor proceed with the three-argument inflate. run reads four
 * state slots in a fixed order: the inflater at 0, the parent at 1, the attach flag at 2 and the
 * join point at 3. The flag is stored boxed because the state is an Object array, so
 * Conversions.booleanValue unboxes it before inflateWithParentAdvisedLegacy receives it.
 * Reordering the caller's array would break these casts.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMyListFolderAddBinding$InflateWithParentAdvisedClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$InflateWithParentAdvisedClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LayoutInflater inflater = (LayoutInflater)state[0];
        ViewGroup parent = (ViewGroup)state[1];
        boolean attachToParent = Conversions.booleanValue(state[2]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[3];
        FragmentMyListFolderAddBinding ajc$result = FragmentMyListFolderAddBinding.inflateWithParentAdvisedLegacy(inflater, parent, attachToParent, ajc$thisJoinPoint);
        return ajc$result;
    }
}
