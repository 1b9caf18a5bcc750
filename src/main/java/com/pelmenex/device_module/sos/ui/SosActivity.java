/*
 * Lists the current user's SOS contacts and routes add, edit and delete actions. ContactPresenter
 * reloads the list on every onResume, so returning from SosEditActivity refreshes it. The
 * presenter reports back through showContactList, showDialog and onNetResult. Besides filling the
 * list, showContactList writes the contacts' emails and prefixed phone numbers as JSON into the
 * user's type-0 TB_sos_person_info row. A note under the title shows how many SMS remain for
 * today, unless the device is a VYVO band.
 */
package com.pelmenex.device_module.sos.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.TB_sms_limit;
import com.pelmenex.data_link.setting.ContactLocalBean;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.Bluetooth.BluetoothDeviceInfoProvider;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.utils.ToastUtil;
import com.pelmenex.device_module.common.sql.TB_sos_person_info;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.sos.mvp.contract.ContactContract;
import com.pelmenex.device_module.sos.mvp.presenter.ContactPresenter;
import com.pelmenex.device_module.sos.ui.adapter.SosAdapter;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SosActivity extends DeviceModuleBaseActivity implements ContactContract.ContactView, SosAdapter.OnEditListener {

    private ContactPresenter presenter;
    private List<ContactLocalBean> dataBeanList;
    private LoadingDialog dialog;
    private RecyclerView mContactRecyclerView;
    private SosAdapter adapter;
    private TextView tv_note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_activity_sos);
        // The list and the presenter are created before initView and onResume, because the adapter
        // is built over this list and onResume calls the presenter.
        dataBeanList = new ArrayList<>();
        presenter = new ContactPresenter(this);
        initView();
    }

    private void initView() {
        if (BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand()) {
            setTitleText(getString(R.string.device_module_setting_sos_vyvoband));
        } else {
            setTitleText(getResources().getString(R.string.device_module_setting_sos));
        }
        setLeftBackTo();
        mContactRecyclerView = (RecyclerView) findViewById(R.id.rv_contact);
        tv_note = (TextView) findViewById(R.id.tv_note);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mContactRecyclerView.setLayoutManager(layoutManager);
        adapter = new SosAdapter(dataBeanList);
        adapter.openLoadAnimation(1);
        mContactRecyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.toast_common_contact_view)));
        mContactRecyclerView.addItemDecoration(divider);
        dialog = new LoadingDialog(this);
        adapter.setOnEditListener(this);
        // Despite its name, this only sets the note text, and it runs once in onCreate, so the
        // remaining count does not change on resume.
        showRemindDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again after every return from SosEditActivity, which is how adds
        // and edits show up here.
        presenter.getContactList();
    }

    private void showRemindDialog() {
        // Looks up today's SMS record for the current uid; when there is no row, count stays 0.
        TB_sms_limit sms = DataSupport.where("uid=? and ymd=?", "" + UserConfig.getInstance().getNewUID(), new DateUtil().getSyyyyMMddDate()).findFirst(TB_sms_limit.class);
        int count = 0;
        if (sms != null) {
            count = sms.getCount();
        }
        if (BluetoothDeviceInfoProvider.INSTANCE.isVYVOBand()) {
            tv_note.setText(getString(R.string.device_module_contact_title_vyvoband));
        } else {
            // The remaining count is passed as a format argument, e.g. 2 messages sent today gives
            // 6 - 2 = 4.
            tv_note.setText(getResources().getString(R.string.device_module_contact_title, 6 - count));
        }
    }


    @Override
    public void showContactList(List<ContactLocalBean> sos) {
        dataBeanList.clear();
        dataBeanList.addAll(sos);
        adapter.notifyDataSetChanged();
        // These collect only non-empty values, so the JSON written below can be shorter than the
        // contact list.
        List<String> emails = new LinkedList<>();
        List<String> phones = new LinkedList<>();
        for (ContactLocalBean contactLocalBean : sos) {
            String email = contactLocalBean.getEmail();
            if (!TextUtils.isEmpty(email)) {
                emails.add(email);
            }
            String prefix = contactLocalBean.getPrefix();
            String sosPhoneNumber = contactLocalBean.getSosPhoneNumber();
            // A phone is kept only when both the prefix and the number are present, joined with no
            // separator, e.g. "+44" and "7700900" give "+447700900".
            if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(sosPhoneNumber)) {
                phones.add(contactLocalBean.getPrefix() + contactLocalBean.getSosPhoneNumber());
            }
        }
        TB_sos_person_info sosPersonInfo = new TB_sos_person_info();
        sosPersonInfo.setUid(UserConfig.getInstance().getNewUID());
        sosPersonInfo.setPerson(JsonUtils.toJson(emails));
        sosPersonInfo.setPhone(JsonUtils.toJson(phones));
        // LitePal skips fields left at their default value when updating, so setToDefault forces
        // type to be written as 0, which keeps the row matching the "type = 0" query.
        sosPersonInfo.setToDefault("type");
        // If no type-0 row exists for this uid, a new one is saved; otherwise every matching row
        // is overwritten with the new emails and phones.
        TB_sos_person_info personInfo = DataSupport.where("uid=? and type = 0", "" + UserConfig.getInstance().getNewUID()).findFirst(TB_sos_person_info.class);
        if (personInfo == null) {
            sosPersonInfo.save();
        } else {
            sosPersonInfo.updateAll("uid=? and type = 0", "" + UserConfig.getInstance().getNewUID());
        }
    }

    @Override
    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onNetResult(int type, boolean isSuccess, String msg) {
        // The loading dialog is closed for every result, success or failure.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (isSuccess) {
            // Only a successful result of type 3 reloads the list; other successful types change
            // nothing on screen.
            if (type == 3) {
                presenter.getContactList();
            }
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void onEditClick(int position) {
        // Edit mode is CONTACT_TYPE 1 plus the serialized bean, which SosEditActivity reads back
        // under the same keys.
        ContactLocalBean contactLocalBean = dataBeanList.get(position);
        Intent intent = new Intent(this, SosEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_TYPE", 1);
        bundle.putSerializable("CONTACT_BEAN", contactLocalBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onAddClick(int position) {
        Intent intent = new Intent(this, SosEditActivity.class);
        Bundle bundle = new Bundle();
        // Add mode sends CONTACT_TYPE 0 and no bean; position is not used.
        bundle.putInt("CONTACT_TYPE", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(int position) {
        ContactLocalBean contactLocalBean = dataBeanList.get(position);
        // The contact is deleted by its ID as a string; any refresh of the list depends on the
        // presenter's later onNetResult.
        presenter.deleteContact(String.valueOf(contactLocalBean.getID()));
    }

}
