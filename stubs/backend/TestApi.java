// Stand-in for the app's backend: area 3, interview papers and questions, skill articles, check-in, points and level, guide teachers, banners.
package backend;

import static backend.StandInBackend.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TestApi {

    private TestApi() {
    }

    static void register() {
        route("interview/gs_list", TestApi::companies);
        route("interview/ms_cate_list", r -> ok(obj("gs", pickAll(list("companies"), "id", "name"),
                "zw", pickAll(list("positions"), "id", "name"))));
        route("interview/ms_sj", TestApi::papers);
        route("interview/ms_st", TestApi::questions);
        route("interview/hot_test", TestApi::hotTests);
        route("interview/testInte", TestApi::testInte);
        route("interview/ms_skill", TestApi::skills);
        route("interview/ms_skill_content", TestApi::skillContent);
        route("interview/add_inter_collect", TestApi::collectSkill);
        route("interview/readInte", TestApi::readInte);
        route("center/level", TestApi::level);
        route("sign/addsign", TestApi::addSign);
        route("sign/sign_info", TestApi::signInfo);
        route("sign/signCalendar", TestApi::signCalendar);
        route("sign/addshare", TestApi::addShare);
        route("teacher/teacherList", TestApi::guideTeachers);
        route("teacher/teacherDetail", TestApi::guideTeacher);
        route("teacher/appoint", TestApi::appoint);
        route("home/get_banner", TestApi::banners);
        route("interview/collect_list", TestApi::collectList);
    }

    static List<JSONObject> questionsOf(String sjid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject q : list("questions")) {
            if (sjid.equals(q.getString("sjid"))) {
                l.add(q);
            }
        }
        return l;
    }

    static Object companies(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject c : list("companies")) {
            int n = 0;
            for (JSONObject p : list("papers")) {
                if (c.getString("id").equals(p.getString("yid"))) {
                    n++;
                }
            }
            JSONObject o = pick(c, "id", "name", "img");
            o.put("num", n);
            a.add(o);
        }
        return ok(a);
    }

    /** A paper as the lists show it: its question count and its company's logo. */
    static JSONObject paper(JSONObject p) {
        JSONObject company = find("companies", "id", p.getString("yid"));
        return obj("id", p.getString("id"), "title", p.getString("title"), "nums", questionsOf(p.getString("id")).size(),
                "type", p.getString("type"), "img", company == null ? null : company.getString("img"));
    }

    /** Papers filtered by company (yid) and position (eid); empty means any. */
    static Object papers(Req r) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : list("papers")) {
            if ((r.get("yid").isEmpty() || r.get("yid").equals(p.getString("yid")))
                    && (r.get("eid").isEmpty() || r.get("eid").equals(p.getString("eid")))) {
                found.add(p);
            }
        }
        JSONArray a = new JSONArray();
        for (JSONObject p : page(found, r)) {
            a.add(paper(p));
        }
        return ok(a);
    }

    static Object questions(Req r) {
        JSONObject paper = find("papers", "id", r.get("sjid"));
        if (paper == null) {
            return fail(201, "试卷不存在");
        }
        JSONArray a = new JSONArray();
        for (JSONObject q : questionsOf(paper.getString("id"))) {
            JSONObject o = pick(q, "id", "sjid", "question", "answer_1", "answer_2", "answer_3", "answer_4", "answer_5",
                    "answer_6", "answer_7", "answer_8", "xz_answer", "jd_answer", "jx_answer", "type", "stu");
            int options = 0;
            for (int i = 1; i <= 8; i++) {
                options += q.getString("answer_" + i) == null ? 0 : 1;
            }
            o.put("xuan_num", options);
            o.put("title", paper.getString("title"));
            a.add(o);
        }
        return ok(obj("title", paper.getString("title"), "stlist", a));
    }

    /** Papers by how many users finished them (hot), most first. */
    static Object hotTests(Req r) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject p : list("papers")) {
            Set<String> users = new HashSet<>();
            for (JSONObject e : events(null, "test", p.getString("id"), false)) {
                users.add(e.getString("uid"));
            }
            JSONObject o = paper(p);
            o.put("hot", users.size());
            l.add(o);
        }
        l.sort((a, b) -> b.getIntValue("hot") - a.getIntValue("hot"));
        return ok(l.subList(0, Math.min(4, l.size())));
    }

    /** A finished paper: recorded; the first finish of each paper gives five points. */
    static Object testInte(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        if (find("papers", "id", r.get("stuid")) == null) {
            return fail(202, "试卷不存在");
        }
        boolean first = events(u.getString("gu_id"), "test", r.get("stuid"), false).isEmpty();
        event(u.getString("gu_id"), "test", r.get("stuid"));
        if (first) {
            award(u, 5, 0);
        }
        return ok(info(first), first ? "获得5积分" : "已完成过该试卷");
    }

    static int reads(JSONObject skill) {
        return skill.getIntValue("hot") + events(null, "read", skill.getString("id"), false).size();
    }

    /** An article as ms_skill lists it. */
    static JSONObject skill(JSONObject s) {
        JSONObject o = pick(s, "id", "title", "fbtime");
        o.put("hot", reads(s));
        o.put("cover", s.getString("cover"));
        return o;
    }

    static Object skills(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject s : page(list("skills"), r)) {
            a.add(skill(s));
        }
        return ok(a);
    }

    static Object skillContent(Req r) {
        JSONObject s = find("skills", "id", r.get("skid"));
        if (s == null) {
            return fail(201, "文章不存在");
        }
        String uid = r.get("uid");
        JSONObject d = pick(s, "id", "introduction", "title", "content");
        d.put("is_collect", flag("skill", uid, s.getString("id")));
        return ok(d);
    }

    static Object collectSkill(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "请先登录");
        }
        if (find("skills", "id", r.get("glid")) == null) {
            return ok(info(false), "文章不存在");
        }
        boolean on = toggle("skill", u.getString("gu_id"), r.get("glid"));
        if (on) {
            reward(u, "collect", r.get("glid"), 5, 1);
        }
        return ok(info(true), on ? "收藏成功" : "已取消收藏");
    }

    /** Reading an article: the first read of it each day counts; the first five a day give a point each. */
    static Object readInte(Req r) {
        JSONObject u = r.user();
        if (u == null || find("skills", "id", r.get("glid")) == null) {
            return obj("code", 201, "message", "参数错误", "data", info(false));
        }
        if (!events(u.getString("gu_id"), "read", r.get("glid"), true).isEmpty()) {
            return ok(info(false), "今日已阅读");
        }
        return ok(info(reward(u, "read", r.get("glid"), 5, 0) <= 5));
    }

    static Object level(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        String uid = u.getString("gu_id");
        int[][] tasks = {{2, Math.min(10, todayCount(uid, "video"))}, {3, Math.min(10, todayCount(uid, "course"))},
                {5, Math.min(5, todayCount(uid, "read"))}, {8, Math.min(5, todayCount(uid, "collect"))},
                {9, Math.min(5, todayCount(uid, "share"))}, {10, Math.min(1, todayCount(uid, "sign"))}};
        JSONArray a = new JSONArray();
        for (int[] t : tasks) {
            a.add(obj("class_id", t[0], "count", t[1]));
        }
        JSONObject d = pick(u, "gu_name", "gu_pic");
        d.put("gu_integral", u.getIntValue("gu_integral"));
        return ok(obj("info", d, "level", a));
    }

    static Object addSign(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return obj("code", 201, "message", "用户不存在", "data", info(false));
        }
        if (todayCount(u.getString("gu_id"), "sign") > 0) {
            return ok(info(false), "今日已签到");
        }
        event(u.getString("gu_id"), "sign", "");
        // The app's rules: +2 on streak days 1-7, +5 on days 8-14, +10 after; bonuses on days 3, 7, 10 and 14.
        int day = streak(u.getString("gu_id"));
        int bonus = day == 3 ? 10 : day == 7 ? 15 : day == 10 ? 30 : day == 14 ? 50 : 0;
        award(u, (day <= 7 ? 2 : day <= 14 ? 5 : 10) + bonus, 0);
        return ok(info(true), "签到成功");
    }

    /** The user's check-in days: the data file's history (days before today) and the stored check-ins. */
    static List<String> signDays(String uid) {
        List<String> days = new ArrayList<>();
        JSONObject history = find("signHistory", "uid", uid);
        if (history != null) {
            for (Object ago : history.getJSONArray("daysAgo")) {
                days.add(LocalDate.now().minusDays(((Number) ago).longValue()).toString());
            }
        }
        for (JSONObject e : events(uid, "sign", null, false)) {
            days.add(e.getString("day"));
        }
        return days;
    }

    /** Days in a row with a check-in, up to today (or yesterday when today has none yet). */
    static int streak(String uid) {
        List<String> days = signDays(uid);
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (days.contains(day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    static Object signInfo(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        String uid = u.getString("gu_id");
        return ok(obj("inter", u.getIntValue("gu_integral"), "bean", u.getIntValue("bean"), "continue_sign", streak(uid),
                "is_sign", todayCount(uid, "sign") > 0 ? "1" : "0"));
    }

    static Object signCalendar(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        String month = today().substring(0, 8);
        JSONArray a = new JSONArray();
        for (String day : signDays(u.getString("gu_id"))) {
            if (day.startsWith(month)) {
                a.add(Integer.parseInt(day.substring(8)));
            }
        }
        return ok(a);
    }

    /** A share (cate 1 article, 2 course): one bean, and a point for each of the first five a day. */
    static Object addShare(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        reward(u, "share", r.get("cate") + ":" + r.get("vid"), 5, 1);
        return ok(info(true), "分享成功");
    }

    static JSONObject guide(JSONObject t) {
        JSONObject o = pick(t, "id", "teacher_name", "teacher_title", "content");
        o.put("picture", url("guide", t.getString("picture")));
        return o;
    }

    static Object guideTeachers(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject t : page(list("guideTeachers"), r)) {
            a.add(guide(t));
        }
        return ok(a);
    }

    static Object guideTeacher(Req r) {
        JSONObject t = find("guideTeachers", "id", r.get("id"));
        if (t == null) {
            return fail(201, "导师不存在");
        }
        JSONObject o = guide(t);
        o.put("video", url("guideVideo", t.getString("video")));
        o.put("case", t.getJSONArray("case") == null ? new JSONArray() : t.getJSONArray("case"));
        return ok(o);
    }

    static Object appoint(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "请先登录");
        }
        if (find("guideTeachers", "id", r.get("tid")) == null) {
            return fail(202, "导师不存在");
        }
        if (r.get("username").isEmpty() || r.get("tel").isEmpty()) {
            return fail(203, "信息填写不完整");
        }
        event(u.getString("gu_id"), "appoint", r.get("tid")).putAll(obj("username", r.get("username"), "tel", r.get("tel")));
        return ok(info(true), "预约成功");
    }

    /** The articles the user collected, newest first, as ms_skill's items. */
    static Object collectList(Req r) {
        JSONArray a = new JSONArray();
        for (String id : reversed(marked("skill", r.get("uid")))) {
            JSONObject s = find("skills", "id", id);
            if (s != null) {
                a.add(skill(s));
            }
        }
        return ok(a);
    }

    static Object banners(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject b : list("banners")) {
            if (r.get("typeid").equals(b.getString("typeid"))) {
                a.add(pick(b, "id", "img", "show"));
            }
        }
        return ok(a);
    }
}
