/*
 * Wraps the authentication RPCs: each public method casts the client provider to ClientHolder and
 * runs one named call through callRpc on the auth client, passing the analytics object along. It
 * then maps the wire reply into an app model inside ServiceResult. Failures from callRpc are
 * handed back unchanged, while the two session exchanges add their own checks on the user and
 * session IDs. createAnonUser makes a secp256k1 key pair on the device and sends only the public
 * half. getUser chains a second call on the chat client for the profile image metadata.
 */
package app.auth

import app.analytics.GrokAnalytics
import androidx.lifecycle.o0_2
import authapi.IdentityProvider
import clients.ClientHolder
import clients.ClientProvider
import fr.acinq.secp256k1.Secp256k1
import java.security.SecureRandom
import logging.AppLogger
import model.AuthProvider
import model.AuthSession
import model.SessionStatus
import outcomes.map
import result.ServiceFailure
import result.ServiceResult
import result.ServiceSuccess
import rpc.callRpc
import time.toKotlinInstant

/**
 * Both constructor values go into every callRpc call; clientHolder must be a ClientHolder at
 * runtime, or each method throws ClassCastException before any request is sent.
 */
class AnonAuthService(private val clientHolder: ClientProvider, private val sessionStore: GrokAnalytics) {
    suspend fun getAuthUrl(provider: AuthProvider): ServiceResult<GetAuthUrlResponse> =
        when (provider) {
            AuthProvider.X_ANDROID -> {
                val xProvider = IdentityProvider.X_ANDROID
                AppLogger.log("AnonAuthServiceImpl - Getting auth URL for provider: $xProvider", null)
                callRpc((clientHolder as ClientHolder).authClient(), null, sessionStore, "get_auth_url") {
                    it.GetAuthUrl().execute(GetAuthUrlRequest(IdentityProvider.X_ANDROID))
                }
            }
        }.also {
            // Logs the raw RPC result, success or failure, before it is mapped to
            // GetAuthUrlResponse.
            AppLogger.log("AnonAuthServiceImpl - Getting auth URL result: $it", null)
        }.map { result ->
            GetAuthUrlResponse(result.url)
        }

    suspend fun exchangeOAuthCode(
        code: String,
        state: String,
        sessionCookie: String?,
        clientOptions: ClientOptions?
    ): ServiceResult<AuthSession> {
        // The code and the session cookie appear only as <redacted> in the log; state is written
        // in clear.
        AppLogger.log("AnonAuthServiceImpl - Exchanging OAuth2 code: <redacted>, state: $state, sessionCookie: <redacted>", null)
        val result = callRpc((clientHolder as ClientHolder).authClient(), clientOptions, sessionStore, "create_session") {
            it.CreateSession().execute(SessionRequest(code, state, sessionCookie))
        }
        return when (result) {
            is ServiceSuccess -> {
                val userRecord = result.value
                val session = userRecord.session
                AppLogger.log("AnonAuthServiceImpl - Exchanged OAuth2 code for session: $session", null)
                // A blank user ID rejects the whole reply, even when the session itself is valid.
                if (userRecord.userId.isBlank()) {
                    return ServiceFailure("Session cookie is empty", IllegalStateException("User ID is null"))
                }
                val sessionId = session?.id
                // Catches both a missing session and a session whose id is null or blank; for
                // example, an id made only of spaces gives this failure.
                if (sessionId.isNullOrBlank()) {
                    return ServiceFailure("Session ID is null or blank", IllegalStateException("Session ID is null"))
                }
                // The !! cannot throw here: sessionId came from session?.id and was just shown to
                // be non-blank, so session is non-null. A missing expiry stays null.
                val expiresAt = session!!.expiresAt?.toKotlinInstant()
                // The wire status is mapped by its position in the wire enum.
                val status = when (session.status.ordinal) {
                    // Ordinal 2 gives Confirmed; ordinal 3 or higher falls to Unknown instead of
                    // failing.
                    0 -> SessionStatus.InvalidStatus
                    1 -> SessionStatus.Pending
                    2 -> SessionStatus.Confirmed
                    else -> SessionStatus.Unknown
                }
                ServiceSuccess(AuthSession(session.userId, sessionId, userRecord.userId, status, expiresAt))
            }
            is ServiceFailure -> result
        }
    }

    /**
     * Follows the same checks and status mapping as exchangeOAuthCode, but the request carries a
     * Google ID token with a null code instead of code, state and cookie, and no request log is
     * written.
     */
    suspend fun exchangeGoogleToken(googleIdToken: String, clientOptions: ClientOptions?): ServiceResult<AuthSession> {
        val result = callRpc((clientHolder as ClientHolder).authClient(), clientOptions, sessionStore, "create_session") {
            it.CreateSession().execute(SessionRequest(null, googleIdToken = googleIdToken))
        }
        return when (result) {
            is ServiceSuccess -> {
                val userRecord = result.value
                val session = userRecord.session
                AppLogger.log("AnonAuthServiceImpl - Exchanged Google ID token for session: $session", null)
                if (userRecord.userId.isBlank()) {
                    return ServiceFailure("Session cookie is empty", IllegalStateException("User ID is null"))
                }
                val sessionId = session?.id
                if (sessionId.isNullOrBlank()) {
                    return ServiceFailure("Session ID is null or blank", IllegalStateException("Session ID is null"))
                }
                val expiresAt = session!!.expiresAt?.toKotlinInstant()
                // The wire status is mapped by its position in the wire enum.
                val status = when (session.status.ordinal) {
                    0 -> SessionStatus.InvalidStatus
                    1 -> SessionStatus.Pending
                    2 -> SessionStatus.Confirmed
                    else -> SessionStatus.Unknown
                }
                ServiceSuccess(AuthSession(session.userId, sessionId, userRecord.userId, status, expiresAt))
            }
            is ServiceFailure -> result
        }
    }

