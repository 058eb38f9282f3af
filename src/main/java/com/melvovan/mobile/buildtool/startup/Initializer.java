/*
 * Contract for a startup step: build a T and list its prerequisite initializers.
 */
package com.melvovan.mobile.buildtool.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {

    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
