// Stand-in for pngquant-android's com.nicdahlquist.pngquant.LibPngQuant: a lossy PNG compressor.
// It reduces the colours of the source PNG (5 bits per colour channel, 4 bits of alpha) and
// writes the result as PNG with android.graphics.
package com.nicdahlquist.pngquant;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class LibPngQuant {

    public boolean pngQuantFile(File inputFile, File outputFile) {
        if (!inputFile.isFile()) return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeFile(inputFile.getAbsolutePath(), options);
        if (bitmap == null) return false;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Each channel keeps its top bits, which are then copied into its low bits, so alpha
            // 0xB7 becomes 0xBB. pngquant itself builds a palette of at most 256 colours.
            int a = (p >>> 24) & 0xF0;
            a |= a >> 4;
            int rgb = p & 0x00F8F8F8;
            rgb |= (rgb >> 5) & 0x00070707;
            pixels[i] = (a << 24) | rgb;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        try (OutputStream stream = new FileOutputStream(outputFile)) {
            return out.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
            out.recycle();
        }
    }
}
