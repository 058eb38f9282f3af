/*
 * Wraps the view tree of R.layout.message_item_swipe_r, a LinearLayoutCompat holding three
 * required AppCompatImageButton children for delete, read and star. inflate loads the layout and
 * passes its root to bind, which finds the buttons by id in that order, stops at the first one
 * missing, and reports its resource name in a NullPointerException. Each public method catches any
 * exception, passes it to HandleExceptionUtils.handleException with the method name and
 * "MyAccount", and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class MessageItemSwipeRBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike most sibling bindings, because the inflated root is cast
   * to that type in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton acibDelete;

  @NonNull
  public final AppCompatImageButton acibRead;

  @NonNull
  public final AppCompatImageButton acibStar;

  /**
   * Private; reached only from bind once all three buttons are found.
   */
  private MessageItemSwipeRBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton acibDelete, @NonNull AppCompatImageButton acibRead,
      @NonNull AppCompatImageButton acibStar) {
    this.rootView = rootView;
    this.acibDelete = acibDelete;
    this.acibRead = acibRead;
    this.acibStar = acibStar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    }
    return null;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static MessageItemSwipeRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemSwipeRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Supplies parent for layout parameters only; attachment, when requested, is the explicit
      // addView below.
      View root = inflater.inflate(R.layout.message_item_swipe_r, parent, false);
      if (attachToParent) {
        // Throws when attachToParent is true and parent is null; the catch then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageItemSwipeRBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out of the block with its id left in 'id'.
      int id;
      missingId: {
        // The id is set before each lookup so a break leaves the missing one behind; e.g. a
        // missing acib_read leaves R.id.acib_read in id, and acib_star is never looked up.
        id = R.id.acib_delete;
        AppCompatImageButton acibDelete = ViewBindings.findChildViewById(rootView, id);
        if (acibDelete == null) {
          break missingId;
        }

        id = R.id.acib_read;
        AppCompatImageButton acibRead = ViewBindings.findChildViewById(rootView, id);
        if (acibRead == null) {
          break missingId;
        }

        id = R.id.acib_star;
        AppCompatImageButton acibStar = ViewBindings.findChildViewById(rootView, id);
        if (acibStar == null) {
          break missingId;
        }

        // The cast happens only after all three lookups, so a root of another type surfaces as
        // ClassCastException only when every button exists.
        return new MessageItemSwipeRBinding((LinearLayoutCompat) rootView, acibDelete, acibRead,
            acibStar);
      }
      // Reached only via break; the id's resource name becomes part of the exception message
      // handled by the catch below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
