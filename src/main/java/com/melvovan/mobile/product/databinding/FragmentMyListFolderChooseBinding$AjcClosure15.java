/*
 * Around closure for the outer bind layer. Its run reads the root view and the join point from
 * state by index and calls bindLegacyAdvised once the product-module advice proceeds.
 */
package com.melvovan.mobile.product.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderChooseBinding$AjcClosure15 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.bindLegacyAdvised((View) state[0], (JoinPoint) state[1]);
  }
}
