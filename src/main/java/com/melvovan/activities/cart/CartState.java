/*
 * Base for the states a Cartable switches between, each handling delete, undo and update.
 */
package com.melvovan.activities.cart;

public abstract class CartState {
	Cartable cartable;

	public CartState(Cartable cartable){
		this.cartable=cartable;
	}

	abstract void delete();
	abstract void undo();
	abstract void update();
}
