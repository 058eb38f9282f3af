/*
 * An empty final class with no members.
 */
package com.melvovan.aop;

public final class CrashHandleAspect$$ExternalSyntheticBackport0 {

}
