/*
 * Static helpers around the Tuya Home SDK: phone account verification, registration and login,
 * creating, listing, inspecting and removing homes, pairing devices, watching device and gateway
 * events, and switching devices by publishing data points. Every SDK call is asynchronous, and its
 * callbacks only log or show toasts, so no method hands an SDK result back to its caller except
 * getHomeList, whose list fills in later. Three pieces of static state link the calls: phone, set
 * by getVerifyCode and read by registerCode, so the code request has to come first; tuyaActivator,
 * the single pairing activator kept running; and subDevGateway, the gateway whose sub-device
 * listener is active.
 */
package com.norverix.jobfound.kiosk;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.norverix.jobfound.util.ToastUtils;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaLightningSearchListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.LightningSearchBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IDeviceListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ISubDevListener;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGateway;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserRegisterLoginTuya {
    private static final String TAG = "UserRegisterLoginTuya";
    /**
     * Written by registerCode with the password it registers; starts empty.
     */
    private static String passWord = "";
    /**
     * Phone number from the last getVerifyCode call, reused by registerCode; it stays an empty
     * string until getVerifyCode has run.
     */
    private static String phone = "";
    /**
     * Home used by getHomeDetail and lightActivator. initHomeData writes the same number as a
     * literal, so changing this field does not change that method.
     */
    private static final long homeId = 44814363;

    /**
     * The number is stored before the request is sent, so registerCode uses it even if sending the
     * code fails.
     */
    public static void getVerifyCode(String phoneNum) {
        phone = phoneNum;
        TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phoneNum, "", "86", 1, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.showShort("获取验证码onError: " + code + " " + error);
                Log.d(TAG, "onError: " + code + " " + error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }
        });
    }

    /**
     * Registers the number saved by the last getVerifyCode with the given code and password; the
     * password is also kept in passWord.
     */
    public static void registerCode(String verifyCode, String password) {
        passWord = password;
        TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phone, password, verifyCode, new IRegisterCallback() {
            @Override
            public void onSuccess(User user) {
                Log.d(TAG, "onSuccess: " + user.getMobile());
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.showShort("onError: " + code + " " + error);
                Log.d(TAG, "onError: " + code + " " + error);
            }
        });
        // Issued right after the register request rather than from its callbacks, so the admin
        // login runs whether registration succeeds or fails, and the two requests may finish in
        // either order.
        adminLogin();

    }

    /**
     * Logs in a fixed account with country code 86; the outcome is only logged, and no caller is
     * told.
     */
    public static void adminLogin() {
        TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", "13900000000", "ADMIN_PASSWORD_PLACEHOLDER", new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                Log.d(TAG, "账户密码登陆onSuccess: " + user.getMobile());
            }

            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "账户密码登陆onError: " + code + " error : " + error);
            }
        });
    }

    public static void createHome(String homeName, List<String> rooms) {
        List<HomeBean> homeList = UserRegisterLoginTuya.getHomeList();
        for (int i = 0; i < homeList.size(); i++) {
            if (homeList.get(i).getName().equals(homeName)) {
            }
        }
        // Requests a new home named homeName with the given room names; the numeric arguments and
        // location text are passed as written. The created HomeBean stays inside the callback and
        // is neither returned nor stored.
        TuyaHomeSdk.getHomeManagerInstance().createHome(
                homeName,
                0,
                0,
                "示例大厦",
                rooms,
                new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        Log.d(TAG, "创建家庭onSuccess: ");
                        // Takes the first room of the new home, or null when it has no rooms.
                        RoomBean roomBean = bean.getRooms().isEmpty() ? null : bean.getRooms().get(0);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.d(TAG, "创建家庭onError: " + errorCode + " " + errorMsg);
                    }
                }
        );
    }

    /**
     * The id arrives as text and is parsed with Long.parseLong, so a null or non-numeric id throws
     * NumberFormatException before any SDK request is made.
     */
    public static void deleteHome(String homeId) {
        TuyaHomeSdk.newHomeInstance(Long.parseLong(homeId)).dismissHome(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "移除家庭 onError: " + code+"error："+error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "移除家庭 onSuccess: ");
            }
        });
    }

    public static List<HomeBean> getHomeList() {
        // 查询是异步的，返回的列表在回调中填充
        List<HomeBean> homes = new ArrayList<>();
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeanList) {
                Log.d(TAG, "onSuccess: " + homeBeanList.size());
                // The list was created empty just above, so after this it holds exactly the homes
                // from this one response.
                homes.addAll(homeBeanList);
                for (int i = 0; i < homeBeanList.size(); i++) {
                    Log.d(TAG, "onSuccess: " + homeBeanList.get(i).getHomeId());
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                Log.d(TAG, "onError: " + errorCode + " error : " + error);
            }
        });
        // Returned before the query finishes, so a caller reading it at once sees it empty until
        // onSuccess runs; if the query fails, it stays empty.
        return homes;
    }

    /**
     * Holds only the last activator started. gatewayAPConfig and sonDeviceOnline stop and release
     * the previous one before replacing it.
     */
    static ITuyaActivator tuyaActivator;

    /**
     * The token is only logged. gatewayAPConfig takes its token from its own caller, not from
     * here.
     */
    public static void gatewayGetToken(long homeId) {
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                Log.d(TAG, "获取token onSuccess");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                Log.d(TAG, "获取token onFailure: " + errorCode + " " + errorMsg);
            }
        });
    }

    public static void activatorDestroy() {
        // Does nothing if no activator is held. The reference is cleared afterwards.
        if (tuyaActivator != null) {
            tuyaActivator.stop();
            tuyaActivator.onDestroy();
            // Clearing the field makes a second activatorDestroy call, or one before any pairing,
            // a no-op.
            tuyaActivator = null;
        }
    }

    /**
     * Reads the home named by the homeId field, then logs its id, name, role and device count,
     * followed by each device's online flag, id, data points and schema.
     */
    public static void getHomeDetail() {
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Log.d(TAG, "获取家庭详细信息onSuccess: \n" + "homeId:" + bean.getHomeId() + "\n" + "homeName:" + bean.getName() + "\n" + "homeRole" + bean.getRole() + "\n" + "deviceList" + bean.getDeviceList().size());
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    DeviceBean deviceBean = bean.getDeviceList().get(i);
                    Log.d(TAG, "onSuccess: deviceId" + deviceBean.getIsOnline() + "\n" + deviceBean.devId + "\n" + deviceBean.getDps() + deviceBean.schema);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.d(TAG, "获取家庭详细信息onError: " + errorCode + " " + errorMsg);
            }
        });
    }

    public static void initDeviceControl(String deviceId) {
        // The new device handle is neither stored nor returned.
        TuyaHomeSdk.newDeviceInstance(deviceId);
    }

    /**
     * Pairs a gateway in AP mode (TY_AP) using a fixed network name and password and the token the
     * caller supplies. The listener only logs each step, the new device id on success, and errors.
     */
    public static void gatewayAPConfig(Context context, String token) {
        ActivatorBuilder builder = new ActivatorBuilder()
                .setContext(context)
                .setSsid("示例公共网络")
                .setPassword("WIFI_PASSWORD_PLACEHOLDER")
                .setActivatorModel(ActivatorModelEnum.TY_AP)
                .setTimeOut(100)
                .setToken(token)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.d(TAG, "Ap配网onError: " + errorCode + " " + errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        Log.d(TAG, "Ap配网onActiveSuccess: " + devResp.devId);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        Log.d(TAG, "AP配网onStep: " + step);
                    }
                });
        // Stops and releases any earlier activator before creating the new one, so at most one
        // pairing activator is held and running at a time.
        activatorDestroy();
        tuyaActivator = TuyaHomeSdk.getActivatorInstance().newActivator(builder);
        // Returns at once; progress and the outcome arrive later in the listener built above.
        tuyaActivator.start();
    }

    /**
     * Searches for devices of the types the SDK reports as supported for the homeId home, logging
     * each response's product id. The numeric search arguments are passed as written. This search
     * is not stored in tuyaActivator, so activatorDestroy does not stop it.
     */
    public static void lightActivator() {
        List<String> passThough = TuyaHomeSdk.getActivatorInstance().getSupportLightningActiveDevices(homeId);
        TuyaHomeSdk.getActivatorInstance().newLightningActivator().startSearch(passThough, 100, 100, new ITuyaLightningSearchListener() {
            @Override
            public void onSearchResponse(LightningSearchBean resp) {
                Log.d(TAG, "onSearchResponse: " + resp.getPid());
            }
        });
    }

    /**
     * Pairs a sub-device under the fixed gateway id, the same id that initGateway and
     * controlSwitchStateListener use, so a different gateway means editing all three places.
     */
    public static void sonDeviceOnline() {
        TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                .setDevId("6ca9764b9079373d24ff90")
                .setTimeOut(100)
                .setListener(new ITuyaSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        Log.d(TAG, "onError: " + errorCode + "errorMsg:" + errorMsg);
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        Log.d(TAG, "onActiveSuccess: " + devResp.devId);
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        Log.d(TAG, "onStep: " + step);
                    }
                });
        activatorDestroy();
        // Same replace-then-start order as gatewayAPConfig, and it shares the same field, so
        // starting either kind of pairing stops the other.
        tuyaActivator = TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(builder);
        tuyaActivator.start();
    }

    public static void initHomeData() {
        // Uses the same number as the homeId field, but written as a literal; logs the home status
        // and every device id.
        TuyaHomeSdk.newHomeInstance(44814363).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Log.d(TAG, "初始化家庭onSuccess: " + bean.getHomeStatus());
                for (int i = 0; i < bean.getDeviceList().size(); i++) {
                    DeviceBean deviceBean = bean.getDeviceList().get(i);
                    Log.d(TAG, "onSuccess: " + deviceBean.devId);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                Log.d(TAG, "初始化家庭onError: " + errorCode + "errorMsg: " + errorMsg);
            }
        });

    }

    public static void initDeviceController() {
        // The device handle is not kept, so nothing in this class later unregisters this listener;
        // each call adds a listener on a fresh handle, and every callback only logs.
        ITuyaDevice tuyaDevice = TuyaHomeSdk.newDeviceInstance("6ce1b72a41952a6ef3rewz");
        tuyaDevice.registerDeviceListener(new IDeviceListener(){
            @Override
            public void onDpUpdate(String devId, Map<String, Object> dpStr) {
                Log.d(TAG, "onDpUpdate: " + devId);
            }

            @Override
            public void onRemoved(String devId) {
                Log.d(TAG, "onRemoved: " + devId);
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                Log.d(TAG, "onStatusChanged: " + devId+" online:"+online);
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
                Log.d(TAG, "onNetworkStatusChanged: " + devId+" status:"+status);
            }

            @Override
            public void onDevInfoUpdate(String devId) {
                Log.d(TAG, "onDevInfoUpdate: "+devId);
            }
        });

    }
    public static void initGateway(){
        // Fetches the fixed gateway's sub-device list and logs its size and each sub-device's node
        // id.
        ITuyaGateway tuyaGateway = TuyaHomeSdk.newGatewayInstance("6ca9764b9079373d24ff90");//网关的deviceId
        tuyaGateway.getSubDevList(new ITuyaDataCallback<List<DeviceBean>>() {
            @Override
            public void onSuccess(List<DeviceBean> deviceBeans) {
                Log.d(TAG, "onSuccess: "+deviceBeans.size());
                for (int i = 0; i < deviceBeans.size(); i++) {
                    DeviceBean deviceBean = deviceBeans.get(i);
                    Log.d(TAG, "获取子设备列表onSuccess: " + deviceBean.getNodeId());
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Log.d(TAG, "获取子设备列表onError: " + errorCode +" errorMsg:"+errorMessage);
            }
        });
    }

    /**
     * Gateway whose sub-device listener is currently registered; it is kept so the next
     * controlSwitchStateListener call can unregister that listener first.
     */
    private static ITuyaGateway subDevGateway;

    public static void controlSwitchStateListener(Context context) {
        if (subDevGateway != null) {
            // Unregistering first keeps two listeners from both showing toasts for the same event
            // after repeated calls.
            subDevGateway.unRegisterSubDevListener();
        }
        ITuyaGateway tuyaGateway = TuyaHomeSdk.newGatewayInstance("6ca9764b9079373d24ff90");//网关的deviceId
        subDevGateway = tuyaGateway;
        // The application context lives as long as the app, so the listener that the gateway keeps
        // does not hold on to an activity passed in as context.
        final Context appContext = context.getApplicationContext();
        // Each call replaces the previous listener, and the listener uses the application
        // context for its toasts.
        tuyaGateway.registerSubDevListener(new ISubDevListener() {
            @Override
            public void onSubDevDpUpdate(String nodeId, String dps) {
                Log.d(TAG, "onSubDevDpUpdate: " + nodeId);
                Toast.makeText(appContext, "nodeId:"+nodeId+" dps:"+dps, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubDevRemoved(String deviceId) {
                Toast.makeText(appContext, "devId:"+deviceId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubDevAdded(String deviceId) {
                Toast.makeText(appContext, "devId:"+deviceId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubDevInfoUpdate(String deviceId) {
                Toast.makeText(appContext, "devId:"+deviceId, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSubDevStatusChanged(List<String> onlineDeviceId, List<String> offlineDeviceId) {
                // Only the online ids appear in the toast; the offline list is not shown.
                Toast.makeText(appContext, "onlineDevId:"+onlineDeviceId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void controlSocket(Context context, boolean state, String socketId) {
        // Sends one data point, key "1", set to state. For example, state false yields the JSON
        // {"1":false}, which is published to socketId with the Internet publish mode, and the
        // result is only logged.
        JSONObject object = new JSONObject();
        if (state) {
            object.put("1", true);
        } else {
            object.put("1", false);
        }
        Log.d(TAG, "controlSocket: " + object.toJSONString());
        TuyaHomeSdk.newDeviceInstance(socketId).publishDps(object.toJSONString(), TYDevicePublishModeEnum.TYDevicePublishModeInternet, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "onError: " + code + error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }
        });
    }

    public static void controlLight(Context context, boolean state, String lightId) {
        // Builds the same single key "1" payload as controlSocket; only the target device id
        // differs.
        JSONObject object = new JSONObject();
        if (state) {
            object.put("1", true);
        } else {
            object.put("1", false);
        }
        Log.d(TAG, "controlSocket: " + object.toJSONString());
        TuyaHomeSdk.newDeviceInstance(lightId).publishDps(object.toJSONString(), TYDevicePublishModeEnum.TYDevicePublishModeInternet, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "onError: " + code + error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }
        });
    }

    public static void controlVentilate(Context context, boolean state, String ventilateId) {
        // Uses key "2" instead of "1": state true sends {"2":true} to ventilateId.
        JSONObject object = new JSONObject();
        if (state) {
            object.put("2", true);
        } else {
            object.put("2", false);
        }
        Log.d(TAG, "controlSocket: " + object.toJSONString());
        TuyaHomeSdk.newDeviceInstance(ventilateId).publishDps(object.toJSONString(), TYDevicePublishModeEnum.TYDevicePublishModeInternet, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "onError: " + code + error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }
        });

    }

    public static void controlDoor(Context context, boolean state, String doorId) {
        // Both branches write all three keys, and only "1" follows state, while "101" is always 0
        // and "102" always false. For example, state true sends "1":true, "101":0 and "102":false
        // in one publish.
        JSONObject object = new JSONObject();
        if (state) {
            object.put("1", true);
            object.put("101", 0);
            object.put("102", false);
        } else {
            object.put("1", false);
            object.put("101", 0);
            object.put("102", false);
        }
        Log.d(TAG, "controlSocket: " + object.toJSONString());
        TuyaHomeSdk.newDeviceInstance(doorId).publishDps(object.toJSONString(), TYDevicePublishModeEnum.TYDevicePublishModeInternet, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "onError: " + code + error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }
        });
    }

    public static void controlAudio(Context context, boolean state, String audioId) {
        // Same single key "1" payload as controlSocket, sent to audioId.
        JSONObject object = new JSONObject();
        if (state) {
            object.put("1", true);
        } else {
            object.put("1", false);
        }
        Log.d(TAG, "controlSocket: " + object.toJSONString());
        TuyaHomeSdk.newDeviceInstance(audioId).publishDps(object.toJSONString(), TYDevicePublishModeEnum.TYDevicePublishModeInternet, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Log.d(TAG, "onError: " + code + error);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }
        });
    }

}
