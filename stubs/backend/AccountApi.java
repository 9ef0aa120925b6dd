// Stand-in for the app's backend: area 1, account and profile calls, version.json, H5 pages, images.
package backend;

import static backend.StandInBackend.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the account and profile calls of a test backend: register() binds each c/m path to a
 * handler through route(), and a handler reads its form fields from Req, checks them in order and
 * answers mostly through ok or fail with a numeric code. Users live in the shared users map, keyed
 * by gu_id, and handlers change them in place, so a later call sees an earlier one's edits; codes
 * made by sendCode are checked by checkCode. file() answers plain paths instead: version.json,
 * generated H5 pages, mp4 clips, and uploaded images or a 16×16 grey PNG built once.
 */
final class AccountApi {

    private static final String PHONE = "1\\d{10}";
    /** edit_user_info parameter → stored user field. */
    private static final Map<String, String> EDITABLE = Map.of("location", "location", "birthday", "birthday",
            "remark", "gu_remark", "region", "region", "speciality", "gu_speciality", "readtime", "gu_read_time",
            "wantjob", "want_job", "name", "gu_name", "sex", "gu_sex", "school", "s_id");
    private static byte[] placeholder;

    private AccountApi() {
    }

    static void register() {
        route("login/reg_cellphone_code", AccountApi::regCode);
        route("login/reg_save", AccountApi::regSave);
        route("login/sigin", AccountApi::signIn);
        route("login/yzm_sigin", AccountApi::codeSignIn);
        route("login/click_send", AccountApi::clickSend);
        route("login/reset_pwd", AccountApi::resetPwd);
        route("login/user_is_login", AccountApi::userIsLogin);
        route("login/selectPwd", AccountApi::selectPwd);
        route("login/setPwd", AccountApi::setPwd);
        route("login/applyLogout", AccountApi::applyLogout);
        route("center/loginInter", AccountApi::loginInter);
        route("center/center_index", AccountApi::centerIndex);
        route("center/edit_pass", AccountApi::editPass);
        route("center/binding_email", AccountApi::bindEmail);
        route("center/change_phone", AccountApi::changePhone);
        route("center/user_detail_info", AccountApi::userDetail);
        route("center/update_pic", AccountApi::updatePic);
        route("center/edit_user_info", AccountApi::editUserInfo);
        route("center/school_list", AccountApi::schoolList);
        route("center/feedback", AccountApi::feedback);
    }

    static Object regCode(Req r) {
        String phone = r.get("phone");
        if (phone.isEmpty()) {
            return fail(204, "请输入账号！");
        }
        if (userByPhone(phone) != null) {
            return fail(203, "账号已注册！");
        }
        sendCode(phone);
        return ok(info(true), "验证码已发送");
    }

    static Object regSave(Req r) {
        String phone = r.get("phone");
        String password = r.get("password");
        if (phone.isEmpty() || password.isEmpty() || r.get("code").isEmpty()) {
            return fail(202, "请输入完整！");
        }
        if (!phone.matches(PHONE)) {
            return fail(204, "账号格式错误！");
        }
        if (userByPhone(phone) != null) {
            return fail(203, "账号已注册！");
        }
        if (!checkCode(phone, r.get("code"))) {
            return fail(205, "验证码错误");
        }
        int id = 10001;
        while (users.containsKey(String.valueOf(id))) {
            id++;
        }
        JSONObject u = obj("gu_id", String.valueOf(id), "gu_phone", phone, "password", password,
                "gu_name", "用户" + phone.substring(7), "s_id", "", "gu_integral", 0, "bean", 0, "addtime", now());
        users.put(u.getString("gu_id"), u);
        return ok(info(u.getString("gu_id")), "注册成功");
    }

    static Object signIn(Req r) {
        String phone = r.get("phone");
        String password = r.get("password");
        if (password.isEmpty()) {
            return fail(204, "账号或密码不能为空！");
        }
        if (phone.isEmpty()) {
            return fail(202, "请输入账号！");
        }
        JSONObject u = userByPhone(phone);
        if (u == null) {
            return fail(201, "账号未注册！");
        }
        if (!password.equals(u.getString("password"))) {
            return fail(203, "账号或密码错误！");
        }
        return ok(info(newToken(u)), "登录成功");
    }

