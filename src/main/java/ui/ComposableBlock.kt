package ui

/** A composable lambda instance made from a lowered block, in the child wiring's (block, tracked, key) order. */
fun ComposableBlock(block: Any, tracked: Boolean, key: Int) = J0.g_2(block, tracked, key)
