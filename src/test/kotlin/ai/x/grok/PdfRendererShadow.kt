package ai.x.grok

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.ImageType
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The test host's android.graphics.pdf.PdfRenderer: Robolectric has no PDF engine, so the calls the app makes (open a
 * document, open a page, its size, render it, close) run on Apache PDFBox. robolectric.properties registers it.
 */
@Implements(PdfRenderer::class)
class PdfRendererShadow {
    @RealObject private lateinit var renderer: PdfRenderer
    lateinit var document: PDDocument

    /** Throws IOException for a file that is not a PDF, as the platform does. */
    @Implementation fun __constructor__(input: ParcelFileDescriptor) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation fun getPageCount() = document.numberOfPages

    @Implementation fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation fun close() = document.close()

    @Implements(PdfRenderer.Page::class)
    class Page {
        private lateinit var document: PDDocument
        private var index = 0
        private val box get() = document.getPage(index).mediaBox

        @Implementation fun __constructor__(renderer: PdfRenderer, index: Int) {
            document = Shadow.extract<PdfRendererShadow>(renderer).document
            this.index = index
        }

        @Implementation fun getWidth() = box.width.toInt()

        @Implementation fun getHeight() = box.height.toInt()

        /** The whole page, scaled to [bitmap]'s width (the app passes no clip nor transform). */
        @Implementation fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            val image = PDFRenderer(document).renderImage(index, bitmap.width / box.width, ImageType.ARGB)
            val w = minOf(image.width, bitmap.width)
            val h = minOf(image.height, bitmap.height)
            bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h)
        }

        @Implementation fun close() {}
    }
}
