/*
 * Around closure for the three-argument inflate. Its run reads the inflater, parent, boxed attach
 * flag and join point from state by index, unboxes the flag with Conversions, and calls
 * inflateWithParentLegacyAdvised. The state order must match the array built there.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMyListFolderChooseBinding$AjcClosure11 extends AroundClosure {
  public FragmentMyListFolderChooseBinding$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return FragmentMyListFolderChooseBinding.inflateWithParentLegacyAdvised((LayoutInflater) state[0], (ViewGroup) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
  }
}
