/*
 * Binds the new message-list layout: a LinearLayoutCompat root with two RecyclerViews and a
 * CustomViewPager, all required. inflate creates the tree and calls bind, which checks the three
 * ids in turn and constructs the binding once all exist. Unlike the other bindings, bind rethrows
 * after reporting, so a failure reaches the caller as an exception. The inflate methods still
 * report and fall back to null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;
import com.melvovan.mobile.myaccount.R;

public final class LayoutFragmentNewMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewEdit;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  /**
   * A CustomViewPager from the commons module, found by id like the RecyclerViews. A view of
   * another type under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final CustomViewPager viewpager;

  private LayoutFragmentNewMessageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewEdit, @NonNull RecyclerView recyclerViewLabel,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.recyclerViewEdit = recyclerViewEdit;
    this.recyclerViewLabel = recyclerViewLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try{
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutFragmentNewMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutFragmentNewMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // The view is never attached during inflation, so attaching happens only through addView when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_new_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind rethrows, this catch receives the same exception, so handleException runs twice,
    // once as "bind" and once as "inflate", before null is returned.
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutFragmentNewMessageListBinding bind(@NonNull View rootView) {
    try{
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id wins. If both recycler views are
      // absent, only recycler_view_edit is named.
      id = R.id.recycler_view_edit;
      RecyclerView recyclerViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view_label;
      RecyclerView recyclerViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other type throws ClassCastException, which is
      // logged and rethrown.
      return new LayoutFragmentNewMessageListBinding((LinearLayoutCompat) rootView, recyclerViewEdit,
          recyclerViewLabel, viewpager);
    }
    // Reached only by a break, with id holding the failed lookup's id, which is turned into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Reports under the "bind" name, then the following throw passes the same exception on.
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      throw e;
    }
  }
}