    static Object codeSignIn(Req r) {
        String phone = r.get("phone");
        String code = r.get("code");
        if (code.isEmpty()) {
            return fail(204, "账号或验证码不能为空!");
        }
        if (phone.isEmpty()) {
            return fail(202, "请输入账号！");
        }
        JSONObject u = userByPhone(phone);
        if (u == null) {
            return fail(201, "账号未注册！");
        }
        if (!checkCode(phone, code)) {
            return fail(203, "账号或验证码错误");
        }
        return ok(info(newToken(u)), "登录成功");
    }

    static Object clickSend(Req r) {
        String phone = r.get("phone");
        if (phone.isEmpty()) {
            return fail(202, "请输入手机号");
        }
        if (!phone.matches(PHONE)) {
            return fail(204, "手机号格式错误");
        }
        sendCode(phone);
        return ok(info(true), "验证码已发送");
    }

    /** Forgotten password: the code click_send made for the phone, then the new password. */
    static Object resetPwd(Req r) {
        String phone = r.get("phone");
        if (phone.isEmpty() || r.get("code").isEmpty() || r.get("password").isEmpty()) {
            return fail(202, "请输入完整！");
        }
        JSONObject u = userByPhone(phone);
        if (u == null) {
            return fail(201, "账号未注册！");
        }
        if (!checkCode(phone, r.get("code"))) {
            return fail(205, "验证码错误");
        }
        u.put("password", r.get("password"));
        return ok(info(true), "密码重置成功");
    }

    static Object userIsLogin(Req r) {
        if (r.get("token").isEmpty()) {
            return fail(201, "请先登录");
        }
        JSONObject u = r.tokenUser();
        if (u == null) {
            return fail(202, "登录已失效");
        }
        JSONObject profile = pick(u, "gu_id", "gu_phone", "gu_name", "gu_sex", "gu_speciality", "wx_opid", "gu_pic",
                "gu_remark", "gu_direction", "gu_email");
        profile.put("school", u.getString("s_id"));
        JSONArray data = new JSONArray();
        data.add(obj("token", r.get("token"), "uid", u.getString("gu_id")));
        data.add(profile);
        return ok(data);
    }

    static Object selectPwd(Req r) {
        JSONObject u = r.tokenUser();
        if (u == null) {
            return obj("code", 201, "message", "登录已失效", "data", info(false));
        }
        String password = u.getString("password");
        return ok(info(password != null && !password.isEmpty()));
    }

    static Object setPwd(Req r) {
        JSONObject u = r.tokenUser();
        if (u == null) {
            return fail(203, "登录已失效，请重新登录");
        }
        if (r.get("pwd1").isEmpty() || r.get("pwd2").isEmpty()) {
            return fail(202, "密码不能为空");
        }
        if (!r.get("pwd1").equals(r.get("pwd2"))) {
            return fail(201, "两次输入的密码不一致");
        }
        u.put("password", r.get("pwd1"));
        return ok(info(true), "密码设置成功");
    }

    static Object applyLogout(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (!events(u.getString("gu_id"), "logout", null, false).isEmpty()) {
            return ok(info(false), "已经申请注销，请稍候工作人员联系");
        }
        event(u.getString("gu_id"), "logout", r.get("text"));
        return ok(info(true), "注销申请已提交");
    }

    static Object loginInter(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        event(u.getString("gu_id"), "login", "");
        return ok(info(true));
    }

    static int level(int integral) {
        int[] limits = {300, 500, 1000, 1500, 3000, 5000};
        int level = 1;
        for (int limit : limits) {
            if (integral >= limit) {
                level++;
            }
        }
        return level;
    }

    static Object centerIndex(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        JSONObject d = pick(u, "gu_name", "gu_pic", "gu_remark");
        d.put("zy_number", u.getString("gu_id"));
        d.put("level", level(u.getIntValue("gu_integral")));
        d.put("follow_num", marked("follow", u.getString("gu_id")).size());
        d.put("gu_integral", u.getIntValue("gu_integral"));
        return ok(d);
    }

    static Object editPass(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (r.get("newpass").isEmpty()) {
            return fail(202, "新密码不能为空");
        }
        if (!r.get("oldpass").equals(u.getString("password"))) {
            return fail(203, "原密码错误");
        }
        u.put("password", r.get("newpass"));
        return ok(info(true), "密码修改成功");
    }

