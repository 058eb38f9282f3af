/*
 * Keeps a single JWTTokenEncoder_Factory in a static field, built when the class initialises.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.utils.JWTTokenEncoder_Factory;

public abstract class JwtTokenEncoderHolder {
    public static final JWTTokenEncoder_Factory jwtTokenEncoderFactory = new JWTTokenEncoder_Factory();
}
