/*
 * Lets AspectJ around advice proceed into the builder's start body for an Activity, taking its
 * arguments from the stored state array.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPicker$PhotoPickerBuilder$AjcClosure9 extends AroundClosure {
  public PhotoPicker$PhotoPickerBuilder$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoPicker.PhotoPickerBuilder.start_aroundBody8(
      (PhotoPicker.PhotoPickerBuilder)state[0],
      (Activity)state[1],
      (JoinPoint)state[2]
    );
    // The start body returns nothing, so null is returned to the advice.
    return null;
  }
}
