package com.aldabex.mobile.common;

public final class EmptyStub {
}
