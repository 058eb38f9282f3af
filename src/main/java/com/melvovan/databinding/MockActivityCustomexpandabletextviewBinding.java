/*
 * Binds the mock_activity_customexpandabletextview layout: a LinearLayout root holding three
 * CustomExpandableTextView children, told apart as no title, title with colon and title without
 * colon. inflate inflates the layout and forwards to bind, which resolves the three children by id
 * in a fixed order. It returns them with the root, or throws naming the first missing id.
 * findViewById searches the whole subtree below the root, so the children need not be direct ones.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.textview.CustomExpandableTextView;

public final class MockActivityCustomexpandabletextviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomExpandableTextView testCustomexpandabletextviewNotitle;

  public final CustomExpandableTextView testCustomexpandabletextviewTitlewithcolon;

  public final CustomExpandableTextView testCustomexpandabletextviewTitlewithnocolon;

  private MockActivityCustomexpandabletextviewBinding(LinearLayout rootView,
      CustomExpandableTextView testCustomexpandabletextviewNotitle,
      CustomExpandableTextView testCustomexpandabletextviewTitlewithcolon,
      CustomExpandableTextView testCustomexpandabletextviewTitlewithnocolon) {
    this.rootView = rootView;
    this.testCustomexpandabletextviewNotitle = testCustomexpandabletextviewNotitle;
    this.testCustomexpandabletextviewTitlewithcolon = testCustomexpandabletextviewTitlewithcolon;
    this.testCustomexpandabletextviewTitlewithnocolon = testCustomexpandabletextviewTitlewithnocolon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MockActivityCustomexpandabletextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MockActivityCustomexpandabletextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mock_activity_customexpandabletextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MockActivityCustomexpandabletextviewBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Every found view is required. One null result breaks out of the whole block, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.test_customexpandabletextview_notitle;
      CustomExpandableTextView testCustomexpandabletextviewNotitle = rootView.findViewById(id);
      if (testCustomexpandabletextviewNotitle == null) {
        break missingId;
      }

      // Reaching here means the no-title view exists. If this one is absent, id already names
      // titlewithcolon when the block is left.
      id = R.id.test_customexpandabletextview_titlewithcolon;
      CustomExpandableTextView testCustomexpandabletextviewTitlewithcolon = rootView.findViewById(id);
      if (testCustomexpandabletextviewTitlewithcolon == null) {
        break missingId;
      }

      id = R.id.test_customexpandabletextview_titlewithnocolon;
      CustomExpandableTextView testCustomexpandabletextviewTitlewithnocolon = rootView.findViewById(id);
      if (testCustomexpandabletextviewTitlewithnocolon == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast requires a LinearLayout and otherwise throws
      // ClassCastException.
      return new MockActivityCustomexpandabletextviewBinding((LinearLayout) rootView,
          testCustomexpandabletextviewNotitle, testCustomexpandabletextviewTitlewithcolon,
          testCustomexpandabletextviewTitlewithnocolon);
    }
    // getResourceName turns the int id into its full resource name so the exception says which
    // view the layout lacks. It throws Resources.NotFoundException if the id is unknown.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
