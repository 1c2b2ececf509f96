/*
 * Bundles nine composable bodies behind one three-argument function and picks one by caseId. p1 is
 * a scope or padding value, p2 the composer and p3 the changed flags, while arg1 to arg3 carry
 * inputs that each case casts to its own types. Most cases test the bits of p3 and, when y()
 * returns true, call O() and return without emitting anything. Cases 0, 3 and 7 open a node with
 * Y(), fill its slots through B0.b_2.y and close it with p(true). Remembered values are read with
 * I() and replaced through f0.
 */
package animation.transition

import B0.c0_2
import B0.k0_2
import B0.x0_2
import T5.s_2
import V.q0_2
import ad.X_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import components.IconComposables
import content.CardContentLambda
import d0.D0_2
import d0.F0_2
import d0.R0_2
import d0.w0
import feed.FeedItem
import feed.FeedItemViews
import feed.PinnedFeedItem
import icons.AppIcon
import icons.AppIcons
import k1.T_2
import model.ImageItem
import model.MessageDetails
import model.MessageSummary
import n1.h0_2
import screen.ScreenContentLambda
import screen.ScreenState
import theme.AppColors
import theme.ThemeLocals
import animation.transition.ActionLambda
import y0.Y_2
import y0.o3_2
import y0.w3
import y0.x3

