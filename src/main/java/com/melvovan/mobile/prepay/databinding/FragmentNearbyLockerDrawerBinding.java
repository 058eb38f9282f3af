/*
 * Maps the views of the fragment_nearby_locker_drawer layout to typed fields, so callers can use
 * the header, close button, locker list, empty-state text and the two option buttons without
 * looking them up. The inflate methods inflate the layout and pass its root to bind, or a caller
 * can pass an existing root to bind directly. bind finds each required child in a fixed order and
 * builds the object only when all nine are present. Otherwise it throws an exception that names
 * the first missing ID.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentNearbyLockerDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyLockerText;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ComposeView headerView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView lockerList;

  @NonNull
  public final LinearLayout pickupHereButton;

  @NonNull
  public final LinearLayout selectFromMapButton;

  @NonNull
  public final TextView tvCurrentItem;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private FragmentNearbyLockerDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyLockerText, @NonNull FrameLayout flHeader,
      @NonNull ComposeView headerView, @NonNull ImageButton ibClose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView lockerList,
      @NonNull LinearLayout pickupHereButton, @NonNull LinearLayout selectFromMapButton,
      @NonNull TextView tvCurrentItem) {
    this.rootView = rootView;
    this.emptyLockerText = emptyLockerText;
    this.flHeader = flHeader;
    this.headerView = headerView;
    this.ibClose = ibClose;
    this.llContent = llContent;
    this.lockerList = lockerList;
    this.pickupHereButton = pickupHereButton;
    this.selectFromMapButton = selectFromMapButton;
    this.tvCurrentItem = tvCurrentItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
  }

  @NonNull
  public static FragmentNearbyLockerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching. A failure in the three-argument method is
      // reported there and then reported again here under the same "inflate" name before it
      // reaches the caller.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        // This rethrow compiles without a throws clause because the try body throws only unchecked
        // exceptions, so e keeps its own runtime type.
        throw e;
    }
  }

  @NonNull
  public static FragmentNearbyLockerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with attach false lets the inflater build layout parameters from the
      // parent without adding the view, so the addView below is the only attach step.
      final View view = inflater.inflate(R.layout.fragment_nearby_locker_drawer, parent, false);
      if (attachToParent) {
        // Passing attachToParent true with a null parent throws here, and the catch reports that
        // and rethrows it to the caller.
        parent.addView(view);
      }
      // bind has no handler of its own, so a missing view or a root that is not a ConstraintLayout
      // is reported here under "inflate".
      return bind(view);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "Checkout");
    throw e;
    }
  }

  @NonNull
  public static FragmentNearbyLockerDrawerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips construction and goes to the error path, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.empty_locker_text;
      TextView emptyLockerText = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first miss, so only that ID is reported even
      // when later views are also absent.
      if (emptyLockerText == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.header_view;
      ComposeView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.locker_list;
      RecyclerView lockerList = ViewBindings.findChildViewById(rootView, id);
      if (lockerList == null) {
        break missingId;
      }

      id = R.id.pickup_here_button;
      LinearLayout pickupHereButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupHereButton == null) {
        break missingId;
      }

      id = R.id.select_from_map_button;
      LinearLayout selectFromMapButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMapButton == null) {
        break missingId;
      }

      id = R.id.tv_current_item;
      TextView tvCurrentItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentItem == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. When bind is called directly, a root that is
      // not a ConstraintLayout throws a ClassCastException to the caller without being reported.
      return new FragmentNearbyLockerDrawerBinding((ConstraintLayout) rootView, emptyLockerText,
          flHeader, headerView, ibClose, llContent, lockerList, pickupHereButton, selectFromMapButton,
          tvCurrentItem);
    }
    // getResourceName turns the numeric ID into its full name. For example, an absent close button
    // gives the message "Missing required view with ID: package:id/ib_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
