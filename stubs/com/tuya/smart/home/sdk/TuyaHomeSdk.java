// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
// lastCode(phone) is the stand-in's own: it stands in for the phone that receives the SMS code.
package com.tuya.smart.home.sdk;

import static com.tuya.smart.home.sdk.TuyaCloud.post;

import android.app.Application;

import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHome;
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

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Entry point. All answers come later, on the main looper, from the in-memory {@link TuyaCloud}. */
public final class TuyaHomeSdk {
    private static final UserManager USER = new UserManager();
    private static final HomeManager HOME_MANAGER = new HomeManager();
    private static final ActivatorManager ACTIVATOR = new ActivatorManager();

    private TuyaHomeSdk() {
    }

    /** Nothing to set up: the in-memory cloud needs no application or keys. */
    public static void init(Application application, String appKey, String appSecret) {
    }

    public static UserManager getUserInstance() {
        return USER;
    }

    public static HomeManager getHomeManagerInstance() {
        return HOME_MANAGER;
    }

    public static ActivatorManager getActivatorInstance() {
        return ACTIVATOR;
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new Device(devId);
    }

    public static ITuyaGateway newGatewayInstance(String devId) {
        return new Gateway(devId);
    }

    /** The last code sent to a +86 phone and not yet used (what the phone would show), or null. */
    public static String lastCode(String phone) {
        return TuyaCloud.verifyCodes.get(TuyaCloud.account("86", phone));
    }

    /** Phone accounts. */
    public static final class UserManager {
        /** Makes a 6-digit code for the phone and prints it on System.out in place of the SMS. */
        public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback callback) {
            post(() -> {
                if (TuyaCloud.isEmpty(userName)) {
                    callback.onError("PHONE_EMPTY", "手机号为空");
                    return;
                }
                String code = String.format("%06d", TuyaCloud.random.nextInt(1_000_000));
                TuyaCloud.verifyCodes.put(TuyaCloud.account(countryCode, userName), code);
                System.out.println("Tuya stand-in SMS to +" + countryCode + " " + userName + ": verification code " + code);
                callback.onSuccess();
            });
        }

        public void registerAccountWithPhone(String countryCode, String phone, String passwd, String code, IRegisterCallback callback) {
            post(() -> {
                String account = TuyaCloud.account(countryCode, phone);
                String sent = TuyaCloud.verifyCodes.get(account);
                if (TuyaCloud.passwords.containsKey(account)) {
                    callback.onError("IS_EXISTS", "账号已存在");
                } else if (sent == null || !sent.equals(code)) {
                    callback.onError("VERIFY_CODE_ERROR", "验证码错误");
                } else if (TuyaCloud.isEmpty(passwd)) {
                    callback.onError("PASSWORD_EMPTY", "密码为空");
                } else {
                    TuyaCloud.verifyCodes.remove(account);
                    TuyaCloud.passwords.put(account, passwd);
                    callback.onSuccess(new User(phone));
                }
            });
        }

