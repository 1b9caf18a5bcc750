package com.pelmenex.sport_module.ui.af.presenter.data;

import com.pelmenex.data_link.Constants;
import com.pelmenex.device_module.common.sql.TB_rri_data;

import org.litepal.crud.DataSupport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

/**
 * The RRI text file of one day of one user and device (one raw-data row a line, oldest first).
 */
public class AfDataImpl {

    public static String getAfDataFile(long uid, String dataFrom, String date) {
        return Constants.FilePath.ROOT + "/VYVO Smart/af/" + uid + "_" + dataFrom + "_" + date + ".txt";
    }

    /** Writes the day's stored RRI rows into the day's file; null when the day has none. */
    public static File createAfDataFile(long uid, String dataFrom, String date) {
        List<TB_rri_data> rows = DataSupport.where("uid=? and data_from=? and date=?", String.valueOf(uid), dataFrom, date)
                .order("timeStamp asc").find(TB_rri_data.class);
        if (rows.isEmpty()) return null;
        File file = new File(getAfDataFile(uid, dataFrom, date));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileWriter writer = new FileWriter(file, false)) {
            for (TB_rri_data row : rows) {
                writer.write(String.valueOf(row.getRawData()));
                writer.write("\r\n");
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
