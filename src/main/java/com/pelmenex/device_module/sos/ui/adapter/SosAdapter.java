/*
 * Renders emergency contact rows and forwards button taps to one registered listener. Each row
 * shows either a filled contact, with name, phone, email, edit and delete, or only an add button,
 * depending on whether the entry has a user. Taps report the row's position, so the listener looks
 * up the entry itself. If no listener is set, taps do nothing.
 */
package com.pelmenex.device_module.sos.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.setting.ContactLocalBean;
import com.pelmenex.device_module.R;

import java.util.List;

public class SosAdapter extends BaseQuickAdapter<ContactLocalBean, BaseViewHolder> {

    /**
     * Single receiver for every row's taps. It is null until setOnEditListener is called, and a
     * later call replaces it.
     */
    private OnEditListener listener;

    public SosAdapter(List<ContactLocalBean> data) {
        super(R.layout.device_module_rv_sos_adapter, data);
    }


    /**
     * Each callback gets the row's adapter position at tap time, not the item.
     */
    public interface OnEditListener {
        void onEditClick(int pos);

        void onAddClick(int pos);

        void onDeleteClick(int pos);

    }


    public void setOnEditListener(OnEditListener listener) {
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, ContactLocalBean item) {
        TextView tv_name_value = helper.getView(R.id.tv_name);
        TextView tv_phone_value = helper.getView(R.id.tv_phone);
        TextView tv_email_value = helper.getView(R.id.tv_email);
        TextView bt_delete = helper.getView(R.id.bt_delete);

        tv_name_value.setText(item.getSosUserName());
        // Joins prefix and number with a spaced dash, so prefix "+44" and number "7700" show as
        // "+44 - 7700". The texts are set even for empty slots, which are hidden below.
        tv_phone_value.setText(item.getPrefix() + " - " + item.getSosPhoneNumber());
        tv_email_value.setText(item.getEmail());

        Button bt_edit = helper.getView(R.id.bt_edit);
        Button bt_add = helper.getView(R.id.bt_add);

        if (item.isHasUser()) {
            tv_name_value.setVisibility(View.VISIBLE);
            tv_phone_value.setVisibility(View.VISIBLE);
            tv_email_value.setVisibility(View.VISIBLE);

            bt_edit.setVisibility(View.VISIBLE);
            bt_delete.setVisibility(View.VISIBLE);
            bt_add.setVisibility(View.GONE);
        } else {
            tv_name_value.setVisibility(View.GONE);
            tv_phone_value.setVisibility(View.GONE);
            tv_email_value.setVisibility(View.GONE);
            //默认情况下显示添加
            bt_edit.setVisibility(View.GONE);
            bt_add.setVisibility(View.VISIBLE);
            bt_delete.setVisibility(View.GONE);
        }


        // Handlers are reattached on every bind, so recycled views call back for the row they now
        // show. Reading the position at tap time keeps it correct after items move.
        bt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick(helper.getAdapterPosition());
                }
            }
        });

        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddClick(helper.getAdapterPosition());
                }
            }
        });

        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(helper.getAdapterPosition());
                }
            }
        });

    }
}
