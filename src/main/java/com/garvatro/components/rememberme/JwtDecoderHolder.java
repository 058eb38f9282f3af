/*
 * Keeps a single JWTDecoder_Factory in a static field, built when the class initialises.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.utils.JWTDecoder_Factory;

public abstract class JwtDecoderHolder {
    public static final JWTDecoder_Factory jwtDecoderFactory = new JWTDecoder_Factory();
}
