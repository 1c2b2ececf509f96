package app.ui.chat

import java.io.File

/** A PDF attachment's file, as the PDF decoder hands it to the thumbnail renderer. */
data class PdfFile(val file: File)
