/*
 * Builds the guardian alert cards, either with default limits or filled from downloaded settings.
 * The stored health config and the device's supported settings decide which cards appear. initData
 * returns the cards as a map keyed by item type, and getData(DataBean) returns them as a list.
 * Both builders apply the same selection rules, so the same config and device yield the same set
 * of cards.
 */
package com.pelmenex.device_module.guardian.mvp.model;

import androidx.collection.ArrayMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelmenex.data_link.HealthVisibleBean;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.device_module.device_setting.configure.DeviceSettingsBiz;
import com.pelmenex.device_module.guardian.mvp.contract.GuardianContract;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GuardianModel implements GuardianContract.BaseModel {
    @Override
    public Map<Integer, MultiItemEntity> initData(List<MultiItemEntity> list) {
        // A null or empty list gets the default cards, which is the path the presenter's
        // initData(null) always takes.
        if (list ==null || list.size() == 0){
            return getData(defaultData());
        }
        return getData(list);

    }

    /**
     * list to map
     * @param list
     * @return
     */
    private Map<Integer, MultiItemEntity> getData(List<MultiItemEntity> list){
        // Keyed by item type, so two cards of the same type keep only the later one. Android's
        // ArrayMap iterates in key hash order, which for Integer keys is ascending item type, not
        // insertion order.
        Map<Integer, MultiItemEntity> map = new ArrayMap<>();
        for (MultiItemEntity item:list) {
            map.put(item.getItemType(),item);
        }
        return map;
    }

    /**
     * Cards shown before any server data exists. With no config, temperature still needs
     * setting 104.
     */
    private List<MultiItemEntity>  defaultData(){
        List<MultiItemEntity>  list = new LinkedList<>();
        GuardianHeartBean guardianHeartBean = new GuardianHeartBean();
        GuardianBreathBean guardianBreathBean = new GuardianBreathBean();
        GuardianBpBean guardianBpBean = new GuardianBpBean();
        GuardianOxygenBean guardianOxygenBean = new GuardianOxygenBean();
        GuardianAfBean guardianAfBean = new GuardianAfBean();
        GuardianFallBean guardianFallBean = new GuardianFallBean();
        GuardianTemperBean guardianTemperBean = new GuardianTemperBean();
        GuardianApneaBean guardianApneaBean = new GuardianApneaBean();
        
        HealthVisibleBean.DataBean config = ModuleRouteDeviceInfoService.getInstance().getHealthConfigFromDB();

        // Without a config, the heart, breathing, blood pressure, AF and fall cards always appear,
        // and only oxygen and temperature depend on device support.
        if (config == null) {
            list.add(guardianHeartBean);
            list.add(guardianBreathBean);
            list.add(guardianBpBean);
            if (isSupportSpo2()) {
                list.add(guardianOxygenBean);
            }
            if (DeviceSettingsBiz.getInstance().supportSomeSetting(104)) {
                list.add(guardianTemperBean);
            }
            list.add(guardianAfBean);
            list.add(guardianFallBean);
        } else {
            // With a config, a flag must equal exactly 1 to add its card, while heart and fall
            // always appear. For example, br=0 and bp=1 gives heart, blood pressure, then any
            // supported cards, then fall.
            list.add(guardianHeartBean);
            if (config.getBr() == 1) {
                list.add(guardianBreathBean);
            }
            if (config.getBp() == 1) {
                list.add(guardianBpBean);
            }
            if (config.getSpo2() == 1 && isSupportSpo2()) {
                list.add(guardianOxygenBean);
            }
            if (config.getTemperature() == 1 && DeviceSettingsBiz.getInstance().supportSomeSetting(104)) {
                list.add(guardianTemperBean);
            }
            if (config.getAf() == 1) {
                list.add(guardianAfBean);
            }
            list.add(guardianFallBean);
        }
        return list;
    }

    @Override
    public List<MultiItemEntity> getData(GuardianDownLoadBean.DataBean item){
        List<MultiItemEntity> list = new LinkedList<>();

        GuardianHeartBean guardianHeartBean = new GuardianHeartBean();
        guardianHeartBean.setHeartHighValue(item.getHrHigh());
        guardianHeartBean.setHeartLowValue(item.getHrLow());
        GuardianBreathBean guardianBreathBean = new GuardianBreathBean();
        guardianBreathBean.setHeartHighValue(item.getBrHigh());
        guardianBreathBean.setHeartLowValue(item.getBrLow());
        GuardianBpBean guardianBpBean = new GuardianBpBean();
        guardianBpBean.setSystolicHighValue(item.getSbpHigh());
        guardianBpBean.setSystolicLowValue(item.getSbpLow());
        guardianBpBean.setDiastolicHighValue(item.getDbpHigh());
        guardianBpBean.setDiastolicLowValue(item.getDbpLow());
        GuardianOxygenBean guardianOxygenBean = new GuardianOxygenBean();
        guardianOxygenBean.setLowValue(item.getSpo2());
        GuardianTemperBean guardianTemperBean = new GuardianTemperBean();
        guardianTemperBean.setTemperHighValue( item.getTemperatureHigher());
        GuardianAfBean guardianAfBean = new GuardianAfBean();
        guardianAfBean.setOn( item.getAfNotify() == 1 );
        GuardianFallBean guardianFallBean = new GuardianFallBean();
        guardianFallBean.setOn( item.getFallNotify() == 1 );
        GuardianApneaBean guardianApneaBean = new GuardianApneaBean();
        guardianApneaBean.setOn(item.getApneaNotify() == 1);

        HealthVisibleBean.DataBean config = ModuleRouteDeviceInfoService.getInstance().getHealthConfigFromDB();
        if (config == null) {
            list.add(guardianHeartBean);
            list.add(guardianBreathBean);
            list.add(guardianBpBean);
            if (isSupportSpo2()) {
                list.add(guardianOxygenBean);
            }
            if (DeviceSettingsBiz.getInstance().supportSomeSetting(104)){
                list.add(guardianTemperBean);
            }

            list.add(guardianAfBean);
            list.add(guardianFallBean);
        } else {
            list.add(guardianHeartBean);
            if (config.getBr() == 1) {
                list.add(guardianBreathBean);
            }
            if (config.getBp() == 1) {
                list.add(guardianBpBean);
            }
            if (config.getSpo2() == 1 && isSupportSpo2()) {
                list.add(guardianOxygenBean);
            }
            if (config.getTemperature() == 1 && DeviceSettingsBiz.getInstance().supportSomeSetting(104)) {
                list.add(guardianTemperBean);
            }
            if (config.getAf() == 1) {
                list.add(guardianAfBean);
            }
            list.add(guardianFallBean);
        }

        return list;
    }


    /**
     * The oxygen card depends on the device supporting setting 103, checked in both builders
     * alongside the config flag.
     */
    private boolean isSupportSpo2() {
        return DeviceSettingsBiz.getInstance().supportSomeSetting(103);
    }

}
