package app.network

import authapi.AuthClient
import authapi.GrpcAuthClient
import app.flow.collect.ClientProvider
import com.squareup.wire.GrpcClient
import grok_api.ChatClient
import grok_api.GrpcChatClient
import grok_api.GrpcLivekitClient
import grok_api.GrpcModelsClient
import grok_api.GrpcSettingsClient
import grok_api.LivekitClient
import grok_api.ModelsClient
import grok_api.SettingsClient
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * The backend channel and its typed clients. Every call goes through one OkHttp client that
 * sends [userAgent] and the session cookies of [credentials], to the base URL of the setting
 * [BASE_URL_PROPERTY]. A cleartext (http) base URL is spoken to in HTTP/2 with prior knowledge.
 */
class GrokGrpcService(val userAgent: String, val credentials: CookieJar) : ClientProvider {
    val grpcClient: GrpcClient by lazy {
        val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
        val protocols =
            if (baseUrl.startsWith("http:")) listOf(Protocol.H2_PRIOR_KNOWLEDGE)
            else listOf(Protocol.HTTP_2, Protocol.HTTP_1_1)
        val okHttp = OkHttpClient.Builder()
            .protocols(protocols)
            .cookieJar(credentials)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
            }
            .build()
        GrpcClient.Builder().client(okHttp).baseUrl(baseUrl).build()
    }

    private val chat: ChatClient by lazy { GrpcChatClient(grpcClient) }
    private val auth: AuthClient by lazy { GrpcAuthClient(grpcClient) }
    private val livekit: LivekitClient by lazy { GrpcLivekitClient(grpcClient) }

    val settingsClient: SettingsClient by lazy { GrpcSettingsClient(grpcClient) }
    val modelsClient: ModelsClient by lazy { GrpcModelsClient(grpcClient) }

    // The chat client under both names its callers use.
    override val client: ChatClient get() = chat
    fun chatClient(): ChatClient = chat

    fun authClient(): AuthClient = auth

    /** The voice-token client. */
    fun current(): LivekitClient = livekit

    companion object {
        /** System property holding the backend base URL; the start and the tests set it. */
        const val BASE_URL_PROPERTY = "grok.api.baseUrl"
        const val DEFAULT_BASE_URL = "https://api.app.example/"

        /** System property holding the URL that serves the asset hosts' files; the start and the tests set it. */
        const val ASSETS_URL_PROPERTY = "grok.assets.baseUrl"

        /** Sends a request for a file of the asset hosts the app's urls name to the URL of [ASSETS_URL_PROPERTY], when it is set. */
        val assets = okhttp3.Interceptor { chain ->
            val base = System.getProperty(ASSETS_URL_PROPERTY)?.toHttpUrl()
            val url = chain.request().url
            chain.proceed(if (base == null || url.host !in setOf("assets.example", "assets.app.example")) chain.request()
                else chain.request().newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
        }
    }
}
