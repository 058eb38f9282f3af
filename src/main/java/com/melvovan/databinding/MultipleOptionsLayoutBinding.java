/*
 * Binds the multiple_options_layout layout: a LinearLayout root containing a RecyclerView and a
 * title TextView. inflate creates the tree and calls bind, which finds the RecyclerView first and
 * the title second. It either returns both with the root or throws naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class MultipleOptionsLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Only a lookup result; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView multipleoptionsRecyclerview;

  public final TextView multipleoptionsTitle;

  private MultipleOptionsLayoutBinding(LinearLayout rootView,
      RecyclerView multipleoptionsRecyclerview, TextView multipleoptionsTitle) {
    this.rootView = rootView;
    this.multipleoptionsRecyclerview = multipleoptionsRecyclerview;
    this.multipleoptionsTitle = multipleoptionsTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MultipleOptionsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MultipleOptionsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MultipleOptionsLayoutBinding bind(View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // The labeled block exits by break on the first null lookup; the return inside it is the only
    // normal exit.
    missingId: {
      id = R.id.multipleoptions_recyclerview;
      RecyclerView multipleoptionsRecyclerview = rootView.findViewById(id);
      if (multipleoptionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.multipleoptions_title;
      TextView multipleoptionsTitle = rootView.findViewById(id);
      if (multipleoptionsTitle == null) {
        break missingId;
      }

      return new MultipleOptionsLayoutBinding((LinearLayout) rootView, multipleoptionsRecyclerview,
          multipleoptionsTitle);
    }
    // Example: a layout lacking multipleoptions_title leaves id at R.id.multipleoptions_title, so
    // the message ends with that resource's name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
