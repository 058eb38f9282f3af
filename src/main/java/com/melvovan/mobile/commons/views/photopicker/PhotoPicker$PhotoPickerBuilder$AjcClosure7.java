/*
 * Lets AspectJ around advice proceed into the builder's getIntent body, passing that body's result
 * back to the advice.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPicker$PhotoPickerBuilder$AjcClosure7 extends AroundClosure {
  public PhotoPicker$PhotoPickerBuilder$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots must hold builder, context and join point in that order, or the casts throw.
    return PhotoPicker.PhotoPickerBuilder.getIntent_aroundBody6(
      (PhotoPicker.PhotoPickerBuilder)state[0],
      (Context)state[1],
      (JoinPoint)state[2]
    );
  }
}
