/*
 * Around closure for the innermost getRoot step. Its run reads a binding and a join point from
 * state, by index, and calls getRootBody when the legacy-module advice proceeds.
 */
package com.melvovan.mobile.product.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderChooseBinding$AjcClosure1 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.getRootBody((FragmentMyListFolderChooseBinding) state[0], (JoinPoint) state[1]);
  }
}
