// Decompose's child stack under the renamed package animation.stack.
package animation.stack

typealias ItemStack = com.arkivanov.decompose.router.stack.ChildStack<Any, Any>
