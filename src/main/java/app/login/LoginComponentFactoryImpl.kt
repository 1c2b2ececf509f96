package app.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.auth.AnonAuthService
import app.auth.MfaRegistrationOptionsResponse
import app.auth.MfaType
import app.core.AuthInitialisationUseCase
import app.grok.Component
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import credentials.CredentialsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.AuthProvider
import model.AuthSession
import model.SessionStatus
import result.ServiceResult
import stubs.GoogleSignInStandIn

/** What the login screen shows. */
sealed interface LoginState {
    data object SignedOut : LoginState
    data object Working : LoginState
    data object SignedIn : LoginState
    /** The session waits for a second factor: the verification the backend started. */
    data class Mfa(val options: MfaRegistrationOptionsResponse) : LoginState
    data class Error(val message: String) : LoginState
}

/**
 * The login screen, started with the OAuth answer of a login deep link, if any: X sign-in (the
 * deep link's code is exchanged for a session), Google sign-in, and MFA when the session asks for
 * it. A confirmed session is stored and [onSignedIn] opens the conversation.
 */
class LoginComponent(
    componentContext: ComponentContext,
    @JvmField val loginArgs: LoginArgs,
    private val onSignedIn: () -> Unit,
    private val authService: AnonAuthService,
    private val credentials: CredentialsRepository,
    private val clientOptions: AuthInitialisationUseCase,
    sessionCookies: SessionCookieStorage,
    analytics: app.analytics.GrokAnalytics,
    analyticsSink: app.analytics.AnalyticsSink,
    mainContext: CoroutineContext,
    private val context: Context,
) : Component, ComponentContext by componentContext {
    val state = MutableStateFlow<LoginState>(LoginState.SignedOut)
    private val scope = coroutineScope(mainContext)

    init {
        val (code, oauthState, error, sessionCookie) = loginArgs
        if (error != null) {
            state.value = LoginState.Error(error)
        } else if (code != null && oauthState != null) {
            signIn { authService.exchangeOAuthCode(code, oauthState, sessionCookie, clientOptions) }
        }
    }

    /** Opens the backend's X sign-in page; its answer comes back as the login deep link. */
    fun signInWithX() {
        scope.launch {
            when (val result = authService.getAuthUrl(AuthProvider.X_ANDROID)) {
                is ServiceResult.Success -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(result.value.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                is ServiceResult.Failure -> state.value = LoginState.Error(result.message ?: "Sign-in failed")
            }
        }
    }

    /** A cancelled account picker leaves the user signed out. */
    fun signInWithGoogle() {
        val idToken = GoogleSignInStandIn.requestIdToken() ?: return
        signIn { authService.exchangeGoogleToken(idToken, clientOptions) }
    }

    private fun signIn(exchange: suspend () -> ServiceResult<AuthSession>) {
        state.value = LoginState.Working
        scope.launch {
            val result = exchange()
            state.value = when {
                result is ServiceResult.Failure -> LoginState.Error(result.message ?: "Sign-in failed")
                (result as ServiceResult.Success).value.status == SessionStatus.Pending -> startMfa()
                // The stored session carries the user's profile (the settings header shows it).
                else -> when (val user = authService.getUser(result.value, clientOptions)) {
                    is ServiceResult.Failure -> LoginState.Error(user.message ?: "Sign-in failed")
                    is ServiceResult.Success -> LoginState.SignedIn.also {
                        credentials.storeSession(user.value)
                        onSignedIn()
                    }
                }
            }
        }
    }

    /** Lists the user's MFA devices and starts a verification on this one. */
    private suspend fun startMfa(): LoginState {
        val devices = authService.listMfaDevices(clientOptions)
        if (devices is ServiceResult.Failure) return LoginState.Error(devices.message ?: "MFA failed")
        val type = (devices as ServiceResult.Success).value.devices?.firstOrNull()?.type ?: MfaType.WEBAUTHN
        return when (val started = authService.startMfaVerification(type.name, Build.MODEL, clientOptions)) {
            is ServiceResult.Success -> LoginState.Mfa(started.value)
            is ServiceResult.Failure -> LoginState.Error(started.message ?: "MFA failed")
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val current by state.collectAsState()
        Column(modifier) {
            Button(onClick = ::signInWithX) { Text("Sign in with X") }
            Button(onClick = ::signInWithGoogle) { Text("Sign in with Google") }
            (current as? LoginState.Error)?.let { Text(it.message) }
        }
    }
}

/**
 * The login screen's bindings; the root builds the screen. Slots: auth service, credentials, auth
 * start-up, session cookie storage, analytics, config, main context, login context.
 */
class LoginComponentFactoryImpl(@JvmField val dependencies: app.params.ExtendedArguments)
