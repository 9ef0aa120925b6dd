/*
 * Sets up Tuya accounts, homes, gateways and sub-devices for the kiosk tests by calling
 * TuyaHomeSdk directly, and finds device rows by name. Each callback-based SDK call goes through
 * Answer, which turns a callback into a blocking result: the call starts with the Answer as its
 * callback, waitUntil polls the done flag, and an error code becomes an AssertionError. The
 * helpers must run in a fixed order, which homeWithDevices follows exactly: log in, create a home,
 * take a token for that home, pair a gateway with that token, then pair sub-devices under the
 * gateway's id.
 */
package com.norverix.jobfound.kiosk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.JobTestBase;
import com.norverix.jobfound.R;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.Collections;

/** Set-up of the kiosk tests through the stand-in Tuya cloud, and reading of the device rows. */
abstract class KioskTestBase extends JobTestBase {

    /** Registers a fresh Tuya account and logs it in, as the account screen does; returns its phone. */
    static String tuyaLogIn() {
        // The code is read with lastCode only after sendVerifyCodeWithUserName has answered.
        // Registration and login both use PASSWORD and country code 86.
        String phone = newPhone();
        new Answer().get(a -> TuyaHomeSdk.getUserInstance().sendVerifyCodeWithUserName(phone, "", "86", 1, a));
        String code = TuyaHomeSdk.lastCode(phone);
        new Answer().get(a -> TuyaHomeSdk.getUserInstance().registerAccountWithPhone("86", phone, PASSWORD, code, a));
        new Answer().get(a -> TuyaHomeSdk.getUserInstance().loginWithPhonePassword("86", phone, PASSWORD, a));
        return phone;
    }

    /**
     * Creates the home at latitude and longitude 0 with a single room. The Answer's value is the
     * HomeBean from onSuccess, hence the cast.
     */
    static long newHome(String name) {
        return ((HomeBean) new Answer().get(a -> TuyaHomeSdk.getHomeManagerInstance()
                .createHome(name, 0, 0, "大厦", Collections.singletonList("大厅"), a))).getHomeId();
    }

    static String token(long homeId) {
        return (String) new Answer().get(a -> TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, a));
    }

    /** Pairs a gateway in AP mode into the home; returns its id. */
    static String pairGateway(long homeId) {
        // Each gateway takes its own token for the home. Pairing ends on onActiveSuccess, whose
        // DeviceBean gives the gateway id.
        String token = token(homeId);
        return ((DeviceBean) new Answer().get(a -> TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                .setSsid("wifi").setPassword("pwd").setActivatorModel(ActivatorModelEnum.TY_AP)
                .setToken(token).setListener(a)).start())).devId;
    }

    static void pairSubDevices(String gatewayId) {
        // Answer.get returns on the first answer or error, and its value is not used here.
        new Answer().get(a -> TuyaHomeSdk.getActivatorInstance().newGwSubDevActivator(
                new TuyaGwSubDevActivatorBuilder().setDevId(gatewayId).setListener(a)).start());
    }

    /** A home of a fresh account with a gateway and its four sub-devices; returns the home id. */
    static long homeWithDevices() {
        tuyaLogIn();
        long homeId = newHome("设备之家");
        pairSubDevices(pairGateway(homeId));
        return homeId;
    }

    /** The device row whose first line is the name. */
    static View deviceRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // The newline after the name keeps "Zigbee插座" from matching the row of "Zigbee插座/通断器",
            // whose first line only starts with the same characters.
            if (text(row, R.id.device_info).startsWith(name + "\n")) {
                return row;
            }
        }
        // Fails the test outright when no row has that name, rather than returning null.
        throw new AssertionError("no row " + name);
    }

    /** One answer of the stand-in cloud, for any of the callbacks the set-up uses. */
    static final class Answer implements IResultCallback, IRegisterCallback, ILoginCallback,
            ITuyaHomeResultCallback, ITuyaActivatorGetToken, ITuyaSmartActivatorListener {
        /**
         * value holds the payload of the last success, error holds only the code of a failure, and
         * done ends the wait. Nothing is ever reset, so one Answer serves one call.
         */
        private Object value;
        private String error;
        private boolean done;

        /**
         * If the callback fires inside accept, done is already true and the wait ends at once. An
         * error takes precedence over any value: onFailure("X", "...") makes get throw
         * AssertionError("X").
         */
        Object get(java.util.function.Consumer<Answer> call) {
            call.accept(this);
            waitUntil(() -> done);
            if (error != null) {
                throw new AssertionError(error);
            }
            return value;
        }

        private void answer(Object v) {
            value = v;
            done = true;
        }

        @Override
        public void onSuccess() {
            // A success without a payload still ends the wait, with an empty string as the value.
            answer("");
        }

        @Override
        public void onSuccess(User user) {
            answer(user);
        }

        @Override
        public void onSuccess(HomeBean bean) {
            answer(bean);
        }

        @Override
        public void onSuccess(String token) {
            answer(token);
        }

        @Override
        public void onActiveSuccess(DeviceBean device) {
            answer(device);
        }

        /**
         * Intermediate pairing steps are ignored, so only a final success or an error ends the
         * wait.
         */
        @Override
        public void onStep(String step, Object data) {
        }

        @Override
        public void onError(String code, String message) {
            // Only the code is kept, so the failing assertion shows the code but not the message.
            error = code;
            done = true;
        }

        @Override
        public void onFailure(String code, String message) {
            onError(code, message);
        }
    }
}