/**
 * arg1 to arg3 have no fixed type, and each case casts them differently, so pairing a caseId with
 * arguments of other types fails with ClassCastException at the cast. Every case that completes
 * returns Unit.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeScreenLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val caseId: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * emptySentinel and companion are read once per call. Any caseId above 7 or below 0 falls to
     * the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Values from I() are compared by identity with this to tell an unfilled remembered slot
        // from a stored one.
        val emptySentinel: c0_2 = B0.l_2.a
        val companion = N0.o_2.m
        return when (caseId) {
            // Case 0 lays out a node whose measure policy comes from d0.v_2.d with N0.c_2.m and
            // false. It applies the modifier from arg1 and runs the arg2 content with field a of
            // arg3.
            0 -> {
                val scope = p1 as V.C_2
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                val measurePolicy: T_2 = d0.v_2.d(N0.c_2.m, false)
                val composerImpl = composer as B0.s_2
                val compoundKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.m()
                val boxModifier = N0.a_2.d(composer, arg1 as N0.r_2)
                val constructor: m1.i = m1.j_2.b
                // Y() opens the node. When O is true, the node is built from constructor through
                // l; otherwise i0() is called. Either way, the slot writes below and the closing
                // p(true) follow in this order.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, measurePolicy)
                B0.b_2.y(composer, m1.j_2.e, localMap)
                val setCompositeKeyHash: m1.h_2 = m1.j_2.g
                // The key hash is written when O is true or when the value from I() differs from
                // the hash read before the node was opened.
                if (composerImpl.O || composerImpl.I() != compoundKeyHash) {
                    B1.r_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, boxModifier)
                (arg2 as J0.g_2).invoke(scope, (arg3 as c6.a_2).a, composer, changed and 0xe)
                // Pairs with the Y() call above.
                composerImpl.p(true)
                Unit
            }
            // Case 1 renders two item lists through e1.c_2.l, together with the value held by the
            // arg3 state.
            1 -> {
                p1 as d0.F_2
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer can reuse the previous output
                if ((changed and 0x11) == 16) {
                    // (changed and 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is
                    // clear. Changed 16 or 18 qualifies, but 17 does not.
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val detailsState = arg1 as k0_2<*>
                val summaryState = arg2 as k0_2<*>
                // Each list is chosen on its own: the details state's list if it is non-null, else
                // the summary state's list, else an empty list. With details null and a summary
                // present, both lists come from the summary.
                val primaryItems = (detailsState.value as MessageDetails?)?.primaryItems
                    ?: (summaryState.value as MessageSummary?)?.primaryItems
                    ?: emptyList<Any?>()
                val secondaryItems = (detailsState.value as MessageDetails?)?.secondaryItems
                    ?: (summaryState.value as MessageSummary?)?.secondaryItems
                    ?: emptyList<Any?>()
                e1.c_2.l(primaryItems, secondaryItems, null, (arg3 as k0_2<*>).value as ea.t_2, composer, 0)
                Unit
            }
            // Case 2 reads the Z4.h_2 value from the event and hands it to the builder that
            // matches its subtype: f_2 goes to arg1, g_2 to arg2 and e_2 to arg3. A d_2 value, or
            // a null builder, falls back to Z4.p_2.f.
            2 -> {
                val event = p1 as Z4.E_2
                val composer = p2 as B0.m_2
                var changed = (p3 as Number).toInt()
                // When none of the 0xe bits is set, 4 is merged in if g(event) returns true and 2
                // otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as B0.s_2).g(event)) 4 else 2)
                }
                // 0x5b masks bits 1, 2, 8, 16 and 64, and the result equals 18 only when bits 2
                // and 16 are set and the rest are clear. For example, changed 16 with g false
                // becomes 18 and reaches y(); with g true it becomes 20, masks to 16 and renders.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val value = (event as Z4.A_2).b.G.value as Z4.h_2
                // Set when no slot content was drawn and the default content has to be shown
                val drawDefault: Boolean
                // Each branch opens a V group with its own key and closes it with p(false) before
                // drawDefault is checked.
                if (value is Z4.f_2) {
                    val composerImpl = composer as B0.s_2
                    composerImpl.V(1739512213)
                    val builder = arg1 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (builder != null) {
                        // The builder gets the event, the narrowed value and flags that keep the
                        // 0xe bits with 0x40 added; for example, changed 18 gives 0x42.
                        builder.invoke(event, value, composerImpl, (changed and 0xe) or 0x40)
                        drawDefault = false
                    } else {
                        drawDefault = true
                    }
                    composerImpl.p(false)
                } else if (value is Z4.g_2) {
                    val composerImpl = composer as B0.s_2
                    composerImpl.V(1739605461)
                    val builder = arg2 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (builder != null) {
                        builder.invoke(event, value, composerImpl, (changed and 0xe) or 0x40)
                        drawDefault = false
                    } else {
                        drawDefault = true
                    }
                    composerImpl.p(false)
                } else if (value is Z4.e_2) {
                    val composerImpl = composer as B0.s_2
                    composerImpl.V(1739696601)
                    val builder = arg3 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (builder != null) {
                        builder.invoke(event, value, composerImpl, (changed and 0xe) or 0x40)
                        drawDefault = false
                    } else {
                        drawDefault = true
                    }
                    composerImpl.p(false)
                } else {
                    // Any subtype other than f_2, g_2, e_2 and d_2 closes its group and then
                    // throws NoWhenBranchMatchedException.
                    if (value !is Z4.d_2) {
                        val composerImpl = composer as B0.s_2
                        composerImpl.V(-82435959)
                        composerImpl.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    val composerImpl = composer as B0.s_2
                    composerImpl.V(1739782316)
                    composerImpl.p(false)
                    drawDefault = true
                }
                // Reached with drawDefault true for d_2, or for f_2, g_2 or e_2 when the matching
                // builder is null.
                if (drawDefault) {
                    Z4.p_2.f(event, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe)
                }
                Unit
            }
            // Case 3 builds a row holding two clickable icons. The first icon's click runs arg1.
            // The share icon's click goes through ContextActionLambda with arg2, the current
            // Context and the arg3 label.
            3 -> {
                p1 as V.C_2
                val composer = p2 as B0.m_2
                (p3 as Number).toInt()
                val layoutDirectionLocal = h0_2.n
                val composerImpl = composer as B0.s_2
                // isRtl is true only when the value read for layoutDirectionLocal equals
                // K1.m_2.Rtl. It picks the signed value given to the outer a_2.k call below.
                val isRtl = composerImpl.k(layoutDirectionLocal) == K1.m_2.Rtl
                val arrangement: d0.f_2 = d0.p_2.b
                val topPadding = 12f
                // Built inside out: a_2.q with 12 as its second value, then c_2.d with 1.0f, then
                // a_2.k with -12 or 12 depending on isRtl.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.q(companion, 0.0f, topPadding, 0.0f, 0.0f, 13),
                        1.0f
                    ),
                    if (isRtl) -12f else topPadding, 0.0f, 2
                )
                // The row policy comes from arrangement d0.p_2.b and N0.c_2.v, passed with flags
                // 6.
                val rowMeasurePolicy: F0_2 = D0_2.a(arrangement, N0.c_2.v, composerImpl, 6)
                val compoundKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.m()
                val modifier = N0.a_2.d(composerImpl, rowModifier)
                val constructor: m1.i = m1.j_2.b
                // Opens the row node, which stays open across both icons until p(true) at the end
                // of this case.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composerImpl, m1.j_2.f, rowMeasurePolicy)
                B0.b_2.y(composerImpl, m1.j_2.e, localMap)
                val setCompositeKeyHash: m1.h_2 = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != compoundKeyHash) {
                    B1.r_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                B0.b_2.y(composerImpl, m1.j_2.d, modifier)
                val closeIcon = AppIcon(2131231330, true)
                val colorsLocal = ThemeLocals.LocalColors
                val closeTint = (composerImpl.k(colorsLocal) as AppColors).icon
                val closeDescription = be.h_2.C(composerImpl, 2131886322)
                val iconPadding = 6f
                val closePadded = androidx.compose.foundation.layout.a_2.o(companion, iconPadding, 0.0f, 2)
                val shapesLocal = x3.a
                val closeClipped = e1.c_2.w(closePadded, (composerImpl.k(shapesLocal) as w3).d)
                // Group 892949276 holds the remembered close action. A new ActionLambda(12, arg1)
                // is built and stored with f0 when g(clickListener) returns true or the slot still
                // holds emptySentinel; otherwise the stored lambda is reused.
                composerImpl.U(892949276)
                val clickListener = arg1 as (() -> Unit)?
                val listenerChanged = composerImpl.g(clickListener)
                var closeClick = composerImpl.I()
                if (listenerChanged || closeClick === emptySentinel) {
                    closeClick = ActionLambda(12, clickListener)
                    composerImpl.f0(closeClick)
                }
                val closeAction = closeClick as () -> Unit
                composerImpl.p(false)
                // The close icon's modifier applies the click chain first, then a_2.m with 4, then
                // c_2.m with 24. The share icon below uses 8 and 20 instead.
                IconComposables.Icon(
                    closeIcon, closeDescription,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.e(closeClipped, false, null, null, closeAction, 7), 4f
                        ), 24f
                    ),
                    closeTint, false, composerImpl, 0, 16
                )
                // Context is read before the share group so that it can be one of the keys of the
                // remembered share action.
                val context = composerImpl.k(LocalContext) as Context
                val shareIcon = AppIcons.Share
                val shareTint = (composerImpl.k(colorsLocal) as AppColors).icon
                val shareDescription = be.h_2.C(composerImpl, 2131886368)
                val shareClipped = e1.c_2.w(
                    androidx.compose.foundation.layout.a_2.o(companion, iconPadding, 0.0f, 2),
                    (composerImpl.k(shapesLocal) as w3).d
                )
                composerImpl.U(892968874)
                val shareListener = arg2 as (() -> Unit)?
                val contextChanged = composerImpl.g(shareListener) or composerImpl.i(context)
                val labelStr = arg3 as String?
                val shareChanged = contextChanged or composerImpl.g(labelStr)
                var shareClick = composerImpl.I()
                if (shareChanged || shareClick === emptySentinel) {
                    // Rebuilt when any check on arg2, the Context or the arg3 label returns true,
                    // or when the slot still holds emptySentinel.
                    shareClick = ContextActionLambda(shareListener, context, labelStr, 6)
                    composerImpl.f0(shareClick)
                }
                val shareAction = shareClick as () -> Unit
                composerImpl.p(false)
                IconComposables.Icon(
                    shareIcon, shareDescription,
                    androidx.compose.foundation.layout.c_2.m(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.e(shareClipped, false, null, null, shareAction, 7), 8f
                        ), 20f
                    ),
                    shareTint, false, composerImpl, 0, 16
                )
                // Closes the row opened by Y().
                composerImpl.p(true)
                Unit
            }
            // Cases 4 and 5 each draw one feed row through FeedItemViews.ItemRow, with arg2 and
            // arg3 as its callbacks. Case 4 unwraps the PinnedFeedItem in arg1, and case 5 takes a
            // FeedItem directly.
            4 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                // When bits 6 are clear, 4 is merged in if g(scope) returns true and 2 otherwise;
                // a non-zero changed and 6 is kept as given.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as B0.s_2).g(scope)) 4 else 2) else changed
                // 0x13 keeps bits 1, 2 and 16, and 18 means bits 2 and 16 are set and bit 1 is
                // clear. For example, changed 16 with g false gives dirty 18 and reaches y(); with
                // g true it gives 20, masks to 16 and renders.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                FeedItemViews.ItemRow(
                    (arg1 as PinnedFeedItem).item,
                    androidx.compose.foundation.lazy.a_2.b(scope, companion),
                    arg2 as Function1<Any?, Unit>,
                    arg3 as Function2<Any?, Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            5 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as B0.s_2).g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Same skip logic as case 4. Only the modifier differs: companion is first passed
                // through androidx.compose.animation.b_2.b before lazy.a_2.b.
                val itemModifier = androidx.compose.foundation.lazy.a_2.b(
                    scope,
                    androidx.compose.animation.b_2.b(companion, null, 3)
                )
                FeedItemViews.ItemRow(
                    arg1 as FeedItem,
                    itemModifier,
                    arg2 as Function1<Any?, Unit>,
                    arg3 as Function2<Any?, Any?, Unit>,
                    composer,
                    0
                )
                Unit
            }
            // Case 6 draws a card through o3_2.c using shape arg1, card data arg2 and state arg3.
            // Its content is CardContentLambda case 12.
            6 -> {
                p1 as V.C_2
                val composer = p2 as B0.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as B0.s_2
                // Group 1487235876 builds the colour set from four reads of LocalColors: surface
                // for the container and both disabled slots, and content for the content colour.
                composerImpl.U(1487235876)
                val colorsLocal = ThemeLocals.LocalColors
                val containerColor = (composerImpl.k(colorsLocal) as AppColors).surface
                val contentColor = (composerImpl.k(colorsLocal) as AppColors).content
                val disabledContentColor = (composerImpl.k(colorsLocal) as AppColors).surface
                val disabledContainerColor = (composerImpl.k(colorsLocal) as AppColors).surface
                val cardColors = Y_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                composerImpl.p(false)
                val shape = arg1 as m0.a_2
                // Built inside out from companion: e1.c_2.w with the shape, a_2.m with 12, then
                // the surface colour with the shape, and last e1.c_2.s with 1f, the border colour
                // and the shape.
                val cardModifier = e1.c_2.s(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.m(e1.c_2.w(companion, shape), 12f),
                        (composerImpl.k(colorsLocal) as AppColors).surface,
                        shape
                    ),
                    1f,
                    (composerImpl.k(colorsLocal) as AppColors).border,
                    shape
                )
                val visibleState = arg3 as k0_2<*>
                val cardData = arg2 as O5.g_2
                // J0.h_2.e wraps the content under key 2077657390 with the current composer.
                val cardContent = J0.h_2.e(2077657390, composer, CardContentLambda(12, cardData, visibleState))
                o3_2.c(cardModifier, arg1 as m0.a_2, cardColors, null, null, cardContent, composer, 196608, 24)
                Unit
            }
            // Case 7 shows the ImageItem from arg1 inside a box node. It builds an image request,
            // remembers an X_2 around the state from R6.a_2.E and a bd.c_2 source, and passes them
            // to N5.a_2.g with a modifier keyed by image.sharedElementKey().
            7 -> {
                p1 as w0
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                // Read before the skip check, but used only in the N5.a_2.g call.
                val contentScale = k1.p_2.o
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                val measurePolicy: T_2 = d0.v_2.d(N0.c_2.m, false)
                val composerImpl = composer as B0.s_2
                val compoundKeyHash = composerImpl.P
                val localMap: x0_2 = composerImpl.m()
                val modifier = N0.a_2.d(composer, boxModifier)
                val constructor: m1.i = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, measurePolicy)
                B0.b_2.y(composer, m1.j_2.e, localMap)
                val setCompositeKeyHash: m1.h_2 = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != compoundKeyHash) {
                    B1.r_2.o(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, modifier)
                val context = composerImpl.k(LocalContext) as Context
                val requestBuilder = F5.d_2(context)
                val image = arg1 as ImageItem
                requestBuilder.c = image.source
                val cacheKey = image.cacheKey
                // A null cacheKey leaves k null; otherwise k gets A5.a_2 of the key and an empty
                // map.
                requestBuilder.k = if (cacheKey != null) {
                    A5.a_2(cacheKey, emptyMap())
                } else {
                    null
                }
                // Built only after c and k have been assigned.
                val request = requestBuilder.a()
                val zoomableState = R6.a_2.E(null, null, composer, 0, 7)
                // These two nested V groups around the remembered X_2 are closed by the two
                // p(false) calls below.
                composerImpl.V(-447278043)
                composerImpl.V(360359606)
                val stateChanged = composerImpl.g(zoomableState)
                var rememberedImageState = composerImpl.I()
                // A new X_2 is stored with f0 when g(zoomableState) returns true or the slot holds
                // emptySentinel.
                if (stateChanged || rememberedImageState === emptySentinel) {
                    rememberedImageState = X_2(zoomableState)
                    composerImpl.f0(rememberedImageState)
                }
                val zoomableImageState = rememberedImageState as X_2
                composerImpl.p(false)
                composerImpl.p(false)
                val sharedKey = image.sharedElementKey()
                // arg2 must pass both the cast to q0_2 and the cast to V.x0_2.
                val sharedScope = (arg2 as q0_2) as V.x0_2
                val imageModifier = androidx.compose.foundation.layout.c_2.c(
                    q0_2.c(sharedScope, sharedScope.e(sharedKey, composer), arg3 as V.C_2, 892),
                    1.0f
                )
                // Groups -1858418396, -1403593933 and 2043233261 open in that order. The two
                // p(false) calls after the source and the one after N5.a_2.g close them in reverse
                // order.
                composerImpl.U(-1858418396)
                val imageLoader = p5.v_2.a(composerImpl.k(LocalContext) as Context)
                val alignment = N0.c_2.q
                val zoomSpec = ad.c_2(null)
                composerImpl.U(-1403593933)
                val equalityDelegate = composerImpl.k(q5.s_2.a) as q5.b_2
                // The request is keyed through bd.m_2 with the q5.b_2 read from q5.s_2.a. The
                // source is rebuilt only when the check on that key or on the loader returns true,
                // or when the slot is empty.
                val modelKey = bd.m_2(request, equalityDelegate)
                composerImpl.U(2043233261)
                val modelChanged = composerImpl.g(modelKey) or composerImpl.g(imageLoader)
                var rememberedSource = composerImpl.I()
                if (modelChanged || rememberedSource === emptySentinel) {
                    rememberedSource = bd.c_2(request, imageLoader)
                    composerImpl.f0(rememberedSource)
                }
                val imageSource = rememberedSource as bd.c_2
                composerImpl.p(false)
                composerImpl.p(false)
                N5.a_2.g(
                    imageSource, imageModifier, zoomableImageState, 1.0f, null, alignment, contentScale,
                    true, null, null, true, zoomSpec, composerImpl, 12582960, 0
                )
                composerImpl.p(false)
                // Closes the box node opened by Y().
                composerImpl.p(true)
                Unit
            }
            else -> {
                // Any other caseId lays out screen content. The padding value in p1 feeds both the
                // modifier and ScreenContentLambda, and c6.f_2.e receives screenState.current with
                // content under key 1656917824.
                val paddingValues = p1 as w0
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                // Same flag merging and skip test as cases 4 and 5, applied to paddingValues.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as B0.s_2).g(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as B0.s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // R0_2.a applies field c of d0.f_2.d(composer) to companion before c_2.c with
                // 1.0f.
                val paddingModifier = androidx.compose.foundation.layout.c_2.c(
                    R0_2.a(companion, d0.f_2.d(composer).c),
                    1.0f
                )
                val screenState = arg1 as ScreenState
                // The spec comes from c6.f_2.c0 with be.h_2.r() and flags 6.
                val animationSpec: s_2 = c6.f_2.c0(be.h_2.r(), null, 6)
                val sharedScope = arg2 as q0_2
                val visibilityScope = arg3 as V.C_2
                val screenContent = J0.h_2.e(1656917824, composer, ScreenContentLambda(sharedScope, visibilityScope, paddingValues))
                c6.f_2.e(screenState.current, paddingModifier, animationSpec, screenContent, composer, 3072, 0)
                Unit
            }
        }
    }
}
