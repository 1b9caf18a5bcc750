/*
 * Loads the user's wallet totals and daily entries and hands them to a listener as a WalletBean.
 * getBlocks reads the TB_blocks row for the current uid. If the row is missing or expired, it
 * fetches from the network, converts the values, saves them back to that row and delivers them.
 * Otherwise it delivers the cached row. Both paths keep only the daily entries that fall in the
 * current week. Network failures and parse errors deliver null, and onDestroy clears the listener.
 */
package com.pelmenex.sport_module.presenter;

import android.util.Log;

import com.pelmenex.ble_module.model.WalletBean;
import com.pelmenex.ble_module.model.WalletListBean;
import com.pelmenex.ble_module.utils.Util;
import com.pelmenex.data_link.BlocksBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.common.sql.TB_blocks;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.log.L;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.socks.library.KLog;

import java.util.LinkedList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class BlocksImpl {
    /**
     * Cache lifetime, compared against the absolute difference between the current and the stored
     * Unix timestamps.
     */
    private final int DELAY_TIMEOUT = 60;
    /**
     * Cleared by onDestroy; the network failure paths check it before reporting null.
     */
    private BlockCmdListener listener;

    public BlocksImpl(BlockCmdListener listener) {
        this.listener = listener;
    }

    public interface BlockCmdListener {
        void blocksCmd(WalletBean walletBean);
    }

    public void getBlocks() {
        DateUtil currentDateTime = new DateUtil();
        TB_blocks tb_blocks = DataSupport.where("uid=?", "" + UserConfig.getInstance().getNewUID()).findFirst(TB_blocks.class);
        if (tb_blocks == null) {// 云端获取
            L.file("获取TOKEN----开始从网络获取token信息", Log.INFO);
            getBlocksAndRewordByNet();
        } else {// 本地缓存 判断是否过期
            // Math.abs also expires a stored time that lies ahead of now. Example: stored 1000 and
            // now 1061 gives 61 > 60, so it refetches; now 1060 gives 60, so the cache is used.
            if (Math.abs(currentDateTime.getUnixTimestamp() - tb_blocks.getTimeStamp()) > DELAY_TIMEOUT) {// 是否过期 过期了去云端 取
                getBlocksAndRewordByNet();
            } else {
                L.file("获取TOKEN----开始从本地缓存获取token信息:" + tb_blocks.toString(), Log.INFO);
                // The daily list is stored as JSON. It is filtered again here because the week may
                // have changed since it was saved.
                List<WalletListBean> daily_measures = JsonUtils.getListJson(tb_blocks.getWalletListBeanList(), WalletListBean.class);
                int totalBlock = tb_blocks.getTotalBlock();
                int totalMeasures = tb_blocks.getTotalMeasures();
                int totalRewards = tb_blocks.getTotalRewards();
                int totalToken = tb_blocks.getTotalToken();
                WalletBean bean = new WalletBean();
                bean.setTotalToken(totalToken);
                bean.setTotalRewards(totalRewards);
                bean.setTotalMeasures(totalMeasures);
                bean.setTotalBlock(totalBlock);
                bean.setWalletListBeanList(getValidWalletList(daily_measures));
                listener.blocksCmd(bean);
            }
        }
    }

    /**
     * Fetches the reward info and converts each float to an int scaled by 100 before saving and
     * delivering it.
     */
    private void getBlocksAndRewordByNet() {
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object o) {
                BlocksBean blocksBean = (BlocksBean) o;
                KLog.i("blocksBean" + JsonUtils.toJson(blocksBean));
                L.file("获取TOKEN----获取服务器数据成功,传过来的TOKEN信息是:" + JsonUtils.toJson(blocksBean), Log.INFO);
                try {
                    BlocksBean.RewardInfoBean reward_info = blocksBean.getReward_info();
                    float totalBlocks = reward_info.getTotal_blocks();
                    List<BlocksBean.RewardInfoBean.DailyMeasuresBean> daily_measures = reward_info.getDaily_measures();
                    float totalMeasures = reward_info.getTotal_measures();
                    float totalRewards = reward_info.getTotal_rewards();
                    float totalTokens = reward_info.getTotal_tokens();
                    // For the device models listed in filterVscBalance, vsc_balance replaces
                    // total_tokens as the token total.
                    if (filterVscBalance()) {
                        totalTokens = reward_info.getVsc_balance();
                    }
                    List<WalletListBean> list = new LinkedList();
                    for (BlocksBean.RewardInfoBean.DailyMeasuresBean bean : daily_measures
                            ) {
                        DateUtil parse = DateUtil.parse(bean.getDate(), DateUtil.DateFormater.dFyyyyMMdd);
                        WalletListBean walletListBean = new WalletListBean();

                        walletListBean.setYear(parse.getYear());
                        walletListBean.setMonth(parse.getMonth());
                        walletListBean.setDay(parse.getDay());
                        // For example, a Monday, which DateUtil reports as 2, is stored as week 1.
                        walletListBean.setWeek(parse.getDayOfWeek() - 1);//DateUtil 是周日是1 0是周日
                        KLog.i("ymd:" + parse.getY_M_D() + "WEEK:" + parse.getDayOfWeek());
                        // Amounts are multiplied by 100 and truncated toward zero, e.g. rewards
                        // 1.234 becomes 123.
                        int rewards = (int) (bean.getRewards() * 100);
                        walletListBean.setRewards(rewards);
                        walletListBean.setMeasures((int) (bean.getMeasures() * 100));
                        walletListBean.setTokens((int) (bean.getTokens() * 100));
                        walletListBean.setBlocks((int) (bean.getBlocks() * 100));
                        list.add(walletListBean);
                    }
                    WalletBean bean = new WalletBean();
                    bean.setTotalBlock((int) (totalBlocks * 100));
                    bean.setTotalMeasures((int) (totalMeasures * 100));
                    bean.setTotalRewards((int) (totalRewards * 100));
                    bean.setTotalToken((int) (totalTokens * 100));
                    bean.setWalletListBeanList(getValidWalletList(list));
                    // Saved before delivery, so a getBlocks within DELAY_TIMEOUT is served from
                    // the cache. The saved list is already filtered to this week.
                    saveToDb(bean);
                    L.file("获取TOKEN----下发指令:" + JsonUtils.toJson(bean), Log.INFO);
                    listener.blocksCmd(bean);
                } catch (Exception e) {
                    KLog.i("error---" + e.getMessage());
                    L.file("获取TOKEN----解析数据异常," + e.getMessage(), Log.INFO);
                    if (listener != null) {
                        listener.blocksCmd(null);
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {
                KLog.i("ecghelo-onFail");
                // Listeners must accept null, which means no data could be loaded.
                if (listener != null) {
                    listener.blocksCmd(null);
                }
                L.file("获取服务器数据异常数据:" + error.getMessage(), Log.INFO);
            }
        }).getBlocksAndReword();
    }

    /**
     * Stores the scaled totals, the daily list as JSON and the current Unix time truncated to int.
     * saveOrUpdate with the uid condition updates this user's row if one exists and inserts one
     * otherwise.
     */
    private void saveToDb(WalletBean bean) {
        TB_blocks tb_blocks = new TB_blocks();
        tb_blocks.setTimeStamp((int) (new DateUtil().getUnixTimestamp()));
        tb_blocks.setTotalBlock(bean.getTotalBlock());
        tb_blocks.setTotalMeasures(bean.getTotalMeasures());
        tb_blocks.setTotalRewards(bean.getTotalRewards());
        tb_blocks.setTotalToken(bean.getTotalToken());
        tb_blocks.setWalletListBeanList(JsonUtils.toJson(bean.getWalletListBeanList()));
        tb_blocks.setUid(UserConfig.getInstance().getNewUID());
        tb_blocks.saveOrUpdate("uid=?", "" + tb_blocks.getUid());
    }

    /**
     * Keeps the entries whose year, month and day fall in the current week according to
     * Util.isThisWeek, in their original order. Empty input gives an empty list.
     */
    private List<WalletListBean> getValidWalletList(List<WalletListBean> list) {
        List<WalletListBean> validList = new LinkedList<>();
        for (WalletListBean bean : list
                ) {
            DateUtil dateUtil = new DateUtil(bean.getYear(), bean.getMonth(), bean.getDay());
            boolean thisWeek = Util.isThisWeek(dateUtil.getTimestamp());
            L.file("获取TOKEN---- 日期:" + dateUtil.getY_M_D() + "----是否本周:" + thisWeek, Log.INFO);
            if (thisWeek) {
                validList.add(bean);
            }
        }
        return validList;
    }

    /**
     * True only for the five model names listed, ignoring case. A null or other model gives false.
     */
    private boolean filterVscBalance() {
        String dev_model = UserConfig.getInstance().getDev_model();
        boolean isHasBalanceBle = "P8J1".equalsIgnoreCase(dev_model) || "P9J2".equalsIgnoreCase(dev_model)
                || "P9J3".equalsIgnoreCase(dev_model) || "LITESE".equalsIgnoreCase(dev_model)
                || "LITESEH".equalsIgnoreCase(dev_model);
        return isHasBalanceBle;
    }

    public void onDestroy() {
        listener = null;
    }
}
