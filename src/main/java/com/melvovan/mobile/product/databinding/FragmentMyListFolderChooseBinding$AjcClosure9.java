/*
 * Around closure for the innermost three-argument inflate step. Its run reads the inflater, the
 * parent, the boxed flag and the join point from state by index, unboxes the flag, and calls
 * inflateWithParentBody.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMyListFolderChooseBinding$AjcClosure9 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.inflateWithParentBody((LayoutInflater) state[0], (ViewGroup) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
  }
}
