/*
 * Binds the alert-settings rows to list items by integer type and forwards every user edit to one
 * OnTextChangedListener. The constructor maps the eight types 101–108 to four layouts. convert
 * fills each row, retitling the shared layouts where needed, and attaches a MyTextWatcher or
 * MyCheckChanged tagged with the row type and view id. It then sets the bean's value, so the
 * initial value also reaches the listener. The watchers turn text into listener calls,
 * substituting defaults for emptied fields and converting temperature by the unit read once when
 * the adapter is built.
 */
package com.pelmenex.device_module.guardian.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.device_setting.configure.DeviceUtils;
import com.pelmenex.device_module.guardian.mvp.model.GuardianAfBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianApneaBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianBpBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianBreathBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianFallBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianHeartBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianOxygenBean;
import com.pelmenex.device_module.guardian.mvp.model.GuardianTemperBean;
import com.pelmenex.lib_common.toast.Utils;

import java.util.List;

public class GuardianAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Read once when the adapter is created: tempUnit 0 means Celsius, and anything else makes the
     * temperature row use Fahrenheit labels and conversions. A unit change after construction is
     * not seen by this adapter.
     */
    boolean centigrade = DeviceUtils.localDeviceSetting().getTempUnit() == 0;

    /**
     * Receives every edit. While it is null, the watchers and check listeners drop changes
     * silently.
     */
    private OnTextChangedListener listener;

    public void setOnTextChanderListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Registers the layout for each row type. Types that share a layout get their title, icon or
     * unit replaced in convert.
     */
    public GuardianAdapter(List<MultiItemEntity> data) {
        super(data);
        // Heart (101) and breath (102) share one layout with et_lower and et_higher, so the
        // watcher's type, not the view id, tells them apart.
        addItemType(101, R.layout.device_module_rv_heart_item);
        addItemType(102, R.layout.device_module_rv_heart_item);
        addItemType(103, R.layout.device_module_rv_bp_item);
        addItemType(104, R.layout.device_module_rv_oxygen_item);
        // Oxygen (104) and temperature (108) share the single-field layout built around et_oxygen.
        addItemType(108, R.layout.device_module_rv_oxygen_item);
        // The AF, fall and apnea toggles (105–107) share one layout, whose check box has the id
        // tv_function_value.
        addItemType(105, R.layout.device_module_rv_af_item);
        addItemType(106, R.layout.device_module_rv_af_item);
        addItemType(107, R.layout.device_module_rv_af_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts the item to the bean class of its type, so an item whose getItemType
        // does not match its class throws ClassCastException. Watchers are attached before
        // setText, so setting the text fires afterTextChanged and pushes the bound value to the
        // listener.
        switch (item.getItemType()) {
            case 101:
                GuardianHeartBean heartBean = (GuardianHeartBean) item;
                EditText etLower = helper.getView(R.id.et_lower);
                EditText etHigher = helper.getView(R.id.et_higher);
                MyTextWatcher textWatcher = new MyTextWatcher(item.getItemType(), etLower.getId());
                etLower.addTextChangedListener(textWatcher);
                MyTextWatcher textWatcher2 = new MyTextWatcher(item.getItemType(), etHigher.getId());
                etHigher.addTextChangedListener(textWatcher2);
                etLower.setText(String.valueOf(heartBean.getHeartLowValue()));
                etHigher.setText(String.valueOf(heartBean.getHeartHighValue()));
                break;
            case 102:
                GuardianBreathBean breathBean = (GuardianBreathBean) item;
                // The breath row reuses the heart layout, so its icon, title and unit are replaced
                // here; the heart case keeps what the layout itself defines.
                helper.setImageResource(R.id.iv_title_icon, R.mipmap.device_module_br_icon);
                helper.setText(R.id.tv_title, R.string.sport_module_heart_breath);
                helper.setText(R.id.tv_function_value, R.string.sport_module_unit_bpm);
                EditText etLower2 = helper.getView(R.id.et_lower);
                EditText etHigher2 = helper.getView(R.id.et_higher);
                MyTextWatcher textWatcher3 = new MyTextWatcher(item.getItemType(), etLower2.getId());
                etLower2.addTextChangedListener(textWatcher3);
                MyTextWatcher textWatcher4 = new MyTextWatcher(item.getItemType(), etHigher2.getId());
                etHigher2.addTextChangedListener(textWatcher4);
                etLower2.setText(String.valueOf(breathBean.getHeartLowValue()));
                etHigher2.setText(String.valueOf(breathBean.getHeartHighValue()));
                break;
            case 103:
                GuardianBpBean bpBean = (GuardianBpBean) item;
                EditText etBpLower = helper.getView(R.id.et_lower);
                EditText etBpHigher = helper.getView(R.id.et_higher);
                // The second pair, et_lower2 and et_higher2, holds the diastolic limits; the first
                // pair holds the systolic ones.
                EditText etBpLower2 = helper.getView(R.id.et_lower2);
                EditText etBpHigher2 = helper.getView(R.id.et_higher2);
                MyTextWatcher watcherBpLower = new MyTextWatcher(item.getItemType(), etBpLower.getId());
                etBpLower.addTextChangedListener(watcherBpLower);
                MyTextWatcher watcherBpHigher = new MyTextWatcher(item.getItemType(), etBpHigher.getId());
                etBpHigher.addTextChangedListener(watcherBpHigher);
                MyTextWatcher watcherBpLower2 = new MyTextWatcher(item.getItemType(), etBpLower2.getId());
                etBpLower2.addTextChangedListener(watcherBpLower2);
                MyTextWatcher watcherBpHigher2 = new MyTextWatcher(item.getItemType(), etBpHigher2.getId());
                etBpHigher2.addTextChangedListener(watcherBpHigher2);
                etBpLower.setText(String.valueOf(bpBean.getSystolicLowValue()));
                etBpHigher.setText(String.valueOf(bpBean.getSystolicHighValue()));
                etBpLower2.setText(String.valueOf(bpBean.getDiastolicLowValue()));
                etBpHigher2.setText(String.valueOf(bpBean.getDiastolicHighValue()));
                break;
            case 104:
                GuardianOxygenBean oxygenBean = (GuardianOxygenBean) item;
                EditText etOxygen = helper.getView(R.id.et_oxygen);
                MyTextWatcher watcherOxygen = new MyTextWatcher(item.getItemType(), etOxygen.getId());
                etOxygen.addTextChangedListener(watcherOxygen);
                // The oxygen row shows only a lower limit.
                etOxygen.setText(String.valueOf(oxygenBean.getLowValue()));
                break;
            case 108:
                GuardianTemperBean oxygenBean2 = (GuardianTemperBean) item;
                EditText etOxygen2 = helper.getView(R.id.et_oxygen);
                helper.setText(R.id.tv_title, R.string.sport_module_temper);
                // The unit label follows the flag read at construction, not the current device
                // setting.
                String temperUnit = Utils.getString(centigrade ?
                        R.string.sport_module_centigrade : R.string.sport_module_fahrenheit);
                helper.setText(R.id.tv_function_value, temperUnit);
                helper.setImageResource(R.id.iv_title_icon, R.mipmap.device_module_temper_icon);
                MyTextWatcher watcherOxygen2 = new MyTextWatcher(item.getItemType(), etOxygen2.getId());
                etOxygen2.addTextChangedListener(watcherOxygen2);
                // The bean's high value goes through centigradeToFahrenheit with the unit flag, is
                // truncated to an int, and is divided by 10 as a float for one decimal place. For
                // example, a result of 375 shows as 37.5 and 986 shows as 98.6.
                int temper2 = (int) com.pelmenex.lib_common.utils.Utils.centigradeToFahrenheit(10, centigrade, oxygenBean2.getTemperHighValue());
                etOxygen2.setText(String.valueOf((float) temper2 / 10));
                break;

            case 105:
                GuardianAfBean afBean = (GuardianAfBean) item;
                // In this layout tv_function_value is the check box, while the heart and oxygen
                // layouts use the same id for a unit label set with setText.
                CheckBox cbAf = helper.getView(R.id.tv_function_value);
                MyCheckChanged afCheck = new MyCheckChanged(item.getItemType(), cbAf.getId());
                cbAf.setOnCheckedChangeListener(afCheck);
                // Called after the listener is attached, so a saved state that differs from the
                // box's current one is reported through onAfState.
                cbAf.setChecked(afBean.isOn());
                break;

            case 106:
                GuardianFallBean fallBean = (GuardianFallBean) item;
                helper.setText(R.id.tv_title, R.string.device_module_fall);
                helper.setText(R.id.tv_question, R.string.device_module_fall_alert);
                helper.setImageResource(R.id.iv_title_icon, R.mipmap.device_module_fall_icon);
                CheckBox cbFall = helper.getView(R.id.tv_function_value);
                MyCheckChanged fallCheck = new MyCheckChanged(item.getItemType(), cbFall.getId());
                cbFall.setOnCheckedChangeListener(fallCheck);
                // As with AF, the fall state reaches onFallState only when it changes the box.
                cbFall.setChecked(fallBean.isOn());
                break;

            case 107:
                GuardianApneaBean apneaBean = (GuardianApneaBean) item;
                helper.setText(R.id.tv_title, "Apnea detection");
                helper.setText(R.id.tv_question, "Alert if Apnea is detected");
                helper.setImageResource(R.id.iv_title_icon, R.mipmap.device_module_apnea_icon);
                CheckBox cbApnea = helper.getView(R.id.tv_function_value);
                MyCheckChanged apneaCheck = new MyCheckChanged(item.getItemType(), cbApnea.getId());
                cbApnea.setOnCheckedChangeListener(apneaCheck);
                // The apnea state is reported the same way through onApneaState.
                cbApnea.setChecked(apneaBean.isOn());
                break;
        }
    }

    /**
     * One watcher per edit field. It remembers the row type and the field's id so that
     * afterTextChanged can route the text to the matching listener method.
     */
    private class MyTextWatcher implements TextWatcher {
        private int type;
        private int viewId;

        public MyTextWatcher(int type, int viewId) {
            this.type = type;
            this.viewId = viewId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * An emptied field reports a fixed default instead of nothing, so the activity never
         * receives a blank value. The defaults are heart 50/75, breath 10/18, systolic 85/135,
         * diastolic 55/85 and oxygen 90.
         */
        @Override
        public void afterTextChanged(Editable s) {

            // type picks the row and viewId picks the field within it. An id not matched inside a
            // case produces no call.
            switch (type) {
                case 101: // 心率
                    if (listener != null) {
                        if (viewId == R.id.et_lower) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onHeartLowChanged("50");
                            } else {
                                listener.onHeartLowChanged(s.toString());
                            }
                        } else if (viewId == R.id.et_higher) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onHeartHighChanged("75");
                            } else {
                                listener.onHeartHighChanged(s.toString());
                            }
                        }
                    }
                    break;

                // Breath uses the same field ids as heart, so only the type separates the two.
                case 102: // 呼吸率
                    if (listener != null) {
                        if (viewId == R.id.et_lower) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onBreathLowChanged("10");
                            } else {
                                listener.onBreathLowChanged(s.toString());
                            }

                        } else if (viewId == R.id.et_higher) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onBreathHighChanged("18");
                            } else {
                                listener.onBreathHighChanged(s.toString());
                            }
                        }
                    }
                    break;

                // et_lower and et_higher feed the systolic limits; et_lower2 and et_higher2 feed
                // the diastolic ones.
                case 103: // 血压
                    if (listener != null) {
                        if (viewId == R.id.et_lower) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onSbpLowChanged("85");
                            } else {
                                listener.onSbpLowChanged(s.toString());
                            }

                        } else if (viewId == R.id.et_higher) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onSbpHighChanged("135");
                            } else {
                                listener.onSbpHighChanged(s.toString());
                            }

                        } else if (viewId == R.id.et_lower2) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onDbpLowChanged("55");
                            } else {
                                listener.onDbpLowChanged(s.toString());
                            }

                        } else if (viewId == R.id.et_higher2) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onDbpHighChanged("85");
                            } else {
                                listener.onDbpHighChanged(s.toString());
                            }

                        }
                    }
                    break;

                // The only field checked here is et_oxygen, the single input of that layout.
                case 104: // 血氧
                    if (listener != null) {
                        if (viewId == R.id.et_oxygen) {
                            if (TextUtils.isEmpty(s.toString())) {
                                listener.onOxygenChanged("90");
                            } else {
                                listener.onOxygenChanged(s.toString());
                            }

                        }
                    }
                    break;

                // The listener receives Celsius text: in Fahrenheit mode the entry is first passed
                // through fahrenheitToCentigrade, and the activity then multiplies the result by
                // 10.
                case 108: // 体温
                    if (listener != null) {
                        if (viewId == R.id.et_oxygen) {
                            if (TextUtils.isEmpty(s.toString())) {
                                // An emptied field falls back to the value centigradeToFahrenheit
                                // returns for 41 with the flags shown, whatever unit the adapter
                                // is using.
                                float temper2 = com.pelmenex.lib_common.utils.Utils.centigradeToFahrenheit(1, true, 41f);
                                listener.onTemperChanged(String.valueOf(temper2));
                            } else {
                                String temper;
                                // The float is turned back into a string, so "37" reaches the
                                // listener as "37.0". Text that does not parse, such as a lone "."
                                // or "-", returns before the listener is called, so the activity
                                // keeps its previous temperature.
                                try {
                                    temper = centigrade ? String.valueOf(Float.parseFloat(s.toString())) :
                                            String.valueOf(com.pelmenex.lib_common.utils.Utils.fahrenheitToCentigrade(Float.parseFloat(s.toString())));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                listener.onTemperChanged(temper);
                            }
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Routes a toggle row's check box to onAfState, onFallState or onApneaState by row type. The
     * id check passes only for tv_function_value, the one check box these rows have.
     */
    private class MyCheckChanged implements CompoundButton.OnCheckedChangeListener {

        private int type;
        private int viewId;

        public MyCheckChanged(int type, int viewId) {
            this.type = type;
            this.viewId = viewId;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each case drops the change when no listener is set.
            switch (type) {
                case 105: // 房颤报警
                    if (listener != null) {
                        if (viewId == R.id.tv_function_value) {
                            listener.onAfState(isChecked);
                        }
                    }
                    break;

                case 106: // 跌倒报警
                    if (listener != null) {
                        if (viewId == R.id.tv_function_value) {
                            listener.onFallState(isChecked);
                        }
                    }
                    break;

                case 107: // 呼吸暂停报警
                    if (listener != null) {
                        if (viewId == R.id.tv_function_value) {
                            listener.onApneaState(isChecked);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Implemented by the screen that holds the values. The threshold methods never receive empty
     * text, since emptied fields are replaced by defaults; temperature arrives as Celsius text,
     * and the toggles arrive as their checked state.
     */
    public interface OnTextChangedListener {
        void onHeartLowChanged(String value);

        void onHeartHighChanged(String value);

        void onBreathLowChanged(String value);

        void onBreathHighChanged(String value);

        void onSbpLowChanged(String value);

        void onSbpHighChanged(String value);

        void onDbpLowChanged(String value);

        void onDbpHighChanged(String value);

        void onOxygenChanged(String value);

        void onTemperChanged(String value);

        void onAfState(boolean isOpen);

        void onFallState(boolean isOpen);

        void onApneaState(boolean isOpen);

    }
}
