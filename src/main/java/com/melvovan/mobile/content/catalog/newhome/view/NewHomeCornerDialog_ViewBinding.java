/*
 * Hooks the dialog's close button so that a click calls close on the dialog, and detaches that
 * click listener on unbind.
 */
package com.melvovan.mobile.content.catalog.newhome.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class NewHomeCornerDialog_ViewBinding implements Unbinder {
  private NewHomeCornerDialog target;

  private View view7f0907f9;

  public NewHomeCornerDialog_ViewBinding(final NewHomeCornerDialog target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: a layout without this id throws instead of binding.
    view = Utils.findRequiredView(source, R.id.close_corner_dialog, "method 'close'");
    view7f0907f9 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap does not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0907f9.setOnClickListener(null);
    view7f0907f9 = null;
  }
}
