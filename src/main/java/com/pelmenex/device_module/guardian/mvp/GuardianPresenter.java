/*
 * Connects the guardian settings screen to its model, the server and the local database. initData
 * shows the default cards. getGuardian downloads the saved settings and shows them as cards.
 * applyUploadInfo first checks the edited limits against the stored health config and the device
 * type, then uploads them. Only after the server accepts the upload does it save the settings
 * locally and issue the guardian command, so the database and the device follow what was uploaded.
 * Results reach the view through onNetResult, showGuardianInfo or showData, and the network calls
 * open a dialog first.
 */
package com.pelmenex.device_module.guardian.mvp;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.setting.AddResponseBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.device_module.common.Bluetooth.CommandOperation;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.utils.ToastUtil;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.guardian.mvp.contract.GuardianContract;
import com.pelmenex.device_module.guardian.mvp.model.GuardianDownLoadBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianModel;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.socks.library.KLog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class GuardianPresenter {

    private GuardianContract.GuardianView mRootView;
    private GuardianContract.BaseModel  mRootModel;

    public GuardianPresenter(GuardianContract.GuardianView rootView) {
        this.mRootView = rootView;
        // The model is created here and kept for the presenter's lifetime, so every call uses the
        // same GuardianModel.
        mRootModel = new GuardianModel();

    }

    public void initData(){
        // Passing null makes the model fall back to its default cards, so this always shows the
        // unfilled defaults.
        List<MultiItemEntity> list = getList(mRootModel.initData(null));
        mRootView.showData(list);
    }

    private List<MultiItemEntity> getList(Map<Integer,MultiItemEntity> hashMap){
        List<MultiItemEntity> list = new LinkedList<>();
        // The card order follows the map's iteration order, not the order in which the model added
        // the cards.
        for (Map.Entry<Integer, MultiItemEntity> entry: hashMap.entrySet()) {
            list.add(entry.getValue());

        }
        return list;
    }

    /**
     * 上传守护模式数据
     * @param item
     */
    public void applyUploadInfo(final GuardianUploadBean item){
        // Any zero in a required field, or a disconnected device, stops here with one general
        // toast, before any of the range checks below.
        boolean result = isEnable(item);
        if(!result || !BluetoothOperation.isConnected()){
        ToastUtil.showToast(com.pelmenex.device_module.R.string.device_module_guardian_enter_correctly);
        return;
        }
        // A null config means breathing and blood pressure count as enabled, which matches the
        // rule inside isEnable.
        HealthVisibleBean.DataBean config = ModuleRouteDeviceInfoService.getInstance().getHealthConfigFromDB();

        // Only values above 100 are rejected, so 100 itself passes.
        if (item.getSpo2()>100){
            ToastUtil.showToast(R.string.device_module_guardian_spo2_limit);
            return;
        }

        // High must be strictly above low. For example, hrHigh 120 with hrLow 120 fails because
        // 120 <= 120, and the toast is formatted with "hr".
        if (item.getHrHigh() <= item.getHrLow()){
            ToastUtil.showToast(mRootView.getContext().getString(R.string.device_module_guardian_value_match, "hr"));
            return;
        }
        // The breathing pair is skipped only when a config exists and its br flag is 0.
        if (config == null || config.getBr() != 0){
            if (item.getBrHigh() <= item.getBrLow()){
                ToastUtil.showToast(mRootView.getContext().getString(R.string.device_module_guardian_value_match, "br"));
                return;
            }
        }
        // Systolic is checked before diastolic, so when both pairs are inverted only the "sbp"
        // toast is shown.
        if (config == null || config.getBp() != 0) {
            if (item.getSbpHigh() <= item.getSbpLow()) {
                ToastUtil.showToast(mRootView.getContext().getString(R.string.device_module_guardian_value_match, "sbp"));
                return;
            }
            if (item.getDbpHigh() <= item.getDbpLow()) {
                ToastUtil.showToast(mRootView.getContext().getString(R.string.device_module_guardian_value_match, "dbp"));
                return;
            }
        }


        // The dialog opens only after every check has passed, so rejected input never shows it.
        mRootView.showDialog();
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object object) {
                KLog.i("成功!!!");
                AddResponseBean bean = (AddResponseBean) object;
                // Only statusCode 200 counts as success. Any other code reports the failed string
                // with false.
                if (bean.getStatusCode() == 200) {
                    mRootView.onNetResult(mRootView.getContext().getString(com.pelmenex.device_module.R.string.succeed),true);
                    // The local save and the device command run only on success and after the view
                    // has been told, so a rejected upload leaves the database and device
                    // unchanged.
                    saveGuardianAndSos(item);
                    CommandOperation.setGuardian();
                }else {
                    mRootView.onNetResult(mRootView.getContext().getString(com.pelmenex.device_module.R.string.failed),false);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
            mRootView.onNetResult(throwable.getMessage(),false);
            }
        }).uploadGuardian2(item);
    }

    /**
     * 获取守护模式的数据
     */
    public void getGuardian(){
        mRootView.showDialog();
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object object) {
                try {
                    // A response of any other type calls no view method at all.
                    if (object instanceof GuardianDownLoadBean) {
                        GuardianDownLoadBean bean = (GuardianDownLoadBean) object;
                        // For download, retCode 0 means success, which differs from the 200 status
                        // code used by upload.
                        if (bean.getRetCode() == 0) {
                            GuardianDownLoadBean.DataBean dataBean = bean.getData();
                            List<MultiItemEntity> data = mRootModel.getData(dataBean);
                            mRootView.showGuardianInfo(dataBean);
                            mRootView.showData(data);
                        } else {
                            mRootView.showGuardianInfo(null);
                        }

                    }
                }catch (Exception e){
                    mRootView.showGuardianInfo(null);
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                mRootView.showGuardianInfo(null);
            }
        }).getGuardian2();
    }

    /**
     * Returns false when any required limit is zero. Heart rate limits are always required.
     * Breathing and blood pressure limits are required unless the config exists with that flag at
     * 0, and SpO2 only on the two listed device kinds. For example, with config br=0 and brHigh=0,
     * brHighState is !(false && true) = true, so the check passes.
     */
    private boolean isEnable(GuardianUploadBean bean){
        HealthVisibleBean.DataBean config = ModuleRouteDeviceInfoService.getInstance().getHealthConfigFromDB();
        boolean isOpenBr = config == null || config.getBr() != 0;

        boolean brHighState = !(isOpenBr && bean.getBrHigh() == 0);
        boolean brLowState = !(isOpenBr && bean.getBrLow() == 0);
        boolean hrHighState = bean.getHrHigh() != 0;
        boolean hrLowState = bean.getHrLow() != 0;

        boolean isOpenBp = config == null || config.getBp() != 0;
        boolean dbpHighState = !(isOpenBp && bean.getDbpHigh() == 0);
        boolean dbpLowState = !(isOpenBp && bean.getDbpLow() == 0);
        boolean sbpHighState = !(isOpenBp && bean.getSbpHigh() == 0);
        boolean sbpLowState = !(isOpenBp && bean.getSbpLow() == 0);

        boolean isSupportSpo2 = BluetoothDeviceInfoProvider.INSTANCE.isP1EM() || BluetoothDeviceInfoProvider.INSTANCE.isWatchLineSE();
        boolean isO2State = !(isSupportSpo2 && bean.getSpo2() == 0);


        if ( !brHighState || !brLowState || !hrHighState || !hrLowState || !dbpHighState || !dbpLowState || !sbpHighState || !sbpLowState || !isO2State ){
            return  false;
        }
        return true;
    }

    private void saveGuardianAndSos(GuardianUploadBean item) {
        // Updates the rows whose uid matches the item's uid, or inserts a new row if none match.
        item.saveOrUpdate("uid=?", item.getUid());
        TB_sos_person_info info = new TB_sos_person_info();
        // The SOS row is keyed by the current user's new UID rather than by the item's uid.
        info.setUid(UserConfig.getInstance().getNewUID());

        // LitePal skips default-valued fields when updating, so setToDefault is what lets a 0
        // overwrite a stored flag. Without it, switching afNotify from 1 to 0 would leave the 1 in
        // place.
        if (item.getAfNotify() == 0) {
            info.setToDefault("afNotify");
        } else {
            info.setAfNotify(item.getAfNotify());
        }
        if (item.getFallNotify() == 0) {
            info.setToDefault("fallNotify");
        } else {
            info.setFallNotify(item.getFallNotify());
        }
        if (item.getAlertWecare() == 0) {
            info.setToDefault("notifyCare");
        } else {
            info.setNotifyCare(item.getAlertWecare());
        }
        if (item.getAlertMe() == 0) {
            info.setToDefault("notifyMe");
        } else {
            info.setNotifyMe(item.getAlertMe());
        }
        if (item.getAlertSos() == 0) {
            info.setToDefault("notifySos");
        } else {
            info.setNotifySos(item.getAlertSos());
        }
        // Only rows of type 0 for this user are touched. The record is inserted when none exists,
        // and otherwise every matching row is updated.
        TB_sos_person_info guardianInfo = DataSupport.where("uid=? and type = 0", UserConfig.getInstance().getNewUID() + "").findFirst(TB_sos_person_info.class);
        if (guardianInfo == null) {
            info.save();
        } else {
            info.updateAll("uid=? and type = 0", UserConfig.getInstance().getNewUID() + "");
        }


    }


}
