package com.pelmenex.sport_module.ui.sleep;

import static org.junit.Assert.assertEquals;

import com.pelmenex.data_link.Constants;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.sleep.helper.ApneaHelper;

import com.pelmenex.data_link.rri.TB_rri_file_apnea;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import standin.backend.BackendStandIn;

/** J36: a night's RR file goes to the server for apnea analysis, and its count is kept for the day. */
@RunWith(RobolectricTestRunner.class)
public class ApneaHelperTest {

    @Test
    public void uploadedRriFileGivesTheDaysApneaCount() throws IOException, InterruptedException {
        BackendStandIn.start();
        long uid = UserConfig.getInstance().getNewUID();
        String device = "VYVO Band-7C21", date = "20261215";
        assertEquals(-1, ApneaHelper.getInstance().getSleepingApneaCountFromDb(uid, device, date));
        File dir = new File(Constants.FilePath.ROOT + "/VYVO Smart/rri/");
        dir.mkdirs();
        StringBuilder rr = new StringBuilder("23:00\n");
        for (int i = 0; i < 60; i++) rr.append(i % 2 == 0 ? 800 : 1200).append('\n'); // a swinging minute
        for (int i = 0; i < 60; i++) rr.append(1000).append('\n');                    // a regular one
        try (FileWriter w = new FileWriter(new File(dir, "rri_" + uid + "_" + date + "_" + device + ".txt"))) {
            w.write(rr.toString());
        }
        final boolean[] done = {false};
        ApneaHelper.getInstance().uploadRriFile(device, date, new ApneaHelper.RriFileUploadCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail() {
                done[0] = true;
            }
        });
        for (int i = 0; i < 50 && !done[0]; i++) Watch.pump(100);
        // one apnea in the night; none inside a sleep window, as no sleep was recorded
        assertEquals(1, DataSupport.findFirst(TB_rri_file_apnea.class).getApneaCount());
        assertEquals(0, ApneaHelper.getInstance().getSleepingApneaCountFromDb(uid, device, date));
    }
}
