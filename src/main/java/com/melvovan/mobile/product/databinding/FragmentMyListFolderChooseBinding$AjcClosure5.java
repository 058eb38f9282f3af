/*
 * Around closure for the innermost one-argument inflate step. Its run reads the inflater and the
 * join point from state by index and calls inflateBody when the legacy-module advice proceeds.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderChooseBinding$AjcClosure5 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.inflateBody((LayoutInflater) state[0], (JoinPoint) state[1]);
  }
}
