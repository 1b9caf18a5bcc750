package com.pelmenex.device_module.common.Bluetooth.sync.mtk;

import com.pelmenex.data_link.eventbus.SyncDataEvent;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.device_gps.mtk.MtkEpoProxy;

import org.greenrobot.eventbus.EventBus;

/**
 * History sync of MTK watches. syncData() requests the index tables through MtkIndexTableSyncer
 * (61, 62, 64, and 6A, 6B, 6C, 6E on watches that have 6B); when every requested table has been
 * answered, the sync ends and the EPO (GPS assistance) update follows. isSyncDataInfo stays true
 * until that update is over, so nothing else is sent to the watch meanwhile.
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
        int count = isSupport6B() ? TABLES.length : 3;
        for (int i = 0; i < count; i++) {
            mRequested |= TABLES[i];
            syncer.indexTableDispatch(TABLES[i]);
        }
    }

    /** The watch answered the index table with the given code and number of rows. */
    public void onIndexTable(int code, int rows) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                mAnswered |= TABLES[i];
            }
        }
        postProgress(Integer.bitCount(mAnswered) * 100 / Math.max(1, Integer.bitCount(mRequested)));
        if (syncDataInfo && (mAnswered & mRequested) == mRequested
                && MtkIndexTableSyncer.Companion.getInstance().isFinishAllSync(isSupport6B())) {
            EventBus.getDefault().post(new SyncDataEvent(true, 100, 0, 0, ""));
            MtkEpoProxy.Companion.getInstance().writeEpo();
        }
    }

    private void postProgress(int progress) {
        EventBus.getDefault().post(new SyncDataEvent(false, progress, 0, 0, "MTK"));
    }
}
