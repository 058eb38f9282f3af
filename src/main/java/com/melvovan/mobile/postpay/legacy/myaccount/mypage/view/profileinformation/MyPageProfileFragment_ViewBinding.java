/*
 * Connects a MyPageProfileFragment to its layout. The constructor stores the root, the profile
 * picture image and its container, the URL name edit field and its preview text, plus one error
 * string, in the fragment. unbind clears those five view fields and refuses a second call.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class MyPageProfileFragment_ViewBinding implements Unbinder {
  private MyPageProfileFragment target;

  public MyPageProfileFragment_ViewBinding(MyPageProfileFragment target, View source) {
    this.target = target;

    // root and profilePictureContainer are fetched as plain View, so no class check is made for
    // them; the other three lookups check their stated types and throw on a mismatch.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.image_profile_picture, "field 'profilePicture'", ImageView.class);
    target.profilePictureContainer = Utils.findRequiredView(source, R.id.container_profile_picture, "field 'profilePictureContainer'");
    target.urlNameField = Utils.findRequiredViewAsType(source, R.id.edittext_url_name, "field 'urlNameField'", EditText.class);
    target.urlNamePreview = Utils.findRequiredViewAsType(source, R.id.text_full_url_preview, "field 'urlNamePreview'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.generalError = res.getString(R.string.err_general);
  }

  @Override
  public void unbind() {
    MyPageProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's hold on the views; generalError keeps its value.
    target.root = null;
    target.profilePicture = null;
    target.profilePictureContainer = null;
    target.urlNameField = null;
    target.urlNamePreview = null;
  }
}
