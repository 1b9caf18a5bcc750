/*
 * LitePal row caching one user's wallet summary: the four totals are plain ints, and the wallet
 * list stays a JSON string that whoever reads it must parse.
 */
package com.pelmenex.device_module.common.sql;

import org.litepal.crud.DataSupport;

/**
 * Cached wallet totals of one user; walletListBeanList is JSON.
 */
public class TB_blocks extends DataSupport {

    private long uid;
    /** Unix seconds when cached */
    private int timeStamp;
    /**
     * The totals are stored as set; the class does not derive one from another or from
     * walletListBeanList.
     */
    private int totalBlock;
    private int totalMeasures;
    private int totalRewards;
    private int totalToken;
    /**
     * Null until set, and the getter returns the text unparsed.
     */
    private String walletListBeanList;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getTotalBlock() {
        return totalBlock;
    }

    public void setTotalBlock(int totalBlock) {
        this.totalBlock = totalBlock;
    }

    public int getTotalMeasures() {
        return totalMeasures;
    }

    public void setTotalMeasures(int totalMeasures) {
        this.totalMeasures = totalMeasures;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setTotalRewards(int totalRewards) {
        this.totalRewards = totalRewards;
    }

    public int getTotalToken() {
        return totalToken;
    }

    public void setTotalToken(int totalToken) {
        this.totalToken = totalToken;
    }

    public String getWalletListBeanList() {
        return walletListBeanList;
    }

    public void setWalletListBeanList(String walletListBeanList) {
        this.walletListBeanList = walletListBeanList;
    }

    @Override
    public String toString() {
        // Prints walletListBeanList in full, so the log line grows with the number of wallet
        // entries.
        return "TB_blocks{" + "uid=" + uid + ", " + "timeStamp=" + timeStamp + ", " + "totalBlock=" + totalBlock + ", " + "totalMeasures=" + totalMeasures + ", " + "totalRewards=" + totalRewards + ", " + "totalToken=" + totalToken + ", " + "walletListBeanList=" + walletListBeanList + "}";
    }

}
