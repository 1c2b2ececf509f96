package app.sidepanel

import app.args.TripleArguments
import app.bindings.FactoryArguments
import app.coroutines.CoroutineContextFactory
import app.deps.ComponentDependencies
import app.history.HistoryProvider
import app.historyui.HistoryComponentFactoryImpl
import app.inject.InstanceProvider
import app.network.GrokGrpcService
import app.provider.ValueSource
import app.search.SearchComponentFactoryImpl
import app.search.SearchResultsComponentFactoryImpl
import app.ui2.ListControllerProvider
import app.ui2.MainComponentFactoryImpl
import history.HistoryDateFormatter
import javax.inject.Provider
import search.SearchService

/** The side panel's history pane (listing, media and search) as GrokComponent binds it, over [service]; [loader] is the chat controller. */
fun historyComponentFactory(service: GrokGrpcService, main: CoroutineContextFactory, loader: Any, downloader: Any, credentials: Any): HistoryComponentFactoryImpl {
    val none = Provider<Any?> { null }
    val conversations = object : ValueSource {
        override fun get(): Any = HistoryProvider(Provider { service }, none, none, none, 0).get()
    }
    val dates = object : ValueSource {
        override fun get(): Any = HistoryDateFormatter()
    }
    val images = object : ValueSource {
        override fun get(): Any = HistoryProvider(Provider { service }, none, none, none, 1).get()
    }
    val listing = FactoryArguments().apply {
        first = ListControllerProvider(conversations, dates, main)
        second = ListControllerProvider(images, conversations, main)
        third = Provider { downloader }
        fourth = Provider { loader }
        mainContext = main
    }
    val results = SearchResultsComponentFactoryImpl(
        TripleArguments(Provider { HistoryDateFormatter() }, Provider { SearchService({ service.chatClient() }, null, null) }, main),
    )
    val search = SearchComponentFactoryImpl(TripleArguments(InstanceProvider.of(results), Provider { loader }, main))
    return HistoryComponentFactoryImpl(
        ComponentDependencies(main, InstanceProvider.of(MainComponentFactoryImpl(listing)), InstanceProvider.of(search), Provider { credentials }),
    )
}
