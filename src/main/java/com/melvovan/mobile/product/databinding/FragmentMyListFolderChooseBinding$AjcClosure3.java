/*
 * Around closure for the outer getRoot layer. Its run reads the binding and the join point from
 * state by index and calls getRootLegacyAdvised once the product-module advice proceeds.
 */
package com.melvovan.mobile.product.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderChooseBinding$AjcClosure3 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.getRootLegacyAdvised((FragmentMyListFolderChooseBinding) state[0], (JoinPoint) state[1]);
  }
}
