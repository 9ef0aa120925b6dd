// Stand-in for the Tuya smart-home SDK (no device cloud here): plain in-memory version.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IDeviceListener;
import com.tuya.smart.sdk.api.ISubDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The stand-in device cloud: accounts, homes, devices and listeners, held in static memory for the
 * life of the process. Every change and every callback runs on the main looper (see {@link #post}).
 */
final class TuyaCloud {
    /** Role and status this stand-in gives a home to the account that created it. */
    static final int ROLE_OWNER = 2;
    static final int HOME_STATUS_JOINED = 2;

    /** One product kind that pairing can produce: a name and its data points with their first values. */
    record Product(String pid, String name, Object... dpKeyValues) {
    }

    /** The gateway that AP pairing finds; DeviceControlAndConfigActivity picks the gateway by this name. */
    static final Product GATEWAY = new Product("gw-dual", "多模双联网关");
    /** Zigbee devices a gateway finds: the names DeviceListAdapter switches on, with the dps its commands send. */
    static final List<Product> SUB_DEVICES = List.of(
            new Product("zb-socket", "Zigbee插座", "1", false),
            new Product("zb-touch-1", "一路触控开关", "1", false, "101", 0, "102", false),
            new Product("zb-switch-2", "两位零火ZIGBEE开关(升级版)", "1", false, "2", false),
            new Product("zb-relay", "Zigbee插座/通断器", "1", false));

    static final Random random = new Random();
    /** "countryCode-phone" -> password. */
    static final Map<String, String> passwords = new HashMap<>();
    /** "countryCode-phone" -> the last code sent to it. */
    static final Map<String, String> verifyCodes = new HashMap<>();
    /** "countryCode-phone" -> its homes. */
    static final Map<String, List<HomeBean>> homes = new HashMap<>();
    /** Pairing token -> home id. */
    static final Map<String, Long> tokens = new HashMap<>();
    /** Sub-device id -> id of the gateway it was paired under. */
    static final Map<String, String> gatewayOf = new HashMap<>();
    static final Map<String, List<IDeviceListener>> deviceListeners = new HashMap<>();
    static final Map<String, List<ISubDevListener>> subDevListeners = new HashMap<>();
    static String currentAccount;
    static long lastHomeId;
    static long lastRoomId;

    private TuyaCloud() {
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String account(String countryCode, String phone) {
        return countryCode + "-" + phone;
    }

    /** Homes of the logged-in account; empty when nobody is logged in. */
    static List<HomeBean> myHomes() {
        if (currentAccount == null) {
            return new ArrayList<>();
        }
        return homes.computeIfAbsent(currentAccount, k -> new ArrayList<>());
    }

    static HomeBean findHome(long homeId) {
        for (HomeBean home : myHomes()) {
            if (home.getHomeId() == homeId) {
                return home;
            }
        }
        return null;
    }

    static HomeBean homeOfDevice(String devId) {
        for (HomeBean home : myHomes()) {
            for (DeviceBean device : home.getDeviceList()) {
                if (device.devId.equals(devId)) {
                    return home;
                }
            }
        }
        return null;
    }

    static DeviceBean findDevice(String devId) {
        HomeBean home = homeOfDevice(devId);
        if (home == null) {
            return null;
        }
        for (DeviceBean device : home.getDeviceList()) {
            if (device.devId.equals(devId)) {
                return device;
            }
        }
        return null;
    }

    /** Sub-devices paired under the gateway, in pairing order. */
    static List<DeviceBean> subDevices(String gatewayId) {
        List<DeviceBean> result = new ArrayList<>();
        HomeBean home = homeOfDevice(gatewayId);
        if (home != null) {
            for (DeviceBean device : home.getDeviceList()) {
                if (gatewayId.equals(gatewayOf.get(device.devId))) {
                    result.add(device);
                }
            }
        }
        return result;
    }

    /** A copy handed to the app, so later changes to the home's lists don't reach lists it holds. */
    static HomeBean snapshot(HomeBean home) {
        return new HomeBean(home.getHomeId(), home.getName(), home.getRole(), home.getHomeStatus(),
                home.getRooms(), home.getDeviceList());
    }

    static String newId(int hexDigits) {
        StringBuilder id = new StringBuilder();
        while (id.length() < hexDigits) {
            id.append(Integer.toHexString(random.nextInt(16)));
        }
        return id.toString();
    }

    /** A new, online device of that product, with its dps at their first values and a schema listing them. */
    static DeviceBean newDevice(Product product) {
        Map<String, Object> dps = new LinkedHashMap<>();
        JSONArray schema = new JSONArray();
        Object[] kv = product.dpKeyValues();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                dps.put((String) kv[i], kv[i + 1]);
                schema.put(new JSONObject().put("id", kv[i]).put("type", kv[i + 1] instanceof Boolean ? "bool" : "value"));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return new DeviceBean(newId(22), product.name(), schema.toString(), dps, true, newId(16));
    }

    /** A copy of the listeners for that id, so a callback may register more without disturbing the loop. */
    static <T> List<T> listeners(Map<String, List<T>> byId, String id) {
        List<T> found = byId.get(id);
        return found == null ? new ArrayList<>() : new ArrayList<>(found);
    }
}
