/*
 * Bundles several composable bodies behind one two-argument function object. invoke receives the
 * Composer and an integer mask, returns Unit, and runs the body selected by kind using the three
 * captures. On each path that returns normally, every U call is closed by a matching p(false), and
 * the Y call in kind 2 is closed by p(true), so the group structure stays the same however the
 * branches fall. The bodies render a delegated lambda, an optional uppercase label above an
 * animated area, a pages-and-posts panel with tabs, a conversation host, and an upload area that
 * shows either the upload list or an attach button.
 */
package ui.content

import ai.x.grok.R
import androidx.compose.foundation.layout.layoutWeightElement as LayoutWeightElement
import B0.*
import y0.e
import app.style.backgroundColor
import app.theme.labelColor
import androidx.compose.runtime.Composer
import app.icons.AppIcons
import app.ui.chat.ContentTab
import app.ui.chat.SearchScreenContent as TabIndicatorLambda
import app.model.TabRowLambda
import app.style.ActionButtonColors
import app.theme.AppColors
import app.theme.ThemeLocals
import app.ui.conversation.ConversationHostContent
import app.ui.conversation.HostSettings
import app.ui.conversation.HostState
import app.ui.conversation.InputState
import app.ui.sections.ContentSections
import app.ui.widgets.Widgets
import app.upload.UploadCallbacks
import app.upload.UploadList
import app.upload.UploadState
import java.util.Locale

