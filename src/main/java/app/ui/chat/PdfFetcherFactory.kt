package app.ui.chat

import F5.a
import u5.C
import u5.a
import u5.b
import u5.f

class PdfFetcherFactory : s5.i {
    override fun a(
        result: u5.h_2,
        options: F5.n_2,
        loader: p5.t_2
    ): s5.j_2? {
        // A null MIME type is never handled here, even if the file is a PDF.
        val mimeType = result.b
        // Only sources whose MIME type mentions pdf are handled here
        return if (mimeType != null && nc.m_2.g0(mimeType, "pdf", false)) K5.g_2(
            options.a,
            PdfFile(result.a.C().f())
        ) else null
    }
}