    suspend fun createAnonUser(): ServiceResult<AnonUserResponse> {
        val random = SecureRandom()
        // 32 bytes is the secp256k1 secret key size; these random bytes are the private key
        // itself.
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        // Derives the public key from the secret; only publicKey is sent in the request.
        val pubkeyCreate = Secp256k1.pubkeyCreate(bytes)
        val publicKey = o0_2.v(pubkeyCreate)
        val privateKey = o0_2.v(bytes)

        // No clientOptions are passed for this call. On success the private key is returned with
        // the new user ID and this class keeps no copy, so the caller owns it; on failure the key
        // is dropped.
        return callRpc((clientHolder as ClientHolder).authClient(), null, sessionStore, "create_anon_user") {
            it.CreateAnonUser().execute(CreateAnonUserRequest(publicKey))
        }.map { userRecord ->
            AnonUserResponse(privateKey, userRecord.userId)
        }
    }

    /**
     * The metadata request runs only after GetUser succeeds, and its own ServiceResult is stored
     * in the response, so a failed metadata lookup does not turn the user lookup into a failure.
     */
    suspend fun getUser(session: AuthSession, clientOptions: ClientOptions?): ServiceResult<GetUserResponse> =
        callRpc((clientHolder as ClientHolder).authClient(), clientOptions, sessionStore, "get_user") {
            it.GetUser().execute(GetUserRequest())
        }.map { user ->
            GetUserResponse(user, session, getFileMetadata(user.profileImageFileId, clientOptions))
        }

    /**
     * A reply with no user or no device list gives a null list, not an empty one; device types
     * other than WebAuthn and TOTP become UNKNOWN.
     */
    suspend fun listMfaDevices(clientOptions: ClientOptions?): ServiceResult<MfaDeviceListResponse> {
        return callRpc((clientHolder as ClientHolder).authClient(), clientOptions, sessionStore, "list_mfa_devices") {
            it.ListMfaDevices().execute(ListMfaDevicesRequest())
        }.map { response ->
            MfaDeviceListResponse(
                response.user?.mfaDevices?.map {
                    MfaDevice(
                        type = when(it.type) {
                            MfaDeviceType.WEB_AUTHN -> MfaType.WEBAUTHN
                            MfaDeviceType.TOTP -> MfaType.TOTP
                            else -> MfaType.UNKNOWN
                        },
                        isVerified = it.isVerified
                    )
                }
            )
        }
    }

    suspend fun startMfaVerification(
        deviceType: String,
        deviceName: String,
        clientOptions: ClientOptions?
    ): ServiceResult<MfaRegistrationOptionsResponse> {
        // The request takes deviceName before deviceType, the reverse of this method's parameter
        // order.
        return callRpc((clientHolder as ClientHolder).authClient(), clientOptions, sessionStore, "start_mfa_verification") {
            it.StartMfaVerification().execute(StartMfaVerificationRequest(deviceName, deviceType))
        }.map {
            MfaRegistrationOptionsResponse(
                rpId = it.rpId,
                rpName = it.rpName,
                userId = it.userId,
                userName = it.userName,
                registrationId = it.registrationId,
                challenge = it.challenge,
                timeoutMs = it.timeoutMs
            )
        }
    }

    /**
     * Get file metadata for a file.
     * @param fileId - The ID of the file to get metadata for.
     * @param clientOptions - The client options to use for the request.
     * @return ServiceResult containing the file metadata.
     */
    private suspend fun getFileMetadata(fileId: String, clientOptions: ClientOptions?): ServiceResult<FileMetadataResponse> {
        // Unlike every other call in this class, this one uses the chat client rather than the
        // auth client; getUser calls it with the user's profileImageFileId.
        return callRpc((clientHolder as ClientHolder).chatClient(), clientOptions, sessionStore, "get_file_metadata") {
            it.GetFileMetadata().execute(
                FileMetadataRequest(
                    file_id = fileId
                )
            )
        }
            .map { response ->
                FileMetadataResponse(
                    fileId = response.file_id,
                    fileName = response.file_name,
                    mimeType = response.mime_type,
                    previewUrl = response.preview_url
                )
            }
            .map { response ->
                FileMetadataResponse(
                    fileId = response.fileId,
                    fileName = response.fileName,
                    mimeType = response.mimeType,
                    previewUrl = response.previewUrl
                )
            }
    }
}
