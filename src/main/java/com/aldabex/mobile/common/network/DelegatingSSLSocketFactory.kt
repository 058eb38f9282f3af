/*
 * Wraps an SSLSocketFactory so every socket it creates passes through a subclass hook before
 * reaching the caller. Each createSocket overload forwards its arguments to a factory built from
 * ConstantSocketFactoryProvider around the delegate, casts the result to SSLSocket and hands it to
 * configureSocket, whose return value is what the caller receives. Cipher suite queries are
 * forwarded unchanged.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.ConstantSocketFactoryProvider

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal abstract class DelegatingSSLSocketFactory(
    delegate: SSLSocketFactory
) : SSLSocketFactory() {

    companion object {
        const val TAG = "SSLSocketFactory"
    }
    /**
     * Built on first use rather than at construction, so if the provider yields something other
     * than an SSLSocketFactory, that first use throws ClassCastException.
     */
    private val socketFactory by lazy { ConstantSocketFactoryProvider(delegate).invoke() as SSLSocketFactory }

    abstract fun configureSocket(sslSocket: SSLSocket): SSLSocket

    /**
     * Reports the wrapped factory's lists, not the suites configureSocket may enable.
     */
    override fun getDefaultCipherSuites(): Array<String> {
        return socketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return socketFactory.supportedCipherSuites
    }

    override fun createSocket(): SSLSocket {
        return configureSocket(socketFactory.createSocket() as SSLSocket)
    }

    override fun createSocket(host: String, port: Int): SSLSocket {
        return configureSocket(socketFactory.createSocket(host, port) as SSLSocket)
    }


    override fun createSocket(
        host: String,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): SSLSocket {
        return configureSocket(socketFactory.createSocket(host,port,localAddress,localPort) as SSLSocket)
    }

    override fun createSocket(host: InetAddress, port: Int): SSLSocket {
        return configureSocket(socketFactory.createSocket(host,port) as SSLSocket)
    }

    override fun createSocket(
        host: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): SSLSocket {
        return configureSocket(socketFactory.createSocket(host,port,localAddress,localPort) as SSLSocket)
    }

    override fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean): SSLSocket {
        return configureSocket(socketFactory.createSocket(socket, host, port, autoClose) as SSLSocket)
    }
}
