// A created Decompose child under the renamed package animation.child.
package animation.child

typealias StackChild = com.arkivanov.decompose.Child.Created<Any, Any>
