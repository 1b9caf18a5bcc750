/*
 * Binds each country entry to one list row, filling the name and dialling-code text views; the
 * list passed to the constructor becomes the adapter's data, and the library calls convert for
 * each bound row.
 */
package com.pelmenex.device_module.sos.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelmenex.data_link.fcm.CountryPrefixInfo;
import com.pelmenex.device_module.R;

import java.util.List;

public class CountryPrefixAdapter extends BaseQuickAdapter<CountryPrefixInfo.DataBean, BaseViewHolder> {

    public CountryPrefixAdapter(List<CountryPrefixInfo.DataBean> data) {
        super(R.layout.device_module_rv_country_prefix_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryPrefixInfo.DataBean item) {
        helper.setText(R.id.tv_country_name, item.getName());
        helper.setText(R.id.tv_country_prefix, item.getCode());

    }
}
