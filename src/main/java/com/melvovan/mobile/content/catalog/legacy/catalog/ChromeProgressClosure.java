/*
 * Holds a VideoChromeClient, WebView, boxed progress and JoinPoint for an AspectJ around-closure;
 * run unboxes the progress with Conversions.intValue, calls onProgressChangedBody and returns
 * null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChromeProgressClosure extends AroundClosure
{

public ChromeProgressClosure(final Object[] state)
  {
    super(state);
  }

  @Override public Object run(final Object[] args) {
    final Object[] state = this.state;
     VideoChromeClient.onProgressChangedBody((VideoChromeClient)state[0],(WebView)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
    return null;
  }
}
