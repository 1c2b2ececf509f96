package app.auth

import model.AuthSession
import result.ServiceResult

// The auth backend's wire messages under the names AnonAuthService uses.
typealias GetAuthUrlRequest = authapi.GetAuthUrlRequest
typealias GetAuthUrlResponse = authapi.GetAuthUrlResponse
typealias SessionRequest = authapi.SessionRequest
typealias CreateAnonUserRequest = authapi.CreateAnonUserRequest
typealias GetUserRequest = authapi.GetUserRequest
typealias ListMfaDevicesRequest = authapi.ListMfaDevicesRequest
typealias StartMfaVerificationRequest = authapi.StartMfaVerificationRequest
typealias MfaDeviceType = authapi.MfaMethod
typealias FileMetadataRequest = grok_api.FileMetadataRequest

/** A new anonymous user: its private key (hex) and the backend's user id. */
data class AnonUserResponse(val privateKey: String, val userId: String)

/** The signed-in user, its session, and its profile image metadata (which may have failed). */
data class GetUserResponse(
    val user: authapi.User,
    val session: AuthSession,
    val profileImage: ServiceResult<FileMetadataResponse>,
)

enum class MfaType { WEBAUTHN, TOTP, UNKNOWN }

data class MfaDevice(val type: MfaType, val isVerified: Boolean)

/** Null when the backend sent no user. */
data class MfaDeviceListResponse(val devices: List<MfaDevice>?)

data class MfaRegistrationOptionsResponse(
    val rpId: String,
    val rpName: String,
    val userId: String,
    val userName: String,
    val registrationId: String,
    val challenge: String,
    val timeoutMs: Long,
)

data class FileMetadataResponse(
    val fileId: String,
    val fileName: String,
    val mimeType: String,
    val previewUrl: String,
)
typealias CredentialsProvider = credentials.CredentialsProvider
