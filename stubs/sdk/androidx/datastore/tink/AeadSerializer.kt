// Stand-in for an unavailable SDK (androidx.datastore:datastore-tink, not served): only the members
// the app calls. Wraps a Serializer so the stored bytes are sealed with the given Tink Aead and the
// associated data, and opened again on read; an empty file reads as the wrapped default value.
package androidx.datastore.tink

import androidx.datastore.core.Serializer
import com.google.crypto.tink.Aead
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

class AeadSerializer<T>(
    private val aead: Aead,
    private val wrappedSerializer: Serializer<T>,
    private val associatedData: ByteArray,
) : Serializer<T> {

    override val defaultValue: T
        get() = wrappedSerializer.defaultValue

    override suspend fun readFrom(input: InputStream): T {
        val ciphertext = input.readBytes()
        if (ciphertext.isEmpty()) return wrappedSerializer.defaultValue
        val plaintext = aead.decrypt(ciphertext, associatedData)
        return wrappedSerializer.readFrom(ByteArrayInputStream(plaintext))
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val buffer = ByteArrayOutputStream()
        wrappedSerializer.writeTo(t, buffer)
        output.write(aead.encrypt(buffer.toByteArray(), associatedData))
    }
}
