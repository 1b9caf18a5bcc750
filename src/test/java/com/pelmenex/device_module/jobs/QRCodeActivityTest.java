/*
 * Checks sending a QR card to an MTK-protocol watch. The first test writes a black 120×120 PNG
 * under the app root, saves a TB_QRCode row pointing at it and opens QRCodeActivity. It then taps
 * the progress view and pumps until the label reads the complete string, and checks that pic.bmp
 * was written with more than 512 bytes. The second saves a row whose file does not exist and makes
 * ShadowBitmapFactory refuse invalid data. It then taps and checks that the label is unchanged and
 * no dialog is showing.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.pelmenex.data_link.Constants;
import com.pelmenex.device_module.R;
import com.pelmenex.data_link.qrcode.TB_QRCode;
import com.pelmenex.device_module.qrcode.QRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.watch.WatchDevice;

/** J20: a stored QR card is composed, packed and sent to an MTK watch until the screen says complete. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void storedCardIsSentToTheWatch() throws InterruptedException, IOException {
        Watch.connect("P1EM-0A11", "P1EM", WatchDevice.PROTOCOL_MTK);
        File png = new File(Constants.FilePath.ROOT, "qr0.png");
        // The parent directory is created before the PNG is written into it.
        png.getParentFile().mkdirs();
        Bitmap image = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLACK);
        // try-with-resources closes the stream, so the file is complete before the row pointing at
        // it is saved.
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TB_QRCode card = new TB_QRCode();
        card.setUid(0L);
        card.setSequence(0);
        card.setName("Pass");
        card.setFile_path(png.getAbsolutePath());
        card.save();

        QRCodeActivity activity = Robolectric.setupActivity(QRCodeActivity.class);
        Watch.pump(1000);
        TextView send = activity.findViewById(R.id.tv_send);
        // Before the tap the label reads the send string.
        assertEquals(activity.getString(R.string.qr_code_send), send.getText().toString());
        activity.findViewById(R.id.prg_sending).performClick();
        String complete = activity.getString(R.string.qr_code_complete);
        // Pumps until the label reads the complete string, for at most 30000.
        Watch.pumpUntil(() -> complete.contentEquals(send.getText()), 30_000);
        assertEquals(complete, send.getText().toString());
        // File.length() is 0 for a missing file, so this fails both when pic.bmp was never written
        // and when it is 512 bytes or less.
        assertTrue(new File(Constants.FilePath.ROOT, "pic.bmp").length() > 512);
    }

    @Test
    public void aCardWhoseImageIsGoneStartsNoSendAndLeavesTheScreenFree() {
        TB_QRCode card = new TB_QRCode();
        card.setUid(0L);
        card.setSequence(0);
        card.setName("Gone");
        card.setFile_path(new File(Constants.FilePath.ROOT, "removed.png").getAbsolutePath());
        card.save();

        ShadowBitmapFactory.setAllowInvalidImageData(false); // a missing file gives no image
        QRCodeActivity activity = Robolectric.setupActivity(QRCodeActivity.class);
        // Runs pending main-thread work through Robolectric's looper shadow; this test connects no
        // watch.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.prg_sending).performClick();
        assertEquals(activity.getString(R.string.qr_code_send), ((TextView) activity.findViewById(R.id.tv_send)).getText().toString());
        // Passes when there is no latest dialog or when it is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
