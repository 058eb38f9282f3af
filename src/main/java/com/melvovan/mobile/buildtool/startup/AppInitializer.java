/*
 * Builds startup components on demand, in dependency order, under one process-wide lock.
 * initializeComponent starts each request with an empty set of classes being built. doInitialize
 * creates the component through its no-argument constructor and first builds each dependency that
 * is not cached yet. It then calls create with the stored context and caches the result by class,
 * so later requests get the cached value back. The same lock guards creating the singleton and
 * every initialization, and the nested calls re-enter it on the same thread.
 */
package com.melvovan.mobile.buildtool.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs {@link Initializer}s once each, after their {@link Initializer#dependencies()}.
 * One instance per process, obtained with {@link #getInstance(Context)}.
 */
public final class AppInitializer {

    /**
     * Volatile, so the unlocked check in getInstance sees a fully constructed instance published
     * by another thread.
     */
    private static volatile AppInitializer sInstance;

    private static final Object sLock = new Object();

    /**
     * Values returned by the create of each initializer that has already run, by class.
     */
    @NonNull
    final Map<Class<?>, Object> mInitialized;

    @NonNull
    final Context mContext;

    AppInitializer(@NonNull Context context) {
        // Uses the application context when there is one; the given context is kept only if
        // getApplicationContext returns null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mInitialized = new HashMap<>();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two racing threads from both creating one.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs the initializer (its dependencies first) unless it has run already, and returns the
     * value its create produced.
     */
    @NonNull
    @SuppressWarnings("rawtypes")
    public <T> T initializeComponent(@NonNull Class<? extends Initializer> component) {
        return doInitialize(component, new HashSet<Class<?>>());
    }

    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    <T> T doInitialize(@NonNull Class<? extends Initializer> component, @NonNull Set<Class<?>> initializing) {
        synchronized (sLock) {
            // initializing holds the classes being built on the current path. If A depends on B
            // and B on A, the path A, B, A meets A again and fails here instead of recursing
            // forever.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new StartupException(message);
            }
            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // A missing or throwing no-argument constructor ends up in the Throwable catch
                    // below and is wrapped.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (dependencies != null && !dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    if (StartupLogger.DEBUG) {
                        StartupLogger.i(String.format("Initializing %s", component.getName()));
                    }
                    result = initializer.create(mContext);
                    if (StartupLogger.DEBUG) {
                        StartupLogger.i(String.format("Initialized %s", component.getName()));
                    }
                    // If A needs B and C and both need D, D is built once and then found in
                    // mInitialized on the second branch.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (StartupException e) {
                    // Rethrown unchanged, so a cycle error from a nested call is not wrapped again
                    // at each level.
                    throw e;
                } catch (Throwable throwable) {
                    StartupLogger.e("Failed to initialize " + component.getName(), throwable);
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return (T) result;
        }
    }
}
