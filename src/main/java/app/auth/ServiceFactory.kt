/*
 * Acts as a single Factory whose get() builds one of seven kinds of object, chosen by an integer
 * id fixed at construction. Three secondary constructors set id 0, 1 or 2 from the static types of
 * their arguments, and the primary constructor accepts any id for the WebRTC cases. get() casts
 * firstProvider and secondProvider to whatever its case needs, so a provider of the wrong kind
 * fails with ClassCastException only when get() runs. Case 1 hands off to buildComponent, which
 * assembles the image loader.
 */
package app.auth

import agent.UserAgent
import app.analytics.GrokAnalytics
import android.content.Context
import clients.ClientFactory
import clients.ClientProvider
import collectionsutil.toImmutableList
import config.AppConfig
import credentials.CredentialsRepository
import decoding.ImageDecoderFactory
import di.Factory
import di.InstanceHolder
import di.SingleFactory
import dispatch.Dispatcher
import engine.EngineOptions
import engine.RtcEngine
import fade.FadeFactory
import graphics.GraphicDecoderFactory
import imaging.Components
import imaging.ExtrasBuilder
import imaging.ImageUri
import imaging.map
import imaging.Loader
import io.livekit.android.room.a_2
import java.util.ArrayList
import livekit.org.webrtc.EglBase
import loader.ImageLoaderBuilder
import mediadecode.MediaDecoderFactory
import memory.CloseableManager
import network.FetcherFactory
import options.RoomOptions
import peer.PeerSetup
import provider.Source
import rtc.OptionalFactory
import rtc.SharedProviders
import rtc.WebrtcInitialization
import rtcmedia.MediaFactory
import tracking.AnalyticsSource
import transition.TransitionExtras
import user.UserComponentProvider

/**
 * Provides one of several dependencies; [id] selects which one [get] creates.
 */
class ServiceFactory : Factory<Any> {
    val id: Int
    val firstProvider: Source<*>
    val secondProvider: Source<*>

    /**
     * Any id outside 0–5 goes to the else branch of get().
     */
    constructor(firstProvider: Factory<*>, secondProvider: Factory<*>, id: Int) {
        this.id = id
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
    }

    /**
     * Kotlin picks among these constructors by the static types of the arguments, and that choice
     * alone decides the id.
     */
    constructor(anonAuthRepo: Source<*>, grokAnalytics: AnalyticsSource) {
        id = 0
        firstProvider = anonAuthRepo
        secondProvider = grokAnalytics
    }

    constructor(userAgent: Source<*>, credentialsRepository: Source<*>) {
        id = 2
        firstProvider = userAgent
        secondProvider = credentialsRepository
    }

    /**
     * The parameters are stored crosswise: the context holder goes into secondProvider, which is
     * where case 1 of get() reads it.
     */
    constructor(context: InstanceHolder<*>, userComponentProvider: Source<*>) {
        id = 1
        secondProvider = context
        firstProvider = userComponentProvider
    }

    override fun get(): Any =
        when (id) {
            0 -> {
                val clientProvider = firstProvider.get() as ClientProvider
                // Both providers are read on every call, so each get() with id 0 builds a new
                // AnonAuthService.
                val grokAnalytics = (secondProvider as AnalyticsSource).get() as GrokAnalytics
                AnonAuthService(clientProvider, grokAnalytics)
            }
            1 -> buildComponent(
                (secondProvider as InstanceHolder<*>).get() as Context,
                AppConfig,
                firstProvider.get() as UserComponentProvider
            )
            2 -> {
                val userAgent = firstProvider.get() as UserAgent
                val credentialsRepository = secondProvider.get() as CredentialsRepository
                ClientFactory(userAgent, credentialsRepository)
            }
            3 -> {
                // Fetched so that WebRTC is initialized before the setup is created.
                val webrtcInitialization = (firstProvider as Factory<*>).get() as WebrtcInitialization
                // A missing RoomOptions is replaced with a default one.
                val roomOptions = (secondProvider as OptionalFactory<*>).get() as RoomOptions?
                PeerSetup(roomOptions ?: RoomOptions())
            }
            4 -> {
                val eglBase = (firstProvider as OptionalFactory<*>).get() as EglBase?
                val memoryManager = (secondProvider as Factory<*>).get() as CloseableManager
                // A supplied EglBase is returned as is and is not registered. Only a newly created
                // one has its release() registered with the CloseableManager, which then takes
                // charge of freeing it.
                eglBase ?: EglBase.create().apply {
                    memoryManager.register { release() }
                }
            }
            5 -> {
                val closeableManager = (firstProvider as Factory<*>).get() as CloseableManager
                val mediaFactory = (secondProvider as SingleFactory<*>).get() as MediaFactory
                // Returns the lambda itself, so nothing is created here; each call of it runs
                // mediaFactory.create with the same closeableManager.
                val createMedia = { mediaFactory.create(closeableManager) }
                createMedia
            }
            else -> {
                val engine = (firstProvider as Factory<*>).get() as RtcEngine
                val engineOptions = (secondProvider as InstanceHolder<*>).get() as EngineOptions
                // The dispatcher comes from SharedProviders, not from this factory's two
                // providers.
                val dispatcher = SharedProviders.dispatcher.get() as Dispatcher
                a_2(engine, engineOptions, dispatcher)
            }
        }

    companion object {
        /**
         * Builds the image loader with a cross-fade, four decoders and a network fetcher
         * whose client comes from the user component.
         */
        @JvmStatic
        fun buildComponent(
            context: Context,
            appConfig: AppConfig,
            userComponentProvider: UserComponentProvider
        ): Loader {
            val builder = ImageLoaderBuilder(context, 12)
            (builder.extras as ExtrasBuilder).map[TransitionExtras.factoryKey] = FadeFactory(200)
            // Interceptors, mappers and keyers stay empty; only fetchers and decoders receive
            // entries.
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            val keyers = ArrayList<Any>()
            val fetchers = ArrayList<Any>()
            val decoders = ArrayList<Any>()
            // Each decoder is wrapped in a lambda that returns a one-item list, and the decoders
            // list keeps them in the order they are added.
            val imageDecoder = ImageDecoderFactory()
            // Decoders are added in this order: image, graphic, media, PDF (its first page).
            decoders.add({ listOf(imageDecoder) })
            val graphicDecoder = GraphicDecoderFactory()
            decoders.add({ listOf(graphicDecoder) })
            val mediaDecoder = MediaDecoderFactory()
            decoders.add({ listOf(mediaDecoder) })
            val pdfDecoder = app.ui.chat.PdfFetcherFactory()
            decoders.add({ listOf(pdfDecoder) })
            // Wrapping imageHttpClient() in lambdas delays the call until the fetcher asks for a
            // client, so building the loader does not itself request the client from the user
            // component.
            val httpClient = { userComponentProvider.imageHttpClient() }
            val fetcherFactory = FetcherFactory({ httpClient() })
            val fetcherType = ImageUri::class
            // Pairs the fetcher factory with ImageUri::class, the type it is registered for.
            fetchers.add({ listOf(fetcherFactory to fetcherType) })
            builder.components(Components(
                interceptors.toImmutableList(),
                mappers.toImmutableList(),
                keyers.toImmutableList(),
                fetchers.toImmutableList(),
                decoders.toImmutableList()
            ))
            // Builds a new Loader on every call, and case 1 of get() calls this each time it runs.
            return builder.build()
        }
    }
}
