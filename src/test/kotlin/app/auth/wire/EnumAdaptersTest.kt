/*
 * Checks the two Wire enum adapters against raw encoded bytes. Each test builds an adapter with
 * proto3 syntax and encodes or decodes single-byte varints. It expects
 * ProtoAdapter.EnumConstantNotFoundException for a wire number that no constant carries, such as 8
 * for identity providers and 2 for MFA methods.
 */
package app.auth.wire

import authapi.IdentityProvider
import authapi.MfaMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EnumAdaptersTest {
    /**
     * A protobuf varint below 128 is a single byte equal to its value, so writing n as one byte
     * gives the encoded form of the small enum numbers used here; 6 becomes the lone byte 0x06.
     */
    private fun varint(n: Int) = Buffer().writeByte(n).readByteString()

    @Test fun identityProvidersRoundTripByWireNumber() {
        val adapter = IdentityProviderAdapter(IdentityProvider::class, Syntax.PROTO_3, IdentityProvider.X)
        assertEquals(varint(6), adapter.encodeByteString(IdentityProvider.X_ANDROID))
        assertEquals(IdentityProvider.GOOGLE_ANDROID, adapter.decode(varint(7)))
        assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) { adapter.decode(varint(8)) }
    }

    @Test fun mfaMethodsKnowOnlyTotpAndWebAuthn() {
        val adapter = MfaMethodAdapter(MfaMethod::class, Syntax.PROTO_3, MfaMethod.TOTP)
        assertEquals(MfaMethod.WEB_AUTHN, adapter.decode(varint(1)))
        // Decoding 1 gives the second method, and the next number up already has no constant.
        assertThrows(ProtoAdapter.EnumConstantNotFoundException::class.java) { adapter.decode(varint(2)) }
    }
}
