/*
 * Shows the devices of one home and is the starting point both for pairing and for watching a
 * gateway's sub-devices. On creation it fetches the home detail for the Intent's home id. It fills
 * deviceBeanList, the list behind the RecyclerView adapter, and writes into the gateway_id
 * TextView the devId of the device whose name equals the gateway name literal. That TextView is
 * the state the rest of the screen depends on: the pairing button forwards its text to
 * ConfigDeviceActivity only when it is non-empty, and the listener button builds a gateway
 * instance from it. mITuyaGateway is released whenever it is replaced and again in onDestroy.
 */
package com.norverix.jobfound.kiosk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.kiosk.adapter.DeviceListAdapter;
import com.norverix.jobfound.util.StatusColorModify;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.ISubDevListener;
import com.tuya.smart.sdk.api.ITuyaGateway;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceControlAndConfigActivity extends AppCompatActivity {
    Context context;
    static final String TAG = DeviceControlAndConfigActivity.class.getSimpleName();
    /**
     * The activity owns this list and gives it to the adapter. The home-detail callback appends to
     * it and never clears it, so it is filled once per onCreate.
     */
    List<DeviceBean> deviceBeanList = new ArrayList<>();
    DeviceListAdapter deviceListAdapter ;
    /**
     * At most one gateway instance is held at a time. It stays null until the listener button is
     * clicked with a non-empty gateway id.
     */
    ITuyaGateway mITuyaGateway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_control_and_config);
        context = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is unregistered before the instance is destroyed. The field is then nulled
        // so no callback path keeps using a destroyed instance.
        if (mITuyaGateway != null) {
            mITuyaGateway.unRegisterSubDevListener();
            mITuyaGateway.onDestroy();
            mITuyaGateway = null;
        }
    }

    private void initView() {
        StatusColorModify.setStatusBarColor(this, Color.WHITE);
        TextView gateway_id = findViewById(R.id.gateway_id);
        ImageButton go_back = findViewById(R.id.go_back);
        TextView home_name = findViewById(R.id.home_name);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        Button device_online = findViewById(R.id.device_online);
        Button register_sub_listener = findViewById(R.id.register_sub_listener);
        deviceListAdapter = new DeviceListAdapter(deviceBeanList, context);

        Intent intent = getIntent();
        String homeName = intent.getStringExtra("home_name");
        // home_id falls back to 0 when the extra is missing. The same value is used for the home
        // lookup and forwarded to ConfigDeviceActivity.
        long homeId = intent.getLongExtra("home_id", 0);
        //返回
        go_back.setOnClickListener(v -> {
            finish();
        });

        //设置家庭名称
        home_name.setText(homeName);

        //设置Recyclerview的适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(deviceListAdapter);

        //设备配网
        device_online.setOnClickListener(v -> {
            // The text is empty if the home detail has not arrived yet or no device had the
            // gateway name. In that case the gateway_id extra is left out, and
            // ConfigDeviceActivity treats the missing id as "configure the gateway first".
            if (!gateway_id.getText().toString().isEmpty()) {
                Intent intent1 = new Intent(context, ConfigDeviceActivity.class);
                intent1.putExtra("home_id", homeId);
                intent1.putExtra("gateway_id", gateway_id.getText().toString());
                startActivity(intent1);
            } else {
                Intent intent1 = new Intent(context, ConfigDeviceActivity.class);
                intent1.putExtra("home_id", homeId);
                startActivity(intent1);
            }

        });

        //注册子设备监听器（当子设备状态改变时，会回调此监听器）
        register_sub_listener.setOnClickListener(v -> {
            // Uses the id shown at click time. Every click replaces the previous gateway instance
            // and its listener.
            String gatewayId = gateway_id.getText().toString();
            // An empty id means no gateway is known yet, so no instance is created and any
            // existing one is kept.
            if (gatewayId.isEmpty()) {
                return;
            }
            // The old instance is released in the same order that onDestroy uses: unregister
            // first, then destroy.
            if (mITuyaGateway != null) {
                mITuyaGateway.unRegisterSubDevListener();
                mITuyaGateway.onDestroy();
            }
            mITuyaGateway = TuyaHomeSdk.newGatewayInstance(gatewayId);
            mITuyaGateway.registerSubDevListener(new ISubDevListener() {
                @Override
                public void onSubDevDpUpdate(String nodeId, String devId) {
                        Log.d(TAG, "onSubDevDpUpdate: " + nodeId);
                        Toast.makeText(context, "nodeId:" + nodeId + " dps:" + devId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSubDevRemoved(String nodeId) {
                    Toast.makeText(context, "devId:" +nodeId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSubDevAdded(String devId) {
                    Toast.makeText(context, "devId:" +devId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSubDevInfoUpdate(String devId) {
                    Toast.makeText(context, "devId:" +devId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSubDevStatusChanged(List<String> onlineList, List<String> offlineList) {
                    // Only the online list is shown in the toast; offlineList is not displayed.
                    Toast.makeText(context, "onlineDevId:" +onlineList, Toast.LENGTH_SHORT).show();
                }
            });
        });


        //获取家庭详情
        ITuyaHome mITuyaHome = TuyaHomeSdk.newHomeInstance(homeId);
        // The request is asynchronous. Both the gateway text and the list are filled only when
        // onSuccess runs.
        mITuyaHome.getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Log.d(TAG, "获取家庭详细信息onSuccess: \n" +
                        "homeId:" + bean.getHomeId()+"\n"+
                        "homeName:" + bean.getName()+"\n"+"homeRole" + bean.getRole()+"\n"+ "deviceList" + bean.getDeviceList().size());
                // Every match overwrites the text, so the last match wins. For example, with
                // devices [gateway G1, plug P, gateway G2] the TextView ends up showing G2's
                // devId. The name must match exactly and case-sensitively.
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    DeviceBean deviceBean = bean.getDeviceList().get(i);
                    if (deviceBean.name.equals("多模双联网关")) {
                        gateway_id.setText(deviceBean.devId);
                    }
                }
                // Every device, including the gateway, goes into the list. This call appends, so a
                // second successful callback would show each device twice.
                deviceBeanList.addAll(bean.getDeviceList());
                deviceListAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String errorCode, String error) {
                // On error, the list stays empty and the gateway text keeps its layout value, so
                // the pairing button sends no gateway id.
                Log.d(TAG, "获取家庭详细信息onError: " + errorCode + " " + error);
            }
        });
    }
}
