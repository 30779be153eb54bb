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
    /** The service account (客服) the server's configuration names. */
    public static final String SERVICE_ACCID = "kefu";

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
        endpoints.put("getUserListCount", this::userListCount);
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
        beanGoods.put(21, new int[]{1, 120});
        beanGoods.put(22, new int[]{2, 600});
        endpoints.put("getPayChannelsById", call -> payChannelsAnswer());
        endpoints.put("getPayList", this::payList);
        endpoints.put("prePay", this::prePay);
        endpoints.put("tradeVerify", this::tradeVerify);
        endpoints.put("listAvailablePaySubPackage", call -> subPackages);
        endpoints.put("ydExchange", this::ydExchange);
        endpoints.put("reportRecharge", call -> new JsonObject());
        endpoints.put("signIn", this::signIn);
        endpoints.put("reportRemoveChatHistory", call -> new JsonObject());
        registerUploadsAutoGreet();
        registerLoginChatPay();
        registerThirdLoginBindOffline();
        registerVipVisitors();
        registerHomeSearchGroupCreation();
        registerRotaryTable();
        goods.put("product 3/7", 20);
        goods.put("content 1/2", 40);
        registerPostsHomepage();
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
        byte[] file = null;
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
                // a file (bytes) is answered as it is
                file = data instanceof byte[] ? (byte[]) data : null;
            } catch (Failure f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", f.getMessage());
                // a refused download fails as HTTP, so the client keeps no file
                status = name.startsWith("download") ? f.code : 200;
            }
        }
        byte[] out = file != null ? file : gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", file != null ? "text/csv; charset=utf-8" : "application/json; charset=utf-8");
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

    /** Each account's user lists, by its uid: 0 星标, 1 粉丝, 2 金主 (its 访客 are its visits). */
    private final Map<Integer, List<List<JsonObject>>> userLists = new HashMap<>();
    /** How many fans each account had when it last fetched its fans list. */
    private final Map<Integer, Integer> fansSeen = new HashMap<>();

    private List<List<JsonObject>> userLists(int owner) {
        return userLists.computeIfAbsent(owner, k -> Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
    }

    /** Puts a user into one of owner's lists (0-2), as the other side's action (a follow, a gift) would. */
    public synchronized void addUser(int owner, int list, int uid, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("nickname", nickname);
        userLists(owner).get(list).add(user);
    }

    private synchronized Object userList(Call call) {
        int type = Integer.parseInt(call.params.getOrDefault("type", "-1"));
        if (type < 0 || type > 3) {
            throw new Failure(400, "type must be 0-3");
        }
        int owner = caller(call);
        List<JsonObject> list = type == 3 ? visitorRows(owner) : userLists(owner).get(type);
        if (type == 1) {
            fansSeen.put(owner, list.size());
        }
        JsonObject data = new JsonObject();
        data.add("list", gson.toJsonTree(list));
        return data;
    }

    private synchronized Object userListCount(Call call) {
        int owner = caller(call);
        List<List<JsonObject>> lists = userLists(owner);
        JsonObject data = new JsonObject();
        data.addProperty("myStar", lists.get(0).size());
        data.addProperty("myFollow", lists.get(1).size());
        data.addProperty("myJin", lists.get(2).size());
        data.addProperty("myVisitor", visitorRows(owner).size());
        data.addProperty("newFensNum", lists.get(1).size() - fansSeen.getOrDefault(owner, 0));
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
        int reporter = caller(call);
        for (JsonObject earlier : reports) {
            if (earlier.get("target").getAsString().equals(target) && earlier.get("reporter").getAsInt() == reporter) {
                throw feedback ? new Failure(9210, "您已提交过反馈，请勿重复操作") : new Failure(9209, "您已举报过，请勿重复操作");
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("accuseId", reports.size() + 1);
        report.addProperty("target", target);
        report.addProperty("reporter", reporter);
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
    /** Whether prePay takes orders (it does unless a test closes them); closed, it refuses them. */
    private volatile boolean ordersOpen = true;
    private int lastTradeNo;
    /** The WeChat app id the server's WeChat orders are made under. */
    private static final String WX_APP_ID = "wx8a0c5e1f3b7d2946";
    /** The sibling apps that take WeChat payments: the switch is off and none is listed. */
    private final JsonObject subPackages = gson.fromJson("{\"subPayConfig\":{\"paySwitch\":0},\"paySubPackageList\":[]}", JsonObject.class);
    /** The goods sold for beans (ydExchange), by rechargeId: the royal level and its price in beans. */
    private final Map<Integer, int[]> beanGoods = new HashMap<>();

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

    /** A test's own call: false makes prePay refuse orders (201), true takes them again. Payments are never made here. */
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

    /** The order's pay data in the bean the chosen channel's route reads: WeChat's, else an H5 page's. */
    private Object prePay(Call call) {
        JsonObject request = decryptData(call);
        if (!ordersOpen) {
            throw new Failure(201, "下单失败，请稍后再试");
        }
        String tradeNo;
        synchronized (this) {
            tradeNo = "T" + (++lastTradeNo) + "-" + request.get("rechargeId").getAsInt();
        }
        String sign = AesCipherUtil.encrypt(tradeNo.getBytes(), "YOUR_KEY".getBytes());
        String payCode = "";
        for (int i = 0; i < payChannels.size(); i++) {
            JsonObject channel = payChannels.get(i).getAsJsonObject();
            if (channel.get("id").getAsInt() == request.get("payChannelId").getAsInt()) {
                payCode = channel.get("payCode").getAsString();
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("mweb_url", url() + "/pay.html");
        if (payCode.equals("wxpay")) {
            bean.addProperty("appid", WX_APP_ID);
            bean.addProperty("mch_id", "1500000001");
            bean.addProperty("prepay_id", "wx" + tradeNo);
            bean.addProperty("out_trade_no", tradeNo);
        } else {
            bean.addProperty("out_trade_no", sign);
            bean.addProperty("sub_type", "");
        }
        JsonObject data = new JsonObject();
        data.addProperty("dataSign", AesCipherUtil.encrypt(gson.toJson(bean).getBytes(), "YOUR_KEY".getBytes()));
        data.addProperty("tradeDataSign", sign);
        data.addProperty("payType", 2);
        data.addProperty("dataUrl", url() + "/pay.html");
        return data;
    }

    /** A royal level bought with the caller's beans, for 30 days from now. */
    private Object ydExchange(Call call) {
        int[] goods = beanGoods.get(intParam(call, "rechargeId"));
        if (goods == null) {
            throw new Failure(201, "商品不存在");
        }
        JsonObject data = new JsonObject();
        synchronized (this) {
            charge(call, goods[1], "金豆不足");
            data.addProperty("beanBalance", beans(caller(call)));
        }
        data.addProperty("royalLevel", goods[0]);
        data.addProperty("royalExpiryDate", java.time.LocalDate.now().plusDays(30).toString());
        return data;
    }

    /** No payment is ever made here: every order checks as unpaid. */
    private Object tradeVerify(Call call) {
        decryptData(call);
        throw new Failure(300, "订单未支付");
    }

    /** The days each account (by its uid) signed in on. */
    private final List<String> signedDays = new ArrayList<>();

    private synchronized Object signIn(Call call) {
        String today = caller(call) + "/" + java.time.LocalDate.now();
        if (signedDays.contains(today)) {
            throw new Failure(201, "今日已签到");
        }
        signedDays.add(today);
        return new JsonObject();
    }

    /** Uploaded files by id: the bytes, under files/<id>/<name>, which the server also serves. */
    private final Map<Integer, byte[]> uploads = new HashMap<>();
    private final Map<Integer, JsonObject> uploadInfo = new HashMap<>();
    /** Each account's auto-greet setting, by uid: helloSwitch 1 on / 2 off, helloContent, helloAudio, length. */
    private final Map<Integer, JsonObject> autoGreets = new HashMap<>();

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
        endpoints.put("getAutoGreetConfig", call -> autoGreet(caller(call)));
        endpoints.put("setAutoGreet", call -> {
            synchronized (this) {
                int audioId = intParam(call, "audioId");
                if (audioId > 0 && !uploadInfo.containsKey(audioId)) {
                    throw new Failure(404, "语音不存在");
                }
                JsonObject greet = autoGreet(caller(call));
                greet.addProperty("helloSwitch", intParam(call, "helloSwitch"));
                if (audioId > 0) {
                    greet.addProperty("helloAudio", uploadInfo.get(audioId).get("fileUrl").getAsString());
                    greet.addProperty("length", uploadInfo.get(audioId).get("duration").getAsInt());
                }
                String content = call.params.get("content");
                if (content != null && !content.isEmpty()) {
                    greet.addProperty("helloContent", content);
                }
                autoGreets.put(caller(call), greet);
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
    public synchronized JsonObject autoGreet(int uid) {
        JsonObject greet = autoGreets.get(uid);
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
    /** Each account's bound mobile; a mobile may hold several accounts. */
    private final Map<Integer, String> mobiles = new java.util.TreeMap<>();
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
        endpoints.put("loginByOneKey", this::loginByOneKey);
        // for an account that can't log in (banned, deregistered): the IM account of the account uid names
        endpoints.put("getKefuAccount", call -> {
            synchronized (this) {
                if (!mobiles.containsKey(intParam(call, "uid"))) {
                    throw new Failure(203, "账号不存在");
                }
                return imAccount(intParam(call, "uid"));
            }
        });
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
        endpoints.put("sendGift", this::sendGift);
    }

    /** Charges the fan group's gift (giftId in tid) num times for each receiver; each receiver's records get its price. */
    private synchronized Object sendGift(Call call) {
        JsonObject group = groups.get(call.params.get("tid"));
        JsonObject gift = group == null ? null : group.getAsJsonObject("fensGift");
        if (gift == null || gift.get("giftId").getAsInt() != intParam(call, "giftId")) {
            throw new Failure(404, "礼物不存在");
        }
        int price = gift.get("price").getAsInt() * Math.max(1, intParam(call, "num"));
        List<Integer> receivers = ids(call.params.get("toUidList"));
        charge(call, price * receivers.size(), "金豆不足");
        for (int uid : receivers) {
            record(uid, "sendGift", price);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ydLeftAmt", beans(caller(call)));
        return data;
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

    /** A free message is recorded; a charged one is charged from the sender's beans and earned by the receiver. */
    private synchronized Object privateChatTask(Call call) {
        int price = chatPrices.getOrDefault(intParam(call, "accid"), 0);
        if (price > 0) {
            charge(call, price, "余额不足");
            record(intParam(call, "accid"), "doPrivateChatTask", price);
        }
        JsonObject data = new JsonObject();
        data.addProperty("numLimitResult", 0);
        data.addProperty("status", 0);
        data.addProperty("consumeYd", price);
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

    /** The code sent to the mobile logs in one of its accounts. */
    private synchronized Object loginByMobile(Call call) {
        String mobile = call.params.getOrDefault("mobile", "");
        takeCode(mobile, call.params.get("code"));
        return mobileLogin(mobile, call.params.getOrDefault("uid", ""));
    }

    /** The carrier's token names the SIM's number (the JVerification stand-in gives "jv-" and the number). */
    private synchronized Object loginByOneKey(Call call) {
        String token = call.params.getOrDefault("token", "");
        if (!token.matches("jv-1\\d{10}")) {
            throw new Failure(205, "一键登录失败");
        }
        return mobileLogin(token.substring(3), call.params.getOrDefault("uid", ""));
    }

    /** The mobile's account that chosen names (one of its own), or with none chosen its first, made on its first login. */
    private JsonObject mobileLogin(String mobile, String chosen) {
        List<Integer> accounts = accounts(mobile);
        if (accounts.isEmpty()) {
            accounts.add(addAccount(mobile));
        }
        int uid = chosen.isEmpty() ? accounts.get(0) : intParam(chosen);
        if (!accounts.contains(uid)) {
            throw new Failure(203, "账号不存在");
        }
        JsonObject data = loginAnswer(uid);
        data.addProperty("nickname", user(uid).get("nickname").getAsString());
        data.addProperty("sex", 0);
        return data;
    }

    /** A test's own call (a login makes a mobile's first): a further account under the mobile, named "用户" and its last 4 digits; its uid. */
    public synchronized int addAccount(String mobile) {
        mobiles.put(++lastUid, mobile);
        user(lastUid).addProperty("nickname", "用户" + mobile.substring(7));
        return lastUid;
    }

    private List<Integer> accounts(String mobile) {
        List<Integer> accounts = new ArrayList<>();
        for (Map.Entry<Integer, String> e : mobiles.entrySet()) {
            if (e.getValue().equals(mobile)) {
                accounts.add(e.getKey());
            }
        }
        return accounts;
    }

    /** Banned accounts (their forbidDesc: "永久" or the unban time) and accounts deregistered within 7 days. */
    private final Map<Integer, String> bans = new HashMap<>();
    private final java.util.Set<Integer> deregistered = new java.util.HashSet<>();

    /** A test's own call: the account is banned; until is "永久" or the unban time. */
    public synchronized void ban(int uid, String until) {
        bans.put(uid, until);
    }

    /** The regType a login answers, by uid: 1 (registration complete) unless a test sets another. */
    private final Map<Integer, Integer> regTypes = new HashMap<>();

    /** A test's own call: the account's logins answer this regType (not 1: its registration info is still to fill in). */
    public synchronized void setRegType(int uid, int regType) {
        regTypes.put(uid, regType);
    }

    /** A test's own call: the account was deregistered (within 7 days). */
    public synchronized void deregister(int uid) {
        deregistered.add(uid);
    }

    /** A login of the account: a new token, or for a banned or deregistered account only that, and no token. */
    private JsonObject loginAnswer(int uid) {
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        if (bans.containsKey(uid) || deregistered.contains(uid)) {
            data.addProperty("forbidAccount", bans.containsKey(uid) ? 1 : 0);
            data.addProperty("forbidDesc", bans.get(uid));
            data.addProperty("cancelAccountWithin7Days", deregistered.contains(uid) ? 1 : 0);
            return data;
        }
        data.addProperty("token", issueToken(uid));
        recordLogin(uid);
        data.addProperty("mobileBind", mobiles.getOrDefault(uid, ""));
        data.addProperty("isMem", 0);
        data.addProperty("regType", regTypes.getOrDefault(uid, 1));
        data.addProperty("inviteCodeState", 1);
        return data;
    }

    /** The IM account of the user the token belongs to. */
    private synchronized Object yxAccount(Call call) {
        return imAccount(caller(call));
    }

    private static JsonObject imAccount(int uid) {
        JsonObject data = new JsonObject();
        data.addProperty("accid", String.valueOf(uid));
        data.addProperty("token", "yx-" + uid);
        return data;
    }

    // ---- third-party login with a chosen account, binding a mobile, the last login of an account ----

    /** The accounts each third-party identity ("type:openId") belongs to. */
    private final Map<String, List<Integer>> thirdAccounts = new HashMap<>();
    /** Each account's last login: loginTime (ms since the epoch, as text), deviceType 1 (Android: the only client). */
    private final Map<Integer, JsonObject> lastLogins = new HashMap<>();

    private void registerThirdLoginBindOffline() {
        endpoints.put("loginByThird", this::loginByThird);
        endpoints.put("requestBindCode", call -> {
            sendMobileCode(call);
            return new JsonObject();
        });
        endpoints.put("verifyMobile", this::verifyMobile);
        endpoints.put("bindMobile", this::bindMobile);
        endpoints.put("getOfflineAlert", call -> {
            synchronized (this) {
                JsonObject login = lastLogins.get(intParam(call, "uid"));
                if (login == null) {
                    throw new Failure(404, "没有登录记录");
                }
                return login.deepCopy();
            }
        });
    }

    /** A test's own call: the third-party identity (type 3 WeChat, 4 QQ, 5 Weibo) also belongs to account uid. */
    public synchronized void linkThird(String type, String openId, int uid) {
        thirdAccounts.computeIfAbsent(type + ":" + openId, k -> new ArrayList<>()).add(uid);
    }

    /** A copy of the account's last login (loginTime, deviceType), or null. */
    public synchronized JsonObject lastLogin(int uid) {
        JsonObject login = lastLogins.get(uid);
        return login == null ? null : login.deepCopy();
    }

    private void recordLogin(int uid) {
        JsonObject login = new JsonObject();
        login.addProperty("loginTime", String.valueOf(System.currentTimeMillis()));
        login.addProperty("deviceType", 1);
        lastLogins.put(uid, login);
    }

    /** The mobile each caller (by its token) bound before its third-party identity had an account. */
    private final Map<String, String> pendingBinds = new HashMap<>();

    /**
     * An identity that belongs to no account must first bind a mobile (274), and is then linked to that mobile's
     * account; else it logs in to the chosen account (uid, which must be one of its accounts) or, with none chosen,
     * its first one, with the profile it sent.
     */
    private synchronized Object loginByThird(Call call) {
        String identity = call.params.get("type") + ":" + call.params.get("openId");
        String bound = pendingBinds.remove(String.valueOf(call.headers.get("token")));
        if (bound != null && !thirdAccounts.containsKey(identity)) {
            List<Integer> owners = accounts(bound);
            thirdAccounts.put(identity, new ArrayList<>(owners.isEmpty() ? Arrays.asList(addAccount(bound)) : owners));
        }
        List<Integer> accounts = thirdAccounts.get(identity);
        if (accounts == null || accounts.isEmpty()) {
            throw new Failure(274, "请先绑定手机号");
        }
        String chosen = call.params.getOrDefault("uid", "");
        int uid = chosen.isEmpty() ? accounts.get(0) : intParam(chosen);
        if (!accounts.contains(uid)) {
            throw new Failure(203, "账号不存在");
        }
        JsonObject data = loginAnswer(uid);
        data.addProperty("nickname", call.params.get("nickname"));
        data.addProperty("sex", intParam(call, "gender"));
        data.addProperty("avatarUrl", call.params.get("iconUrl"));
        return data;
    }

    /** The code last sent to the mobile must match; it is then used up. */
    private void takeCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            throw new Failure(202, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    /** The code sent to the logged-in account's own bound mobile. */
    private synchronized Object verifyMobile(Call call) {
        int uid = caller(call);
        String mobile = call.params.getOrDefault("mobile", "");
        if (!mobile.equals(mobiles.get(uid))) {
            throw new Failure(203, "不是当前账号绑定的手机号");
        }
        takeCode(mobile, call.params.get("code"));
        return new JsonObject();
    }

    /**
     * The mobile (its code checked, not another account's) becomes the logged-in account's, in place of its old one;
     * with no account logged in, it is kept for the caller's next third-party login.
     */
    private synchronized Object bindMobile(Call call) {
        Integer uid = uidsByToken.get(call.headers.get("token"));
        String mobile = call.params.getOrDefault("mobile", "");
        List<Integer> owners = accounts(mobile);
        if (uid != null && !owners.isEmpty() && !owners.contains(uid)) {
            throw new Failure(204, "该手机号已绑定其他账号");
        }
        takeCode(mobile, call.params.get("code"));
        if (uid == null) {
            pendingBinds.put(String.valueOf(call.headers.get("token")), mobile);
        } else {
            mobiles.put(uid, mobile);
        }
        return new JsonObject();
    }

    // ---- VIP packages, visitors ----

    /** The VIP packages (getRechargeList type 1), price in fen; a test may change them. */
    private final JsonArray vipPackages = new JsonArray();
    private static final int VISITORS_PAGE_SIZE = 10;

    private void registerVipVisitors() {
        String[] privileges = {"查看访客", "尊贵标识", "无限私聊", "每日免费搭讪", "隐身访问", "专属客服"};
        Object[][] rows = {{11, "1个月", 3000, "每天仅需1元", 0, 4}, {12, "3个月", 6800, "立省22元", 1, 6},
                {13, "12个月", 19800, "立省162元", 0, 6}};
        for (Object[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("id", (Integer) row[0]);
            item.addProperty("title", (String) row[1]);
            item.addProperty("price", (Integer) row[2]);
            item.addProperty("additional", (String) row[3]);
            item.addProperty("isDefault", (Integer) row[4]);
            JsonArray granted = new JsonArray();
            for (int i = 0; i < (Integer) row[5]; i++) {
                JsonObject privilege = new JsonObject();
                privilege.addProperty("name", privileges[i]);
                granted.add(privilege);
            }
            item.add("vipPrivileges", granted);
            vipPackages.add(item);
        }
        endpoints.put("getRechargeList", call -> {
            JsonObject data = new JsonObject();
            data.add("rechargeList", intParam(call, "type") == 1 ? vipPackages : new JsonArray());
            return data;
        });
        endpoints.put("getVisitors", this::visitors);
    }

    public JsonArray vipPackages() {
        return vipPackages;
    }

    /** A visit of uid (a user with this nickname, with or without a homepage) to visited's homepage. */
    public synchronized void addVisitor(int visited, int uid, String nickname, boolean hasHomePage) {
        user(uid).addProperty("nickname", nickname);
        user(uid).addProperty("hasHomePage", hasHomePage ? 1 : 0);
        visit(visited, uid);
    }

    private void visit(int visited, int uid) {
        JsonObject visit = new JsonObject();
        visit.addProperty("uid", uid);
        visit.addProperty("visitTime", String.valueOf(System.currentTimeMillis()));
        visits.computeIfAbsent(visited, k -> new ArrayList<>()).add(visit);
    }

    /** Who visited owner's homepage, newest first, each once at their last visit. */
    private List<JsonObject> visitorRows(int owner) {
        List<JsonObject> rows = new ArrayList<>();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        List<JsonObject> all = visits.getOrDefault(owner, Collections.<JsonObject>emptyList());
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject row = all.get(i).deepCopy();
            if (seen.add(row.get("uid").getAsInt())) {
                JsonObject user = user(row.get("uid").getAsInt());
                row.addProperty("nickname", user.get("nickname").getAsString());
                row.addProperty("hasHomePage", user.has("hasHomePage") ? user.get("hasHomePage").getAsInt() : 0);
                rows.add(row);
            }
        }
        return rows;
    }

    /** The signed-in account's visitors, newest first, a page at a time. */
    private synchronized Object visitors(Call call) {
        List<JsonObject> visitors = visitorRows(caller(call));
        int page = Math.max(1, intParam(call, "page"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * VISITORS_PAGE_SIZE; i < Math.min(visitors.size(), page * VISITORS_PAGE_SIZE); i++) {
            list.add(visitors.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("visitCount", visitors.size());
        data.add("visitorList", list);
        return data;
    }

    // ---- the pure-mode home, search, fan group creation ----

    /** Models (主播) by mid, in the order added: nickname, avatarUrl, partyRoom (0: in none), st_hot ("2": hot). */
    private final Map<Integer, JsonObject> models = new java.util.LinkedHashMap<>();
    /** Party rooms open now, 女神头条 records, rank cards: each in the order added. */
    private final List<JsonObject> rooms = new ArrayList<>();
    private final List<JsonObject> queens = new ArrayList<>();
    private final List<JsonObject> ranks = new ArrayList<>();
    private int lastGroupId = 3000000;

    /** A model, as the model's sign-up would make one; hot models are in getHotModels with st_hot "2". */
    public synchronized JsonObject addModel(int mid, String nickname, int partyRoom, boolean hot) {
        JsonObject model = new JsonObject();
        model.addProperty("mid", mid);
        model.addProperty("nickname", nickname);
        model.addProperty("avatarUrl", "avatar/" + mid + ".png");
        model.addProperty("cover", "cover/" + mid + ".jpg");
        model.addProperty("partyRoom", partyRoom);
        model.addProperty("st_hot", hot ? "2" : "1");
        models.put(mid, model);
        return model;
    }

    /** A voice party room that is open now. */
    public synchronized JsonObject addRoom(int roomId, String roomName, int onlineNum) {
        JsonObject room = new JsonObject();
        room.addProperty("roomId", roomId);
        room.addProperty("roomName", roomName);
        room.addProperty("cover", "room/" + roomId + ".png");
        room.addProperty("onlineNum", onlineNum);
        rooms.add(room);
        return room;
    }

    /** A 女神头条 record; hasHomePage 1 when the user has a home page. */
    public synchronized JsonObject addQueen(int uid, String nickname, String content, boolean hasHomePage) {
        JsonObject queen = new JsonObject();
        queen.addProperty("uid", uid);
        queen.addProperty("nickname", nickname);
        queen.addProperty("avatar", "avatar/u" + uid + ".png");
        queen.addProperty("content", content);
        queen.addProperty("hasHomePage", hasHomePage ? 1 : 0);
        queens.add(queen);
        return queen;
    }

    /** A rank list's card (tab 1 week stars, 2 voice anchors, else the general rank) with its first users' avatars. */
    public synchronized JsonObject addRank(int tab, String title, String... avatars) {
        JsonObject rank = new JsonObject();
        rank.addProperty("tab", tab);
        rank.addProperty("title", title);
        rank.add("avatars", gson.toJsonTree(avatars));
        ranks.add(rank);
        return rank;
    }

    private JsonObject listOf(String name, List<JsonObject> items) {
        JsonObject data = new JsonObject();
        data.add(name, gson.toJsonTree(items));
        return data;
    }

    private void registerHomeSearchGroupCreation() {
        endpoints.put("listChooseModel", call -> {
            synchronized (this) {
                int page = Math.max(1, intParam(call, "page"));
                List<JsonObject> all = new ArrayList<>(models.values());
                int from = Math.min(all.size(), (page - 1) * 20);
                return listOf("modelList", all.subList(from, Math.min(all.size(), from + 20)));
            }
        });
        endpoints.put("getModelNameList", call -> {
            synchronized (this) {
                List<JsonObject> names = new ArrayList<>();
                for (JsonObject model : models.values()) {
                    JsonObject name = new JsonObject();
                    name.addProperty("modelName", model.get("nickname").getAsString());
                    names.add(name);
                }
                return listOf("modelNameList", names);
            }
        });
        endpoints.put("getModelInfo", call -> {
            synchronized (this) {
                JsonObject model = models.get(intParam(call, "mid"));
                if (model == null) {
                    throw new Failure(404, "主播不存在");
                }
                JsonObject info = new JsonObject();
                info.addProperty("nickname", model.get("nickname").getAsString());
                // the poster loads these as they are: full addresses on the picture host
                info.addProperty("avatar", url() + "/" + model.get("avatarUrl").getAsString());
                info.addProperty("cover_url_new", url() + "/" + model.get("cover").getAsString());
                // its fans, and its place among the models by fans
                int fans = userLists(intParam(call, "mid")).get(1).size();
                int rank = 1;
                for (int mid : models.keySet()) {
                    rank += userLists(mid).get(1).size() > fans ? 1 : 0;
                }
                info.addProperty("fens_num", fans);
                info.addProperty("rank", rank);
                return info;
            }
        });
        endpoints.put("getHotModels", call -> {
            synchronized (this) {
                return listOf("modelList", new ArrayList<>(models.values()));
            }
        });
        endpoints.put("audioLiveList", call -> {
            synchronized (this) {
                int page = Math.max(1, intParam(call, "page"));
                int from = Math.min(rooms.size(), (page - 1) * 20);
                return listOf("liveList", rooms.subList(from, Math.min(rooms.size(), from + 20)));
            }
        });
        endpoints.put("listTopQueen", call -> {
            synchronized (this) {
                return listOf("records", queens);
            }
        });
        endpoints.put("rankListOverview", call -> {
            synchronized (this) {
                return listOf("records", ranks);
            }
        });
        // no search hints here
        endpoints.put("getSearchTextList", call -> listOf("list", new ArrayList<>()));
        endpoints.put("getSearchRecommend", call -> {
            synchronized (this) {
                JsonObject data = new JsonObject();
                data.add("hotPartyList", gson.toJsonTree(rooms));
                data.addProperty("partCoverMode", 1);
                List<JsonObject> hot = new ArrayList<>();
                for (JsonObject model : models.values()) {
                    if ("2".equals(model.get("st_hot").getAsString())) {
                        hot.add(model);
                    }
                }
                data.add("hotModelList", gson.toJsonTree(hot));
                data.add("hotContentList", new JsonArray());
                return data;
            }
        });
        endpoints.put("createGroup", this::createGroup);
        Endpoint join = call -> {
            synchronized (this) {
                String tid = call.params.get("tid");
                JsonObject group = existingGroup(tid);
                int mid = group.has("mid") ? group.get("mid").getAsInt() : 0;
                // an invite (joinTeamByIds) names the group's owner too
                if (call.params.containsKey("mid") && intParam(call, "mid") != mid) {
                    throw new Failure(404, "群聊不存在");
                }
                int uid = caller(call);
                if (!isMember(group, uid)) {
                    group.addProperty("memberNum", group.get("memberNum").getAsInt() + 1);
                    addMember(group, uid);
                }
                JsonObject data = new JsonObject();
                data.addProperty("groupWelcome", group.get("groupWelcome").getAsString());
                data.addProperty("fensGroupState", 1);
                data.addProperty("cover", group.get("cover").getAsString());
                data.addProperty("mid", mid);
                return data;
            }
        };
        endpoints.put("joinGroupChat", join);
        endpoints.put("joinTeamByIds", join);
        JsonObject kefuInfo = new JsonObject();
        kefuInfo.addProperty("uid", SERVICE_ACCID);
        kefuInfo.addProperty("nickname", "客服");
        initData.add("kefuInfo", kefuInfo);
        initData.addProperty("qiYuKefuSwitch", 0);
        // a chat with a user: the account's state (1 normal, 2 banned, 3 deregistered, as ban/deregister left it)
        endpoints.put("checkChatAccount", call -> {
            synchronized (this) {
                int uid = intParam(call, "account");
                JsonObject user = user(uid);
                JsonObject data = new JsonObject();
                data.addProperty("status", bans.containsKey(uid) ? 2 : deregistered.contains(uid) ? 3 : 1);
                data.addProperty("follow", user.get("followState").getAsInt() == 1);
                return data;
            }
        });
        endpoints.put("listTeamsByAccount", call -> {
            synchronized (this) {
                JsonObject data = new JsonObject();
                JsonArray userInfoList = new JsonArray();
                String account = call.params.getOrDefault("account", "0");
                if (!"0".equals(account)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("accid", account);
                    info.addProperty("nickname", SERVICE_ACCID.equals(account) ? "客服" : user(intParam(call, "account")).get("nickname").getAsString());
                    userInfoList.add(info);
                }
                data.add("userInfoList", userInfoList);
                JsonArray chatGroups = new JsonArray();
                String tid = call.params.get("tid");
                if (tid != null && groups.containsKey(tid)) {
                    JsonObject chatGroup = new JsonObject();
                    chatGroup.addProperty("groupName", groups.get(tid).get("groupName").getAsString());
                    chatGroup.addProperty("useSmallFensIcon", 0);
                    chatGroup.addProperty("fensGroupIcon", groups.get(tid).get("cover").getAsString());
                    chatGroup.addProperty("fensGroupName", groups.get(tid).get("groupName").getAsString());
                    chatGroups.add(chatGroup);
                }
                data.add("chatGroups", chatGroups);
                return data;
            }
        });
    }

    private static boolean isMember(JsonObject group, int uid) {
        for (com.google.gson.JsonElement m : group.getAsJsonArray("members")) {
            if (m.getAsJsonObject().has("uid") && m.getAsJsonObject().get("uid").getAsInt() == uid) {
                return true;
            }
        }
        return false;
    }

    /** A member entry (the account's uid, also as its mid) in the group's members. */
    private void addMember(JsonObject group, Integer uid) {
        if (uid != null) {
            JsonObject member = new JsonObject();
            member.addProperty("uid", uid);
            member.addProperty("mid", uid);
            member.addProperty("nickname", user(uid).get("nickname").getAsString());
            group.getAsJsonArray("members").add(member);
        }
    }

    /** The caller's fan group: named, with its cover (the multipart "cover" file) and join rules; its owner is in it. */
    private synchronized Object createGroup(Call call) {
        String name = call.params.getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            throw new Failure(400, "请设置群聊名称");
        }
        byte[] cover = call.files.get("cover");
        if (cover == null || cover.length == 0) {
            throw new Failure(400, "请选择群聊封面");
        }
        String tid = String.valueOf(++lastGroupId);
        JsonObject group = group(tid);
        group.addProperty("groupName", name);
        group.addProperty("groupNotice", call.params.getOrDefault("notice", ""));
        group.addProperty("groupWelcome", call.params.getOrDefault("welcome", ""));
        group.addProperty("cover", "group/" + tid + "/" + call.params.get("cover"));
        group.addProperty("avatarUrl", group.get("cover").getAsString());
        Integer owner = uidsByToken.get(call.headers.get("token"));
        group.addProperty("uid", owner == null ? 0 : owner);
        group.addProperty("mid", owner == null ? 0 : owner);
        group.addProperty("memberNum", 1);
        addMember(group, owner);
        JsonObject joinThre = group.getAsJsonObject("joinThre");
        joinThre.addProperty("needApply", intParam(call, "needApply"));
        joinThre.addProperty("followCondition", intParam(call, "followCondition"));
        joinThre.addProperty("fensGroupLevel", intParam(call, "fensGroupLevel"));
        JsonObject answer = new JsonObject();
        answer.addProperty("tid", tid);
        answer.addProperty("groupNoticeTips", "还没有群公告，点击右上角设置群公告吧");
        return answer;
    }

    // ---- the lucky wheel (转盘): the wheels it holds, each user's beans (by uid) and records, the prizes drawn; H5 purchases ----

    /** The room's wheels in the fields of RotaryTableInfoResponse: tabs 1-3 on, 5 (秘宝) off; a test may change them. */
    private final JsonObject rotaryTable = new JsonObject();
    /** Beans by uid: 0 until a test gives some. */
    private final Map<Integer, Integer> beans = new HashMap<>();
    /** Each account's earnings, by uid, oldest first: "day,endpoint,beans" (what others' gifts and charged messages paid it). */
    private final Map<Integer, List<String>> records = new HashMap<>();
    /** The bean prices of what H5 pages sell ("product <pool>/<id>", "content <type>/<endType>"): the server's catalogue. */
    private final Map<String, Integer> goods = new HashMap<>();
    /** Prizes drawn, newest first, by tab. */
    private final Map<Integer, List<JsonObject>> drawRecords = new HashMap<>();

    private void registerRotaryTable() {
        String[] names = {"玫瑰", "棒棒糖", "爱心", "香水", "跑车", "游艇", "城堡", "火箭"};
        int[] prices = {1, 5, 10, 52, 188, 520, 1314, 3344};
        rotaryTable.addProperty("preciousBoxNum", 0);
        for (int tab : new int[]{1, 2, 3, 5}) {
            String suffix = tab == 1 ? "" : String.valueOf(tab);
            rotaryTable.addProperty("tab" + tab + "_switch", tab == 5 ? 0 : 1);
            rotaryTable.addProperty("tab" + tab + "_txt", tab == 1 ? "幸运转盘" : tab == 2 ? "豪华转盘" : tab == 3 ? "至尊转盘" : "秘宝转盘");
            JsonArray prizes = new JsonArray();
            for (int i = 0; i < (tab == 5 ? 6 : 8); i++) {
                JsonObject prize = new JsonObject();
                prize.addProperty("id", tab * 100 + i + 1);
                prize.addProperty("name", names[i]);
                prize.addProperty("pic", "");
                prize.addProperty("price", prices[i] * tab);
                prizes.add(prize);
            }
            rotaryTable.add("prizeList" + suffix, prizes);
            rotaryTable.addProperty("freeTimes" + suffix, 0);
            int unit = 20 * tab;
            rotaryTable.addProperty("oneButtonCount" + suffix, 1);
            rotaryTable.addProperty("oneButtonYd" + suffix, unit);
            rotaryTable.addProperty("twoButtonCount" + suffix, 10);
            rotaryTable.addProperty("twoButtonYd" + suffix, unit * 10);
            rotaryTable.addProperty("threeButtonCount" + suffix, 100);
            rotaryTable.addProperty("threeButtonYd" + suffix, unit * 100);
        }
        endpoints.put("drawRotaryTable", this::drawRotaryTable);
        endpoints.put("pageAllRotaryTableDrawRecord", this::rotaryTableRecords);
        endpoints.put("payProduct", call -> buy(call, "product " + call.params.get("productPoolId") + "/" + call.params.get("productId"),
                Math.max(1, intParam(call, "num"))));
        endpoints.put("buyContent", call -> buy(call, "content " + call.params.get("type") + "/" + call.params.get("endType"), 1));
        endpoints.put("downloadIncomeDetail", this::incomeDetail);
    }

    public JsonObject rotaryTable() {
        return rotaryTable;
    }

    /** A test's own call: the account uid gets beans. */
    public synchronized void giveBeans(int uid, int amount) {
        beans.put(uid, beans.getOrDefault(uid, 0) + amount);
    }

    public synchronized int beans(int uid) {
        return beans.getOrDefault(uid, 0);
    }

    /** Takes price beans from the caller's account, or refuses with 256 and refusal when it holds fewer. */
    private synchronized void charge(Call call, int price, String refusal) {
        int uid = caller(call);
        int balance = beans.getOrDefault(uid, 0);
        if (balance < price) {
            throw new Failure(256, refusal);
        }
        beans.put(uid, balance - price);
    }

    private void record(int uid, String item, int amount) {
        records.computeIfAbsent(uid, k -> new ArrayList<>()).add(java.time.LocalDate.now() + "," + item + "," + amount);
    }

    private synchronized Object buy(Call call, String item, int count) {
        Integer price = goods.get(item);
        if (price == null) {
            throw new Failure(404, "商品不存在");
        }
        charge(call, price * count, "金豆不足");
        return new JsonObject();
    }

    /** The caller's earnings on the day "date" (or from it to "endDate"), as a CSV file. */
    private synchronized Object incomeDetail(Call call) {
        String from = call.params.getOrDefault("date", "");
        String to = call.params.getOrDefault("endDate", from);
        StringBuilder csv = new StringBuilder("日期,明细,金豆\n");
        for (String line : records.getOrDefault(caller(call), Collections.<String>emptyList())) {
            String day = line.substring(0, 10);
            if (day.compareTo(from) >= 0 && (day.compareTo(to) <= 0 || day.startsWith(to))) {
                csv.append(line).append('\n');
            }
        }
        return csv.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Charges the tier's price, then draws the tier's count of prizes at random from the tab's list. */
    private synchronized Object drawRotaryTable(Call call) {
        int tab = intParam(call, "tab");
        int tier = intParam(call, "tier");
        String suffix = tab == 1 ? "" : String.valueOf(tab);
        if (!rotaryTable.has("tab" + tab + "_switch") || rotaryTable.get("tab" + tab + "_switch").getAsInt() != 1) {
            throw new Failure(201, "该转盘未开放");
        }
        if (tier < 1 || tier > 3) {
            throw new Failure(201, "抽奖档位不存在");
        }
        String tierName = new String[]{"one", "two", "three"}[tier - 1];
        int count = rotaryTable.get(tierName + "ButtonCount" + suffix).getAsInt();
        int price = rotaryTable.get(tierName + "ButtonYd" + suffix).getAsInt();
        charge(call, price, "豆不足");
        JsonArray prizes = rotaryTable.getAsJsonArray("prizeList" + suffix);
        Map<Integer, JsonObject> won = new java.util.LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            JsonObject prize = prizes.get(random.nextInt(prizes.size())).getAsJsonObject();
            JsonObject record = won.get(prize.get("id").getAsInt());
            if (record == null) {
                record = prize.deepCopy();
                record.addProperty("num", 0);
                won.put(prize.get("id").getAsInt(), record);
            }
            record.addProperty("num", record.get("num").getAsInt() + 1);
        }
        int uid = caller(call);
        String username = user(uid).get("nickname").getAsString().isEmpty() ? "用户" + uid : user(uid).get("nickname").getAsString();
        List<JsonObject> tabRecords = drawRecords.computeIfAbsent(tab, t -> new ArrayList<>());
        JsonArray records = new JsonArray();
        for (JsonObject record : won.values()) {
            records.add(record);
            JsonObject line = new JsonObject();
            line.addProperty("username", username);
            line.addProperty("rewardDesc", record.get("name").getAsString() + "x" + record.get("num").getAsInt());
            tabRecords.add(0, line);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ydAmount", beans.get(uid));
        data.addProperty("freeTimes", 0);
        data.add("records", records);
        return data;
    }

    private synchronized Object rotaryTableRecords(Call call) {
        List<JsonObject> all = drawRecords.getOrDefault(intParam(call, "tab"), Collections.emptyList());
        int size = Math.max(intParam(call, "size"), 1);
        int from = Math.min(Math.max(intParam(call, "page") - 1, 0) * size, all.size());
        JsonObject data = new JsonObject();
        data.add("records", gson.toJsonTree(all.subList(from, Math.min(from + size, all.size()))));
        return data;
    }

    // ---- posts (动态), topics, positions, homepages ----

    /** The posts published, oldest first: uid, content, shareType, mediaType, files, city, link, topics, groups. */
    private final List<JsonObject> posts = new ArrayList<>();
    /** The topics posts may be filed under, in the order they were made; the first is the one recommended. */
    private final List<JsonObject> topics = new ArrayList<>();
    /** How many posts an account may publish a day. */
    private int dailyPosts = 3;
    /** The publishing rules the client shows once a version (dynamicPubTipSwitch 1). */
    private final JsonObject publishRules = new JsonObject();
    /** Each account's last reported position, by uid: latitude, longitude. */
    private final Map<Integer, double[]> positions = new HashMap<>();
    /** The visits to each user's homepage (uid, visitTime), by the visited uid, oldest first. */
    private final Map<Integer, List<JsonObject>> visits = new HashMap<>();
    /** Cities the server can place a position in: name, latitude, longitude. */
    private static final Object[][] CITIES = {{"北京", 39.904, 116.407}, {"上海", 31.230, 121.474},
            {"广州", 23.129, 113.264}, {"深圳", 22.543, 114.058}, {"杭州", 30.274, 120.155}, {"成都", 30.573, 104.066}};

    /** A test's own call: a token for the account uid, as a login would give it. */
    public synchronized String issueToken(int uid) {
        String token = "tk-" + uid + "-" + Long.toHexString(random.nextLong());
        uidsByToken.put(token, uid);
        return token;
    }

    /** Makes a topic. */
    public synchronized void addTopic(int topicId, String name) {
        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", topicId);
        topic.addProperty("topicName", name);
        topics.add(topic);
    }

    /** A test's own call: how many posts an account may publish a day. */
    public synchronized void dailyPosts(int count) {
        dailyPosts = count;
    }

    /** The posts published so far, oldest first. */
    public synchronized List<JsonObject> posts() {
        return new ArrayList<>(posts);
    }

    /** Who looked at uid's homepage, oldest first. */
    public synchronized List<Integer> visitors(int uid) {
        List<Integer> uids = new ArrayList<>();
        for (JsonObject visit : visits.getOrDefault(uid, Collections.<JsonObject>emptyList())) {
            uids.add(visit.get("uid").getAsInt());
        }
        return uids;
    }

    /** The last position uid reported, or null. */
    public synchronized double[] position(int uid) {
        return positions.get(uid);
    }

    /** The account the request's token belongs to. */
    private synchronized int caller(Call call) {
        Integer uid = uidsByToken.get(call.headers.get("token"));
        if (uid == null) {
            throw new Failure(401, "请先登录");
        }
        return uid;
    }

    private int postsToday(int uid) {
        String today = java.time.LocalDate.now().toString();
        int count = 0;
        for (JsonObject post : posts) {
            if (post.get("uid").getAsInt() == uid && post.get("day").getAsString().equals(today)) {
                count++;
            }
        }
        return count;
    }

    private static List<Integer> ids(String joined) {
        List<Integer> ids = new ArrayList<>();
        if (joined != null) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(intParam(id.trim()));
                }
            }
        }
        return ids;
    }

    private void registerPostsHomepage() {
        publishRules.addProperty("dynamicPubTipSwitch", 1);
        publishRules.addProperty("dynamicPubTipVersion", 1);
        publishRules.addProperty("dynamicPubTipText", "请勿发布色情、暴力、广告等违规内容，违规动态将被删除。");
        endpoints.put("getTopicList", call -> {
            synchronized (this) {
                JsonObject data = new JsonObject();
                data.add("topicList", gson.toJsonTree(topics));
                return data;
            }
        });
        endpoints.put("getActivityTopic", call -> {
            synchronized (this) {
                return topics.isEmpty() ? new JsonObject() : topics.get(0).deepCopy();
            }
        });
        endpoints.put("getGroupList", call -> {
            synchronized (this) {
                int uid = caller(call);
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonObject> e : groups.entrySet()) {
                    if (!isMember(e.getValue(), uid)) {
                        continue;
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("groupId", e.getKey());
                    group.addProperty("groupName", e.getValue().get("groupName").getAsString());
                    group.addProperty("cover", e.getValue().get("cover").getAsString());
                    group.addProperty("memberNum", e.getValue().get("memberNum").getAsInt());
                    list.add(group);
                }
                JsonObject data = new JsonObject();
                data.add("groupList", list);
                return data;
            }
        });
        endpoints.put("reportLocation", call -> {
            synchronized (this) {
                int uid = caller(call);
                if (call.params.containsKey("latitude") && call.params.containsKey("longitude")) {
                    positions.put(uid, new double[]{Double.parseDouble(call.params.get("latitude")),
                            Double.parseDouble(call.params.get("longitude"))});
                } else {
                    positions.remove(uid);
                }
                return null;
            }
        });
        endpoints.put("getLocation", call -> {
            // the nearest known city within 100 km, else none
            String city = "";
            try {
                double lat = Double.parseDouble(call.params.get("latitude"));
                double lng = Double.parseDouble(call.params.get("longitude"));
                double best = 100;
                for (Object[] c : CITIES) {
                    double km = distanceKm(lat, lng, (Double) c[1], (Double) c[2]);
                    if (km < best) {
                        best = km;
                        city = (String) c[0];
                    }
                }
            } catch (NullPointerException | NumberFormatException e) {
                throw new Failure(400, "位置不正确");
            }
            JsonObject location = new JsonObject();
            location.addProperty("city", city);
            JsonObject data = new JsonObject();
            data.add("location", location);
            return data;
        });
        endpoints.put("checkDynamicPublish", call -> {
            synchronized (this) {
                JsonObject data = publishRules.deepCopy();
                data.addProperty("canPubTimes", Math.max(0, dailyPosts - postsToday(caller(call))));
                data.addProperty("canPubPayTimes", 0);
                data.addProperty("showWarning", 0);
                data.addProperty("pubLinkSwitch", 1);
                data.addProperty("indianaSwitch", 0);
                data.addProperty("needAudit", false);
                return data;
            }
        });
        endpoints.put("addDynamic", this::addDynamic);
        endpoints.put("getUserDynamicList", this::userDynamicList);
        endpoints.put("getUserInfo", call -> {
            synchronized (this) {
                int uid = intParam(call, "uid");
                JsonObject info = user(uid).deepCopy();
                info.addProperty("uid", uid);
                double[] mine = positions.get(uidsByToken.get(call.headers.get("token")));
                double[] theirs = positions.get(uid);
                if (mine != null && theirs != null) {
                    info.addProperty("distance", Math.round(distanceKm(mine[0], mine[1], theirs[0], theirs[1]) * 10) / 10.0);
                }
                return info;
            }
        });
        Endpoint userInfo = endpoints.get("getUserInfo");
        endpoints.put("getTargetUserInfo", call -> {
            synchronized (this) {
                if (!users.containsKey(intParam(call, "uid"))) {
                    throw new Failure(404, "用户不存在");
                }
                return userInfo.answer(call);
            }
        });
        endpoints.put("getChatCardTime", call -> {
            synchronized (this) {
                JsonObject user = user(intParam(call, "uid"));
                JsonObject data = new JsonObject();
                data.addProperty("videoChatCardTime", user.has("videoChatCardTime") ? user.get("videoChatCardTime").getAsInt() : 0);
                return data;
            }
        });
        endpoints.put("recordVisit", call -> {
            synchronized (this) {
                visit(intParam(call, "uid"), caller(call));
                return null;
            }
        });
        endpoints.put("accost", call -> {
            synchronized (this) {
                caller(call);
                user(intParam(call, "uid")).addProperty("showChat", 1);
                JsonObject data = new JsonObject();
                data.addProperty("msg", "搭讪成功，已送出见面礼");
                return data;
            }
        });
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Publishes a post: within the day's count, with files, voice, topics and groups that exist. */
    private synchronized Object addDynamic(Call call) {
        int uid = caller(call);
        if (postsToday(uid) >= dailyPosts) {
            throw new Failure(9201, "今天没有发布的次数了，明天再来吧");
        }
        JsonArray files = new JsonArray();
        for (int fileId : ids(call.params.get("fileIds"))) {
            if (!uploadInfo.containsKey(fileId)) {
                throw new Failure(404, "文件不存在");
            }
            files.add(uploadInfo.get(fileId).get("fileUrl").getAsString());
        }
        int voiceId = intParam(call, "voiceFileId");
        if (voiceId > 0 && !uploadInfo.containsKey(voiceId)) {
            throw new Failure(404, "语音不存在");
        }
        StringBuilder topicNames = new StringBuilder();
        for (int topicId : ids(call.params.get("topicIds"))) {
            for (JsonObject topic : topics) {
                if (topic.get("topicId").getAsInt() == topicId) {
                    topicNames.append(topicNames.length() == 0 ? "" : " ").append("#").append(topic.get("topicName").getAsString());
                }
            }
        }
        JsonArray groupIds = new JsonArray();
        for (String tid : call.params.getOrDefault("groupIds", "").split(",")) {
            if (!tid.isEmpty()) {
                existingGroup(tid);
                groupIds.add(tid);
            }
        }
        JsonObject post = new JsonObject();
        post.addProperty("dynamicId", posts.size() + 1);
        post.addProperty("uid", uid);
        post.addProperty("day", java.time.LocalDate.now().toString());
        for (String key : new String[]{"content", "link", "city", "topicIds"}) {
            post.addProperty(key, call.params.getOrDefault(key, ""));
        }
        for (String key : new String[]{"shareType", "commentPermission", "mediaType", "roomId", "treasureFlag"}) {
            post.addProperty(key, intParam(call, key));
        }
        post.add("files", files);
        post.addProperty("voiceFileId", voiceId);
        post.addProperty("topicNames", topicNames.toString());
        post.add("groupIds", groupIds);
        posts.add(post);
        JsonObject answer = new JsonObject();
        answer.addProperty("dynamicId", post.get("dynamicId").getAsInt());
        answer.addProperty("leftTimes", dailyPosts - postsToday(uid));
        return answer;
    }

    /** A user's posts the caller may see (public; fans-only to the user and followers; only-me to the user), newest first. */
    private synchronized Object userDynamicList(Call call) {
        int uid = intParam(call, "uid");
        Integer viewer = uidsByToken.get(call.headers.get("token"));
        boolean self = viewer != null && viewer == uid;
        int followState = user(uid).get("followState").getAsInt();
        boolean follower = followState == 1 || followState == 2;
        JsonArray list = new JsonArray();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i);
            int shareType = post.get("shareType").getAsInt();
            if (post.get("uid").getAsInt() == uid && (self || shareType == 2 || (shareType == 1 && follower))) {
                list.add(post.deepCopy());
            }
        }
        int page = Math.max(1, intParam(call, "page"));
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(list.size(), page * 20); i++) {
            pageList.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("list", pageList);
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
        for (String page : new String[]{"rankUrl", "weekStarRank", "voiceAnckorRankUrl", "rotaryTableRuleUrl"}) {
            pages.addProperty(page, url() + "/h5/" + page + ".html");
        }
        initData.add("webUrlList", pages);
        // the profile poster's logo (under the picture host) and line
        initData.addProperty("posterIcon", "poster/icon.png");
        initData.addProperty("posterDesc", "连心，遇见懂你的人");
        JsonObject switches = new JsonObject();
        for (String on : new String[]{"wx", "qq", "wx_share", "qq_share", "wb_share"}) {
            switches.addProperty(on, true);
        }
        initData.add("loginTypeSwichOn", switches);
        // no licence file is kept here: fetching it answers 404
        initData.addProperty("meiyanCertPath", url() + "/meiyan/cert.txt");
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
