/*
 * Endpoints of the director sub-app (com.ds.anyi, com.ds.anyicore, com.ds.trtc) in the backend
 * stand-in, in memory:
 *
 * - On the main API (/api/): the signed-in member's director platform login, which links the
 *   member to a director account (the seeded ones for admin and editor, else a new one) and
 *   answers that account's token, user and the director API address. The address is this
 *   server's /director/ (from the request's Host), so the sub-app reaches the same stand-in.
 * - On the director API (/director/public/...): health; accounts by phone number (exists, phone
 *   codes, register, password and code login, find and reset password, change password, current
 *   user, nickname change, logout); rooms (create, pre-join by invite code, join report, check,
 *   quit, a member's details, removing a member, for good or not).
 * - The media service (/trtc/rooms/{roomId}/...) that the TRTC stand-in asks: who is in a room
 *   now, whether it is dissolved, and the custom messages its members sent (.../messages).
 *
 * Sessions: a login answers a token; calls that need one read it from the X-CSRF-Token header
 * (a missing or unknown token is HTTP 401). Phone codes: no SMS goes out; a code sent for a number
 * and type is CODE ("123456") and must have been sent before it is checked. Errors: HTTP 500 with
 * {"error": code, "message": text} (CoreApi.error): 10011 wrong account or password, 10012 phone
 * number taken, 10013 wrong code, 10014 wrong old password, 10015 unknown phone number, 20002
 * banned from the room, 40000 room dissolved, 40001 no room with that invite code, 40003 not the
 * room's owner.
 *
 * Seed: accounts 13800000001 / 123456 (app account of the main member admin) and 13800000002 /
 * 123456 (of editor), 13900000003 / 123456 (a plain account), 13900000009 / 123456 (the director
 * desk); rooms by invite code: 100001 (live link, portrait) and 100002 (live link, landscape) of
 * the director desk, 200001 (director room of admin), 300001 (dissolved).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class AnyiApi implements StubServer.Api {

    /** The phone code every "sent" code has. */
    public static final String CODE = "123456";
    public static final String APP_NAME = "融媒体平台";

    private static final String PUBLIC = "/director/public";

    static class Account {
        final long id;
        String phone;
        String nickname;
        String password;
        final boolean appUser;
        final String member;
        String lastAppName = "";

        Account(long id, String phone, String nickname, String password, boolean appUser, String member) {
            this.id = id;
            this.phone = phone;
            this.nickname = nickname;
            this.password = password;
            this.appUser = appUser;
            this.member = member;
        }

        String trtcId() {
            return "anyi_" + id;
        }

        Map<String, Object> json() {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", id);
            u.put("nickname", nickname);
            u.put("avatar_url", "");
            u.put("appUser", appUser);
            u.put("appName", appUser ? APP_NAME : "");
            u.put("lastAppName", lastAppName);
            return u;
        }
    }

    static class Member {
        final Account account;
        String remark = "";
        boolean inRoom;
        int inputType;

        Member(Account account) {
            this.account = account;
        }
    }

    static class Room {
        final String id;
        final String name;
        final String inviteCode;
        final int roomType;
        final int screenType;
        final Account owner;
        boolean dissolved;
        final Map<Long, Member> members = new LinkedHashMap<>();
        final Set<Long> banned = ConcurrentHashMap.newKeySet();
        /** Custom messages sent in the room through the media service, in order. */
        final java.util.List<Map<String, Object>> messages = new java.util.ArrayList<>();

        Room(String id, String name, String inviteCode, int roomType, int screenType, Account owner) {
            this.id = id;
            this.name = name;
            this.inviteCode = inviteCode;
            this.roomType = roomType;
            this.screenType = screenType;
            this.owner = owner;
        }
    }

    private final AtomicLong nextAccountId = new AtomicLong(1);
    private final AtomicLong nextRoomId = new AtomicLong(1001);
    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    /** Codes sent, by phone number and type ("13800000001|2"). */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();

    public AnyiApi() {
        Account admin = account("13800000001", "管理员", "123456", true, "admin");
        account("13800000002", "编辑", "123456", true, "editor");
        Account plain = account("13900000003", "摄像师", "123456", false, null);
        plain.lastAppName = APP_NAME;
        Account director = account("13900000009", "导播台", "123456", false, null);
        room("新闻直播连线", "100001", 1, 1, director);
        room("演播室连线", "100002", 1, 0, director);
        room("导播间", "200001", 2, 1, admin);
        room("已结束的连线", "300001", 1, 1, director).dissolved = true;
    }

    private Account account(String phone, String nickname, String password, boolean appUser, String member) {
        Account a = new Account(nextAccountId.getAndIncrement(), phone, nickname, password, appUser, member);
        accounts.put(a.id, a);
        return a;
    }

    private Room room(String name, String inviteCode, int roomType, int screenType, Account owner) {
        Room r = new Room(String.valueOf(nextRoomId.getAndIncrement()), name, inviteCode, roomType, screenType, owner);
        rooms.put(r.id, r);
        return r;
    }

    /** The director API address as the app should use it: this server's /director/. */
    public static String directorApiUrl(StubServer.Request request) {
        String host = request.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/director/";
    }

    @Override
    public void register(StubServer server) {
        server.on("POST", "/api/internal/members/current/oauth/director/platforms/login", r -> {
            Map<String, Object> staff = CoreApi.requireStaff(r);
            String username = String.valueOf(staff.get("username"));
            Account account = null;
            for (Account a : accounts.values()) {
                if (username.equals(a.member)) {
                    account = a;
                }
            }
            if (account == null) {
                account = account("", String.valueOf(staff.get("nickname")), null, true, username);
            }
            Map<String, Object> out = login(account);
            out.put("directorApiUrl", directorApiUrl(r));
            return out;
        });

        server.on("GET", PUBLIC + "/health", r -> "ok");

        server.on("POST", PUBLIC + "/users/exist", r -> byPhone(str(r.json(), "phone_number")) != null ? "true" : "false");

        server.on("POST", PUBLIC + "/phone/send-code", r -> {
            JsonElement in = r.json();
            String phone = str(in, "phoneNumber");
            int type = num(in, "type");
            Account account = byPhone(phone);
            if (type == 2 && account != null) {
                throw CoreApi.error(10012, "该手机号已注册");
            }
            if (type != 2 && account == null) {
                throw CoreApi.error(10015, "该手机号未注册");
            }
            codes.put(phone + "|" + type, CODE);
            return "验证码已发送";
        });

        server.on("POST", PUBLIC + "/phone/code/validate", r -> {
            JsonElement in = r.json();
            checkCode(str(in, "phoneNumber"), num(in, "type"), str(in, "code"), false);
            return "ok";
        });

        server.on("POST", PUBLIC + "/users/register", r -> {
            JsonElement in = r.json();
            String phone = str(in, "phoneNumber");
            if (byPhone(phone) != null) {
                throw CoreApi.error(10012, "该手机号已注册");
            }
            checkCode(phone, 2, str(in, "code"), true);
            return login(account(phone, str(in, "nickname"), str(in, "password"), false, null));
        });

        server.on("POST", PUBLIC + "/users/login", r -> {
            JsonElement in = r.json();
            Account account = byPhone(str(in, "username"));
            if (account == null || account.password == null || !account.password.equals(str(in, "password"))) {
                throw CoreApi.error(10011, "账号或密码错误");
            }
            return login(account);
        });

        server.on("POST", PUBLIC + "/users/code-login", r -> {
            JsonElement in = r.json();
            String phone = str(in, "phoneNumber");
            Account account = byPhone(phone);
            if (account == null) {
                throw CoreApi.error(10015, "该手机号未注册");
            }
            checkCode(phone, 1, str(in, "code"), true);
            return login(account);
        });

        server.on("POST", PUBLIC + "/users/find-password", r -> {
            JsonElement in = r.json();
            String phone = str(in, "phoneNumber");
            Account account = byPhone(phone);
            if (account == null) {
                throw CoreApi.error(10015, "该手机号未注册");
            }
            checkCode(phone, 3, str(in, "code"), true);
            setPassword(account, str(in, "password"));
            return login(account);
        });

        server.on("POST", PUBLIC + "/users/current/reset-password", r -> {
            Account account = current(r);
            JsonElement in = r.json();
            String phone = str(in, "phoneNumber");
            if (!phone.equals(account.phone)) {
                throw CoreApi.error(10015, "手机号与当前账号不符");
            }
            checkCode(phone, 4, str(in, "code"), true);
            setPassword(account, str(in, "password"));
            return "ok";
        });

        server.on("POST", PUBLIC + "/users/current/change-password", r -> {
            Account account = current(r);
            JsonElement in = r.json();
            if (account.password == null || !account.password.equals(str(in, "oldPassword"))) {
                throw CoreApi.error(10014, "原密码错误");
            }
            setPassword(account, str(in, "password"));
            return "ok";
        });

        server.on("GET", PUBLIC + "/users/current", r -> current(r).json());

        server.on("PUT", PUBLIC + "/users/current", r -> {
            Account account = current(r);
            String nickname = str(r.json(), "nickname");
            if (!nickname.isEmpty()) {
                account.nickname = nickname;
            }
            return "ok";
        });

        server.on("POST", PUBLIC + "/users/current/logout", r -> {
            current(r);
            sessions.remove(r.header("X-CSRF-Token"));
            return "ok";
        });

        server.on("POST", PUBLIC + "/users/current/check", r -> {
            current(r);
            return "ok";
        });

        server.on("POST", PUBLIC + "/rooms", r -> {
            Account account = current(r);
            String name = str(r.json(), "roomName");
            String inviteCode;
            do {
                inviteCode = String.valueOf(100000 + (int) (Math.random() * 900000));
            } while (byInviteCode(inviteCode) != null);
            Room room = room(name.isEmpty() ? account.nickname + "的导播间" : name, inviteCode, 2, 1, account);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("roomName", room.name);
            out.put("roomId", room.id);
            out.put("inviteCode", room.inviteCode);
            return out;
        });

        server.on("POST", PUBLIC + "/rooms/pre-join", r -> {
            Account account = current(r);
            JsonElement in = r.json();
            Room room = byInviteCode(str(in, "inviteCode"));
            if (room == null) {
                throw CoreApi.error(40001, "邀请码不存在");
            }
            if (room.dissolved) {
                throw CoreApi.error(40000, "房间已解散");
            }
            if (room.banned.contains(account.id)) {
                throw CoreApi.error(20002, "你已被禁止进入该房间");
            }
            synchronized (room) {
                Member member = room.members.computeIfAbsent(account.id, id -> new Member(account));
                member.remark = str(in, "remark");
            }
            if (!account.appUser) {
                account.lastAppName = APP_NAME;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("roomName", room.name);
            out.put("roomId", room.id);
            out.put("userId", account.trtcId());
            out.put("roomUserId", room.owner.trtcId());
            // A plain made-up string here; a real TRTC UserSig is a ticket signed with the
            // application's secret key, which the TRTC servers check.
            out.put("userSig", "stub-sig-" + room.id + "-" + account.trtcId());
            out.put("roomUser", room.owner == account);
            out.put("roomAppUserId", String.valueOf(room.owner.id));
            out.put("roomType", room.roomType);
            out.put("screenType", room.screenType);
            return out;
        });

        server.on("POST", PUBLIC + "/rooms/{id}/join", r -> {
            Account account = current(r);
            Room room = openRoom(r.params.get("id"));
            JsonElement in = r.json();
            synchronized (room) {
                Member member = room.members.get(account.id);
                if (member == null) {
                    throw CoreApi.error(20002, "你不在该房间中");
                }
                member.inRoom = bool(in, "success");
                member.inputType = num(in, "inputType");
            }
            return "ok";
        });

        server.on("POST", PUBLIC + "/rooms/{id}/check", r -> {
            Account account = current(r);
            Room room = openRoom(r.params.get("id"));
            synchronized (room) {
                if (room.banned.contains(account.id) || !room.members.containsKey(account.id)) {
                    throw CoreApi.error(20002, "你已被移出该房间");
                }
            }
            return "ok";
        });

        server.on("POST", PUBLIC + "/rooms/{id}/quit", r -> {
            Account account = current(r);
            Room room = rooms.get(r.params.get("id"));
            if (room != null) {
                synchronized (room) {
                    Member member = room.members.get(account.id);
                    if (member != null) {
                        member.inRoom = false;
                    }
                }
            }
            return "ok";
        });

        server.on("POST", PUBLIC + "/rooms/{id}/dissolve", r -> {
            Account account = current(r);
            Room room = openRoom(r.params.get("id"));
            if (room.owner != account) {
                throw CoreApi.error(40003, "只有房间创建人可以解散房间");
            }
            room.dissolved = true;
            return "ok";
        });

        // the media service (TRTC stand-in): who is in a room now, and whether it still exists
        server.on("GET", "/trtc/rooms/{roomId}/users", r -> {
            Room room = rooms.get(r.params.get("roomId"));
            java.util.List<String> users = new java.util.ArrayList<>();
            if (room != null) {
                synchronized (room) {
                    for (Member member : room.members.values()) {
                        // Presence here comes only from the app's own join report (success true)
                        // and quit calls, while in TRTC the media servers know who is actually
                        // connected.
                        if (member.inRoom) {
                            users.add(member.account.trtcId());
                        }
                    }
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("dissolved", room == null || room.dissolved);
            out.put("users", users);
            return out;
        });

        // the custom messages that the room's members sent, in order
        server.on("GET", "/trtc/rooms/{roomId}/messages", r -> {
            Room room = rooms.get(r.params.get("roomId"));
            if (room == null) {
                return new java.util.ArrayList<>();
            }
            synchronized (room) {
                return new java.util.ArrayList<>(room.messages);
            }
        });

        // a member's custom message to the others in the room ({"userId", "cmdId", "data"})
        server.on("POST", "/trtc/rooms/{roomId}/messages", r -> {
            Room room = rooms.get(r.params.get("roomId"));
            if (room == null) {
                throw new StubServer.HttpError(404, Map.of("error", 404, "message", "房间不存在"));
            }
            JsonElement in = r.json();
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("userId", str(in, "userId"));
            message.put("cmdId", num(in, "cmdId"));
            message.put("data", str(in, "data"));
            synchronized (room) {
                // Messages stay in the room for good and each GET returns all of them, while the
                // TRTC SDK delivers a custom command message once, through the other members'
                // callbacks.
                room.messages.add(message);
            }
            return "ok";
        });

        server.on("GET", PUBLIC + "/rooms/{roomId}/users/{userId}", r -> {
            current(r);
            Room room = openRoom(r.params.get("roomId"));
            String trtcId = r.params.get("userId");
            synchronized (room) {
                for (Member member : room.members.values()) {
                    if (member.account.trtcId().equals(trtcId)) {
                        return memberJson(member);
                    }
                }
            }
            if (room.owner.trtcId().equals(trtcId)) {
                return memberJson(new Member(room.owner));
            }
            throw new StubServer.HttpError(404, Map.of("error", 404, "message", "该成员不在房间中"));
        });

        server.on("POST", PUBLIC + "/rooms/{roomId}/users/{userId}/remove", r -> {
            Account account = current(r);
            Room room = openRoom(r.params.get("roomId"));
            if (room.owner != account) {
                throw CoreApi.error(40003, "只有房间创建人可以移出成员");
            }
            JsonElement in = r.json();
            long accountId = (long) num(in, "userId");
            synchronized (room) {
                Member member = room.members.remove(accountId);
                if (member == null || !member.account.trtcId().equals(r.params.get("userId"))) {
                    if (member != null) {
                        room.members.put(accountId, member);
                    }
                    throw new StubServer.HttpError(404, Map.of("error", 404, "message", "该成员不在房间中"));
                }
                if (bool(in, "forever")) {
                    room.banned.add(accountId);
                }
            }
            return "ok";
        });
    }

    private static Map<String, Object> memberJson(Member member) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", String.valueOf(member.account.id));
        out.put("userId", member.account.trtcId());
        out.put("nickname", member.account.nickname);
        out.put("remark", member.remark);
        return out;
    }

    private Map<String, Object> login(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", token);
        out.put("user", account.json());
        return out;
    }

    /** A new password ends every session of the account. */
    private void setPassword(Account account, String password) {
        account.password = password;
        sessions.values().removeIf(a -> a == account);
    }

    private Account current(StubServer.Request request) throws StubServer.HttpError {
        String token = request.header("X-CSRF-Token");
        Account account = token == null ? null : sessions.get(token);
        if (account == null) {
            throw new StubServer.HttpError(401, Map.of("error", 401, "message", "登录已过期，请重新登录"));
        }
        return account;
    }

    private void checkCode(String phone, int type, String code, boolean consume) throws StubServer.HttpError {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            throw CoreApi.error(10013, "验证码错误");
        }
        if (consume) {
            codes.remove(key);
        }
    }

    private Room openRoom(String id) throws StubServer.HttpError {
        Room room = id == null ? null : rooms.get(id);
        if (room == null || room.dissolved) {
            throw CoreApi.error(40000, "房间已解散");
        }
        return room;
    }

    private Account byPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    private Room byInviteCode(String inviteCode) {
        for (Room room : rooms.values()) {
            if (room.inviteCode.equals(inviteCode)) {
                return room;
            }
        }
        return null;
    }

    private static String str(JsonElement in, String name) {
        if (in == null || !in.isJsonObject()) {
            return "";
        }
        JsonObject o = in.getAsJsonObject();
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private static int num(JsonElement in, String name) {
        try {
            return (int) Double.parseDouble(str(in, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonElement in, String name) {
        return Boolean.parseBoolean(str(in, name));
    }
}