    static Object bindEmail(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (!r.get("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return fail(202, "邮箱格式错误");
        }
        u.put("gu_email", r.get("email"));
        return ok(info(true), "邮箱绑定成功");
    }

    static Object changePhone(Req r) {
        JSONObject u = r.user();
        String phone = r.get("newphone");
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (!r.get("oldphone").equals(u.getString("gu_phone"))) {
            return fail(202, "原手机号不正确");
        }
        if (!phone.matches(PHONE)) {
            return fail(203, "新手机号格式错误");
        }
        if (userByPhone(phone) != null) {
            return fail(204, "该手机号已注册");
        }
        if (!checkCode(phone, r.get("code"))) {
            return fail(205, "验证码错误");
        }
        u.put("gu_phone", phone);
        return ok(info(true), "手机号修改成功");
    }

    static Object userDetail(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        JSONObject school = find("schools", "id", u.getString("s_id") == null ? "" : u.getString("s_id"));
        JSONObject d = pick(u, "gu_name", "gu_sex", "gu_speciality", "gu_read_time", "gu_pic", "gu_remark");
        d.put("zy_number", u.getString("gu_id"));
        d.putAll(pick(u, "birthday", "location"));
        d.put("school", school == null ? null : school.getString("name"));
        d.putAll(pick(u, "region", "background_image", "want_job", "s_id"));
        return ok(d);
    }

    static Object updatePic(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        String b64 = r.get("baseimg");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return fail(202, "图片格式错误");
        }
        String name = "u" + u.getString("gu_id") + "_" + (uploads.size() + 1) + ".png";
        uploads.put(name, image);
        u.put("gu_pic", name);
        return ok(info(name), "头像上传成功");
    }

    static Object editUserInfo(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        int changed = 0;
        for (Map.Entry<String, String> e : EDITABLE.entrySet()) {
            if (!r.p.containsKey(e.getKey())) {
                continue;
            }
            String v = r.get(e.getKey());
            if (e.getKey().equals("sex") && !v.matches("[12]")
                    || e.getKey().equals("school") && find("schools", "id", v) == null) {
                return fail(202, "参数错误");
            }
            u.put(e.getValue(), v);
            changed++;
        }
        return changed == 0 ? fail(202, "没有要修改的内容") : ok(info(true), "修改成功");
    }

    static Object feedback(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (r.get("text").isEmpty()) {
            return fail(202, "反馈内容不能为空");
        }
        event(u.getString("gu_id"), "feedback", r.get("text")).put("phone", r.get("phone"));
        return ok(info(true), "反馈已提交");
    }

    static Object schoolList(Req r) {
        JSONArray list = new JSONArray();
        for (JSONObject s : list("schools")) {
            if (s.getString("name").contains(r.get("keys"))) {
                list.add(pick(s, "id", "name"));
            }
        }
        return ok(list);
    }

    // ---- not c/m: version.json, H5 pages, images, media ----

    /** A reply for a plain path, or null when there is none. */
    static Object file(String path) {
        if (path.endsWith("/version.json")) {
            JSONObject v = data.getJSONObject("version");
            String version = System.getProperty("backend.version", v.getString("version"));
            return obj("version", version, "title", v.getString("title"), "content", v.getString("content"),
                    "wgtUrl", url("apk", "jobfound-" + version + ".apk"));
        }
        if (path.startsWith("/h5/") || path.startsWith("/zyfxh5/")) {
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
            JSONObject page = data.getJSONObject("pages").getJSONObject(name);
            if (page == null) {
                page = data.getJSONObject("pages").getJSONObject("default");
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.getString("title")
                    + "</title></head><body><h1>" + page.getString("title") + "</h1><p>" + page.getString("body")
                    + "</p></body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(".mp4")) {
            byte[] clip = VideoApi.clip(name);
            return new Raw("video/mp4", clip != null ? clip : ("stand-in video " + name).getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/statics/") || path.startsWith("/admin/") || name.matches(".*\\.(png|jpe?g|gif|webp)")) {
            byte[] upload = uploads.get(name);
            if (upload == null) {
                return new Raw("image/png", placeholder());
            }
            return new Raw(upload.length > 1 && upload[0] == (byte) 0xFF && upload[1] == (byte) 0xD8 ? "image/jpeg" : "image/png", upload);
        }
        return null;
    }

    /** One small grey PNG, made once. */
    private static synchronized byte[] placeholder() {
        if (placeholder == null) {
            int w = 16;
            int h = 16;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w * 3; x++) {
                    raw.write(0xCC);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                    .put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            placeholder = png.toByteArray();
        }
        return placeholder;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(t);
        out.writeBytes(body);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
