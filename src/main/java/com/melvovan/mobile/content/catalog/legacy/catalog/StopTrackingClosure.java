/*
 * Wraps a SeekBarListener, a SeekBar and a JoinPoint in an AspectJ around-closure; when the advice
 * proceeds, run calls onStopTrackingTouchBody and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.widget.SeekBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopTrackingClosure extends AroundClosure
{

public StopTrackingClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     SeekBarListener.onStopTrackingTouchBody((SeekBarListener)state[0],(SeekBar)state[1],(JoinPoint)state[2]);
    return null;
  }
}
