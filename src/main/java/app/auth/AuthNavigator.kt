package app.auth

typealias AuthNavigator = app.grok.ChildFactory
