/*
 * Default cart state: update saves then refreshes cart info, delete switches to the delete state
 * first, and undo does nothing.
 */
package com.melvovan.activities.cart;

public class NormalCartState extends CartState {
	public NormalCartState(Cartable cartable) {
		super(cartable);
	}
	
	@Override
	void update() {
		cartable.updateCart();
		cartable.updateCartInfo();
	}
	
	@Override
	void delete() {
		cartable.setState(cartable.getDeleteState());
		cartable.delete();
	}
	
	@Override
	void undo() {
		//nothing to undo
	}
}
