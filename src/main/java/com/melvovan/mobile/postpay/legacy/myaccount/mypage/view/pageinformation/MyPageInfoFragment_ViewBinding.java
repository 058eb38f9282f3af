/*
 * Connects a MyPageInfoFragment to its layout by storing the title and description edit fields and
 * two resource strings into the fragment when constructed. unbind releases the two edit fields and
 * may be called only once.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.pageinformation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class MyPageInfoFragment_ViewBinding implements Unbinder {
  private MyPageInfoFragment target;

  public MyPageInfoFragment_ViewBinding(MyPageInfoFragment target, View source) {
    this.target = target;

    target.titleField = Utils.findRequiredViewAsType(source, R.id.edittext_page_title, "field 'titleField'", EditText.class);
    target.descField = Utils.findRequiredViewAsType(source, R.id.edittext_page_description, "field 'descField'", EditText.class);
    // The strings are read from the layout view's context, so they use that context's resources at
    // bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.saved = res.getString(R.string.saved);
    target.generalError = res.getString(R.string.err_general);
  }

  @Override
  public void unbind() {
    MyPageInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's target first is what makes a repeated unbind throw instead of running
    // again.
    this.target = null;

    target.titleField = null;
    target.descField = null;
  }
}
