/*
 * Renders the first page of a PDF into a square thumbnail with a translucent white background and
 * a dark rounded "PDF" badge near the bottom. The fetch result supplies the PdfFile in field c and
 * a Context in field b. The context's display density scales the page, and the shorter screen side
 * caps the thumbnail size. The descriptor, renderer and page are opened in that order and closed
 * in reverse in finally, even when rendering throws.
 */
package app.ui.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

class PdfThumbnailRenderer(fetchResult: K5.g_2) : suspend (xc.y_2) -> Bitmap {
    @JvmField
    val fetchResult: K5.g_2

    init {
        this.fetchResult = fetchResult
    }

    override suspend fun invoke(scope: xc.y_2): Bitmap {
        val pdfFile: PdfFile = this.fetchResult.c as PdfFile
        val file: File = pdfFile.file
        // Density turns page points into pixels: a 612x792 page at density 2.0 gives 1224x1584.
        val density: Float = (this.fetchResult.b as Context).getResources().getDisplayMetrics().density
        val fileDescriptor: ParcelFileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        var pdfRenderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        try {
        pdfRenderer = PdfRenderer(fileDescriptor)
        // Only page 0 is read; a file with no pages makes openPage throw, and the finally block
        // still closes what was opened.
        page = pdfRenderer.openPage(0)
        val pageWidth = (page.getWidth() * density).toInt()
        val pageHeight = (page.getHeight() * density).toInt()
        val displayMetrics = (this.fetchResult.b as Context).getResources().getDisplayMetrics()
        val screenSize: Int = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val aspectRatio = pageWidth.toFloat() / pageHeight
        val fittedWidth: Int
        val fittedHeight: Int
        // Shrink the page to fit the shorter side of the screen
        if (pageWidth > screenSize || pageHeight > screenSize) {
            // Example: a screen of 1080 and a 1224x1584 page give an aspect of about 0.773, so the
            // else branch yields 834x1080.
            if (aspectRatio > 1.0f) {
                fittedHeight = (screenSize / aspectRatio).toInt()
                fittedWidth = screenSize
            } else {
                fittedWidth = (screenSize * aspectRatio).toInt()
                fittedHeight = screenSize
            }
        } else {
            fittedWidth = pageWidth
            fittedHeight = pageHeight
        }

        // Continuing the example, size is 1080, margin 129 and badgeWidth 280.
        val size = Math.max(fittedWidth, fittedHeight)
        val margin = (size.toDouble() * 0.12).toInt()
        val badgeWidth = (size.toDouble() * 0.26).toInt()
        val thumbnail: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(thumbnail)
        canvas.drawColor(Color.argb(51, 255, 255, 255))
        val contentHeight = (size.toDouble() * 0.76).toInt()
        // The second bound keeps wide pages within size minus both margins horizontally. In the
        // example the bound is 822 / 0.773 = 1063, so drawnHeight is 820 and drawnWidth 633,
        // placed at left 223 and top 129.
        val drawnHeight = Math.min(contentHeight, ((size - margin * 2) / aspectRatio).toInt())
        val drawnWidth = (drawnHeight * aspectRatio).toInt()
        val left = (size - drawnWidth) / 2
        val top: Int = margin + (contentHeight - drawnHeight) / 2
        // The page is rendered at its full density-scaled size and scaled down by drawBitmap into
        // the destination rect. The white fill gives it a solid background, since render draws
        // only the page content.
        val pageBitmap: Bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888)
        Canvas(pageBitmap).drawColor(Color.WHITE)
        page.render(pageBitmap, null, null, 1)
        canvas.drawBitmap(pageBitmap, null as Rect?, Rect(left, top, drawnWidth + left, top + drawnHeight), null as Paint?)
        // Recycled at once because only the thumbnail is returned.
        pageBitmap.recycle()
        // Draw a rounded "PDF" label centred near the bottom edge
        val badgeWidthF = badgeWidth.toFloat()
        val textPaint = Paint()
        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(badgeWidthF / 4.0f)
        textPaint.setAntiAlias(true)
        val textWidth = textPaint.measureText("PDF")
        val textHeight = textPaint.descent() - textPaint.ascent()
        val padding = (16 * density).toInt()
        val badgeHeight = (textHeight + padding * 2).toInt()
        val badgeLeft = (size - badgeWidth) / 2
        // The badge is centred vertically on the line size minus margin, so half of it overlaps
        // the bottom margin.
        val badgeBottom = badgeHeight / 2 + (size - margin)
        val badgeTop = badgeBottom - badgeHeight
        val badgeColor = Color.argb(229, 0, 0, 0)
        val cornerRadius = badgeHeight / 3.0f
        val badgeLeftF = badgeLeft.toFloat()
        val badgeRect = RectF(badgeLeftF, badgeTop.toFloat(), (badgeWidth + badgeLeft).toFloat(), badgeBottom.toFloat())
        val badgePaint = Paint()
        badgePaint.setColor(badgeColor)
        badgePaint.setStyle(Paint.Style.FILL)
        canvas.drawRoundRect(badgeRect, cornerRadius, cornerRadius, badgePaint)
        // Text is centred horizontally in the badge; the ascent is negative, so subtracting it
        // places the glyph tops padding pixels below the badge top.
        canvas.drawText("PDF", (badgeWidthF - textWidth) / 2 + badgeLeftF, badgeTop + padding - textPaint.ascent(), textPaint)
        return thumbnail
        } finally {
            // Closed in reverse order of opening; page and renderer stay null if their
            // constructors threw.
            page?.close()
            pdfRenderer?.close()
            fileDescriptor.close()
        }
    }
}
