package app.input

import ai.x.grok.main.GrokActivity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import java.io.EOFException
import n0.l0_2

/**
 * Each interface method casts delegate to its own type, so an instance serves only the role
 * matching what it was built with.
 */
class InputHandler(o: Any?) : g9.x_2, g9.q_2, n0.T_2, r2.e_2 {
  var delegate: Any? = o

  /**
   * The 10-byte buffer holds exactly one ID3 header as scratch for parseId3Header.
   */
  constructor() : this(b3.o_2(10))

  /**
   * The marker is ignored; the instance starts with a null delegate.
   */
  constructor(marker: Int) : this(null)

  override fun c(o: Any?) {
    val error = o as s2.c_2
    val continuation = delegate as xc.j_2
    // Resumes only when w() holds; otherwise the error is dropped.
    if (continuation.w()) {
      continuation.resumeWith(E4.u_2.q(error))
    }
  }

  override fun d(o: Any?) {
    val result = o as r2.l_2
    val continuation = delegate as xc.j_2
    // Same guard as c: the result is delivered only when w() holds.
    if (continuation.w()) {
      continuation.resumeWith(result)
    }
  }

  // Maps modifier and key combinations to editing commands, falling back to the wrapped mapping.
  override fun a(event: KeyEvent): n0.S_2? {
    // Shift+Ctrl is tested before Ctrl alone, so Ctrl+Shift+arrow selects instead of moving.
    val selectWord = event.isShiftPressed && event.isCtrlPressed
    val set = if (selectWord) {
      val key = R6.a_2.j(event.keyCode)
      if (e1.a_2.a(key, l0_2.i)) {
        n0.S_2.SELECT_LEFT_WORD
      } else {
        if (e1.a_2.a(key, l0_2.j)) {
          n0.S_2.SELECT_RIGHT_WORD
        } else {
          if (e1.a_2.a(key, l0_2.k)) {
            n0.S_2.SELECT_PREV_PARAGRAPH
          } else {
            if (e1.a_2.a(key, l0_2.l)) {
              n0.S_2.SELECT_NEXT_PARAGRAPH
            } else null
          }
        }
      }
    } else {
      val ctrlPressed = event.isCtrlPressed
      if (ctrlPressed) {
        val key = R6.a_2.j(event.keyCode)
        if (e1.a_2.a(key, l0_2.i)) {
          n0.S_2.LEFT_WORD
        } else {
          if (e1.a_2.a(key, l0_2.j)) {
            n0.S_2.RIGHT_WORD
          } else {
            if (e1.a_2.a(key, l0_2.k)) {
              n0.S_2.PREV_PARAGRAPH
            } else {
              if (e1.a_2.a(key, l0_2.l)) {
                n0.S_2.NEXT_PARAGRAPH
              } else {
                if (e1.a_2.a(key, l0_2.c)) {
                  n0.S_2.DELETE_PREV_CHAR
                } else {
                  if (e1.a_2.a(key, l0_2.u)) {
                    n0.S_2.DELETE_NEXT_WORD
                  } else {
                    if (e1.a_2.a(key, l0_2.t)) {
                      n0.S_2.DELETE_PREV_WORD
                    } else {
                      if (e1.a_2.a(key, l0_2.h)) {
                        n0.S_2.DESELECT
                      } else null
                    }
                  }
                }
              }
            }
          }
        }
      } else {
        val shiftPressed = event.isShiftPressed
        if (shiftPressed) {
          val key = R6.a_2.j(event.keyCode)
          if (e1.a_2.a(key, l0_2.o)) {
            n0.S_2.SELECT_LINE_START
          } else {
            if (e1.a_2.a(key, l0_2.p)) {
              n0.S_2.SELECT_LINE_END
            } else null
          }
        } else {
          val altPressed = event.isAltPressed
          if (altPressed) {
            val key = R6.a_2.j(event.keyCode)
            if (e1.a_2.a(key, l0_2.t)) {
              n0.S_2.DELETE_FROM_LINE_START
            } else {
              if (e1.a_2.a(key, l0_2.u)) {
                n0.S_2.DELETE_TO_LINE_END
              } else null
            }
          } else null
        }
      }
    }
    // A null here means no shortcut matched, and the key goes to the wrapped mapping.
    if (set != null) {
      return set
    }
    return (delegate as n0.U_2).a(event)
  }

  override fun requestReview(reviewInfo: J7.a_2): i7.p_2 {
    val activity = delegate as GrokActivity
    var applicationContext: Context? = activity.applicationContext
    // Falls back to the activity itself when no application context is available.
    if (applicationContext == null) {
      applicationContext = activity
    }
    J7.e_2(applicationContext)
    val mainLooper = Looper.getMainLooper()
    val handler = Handler(mainLooper)
    val info = reviewInfo as J7.b_2
    val alreadyShown = info.n
    // A review already shown returns a completed task with a null result and starts no activity.
    if (alreadyShown) {
      return c2.c_2.y(null)
    }
    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
    val confirmationIntent = info.m
    intent.putExtra("confirmation_intent", confirmationIntent)
    val window = activity.window
    val view = window.decorView
    // The current system UI flags go along so the dialog activity can match the window's look.
    val windowFlags = view.windowSystemUiVisibility
    intent.putExtra("window_flags", windowFlags)
    val completionSource = i7.j_2()
    // The receiver posts to the main looper and completes the task when the dialog reports back.
    val resultReceiver = A2.i(handler, completionSource)
    intent.putExtra("result_receiver", resultReceiver)
    activity.startActivity(intent)
    val task = completionSource.a
    return task
  }

  override fun parseId3Header(
    input: t3.k,
    framePredicate: A8.g_2?
  ): Y2.G_2? {
    val scratch = delegate as b3.o_2
    var metadata: Y2.G_2? = null
    var totalLength = 0
    while (true) {
      try {
        // Stops at end of input or at the first 10 bytes that do not start a tag.
        input.d(scratch.a, 0, 10, false)
      } catch (e: EOFException) {
        break
      }
      scratch.G(0)
      // 0x494433 is the "ID3" tag identifier.
      if (scratch.x() != 4801587) {
        break
      }
      // Skips the version and flags bytes; the next four hold the tag size, which excludes the
      // 10-byte header.
      scratch.H(3)
      val tagSize = scratch.t()
      val bytesRead = tagSize + 10
      // Only the first tag is decoded; later consecutive tags are skipped but still counted.
      if (metadata == null) {
        val tagData = ByteArray(bytesRead)
        System.arraycopy(scratch.a, 0, tagData, 0, 10)
        input.d(tagData, 10, tagSize, false)
        val decoder = H3.g_2(framePredicate)
        metadata = decoder.R(bytesRead, tagData)
      } else {
        input.b(tagSize, false)
      }
      // Two tags of 100 and 50 bytes give totalLength 170.
      totalLength += bytesRead
    }
    input.r = 0
    // The input is left just past every consecutive tag read.
    input.b(totalLength, false)
    return metadata
  }
}
