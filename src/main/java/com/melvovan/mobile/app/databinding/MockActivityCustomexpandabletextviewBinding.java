/*
 * Binds a layout rooted in a LinearLayout that must hold three CustomExpandableTextView children,
 * each exposed as a public field. The one-argument inflate uses no parent and no attaching and
 * forwards to the three-argument inflate, which inflates, attaches to parent on request and calls
 * bind. bind resolves the three children in a fixed order and builds the binding only if all are
 * found; on the first miss it throws a NullPointerException naming that id. Every method catches
 * any Exception, reports it with its name and the package to HandleExceptionUtils.handleException,
 * and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.textview.CustomExpandableTextView;

public final class MockActivityCustomexpandabletextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExpandableTextView testCustomexpandabletextviewNotitle;

  @NonNull
  public final CustomExpandableTextView testCustomexpandabletextviewTitlewithcolon;

  @NonNull
  public final CustomExpandableTextView testCustomexpandabletextviewTitlewithnocolon;

  /**
   * Private; bind is the only caller, and it passes the non-null children in the same order it
   * looked them up.
   */
  private MockActivityCustomexpandabletextviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableTextView testCustomexpandabletextviewNotitle,
      @NonNull CustomExpandableTextView testCustomexpandabletextviewTitlewithcolon,
      @NonNull CustomExpandableTextView testCustomexpandabletextviewTitlewithnocolon) {
    this.rootView = rootView;
    this.testCustomexpandabletextviewNotitle = testCustomexpandabletextviewNotitle;
    this.testCustomexpandabletextviewTitlewithcolon = testCustomexpandabletextviewTitlewithcolon;
    this.testCustomexpandabletextviewTitlewithnocolon = testCustomexpandabletextviewTitlewithnocolon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MockActivityCustomexpandabletextviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MockActivityCustomexpandabletextviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, parent only determines the root's layout params; attachment
      // happens through addView, and only when attachToParent is true.
      View root = inflater.inflate(R.layout.mock_activity_customexpandabletextview, parent, false);
      // attachToParent true with a null parent makes addView throw, and the catch turns that into
      // a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MockActivityCustomexpandabletextviewBinding bind(@NonNull View rootView) {
    try {
      // Looks up each required child; on a miss, id holds the one that was not found.
      int id;
      missingId: {
        id = R.id.test_customexpandabletextview_notitle;
        CustomExpandableTextView testCustomexpandabletextviewNotitle = ViewBindings.findChildViewById(rootView, id);
        if (testCustomexpandabletextviewNotitle == null) {
          break missingId;
        }

        // Each lookup overwrites id before searching, so after a break id names the first absent
        // child. For example, if the titlewithcolon and titlewithnocolon views are both missing,
        // the block exits here and only test_customexpandabletextview_titlewithcolon is reported.
        id = R.id.test_customexpandabletextview_titlewithcolon;
        CustomExpandableTextView testCustomexpandabletextviewTitlewithcolon = ViewBindings.findChildViewById(rootView, id);
        if (testCustomexpandabletextviewTitlewithcolon == null) {
          break missingId;
        }

        id = R.id.test_customexpandabletextview_titlewithnocolon;
        CustomExpandableTextView testCustomexpandabletextviewTitlewithnocolon = ViewBindings.findChildViewById(rootView, id);
        if (testCustomexpandabletextviewTitlewithnocolon == null) {
          break missingId;
        }

        // Reached only when all three lookups succeeded; the root cast assumes a LinearLayout, and
        // any other root type ends in a null return.
        return new MockActivityCustomexpandabletextviewBinding((LinearLayout) rootView,
            testCustomexpandabletextviewNotitle, testCustomexpandabletextviewTitlewithcolon,
            testCustomexpandabletextviewTitlewithnocolon);
      }
      // getResourceName turns the integer id into its package:type/entry name for the exception
      // message thrown on the next line.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
