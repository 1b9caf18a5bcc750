/*
 * Draws a view onto a white bitmap, or for a ViewGroup with one child, that child. It writes the
 * bitmap as PNG into a "File" folder in the app's external files dir and opens the share chooser
 * with a FileProvider URI, whose authority is the package name plus a fixed suffix. It returns
 * without sharing on null arguments, a zero size or a write error.
 */
package com.pelmenex.sport_module.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a picture of a whole view, also the part of a scrolling view that is off screen.
 */
public class ScreenLongShareUtils {

    public static void shareScreenView(Activity activity, View view) {
        if (activity == null || view == null) return;
        // A scroll container is drawn at the height of its content.
        int width = view.getWidth();
        int height = view.getHeight();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            // For example, a scroll view 1000 px tall whose child is 3000 px tall gives a bitmap
            // 3000 px tall.
            height = Math.max(height, ((ViewGroup) view).getChildAt(0).getHeight());
        }
        // createBitmap throws on a zero size, so a view not yet laid out is skipped.
        if (width <= 0 || height <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 1) {
            ((ViewGroup) view).getChildAt(0).draw(canvas);
        } else {
            view.draw(canvas);
        }
        File dir = new File(activity.getExternalFilesDir(null), "File");
        if (!dir.exists()) dir.mkdirs();
        // The timestamp gives each share its own file name.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        } finally {
            // The bitmap is recycled whether or not the write succeeded, since the file holds the
            // picture from here on.
            bitmap.recycle();
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
