/*
 * AspectJ around closure that runs access$000_aroundBody278 with the fragment, an
 * UpdateFavoriteFolderResponse and the join point held in its state.
 */
package com.melvovan.mobile.product.wishlist.view;

import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure279 extends AroundClosure {
  public WishListFragmentR$AjcClosure279(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    // The response object in slot 1 is forwarded unchanged; since the body is void, null goes back
    // to the advice.
    WishListFragmentR.access$000_aroundBody278((WishListFragmentR) state[0], (UpdateFavoriteFolderResponse) state[1], (JoinPoint) state[2]);
    return null;
  }
}
