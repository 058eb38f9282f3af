/*
 * Lets the product-module interceptor proceed with the one-argument inflate. run reads the
 * LayoutInflater from state index 0 and the join point from index 1, in the order the public
 * inflate packed them. It then calls inflateAdvisedLegacy, which applies the legacy-module stage
 * with that same join point.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderAddBinding$InflateAdvisedClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$InflateAdvisedClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LayoutInflater inflater = (LayoutInflater)state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[1];
        FragmentMyListFolderAddBinding ajc$result = FragmentMyListFolderAddBinding.inflateAdvisedLegacy(inflater, ajc$thisJoinPoint);
        return ajc$result;
    }
}
