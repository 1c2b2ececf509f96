/*
 * Maps the root names to the app.grok component, its config types and its factory, and exposes a
 * home config's initial conversation id as argument.
 */
package root

typealias RootComponent = app.grok.DefaultGrokComponent

typealias RootConfig = app.grok.Config
typealias HomeConfig = app.grok.ConversationAndHistory
typealias MediaConfig = app.grok.Media
typealias LoginConfig = app.grok.Login
/**
 * Info maps to the Landing config nested in Config.
 */
typealias InfoConfig = app.grok.Config.Landing
typealias SourceConfig = app.grok.SuperGrok
typealias RootComponentFactory = app.grok.RootComponentFactoryImpl

val HomeConfig.argument get() = initialConversationId

/** The model picker, as the conversation screen takes it (ChatScreenDependencies.grokRepository). */
typealias RootSharedState = app.grok.ModelPickerViewModel
