/*
 * Binds R.layout.fragment_subscribe_choose, rooted at a LinearLayout, to a holder for its button
 * row, content frame, done text, close button, title, root container and recycler. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id, reuses the root for one
 * field, and calls the private constructor only if nothing is missing. Every method reports any
 * exception to HandleExceptionUtils.handleException with its name and "Product", then returns null
 * if the handler returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentSubscribeChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHolder;

  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final TextView done;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout wishlistFolderContainer;

  @NonNull
  public final RecyclerView wishlistRecycler;

  /**
   * Only bind builds instances, and only after every lookup succeeded. rootView and
   * wishlistFolderContainer are then the same LinearLayout.
   */
  private FragmentSubscribeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHolder, @NonNull FrameLayout contentHolder, @NonNull TextView done,
      @NonNull ImageButton ibClose, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout wishlistFolderContainer, @NonNull RecyclerView wishlistRecycler) {
    this.rootView = rootView;
    this.btnHolder = btnHolder;
    this.contentHolder = contentHolder;
    this.done = done;
    this.ibClose = ibClose;
    this.tvTitle = tvTitle;
    this.wishlistFolderContainer = wishlistFolderContainer;
    this.wishlistRecycler = wishlistRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSubscribeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Delegates without a parent and with attaching off, so the three-argument overload never
        // calls addView from this path.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSubscribeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // parent only supplies layout params during inflation because of the false flag. The
        // following addView attaches on request and throws into the catch if parent is null.
        View root = inflater.inflate(R.layout.fragment_subscribe_choose, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSubscribeChooseBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
int id;
missingId: {
// Each id is recorded before its lookup, so the first child found missing is the one named. If
// both done and ib_close are absent, done is reported.
id = R.id.btnHolder;
LinearLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
if (btnHolder == null) {
  break missingId;
}

id = R.id.contentHolder;
FrameLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
if (contentHolder == null) {
  break missingId;
}

id = R.id.done;
TextView done = ViewBindings.findChildViewById(rootView, id);
if (done == null) {
  break missingId;
}

id = R.id.ib_close;
ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
if (ibClose == null) {
  break missingId;
}

id = R.id.tvTitle;
AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
  break missingId;
}

// This cast runs before the recycler lookup and leaves id at R.id.tvTitle. That value does no
// harm, because the next line sets id again before any break can occur.
LinearLayout wishlistFolderContainer = (LinearLayout) rootView;

id = R.id.wishlist_recycler;
RecyclerView wishlistRecycler = ViewBindings.findChildViewById(rootView, id);
if (wishlistRecycler == null) {
  break missingId;
}

// Casting the root to LinearLayout here repeats the cast made for wishlistFolderContainer. By this
// point a wrong root type would already have thrown at that earlier cast.
return new FragmentSubscribeChooseBinding((LinearLayout) rootView, btnHolder, contentHolder, done,
    ibClose, tvTitle, wishlistFolderContainer, wishlistRecycler);
}
// Reached only through a break with id naming the missing view. The exception thrown next is
// caught below, so the caller sees null if handleException returns.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e,"Product");
    }
    return null;
  }
}
