// Smallest form for the models issue; the backend issue owns GrokGrpcService. Delete this file
// when it lands.
package app.network

import com.squareup.wire.GrpcClient
import grok_api.GrpcModelsClient
import grok_api.ModelsClient
import okhttp3.CookieJar
import okhttp3.OkHttpClient

class GrokGrpcService(val userAgent: String, val credentials: CookieJar) {
    val modelsClient: ModelsClient by lazy {
        val baseUrl = System.getProperty("grok.api.baseUrl") ?: "https://api.app.example/"
        GrpcModelsClient(GrpcClient.Builder().client(OkHttpClient()).baseUrl(baseUrl).build())
    }
}
