/*
 * Takes over PdfDocument under Robolectric so that code writing a PDF still yields a file.
 * startPage hands out a page whose canvas draws on an in-memory bitmap. finishPage records that
 * page's info, and writeTo emits a text file with one line per finished page. The recorded list is
 * the only state shared between these calls, so pages appear in the order they were finished.
 */
package com.pelmenex.sport_module.ui.bia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Android's PDF renderer, which Robolectric lacks (new PdfDocument() holds no
 * document there): each page is drawn on a bitmap canvas and the file written names its pages.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Infos of finished pages, in the order finishPage was called.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // Bitmap.createBitmap rejects a width or height of zero, so each side is raised to at
        // least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, info.getPageWidth()), Math.max(1, info.getPageHeight()),
                Bitmap.Config.ARGB_8888);
        // The Page constructor is not public, so it is called by reflection with the canvas and
        // the page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Only finished pages are written; a page that was started but never finished is left out.
        pages.add(page.getInfo());
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // The output is a header line, then "% page N WxH" for each page, then an end marker; a
        // page 5 of 595 by 842 gives "% page 5 595x842".
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        for (PdfDocument.PageInfo page : pages) {
            pdf.append("% page ").append(page.getPageNumber()).append(' ')
                    .append(page.getPageWidth()).append('x').append(page.getPageHeight()).append('\n');
        }
        // The text is ASCII, so each character becomes one byte.
        out.write(pdf.append("%%EOF\n").toString().getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Nothing to release; the shadow holds only the list of page infos.
     */
    @Implementation
    protected void close() {
    }
}
