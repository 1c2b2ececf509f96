// A composable lambda holder under its R8 package Ha: it runs the content it holds, as c.i does.
package Ha

typealias f_2 = c.i
