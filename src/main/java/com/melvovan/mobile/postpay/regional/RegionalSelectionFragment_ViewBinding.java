/*
 * Binds a RegionalSelectionFragment to its inflated view with ButterKnife. The constructor looks
 * up the required RecyclerView and copies four localized strings from the view's resources into
 * the fragment. unbind releases only the RecyclerView reference, so the strings stay on the
 * fragment.
 */
package com.melvovan.mobile.postpay.regional;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class RegionalSelectionFragment_ViewBinding implements Unbinder {
  private RegionalSelectionFragment target;

  public RegionalSelectionFragment_ViewBinding(RegionalSelectionFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming 'mRecyclerView' if the layout lacks this id or the view
    // is not a RecyclerView, so a mismatched layout fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.regionalselection_radiogroup_container, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.countryString = res.getString(R.string.country);
    target.languageString = res.getString(R.string.language);
    target.currencyString = res.getString(R.string.currency);
    target.weightString = res.getString(R.string.ids_app_ccl_unitsofmeasure);
  }

  @Override
  public void unbind() {
    RegionalSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
