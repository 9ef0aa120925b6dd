/*
 * Shows one row per Tuya device with its name, id, online state and data points, plus two switches
 * that mirror and drive data points 1 and 2. onBindViewHolder clears the recycled row, sets each
 * switch from the device's dps map, and only then attaches listeners that pick a
 * UserRegisterLoginTuya control call by device name. The list is read by position on every bind
 * and count, so whoever changes it must notify the adapter.
 */
package com.norverix.jobfound.kiosk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norverix.jobfound.R;
import com.norverix.jobfound.kiosk.UserRegisterLoginTuya;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {

    /**
     * Held by reference as passed in, not copied; getItemCount and onBindViewHolder both read it
     * directly.
     */
    List<DeviceBean> deviceBeanList;
    /**
     * Passed to every control call; inflation instead uses the parent's context.
     */
    Context context;
    final Map<String, Boolean> switchFLag = new HashMap<>();


    public DeviceListAdapter(List<DeviceBean> deviceBeanList, Context context) {
        switchFLag.put("light", false);
        switchFLag.put("socket", false);
        switchFLag.put("ventilate", false);
        switchFLag.put("door", false);
        switchFLag.put("audio", false);

        this.deviceBeanList = deviceBeanList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing the parent
        // still lets the layout's size params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceBean deviceBean = deviceBeanList.get(position);
        Log.d("DeviceControlAndConfigActivity", "onBindViewHolder: " + deviceBeanList.size());
        // Four lines: name, device id, online flag and the dps map in its text form, e.g. {1=true,
        // 2=false}.
        holder.deviceInfo.setText(MessageFormat.format("{0}\n{1}\n{2}\n{3}", deviceBean.getName(), deviceBean.devId, deviceBean.getIsOnline(), deviceBean.getDps()));
        //"dps":{"1":true,"2":true}
        Map<String, Object> dpsMap = deviceBean.getDps();
        // A recycled row still has the previous device's listeners and switches; drop them before
        // this device's are set.
        holder.switchMaterial_1.setOnCheckedChangeListener(null);
        holder.switchMaterial_2.setOnCheckedChangeListener(null);
        holder.switchMaterial_1.setChecked(false);
        holder.switchMaterial_2.setChecked(false);
        holder.switchMaterial_2.setVisibility(View.GONE);

        // Only a Boolean stored under dp "1" sets switch 1. If the value is missing or of another
        // type, the switch stays off.
        if (dpsMap.get("1") != null && dpsMap.get("1") instanceof Boolean) {
            // The check above rules out null and non-Boolean values, so this unboxing cannot
            // throw.
            boolean flag = (boolean) dpsMap.get("1");
            Log.d("TAG", "onBindViewHolder: " + flag);
            if (flag) {
                holder.switchMaterial_1.setChecked(true);
            } else {
                holder.switchMaterial_1.setChecked(false);
            }
        }

        // Only this two-gang switch gets a second switch, and only when dp "2" is a Boolean. Other
        // names keep switch 2 hidden.
        if (deviceBean.name.equals("两位零火ZIGBEE开关(升级版)")) {
            if (dpsMap.get("2") != null && dpsMap.get("2") instanceof Boolean) {
                boolean flag = (boolean) dpsMap.get("2");
                if (flag) {
                    holder.switchMaterial_2.setChecked(true);
                } else {
                    holder.switchMaterial_2.setChecked(false);
                }
                holder.switchMaterial_2.setVisibility(View.VISIBLE);
                // Switch 2 drives the ventilate control, while switch 1 drives the light for this
                // same device name; both send the same devId.
                holder.switchMaterial_2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        UserRegisterLoginTuya.controlVentilate(context, true, deviceBean.devId);
                    } else {
                        UserRegisterLoginTuya.controlVentilate(context, false, deviceBean.devId);
                    }
                });
            }
        }

        // Attached after both switches already hold their checked state, so binding a row sends no
        // command and only a user toggle does.
        holder.switchMaterial_1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The device name picks the command; for a name not listed here, toggling only
                // changes the switch on screen.
                switch (deviceBean.name) {
                    case "Zigbee插座":
                        //功率插座/socket
                        UserRegisterLoginTuya.controlSocket(context, true, deviceBean.devId);
                        break;
                    case "一路触控开关":
                        //智能门/door
                        UserRegisterLoginTuya.controlDoor(context, true, deviceBean.devId);
                        break;
                    case "两位零火ZIGBEE开关(升级版)":
                        //智能灯/light
                        UserRegisterLoginTuya.controlLight(context, true, deviceBean.devId);
                        break;
                    case "Zigbee插座/通断器":
                        //智能音箱
                        UserRegisterLoginTuya.controlAudio(context, true, deviceBean.devId);
                        break;

                }
            } else {
                // Same name-to-command mapping as the branch above, sending false.
                switch (deviceBean.name) {
                    case "Zigbee插座":
                        //功率插座/socket
                        UserRegisterLoginTuya.controlSocket(context, false, deviceBean.devId);
                        break;
                    case "一路触控开关":
                        //智能门/door
                        UserRegisterLoginTuya.controlDoor(context, false, deviceBean.devId);
                        break;
                    case "两位零火ZIGBEE开关(升级版)":
                        //智能灯/light
                        UserRegisterLoginTuya.controlLight(context, false, deviceBean.devId);
                        break;
                    case "Zigbee插座/通断器":
                        //智能音箱
                        UserRegisterLoginTuya.controlAudio(context, false, deviceBean.devId);
                        break;

                }
            }
        });
    }

    /**
     * Returns the default type, so every row uses the one layout and holder kind.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return deviceBeanList.size();
    }

    /**
     * Looks up the row's three views once per inflated layout, so later binds reuse them instead
     * of searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView deviceInfo;
        SwitchMaterial switchMaterial_1;
        SwitchMaterial switchMaterial_2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceInfo = itemView.findViewById(R.id.device_info);
            switchMaterial_1 = itemView.findViewById(R.id.switch_1);
            switchMaterial_2 = itemView.findViewById(R.id.switch_2);
        }
    }

}
