/*
 * Dispatches one of thirty argument-free actions on two untyped captured values, with caseId
 * selecting the branch and each branch casting first and second to the types it needs. Branches
 * build serial descriptors and a name-to-index map, decode a drawable, assemble a result from a
 * request's parts, trim a back stack under a lock, open a post URL, request notification
 * permission, or forward to library functions. A caseId that does not match the captured values
 * fails at its first cast with ClassCastException.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.view.Window
import grok.conversation.ConversationAction
import grok.conversation.ConversationHost
import grok_api.XPost
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import java.util.Locale

// Function0 over two captured values; the body is chosen by caseId
class MultiActionLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Always uses caseId 11, the back stack trim; flag is accepted but never read.
     */
    constructor(first: e4.l_2, second: e4.i, flag: Boolean) : this(11, first, second)

    override fun invoke(): Any? = when (caseId) {
        // first runs before second's callback, so a throw from first skips the callback.
        0 -> {
            (first as () -> Any?).invoke()
            (second as CallbackHolder).callback.invoke()
            Unit
        }
        // Cases 1 and 3 build a descriptor named by first with no type parameters, differing in
        // the kind argument and in how second is wrapped.
        1 -> be.h_2.l(first as String, Rc.c_2.i, emptyArray<SerialDescriptor>(), Pc.d_2(second as Pc.e_2, 0))
        // The descriptor is sized from values.size and receives each value's name in order, always
        // with false as the second argument.
        2 -> {
            val values = (first as Tc.w_2).a
            val descriptor: PluginGeneratedSerialDescriptor = Tc.v_2(second as String, values.size)
            for (value in values) {
                descriptor.k(value.name, false)
            }
            descriptor
        }
        3 -> be.h_2.l(first as String, Rc.j_2.k, emptyArray<SerialDescriptor>(), Ac.o_2(8, second as Tc.T_2))
        4 -> {
            // element names (and their alternative names) mapped to element indices
            val map = LinkedHashMap<String, Int>()
            val json = second as Uc.c_2
            val descriptor = first as SerialDescriptor
            // Lowercasing applies only when json.a.m is true and the descriptor kind equals
            // Rc.i.h; then an element with alternative names X and y maps x, y and its own
            // lowercased name to its index.
            val lowercaseNames = json.a.m && descriptor.e() == Rc.i.h
            Vc.u_2.q(json, descriptor)
            val count = descriptor.f()
            for (index in 0 until count) {
                val annotations = descriptor.h(index).filterIsInstance<Uc.q_2>()
                val jsonNames = Qb.q_2.X0(annotations) as Uc.q_2?
                if (jsonNames != null) {
                    val names = jsonNames.names
                    if (names != null) {
                        for (name in names) {
                            Vc.u_2.g(map, descriptor, if (lowercaseNames) name.lowercase(Locale.ROOT) else name, index)
                        }
                    }
                }
                // Without lowercasing, elementName is null, so only alternative names enter the
                // map and an element lacking the Uc.q_2 annotation gets no entry.
                val elementName = if (lowercaseNames) descriptor.g(index).lowercase(Locale.ROOT) else null
                if (elementName != null) {
                    Vc.u_2.g(map, descriptor, elementName, index)
                }
            }
            // An empty result is returned as emptyMap instead of the empty LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        5 -> { (first as X9.M_2).y(second as X9.j_2); Unit }
        6 -> {
            val value = (first as X9.I_2).a
            // A null value in the holder skips the callback entirely.
            if (value != null) {
                (second as (Any?) -> Any?).invoke(value)
            }
            Unit
        }
        7 -> { (first as (Any?) -> Any?).invoke(second as X9.G_2); Unit }
        // The drawable is the value of the try expression. When decoder.c is set and the buffered
        // bytes at offset 0 match either a5.q_2 marker, the source is replaced by a rewritten one
        // before decoding.
        8 -> {
            val isSampled = second as kotlin.jvm.internal.u_2
            val decoderRef = kotlin.jvm.internal.y_2()
            val decoder = first as a5.w_2
            var source: a5.x_2 = decoder.a
            if (decoder.c) {
                val buffered = source.X()
                if (buffered.J(0L, a5.q_2.b) || buffered.J(0L, a5.q_2.a)) {
                    val rewritten = sd.b_2.c(a5.p_2(source.X()))
                    source = a5.A_2(rewritten, a5.y_2(decoder.b.a, 1), null)
                }
            }
            // decoderRef is filled through a5.t_2 during decoding, so the finally block closes
            // that ImageDecoder only if it was set, and closes source even when decoding throws.
            try {
                ImageDecoder.decodeDrawable(decoder.a(source), a5.t_2(decoderRef, decoder, isSampled))
            } finally {
                (decoderRef.m as ImageDecoder?)?.close()
                source.close()
            }
        }
        // Returns null when first maps the request input to null; otherwise each part becomes an
        // i6.i in order, a6.a_2 through d.c() and a6.b_2 through its b field, and any other part
        // type throws B5.h_2 before a6.o_2 is built.
        9 -> {
            val request = second as com.google.firebase.messaging.r_2
            val input = request.o as a6.k
            val image = (first as (Any?) -> Any?).invoke(input) as i6.i?
            if (image != null) {
                val parts = request.p as ArrayList<*>
                val list = ArrayList<i6.i>(Qb.s_2.i0(parts, 10))
                for (element in parts) {
                    val part = element as a6.c_2
                    val item: i6.i = if (part is a6.a_2) {
                        part.d.c()
                    } else {
                        if (part !is a6.b_2) {
                            throw B5.h_2()
                        }
                        part.b
                    }
                    list.add(item)
                }
                a6.o_2(image, list)
            } else {
                null
            }
        }
        10 -> b6.i((first as () -> Any?).invoke() as b6.h_2, second as (Any?, Any?) -> Any?)
        11 -> {
            // drop every back stack entry from the given one onwards
            val controller = first as e4.l_2
            val entry = second as e4.i
            // Only entries before the first one equal to entry are kept: for A, B, C and entry B,
            // only A remains, and if entry is absent every entry is kept. Both the read and the
            // write of the back stack happen under controller.a's lock.
            synchronized(controller.a) {
                val backStack = controller.b
                val kept = ArrayList<Any?>()
                for (item in backStack.value as Iterable<*>) {
                    if (item as e4.i == entry) {
                        break
                    }
                    kept.add(item)
                }
                backStack.k(null, kept)
            }
            Unit
        }
        12 -> { // open the post on x.com
            val post = first as XPost
            val uri = Uri.parse(
                "https://x.com/${post.username}/status/${post.post_id}"
            )
            (second as Context).startActivity(Intent(Intent.ACTION_VIEW, uri))
            Unit
        }
        13 -> { (first as f4.o_2).e(second as e4.i, false); Unit }
        // The message is sent before the keyboard step, and a null keyboard skips only the b()
        // call.
        14 -> {
            (first as ConversationHost).sendMessage(ConversationAction)
            val keyboard = second as n1.P0_2?
            if (keyboard != null) {
                (keyboard as n1.i0_2).b()
            }
            Unit
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request and call n(true) on second directly.
        15 -> {
            // Request notification permission
            if (Build.VERSION.SDK_INT >= 33) {
                (first as F.n_2).a(android.Manifest.permission.POST_NOTIFICATIONS)
            } else {
                (second as g.v_2).n(true)
            }
            Unit
        }
        16 -> { (first as (Any?) -> Any?).invoke(second as g.H_2); Unit }
        17 -> { ((first as M4.c_2).o as HashMap<Any?, Any?>).remove(second as h6.b_2); Unit }
        18 -> { (first as (Any?) -> Any?).invoke(second as o.i); Unit }
        19 -> be.h_2.A(first as i6.i, second as KSerializer<*>)
        // Cases 20 to 28 forward both values to library functions and return their result, with
        // case 26 passing second before first; any caseId outside 0 to 28 goes to
        // MediaPickerButtonKt.c.
        20 -> ConversationRatingCard.a(first as ConversationRatingCard, second as Context)
        21 -> ArticleResultRowComponentKt.a(first as (Any?) -> Any?, second as ArticleSearchResultRow.ArticleResultRow)
        22 -> ArticleRowComponentKt.c(first as (Any?) -> Any?, second as CollectionDetailsRow.ArticleRow)
        23 -> CollectionRowComponentKt.a(first as (Any?) -> Any?, second as CollectionRowData)
        24 -> HomeScreenKt.c(first as Window, second as B0.k0_2)
        25 -> HomeScreenKt.a(first as PoweredBy, second as Context)
        26 -> SingleChoiceQuestionKt.a(second as B0.k0_2, first as (Any?) -> Any?)
        27 -> EmojiQuestionKt.b(
            first as (Any?) -> Any?,
            second as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption,
        )
        28 -> PdfDecoder.a(first as PdfDecoder, second as kotlin.jvm.internal.u_2)
        else -> MediaPickerButtonKt.c(first as () -> Any?, second as F.n_2)
    }
}
