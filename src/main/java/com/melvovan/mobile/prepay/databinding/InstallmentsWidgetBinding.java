/*
 * Binds the installments_widget layout into a caller-supplied parent and exposes four LinearLayout
 * blocks, four numbered sets of amount text, icon and period text, and a title as typed fields.
 * Unlike the other bindings in this package, inflate requires a parent, attaches the inflated
 * views to it and binds that parent, so rootView is the caller's ViewGroup rather than a view the
 * layout created. bind looks up all seventeen children by id in a fixed order and stops at the
 * first one missing. Each public method catches any Exception, passes it with its method name and
 * the "Checkout" label to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class InstallmentsWidgetBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it holds whatever view is passed to bind, which in
   * the inflate path is the parent itself.
   */
  @NonNull
  private final View rootView;

  /**
   * The four blocks and the numbered q views are each found by their own id; nothing in this class
   * ties a block to its q views.
   */
  @NonNull
  public final LinearLayout block1;

  @NonNull
  public final LinearLayout block2;

  @NonNull
  public final LinearLayout block3;

  @NonNull
  public final LinearLayout block4;

  @NonNull
  public final AppCompatTextView q1amount;

  @NonNull
  public final AppCompatImageView q1icon;

  @NonNull
  public final AppCompatTextView q1period;

  @NonNull
  public final AppCompatTextView q2amount;

  @NonNull
  public final AppCompatImageView q2icon;

  @NonNull
  public final AppCompatTextView q2period;

  @NonNull
  public final AppCompatTextView q3amount;

  @NonNull
  public final AppCompatImageView q3icon;

  @NonNull
  public final AppCompatTextView q3period;

  @NonNull
  public final AppCompatTextView q4amount;

  @NonNull
  public final AppCompatImageView q4icon;

  @NonNull
  public final AppCompatTextView q4period;

  @NonNull
  public final AppCompatTextView widgetTitle;

  private InstallmentsWidgetBinding(@NonNull View rootView, @NonNull LinearLayout block1,
      @NonNull LinearLayout block2, @NonNull LinearLayout block3, @NonNull LinearLayout block4,
      @NonNull AppCompatTextView q1amount, @NonNull AppCompatImageView q1icon,
      @NonNull AppCompatTextView q1period, @NonNull AppCompatTextView q2amount,
      @NonNull AppCompatImageView q2icon, @NonNull AppCompatTextView q2period,
      @NonNull AppCompatTextView q3amount, @NonNull AppCompatImageView q3icon,
      @NonNull AppCompatTextView q3period, @NonNull AppCompatTextView q4amount,
      @NonNull AppCompatImageView q4icon, @NonNull AppCompatTextView q4period,
      @NonNull AppCompatTextView widgetTitle) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.block4 = block4;
    this.q1amount = q1amount;
    this.q1icon = q1icon;
    this.q1period = q1period;
    this.q2amount = q2amount;
    this.q2icon = q2icon;
    this.q2period = q2period;
    this.q3amount = q3amount;
    this.q3icon = q3icon;
    this.q3period = q3period;
    this.q4amount = q4amount;
    this.q4icon = q4icon;
    this.q4period = q4period;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");return null;
    }
  }

  @NonNull
  public static InstallmentsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      // The NonNull annotation does not stop a null argument at run time, so the check throws
      // explicitly; that NullPointerException is caught below and the method returns null.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // This overload attaches to parent, so the inflated views join parent's hierarchy at once
      // and the caller has no attachToParent choice.
      inflater.inflate(R.layout.installments_widget, parent);
      // Binds the parent rather than an inflated root, so getRoot returns parent and the lookups
      // search all of parent's descendants, not only the views this layout added.
      return bind(parent);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");return null;
    }
  }

  @NonNull
  public static InstallmentsWidgetBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, leaves the block with id holding the missing view's id.
      int id;
      missingId: {
        // Order matters only for error reporting: if block1 and widgetTitle are both absent,
        // block1 is the one named.
        id = R.id.block1;
        LinearLayout block1 = ViewBindings.findChildViewById(rootView, id);
        if (block1 == null) {
          break missingId;
        }

        id = R.id.block2;
        LinearLayout block2 = ViewBindings.findChildViewById(rootView, id);
        if (block2 == null) {
          break missingId;
        }

        id = R.id.block3;
        LinearLayout block3 = ViewBindings.findChildViewById(rootView, id);
        if (block3 == null) {
          break missingId;
        }

        id = R.id.block4;
        LinearLayout block4 = ViewBindings.findChildViewById(rootView, id);
        if (block4 == null) {
          break missingId;
        }

        id = R.id.q1amount;
        AppCompatTextView q1amount = ViewBindings.findChildViewById(rootView, id);
        if (q1amount == null) {
          break missingId;
        }

        id = R.id.q1icon;
        AppCompatImageView q1icon = ViewBindings.findChildViewById(rootView, id);
        if (q1icon == null) {
          break missingId;
        }

        id = R.id.q1period;
        AppCompatTextView q1period = ViewBindings.findChildViewById(rootView, id);
        if (q1period == null) {
          break missingId;
        }

        id = R.id.q2amount;
        AppCompatTextView q2amount = ViewBindings.findChildViewById(rootView, id);
        if (q2amount == null) {
          break missingId;
        }

        id = R.id.q2icon;
        AppCompatImageView q2icon = ViewBindings.findChildViewById(rootView, id);
        if (q2icon == null) {
          break missingId;
        }

        id = R.id.q2period;
        AppCompatTextView q2period = ViewBindings.findChildViewById(rootView, id);
        if (q2period == null) {
          break missingId;
        }

        id = R.id.q3amount;
        AppCompatTextView q3amount = ViewBindings.findChildViewById(rootView, id);
        if (q3amount == null) {
          break missingId;
        }

        id = R.id.q3icon;
        AppCompatImageView q3icon = ViewBindings.findChildViewById(rootView, id);
        if (q3icon == null) {
          break missingId;
        }

        id = R.id.q3period;
        AppCompatTextView q3period = ViewBindings.findChildViewById(rootView, id);
        if (q3period == null) {
          break missingId;
        }

        id = R.id.q4amount;
        AppCompatTextView q4amount = ViewBindings.findChildViewById(rootView, id);
        if (q4amount == null) {
          break missingId;
        }

        id = R.id.q4icon;
        AppCompatImageView q4icon = ViewBindings.findChildViewById(rootView, id);
        if (q4icon == null) {
          break missingId;
        }

        id = R.id.q4period;
        AppCompatTextView q4period = ViewBindings.findChildViewById(rootView, id);
        if (q4period == null) {
          break missingId;
        }

        // Last lookup; reaching the constructor means all seventeen views were found under
        // rootView.
        id = R.id.widgetTitle;
        AppCompatTextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
        if (widgetTitle == null) {
          break missingId;
        }

        // rootView is stored as passed, with no cast, so any View whose subtree holds these ids
        // can be bound.
        return new InstallmentsWidgetBinding(rootView, block1, block2, block3, block4, q1amount,
            q1icon, q1period, q2amount, q2icon, q2period, q3amount, q3icon, q3period, q4amount,
            q4icon, q4period, widgetTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The throw lands in the catch below, so a layout missing, say, q3icon reports a
      // NullPointerException naming that resource under "bind" and the result is null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");return null;
    }
  }
}
