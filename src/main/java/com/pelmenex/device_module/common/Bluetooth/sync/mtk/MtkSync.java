package com.pelmenex.device_module.common.Bluetooth.sync.mtk;

import com.pelmenex.ble_module.mtk_ble.cmd.MtkCmdAssembler;
import com.pelmenex.ble_module.proto.model.ProtoBufHisIndexTable;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.sql.ProtoBuf_index_80;
import com.pelmenex.device_module.device_gps.mtk.MtkEpoProxy;
import com.pelmenex.lib_common.date.DateUtil;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * History sync of MTK watches. syncData() requests the index tables through MtkIndexTableSyncer
 * (61, 62, 64, and 6A, 6B, 6C, 6E on watches that have 6B) and keeps each new range they list as
 * a ProtoBuf_index_80 row (indexType = the table's code), as the ProtoBuf sync does. When every
 * requested table has been answered, the records of each range not yet fetched are asked for, one
 * range after another (BluetoothDataReceiver stores them); then the sync ends and the EPO (GPS
 * assistance) update follows. isSyncDataInfo stays true until that update is over, so nothing
 * else is sent to the watch meanwhile.
 */
public class MtkSync {

    private static final MtkSync INSTANCE = new MtkSync();

    private static final int[] TABLES = {
            MtkIndexTableSyncer.INDEX_TABLE_61, MtkIndexTableSyncer.INDEX_TABLE_62,
            MtkIndexTableSyncer.INDEX_TABLE_64, MtkIndexTableSyncer.INDEX_TABLE_6A,
            MtkIndexTableSyncer.INDEX_TABLE_6B, MtkIndexTableSyncer.INDEX_TABLE_6C,
            MtkIndexTableSyncer.INDEX_TABLE_6E};

    private static final int[] CODES = {0x61, 0x62, 0x64, 0x6A, 0x6B, 0x6C, 0x6E};

    private boolean upEpo;

    private boolean syncDataInfo;

    private int mRequested;

    private int mAnswered;

    private final List<ProtoBuf_index_80> mPending = new ArrayList<>();

    private ProtoBuf_index_80 mCurrent;

    public static MtkSync getInstance() {
        return INSTANCE;
    }

    /** An EPO update runs. */
    public boolean isUpEpo() {
        return upEpo;
    }

    public void setUpEpo(boolean upEpo) {
        this.upEpo = upEpo;
    }

    /** A history sync (or the EPO update after it) runs. */
    public boolean isSyncDataInfo() {
        return syncDataInfo;
    }

    public void setSyncDataInfo(boolean syncDataInfo) {
        this.syncDataInfo = syncDataInfo;
    }

    private boolean isSupport6B() {
        return BluetoothDeviceInfoProvider.INSTANCE.isP1EM();
    }

    public void syncData() {
        if (syncDataInfo) {
            return;
        }
        syncDataInfo = true;
        postProgress(0);
        MtkIndexTableSyncer syncer = MtkIndexTableSyncer.Companion.getInstance();
        syncer.reset();
        mRequested = 0;
        mAnswered = 0;
        mCurrent = null;
        int count = isSupport6B() ? TABLES.length : 3;
        for (int i = 0; i < count; i++) {
            mRequested |= TABLES[i];
            syncer.indexTableDispatch(TABLES[i]);
        }
    }

    /** The watch answered the index table with the given code: its new ranges are kept. */
    public void onIndexTable(int code, List<ProtoBufHisIndexTable.Index> ranges) {
        String uid = String.valueOf(UserConfig.getInstance().getNewUID());
        String name = BluetoothDeviceInfoProvider.INSTANCE.getCurrentDeviceName();
        for (ProtoBufHisIndexTable.Index range : ranges) {
            if (range.getStartSeq() >= range.getEndSeq() || DataSupport.isExist(ProtoBuf_index_80.class,
                    "uid=? and data_from=? and indexType=? and start_idx=? and end_idx=?", uid, name,
                    String.valueOf(code), String.valueOf(range.getStartSeq()), String.valueOf(range.getEndSeq()))) {
                continue;
            }
            // device-local seconds, as in the ProtoBuf index tables
            int time = range.getSecond() - (int) (Util.INSTANCE.getTimeZone() * 3600);
            DateUtil date = new DateUtil(time, true);
            ProtoBuf_index_80 row = new ProtoBuf_index_80();
            row.setUid(UserConfig.getInstance().getNewUID());
            row.setYear(date.getYear());
            row.setMonth(date.getMonth());
            row.setDay(date.getDay());
            row.setHour(date.getHour());
            row.setMin(date.getMinute());
            row.setSecond(date.getSecond());
            row.setTime(time);
            row.setData_from(name);
            row.setStart_idx(range.getStartSeq());
            row.setEnd_idx(range.getEndSeq());
            row.setIndexType(code);
            row.save();
        }
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                mAnswered |= TABLES[i];
            }
        }
        postProgress(Integer.bitCount(mAnswered) * 100 / Math.max(1, Integer.bitCount(mRequested)));
        if (syncDataInfo && mCurrent == null && (mAnswered & mRequested) == mRequested
                && MtkIndexTableSyncer.Companion.getInstance().isFinishAllSync(isSupport6B())) {
            mPending.clear();
            mPending.addAll(DataSupport.where("uid=? and data_from=? and isFinish!=1", uid, name)
                    .find(ProtoBuf_index_80.class));
            next();
        }
    }

    /** The watch has sent every record of [start, end) of the range asked for last. */
    public void onRangeEnd(int start, int end) {
        ProtoBuf_index_80 current = mCurrent;
        if (current == null || current.getStart_idx() != start || current.getEnd_idx() != end) {
            return;
        }
        ProtoBuf_index_80 done = new ProtoBuf_index_80();
        done.setIsFinish(1);
        done.updateAll("uid=? and data_from=? and indexType=? and start_idx=? and end_idx=?",
                String.valueOf(current.getUid()), current.getData_from(), String.valueOf(current.getIndexType()),
                String.valueOf(start), String.valueOf(end));
        mCurrent = null;
        next();
    }

    /** Asks for the next range's records; with none left, the sync ends and the EPO update runs. */
    private void next() {
        if (mPending.isEmpty() || !BluetoothOperation.isMtk()) {
            mPending.clear();
            mAnswered = 0;
            EventBus.getDefault().post(new SyncDataEvent(true, 100, 0, 0, ""));
            MtkEpoProxy.Companion.getInstance().writeEpo();
            return;
        }
        mCurrent = mPending.remove(0);
        MtkCmdAssembler.getInstance().getHistoryData(mCurrent.getIndexType(), mCurrent.getStart_idx(), mCurrent.getEnd_idx());
    }

    private void postProgress(int progress) {
        EventBus.getDefault().post(new SyncDataEvent(false, progress, 0, 0, "MTK"));
    }
}
