/*
 * Gives typed access to the activity_cache_viewer layout: a LinearLayout root holding two buttons,
 * an EditText and a RecyclerView. The inflate methods build the view tree and pass its root to
 * bind, which looks up each child by id and builds the object only when all four are found. Every
 * public method catches any Exception, passes it with a method name to
 * HandleExceptionUtils.handleException and returns null, so callers must check for null instead of
 * catching.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityCacheViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClean;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etPid;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivityCacheViewerBinding(@NonNull LinearLayout rootView, @NonNull Button btnClean,
      @NonNull Button btnSearch, @NonNull EditText etPid, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnSearch = btnSearch;
    this.etPid = etPid;
    this.rvList = rvList;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static ActivityCacheViewerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivityCacheViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against parent without attaching lets parent supply layout parameters; the view
      // is added below only when attachToParent asks for it.
      View root = inflater.inflate(R.layout.activity_cache_viewer, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this throws NullPointerException, and the
        // catch turns that into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static ActivityCacheViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    try {
      int id;
      missingId: {
        id = R.id.btn_clean;
        // Each lookup searches the views under rootView. The first id not found breaks out of the
        // block with id still holding it; for example, a missing et_pid leaves id = R.id.et_pid
        // and skips rv_list.
        Button btnClean = ViewBindings.findChildViewById(rootView, id);
        if (btnClean == null) {
          break missingId;
        }

        id = R.id.btn_search;
        Button btnSearch = ViewBindings.findChildViewById(rootView, id);
        if (btnSearch == null) {
          break missingId;
        }

        id = R.id.et_pid;
        EditText etPid = ViewBindings.findChildViewById(rootView, id);
        if (etPid == null) {
          break missingId;
        }

        id = R.id.rv_list;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a LinearLayout; like the
        // missing-id error below, it is caught, and bind returns null.
        return new ActivityCacheViewerBinding((LinearLayout) rootView, btnClean, btnSearch, etPid,
            rvList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
