/*
 * Shows a tappable list of country dialing prefixes loaded from the network and hands the chosen
 * entry back to the activity that started it. onCreate builds the list first and then sends the
 * request. On success the callback refills dataBeanList and caches the same data as JSON in one
 * local row keyed by countryId 1. On failure it fills the list from that cached row, if there is
 * one. A tap turns the tapped entry into JSON and finishes with it in the "prefixInfo" extra.
 */
package com.pelmenex.device_module.sos.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelmenex.data_link.TB_country_code_info;
import com.pelmenex.data_link.fcm.CountryPrefixInfo;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.utils.JsonUtils;
import com.pelmenex.device_module.sos.ui.adapter.CountryPrefixAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CountryPrefixActivity extends DeviceModuleBaseActivity implements BaseQuickAdapter.OnItemClickListener {

    private CountryPrefixAdapter adapter;
    /**
     * The adapter is built over this list, so both callbacks clear and refill it in place and
     * never reassign it.
     */
    private List<CountryPrefixInfo.DataBean> dataBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_activity_country_perfix);
        initView();
        // initView must run first, because the request callbacks use both dataBeanList and
        // adapter.
        getCountryPrefix();
    }

    private void initView() {
        dataBeanList = new ArrayList<>();
        setLeftBackTo();
        setTitleText(getResources().getString(R.string.device_module_setting_country_prefix));
        RecyclerView mContactRecyclerView = (RecyclerView) findViewById(R.id.rv_country_prefix);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mContactRecyclerView.setLayoutManager(layoutManager);
        adapter = new CountryPrefixAdapter(dataBeanList);
        adapter.openLoadAnimation(1);
        mContactRecyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.toast_common_contact_view)));
        mContactRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter.setOnItemClickListener(this);
    }

    private void getCountryPrefix() {
        NetFactory.getInstance().getClient(new MyCallback() {
            @Override
            public void onSuccess(Object o) {
                CountryPrefixInfo prefixInfo = (CountryPrefixInfo) o;
                List<CountryPrefixInfo.DataBean> data = prefixInfo.getData();
                dataBeanList.clear();
                dataBeanList.addAll(data);
                adapter.notifyDataSetChanged();
                // Fixing countryId at 1 and using the same condition in saveOrUpdate keeps a
                // single cache row: each later successful fetch overwrites it instead of adding
                // one.
                TB_country_code_info codeInfo = new TB_country_code_info();
                codeInfo.setCountryId(1L);
                codeInfo.setCountry(JsonUtils.toJson(data));
                codeInfo.saveOrUpdate("countryId = 1");
            }

            @Override
            public void onFail(Throwable e) {
                // The fallback reads the row written on success; if no fetch has ever succeeded,
                // nothing is found and the list stays empty.
                TB_country_code_info codeInfo = DataSupport.where("countryId = 1").findFirst(TB_country_code_info.class);
                if (codeInfo != null) {
                    List<CountryPrefixInfo.DataBean> dataBeans = JsonUtils.getListJson(codeInfo.getCountry(), CountryPrefixInfo.DataBean.class);
                    dataBeanList.clear();
                    dataBeanList.addAll(dataBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        }).getCountryPrefixInfo();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataBeanList directly, which is the list the adapter displays.
        CountryPrefixInfo.DataBean dataBean = dataBeanList.get(position);
        String json = JsonUtils.toJson(dataBean);
        Intent intent = new Intent();
        intent.putExtra("prefixInfo", json);
        // SosEditActivity checks only the request code and a non-null intent, not this result
        // code; leaving by back press gives it null data.
        setResult(1, intent);
        finish();
    }
}
