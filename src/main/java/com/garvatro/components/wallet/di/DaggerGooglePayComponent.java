/*
 * Builds a GooglePayComponent, using the GooglePayModule given to the builder or a newly
 * constructed one when none was supplied.
 */
package com.garvatro.components.wallet.di;

import dagger.internal.Preconditions;

public final class DaggerGooglePayComponent {
  public static GooglePayComponent create() {
    return new Builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private GooglePayModule googlePayModule;

    private Builder() {
    }

    public final Builder googlePayModule(GooglePayModule googlePayModule) {
      // Null is rejected here, so build() substitutes a default module only when this setter was
      // never called.
      this.googlePayModule = Preconditions.checkNotNull(googlePayModule);
      return this;
    }

    public final GooglePayComponent build() {
      if (googlePayModule == null) {
        this.googlePayModule = new GooglePayModule();
      }
      return new GooglePayComponentImpl(googlePayModule);
    }
  }
}
