/*
 * A plain mutable holder: the four totals start at 0 and the day list at null. Amounts are whole
 * hundredths, so a total of 12.34 is held as 1234.
 */
package com.pelmenex.ble_module.model;

import java.util.List;

/**
 * The wallet summary sent to the watch: totals (in hundredths) and one entry per day.
 */
public class WalletBean {
    private int totalToken;
    private int totalRewards;
    private int totalMeasures;
    private int totalBlock;
    /**
     * One WalletListBean per day; null until set, and the setter keeps the very list it receives,
     * so later changes to that list show here.
     */
    private List<WalletListBean> walletListBeanList;

    public int getTotalToken() {
        return totalToken;
    }

    public void setTotalToken(int totalToken) {
        this.totalToken = totalToken;
    }

    public int getTotalRewards() {
        return totalRewards;
    }

    public void setTotalRewards(int totalRewards) {
        this.totalRewards = totalRewards;
    }

    public int getTotalMeasures() {
        return totalMeasures;
    }

    public void setTotalMeasures(int totalMeasures) {
        this.totalMeasures = totalMeasures;
    }

    public int getTotalBlock() {
        return totalBlock;
    }

    public void setTotalBlock(int totalBlock) {
        this.totalBlock = totalBlock;
    }

    public List<WalletListBean> getWalletListBeanList() {
        return walletListBeanList;
    }

    public void setWalletListBeanList(List<WalletListBean> walletListBeanList) {
        this.walletListBeanList = walletListBeanList;
    }
}
