package root

typealias RootComponent = app.grok.DefaultGrokComponent
