// Coil 3 names under the renamed package network.
package network

import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import okhttp3.Call

/** The network fetcher on OkHttp; [callFactory] is asked for the client on each fetch. */
@Suppress("FunctionName")
fun FetcherFactory(callFactory: () -> Call.Factory): NetworkFetcher.Factory = OkHttpNetworkFetcherFactory(callFactory)
