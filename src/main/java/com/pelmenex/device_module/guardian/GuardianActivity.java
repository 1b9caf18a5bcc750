/*
 * Shows editable alert thresholds and on/off alert switches in a list, and sends the chosen
 * settings to the presenter. The presenter supplies the rows through showData and the saved notify
 * flags through showGuardianInfo. The adapter's edit fields and toggles call back into the
 * onXxxChanged and onXxxState methods, which keep the latest values in this activity's fields.
 * Pressing apply checks the temperature limit, packs every field into a GuardianUploadBean and
 * passes it to applyUploadInfo; onNetResult then closes the screen. initView runs before the
 * presenter is created, so the adapter, dialog and check boxes exist before any presenter call can
 * reach them.
 */
package com.pelmenex.device_module.guardian;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserGuideManager;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.guardian.adapter.GuardianAdapter;
import com.pelmenex.device_module.guardian.mvp.GuardianPresenter;
import com.pelmenex.device_module.guardian.mvp.contract.GuardianContract;
import com.pelmenex.device_module.guardian.mvp.model.GuardianDownLoadBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianUploadBean;
import com.pelmenex.lib_common.dialog.GuideDialog;
import com.pelmenex.lib_common.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class GuardianActivity extends DeviceModuleBaseActivity implements GuardianContract.GuardianView, GuardianAdapter.OnTextChangedListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Row list shared with the adapter, which is built over this same instance in initView. It is
     * created before initView for that reason and is only ever refilled in place.
     */
    private List<MultiItemEntity> multiItemEntities;
    private GuardianPresenter presenter;
    private GuardianAdapter adapter;
    private LoadingDialog dialog;
    /**
     * The threshold fields start at 0 and are filled as the adapter binds each row, because
     * binding sets each field's text after attaching the watcher that reports here.
     */
    private int heartLow; // 心率下限值
    private int heartHigh; // 心率上限值
    private int breathLow; // 呼吸率下限值
    private int breathHigh; // 呼吸率上限值
    private int sbpLow; // 收缩压下限值
    private int sbpHigh; // 收缩压上限值
    private int dbpLow; // 舒张压下限值
    private int dbpHigh; // 舒张压上限值
    private int oxygen; // 血氧下限值
    /**
     * Example: an entry of 37.5 reaches onTemperChanged and is stored as 375.0.
     */
    private float temper; // 体温上限值（×10）

    private boolean afState; // 心律失常
    private boolean fallState; // 跌倒检测
    private boolean apneaState; // 呼吸暂停
    /**
     * Updated by onCheckedChanged, including when showGuardianInfo applies the saved state to the
     * footer check boxes. Sent as 1 or 0 on apply.
     */
    private boolean alertMe; //提醒自己 0-OFF,1-ON  ;
    private boolean alertSos; //紧急联系人 0-OFF,1-ON;
    private CheckBox cbNotifyMe;
    private CheckBox cbNotifySos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        multiItemEntities = new ArrayList<>();
        setContentView(R.layout.device_module_guardian);
        initView();
        // The presenter is built only after initView, so the adapter, dialog and check boxes are
        // ready for its callbacks.
        presenter = new GuardianPresenter(this);
        presenter.initData();
        presenter.getGuardian();
        // The guide appears only on the first visit. The flag is set right after showing, so later
        // launches skip it even if this dialog is closed at once.
        if (!UserGuideManager.INSTANCE.isGuardianGuideOk()) {
            GuideDialog guide = new GuideDialog(this);
            guide.show();
            guide.setTitle(getString(R.string.device_module_setting_guardian));
            guide.setContent(getString(R.string.device_module_guardian_guide));
            UserGuideManager.INSTANCE.setGuardianGuideOk();
        }
    }


    private void initView() {
        setTitleText(getResources().getString(R.string.device_module_setting_guardian));
        setLeftBackTo();
        RecyclerView rvGuardian = findViewById(R.id.rl_guardian);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGuardian.setLayoutManager(manager);
        adapter = new GuardianAdapter(multiItemEntities);
        rvGuardian.setAdapter(adapter);

        View viewHead = LayoutInflater.from(this).inflate(R.layout.device_module_rv_head_view, null);
        View viewFoot = LayoutInflater.from(this).inflate(R.layout.device_module_rv_foot_view, null);

        // The notify check boxes and the apply button live in the footer view, so they are looked
        // up there rather than in the activity layout.
        cbNotifyMe = viewFoot.findViewById(R.id.checkbox_notify_me);
        cbNotifySos = viewFoot.findViewById(R.id.checkbox_notify_sos);

        adapter.addHeaderView(viewHead);
        adapter.addFooterView(viewFoot);
        adapter.setOnTextChanderListener(this);
        Button btApply = viewFoot.findViewById(R.id.bt_apply);
        btApply.setOnClickListener(this);

        cbNotifyMe.setOnCheckedChangeListener(this);
        cbNotifySos.setOnCheckedChangeListener(this);

        // The dialog is shown by showDialog and dismissed by onNetResult and showGuardianInfo.
        dialog = new LoadingDialog(this);
    }

    @Override
    public void showData(List<MultiItemEntity> multiItemEntities) {
        // Walks backwards so that removing an entry does not shift the entries still to be
        // visited. For example, removing index 3 of 5 leaves indices 0 to 2 where they were.
        for (int i = multiItemEntities.size() - 1; i >= 0; i--){
            MultiItemEntity multiItemEntity = multiItemEntities.get(i);
            // Type 106 is the fall row, which the adapter binds to GuardianFallBean.
            if (multiItemEntity.getItemType() == 106){
                //VYVO手环不显示跌倒检测
                if (BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand()){
                    multiItemEntities.remove(multiItemEntity);
                }
            }
            // Type 105 is the AF toggle row. It is dropped while the current user's subscription
            // state is INACTIVE or EXPIRED; any other state keeps it.
            if (multiItemEntity.getItemType() == 105){
                SubscriptionEnum s = UserSubscriptionManager.INSTANCE.getSubscriptionState(UserConfig.getInstance().getNewUID());
                if (s ==  SubscriptionEnum.INACTIVE || s ==  SubscriptionEnum.EXPIRED){
                  //开通bia后才增加项目
                    multiItemEntities.remove(multiItemEntity);
                }

            }
        }
        // Copied into the adapter's list rather than assigned, since the adapter was built over
        // this instance. The list passed in has already been changed in place above.
        this.multiItemEntities.clear();
        this.multiItemEntities.addAll(multiItemEntities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onNetResult(String msg, boolean isSuccess) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (!isSuccess) {
            ToastUtils.showLong(msg);
        }

        finish();
    }

    @Override
    public void showGuardianInfo(GuardianDownLoadBean.DataBean bean) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (bean != null) {
            cbNotifyMe.setChecked(bean.getAlertMe() == 1);
            cbNotifySos.setChecked(bean.getAlertSos() == 1);
        }
    }

    /**
     * Each threshold callback ignores an empty string and otherwise parses the text as an int. The
     * adapter already substitutes a default for an emptied field, so the empty case does not arise
     * from it.
     */
    @Override
    public void onHeartLowChanged(String value) {
        if (!TextUtils.isEmpty(value))
            heartLow = Integer.parseInt(value);
    }

    @Override
    public void onHeartHighChanged(String value) {
        if (!TextUtils.isEmpty(value))
            heartHigh = Integer.parseInt(value);
    }

    @Override
    public void onBreathLowChanged(String value) {
        if (!TextUtils.isEmpty(value))
            breathLow = Integer.parseInt(value);
    }

    @Override
    public void onBreathHighChanged(String value) {
        if (!TextUtils.isEmpty(value))
            breathHigh = Integer.parseInt(value);
    }

    @Override
    public void onSbpLowChanged(String value) {
        if (!TextUtils.isEmpty(value))
            sbpLow = Integer.parseInt(value);
    }

    @Override
    public void onSbpHighChanged(String value) {
        if (!TextUtils.isEmpty(value))
            sbpHigh = Integer.parseInt(value);
    }

    @Override
    public void onDbpLowChanged(String value) {
        if (!TextUtils.isEmpty(value))
            dbpLow = Integer.parseInt(value);
    }

    @Override
    public void onDbpHighChanged(String value) {
        if (!TextUtils.isEmpty(value))
            dbpHigh = Integer.parseInt(value);
    }

    /**
     * Oxygen also requires digits only, so text containing a sign or a decimal point leaves the
     * previous value in place.
     */
    @Override
    public void onOxygenChanged(String value) {
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value))
            oxygen = Integer.parseInt(value);
    }

    @Override
    public void onTemperChanged(String value) {
        // Stored as Celsius times ten, so "37.5" becomes 375.0. That is the scale checkoutGuardian
        // compares against 370 to 430.
        if (!TextUtils.isEmpty(value))
            temper = Float.parseFloat(value) * 10;
    }

    @Override
    public void onAfState(boolean isOpen) {
        // Toggle callbacks only record the state; it is turned into 1 or 0 when apply is pressed.
        afState = isOpen;
    }

    @Override
    public void onFallState(boolean isOpen) {
        fallState = isOpen;
    }

    @Override
    public void onApneaState(boolean isOpen) {
        apneaState = isOpen;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_apply) {
            // Uploads only when checkoutGuardian passes. Every value is sent as currently held, so
            // a row removed in showData leaves its field at the initial value; for example,
            // fallState stays false and is sent as 0.
            if (checkoutGuardian()) {
                GuardianUploadBean bean = new GuardianUploadBean();
                bean.setUid(String.valueOf(UserConfig.getInstance().getNewUID()));
                bean.setHrLow(heartLow);
                bean.setHrHigh(heartHigh);
                bean.setBrLow(breathLow);
                bean.setBrHigh(breathHigh);
                bean.setSbpLow(sbpLow);
                bean.setSbpHigh(sbpHigh);
                bean.setDbpLow(dbpLow);
                bean.setDbpHigh(dbpHigh);
                bean.setSpo2(oxygen);
                bean.setAfNotify(afState ? 1 : 0);
                bean.setFallNotify(fallState ? 1 : 0);
                bean.setApneaNotify(apneaState ? 1 : 0);
                bean.setAlertMe(alertMe ? 1 : 0);
                bean.setAlertSos(alertSos ? 1 : 0);
                // Sent in the same times-ten Celsius scale it was validated in.
                bean.setTemper(temper);
                presenter.applyUploadInfo(bean);
            }
        }
    }

    /**
     * Validates only the temperature, and only when a type 108 row is in the list. Example: 36.9
     * is stored as 369 and fails with a toast; 43.0 is stored as 430 and passes.
     */
    private boolean checkoutGuardian() {
        for (MultiItemEntity multiItemEntity : multiItemEntities) {
            if (multiItemEntity.getItemType() == 108) {
                // temper 为摄氏度×10，允许范围 37.0~43.0
                if (temper < 370f || temper > 430f) {
                    ToastUtils.showLong(R.string.device_module_guardian_temperature_error);
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Handles only the footer check boxes. The toggle rows inside the list report through
        // onAfState, onFallState and onApneaState instead.
        if (buttonView.getId() == R.id.checkbox_notify_me) {
            alertMe = isChecked;
        } else if (buttonView.getId() == R.id.checkbox_notify_sos) {
            alertSos = isChecked;
        } else if (buttonView.getId() == R.id.checkbox_notify_weCare) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dialog = null;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
