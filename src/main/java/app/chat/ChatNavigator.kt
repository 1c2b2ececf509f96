package app.chat

typealias ChatNavigator = app.grok.ChildFactory
