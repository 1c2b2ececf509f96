package slots

typealias CachedProvider = javax.inject.Provider<*>
