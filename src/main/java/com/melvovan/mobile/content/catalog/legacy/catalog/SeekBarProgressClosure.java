/*
 * Holds a SeekBarListener, SeekBar, boxed progress, boxed fromUser flag and JoinPoint for an
 * AspectJ around-closure; run unboxes both primitives, calls onProgressChangedBody and returns
 * null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.widget.SeekBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SeekBarProgressClosure extends AroundClosure
{

public SeekBarProgressClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     SeekBarListener.onProgressChangedBody((SeekBarListener)state[0],(SeekBar)state[1],Conversions.intValue(state[2]),Conversions.booleanValue(state[3]),(JoinPoint)state[4]);
    return null;
  }
}
