/*
 * A cart item that holds a current CartState and can switch between delete and normal states.
 */
package com.melvovan.activities.cart;

public interface Cartable {

	void setState(CartState state);
	CartState getCurrentState();

	CartState getDeleteState();
	CartState getNormalState();

	void delete();
	void undo();
	void updateCart();
	void updateCartInfo();

}
