package com.garvatro.components.cardcvv;

public final class R {

	private R() {
		// this class is not meant to be instantiated
	}

}
