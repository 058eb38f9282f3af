package com.melvovan.activities.cart;

/**
 * State used while a row is being deleted: further deletes are ignored until undo.
 */
public class DeleteCartState extends CartState {
	public DeleteCartState(Cartable cartable) {
		super(cartable);
	}
	
	@Override
	void update() {
		cartable.updateCartInfo();
	}
	
	@Override
	void delete() {
		//back to back delete from two different cartRows is not allowed
	}
	
	@Override
	void undo() {
		// Return to normal state before undoing so the undo runs outside the delete state.
		cartable.setState(cartable.getNormalState());
		cartable.undo();
	}
}
