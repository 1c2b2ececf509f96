package app.selection

typealias ModelSelector = app.grok.ChildFactory