// Composable body as a two-argument function object; `kind` selects which body runs.
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Nothing changed since the last composition: skip this group.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
            composer.O()
            return Unit
        }
        when (kind) {
            0 -> {
                (first as J0.g_2).invoke(second as V.C_2, third as O5.a_2, composer, 0)
            }

            1 -> {
                val composerImpl = composer as B0.s_2
                composerImpl.U(-771553167)
                val label = first as String?
                if (label != null) {
                    // Locale.ROOT makes the uppercase text independent of the device language.
                    val upperLabel = label.uppercase(Locale.ROOT)
                    y0.G4_2.b(
                        upperLabel, null, (composerImpl.k(ThemeLocals.colors) as AppColors).labelColor(),
                        md.l_2.L(12), null, null, B1.o_2.o, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 3072, 0, 130994,
                    )
                }
                composerImpl.p(false)
                if (!(1.0f > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                d0.g_2.d(composerImpl, LayoutWeightElement(true, Widgets.coerceAtMost(1.0f, Float.MAX_VALUE)))
                // The same captured holder is read as a Boolean for visibility and is also passed
                // into the ContentLambda along with the third capture.
                val expanded: B0.k1_2 = second as B0.k0_2
                val visible = expanded.value as Boolean
                androidx.compose.animation.a_2.b(
                    visible, null, null, null, null, null,
                    J0.h_2.e(1196935035, composerImpl, ContentLambda(2, third as () -> Any?, expanded)),
                    composerImpl, 1572864, 62,
                )
            }

            2 -> {
                val fillWidth = androidx.compose.foundation.layout.c_2.d(N0.o_2.m, 1.0f)
                val horizontalAlignment = N0.c_2.z
                val measurePolicy = d0.D_2.a(d0.p_2.c, horizontalAlignment, composer, 48)
                val composerImpl = composer as B0.s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = N0.a_2.d(composer, fillWidth)
                val factory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, measurePolicy)
                B0.b_2.y(composer, m1.j_2.e, localMap)
                val setKeyHash = m1.j_2.g
                // The key hash is written only when O is set or the value from I() differs from
                // keyHash.
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, modifier)
                val pages = first as List<*>
                val pagesEmpty = pages.isEmpty()
                val posts = second as List<*>
                val postsEmpty = posts.isEmpty()
                composerImpl.U(-790093014)
                val selectedTab = third as B0.k0_2
                // With both lists non-empty, a header and a tab row driven by selectedTab are
                // shown. With exactly one list non-empty, that list's titled header is shown and
                // selectedTab is forced to match it. With both lists empty, no header is shown and
                // selectedTab is left unchanged.
                if (!pagesEmpty || !postsEmpty) {
                    if (!pagesEmpty && !postsEmpty) {
                        composerImpl.U(1277055163)
                        ContentSections.SectionHeader(null, null, composer, 0, 3)
                        y0.q4_2.a(
                            (selectedTab.value as ContentTab).index, null, 0L, 0L,
                            J0.h_2.e(104708803, composer, TabIndicatorLambda(selectedTab, 0)),
                            null,
                            J0.h_2.e(-2143893309, composer, TabRowLambda(selectedTab, 0)),
                            composer, 1597440,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(1278658359)
                        if (!pagesEmpty) {
                            composerImpl.U(1278769897)
                            ContentSections.SectionHeader(null, be.h_2.C(composer, R.string.sources_pages_header), composer, 0, 1)
                            // Because the tab is forced here, a pages-only result always reaches
                            // the pages branch below, even if selectedTab held Posts before.
                            selectedTab.value = ContentTab.Pages
                            composerImpl.p(false)
                        } else {
                            composerImpl.U(1278965321)
                            ContentSections.SectionHeader(null, be.h_2.C(composer, R.string.sources_posts_header), composer, 0, 1)
                            selectedTab.value = ContentTab.Posts
                            composerImpl.p(false)
                        }
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
                // Ordinal 0 shows the pages list and ordinal 1 shows the posts list, each only
                // when that list is non-empty. Any other ordinal throws the value returned by
                // T4.m_2.b.
                when ((selectedTab.value as ContentTab).ordinal) {
                    0 -> {
                        composerImpl.U(1279301051)
                        if (!pagesEmpty) {
                            ContentSections.PageList(pages, null, composer, 0)
                        }
                        composerImpl.p(false)
                    }

                    1 -> {
                        composerImpl.U(1279380349)
                        if (!postsEmpty) {
                            ContentSections.PostList(posts, null, composer, 0)
                        }
                        composerImpl.p(false)
                    }

                    else -> throw T4.m_2.b(-790017830, composerImpl, false)
                }
                // Closes the Y() call made near the start of this kind, using true where the
                // nested groups use false.
                composerImpl.p(true)
            }

            3 -> {
                // isEnabled is read on every invocation, so ConversationHostContent gets the
                // setting's current value at each composition.
                val enabled = (third as HostSettings).isEnabled()
                val inputState = second as InputState
                ConversationHostContent(first as HostState, inputState, enabled, composer, 0)
            }

            else -> {
                val uploadState = first as UploadState
                val modifier = N0.o_2.m
                // expanded decides between the full upload list, which gets the uploads, their
                // progress values and the processing set, and a single attach button.
                if (uploadState.expanded) {
                    val composerImpl = composer as B0.s_2
                    composerImpl.U(-698694153)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 1)
                    val processingUploads = uploadState.processingUploads
                    UploadList(
                        second as UploadCallbacks,
                        paddedModifier,
                        uploadState.uploads,
                        uploadState.uploadProgresses,
                        processingUploads,
                        composerImpl,
                        48,
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as B0.s_2
                    composerImpl.U(-698307304)
                    val icon = AppIcons.actionIcon
                    val text = be.h_2.C(composerImpl, R.string.attach_button_label)
                    val colors = ActionButtonColors.standard
                    val contentColor = colors.contentColor(composerImpl)
                    // The same 8f value is used in the a_2.o padding call and again in the a_2.m
                    // call on the button modifier.
                    val spacing = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 1)
                    val shapesLocal = y0.x3.a
                    val clippedModifier = ContentSections.clipShape(
                        paddedModifier,
                        (composerImpl.k(shapesLocal) as y0.w3).e,
                    )
                    composerImpl.U(116033718)
                    val onClick = third as () -> Any?
                    val changed = composerImpl.g(onClick)
                    var remembered = composerImpl.I()
                    // Reuse the remembered click handler unless onClick changed.
                    if (changed || remembered == B0.l_2.a) {
                        // ClickLambda with selector 15 wraps onClick and is stored with f0. This
                        // only happens when onClick changed or nothing was stored yet (I()
                        // returned B0.l_2.a).
                        remembered = ClickLambda(15, onClick)
                        composerImpl.f0(remembered)
                    }
                    val clickHandler = remembered as () -> Any?
                    composerImpl.p(false)
                    // The modifier chain is built from the inside out: the clipped modifier gets
                    // the click handler, then a background in the standard colors with shape e,
                    // then a_2.m with the spacing, c_2.m with 20f, and finally c2.c_2.l with 0.4f.
                    Widgets.IconTextButton(
                        icon,
                        text,
                        c2.c_2.l(
                            androidx.compose.foundation.layout.c_2.m(
                                androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.a_2.e(
                                            clippedModifier, false, null, null, clickHandler, 7,
                                        ),
                                        colors.backgroundColor(composerImpl),
                                        (composerImpl.k(shapesLocal) as y0.w3).e,
                                    ),
                                    spacing,
                                ),
                                20f,
                            ),
                            0.4f,
                        ),
                        contentColor,
                        false,
                        composerImpl,
                        0,
                        16,
                    )
                    composerImpl.p(false)
                }
            }
        }
        // Every kind ends here with Unit, the same value the early skip returns.
        return Unit
    }
}
