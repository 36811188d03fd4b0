// Stand-in for the NF21 PHP backend (not served here): its endpoints over HTTP on 127.0.0.1, data in memory from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

public class Nf21Server {
    private static final String[] MOVIE = "id link title image shoot category is_sub is_premium time tipe hits video_quality imdb_rating imdb_actors title_eps tahun".split(" ");
    private static final String[] USER = "id name email gender type login_token image expirated user_age_18_plus".split(" ");
    private final JsonObject db;
    private final List<JsonObject> users, movies, comments, bills;
    private final Map<String, byte[]> files = new HashMap<>();
    private Map<String, String> p;
    private ServerSocket socket;
    private String base;

    public Nf21Server(InputStream seed) {
        db = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        users = list("users");
        movies = list("movies");
        comments = list("comments");
        bills = list("bills");
    }

    public static void main(String[] a) throws IOException {
        int port = new Nf21Server(new FileInputStream(a.length > 1 ? a[1] : "stubs/server/seed.json")).start(Integer.parseInt(a[0]));
        System.out.println("NF21 server on http://127.0.0.1:" + port + "/");
    }

    public int start(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        base = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        new Thread(() -> {
            while (!socket.isClosed()) try (Socket c = socket.accept()) {
                serve(c);
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }).start();
        return socket.getLocalPort();
    }

    public void stop() throws IOException {
        socket.close();
    }

    public synchronized void setUserType(String email, String type) {
        byEmail(email).addProperty("type", type);
    }

    public synchronized void setConfig(String key, String value) {
        db.getAsJsonObject("config").addProperty(key, value);
    }

    public synchronized String userField(String email, String field) {
        return s(byEmail(email), field);
    }

    private synchronized void serve(Socket c) throws IOException {
        c.setSoTimeout(20000);
        InputStream in = new BufferedInputStream(c.getInputStream());
        String[] req = line(in).split(" ");
        if (req.length < 2) return;
        String[] target = req[1].split("\\?", 2);
        int len = 0;
        for (String h; !(h = line(in).toLowerCase()).isEmpty(); ) {
            if (h.startsWith("content-length:")) len = Integer.parseInt(h.substring(15).trim());
            if (h.startsWith("expect: 100")) c.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        byte[] body = new byte[len];
        for (int n = 0, r; n < len && (r = in.read(body, n, len - n)) > 0; ) n += r;
        p = new HashMap<>();
        for (String kv : ((target.length > 1 ? target[1] : "") + "&" + new String(body, StandardCharsets.UTF_8)).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        String path = target[0].replaceAll("/+", "/").substring(1);
        byte[] file = files.get(path);
        JsonObject r = file != null ? null : route(path);
        byte[] out = file != null ? file : (r != null ? r : err("Tidak ditemukan")).toString().getBytes(StandardCharsets.UTF_8);
        c.getOutputStream().write(("HTTP/1.1 " + (file != null || r != null ? "200 OK" : "404 Not Found") + "\r\nContent-Type: "
                + (file != null ? "image/jpeg" : "application/json; charset=utf-8") + "\r\nContent-Length: " + out.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        c.getOutputStream().write(out);
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch; (ch = in.read()) >= 0 && ch != '\n'; ) if (ch != '\r') b.append((char) ch);
        return b.toString();
    }

    private JsonObject route(String path) {
        JsonObject u = find(users, "id", q("user_id")), m = find(movies, "id", q("id")), r = ok();
        switch (path) {
            case "":
            case "config.php":
                r = db.getAsJsonObject("config").deepCopy();
                r.addProperty("status", "1");
                r.addProperty("api_url", base);
                return r;
            case "register.php":
                if (q("name").isEmpty() || q("email").isEmpty() || q("password").isEmpty()) return err("Nama, email dan password wajib diisi");
                if (byEmail(q("email")) != null) return err("Email sudah terdaftar");
                return session(newUser("password"));
            case "login.php":
                u = byEmail(q("email"));
                if (u == null || q("password").isEmpty() || !q("password").equals(s(u, "password"))) return err("Email atau password salah");
                return session(u);
            case "login_fb.php":
                if (q("id").isEmpty()) return err("Login Facebook gagal");
                u = find(users, "fb_id", q("id"));
                return session(u != null ? u : newUser("fb_id"));
            case "get_user.php":
                if (u == null) return err("User tidak ditemukan");
                u.addProperty("fcm_token", q("fcm_token"));
                return user(u);
            case "check_login_token.php":
                r.addProperty("valid", u != null && !q("token").isEmpty() && q("token").equals(s(u, "login_token")));
                return r;
            case "action_forgot.php":
                if (byEmail(q("email")) == null) return err("Email tidak terdaftar");
                r.addProperty("email", q("email"));
                return r;
            case "action_user_setting.php":
                if (u == null) return err("User tidak ditemukan");
                if (q("nama").isEmpty() || q("email").isEmpty()) return err("Nama dan email wajib diisi");
                if (byEmail(q("email")) != null && byEmail(q("email")) != u) return err("Email sudah dipakai akun lain");
                u.addProperty("name", q("nama"));
                u.addProperty("email", q("email"));
                return r;
            case "action_user_change_pass.php":
                if (u == null || !q("old_pass").equals(s(u, "password"))) return err("Password lama salah");
                if (q("new_pass").isEmpty()) return err("Password baru wajib diisi");
                u.addProperty("password", q("new_pass"));
                r.addProperty("login_token", token(u));
                return r;
            case "action_user_change_photo.php":
                String photo = "photo/" + s(u, "id") + "-" + System.nanoTime() + ".jpg";
                if (u == null || !save(photo)) return err("Foto tidak valid");
                u.addProperty("image", base + photo);
                r.addProperty("new_image", base + photo);
                return r;
            case "get_categories.php":
                JsonArray cats = new JsonArray();
                for (JsonElement c : db.getAsJsonArray("categories")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(cats.size() + 1));
                    o.addProperty("name", c.getAsString());
                    o.addProperty("link", "");
                    o.addProperty("jumlah", filter(movies, x -> inCategory(x, c.getAsString())).size());
                    cats.add(o);
                }
                r.add("data", cats);
                return r;
            case "get_movies.php":
                List<JsonObject> all = new ArrayList<>(movies);
                Collections.shuffle(all);
                return page(all, this::movie);
            case "get_movies_latest.php":
                return page(sort(movies, "time"), this::movie);
            case "get_movies_popular.php":
                return page(sort(movies, "hits"), this::movie);
            case "get_movies_recommended.php":
                return page(sort(movies, "imdb_rating"), this::movie);
            case "get_movies_category.php":
                return page(sort(filter(movies, x -> inCategory(x, q("category"))), "time"), this::movie);
            case "search_movies.php":
                String k = q("q").trim().toLowerCase();
                if (k.isEmpty()) return err("Kata kunci kosong");
                return page(sort(filter(movies, x -> (s(x, "title") + " " + s(x, "imdb_actors")).toLowerCase().contains(k)), "hits"), this::movie);
            case "get_movies_related.php":
                if (m == null) return err("Film tidak ditemukan");
                String cat = s(m, "category").split(",")[0].trim();
                JsonObject self = m;
                return page(sort(filter(movies, x -> x != self && inCategory(x, cat)), "hits"), this::movie);
            case "get_movies_favorite.php":
                if (u == null) return err("Silahkan login dulu");
                List<JsonObject> fav = new ArrayList<>();
                for (JsonElement id : favs(u)) fav.add(0, find(movies, "id", id.getAsString()));
                return page(fav, this::movie);
            case "get_movie.php":
                r = err("Film tidak ditemukan");
                r.addProperty("id", "0");
                return m != null ? movie(m) : r;
            case "get_detail.php":
                if (m == null) return err("Film tidak ditemukan");
                m.addProperty("hits", String.valueOf(num(s(m, "hits")) + 1));
                for (String f : "title content trailer".split(" ")) r.addProperty(f, s(m, f));
                r.addProperty("streaming", s(m, "id"));
                r.addProperty("streaming_premium", s(m, "id"));
                r.addProperty("complete", "1");
                r.addProperty("image_preview", s(m, "image"));
                r.addProperty("quality", s(m, "video_quality"));
                r.addProperty("jumlah_komentar", replies("0", s(m, "id")).size());
                r.addProperty("cdn_available", !s(m.getAsJsonObject("links"), "720p").isEmpty());
                return r;
            case "get_link.php":
                m = m != null ? m : find(movies, "id", q("alternatif"));
                if (m == null) return err("Film tidak ditemukan");
                if (s(m, "is_premium").equals("1") && (u == null || num(s(u, "type")) < 2 || expired(u))) return err("Film ini khusus akun premium");
                if (inCategory(m, "18+") && (u == null || !s(u, "user_age_18_plus").equals("1"))) return err("Film ini khusus 18+, verifikasi usia kamu dulu");
                r.addProperty("cookies_new", "");
                for (String res : new String[]{"360p", "480p", "720p"}) {
                    String size = s(m.getAsJsonObject("links"), res);
                    r.addProperty(res, size.isEmpty() ? "0" : base + "media/" + s(m, "id") + "-" + res + ".mp4");
                    r.addProperty(res + "_size", size.isEmpty() ? "0" : size);
                }
                return r;
            case "is_fav.php":
                if (u == null) return err("Silahkan login dulu");
                r.addProperty("user_favorited", favs(u).contains(new JsonPrimitive(q("id"))) ? "1" : "0");
                return r;
            case "action_fav.php":
                if (u == null || m == null) return err("Film atau user tidak ditemukan");
                favs(u).remove(new JsonPrimitive(q("id")));
                if (q("fav").equals("1")) favs(u).add(q("id"));
                return r;
            case "get_comments.php":
                List<JsonObject> top = replies("0", q("aid"));
                Collections.reverse(top);
                return page(top, this::comment);
            case "get_comment_replies.php":
                if (replies(q("kid"), null).isEmpty()) return err("Belum ada balasan");
                return page(replies(q("kid"), null), this::comment);
            case "action_comment.php":
            case "action_comment_reply.php":
                JsonObject parent = find(comments, "id", q("kid"));
                if (u == null) return err("Silahkan login dulu");
                if (path.equals("action_comment.php") ? find(movies, "id", q("aid")) == null : parent == null) return err("Film atau komentar tidak ditemukan");
                String text = q("encode").equals("true") ? new String(bytes(q("comment")), StandardCharsets.UTF_8) : q("comment");
                if (text.trim().isEmpty()) return err("Komentar tidak boleh kosong");
                JsonObject c = new JsonObject();
                c.addProperty("id", nextId(comments));
                c.addProperty("aid", parent != null ? s(parent, "aid") : q("aid"));
                c.addProperty("kid", parent != null ? s(parent, "id") : "0");
                c.addProperty("uid", s(u, "id"));
                c.addProperty("text", text);
                c.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
                comments.add(c);
                return r;
            case "get_detail_kid.php":
                JsonObject kc = find(comments, "id", q("kid"));
                if (kc == null) return err("Komentar tidak ditemukan");
                r = comment(kc);
                r.addProperty("status", "1");
                r.addProperty("m_id", s(kc, "aid"));
                r.addProperty("m_title", s(find(movies, "id", s(kc, "aid")), "title"));
                r.addProperty("jumlah_komentar", String.valueOf(replies("0", s(kc, "aid")).size()));
                return r;
            case "get_notif.php":
                JsonArray notif = db.getAsJsonArray("notif");
                if (notif.size() == 0) return err("Tidak ada pemberitahuan");
                r = notif.get(notif.size() - 1).getAsJsonObject().deepCopy();
                r.addProperty("status", "1");
                return r;
            case "payment_method_status.php":
                for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("payment").entrySet()) r.add(e.getKey(), e.getValue());
                return r;
            case "get_harga.php":
                if (num(q("metode")) < 1 || num(q("metode")) > 6) return err("Metode pembayaran tidak dikenal");
                r.add("data", db.getAsJsonArray("plans"));
                return r;
            case "action_premium_new.php":
                JsonObject plan = find(list("plans"), "id", q("siklus"));
                if (u == null) return err("Silahkan login dulu");
                if (plan == null || num(q("metode")) < 1 || num(q("metode")) > 6) return err("Paket atau metode pembayaran tidak dikenal");
                JsonObject b = new JsonObject();
                b.addProperty("id", nextId(bills));
                b.addProperty("uid", s(u, "id"));
                b.addProperty("tanggal", date(0));
                b.addProperty("due_date", date(86400000L));
                b.addProperty("total", s(plan, "harga"));
                b.addProperty("status", "0");
                b.addProperty("status_konfirmasi", "10");
                b.addProperty("siklus", q("siklus"));
                b.addProperty("metode", q("metode"));
                b.addProperty("active", "1");
                b.addProperty("created", date(0));
                bills.add(b);
                r.addProperty("id_tagihan", s(b, "id"));
                return r;
            case "get_tagihan.php":
                if (u == null) return err("Silahkan login dulu");
                List<JsonObject> own = filter(bills, x -> s(x, "uid").equals(q("user_id")));
                if (own.isEmpty()) return err("Kamu belum punya tagihan");
                Collections.reverse(own);
                return page(own, x -> x);
            case "action_konfirmasi_bank.php":
                JsonObject bill = find(bills, "id", q("id_tagihan"));
                if (bill == null || !s(bill, "status_konfirmasi").equals("10") || !s(bill, "active").equals("1")) return err("Tagihan tidak sedang menunggu pembayaran");
                if (!save("bukti/" + q("id_tagihan") + ".jpg")) return err("Foto bukti tidak valid");
                bill.addProperty("status_konfirmasi", "0");
                bill.addProperty("tujuan", q("tujuan"));
                return r;
            case "verify_age_cek.php":
                if (u == null) return err("Silahkan login dulu");
                r.addProperty("sudah", s(u, "user_age_18_plus").equals("1") || files.containsKey("selfie/" + s(u, "id") + ".jpg") ? "1" : "0");
                return r;
            case "verify_age_ktp.php":
            case "verify_age_selfi.php":
                if (u == null) return err("Silahkan login dulu");
                return save((path.contains("ktp") ? "ktp/" : "selfie/") + s(u, "id") + ".jpg") ? r : err("Foto tidak valid");
            case "verif_age_fb.php":
                return err("Usia dari Facebook tidak bisa diverifikasi, silahkan verifikasi manual");
            default:
                return null;
        }
    }

    private String q(String k) {
        return p.containsKey(k) ? p.get(k) : "";
    }

    private static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject ok() {
        JsonObject r = new JsonObject();
        r.addProperty("status", "1");
        return r;
    }

    private static JsonObject err(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "0");
        r.addProperty("error", msg);
        return r;
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> f) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (f.test(o)) r.add(o);
        return r;
    }

