/*
 * Shows one day's rate samples on a page of an effectively endless RecyclerViewPager: a line chart
 * with lowest, average and highest values, a zone column chart with one detail row per zone, a
 * date label and a device picker. The caller passes new data through setRecyclerViewAndData, which
 * stores it and re-binds only the page the pager currently shows. Every other position binds as an
 * empty page. The chosen device name, the lazily built popup and the latest scroll view are shared
 * across binds. The scroll, device-change and date listeners should be set before data arrives or
 * a device is picked.
 */
package com.pelmenex.sport_module.ui.heart;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.FontChangeUtils;
import com.pelmenex.data_link.heart.HeartShowData;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.heartview.DHeartChartView;
import com.pelmenex.lib_common.views.heartview.DlineDataBean;
import com.pelmenex.lib_common.views.heartview.HeartColumnView;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.DevicePopupWindow;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RespirestoryAdapter extends RecyclerView.Adapter<RespirestoryAdapter.SleepViewHolder>{
    private int mCurrentPosition;
    /**
     * Must be set before the pager binds the page at mCurrentPosition, because initData reads its
     * fields (y_titles, sportHeartMap) without null checks.
     */
    private HeartShowData heartShowData;
    private RecyclerView recyclerView;
    private NestedScrollView sv_main;
    /**
     * Holds the stored device until a popup selection replaces it with the resolved binding name.
     */
    private String mDeviceName = UserConfig.getInstance().getDevice();
    private NestedScrollView.OnScrollChangeListener mScrollChangeListener;
    private DevicePopupWindow mDeviceWindow;
    private DeviceChangedListener mDeviceChangedListener;
    DateClickListener dateClickListener;
    public RespirestoryAdapter(DateClickListener dateClickListener){
        this.dateClickListener = dateClickListener;
    }
    @NonNull
    @Override
    public SleepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SleepViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_module_fragment_respiretory,parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SleepViewHolder holder, int position) {
        // Only the page the pager is showing gets data, so neighbouring pages are created but left
        // unfilled.
        if (position != mCurrentPosition) {
            return;
        }

        // Kept so that getScroll_view returns the scroll view of the page bound most recently.
        sv_main = holder.sv_main;
        if (mScrollChangeListener != null){
            sv_main.setOnScrollChangeListener(mScrollChangeListener);
        }
        initData(holder);

    }

    private void initData(SleepViewHolder viewHolder) {

        List<DlineDataBean> originList = new ArrayList<>();
        DateUtil dateUtil = new DateUtil();
        dateUtil.setHour(0);
        dateUtil.setMinute(0);
        dateUtil.setSecond(0);
        // Chart x values are seconds counted from midnight of the date a fresh DateUtil holds,
        // once hour, minute and second are zeroed.
        long startTime = dateUtil.getUnixTimestamp();
        int valueMin, valueMax, valueAvg,validNum;
        valueMin = valueMax = valueAvg = validNum = 0;
        valueMin = Integer.MAX_VALUE;

        for (int i = 0; heartShowData.detail_data != null && i < heartShowData.detail_data.size(); i++){
            Integer value = heartShowData.detail_data.get(i);
            // Samples are 600 seconds (10 minutes) apart, so index 3 is placed at startTime +
            // 1800.
            originList.add(new DlineDataBean(startTime + i*600, value));
            // Only values inside 7..40 feed the summary: the highest ignores values above 40, the
            // lowest ignores values below 7, and the average uses both bounds. For [0, 12, 18, 45]
            // this gives lowest 12, highest 18 and average (12 + 18) / 2 = 15.
            if (value > valueMax && value <= 40){
                valueMax = value;
            }
            if (value < valueMin && value >= 7){
                valueMin = value;
            }
            if (value != 0 && value >= 7 && value <= 40){
                valueAvg += value;
                validNum ++;
            }
        }
        // If no sample reached 7, the MAX_VALUE sentinel is still there and is shown as 0.
        valueMin = valueMin == Integer.MAX_VALUE ? 0 : valueMin;
        // Integer division truncates, so 12 and 19 average to 15.
        valueAvg = validNum == 0 ? 0 : valueAvg /validNum;
        viewHolder.tvAvgValue.setText(String.valueOf(valueAvg));
        viewHolder.tvLowestValue.setText(String.valueOf(valueMin));
        viewHolder.tvHighestValue.setText(String.valueOf(valueMax));

        showDateTimeUI(viewHolder.tvDateCenter, heartShowData);
        if (heartShowData.detail_data == null || heartShowData.detail_data.size() == 0){
            viewHolder.tv_no_data.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_no_data.setVisibility(View.GONE);
        }
        List<Integer> y_titles = heartShowData.y_titles;
        List<Integer> y_tiles_new = new ArrayList<>();
        // Axis titles are divided by 5 to fit the chart's 40-unit y range, so 200 becomes 40.
        for (int i = 0; i < y_titles.size(); i++){
            y_tiles_new.add(y_titles.get(i) / 5);
        }
        viewHolder.dcv_heart.setMaxRealYValue(40);
        viewHolder.dcv_heart.setFlag(true);
        viewHolder.dcv_heart.setDatas(originList, y_tiles_new);

        showDevicePopupWindow(viewHolder);
        showSportDetails(viewHolder, viewHolder.dcv_heart.getContext(), heartShowData);
    }

    private void showDevicePopupWindow(SleepViewHolder viewHolder) {
        Context context = viewHolder.dcv_heart.getContext();
        // Nothing is shown here. The lambda is stored on the holder and runs when its onClick sees
        // a tap on ivDataFrom.
        viewHolder.deviceClickListener = () -> {
            if (mDeviceWindow == null){
                // Built once with the context of the holder bound at that time, then reused on
                // every later tap.
                mDeviceWindow = new DevicePopupWindow(context);
                mDeviceWindow.setDeviceSelectListener((device) -> {
                    String name = DeviceUtils.getUserBindingDeviceName(UserConfig.getInstance().getNewUID(), device);
                    // mDeviceChangedListener must already be set through setDeviceChangedListener
                    // before a device is chosen.
                    mDeviceName = name;
                    mDeviceChangedListener.onDeviceChanged();
                    return null;
                });
            }
            // The device list is read again on each tap, so newly bound devices appear without
            // rebuilding the popup.
            List<String> list = DeviceUtils.getUserBindingRecord(UserConfig.getInstance().getNewUID());
            mDeviceWindow.showAsDropDown(viewHolder.ivDataFrom, list, mDeviceName);
        };
    }

    /**
     * 处理运动详情
     * */
    private void showSportDetails(SleepViewHolder viewHolder, Context context, HeartShowData heartShowData) {
        // sportHeartMap is keyed by zone number from 1 upward. The loop fills limits with the
        // start of zones 1 to 6 and then the end of zone 6.
        Map<Integer, HeartShowData.SportHeart> sportHeartMap = heartShowData.sportHeartMap;
        Map<Integer, Integer> values_ = new LinkedHashMap<>();
        int [] limits = new int[7];
        for (int i = 0; i < 7; i++){
            // With zones starting at 0, 100, 120, 140, 160 and 180 and zone 6 ending at 220,
            // limits becomes [0, 100, 120, 140, 160, 180, 220]. Key 7 is added with value 0 to
            // close the sequence.
            if (i == 6 && sportHeartMap.get(i) != null){
                HeartShowData.SportHeart sportHeart = sportHeartMap.get(i);
                limits[i] = sportHeart.range_end;
                values_.put(7, 0);
                break;
            }
            // A missing zone leaves its limit at 0 and adds no entry. If zone 6 is missing, the
            // last pass reads zone 7 instead.
            HeartShowData.SportHeart sportHeart = sportHeartMap.get(i + 1);
            if (sportHeart != null) {
                KLog.e((i + 1) + "  " + sportHeart);
                limits[i] = sportHeart.range_start;
                values_.put(i + 1, sportHeart.activity);
            }
        }
        KLog.e(Arrays.toString(limits));
        KLog.e(values_);
        String[] stringArray = context.getResources().getStringArray(R.array.sport_module_sleep_tags);

        List<HeartColumnView.HeartTypeValueData> values = new ArrayList<>();
        // LinkedHashMap keeps insertion order, so chart entries follow zone order 1, 2, 3 and so
        // on.
        for (Iterator<Integer> it = values_.keySet().iterator(); it.hasNext(); ){
            int key = it.next();
            int value = values_.get(key);
            HeartColumnView.HeartTypeValueData heartTypeValueData = new HeartColumnView.HeartTypeValueData(value, key);
            values.add(heartTypeValueData);
        }
        showDetailDatas(viewHolder, values, stringArray, limits);
    }

    /**
     * 展示运动数据
     * */
    public void showDetailDatas(SleepViewHolder viewHolder,List<HeartColumnView.HeartTypeValueData> values, String[] types, int[] heart_range_limits) {
        viewHolder.hcvChart.setLimit_values(heart_range_limits);
        viewHolder.hcvChart.setDatas(values);
        // The colours are read back after the limits are set, and each detail row uses the colour
        // at its own index.
        int[] limit_values_color = viewHolder.hcvChart.getLimit_values_color();
        viewHolder.llHeartDetail.removeAllViews();

        View view = null;
        TextView tv_type_name = null;
        TextView tv_type_range_value = null;
        TextView tv_type_range_value_min = null;
        int[] limit_values = viewHolder.hcvChart.getLimit_values();
        // One row is built per label in the string array. values and the colour array need at
        // least that many entries.
        for (int index = 0; index < types.length; index++) {
            view = LayoutInflater.from(viewHolder.llHeartDetail.getContext()).inflate(R.layout.sport_module_item_heart_detial, null, false);
            tv_type_name = view.findViewById(R.id.tv_type_name);
            tv_type_range_value = view.findViewById(R.id.tv_type_range_value);
            tv_type_range_value_min = view.findViewById(R.id.tv_value_min);
            FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(),tv_type_range_value_min);

            View v_line = view.findViewById(R.id.v_line);
            v_line.setBackgroundColor(limit_values_color[index]);

            tv_type_range_value_min.setText(values.get(index).value + "");

            // Adjacent ranges share an edge, so every row after the first starts one above the
            // previous limit. With limits 0, 100, 120, rows read "0-100bpm" and "101-120bpm". The
            // last row has no upper limit, so its range text keeps the layout default.
            if (index + 1 <= limit_values.length - 1) {
                int temp = limit_values[index];
                if (index > 0){
                    temp ++;
                }
                tv_type_range_value.setText(temp + "-" + limit_values[index + 1] + "bpm");
            }
//          类型
            tv_type_name.setText(types[index] + "");
            // removeAllViews above keeps rows from piling up when the same page is bound again.
            viewHolder.llHeartDetail.addView(view);

        }
    }


    private void showDateTimeUI(TextView tv_date, HeartShowData heartShowData) {

        KLog.e(" s " + heartShowData);
        // Returning early also leaves the click listener the holder set, which ignores date taps.
        if (heartShowData == null|| heartShowData.getDateUtil() == null) {
            return;
        }
        Date now = new Date();
        DateUtil dateUtil = heartShowData.getDateUtil();
        if (DateUtil.isSameDay(now, new Date(dateUtil.getTimestamp()))) {
            String tipFormat = tv_date.getContext().getResources().getString(R.string.sport_module_sleep_sync_time);
            // On the same day, the label is the sync-time text with an empty argument instead of a
            // date.
            String tip_String = String.format(tipFormat, "");
            tv_date.setText(tip_String);
        } else {

            tv_date.setText(dateUtil.getY_M_D());
        }
        // Replaces the holder's own listener on this view, so date taps reach the
        // DateClickListener.
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateClickListener != null){
                    dateClickListener.onDateClickListener();
                }
            }
        });

    }

    public void setRecyclerViewAndData(RecyclerViewPager recyclerView, HeartShowData heartShowData) {
        this.heartShowData = heartShowData;
        this.recyclerView = recyclerView;
        // The current page is read from the pager, so only that page is refreshed.
        mCurrentPosition = recyclerView.getCurrentPosition();
        try {
            // If that page has no holder laid out yet, the lookup returns null and the exception
            // from binding is caught and logged. The page is filled when the pager binds it later.
            RespirestoryAdapter.SleepViewHolder viewHolder = (RespirestoryAdapter.SleepViewHolder) recyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
            onBindViewHolder(viewHolder,mCurrentPosition);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener scrollChangeListener) {
        mScrollChangeListener = scrollChangeListener;
    }

    public String getCurrentDeviceName(){
        // Before any selection, or when a selection resolves to an empty name, the stored device
        // is returned.
        if (TextUtils.isEmpty(mDeviceName)){
            return UserConfig.getInstance().getDevice();
        }
        return mDeviceName;
    }
    public void setDeviceChangedListener(DeviceChangedListener deviceClickListener) {
        mDeviceChangedListener = deviceClickListener;
    }
    public View getScroll_view(){
        return sv_main;
    }
    @Override
    public int getItemCount() {
        // An effectively unbounded count lets the pager scroll through pages without ever reaching
        // an end.
        return Integer.MAX_VALUE;
    }

    public int getLastPosition() {
        // The highest valid adapter index, one below the item count.
        return Integer.MAX_VALUE-1;
    }

    public static class SleepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ConstraintLayout rlTop;
        private DHeartChartView dcv_heart;
        private final NestedScrollView sv_main;
        private TextView tvAvg,tvLowest,tv_no_data,tvHighest;
        private TextView tvAvgValue,tvLowestValue,tvHighestValue;

        private HeartColumnView hcvChart;
        private LinearLayout llHeartDetail;
        private TextView tvDateCenter;
        private DeviceClickListener deviceClickListener;
        private ImageView ivDataFrom,ivRespiratoryInfo;

        public SleepViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once here and reused on every rebind of this holder.
            rlTop = $(R.id.rl_top);
            dcv_heart = $(R.id.dcv_heart);
            sv_main = $(R.id.sv_main);
            tvAvg = $(R.id.tv_avg);
            tvLowest = $(R.id.tv_lowest);
            tv_no_data = $(R.id.tv_no_data);
            tvHighest = $(R.id.tv_highest);
            tvAvgValue = $(R.id.tv_avg_value);
            tvLowestValue = $(R.id.tv_lowest_value);
            tvHighestValue = $(R.id.tv_highest_value);
            hcvChart = $(R.id.hcv_chart);
            llHeartDetail = $(R.id.ll_heart_detail);
            tvDateCenter = $(R.id.tv_date_center);
            ivDataFrom = $(R.id.iv_data_from);
            ivRespiratoryInfo = $(R.id.iv_respiratory_information);
            // The holder handles all three taps itself, but the date view's listener is replaced
            // later by showDateTimeUI.
            ivDataFrom.setOnClickListener(this);
            ivRespiratoryInfo.setOnClickListener(this);
            tvDateCenter.setOnClickListener(this);
            FontChangeUtils.setTypeFace(FontChangeUtils.getNumberTypeFace(),tvAvgValue,tvLowestValue,tvHighestValue);
        }

        /**
         * The cast is unchecked: asking for the wrong view type fails only when the result is
         * used.
         */
        protected <T extends View> T $(int id) {
            return (T) itemView.findViewById(id);
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.iv_data_from){
                // Stays null until showDevicePopupWindow has run for this holder, and until then
                // taps on ivDataFrom do nothing.
                if(deviceClickListener != null){
                    deviceClickListener.onDeviceClick();
                }
            }else if (v.getId() == R.id.iv_respiratory_information){
                // Opens the information screen using the tapped view's context.
                Intent intent = new Intent(v.getContext(), RespiratoryInfoActivity.class);
                v.getContext().startActivity(intent);
            }

        }
    }
    public interface DeviceClickListener{
        void onDeviceClick();
    }

    public interface DeviceChangedListener{
        void onDeviceChanged();
    }

    public interface DateClickListener{
        void onDateClickListener();
    }
}
