/*
 * Connects a MyPageFragment to its inflated layout. The constructor looks up two buttons and a
 * switch by id and stores them, together with two resource strings, in the fragment's fields.
 * unbind later clears the three view fields and may run only once per binding.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.landing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class MyPageFragment_ViewBinding implements Unbinder {
  private MyPageFragment target;

  public MyPageFragment_ViewBinding(MyPageFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, quoting the field
    // description given here.
    target.profileInfoButton = Utils.findRequiredViewAsType(source, R.id.button_profile_information, "field 'profileInfoButton'", Button.class);
    target.pageInfoButton = Utils.findRequiredViewAsType(source, R.id.button_page_information, "field 'pageInfoButton'", Button.class);
    target.showRankingSwitch = Utils.findRequiredViewAsType(source, R.id.switch_show_ranking_on_profile, "field 'showRankingSwitch'", Switch.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.shareVia = res.getString(R.string.share_via);
    target.generalError = res.getString(R.string.err_general);
  }

  @Override
  public void unbind() {
    MyPageFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here. The two strings are left
    // set because they hold no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileInfoButton = null;
    target.pageInfoButton = null;
    target.showRankingSwitch = null;
  }
}