        /** On success this account becomes the current user, whose homes the other calls see. */
        public void loginWithPhonePassword(String countryCode, String phone, String passwd, ILoginCallback callback) {
            post(() -> {
                String account = TuyaCloud.account(countryCode, phone);
                String password = TuyaCloud.passwords.get(account);
                if (password == null) {
                    callback.onError("USER_NOT_EXISTS", "账号不存在");
                } else if (!password.equals(passwd)) {
                    callback.onError("PASSWORD_WRONG", "密码错误");
                } else {
                    TuyaCloud.currentAccount = account;
                    callback.onSuccess(new User(phone));
                }
            });
        }
    }

    /** Homes of the current user. */
    public static final class HomeManager {
        /** lon, lat and geoName are accepted but not kept: nothing reads them back. */
        public void createHome(String name, double lon, double lat, String geoName, List<String> rooms, ITuyaHomeResultCallback callback) {
            post(() -> {
                if (TuyaCloud.currentAccount == null) {
                    callback.onError("USER_NOT_LOGIN", "未登录");
                    return;
                }
                if (TuyaCloud.isEmpty(name)) {
                    callback.onError("HOME_NAME_EMPTY", "家庭名称为空");
                    return;
                }
                List<RoomBean> roomBeans = new ArrayList<>();
                if (rooms != null) {
                    for (String room : rooms) {
                        roomBeans.add(new RoomBean(++TuyaCloud.lastRoomId, room));
                    }
                }
                HomeBean home = new HomeBean(++TuyaCloud.lastHomeId, name, TuyaCloud.ROLE_OWNER,
                        TuyaCloud.HOME_STATUS_JOINED, roomBeans, new ArrayList<>());
                TuyaCloud.myHomes().add(home);
                callback.onSuccess(TuyaCloud.snapshot(home));
            });
        }

        public void queryHomeList(ITuyaGetHomeListCallback callback) {
            post(() -> {
                if (TuyaCloud.currentAccount == null) {
                    callback.onError("USER_NOT_LOGIN", "未登录");
                    return;
                }
                List<HomeBean> list = new ArrayList<>();
                for (HomeBean home : TuyaCloud.myHomes()) {
                    list.add(TuyaCloud.snapshot(home));
                }
                callback.onSuccess(list);
            });
        }
    }

    /** Pairing: tokens, AP-mode gateways, Zigbee sub-devices, lightning search. */
    public static final class ActivatorManager {
        public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
            post(() -> {
                if (TuyaCloud.findHome(homeId) == null) {
                    callback.onFailure("HOME_NOT_FOUND", "家庭不存在");
                    return;
                }
                String token = TuyaCloud.newId(32);
                TuyaCloud.tokens.put(token, homeId);
                callback.onSuccess(token);
            });
        }

        /** AP mode: the gateway joins the Wi-Fi and is bound to the token's home. */
        public ITuyaActivator newActivator(ActivatorBuilder builder) {
            return new Activator(() -> {
                ITuyaSmartActivatorListener listener = builder.getListener();
                // A token here never expires and may pair any number of gateways until its home is
                // dismissed, whereas the SDK's pairing tokens are time-limited.
                Long homeId = TuyaCloud.tokens.get(builder.getToken());
                HomeBean home = homeId == null ? null : TuyaCloud.findHome(homeId);
                // Only AP mode pairs here, and any other mode ends in an error, whereas the SDK's
                // activator also pairs in EZ mode.
                if (builder.getActivatorModel() != ActivatorModelEnum.TY_AP) {
                    listener.onError("MODE_NOT_SUPPORTED", "不支持的配网模式");
                } else if (TuyaCloud.isEmpty(builder.getSsid())) {
                    listener.onError("SSID_EMPTY", "Wi-Fi名称为空");
                } else if (home == null) {
                    listener.onError("TOKEN_INVALID", "配网令牌无效");
                } else {
                    // No device has to be in pairing mode: each successful run makes a brand-new
                    // gateway, so every start() with a valid token adds one more gateway to the
                    // home.
                    DeviceBean gateway = TuyaCloud.newDevice(TuyaCloud.GATEWAY);
                    listener.onStep("device_found", gateway.devId);
                    home.getDeviceList().add(gateway);
                    listener.onStep("device_bound", gateway.devId);
                    listener.onActiveSuccess(gateway);
                }
            });
        }

        /** The gateway finds each catalogue sub-device it doesn't have yet and adds it to its home. */
        public ITuyaActivator newGwSubDevActivator(TuyaGwSubDevActivatorBuilder builder) {
            return new Activator(() -> {
                ITuyaSmartActivatorListener listener = builder.getListener();
                String gatewayId = builder.getDevId();
                HomeBean home = TuyaCloud.homeOfDevice(gatewayId);
                if (home == null || TuyaCloud.gatewayOf.containsKey(gatewayId)) {
                    listener.onError("GATEWAY_NOT_FOUND", "网关不存在");
                    return;
                }
                List<String> have = new ArrayList<>();
                for (DeviceBean device : TuyaCloud.subDevices(gatewayId)) {
                    have.add(device.name);
                }
                List<String> added = new ArrayList<>();
                // Sub-devices are matched to catalogue products by name, so one gateway holds at
                // most one device of each product, and a second run after all are present ends in
                // NO_NEW_DEVICE; the SDK pairs whatever real sub-devices are in pairing mode,
                // including several of the same product.
                for (TuyaCloud.Product product : TuyaCloud.SUB_DEVICES) {
                    if (have.contains(product.name())) {
                        continue;
                    }
                    DeviceBean device = TuyaCloud.newDevice(product);
                    home.getDeviceList().add(device);
                    TuyaCloud.gatewayOf.put(device.devId, gatewayId);
                    added.add(device.devId);
                    listener.onActiveSuccess(device);
                }
                if (added.isEmpty()) {
                    listener.onError("NO_NEW_DEVICE", "未发现新的子设备");
                    return;
                }
                for (ISubDevListener sub : TuyaCloud.listeners(TuyaCloud.subDevListeners, gatewayId)) {
                    for (String devId : added) {
                        sub.onSubDevAdded(devId);
                    }
                    sub.onSubDevStatusChanged(added, new ArrayList<>());
                }
            });
        }

        /** Product ids of the sub-device catalogue, for a home of the current user; empty otherwise. */
        public List<String> getSupportLightningActiveDevices(long homeId) {
            List<String> pids = new ArrayList<>();
            if (TuyaCloud.findHome(homeId) != null) {
                for (TuyaCloud.Product product : TuyaCloud.SUB_DEVICES) {
                    pids.add(product.pid());
                }
            }
            return pids;
        }

        public LightningActivator newLightningActivator() {
            return new LightningActivator();
        }
    }

    public static final class LightningActivator {
        /** Reports each asked-for product id that the catalogue knows. The two times are ignored. */
        public void startSearch(List<String> pids, long searchTime, long timeout, ITuyaLightningSearchListener listener) {
            post(() -> {
                for (TuyaCloud.Product product : TuyaCloud.SUB_DEVICES) {
                    if (pids != null && pids.contains(product.pid())) {
                        listener.onSearchResponse(new LightningSearchBean(product.pid()));
                    }
                }
            });
        }
    }

    /** start() runs the pairing on the main looper unless stop() or onDestroy() came first. */
    private static final class Activator implements ITuyaActivator {
        private final Runnable pairing;
        private boolean stopped;

        Activator(Runnable pairing) {
            this.pairing = pairing;
        }

        @Override
        public void start() {
            stopped = false;
            post(() -> {
                if (!stopped) {
                    pairing.run();
                }
            });
        }

        @Override
        public void stop() {
            stopped = true;
        }

        @Override
        public void onDestroy() {
            stopped = true;
        }
    }

    private static final class Home implements ITuyaHome {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        @Override
        public void getHomeDetail(ITuyaHomeResultCallback callback) {
            post(() -> {
                HomeBean home = TuyaCloud.findHome(homeId);
                if (home == null) {
                    callback.onError("HOME_NOT_FOUND", "家庭不存在");
                } else {
                    callback.onSuccess(TuyaCloud.snapshot(home));
                }
            });
        }

        /** Removes the home with its devices and tokens; device and gateway listeners hear of each removal. */
        @Override
        public void dismissHome(IResultCallback callback) {
            post(() -> {
                HomeBean home = TuyaCloud.findHome(homeId);
                if (home == null) {
                    callback.onError("HOME_NOT_FOUND", "家庭不存在");
                    return;
                }
                TuyaCloud.myHomes().remove(home);
                TuyaCloud.tokens.values().removeIf(id -> id == homeId);
                callback.onSuccess();
                for (DeviceBean device : home.getDeviceList()) {
                    String gatewayId = TuyaCloud.gatewayOf.remove(device.devId);
                    for (IDeviceListener listener : TuyaCloud.listeners(TuyaCloud.deviceListeners, device.devId)) {
                        listener.onRemoved(device.devId);
                    }
                    if (gatewayId != null) {
                        for (ISubDevListener sub : TuyaCloud.listeners(TuyaCloud.subDevListeners, gatewayId)) {
                            sub.onSubDevRemoved(device.devId);
                        }
                    }
                }
            });
        }
    }

    private static final class Device implements ITuyaDevice {
        private final String devId;

        Device(String devId) {
            this.devId = devId;
        }

        @Override
        public void registerDeviceListener(IDeviceListener listener) {
            TuyaCloud.deviceListeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
        }

        /** Sets the device's dps from the JSON object; only dps the device has are accepted. */
        @Override
        public void publishDps(String dps, TYDevicePublishModeEnum mode, IResultCallback callback) {
            post(() -> {
                DeviceBean device = TuyaCloud.findDevice(devId);
                if (device == null) {
                    callback.onError("DEVICE_NOT_FOUND", "设备不存在");
                    return;
                }
                Map<String, Object> changed = parseDps(dps);
                if (changed == null) {
                    callback.onError("DPS_FORMAT_ERROR", "dps格式错误");
                    return;
                }
                if (!device.getDps().keySet().containsAll(changed.keySet())) {
                    callback.onError("DP_NOT_EXIST", "设备没有这个dp: " + changed.keySet());
                    return;
                }
                // Values are stored as given, with no check of their type or range, and the change
                // is applied before onSuccess; with the SDK, success only means the command was
                // sent, and the new dps arrive later when the device reports them.
                device.getDps().putAll(changed);
                callback.onSuccess();
                for (IDeviceListener listener : TuyaCloud.listeners(TuyaCloud.deviceListeners, devId)) {
                    listener.onDpUpdate(devId, new LinkedHashMap<>(changed));
                }
                String gatewayId = TuyaCloud.gatewayOf.get(devId);
                if (gatewayId != null) {
                    String changedJson = new JSONObject(changed).toString();
                    for (ISubDevListener sub : TuyaCloud.listeners(TuyaCloud.subDevListeners, gatewayId)) {
                        sub.onSubDevDpUpdate(device.getNodeId(), changedJson);
                    }
                }
            });
        }
    }

    /** The JSON object's members as a map, or null when the text is not a JSON object. */
    private static Map<String, Object> parseDps(String dps) {
        if (dps == null) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(dps);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return map;
    }

    private static final class Gateway implements ITuyaGateway {
        private final String devId;
        private final List<ISubDevListener> registered = new ArrayList<>();

        Gateway(String devId) {
            this.devId = devId;
        }

        @Override
        public void getSubDevList(ITuyaDataCallback<List<DeviceBean>> callback) {
            post(() -> {
                if (TuyaCloud.homeOfDevice(devId) == null || TuyaCloud.gatewayOf.containsKey(devId)) {
                    callback.onError("GATEWAY_NOT_FOUND", "网关不存在");
                } else {
                    callback.onSuccess(TuyaCloud.subDevices(devId));
                }
            });
        }

        @Override
        public void registerSubDevListener(ISubDevListener listener) {
            registered.add(listener);
            TuyaCloud.subDevListeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
        }

        @Override
        public void unRegisterSubDevListener() {
            List<ISubDevListener> listeners = TuyaCloud.subDevListeners.get(devId);
            if (listeners != null) {
                listeners.removeAll(registered);
            }
            registered.clear();
        }

        @Override
        public void onDestroy() {
            unRegisterSubDevListener();
        }
    }
}
