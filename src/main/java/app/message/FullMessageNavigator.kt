package app.message

typealias FullMessageNavigator = app.grok.ChildFactory
