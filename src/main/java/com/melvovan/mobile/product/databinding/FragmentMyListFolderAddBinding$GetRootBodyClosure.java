/*
 * Ends the getRoot chain for the legacy-module interceptor. run reads the binding from state index
 * 0 and the join point from index 1, matching the array built in getRootAdvisedLegacy. It returns
 * the root layout that getRootBody yields, or null if getRootBody caught an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderAddBinding$GetRootBodyClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$GetRootBodyClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FragmentMyListFolderAddBinding ajc$this = (FragmentMyListFolderAddBinding)state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[1];
        LinearLayout ajc$result = FragmentMyListFolderAddBinding.getRootBody(ajc$this, ajc$thisJoinPoint);
        return ajc$result;
    }
}
