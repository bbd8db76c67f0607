// Stands in for the app's HTTP backend (the api/... endpoints its Retrofit services call): JDK HttpServer and Gson,
// state in memory, seeded from stubs/backend/seed.json (system property cyrotor.seed). No SMS gateway exists: each
// verification code SendCode makes is written to this server's log instead of being sent.
// Start: java backend.BackendServer [port, default 8080]; the app then runs with -Dcyrotor.api=http://127.0.0.1:<port>/
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Each request runs under one class-wide lock. Paths under img/ get a generated 32×32
 * single-colour PNG, stored uploads are served back as they were saved, and api/ paths are looked
 * up in the table that the static block fills through on(). Before an API handler runs, overdue
 * unpaid orders are voided, the body is parsed as JSON or multipart, the caller's IP is added as
 * _ip, and, for signed routes, verify() rebuilds the signed text from the listed keys and tries
 * each seeded secret. Handlers read and change the parsed seed (db) in place, so their changes
 * last only until start() reloads it. Any exception gives an empty object with status 500, and
 * pay() needs start() first because db is null until then.
 */
public class BackendServer {
    private static final Logger LOG = Logger.getLogger("backend");
    private static final Random RND = new Random();
    private static final String COMMENT = "CommentDate,UserNickName,UserHeadImage,CommentBody,CommentLevel";
    private static final Map<String, Object[]> API = new HashMap<>();
    private static final Map<String, String[]> codes = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();
    private static HttpServer server;
    private static JsonObject db;
    private static String base;

