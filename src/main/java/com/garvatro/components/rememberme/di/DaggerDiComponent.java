/*
 * Hands out a new DiComponentBuilder as the DiComponent.Builder used to assemble the component.
 */
package com.garvatro.components.rememberme.di;

public final class DaggerDiComponent {
  public static DiComponent.Builder builder() {
    return new DiComponentBuilder();
  }
}
