package com.melvovan.classes;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Keeps the Tag Manager container loaded at start-up for the rest of the process.
 */
public class ContainerHolderSingleton {
    private static ContainerHolder sContainerHolder;

    private ContainerHolderSingleton() {
    }

    public static ContainerHolder getContainerHolder() {
        return sContainerHolder;
    }

    public static void setContainerHolder(ContainerHolder containerHolder) {
        sContainerHolder = containerHolder;
    }
}
