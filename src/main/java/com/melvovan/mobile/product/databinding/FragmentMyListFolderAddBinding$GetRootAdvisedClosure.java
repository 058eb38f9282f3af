/*
 * Lets the product-module interceptor proceed with getRoot. run ignores its argument array and
 * takes the binding instance from state index 0 and the join point from index 1, matching the
 * array getRoot_2 builds. It then calls getRootAdvisedLegacy, which runs the legacy-module stage
 * on the same join point.
 */
package com.melvovan.mobile.product.databinding;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderAddBinding$GetRootAdvisedClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$GetRootAdvisedClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FragmentMyListFolderAddBinding ajc$this = (FragmentMyListFolderAddBinding)state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[1];
        LinearLayout ajc$result = FragmentMyListFolderAddBinding.getRootAdvisedLegacy(ajc$this, ajc$thisJoinPoint);
        return ajc$result;
    }
}
