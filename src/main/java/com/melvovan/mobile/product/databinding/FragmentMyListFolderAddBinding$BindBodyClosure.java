/*
 * Lets the legacy-module interceptor proceed with bind and is the last closure in that chain. run
 * reads the root view from state index 0 and the join point from index 1, in the order
 * bindAdvisedLegacy packed them, and returns the result of bindBody.
 */
package com.melvovan.mobile.product.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderAddBinding$BindBodyClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$BindBodyClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        View rootView = (View)state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[1];
        FragmentMyListFolderAddBinding ajc$result = FragmentMyListFolderAddBinding.bindBody(rootView, ajc$thisJoinPoint);
        return ajc$result;
    }
}