    private static JsonObject find(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (!v.isEmpty() && s(o, k).equals(v)) return o;
        return null;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject o : users) if (s(o, "email").equalsIgnoreCase(email)) return o;
        return null;
    }

    private static String nextId(List<JsonObject> l) {
        int max = 0;
        for (JsonObject o : l) max = Math.max(max, (int) num(s(o, "id")));
        return String.valueOf(max + 1);
    }

    private static List<JsonObject> sort(List<JsonObject> l, String k) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort(Comparator.comparing((JsonObject o) -> k.equals("time") ? 0 : num(s(o, k))).thenComparing(o -> s(o, "time")).reversed());
        return r;
    }

    private static boolean inCategory(JsonObject m, String cat) {
        for (String c : s(m, "category").split(",")) if (c.trim().equalsIgnoreCase(cat.trim())) return true;
        return false;
    }

    private List<JsonObject> replies(String kid, String aid) {
        return filter(comments, c -> s(c, "kid").equals(kid) && (aid == null || s(c, "aid").equals(aid)));
    }

    private JsonArray favs(JsonObject u) {
        if (!u.has("fav")) u.add("fav", new JsonArray());
        return u.getAsJsonArray("fav");
    }

    private static boolean expired(JsonObject u) {
        return !s(u, "expirated").isEmpty() && s(u, "expirated").compareTo(date(0)) < 0;
    }

    private static String date(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMillis));
    }

    private static byte[] bytes(String b64) {
        try {
            return Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private boolean save(String path) {
        byte[] b = bytes(q("image"));
        if (b.length > 0) files.put(path, b);
        return b.length > 0;
    }

    private JsonObject page(List<JsonObject> l, Function<JsonObject, JsonObject> f) {
        int limit = p.containsKey("limit") ? Math.max(1, (int) num(q("limit"))) : l.size();
        int from = Math.min(l.size(), (Math.max(1, (int) num(q("page"))) - 1) * limit), to = from + Math.min(limit, l.size() - from);
        JsonArray data = new JsonArray();
        for (JsonObject o : l.subList(from, to)) data.add(f.apply(o));
        JsonObject r = ok();
        r.addProperty("count", data.size());
        r.addProperty("count_total", l.size());
        r.add("data", data);
        return r;
    }

    private JsonObject movie(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String k : MOVIE) o.addProperty(k, s(m, k));
        int n = 0;
        for (JsonObject u : users) if (favs(u).contains(new JsonPrimitive(s(m, "id")))) n++;
        o.addProperty("jumlah_favorit", String.valueOf(n));
        return o;
    }

    private JsonObject comment(JsonObject c) {
        JsonObject o = new JsonObject(), u = find(users, "id", s(c, "uid"));
        int n = replies(s(c, "id"), null).size();
        o.addProperty("id", s(c, "id"));
        o.addProperty("uid", s(c, "uid"));
        o.addProperty("nama_pengguna", u != null ? s(u, "name") : "Anonim");
        o.addProperty("gambar_pengguna", s(u, "image"));
        o.addProperty("tipe_pengguna", u != null ? s(u, "type") : "1");
        o.addProperty("isi_komentar", Base64.getEncoder().encodeToString(s(c, "text").getBytes(StandardCharsets.UTF_8)));
        o.addProperty("waktu_komentar", s(c, "time"));
        o.addProperty("teks_komentar", n > 0 ? n + " Balasan" : "Balas");
        return o;
    }

    private JsonObject newUser(String idField) {
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId(users));
        u.addProperty(idField, q(idField.equals("fb_id") ? "id" : "password"));
        for (String k : "name email gender".split(" ")) u.addProperty(k, q(k));
        u.addProperty("type", "1");
        u.addProperty("user_age_18_plus", "0");
        users.add(u);
        return u;
    }

    private String token(JsonObject u) {
        u.addProperty("login_token", UUID.randomUUID().toString().replace("-", ""));
        return s(u, "login_token");
    }

    private JsonObject session(JsonObject u) {
        token(u);
        return user(u);
    }

    private JsonObject user(JsonObject u) {
        JsonObject d = new JsonObject(), r = ok();
        for (String k : USER) d.addProperty(k, s(u, k));
        d.addProperty("username", s(u, "email"));
        d.addProperty("is_expirated", expired(u));
        d.addProperty("teks_expirated", s(u, "expirated").isEmpty() ? "" : "Aktif sampai " + s(u, "expirated"));
        r.add("data", d);
        return r;
    }
}
