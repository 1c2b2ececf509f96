package grok.conversation

/** The item a login state is drawn for (theme.ComposeContentLambda kind 6); nothing in the tree builds one or reads its members. */
class k0_2
