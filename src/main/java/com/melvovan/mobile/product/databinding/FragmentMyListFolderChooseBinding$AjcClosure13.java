/*
 * Around closure for the innermost bind step. Its run reads the root view and the join point from
 * state by index and calls bindBody when the legacy-module advice proceeds.
 */
package com.melvovan.mobile.product.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderChooseBinding$AjcClosure13 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.bindBody((View) state[0], (JoinPoint) state[1]);
  }
}
