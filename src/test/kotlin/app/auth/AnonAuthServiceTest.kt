/*
 * Runs AnonAuthService over GrokGrpcService against a BackendStandIn started per test instance.
 * The redirect URL from getAuthUrl carries a code and state that exchange for a confirmed session;
 * a code the backend never issued fails. createAnonUser's request body is decoded to show it holds
 * only the public key derived from the returned private key. Each test closes the backend and
 * clears the base-URL system property in @After, so nothing carries over.
 */
package app.auth

import android.app.Application
import android.net.Uri
import app.analytics.GrokAnalytics
import app.network.GrokGrpcService
import fr.acinq.secp256k1.Secp256k1
import kotlinx.coroutines.runBlocking
import model.AuthProvider
import model.SessionStatus
import okhttp3.CookieJar
import okio.ByteString.Companion.decodeHex
import okio.Buffer
import okio.ByteString.Companion.toByteString
import okio.buffer
import okio.GzipSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ServiceResult
import stubs.BackendStandIn

/** Sign-in and the anonymous user against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnonAuthServiceTest {
    private val backend = BackendStandIn().start()
    private val service = AnonAuthService(GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES), object : GrokAnalytics {})

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /**
     * A Failure makes the cast throw, which fails the test with the result still in its message.
     */
    private fun <T> ok(result: ServiceResult<T>): T = (result as ServiceResult.Success<T>).value

    @Test fun xSignInExchangesTheRedirectCodeForASession() = runBlocking {
        // The returned URL is treated as the redirect; its code and state query parameters feed
        // the exchange.
        val redirect = Uri.parse(ok(service.getAuthUrl(AuthProvider.X_ANDROID)).url)
        val session = ok(service.exchangeOAuthCode(redirect.getQueryParameter("code")!!, redirect.getQueryParameter("state")!!, null, null))
        assertEquals(SessionStatus.Confirmed, session.status)
        assertEquals(session.userId, session.sessionUserId)
        assertTrue(session.sessionId.isNotBlank())
    }

    @Test fun aCodeTheBackendDidNotIssueFails() = runBlocking {
        ok(service.getAuthUrl(AuthProvider.X_ANDROID))
        // Codes and states the backend never handed out must give a Failure, not a session.
        assertTrue(service.exchangeOAuthCode("code-999", "state-999", null, null) is ServiceResult.Failure)
    }

    @Test fun anonUserSendsOnlyThePublicKey() = runBlocking {
        val anon = ok(service.createAnonUser())
        // The channel gzips request messages (the frame's first byte says so).
        val frame = backend.server.takeRequest().body!!
        // A gRPC frame starts with a one-byte compression flag and a four-byte length, so the
        // message begins after five bytes; flag 1 means it is gzipped.
        val message = if (frame[0] == 1.toByte()) GzipSource(Buffer().write(frame.substring(5))).buffer().readByteString() else frame.substring(5)
        val sent = authapi.CreateAnonUserRequest.ADAPTER.decode(message)
        // Derives the public key from the returned private key; comparing whole requests shows no
        // field but that key was sent.
        val publicKey = Secp256k1.pubkeyCreate(anon.privateKey.decodeHex().toByteArray()).toByteString().hex()
        assertEquals(authapi.CreateAnonUserRequest(publicKey), sent)
        assertTrue(anon.userId.isNotBlank())
    }
}
