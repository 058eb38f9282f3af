/*
 * Around closure for the outer one-argument inflate layer. Its run reads the inflater and the join
 * point from state by index and calls inflateLegacyAdvised once the product-module advice
 * proceeds.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderChooseBinding$AjcClosure7 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.inflateLegacyAdvised((LayoutInflater) state[0], (JoinPoint) state[1]);
  }
}
