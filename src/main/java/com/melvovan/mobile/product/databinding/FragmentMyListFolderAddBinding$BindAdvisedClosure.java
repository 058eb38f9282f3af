/*
 * Lets the product-module interceptor proceed with bind. When the interceptor proceeds, run
 * ignores its own argument array and reads the root view at index 0 and the join point at index 1
 * of the state array passed to the constructor. It then calls bindAdvisedLegacy, which applies the
 * legacy-module stage.
 */
package com.melvovan.mobile.product.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderAddBinding$BindAdvisedClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$BindAdvisedClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        View rootView = (View)state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[1];
        FragmentMyListFolderAddBinding ajc$result = FragmentMyListFolderAddBinding.bindAdvisedLegacy(rootView, ajc$thisJoinPoint);
        return ajc$result;
    }
}
