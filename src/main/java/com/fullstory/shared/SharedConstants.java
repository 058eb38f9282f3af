/*
 * Declares an empty public class in the shared package with no members.
 */
package com.fullstory.shared;

public class SharedConstants {
}