    interface Handler { JsonObject handle(JsonObject q) throws Exception; }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        LOG.info("backend listening on " + base);
    }

    /** Binds 127.0.0.1 (port 0 = any free port), loads the seed afresh and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("cyrotor.seed", "stubs/backend/seed.json"))), UTF_8);
        db = JsonParser.parseString(seed.replace("${base}", base)).getAsJsonObject();
        codes.clear();
        uploads.clear();
        server.createContext("/", BackendServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static void stop() {
        HttpServer s = server;
        server = null;
        if (s != null) s.stop(0);
    }

    /** For tests: the last code SendCode made for this phone and purpose (the log shows it too). */
    public static synchronized String smsCode(String phone, int busId) {
        String[] c = codes.get(phone + "|" + busId);
        return c == null ? null : c[0];
    }

    /** For tests: marks an order paid, as a payment notice would. */
    public static synchronized void pay(String orderNum) {
        JsonObject o = find("orders", x -> orderNum.equals(str(x, "OrderNum")));
        if (o != null && num(o, "OrderStatus") == 0) o.addProperty("OrderStatus", 2);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] out;
        int status = 200;
        synchronized (BackendServer.class) {
            try {
                byte[] body = read(ex.getRequestBody());
                Object[] api = API.get(path);
                if (path.startsWith("img/")) {
                    BufferedImage im = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                    for (int i = 0; i < 32 * 32; i++) im.setRGB(i % 32, i / 32, path.hashCode() & 0xffffff);
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(im, "png", png);
                    out = png.toByteArray();
                    type = "image/png";
                } else if (uploads.containsKey(path)) {
                    out = uploads.get(path);
                    type = "image/*";
                } else if (api == null) {
                    out = "{}".getBytes(UTF_8);
                    status = 404;
                } else {
                    expireUnpaid();
                    String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                    JsonObject q = ctype.startsWith("multipart/") ? multipart(ctype, body) : json(body);
                    q.addProperty("_ip", ex.getRemoteAddress().getAddress().getHostAddress());
                    int check = api[0] == null ? 0 : verify(q, (String[]) api[0]);
                    out = (check != 0 ? result(check) : ((Handler) api[1]).handle(q)).toString().getBytes(UTF_8);
                }
            } catch (Exception e) {
                LOG.warning(path + ": " + e);
                out = "{}".getBytes(UTF_8);
                status = 500;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** AppKey, freshness of Timestamp (seconds or milliseconds) and Sign = digest of "k=v&...&Timestamp=T" + a secret. */
    private static int verify(JsonObject q, String[] keys) throws Exception {
        JsonObject s = db.getAsJsonObject("settings");
        if (!str(s, "AppKey").equals(str(q, "AppKey"))) return 402;
        String ts = str(q, "Timestamp"), sign = str(q, "Sign");
        long t;
        try { t = Long.parseLong(ts); } catch (NumberFormatException e) { return 401; }
        if (t > 100_000_000_000L) t /= 1000;
        if (Math.abs(System.currentTimeMillis() / 1000 - t) > num(s, "TimestampWindowSeconds")) return 401;
        if (sign == null || sign.isEmpty()) return 404;
        StringBuilder text = new StringBuilder();
        for (String k : keys) text.append(k).append('=').append(str(q, k)).append('&');
        text.append("Timestamp=").append(ts);
        for (JsonElement secret : s.getAsJsonArray("Secrets")) if (sign.equalsIgnoreCase(digest(text + secret.getAsString()))) return 0;
        return 403;
    }

    private static String digest(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance(str(db.getAsJsonObject("settings"), "Digest")).digest(text.getBytes(UTF_8)))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static JsonObject multipart(String ctype, byte[] body) {
        JsonObject q = new JsonObject();
        String boundary = "--" + ctype.substring(ctype.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find()) continue;
            String value = part.substring(h + 4, part.length() - 2);
            if (m.group(3) != null) q.addProperty("_file", m.group(3));
            q.addProperty(m.group(1), m.group(3) != null ? value : new String(value.getBytes(ISO_8859_1), UTF_8));
        }
        return q;
    }

    /** The JSON body; an empty object (so no AppKey, answered 402) when there is none or it is unreadable. */
    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    // ---- JSON and state helpers ----

    private static JsonElement get(JsonObject o, String k) {
        if (o.has(k)) return o.get(k);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
        return null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        try { return (int) Double.parseDouble(str(o, k)); } catch (Exception e) { return 0; }
    }

    private static double dbl(JsonObject o, String k) {
        return get(o, k).getAsDouble();
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject result(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Message", code == 200 ? "ok" : "error " + code);
        return o;
    }

    private static JsonObject pick(JsonObject into, JsonObject from, String keys) {
        for (String k : keys.split(",")) if (get(from, k) != null) into.add(k, get(from, k));
        return into;
    }

    private static List<JsonObject> all(String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(kind)) l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(String kind, Predicate<JsonObject> p) {
        return all(kind).stream().filter(p).findFirst().orElse(null);
    }

    private static JsonObject byId(String kind, String key, int id) {
        return find(kind, x -> num(x, key) == id);
    }

    private static int nextId(String kind, String key) {
        return all(kind).stream().mapToInt(x -> num(x, key)).max().orElse(0) + 1;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** Page pageIndex (from 1) of pageSize items, with PageIndex, PageSize and PageCount. */
    private static JsonObject page(JsonObject o, List<JsonObject> items, JsonObject q, String key) {
        int size = num(q, "pageSize") > 0 ? num(q, "pageSize") : 30, index = Math.max(1, num(q, "pageIndex"));
        o.addProperty("PageIndex", index);
        o.addProperty("PageSize", size);
        o.addProperty("PageCount", (items.size() + size - 1) / size);
        o.add(key, array(items.subList(Math.min(items.size(), (index - 1) * size), Math.min(items.size(), index * size))));
        return o;
    }

    private static LocalDate date(String s) {
        try {
            String[] p = s.trim().split(" ")[0].split("[-/]");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (Exception e) {
            return null;
        }
    }

    /** 0 when the code last sent to phone for this purpose matches (it is used up), 202 when none is pending, 303 when wrong. */
    private static int checkCode(String phone, int busId, String code) {
        String[] c = codes.get(phone + "|" + busId);
        if (c == null || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000) return 202;
        if (!c[0].equals(code)) return 303;
        codes.remove(phone + "|" + busId);
        return 0;
    }

    private static JsonObject user(JsonObject u, int loginType) {
        JsonObject o = pick(result(200), u, "UserID,UserNickName,UserPhone,UserLevel,UserHeadImage,UserSex,IsFirstLogn,ListCol");
        JsonObject unpaid = find("orders", x -> num(x, "UserID") == num(u, "UserID") && num(x, "OrderStatus") == 0);
        o.addProperty("UserOrderIDByPay", unpaid == null ? 0 : num(unpaid, "OrderID"));
        o.addProperty("LoginType", loginType);
        return o;
    }

    private static JsonObject newUser() {
        JsonObject u = new JsonObject();
        u.addProperty("UserID", nextId("users", "UserID"));
        u.addProperty("UserLevel", 0);
        u.addProperty("IsFirstLogn", 1);
        u.add("ListCol", new JsonArray());
        db.getAsJsonArray("users").add(u);
        return u;
    }

    private static JsonObject spotOf(JsonObject room) {
        return byId("spots", "ID", num(room, "scID"));
    }

    /** Comments of a room (roomId > 0) or of all rooms of a spot, newest first. */
    private static List<JsonObject> comments(int roomId, int scId) {
        List<JsonObject> l = all("comments").stream().filter(c -> roomId > 0 ? num(c, "RoomID") == roomId
                : num(spotOf(byId("rooms", "ID", num(c, "RoomID"))), "ID") == scId).collect(Collectors.toList());
        Collections.reverse(l);
        l.sort((a, b) -> str(b, "CommentDate").compareTo(str(a, "CommentDate")));
        return l;
    }

    private static JsonObject ratings(JsonObject o, List<JsonObject> comments, String good, String bad, boolean firstPage) {
        long g = comments.stream().filter(c -> num(c, "CommentType") == 1).count();
        o.addProperty(good, g);
        o.addProperty(bad, comments.size() - g);
        if (firstPage) {
            o.addProperty("CommentPage", (comments.size() + 29) / 30);
            o.add("CommentList", array(comments.subList(0, Math.min(30, comments.size())).stream()
                    .map(c -> pick(new JsonObject(), c, COMMENT)).collect(Collectors.toList())));
        }
        return o;
    }

    private static JsonObject room(JsonObject o, JsonObject r) {
        pick(o, r, "ID,Name,Longi,Lati,SourcePrice,Price,scID,FirstImage,RoomNoImg");
        o.add("scName", spotOf(r).get("Name"));
        return ratings(o, comments(num(r, "ID"), 0), "scGood", "scBad", false);
    }

    private static JsonObject spot(JsonObject o, JsonObject s) {
        pick(o, s, "ID,Name,Longi,Lati,Weather,WeatherDate,FirstImage,IsOpen,WeatherImg");
        return ratings(o, comments(0, num(s, "ID")), "Good", "Bad", false);
    }

    /** Unpaid orders are kept UnpaidMinutes, then void (status 1). */
    private static void expireUnpaid() {
        long limit = System.currentTimeMillis() - 60_000L * num(db.getAsJsonObject("settings"), "UnpaidMinutes");
        for (JsonObject o : all("orders")) if (num(o, "OrderStatus") == 0 && o.get("Created").getAsLong() < limit) o.addProperty("OrderStatus", 1);
    }

    /** Orders holding their nights: unpaid (not yet void), paid, checked in. */
    private static List<JsonObject> bookings(int roomId) {
        return all("orders").stream().filter(o -> num(o, "RoomID") == roomId && Arrays.asList(0, 2, 3).contains(num(o, "OrderStatus")))
                .collect(Collectors.toList());
    }

    private static boolean free(int roomId, LocalDate start, LocalDate end) {
        return bookings(roomId).stream().noneMatch(o -> date(str(o, "StartTime")).isBefore(end) && start.isBefore(date(str(o, "EndTime"))));
    }

    private static String days(TreeSet<LocalDate> days) {
        return days.stream().map(LocalDate::toString).collect(Collectors.joining("|"));
    }

    private static JsonObject order(JsonObject o, boolean details) {
        JsonObject r = byId("rooms", "ID", num(o, "RoomID"));
        JsonObject v = pick(details ? result(200) : new JsonObject(), o, "OrderID,OrderNum,StartTime,EndTime,OrderDay,OrderMoney,OrderMoney2,"
                + "OrderStatus,RealName,RealPhone,IsbackMoney,IsCommand,PayID,RoomID" + (details ? ",OtherType" : ""));
        v.add("scName", spotOf(r).get("Name"));
        v.add("rName", r.get("Name"));
        if (details) {
            v.add("RoomLongitude", r.get("Longi"));
            v.add("RoomLatitude", r.get("Lati"));
        } else v.add("RoomName", r.get("Name"));
        return v;
    }

    private static JsonObject ownOrder(JsonObject q) {
        return find("orders", o -> eq(str(q, "OrderNum"), str(o, "OrderNum")) && num(o, "UserID") == num(q, "UserID"));
    }

    private static JsonObject dicList(List<JsonObject> items) {
        JsonObject o = result(200);
        o.addProperty("Name", "");
        o.add("DicList", array(items));
        return o;
    }

    private static void on(String path, String signed, Handler h) {
        API.put("api/" + path, new Object[]{signed == null ? null : signed.isEmpty() ? new String[0] : signed.split(","), h});
    }

    static {
        // ---- users, SMS, favourites ----
        on("SMS/SendCode", "userPhone,busID", q -> {
            String code = String.format("%06d", RND.nextInt(1_000_000));
            codes.put(str(q, "userPhone") + "|" + num(q, "busID"), new String[]{code, String.valueOf(System.currentTimeMillis())});
            LOG.info("SMS code " + code + " for " + str(q, "userPhone") + " (purpose " + num(q, "busID") + ")");
            return result(200);
        });
        on("User/UserReg", "UserNickName,UserPass,UserPhone,UserLongitude,UserLatitude,OpenID,OtherType,SCode,UserID,UserHeadImage", q -> {
            JsonObject self = byId("users", "UserID", num(q, "UserID"));
            if (num(q, "UserID") > 0 && self == null) return result(506);
            for (JsonObject u : all("users")) {
                if (u == self) continue;
                if (eq(str(q, "UserPhone"), str(u, "UserPhone"))) return result(307);
                if (eq(str(q, "UserNickName"), str(u, "UserNickName"))) return result(306);
            }
            int c = checkCode(str(q, "UserPhone"), 1, str(q, "SCode"));
            if (c != 0) return result(c);
            if (self == null) self = newUser();
            pick(self, q, "UserNickName,UserPass,UserPhone,UserHeadImage");
            if (!empty(str(q, "OpenID"))) pick(self, q, "OpenID,OtherType");
            return user(self, 0);
        });
        on("User/UserLogin", "UserName,UserPass", q -> {
            String name = str(q, "UserName"), pass = str(q, "UserPass");
            JsonObject u = find("users", x -> eq(name, str(x, "UserPhone")) || eq(name, str(x, "UserNickName")));
            if (u == null) return result(305);
            if (pass == null || !pass.equals(str(u, "UserPass")) && !digest(pass).equalsIgnoreCase(str(u, "UserPass"))) return result(301);
            JsonObject o = user(u, 0);
            u.addProperty("IsFirstLogn", 0);
            return o;
        });
        on("User/OtherUserLogin", "OpenID,OtherType,OtherNickName,OtherSex,OtherAddr,OtherHeadImage,UserLongitude,UserLatitude", q -> {
            String openId = str(q, "OpenID");
            int type = num(q, "OtherType");
            if (empty(openId) || type == 0) return result(304);
            JsonObject u = find("users", x -> eq(openId, str(x, "OpenID")) && num(x, "OtherType") == type);
            if (u == null) {
                u = pick(newUser(), q, "OpenID,OtherType");
                u.add("UserNickName", get(q, "OtherNickName"));
                u.add("UserSex", get(q, "OtherSex"));
                u.add("UserHeadImage", get(q, "OtherHeadImage"));
            }
            JsonObject o = user(u, type);
            u.addProperty("IsFirstLogn", 0);
            return o;
        });
        on("User/UserHeadImg", "", q -> {
            String file = str(q, "_file");
            if (str(q, "file") == null) return result(201);
            String name = "upload/h" + (uploads.size() + 1) + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
            uploads.put(name, str(q, "file").getBytes(ISO_8859_1));
            JsonObject o = result(200);
            o.addProperty("UserHeadImage", base + name);
            return o;
        });
        on("User/FindPassWord", "UserPhone,UserPass,SCode", q -> {
            JsonObject u = find("users", x -> eq(str(q, "UserPhone"), str(x, "UserPhone")));
            if (u == null) return result(305);
            int c = checkCode(str(q, "UserPhone"), 3, str(q, "SCode"));
            if (c != 0) return result(c);
            pick(u, q, "UserPass");
            return result(200);
        });
        on("User/AddUserCol", "UserID,BusID,ColType,ColName", q -> {
            JsonObject u = byId("users", "UserID", num(q, "UserID"));
            if (u == null) return result(506);
            int type = num(q, "ColType");
            JsonObject target = type < 1 || type > 3 ? null : byId(new String[]{"spots", "rooms", "around"}[type - 1], "ID", num(q, "BusID"));
            if (target == null) return result(201);
            JsonArray cols = u.getAsJsonArray("ListCol");
            for (JsonElement e : cols)
                if (num(e.getAsJsonObject(), "BusID") == num(q, "BusID") && num(e.getAsJsonObject(), "ColType") == type) {
                    cols.remove(e);
                    return result(200);
                }
            JsonObject col = pick(new JsonObject(), q, "BusID,ColType");
            col.addProperty("ColName", empty(str(q, "ColName")) ? str(target, "Name") : str(q, "ColName"));
            cols.add(col);
            return result(200);
        });

        // ---- scenic spots and rooms ----
        on("Secenry/GetList", "pageIndex,pageSize", q ->
                page(result(200), all("spots").stream().map(s -> spot(new JsonObject(), s)).collect(Collectors.toList()), q, "seceneryList"));
        on("Secenry/GetByID", "sID", q -> {
            JsonObject s = byId("spots", "ID", num(q, "sID"));
            if (s == null) return result(201);
            JsonObject o = pick(spot(result(200), s), s, "Note,Address,ImageList");
            o.add("RoomList", array(all("rooms").stream().filter(r -> num(r, "scID") == num(s, "ID")).map(r -> room(new JsonObject(), r)).collect(Collectors.toList())));
            return ratings(o, comments(0, num(s, "ID")), "Good", "Bad", true);
        });
        on("Room/GetList", "scID,CheckInDate,CheckOutDate,pageIndex,pageSize", q -> {
            String in = str(q, "CheckInDate"), out = str(q, "CheckOutDate");
            LocalDate start = date(in), end = date(out);
            boolean dated = !empty(in) && !empty(out);
            if (dated && (start == null || end == null || !start.isBefore(end))) return result(502);
            List<JsonObject> rooms = all("rooms").stream().filter(r -> num(r, "scID") == num(q, "scID") && (!dated || free(num(r, "ID"), start, end)))
                    .map(r -> room(new JsonObject(), r)).collect(Collectors.toList());
            // a page past the last answers the last page again, which the app leaves out (its page > PageCount)
            int size = num(q, "pageSize") > 0 ? num(q, "pageSize") : 30;
            q.addProperty("pageIndex", Math.max(1, Math.min(num(q, "pageIndex"), (rooms.size() + size - 1) / size)));
            return page(result(200), rooms, q, "roomList");
        });
        on("Room/GetByID", "rID", q -> {
            JsonObject r = byId("rooms", "ID", num(q, "rID"));
            if (r == null) return result(201);
            return ratings(pick(room(result(200), r), r, "Price2,Body,Body2,ImageList,RoomRule,RoomSet"), comments(num(r, "ID"), 0), "scGood", "scBad", true);
        });
        on("Room/GetRoomLiveDay", "rID", q -> {
            if (byId("rooms", "ID", num(q, "rID")) == null) return result(201);
            TreeSet<LocalDate> in = new TreeSet<>(), out = new TreeSet<>();
            for (JsonObject o : bookings(num(q, "rID")))
                for (LocalDate d = date(str(o, "StartTime")); d.isBefore(date(str(o, "EndTime"))); d = d.plusDays(1)) {
                    in.add(d);
                    out.add(d.plusDays(1));
                }
            JsonObject o = result(200);
            o.addProperty("ID", num(q, "rID"));
            o.addProperty("InDay", days(in));
            o.addProperty("OutDay", days(out));
            return o;
        });

        // ---- orders and comments ----
        on("Order/PostOrder", "uID,rID,scID,RealName,RealPhone,CardID,StartTime,EndTime,PayType,ClientIP,ExOpenID,SCode", q -> {
            JsonObject u = byId("users", "UserID", num(q, "uID")), r = byId("rooms", "ID", num(q, "rID"));
            if (u == null) return result(506);
            if (r == null) return result(501);
            LocalDate start = date(str(q, "StartTime")), end = date(str(q, "EndTime"));
            if (start == null || end == null || !start.isBefore(end) || start.isBefore(LocalDate.now())) return result(502);
            if (!free(num(r, "ID"), start, end)) return result(504);
            int c = checkCode(str(q, "RealPhone"), 3, str(q, "SCode"));
            if (c != 0) return result(c);
            long nights = ChronoUnit.DAYS.between(start, end);
            int id = nextId("orders", "OrderID");
            JsonObject o = pick(new JsonObject(), q, "RealName,RealPhone,CardID,ClientIP");
            o.addProperty("OrderID", id);
            o.addProperty("OrderNum", "D" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id));
            o.addProperty("UserID", num(u, "UserID"));
            o.addProperty("RoomID", num(r, "ID"));
            o.addProperty("StartTime", start.toString());
            o.addProperty("EndTime", end.toString());
            o.addProperty("OrderDay", nights);
            o.addProperty("Price", dbl(r, "Price"));
            o.addProperty("OrderMoney", nights * dbl(r, "Price"));
            o.addProperty("OrderMoney2", dbl(r, "Price2"));
            o.addProperty("OrderStatus", 0);
            o.addProperty("OtherType", num(q, "PayType"));
            o.addProperty("PayID", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("IsCommand", 0);
            o.addProperty("IsbackMoney", 0);
            o.addProperty("Hidden", false);
            o.addProperty("Created", System.currentTimeMillis());
            db.getAsJsonArray("orders").add(o);
            JsonObject res = pick(result(200), o, "OrderNum,PayID");
            res.addProperty("oID", id);
            return res;
        });
        on("Order/GetOrderList", "OrderStatus,UserID,pageIndex,pageSize", q -> {
            List<JsonObject> l = all("orders").stream().filter(o -> num(o, "UserID") == num(q, "UserID") && !o.get("Hidden").getAsBoolean()
                    && (num(q, "OrderStatus") == -1 || num(o, "OrderStatus") == num(q, "OrderStatus"))).map(o -> order(o, false)).collect(Collectors.toList());
            Collections.reverse(l);
            return page(result(200), l, q, "orderList");
        });
        on("Order/GetByOrderNum", "OrderNum,UserID", q -> {
            JsonObject o = ownOrder(q);
            return o == null ? result(201) : order(o, true);
        });
        on("Order/CheckOut", "OrderNum,UserID", q -> {
            JsonObject o = ownOrder(q);
            if (o == null) return result(201);
            if (num(o, "OrderStatus") != 2 && num(o, "OrderStatus") != 3) return result(501);
            LocalDate start = date(str(o, "StartTime")), end = date(str(o, "EndTime")), today = LocalDate.now();
            long used = Math.max(1, ChronoUnit.DAYS.between(start, today.isBefore(end) ? today : end));
            o.addProperty("OrderMoney", Math.min(used, num(o, "OrderDay")) * dbl(o, "Price"));
            o.addProperty("OrderStatus", 4);
            o.addProperty("IsbackMoney", 1);
            return result(200);
        });
        on("Order/Comment", "OrderNum,UserID,Comment,CommentType", q -> {
            JsonObject o = ownOrder(q), u = byId("users", "UserID", num(q, "UserID"));
            if (o == null) return result(201);
            if (num(o, "OrderStatus") != 4) return result(501);
            if (num(o, "IsCommand") == 1) return result(503);
            JsonObject c = pick(new JsonObject(), o, "RoomID,UserID");
            c.addProperty("CommentDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            pick(c, u, "UserNickName,UserHeadImage");
            c.add("CommentBody", get(q, "Comment"));
            c.addProperty("CommentType", num(q, "CommentType") == 1 ? 1 : 0);
            c.addProperty("CommentLevel", num(q, "CommentType") == 1 ? 5 : 1);
            db.getAsJsonArray("comments").add(c);
            o.addProperty("IsCommand", 1);
            return result(200);
        });
        on("Order/HideOrder", "OrderNum,UserID", q -> {
            JsonObject o = ownOrder(q);
            if (o == null) return result(201);
            o.addProperty("Hidden", true);
            return result(200);
        });
        on("Order/GetCommentList", "RoomID,ScID,pageIndex,pageSize", q -> page(result(200), comments(num(q, "RoomID"), num(q, "ScID")).stream()
                .map(c -> pick(new JsonObject(), c, COMMENT)).collect(Collectors.toList()), q, "CommentList"));

        // ---- around (experience) and invest ----
        on("Around/GetAroundType", "", q -> dicList(all("aroundTypes")));
        on("Around/GetAroundSecenery", "", q -> dicList(all("spots").stream().map(s -> {
            JsonObject d = pick(new JsonObject(), s, "ID");
            d.add("DicName", s.get("Name"));
            d.addProperty("DicExt", str(s, "Lati") + "|" + str(s, "Longi"));
            return d;
        }).collect(Collectors.toList())));
        on("Around/GetList", "scID,aTypeID,pageIndex,pageSize", q -> {
            JsonObject s = byId("spots", "ID", num(q, "scID")), t = byId("aroundTypes", "ID", num(q, "aTypeID"));
            if (s == null || t == null) return result(201);
            JsonObject o = result(200);
            o.add("Name", s.get("Name"));
            o.add("ScName", t.get("DicName"));
            return page(o, all("around").stream().filter(a -> num(a, "scID") == num(s, "ID") && num(a, "aTypeID") == num(t, "ID"))
                    .map(a -> pick(new JsonObject(), a, "ID,Name,LocName,Money,FirstImage")).collect(Collectors.toList()), q, "aroundList");
        });
        on("Around/GetByID", "aID", q -> {
            JsonObject a = byId("around", "ID", num(q, "aID"));
            return a == null ? result(201) : pick(result(200), a, "Name,LocName,OpenTime,Address,Phone,Body,Money,FirstImage,ImageList");
        });
        on("Invest/GetInvertType", "", q -> dicList(all("investTypes")));
        on("Invest/GetInvertInfo", "InvertTypeID", q -> {
            JsonObject t = byId("investTypes", "ID", num(q, "InvertTypeID"));
            if (t == null) return result(201);
            JsonObject o = result(200);
            o.add("Name", t.get("DicName"));
            o.add("InvestList", array(all("invest").stream().filter(i -> num(i, "TypeID") == num(t, "ID"))
                    .map(i -> pick(new JsonObject(), i, "Name,Body")).collect(Collectors.toList())));
            return o;
        });

        // ---- system texts (GET, unsigned) ----
        on("System/IP", null, q -> {
            JsonObject o = result(200);
            o.add("Message", get(q, "_ip"));
            return o;
        });
        on("System/GetVersion", null, q -> pick(result(200), db.getAsJsonObject("version"), "Version,FileUrl,IsConvert"));
        on("System/GetPhoneInfo", null, q -> {
            JsonObject o = result(200);
            o.add("Message", db.get("phoneInfo"));
            return o;
        });
        on("System/GetAgreementReg", null, q -> pick(result(200), db.getAsJsonObject("agreementReg"), "Title,Body"));
        on("System/GetAgreementLive", null, q -> pick(result(200), db.getAsJsonObject("agreementLive"), "Title,Body"));
    }
}
