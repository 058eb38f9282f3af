/*
 * Lets AspectJ around advice proceed into the builder's start body for a Context and Fragment,
 * taking its arguments from the stored state array.
 */
package com.melvovan.mobile.commons.views.photopicker;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPicker$PhotoPickerBuilder$AjcClosure5 extends AroundClosure {
  public PhotoPicker$PhotoPickerBuilder$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    PhotoPicker.PhotoPickerBuilder.start_aroundBody4(
      (PhotoPicker.PhotoPickerBuilder)state[0],
      (Context)state[1],
      (Fragment)state[2],
      (JoinPoint)state[3]
    );
    // The start body returns nothing, so proceeding yields null.
    return null;
  }
}
