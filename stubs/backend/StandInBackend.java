// Stand-in for the app's backend (api1/api2/control/stat.example can't be had here): a plain HTTP server on
// 127.0.0.1 that answers the endpoints of the Retrofit interfaces with the {code, msg, data} envelope, built from
// the request and from what earlier requests stored. Every purchase, payment check and VIP check answers unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config3.AesCipherUtil;

public class StandInBackend {
    /** The setting that ApiClient reads to point its hosts here. */
    public static final String SETTING = "ax.backend";

    private static StandInBackend instance;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** What the server holds: the start-up configuration every client gets from initData. */
    private final JsonObject initData = new JsonObject();
    /** The gifts lately sent, oldest first, that the TV wall shows. */
    private final List<JsonObject> tvWallNews = Collections.synchronizedList(new ArrayList<>());

    /** One request as it reached the server. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final Map<String, String> params;
        /** The multipart file parts' contents, by part name. */
        public final Map<String, byte[]> files = new HashMap<>();

        Call(String method, String path, Map<String, String> headers, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.params = params;
        }
    }

    /** An error answer: the envelope's code and message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Endpoint {
        Object answer(Call call);
    }

    /** Starts the server once per process and points the app at it. */
    public static synchronized StandInBackend start() {
        if (instance == null) {
            try {
                instance = new StandInBackend();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend could not start", e);
            }
            System.setProperty(SETTING, instance.url());
        }
        return instance;
    }

    private StandInBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        initData.addProperty("blackWhiteSwitch", 0);
        initData.addProperty("tangDouPopSwitch", 0);
        endpoints.put("initData", call -> initData);
        endpoints.put("getUserList", this::userList);
        endpoints.put("getUserListCount", call -> userListCount());
        endpoints.put("tvWallNews", call -> {
            JsonObject answer = new JsonObject();
            synchronized (tvWallNews) {
                answer.add("list", gson.toJsonTree(tvWallNews));
            }
            return answer;
        });
        registerRelationsGroupsReports();
        payChannels.add(payChannel(1, "微信支付", "wxpay", true, false));
        payChannels.add(payChannel(2, "支付宝", "alipay", false, true));
        endpoints.put("getPayChannelsById", call -> payChannelsAnswer());
        endpoints.put("getPayList", this::payList);
        endpoints.put("prePay", this::prePay);
        endpoints.put("tradeVerify", this::tradeVerify);
        endpoints.put("reportRecharge", call -> new JsonObject());
        endpoints.put("signIn", this::signIn);
        endpoints.put("reportRemoveChatHistory", call -> new JsonObject());
        registerUploadsAutoGreet();
        registerLoginChatPay();
        registerStartUp();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public JsonObject initData() {
        return initData;
    }

    /** Records a gift sent, for the TV wall; the item returned may take more fields (fromUserAvatar, giftPic). */
    public JsonObject addTvWallNews(String fromNickname, String toNickname, String giftName, int num) {
        JsonObject item = new JsonObject();
        item.addProperty("fromNickname", fromNickname);
        item.addProperty("toNickname", toNickname);
        item.addProperty("gift_name", giftName);
        item.addProperty("num", num);
        tvWallNews.add(item);
        return item;
    }

    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** The last request whose path ends with the given endpoint, or null. */
    public Call lastCall(String endpoint) {
        synchronized (calls) {
            for (int i = calls.size() - 1; i >= 0; i--) {
                if (calls.get(i).path.endsWith("/" + endpoint)) {
                    return calls.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
        }
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = headers.getOrDefault("content-type", "");
        byte[] body = readAll(exchange.getRequestBody());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (contentType.startsWith("multipart/form-data")) {
            parseMultipart(contentType, body, params, files);
        }
        Call call = new Call(exchange.getRequestMethod(), path, headers, params);
        call.files.putAll(files);
        calls.add(call);

        String name = path.substring(path.lastIndexOf('/') + 1);
        Endpoint endpoint = endpoints.get(name);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (endpoint == null) {
            status = 404;
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such endpoint: " + name);
        } else {
            try {
                Object data = endpoint.answer(call);
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "");
                envelope.add("data", gson.toJsonTree(data));
            } catch (Failure f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
            }
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The user lists of the one account this server serves: 0 星标, 1 粉丝, 2 金主, 3 访客. */
    private final List<List<JsonObject>> userLists = Arrays.asList(new ArrayList<>(), new ArrayList<>(),
            new ArrayList<>(), new ArrayList<>());
    /** How many fans the account had when it last fetched its fans list. */
    private int fansSeen;

    /** Puts a user into one of the lists, as the other side's action (a follow, a visit, a gift) would. */
    public void addUser(int list, int uid, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("nickname", nickname);
        synchronized (userLists) {
            userLists.get(list).add(user);
        }
    }

    private Object userList(Call call) {
        int type = Integer.parseInt(call.params.getOrDefault("type", "-1"));
        if (type < 0 || type > 3) {
            throw new Failure(400, "type must be 0-3");
        }
        JsonObject data = new JsonObject();
        synchronized (userLists) {
            List<JsonObject> list = userLists.get(type);
            data.add("list", gson.toJsonTree(list));
            if (type == 1) {
                fansSeen = list.size();
            }
        }
        return data;
    }

    private Object userListCount() {
        JsonObject data = new JsonObject();
        synchronized (userLists) {
            data.addProperty("myStar", userLists.get(0).size());
            data.addProperty("myFollow", userLists.get(1).size());
            data.addProperty("myJin", userLists.get(2).size());
            data.addProperty("myVisitor", userLists.get(3).size());
            data.addProperty("newFensNum", userLists.get(1).size() - fansSeen);
        }
        return data;
    }

    // ---- users' relations (chat settings), fan groups, reports ----

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Users as others see them, by uid: nickname, isMem, inBlackList, secrecyFriendSwitch, followState, ... */
    private final Map<Integer, JsonObject> users = new HashMap<>();
    /** When each uid was last unblocked; blocking again within a day is refused (330). */
    private final Map<Integer, Long> unblockedAt = new HashMap<>();
    /** Fan groups by tid, in the fields getGroupInfo answers. */
    private final Map<String, JsonObject> groups = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();

    /** The record of a user, made with no relation to the caller on first use. */
    public synchronized JsonObject user(int uid) {
        JsonObject user = users.get(uid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("nickname", "");
            user.addProperty("isMem", 0);
            user.addProperty("inBlackList", 0);
            user.addProperty("secrecyFriendSwitch", 0);
            user.addProperty("followState", 0);
            user.addProperty("star", 0);
            users.put(uid, user);
        }
        return user;
    }

    /** The fan group with this tid, made empty (no name, no members, no join rule) on first use. */
    public synchronized JsonObject group(String tid) {
        JsonObject group = groups.get(tid);
        if (group == null) {
            group = new JsonObject();
            group.addProperty("groupName", "");
            group.addProperty("groupNotice", "");
            group.addProperty("groupWelcome", "");
            group.addProperty("cover", "");
            group.addProperty("memberNum", 0);
            group.add("members", new JsonArray());
            group.addProperty("blacklistNum", 0);
            group.addProperty("newApplyNum", 0);
            JsonObject joinThre = new JsonObject();
            joinThre.addProperty("needApply", 0);
            joinThre.addProperty("followCondition", 0);
            joinThre.addProperty("fensGroupLevel", 0);
            group.add("joinThre", joinThre);
            groups.put(tid, group);
        }
        return group;
    }

    public synchronized boolean hasGroup(String tid) {
        return groups.containsKey(tid);
    }

    /** The reports and feedback filed so far, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private void registerRelationsGroupsReports() {
        endpoints.put("getUserMoreInfo", call -> {
            synchronized (this) {
                return user(intParam(call, "uid"));
            }
        });
        endpoints.put("setBlackList", call -> {
            synchronized (this) {
                int uid = intParam(call, "uid");
                Long since = unblockedAt.get(uid);
                if ("1".equals(call.params.get("type"))) {
                    if (since != null && System.currentTimeMillis() - since < DAY_MS) {
                        throw new Failure(330, "取消拉黑后，24小时内不可再次拉黑");
                    }
                    user(uid).addProperty("inBlackList", 1);
                } else {
                    user(uid).addProperty("inBlackList", 0);
                    unblockedAt.put(uid, System.currentTimeMillis());
                }
                return null;
            }
        });
        endpoints.put("setSecrecyFriend", call -> {
            synchronized (this) {
                user(intParam(call, "uid")).addProperty("secrecyFriendSwitch", intParam(call, "type"));
                return null;
            }
        });
        endpoints.put("saveFollow", call -> {
            synchronized (this) {
                JsonObject user = user(intParam(call, "uid"));
                int state = user.get("followState").getAsInt();
                // 0 none, 1 I follow, 2 both, 3 they follow me
                if (intParam(call, "type") == 1) {
                    state = state == 3 || state == 2 ? 2 : 1;
                } else {
                    state = state == 2 || state == 3 ? 3 : 0;
                }
                user.addProperty("followState", state);
                JsonObject answer = new JsonObject();
                answer.addProperty("followState", state);
                return answer;
            }
        });
        endpoints.put("getGroupInfo", call -> {
            synchronized (this) {
                return existingGroup(call.params.get("tid"));
            }
        });
        Endpoint updateGroup = call -> {
            synchronized (this) {
                JsonObject group = existingGroup(call.params.get("tid"));
                group.addProperty("groupName", call.params.get("name"));
                group.addProperty("groupNotice", call.params.get("notice"));
                group.addProperty("groupWelcome", call.params.get("welcome"));
                JsonObject joinThre = group.getAsJsonObject("joinThre");
                joinThre.addProperty("needApply", intParam(call, "needApply"));
                joinThre.addProperty("followCondition", intParam(call, "followCondition"));
                joinThre.addProperty("fensGroupLevel", intParam(call, "fensGroupLevel"));
                if (call.params.containsKey("cover")) {
                    group.addProperty("cover", "group/" + call.params.get("tid") + "/" + call.params.get("cover"));
                }
                return null;
            }
        };
        endpoints.put("updateGroup", updateGroup);
        endpoints.put("updateGroupWithCover", updateGroup);
        endpoints.put("quitGroup", call -> {
            synchronized (this) {
                JsonObject group = existingGroup(call.params.get("tid"));
                group.addProperty("memberNum", Math.max(0, group.get("memberNum").getAsInt() - 1));
                return null;
            }
        });
        endpoints.put("dismissGroup", call -> {
            synchronized (this) {
                existingGroup(call.params.get("tid"));
                groups.remove(call.params.get("tid"));
                return null;
            }
        });
        endpoints.put("removeBlacklist", call -> {
            synchronized (this) {
                JsonObject group = existingGroup(call.params.get("tid"));
                JsonArray members = group.getAsJsonArray("members");
                for (int i = 0; i < members.size(); i++) {
                    if (members.get(i).getAsJsonObject().get("mid").getAsInt() == intParam(call, "mid")) {
                        members.remove(i);
                        group.addProperty("memberNum", group.get("memberNum").getAsInt() - 1);
                        group.addProperty("blacklistNum", group.get("blacklistNum").getAsInt() + 1);
                        return null;
                    }
                }
                throw new Failure(404, "该成员不在群聊中");
            }
        });
        for (String name : new String[]{"report", "reportWithPics", "reportRoom", "reportRoomWithPics"}) {
            endpoints.put(name, this::fileReport);
        }
    }

    /** Files a report or feedback; the same target reported twice is refused (9209), feedback twice too (9210). */
    private synchronized Object fileReport(Call call) {
        boolean room = call.path.endsWith("/reportRoom") || call.path.endsWith("/reportRoomWithPics");
        String target = room ? "room:" + call.params.get("roomId")
                : call.params.containsKey("dynamicId") ? "dynamic:" + call.params.get("dynamicId")
                : "user:" + call.params.get("uid");
        boolean feedback = !room && !call.params.containsKey("dynamicId") && "0".equals(call.params.get("uid"));
        for (JsonObject earlier : reports) {
            if (earlier.get("target").getAsString().equals(target)
                    && earlier.get("token").getAsString().equals(String.valueOf(call.headers.get("token")))) {
                throw feedback ? new Failure(9210, "您已提交过反馈，请勿重复操作") : new Failure(9209, "您已举报过，请勿重复操作");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("accuseId", reports.size() + 1);
        report.addProperty("target", target);
        report.addProperty("token", String.valueOf(call.headers.get("token")));
        for (String key : new String[]{"uid", "dynamicId", "roomId", "reason", "content"}) {
            if (call.params.containsKey(key)) {
                report.addProperty(key, call.params.get(key));
            }
        }
        JsonArray pics = new JsonArray();
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            if (e.getKey().startsWith("picFile[")) {
                pics.add(e.getValue());
            }
        }
        report.add("pics", pics);
        reports.add(report);
        JsonObject answer = new JsonObject();
        answer.addProperty("accuseId", report.get("accuseId").getAsInt());
        return answer;
    }

    private JsonObject existingGroup(String tid) {
        if (!groups.containsKey(tid)) {
            throw new Failure(404, "群聊不存在");
        }
        return groups.get(tid);
    }

    private static int intParam(Call call, String name) {
        try {
            return Integer.parseInt(call.params.get(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts go into the params as they are; a file part goes in as its file name, its bytes into files. */
    private static void parseMultipart(String contentType, byte[] body, Map<String, String> into, Map<String, byte[]> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String partHeaders = part.substring(0, headersEnd);
            Matcher name = PART_NAME.matcher(partHeaders);
            if (!name.find()) {
                continue;
            }
            Matcher file = PART_FILE.matcher(partHeaders);
            String value;
            String raw = part.substring(headersEnd + 4);
            if (raw.endsWith("\r\n")) {
                raw = raw.substring(0, raw.length() - 2);
            }
            if (file.find()) {
                value = file.group(1);
                files.put(name.group(1), raw.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                value = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            into.put(new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), value);
        }
    }

    /** The pay channels the recharge screens offer: WeChat (the default) and Alipay by H5 page. */
    private final JsonArray payChannels = new JsonArray();
    /** Whether prePay makes orders; off, it answers without one (an empty dataSign). */
    private volatile boolean ordersOpen;
    private int lastTradeNo;

    private static JsonObject payChannel(int id, String title, String payCode, boolean defaultPay, boolean h5Pay) {
        JsonObject channel = new JsonObject();
        channel.addProperty("id", id);
        channel.addProperty("title", title);
        channel.addProperty("payCode", payCode);
        channel.addProperty("defaultPay", defaultPay);
        channel.addProperty("h5Pay", h5Pay);
        return channel;
    }

    /** The channels offered; a test may change them (emptied, it offers none). */
    public JsonArray payChannels() {
        return payChannels;
    }

    /** A test's own call: makes prePay issue (unpaid) orders. Payments are never made here. */
    public void openOrders(boolean open) {
        ordersOpen = open;
    }

    private Object payChannelsAnswer() {
        JsonObject data = new JsonObject();
        data.add("payChannels", payChannels);
        return data;
    }

    /** The bean goods, the same for every channel that is offered; price in fen. */
    private Object payList(Call call) {
        boolean offered = false;
        for (int i = 0; i < payChannels.size(); i++) {
            offered |= payChannels.get(i).getAsJsonObject().get("payCode").getAsString().equals(call.params.get("payCode"));
        }
        JsonArray goods = new JsonArray();
        if (offered) {
            int[][] rows = {{1, 600, 60, 0}, {2, 3000, 330, 30}, {3, 9800, 1100, 120}};
            for (int[] row : rows) {
                JsonObject item = new JsonObject();
                item.addProperty("id", row[0]);
                item.addProperty("price", row[1]);
                item.addProperty("goodscount", row[2]);
                item.addProperty("giveAmt", row[3]);
                item.addProperty("isDefault", row[0] == 2 ? 1 : 0);
                goods.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("rechargeList", goods);
        data.addProperty("discountShowSwitchOn", 0);
        return data;
    }

    /** The order request, decrypted with the protocol's (placeholder) key. */
    private JsonObject decryptData(Call call) {
        String json = AesCipherUtil.decrypt(call.params.getOrDefault("data", "").getBytes(), "YOUR_KEY".getBytes());
        if (json.isEmpty()) {
            throw new Failure(400, "data could not be read");
        }
        return gson.fromJson(json, JsonObject.class);
    }

    private Object prePay(Call call) {
        JsonObject request = decryptData(call);
        JsonObject data = new JsonObject();
        if (!ordersOpen) {
            data.addProperty("dataSign", "");
            return data;
        }
        String tradeNo;
        synchronized (this) {
            tradeNo = "T" + (++lastTradeNo) + "-" + request.get("rechargeId").getAsInt();
        }
        String sign = AesCipherUtil.encrypt(tradeNo.getBytes(), "YOUR_KEY".getBytes());
        data.addProperty("dataSign", sign);
        data.addProperty("tradeDataSign", sign);
        data.addProperty("payType", 2);
        data.addProperty("dataUrl", url() + "/pay.html");
        return data;
    }

    /** No payment is ever made here: every order checks as unpaid. */
    private Object tradeVerify(Call call) {
        decryptData(call);
        throw new Failure(300, "订单未支付");
    }

    /** The days each account (by its token) signed in on. */
    private final List<String> signedDays = Collections.synchronizedList(new ArrayList<>());

    private Object signIn(Call call) {
        String today = call.headers.get("token") + "/" + java.time.LocalDate.now();
        if (signedDays.contains(today)) {
            throw new Failure(201, "今日已签到");
        }
        signedDays.add(today);
        return new JsonObject();
    }

    /** Uploaded files by id: the bytes, under files/<id>/<name>, which the server also serves. */
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    private final Map<Integer, JsonObject> uploadInfo = new HashMap<>();
    /** Each account's auto-greet setting, by token: helloSwitch 1 on / 2 off, helloContent, helloAudio, length. */
    private final Map<String, JsonObject> autoGreets = new HashMap<>();

    private void registerUploadsAutoGreet() {
        endpoints.put("uploadFile", call -> {
            synchronized (this) {
                byte[] bytes = call.files.get("file");
                if (bytes == null || bytes.length == 0) {
                    throw new Failure(400, "文件为空");
                }
                int id = uploads.size() + 1;
                JsonObject answer = new JsonObject();
                answer.addProperty("fileId", id);
                answer.addProperty("fileUrl", "files/" + id + "/" + call.params.get("file"));
                uploads.put(id, bytes);
                JsonObject info = answer.deepCopy();
                info.addProperty("duration", intParam(call, "duration"));
                uploadInfo.put(id, info);
                return answer;
            }
        });
        endpoints.put("getAutoGreetConfig", call -> autoGreet(call.headers.get("token")));
        endpoints.put("setAutoGreet", call -> {
            synchronized (this) {
                int audioId = intParam(call, "audioId");
                if (audioId > 0 && !uploadInfo.containsKey(audioId)) {
                    throw new Failure(404, "语音不存在");
                }
                JsonObject greet = autoGreet(call.headers.get("token"));
                greet.addProperty("helloSwitch", intParam(call, "helloSwitch"));
                if (audioId > 0) {
                    greet.addProperty("helloAudio", uploadInfo.get(audioId).get("fileUrl").getAsString());
                    greet.addProperty("length", uploadInfo.get(audioId).get("duration").getAsInt());
                }
                String content = call.params.get("content");
                if (content != null && !content.isEmpty()) {
                    greet.addProperty("helloContent", content);
                }
                autoGreets.put(String.valueOf(call.headers.get("token")), greet);
                return null;
            }
        });
        server.createContext("/files/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            byte[] bytes;
            synchronized (this) {
                bytes = parts.length > 2 ? uploads.get(intParam(parts[2])) : null;
            }
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                if (bytes != null) {
                    os.write(bytes);
                }
            }
        });
    }

    private static int intParam(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the account's auto-greet setting (off and empty until it sets one). */
    public synchronized JsonObject autoGreet(String token) {
        JsonObject greet = autoGreets.get(String.valueOf(token));
        if (greet == null) {
            greet = new JsonObject();
            greet.addProperty("helloSwitch", 2);
            greet.addProperty("helloContent", "");
            greet.addProperty("helloAudio", "");
            greet.addProperty("length", 0);
        }
        return greet.deepCopy();
    }

    // ---- SMS login, the IM account, chat entries, ad windows, pay reports ----

    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> uidsByMobile = new HashMap<>();
    private final Map<String, Integer> uidsByToken = new HashMap<>();
    private int lastUid = 10000;
    private final java.util.Random random = new java.util.Random();

    /** The SMS code last sent to this mobile, or null (what the user would read on their phone). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private void registerLoginChatPay() {
        endpoints.put("sendMobileCode", this::sendMobileCode);
        endpoints.put("loginByMobile", this::loginByMobile);
        endpoints.put("getYxAccidAndToken", this::yxAccount);
        endpoints.put("getLbsSwitch", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("switchOn", 0);
            data.addProperty("hideOnlineStatus", false);
            return data;
        });
        endpoints.put("getWindowInfo", call -> {
            JsonObject info = new JsonObject();
            info.addProperty("switchOn", false);
            JsonObject data = new JsonObject();
            data.add("windowInfo", info);
            data.add("windowDetail", new JsonArray());
            return data;
        });
        endpoints.put("reportPayStatus", call -> new JsonObject());
        endpoints.put("reportPayResult", call -> new JsonObject());
        endpoints.put("getPrivateChatPaymentModel", this::chatPaymentModel);
        endpoints.put("doPrivateChatTask", this::privateChatTask);
        endpoints.put("getNobleChargeList", call -> {
            JsonObject data = new JsonObject();
            data.add("royalList", new JsonArray());
            return data;
        });
        endpoints.put("getGroupChatInfo", call -> {
            synchronized (this) {
                return existingGroup(call.params.get("tid"));
            }
        });
        endpoints.put("sendGift", call -> {
            throw new Failure(256, "金豆不足");
        });
    }

    /** The bean price of a message to each accid; none: free. */
    private final Map<Integer, Integer> chatPrices = new HashMap<>();

    /** A test's own call: messages to accid cost price beans each (0: free). */
    public synchronized void chatPrice(int accid, int price) {
        chatPrices.put(accid, price);
    }

    private synchronized Object chatPaymentModel(Call call) {
        int price = chatPrices.getOrDefault(intParam(call, "accid"), 0);
        JsonObject data = new JsonObject();
        data.addProperty("numLimitResult", 0);
        data.addProperty("vipGuide", 0);
        data.addProperty("chargeStatus", price > 0 ? 1 : 0);
        data.addProperty("price", price);
        data.addProperty("canSendNum", -1);
        return data;
    }

    /** A free message is recorded; a charged one needs beans, which no one has here. */
    private synchronized Object privateChatTask(Call call) {
        if (chatPrices.getOrDefault(intParam(call, "accid"), 0) > 0) {
            throw new Failure(256, "余额不足");
        }
        JsonObject data = new JsonObject();
        data.addProperty("numLimitResult", 0);
        data.addProperty("status", 0);
        data.addProperty("consumeYd", 0);
        data.addProperty("incomeYb", 0);
        data.addProperty("isVipFree", 0);
        data.addProperty("isRoyalFree", 0);
        return data;
    }

    /** A 4-digit code "sent" to an 11-digit mobile starting with 1. */
    private synchronized Object sendMobileCode(Call call) {
        String mobile = call.params.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            throw new Failure(201, "手机号格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        JsonObject data = new JsonObject();
        data.addProperty("expire", 120);
        return data;
    }

    /** The code sent to the mobile logs in: the account of that mobile, made on its first login (regType 1). */
    private synchronized Object loginByMobile(Call call) {
        String mobile = call.params.getOrDefault("mobile", "");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(call.params.get("code"))) {
            throw new Failure(202, "验证码错误");
        }
        smsCodes.remove(mobile);
        Integer uid = uidsByMobile.get(mobile);
        if (uid == null) {
            uid = ++lastUid;
            uidsByMobile.put(mobile, uid);
        }
        String token = "tk-" + uid + "-" + Long.toHexString(random.nextLong());
        uidsByToken.put(token, uid);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("uid", uid);
        data.addProperty("nickname", "用户" + mobile.substring(7));
        data.addProperty("sex", 0);
        data.addProperty("mobileBind", mobile);
        data.addProperty("isMem", 0);
        data.addProperty("regType", 1);
        data.addProperty("inviteCodeState", 1);
        return data;
    }

    /** The IM account of the user the token belongs to. */
    private synchronized Object yxAccount(Call call) {
        Integer uid = uidsByToken.get(call.headers.get("token"));
        if (uid == null) {
            throw new Failure(401, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("accid", String.valueOf(uid));
        data.addProperty("token", "yx-" + uid);
        return data;
    }

    // ---- the start-up chain: reachability, visitor session, start-up lists ----

    /** The visitors' tokens and the IM (guest) account each was given. */
    private final Map<String, String> guestAccids = new HashMap<>();
    private int lastGuest;

    private void registerStartUp() {
        JsonObject hosts = new JsonObject();
        hosts.addProperty("urlprefixPic", url() + "/");
        hosts.addProperty("urlprefixVideo", url() + "/");
        hosts.addProperty("urlprefixDynamicPic", url() + "/");
        hosts.addProperty("urlprefixDynamicVideo", url() + "/");
        initData.add("otherInfo", hosts);
        JsonObject pages = new JsonObject();
        pages.addProperty("resHttpPrefix", url() + "/");
        initData.add("webUrlList", pages);
        endpoints.put("testVisit", call -> new JsonObject());
        endpoints.put("checkStatus", call -> new JsonObject());
        endpoints.put("getDoMain", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("apiUrl", url() + "/app/api/");
            data.addProperty("adminApiUrl", url() + "/api/");
            return data;
        });
        endpoints.put("clickAdNotify4hw", call -> new JsonObject());
        endpoints.put("loginVisitor", this::loginVisitor);
        endpoints.put("getGuestAccid", this::guestAccid);
        endpoints.put("getFilterUidList", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("lastTimeStamp", System.currentTimeMillis());
            data.add("filterUidList", new JsonArray());
            return data;
        });
        endpoints.put("getSensitiveWords", call -> {
            JsonObject data = new JsonObject();
            data.add("senitiveList", new JsonArray());
            return data;
        });
        // No remark names are kept here.
        endpoints.put("getAliasList", call -> {
            JsonObject data = new JsonObject();
            data.add("aliasList", new JsonArray());
            return data;
        });
    }

    /** A new visitor session: a guest token, which getGuestAccid then knows. */
    private synchronized Object loginVisitor(Call call) {
        String token = "guest-" + Long.toHexString(random.nextLong());
        guestAccids.put(token, "guest" + (++lastGuest));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    /** The IM account of the visitor the token belongs to. */
    private synchronized Object guestAccid(Call call) {
        String accid = guestAccids.get(call.headers.get("token"));
        if (accid == null) {
            throw new Failure(401, "游客登录已失效");
        }
        JsonObject data = new JsonObject();
        data.addProperty("accid", accid);
        data.addProperty("token", "yx-" + accid);
        return data;
    }
}
