package di

/** Builds a signed-in user's scope (MultiLambdaFunction kind 25) over the graph its [holder] keeps. */
class UserScopeFactory(@JvmField val holder: Holder) {
    class Holder(@JvmField val graph: Any)
}
