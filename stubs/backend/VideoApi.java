// Stand-in for the app's backend: area 4, short videos, likes, collects, follows, author pages, interview halls.
package backend;

import static backend.StandInBackend.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class VideoApi {

    private VideoApi() {
    }

    static void register() {
        route("profession/find", VideoApi::search);
        route("profession/video_all", VideoApi::videoAll);
        route("profession/zan_video_all", VideoApi::likedVideos);
        route("profession/follow", VideoApi::followFeed);
        route("profession/direction_list", VideoApi::directions);
        route("profession/video_play", VideoApi::videoPlay);
        route("profession/click_follow", VideoApi::clickFollow);
        route("profession/add_good", r -> toggleVideo(r, "like"));
        route("profession/add_collect", r -> toggleVideo(r, "vcollect"));
        route("profession/user_homepage", VideoApi::userHomepage);
        route("profession/videoInte", VideoApi::videoInte);
        route("center/follow_list", VideoApi::followList);
        route("hall/halList", VideoApi::halls);
        route("profession/collect_list", VideoApi::collectList);
    }

    static int likes(JSONObject v) {
        return v.getIntValue("good") + markCount("like", v.getString("id"));
    }

    static int collects(JSONObject v) {
        return v.getIntValue("collect") + markCount("vcollect", v.getString("id"));
    }

    /**
     * A video as the lists read it, with the viewer's flags as those lists test them: zan null when
     * not liked, iscollect and follow "[]" when not set, the stored record when set.
     */
    static JSONObject card(JSONObject v, String uid) {
        JSONObject author = users.get(v.getString("gu_id"));
        String id = v.getString("id");
        JSONObject o = obj("id", id, "title", v.getString("title"), "v_url", url("video", v.getString("v_url")),
                "v_pic", url("videoPic", v.getString("v_pic")), "good", likes(v), "collect", collects(v));
        o.putAll(pick(author, "gu_id", "gu_name", "gu_pic"));
        o.put("zan", has("like", uid, id) ? flag("like", uid, id) : null);
        o.put("pic_attr", v.getString("pic_attr"));
        o.put("iscollect", flag("vcollect", uid, id));
        o.put("follow", flag("follow", uid, v.getString("gu_id")));
        o.putAll(pick(v, "top", "addtime"));
        return o;
    }

    /** One page of cards; the video named by vid (the one tapped) comes first. */
    static JSONObject cards(List<JSONObject> videos, Req r, String viewer) {
        List<JSONObject> l = new ArrayList<>(videos);
        JSONObject tapped = find("videos", "id", r.get("vid"));
        if (tapped != null) {
            l.remove(tapped);
            l.add(0, tapped);
        }
        JSONArray a = new JSONArray();
        for (JSONObject v : page(l, r)) {
            a.add(card(v, viewer));
        }
        return ok(a);
    }

    /**
     * By keyword (keys) or by the chosen directions (direct, comma-joined ids). Without a viewer
     * (uid empty, signed out) the cards carry no iscollect or follow.
     */
    static Object search(Req r) {
        List<String> directions = split(r.get("direct"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject v : list("videos")) {
            if ((v.getString("title").contains(r.get("keys")) || v.getString("label").contains(r.get("keys")))
                    && (directions.isEmpty() || directions.contains(v.getString("direction")))) {
                found.add(v);
            }
        }
        JSONObject reply = cards(found, r, r.get("uid"));
        if (r.get("uid").isEmpty()) {
            for (Object card : reply.getJSONArray("data")) {
                ((JSONObject) card).remove("iscollect");
                ((JSONObject) card).remove("follow");
            }
        }
        return reply;
    }

    /** An author's videos; uid names the author here, so no viewer flags are set. */
    static Object videoAll(Req r) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject v : list("videos")) {
            if (r.get("uid").equals(v.getString("gu_id"))) {
                found.add(v);
            }
        }
        return cards(found, r, "");
    }

    static Object likedVideos(Req r) {
        List<JSONObject> found = new ArrayList<>();
        for (String id : reversed(marked("like", r.get("uid")))) {
            JSONObject v = find("videos", "id", id);
            if (v != null) {
                found.add(v);
            }
        }
        return cards(found, r, "");
    }

    static Object followFeed(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "请先登录");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject v : list("videos")) {
            if (has("follow", u.getString("gu_id"), v.getString("gu_id"))) {
                found.add(v);
            }
        }
        return cards(found, r, u.getString("gu_id"));
    }

    static Object directions(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject d : list("directions")) {
            a.add(obj("id", d.getString("id"), "name", d.getString("name"), "img", url("direction", d.getString("img")),
                    "sort", d.getString("sort")));
        }
        return ok(a);
    }

    /** One video; this screen tests zan and iscollect against "[]" and follow against null. */
    static Object videoPlay(Req r) {
        JSONObject v = find("videos", "id", r.get("vid"));
        if (v == null) {
            return fail(201, "视频不存在");
        }
        v.put("play", v.getIntValue("play") + 1);
        String uid = r.get("uid");
        String id = v.getString("id");
        JSONObject author = users.get(v.getString("gu_id"));
        JSONObject d = obj("id", id, "uid", v.getString("gu_id"));
        d.putAll(pick(v, "title", "content"));
        d.put("v_url", url("video", v.getString("v_url")));
        d.put("v_pic", url("videoPic", v.getString("v_pic")));
        d.put("good", likes(v));
        d.put("collect", collects(v));
        d.putAll(pick(v, "share", "play", "top", "label", "addtime", "updatetime"));
        d.putAll(pick(author, "gu_id", "gu_name", "gu_pic"));
        d.put("follow", has("follow", uid, v.getString("gu_id")) ? flag("follow", uid, v.getString("gu_id")) : null);
        d.put("iscollect", flag("vcollect", uid, id));
        d.put("zan", flag("like", uid, id));
        return ok(d);
    }

    /** Follows or unfollows an author (a user id) or a teacher (a teacher id). */
    static Object clickFollow(Req r) {
        JSONObject u = r.user();
        String followId = r.get("followid");
        if (u == null) {
            return fail(201, "请先登录");
        }
        if (followId.equals(u.getString("gu_id"))
                || !users.containsKey(followId) && find("teachers", "id", followId) == null) {
            return ok(info(false), "操作失败");
        }
        boolean on = toggle("follow", u.getString("gu_id"), followId);
        return ok(info(true), on ? "关注成功" : "已取消关注");
    }

    static Object toggleVideo(Req r, String kind) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "请先登录");
        }
        if (find("videos", "id", r.get("vid")) == null) {
            return ok(info(false), "视频不存在");
        }
        boolean on = toggle(kind, u.getString("gu_id"), r.get("vid"));
        if (on && kind.equals("vcollect")) {
            reward(u, "collect", r.get("vid"), 5, 1);
        }
        return ok(info(true), on ? "成功" : "已取消");
    }

    static Object userHomepage(Req r) {
        String coverUid = r.get("cover_uid");
        JSONObject a = users.get(coverUid);
        if (a == null) {
            return fail(201, "用户不存在");
        }
        int good = 0;
        int collect = 0;
        for (JSONObject v : list("videos")) {
            if (coverUid.equals(v.getString("gu_id"))) {
                good += likes(v);
                collect += collects(v);
            }
        }
        String uid = r.get("uid");
        JSONObject d = pick(a, "gu_id", "gu_name", "gu_pic", "gu_remark");
        d.put("good", good);
        d.put("comment", 0);
        d.put("collect", collect);
        d.put("follow_num", marked("follow", coverUid).size());
        d.put("fans_num", markCount("follow", coverUid));
        d.put("follow", flag("follow", uid, coverUid));
        return ok(d);
    }

    /** Five minutes of watching: info is today's count; the first ten a day give a point each. */
    static Object videoInte(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        return ok(info(reward(u, "video", "", 10, 0)));
    }

    /** type 1: followed authors; type 2: followed teachers. */
    static Object followList(Req r) {
        JSONObject u = r.user();
        if (u == null) {
            return fail(201, "用户不存在");
        }
        JSONArray a = new JSONArray();
        for (String id : reversed(marked("follow", u.getString("gu_id")))) {
            JSONObject author = users.get(id);
            JSONObject teacher = find("teachers", "id", id);
            if ("1".equals(r.get("type")) && author != null) {
                a.add(pick(author, "gu_id", "gu_name", "gu_pic"));
            } else if ("2".equals(r.get("type")) && teacher != null) {
                a.add(obj("gu_id", id, "gu_name", teacher.getString("name"), "gu_pic", teacher.getString("pic")));
            }
        }
        return ok(a);
    }

    /** The videos the user collected, newest first, as find's items. */
    static Object collectList(Req r) {
        JSONArray a = new JSONArray();
        for (String id : reversed(marked("vcollect", r.get("uid")))) {
            JSONObject v = find("videos", "id", id);
            if (v != null) {
                a.add(card(v, r.get("uid")));
            }
        }
        return ok(a);
    }

    /**
     * The file of a short video: ten minutes of silence as an A-law WAV, which the player opens and
     * plays (there is no picture to decode). Null for any other file.
     */
    static byte[] clip(String file) {
        if (find("videos", "v_url", file) == null) {
            return null;
        }
        int rate = 100;
        int size = rate * 600;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16);
        b.putShort((short) 6).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(size);
        while (b.hasRemaining()) {
            b.put((byte) 0xD5);
        }
        return b.array();
    }

    static Object halls(Req r) {
        JSONArray a = new JSONArray();
        for (JSONObject h : list("halls")) {
            if (r.get("sid").equals(h.getString("school_id"))) {
                a.add(pick(h, "id", "school_id", "hall_name", "hall_address", "type1", "type2", "status"));
            }
        }
        return ok(a);
    }
}
