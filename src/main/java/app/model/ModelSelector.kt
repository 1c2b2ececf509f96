/*
 * Draws one model row with a title built from modelName and the two title flags, shared animated
 * content and an optional 16-unit trailing icon. The row takes clicks only when showTrailingIcon
 * and clickEnabled both hold. ModelItem first folds per-parameter change bits into dirty. It skips
 * its body when the masked bits match and composer.y() allows. Finally it registers
 * ModelItemRecompose with the same arguments so the row can be redrawn on its own.
 */
package app.model

import B0.*
import J0.f
import S9.h
import ai.x.grok.R
import x1.b
import y0.b
import B1.w
import B0.s_2
import B0.x0_2
import B1.A_2
import N0.o_2
import N0.r_2
import X.x_2
import d0.D0_2
import d0.F0_2
import d0.H0_2
import d0.p_2
import x1.P_2
import y0.w3
import y0.x3

// Matches text enclosed in parentheses.
val PARENTHESIZED_TEXT = nc.k("\\((.*?)\\)")

fun ModelItem(
  modelName: String,
  showTrailingIcon: Boolean,
  clickEnabled: Boolean,
  firstTitleFlag: Boolean,
  secondTitleFlag: Boolean,
  modifier: r_2?,
  function: ec.a_2,
  m_: B0.m_2,
  i: Int
) {
  val composer = m_ as s_2
  composer.W(1636680733)
  // Change flags per parameter, used to decide whether this call can be skipped.
  var dirty = if ((i and 6) == 0) {
    // A parameter whose slot in i is already set keeps the caller's bits; otherwise a changed
    // modelName adds 4 and an unchanged one adds 2, so i = 0 with a new name gives dirty = 4.
    val changed = composer.g(modelName)
    val flag = if (changed) {
      4
    } else {
      2
    }
    flag or i
  } else {
    i
  }
  if ((i and 0x30) == 0) {
    dirty = dirty or if (composer.h(showTrailingIcon)) 32 else 16
  }
  if ((i and 0x180) == 0) {
    dirty = dirty or if (composer.h(clickEnabled)) 256 else 128
  }
  if ((i and 0xc00) == 0) {
    dirty = dirty or if (composer.h(firstTitleFlag)) 2048 else 1024
  }
  if ((i and 0x6000) == 0) {
    dirty = dirty or if (composer.h(secondTitleFlag)) 16384 else 8192
  }
  if ((i and 0x30000) == 0) {
    dirty = dirty or if (composer.h(false)) 131072 else 65536
  }
  // Slot 0x180000 is set unconditionally, without asking the composer.
  dirty = dirty or 0x180000
  if ((i and 0xc00000) == 0) {
    dirty = dirty or if (composer.i(function)) 8388608 else 4194304
  }
  val resultModifier: r_2?
  if ((dirty and 0x492493) == 4793490 && composer.y()) {
    // On the skip path nothing is emitted again, and the passed modifier is the one kept for the
    // restart lambda.
    composer.O()
    resultModifier = modifier
  } else {
    val companion = o_2.m
    val f = 4f
    val arrangement = p_2.g(f)
    val alignment = N0.c_2.w
    val shape = (composer.k(x3.a) as w3).b
    val clipped = e1.c_2.w(companion, shape)
    // Example: showTrailingIcon true with clickEnabled false still draws the row, but passes
    // enabled = false to the click handling.
    val enabled = showTrailingIcon && clickEnabled
    val label = be.h_2.C(composer, R.string.model_selector_click_label)
    val role = u1.h_2(0)
    val clickable = x_2(enabled, label, role, function)
    val padded = androidx.compose.foundation.layout.a_2.o(N0.a_2.b(clipped, clickable), 0.0f, f, 1)
    val rowModifier = androidx.compose.foundation.layout.a_2.q(padded, 8f, 0.0f, f, 0.0f, 10)
    val measurePolicy: F0_2 = D0_2.a(arrangement, alignment, composer, 54)
    val compoundKey = composer.P
    val localMap: x0_2 = composer.m()
    val materialized = N0.a_2.d(composer, rowModifier)
    val nodeFactory = m1.j_2.b
    composer.Y()
    // composer.O chooses between creating the node with nodeFactory and calling composer.i0(); the
    // key hash is rewritten only when inserting or when the stored hash differs from compoundKey.
    if (composer.O) {
      composer.l(nodeFactory)
    } else {
      composer.i0()
    }
    B0.b_2.y(composer, m1.j_2.f, measurePolicy)
    B0.b_2.y(composer, m1.j_2.e, localMap)
    val setCompositeKeyHash = m1.j_2.g
    if (composer.O || composer.I() != compoundKey) {
      B1.r_2.o(compoundKey, composer, compoundKey, setCompositeKeyHash)
    }
    B0.b_2.y(composer, m1.j_2.d, materialized)
    val rowScope = H0_2.a
    val typography = W5.k.E(composer)
    val weight = A_2.w
    val textStyle = P_2.b((typography.f as P_2), 0L, 0L, weight, null, 0L, null, 0, 0L, null, null, 0, 16777211)
    val title = J0.h_2.e(1457694600, composer, La.j_2(modelName, firstTitleFlag, secondTitleFlag))
    gc.a_2.p(textStyle, 0L, 0L, null, null, null, 0L, null, null, 0L, title, composer, 0, 6, 1022)
    val content = ModelSelectorLambdas.animatedContent
    // Shifting dirty right by 12 moves its bits 16 to 18, which were filled from
    // composer.h(false), into the 0x70 slot of contentFlags.
    val contentFlags = 0x180006 or ((dirty shr 12) and 0x70)
    R6.a_2.d(rowScope, false, null, null, null, null, content, composer, contentFlags)
    composer.U(806264168)
    if (showTrailingIcon) {
      val icon = Aa.a_2.i
      val tint = (composer.k(S9.d_2.a) as S9.a_2).h()
      resultModifier = companion
      U7.b_2.d(icon, null, androidx.compose.foundation.layout.c_2.m(resultModifier, 16f), tint, false, composer, 432, 16)
    } else {
      resultModifier = companion
    }
    composer.p(false)
    composer.p(true)
  }
  val scope: E0_2? = composer.r()
  // Without a scope there is nothing to restart, so no ModelItemRecompose is stored.
  if (scope == null) {
    return
  }
  scope.d = ModelItemRecompose(
    modelName,
    showTrailingIcon,
    clickEnabled,
    firstTitleFlag,
    secondTitleFlag,
    resultModifier,
    function,
    i
  )
}
