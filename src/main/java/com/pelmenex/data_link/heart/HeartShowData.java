package com.pelmenex.data_link.heart;

import com.pelmenex.lib_common.date.DateUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query and result of a day of heart rates: 10-minute samples, and the heart-rate zones (1 to 6)
 * with the minutes spent in each.
 */
public class HeartShowData {
    public long uid;
    public String data_from;
    public List<Integer> y_titles = new ArrayList<>();
    public List<Integer> detail_data = new ArrayList<>();
    public Map<Integer, SportHeart> sportHeartMap = new HashMap<>();
    private DateUtil dateUtil;
    @Override
    public String toString() {
        return "HeartShowData{uid=" + uid + ", data_from=" + data_from + ", y_titles=" + y_titles + ", detail_data=" + detail_data + "}";
    }

    public DateUtil getDateUtil() {
        return dateUtil;
    }

    public void setDateUtil(DateUtil dateUtil) {
        this.dateUtil = dateUtil;
    }

    public static class SportHeart {
        public int range_start;
        public int range_end;
        public int activity;
    }
}
