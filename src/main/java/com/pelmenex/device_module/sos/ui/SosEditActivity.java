/*
 * Form for adding (CONTACT_TYPE 0) or editing (CONTACT_TYPE 1) one SOS contact. onCreate reads the
 * mode, and in edit mode the contact bean, before initView fills the fields. Tapping the area code
 * opens CountryPrefixActivity for a result, and onActivityResult copies the returned entry's code
 * into that field. The button validates the inputs with isMatch, then sends an add or update
 * request with the device locale. On success it shows a toast and finishes; on failure it shows
 * the error message and stays open.
 */
package com.pelmenex.device_module.sos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.pelmenex.data_link.fcm.CountryPrefixInfo;
import com.pelmenex.data_link.setting.ContactLocalBean;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.utils.ToastUtil;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.lib_common.dialog.LoadingDialog;

import java.util.Locale;

public class SosEditActivity extends DeviceModuleBaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etAddress;
    private EditText etPhoneNumber;
    private Button btAdd;
    /**
     * 0 means add and 1 means edit; any other value leaves the default title, and the button then
     * does nothing.
     */
    private int contactType;
    private LoadingDialog dialog;
    /**
     * Set only in edit mode and null in add mode, so every use of it sits behind contactType == 1.
     */
    private ContactLocalBean contactLocalBean;
    private TextView etAreaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_sos_edit);
        // Expects extras to be present; both launch paths in SosActivity put a bundle.
        Bundle bundle = getIntent().getExtras();
        contactType = bundle.getInt("CONTACT_TYPE");
        if (contactType == 1) {
            contactLocalBean = (ContactLocalBean) bundle.getSerializable("CONTACT_BEAN");
        }
        dialog = new LoadingDialog(this);
        initView();
    }

    private void initView() {
        etName = (EditText) findViewById(R.id.et_name);
        etAddress = (EditText) findViewById(R.id.et_address);
        // The area code is a non-editable TextView, filled either from the existing contact's
        // prefix or from the chosen country entry.
        etAreaCode = (TextView) findViewById(R.id.et_areaCode);
        etPhoneNumber = (EditText) findViewById(R.id.et_phoneNumber);
        btAdd = (Button) findViewById(R.id.bt_add);
        btAdd.setOnClickListener(this);
        etAreaCode.setOnClickListener(this);
        setLeftBackTo();
        if (contactType == 0) {
            setTitleText(getResources().getString(R.string.device_module_setting_add_sos));
            btAdd.setText(R.string.device_module_contact_add);
        } else if (contactType == 1) {
            String sosPhoneNumber = contactLocalBean.getSosPhoneNumber();
            String prefix = contactLocalBean.getPrefix();
            setTitleText(getResources().getString(R.string.device_module_setting_edit_sos));
            btAdd.setText(R.string.device_module_contact_edit);
            etName.setText(contactLocalBean.getSosUserName());
            etAddress.setText(contactLocalBean.getEmail());
            etPhoneNumber.setText(sosPhoneNumber);
            etAreaCode.setText(prefix);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_add) {
            if (contactType == 1) {
                updateContact();
            } else if (contactType == 0) {
                addContact();
            }
        } else if (v.getId() == R.id.et_areaCode) {
            Intent intent = new Intent(this, CountryPrefixActivity.class);
            // Request code 1 is the one onActivityResult matches.
            startActivityForResult(intent, 1);
        }
    }

    private void addContact() {
        String email = etAddress.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhoneNumber.getText().toString().trim();
        String areaCode = etAreaCode.getText().toString().trim();
        // A failed check has already shown its toast, so this returns before the loading dialog
        // appears.
        if (!isMatch(email, name, phone, areaCode)) return;
        showDialog();
        // Locale.toString gives forms such as "en_US".
        String locale = Locale.getDefault().toString();
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object o) {
                dismissDialog();
                ToastUtil.showToast(R.string.device_module_update_step_complete);
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                dismissDialog();
                ToastUtil.showToast(e.getMessage());
            }
        }).addSosContactVyvo(locale, email, name, phone, areaCode);
    }

    private void updateContact() {
        String email = etAddress.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String phone = etPhoneNumber.getText().toString().trim();
        String areaCode = etAreaCode.getText().toString().trim();
        if (!isMatch(email, name, phone, areaCode)) {
            return;
        }
        String locale = Locale.getDefault().toString();
        // The server ID comes from the bean passed in by SosActivity.
        int id = contactLocalBean.getID();
        showDialog();
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object o) {
                dismissDialog();
                ToastUtil.showToast(R.string.device_module_update_step_complete);
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                dismissDialog();
                ToastUtil.showToast(e.getMessage());
            }
        }).updateSosContactVyvo(String.valueOf(id), name, phone, email, locale, areaCode);
    }

    /**
     * Both dialog helpers check the current state first, so calling them repeatedly is harmless.
     */
    private void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Checks run in the order phone, email, name, area code; the first failure shows its toast and
     * returns false. The phone passes if either RegexUtils.isMobileSimple or isTel accepts it,
     * e.g. "5551234" passes isTel and "12345" fails both.
     */
    private boolean isMatch(String email, String name, String phone, String areaCode) {
        if (!RegexUtils.isMobileSimple(phone) && !isTel(phone)) {
            ToastUtil.showToast(R.string.device_module_guardian_enter_phone);
            return false;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtil.showToast(R.string.device_module_guardian_enter_email);
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(R.string.device_module_guardian_enter_username);
            return false;
        }
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtil.showToast(R.string.device_module_guardian_enter_area_code);
            return false;
        }
        return true;
    }

    // Accepts a plain number of 7 to 12 digits
    private boolean isTel(String number) {
        // Digits only: "0123456" matches, while "+44123456" or a number containing spaces does
        // not.
        return RegexUtils.isMatch("^\\d{7,12}$", number);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving CountryPrefixActivity with back gives null data, so the current area code stays
        // as it was; the result code is not checked.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            String stringExtra = data.getStringExtra("prefixInfo");
            CountryPrefixInfo.DataBean dataBean = JsonUtils.fromJson(stringExtra, CountryPrefixInfo.DataBean.class);
            // Replaces whatever area code was shown before with the code from the chosen entry.
            etAreaCode.setText(dataBean.getCode());
        }
    }
}
