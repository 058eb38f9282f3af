/*
 * Returns the string's content unchanged; length only presizes the builder.
 */
package com.garvatro.components.core;

public abstract class StringConcat {

	public static String buildString(int length, String string) {
		StringBuilder builder = new StringBuilder(length);
		builder.append(string);
		return builder.toString();
	}
}
