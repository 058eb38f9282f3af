package com.garvatro.components.core;

/**
 * The CoreSingleton object is responsible for providing a globally accessible instance
 */
public final class CoreSingleton {

	/**
	 * Created eagerly when the class is first loaded, so every reader sees the same instance.
	 */
	public static final CoreSingleton instance = new CoreSingleton();
}
