/*
 * Stand-in API server for local runs and tests: it serves the supervisor app's REST API on
 * 127.0.0.1 from its own data (stubs/server/data/data.json plus the photos and PDFs it names), in
 * place of the real back end. Paths: {base}/api/v1/{en|bn}{endpoint}, base =
 * http://127.0.0.1:PORT/supervisor-app; files under {base}/storage/. Run from the repository root:
 * java -cp <test class path> stubserver.StubServer [port]; tests call StubServer.start(0).
 * Every answer is {"status": "success"|"error", "message": ..., <data>}; errors the app shows
 * (log-in, token, missing field) come with HTTP 200, as the app reads the message only from a
 * parsed body.
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {

    static final Path DATA_DIR = Path.of("stubs", "server", "data");
    private static final String PREFIX = "/supervisor-app";
    private static final Pattern API = Pattern.compile("/api/v1/(en|bn)(/.*)");
    private static final Pattern DUTY = Pattern.compile("/duties/(\\d+)");
    private static final Pattern FILE_NAME = Pattern.compile("(uploads/)?[A-Za-z0-9_.-]+");
    private static final Gson OUT = new GsonBuilder().serializeNulls().create();
    private static final Gson IN = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SPACED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Message texts in English and Bangla, picked by the path's language segment. */
    private static final Map<String, String[]> TEXT = Map.ofEntries(
            Map.entry("login", new String[]{"Login successful.", "লগইন সফল হয়েছে।"}),
            Map.entry("bad_login", new String[]{"Wrong username or password.", "ভুল ইউজারনেম বা পাসওয়ার্ড।"}),
            Map.entry("unauth", new String[]{"Session expired. Please log in again.", "সেশন শেষ হয়েছে। আবার লগইন করুন।"}),
            Map.entry("logout", new String[]{"Logged out.", "লগআউট হয়েছে।"}),
            Map.entry("found", new String[]{"Data found.", "তথ্য পাওয়া গেছে।"}),
            Map.entry("saved", new String[]{"Notice saved.", "নোটিশ সংরক্ষিত হয়েছে।"}),
            Map.entry("required", new String[]{"The %s field is required.", "%s ঘরটি পূরণ করতে হবে।"}),
            Map.entry("no_duty", new String[]{"Duty not found.", "ডিউটি পাওয়া যায়নি।"}),
            Map.entry("not_found", new String[]{"Not found.", "পাওয়া যায়নি।"}),
            Map.entry("on_duty", new String[]{"On Duty", "ডিউটিতে"}),
            Map.entry("on_time", new String[]{"On time", "সময়মতো"}),
            Map.entry("late", new String[]{"Late", "দেরি"}),
            Map.entry("missed", new String[]{"Missed", "অনুপস্থিত"}));

    // Data file model; Gson fills it from data.json (snake_case keys).
    static final class Data { List<User> users; List<Division> divisions; List<Employee> employees;
        List<Duty> duties; List<Notice> notices; }
    static final class User { int id; String username, password, fullName; }
    static final class Division { int id; String name; List<Zone> zones; }
    static final class Zone { int id; String name; }
    static final class Employee { int id, zoneId; String fullName, username, photo; Location lastLocation; }
    static final class Location { long minutesAgo; String name; double latitude, longitude; }
    static final class Duty { int id, employeeId; String topic, details, address, checkinAddress, checkoutAddress;
        long start, end; Long checkin, checkout; Double checkinLat, checkoutLng; List<String> photos; }
    static final class Notice { int id; String title, details, noticeType, file; Integer divisionId, zoneId, employeeId;
        long minutesAgo; transient LocalDateTime created; }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Data data;
    /** The server's start; every time in the data file is relative to it. */
    private final LocalDateTime t0 = LocalDateTime.now().withNano(0);
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Notice> notices;

    private StubServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(DATA_DIR.resolve("data.json"))) {
            data = IN.fromJson(r, Data.class);
        }
        notices = new CopyOnWriteArrayList<>(data.notices);
        notices.forEach(n -> n.created = t0.minusMinutes(n.minutesAgo));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX + "/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one), data read from stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the remote-config BaseURL holds: http://127.0.0.1:PORT/supervisor-app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API server: " + server.baseUrl());
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            if (path.startsWith("/storage/")) {
                serveFile(ex, path.substring("/storage/".length()));
                return;
            }
            Matcher m = API.matcher(path);
            if (!m.matches()) {
                send(ex, 404, error(0, "not_found"));
                return;
            }
            int lang = m.group(1).equals("bn") ? 1 : 0;
            String method = ex.getRequestMethod(), endpoint = m.group(2);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> q = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? form(body) : query(ex);
            if ("POST".equals(method) && endpoint.equals("/login")) {
                send(ex, 200, login(lang, q));
                return;
            }
            String auth = "POST".equals(method) && endpoint.equals("/logout")
                    ? q.get("Authorization") : ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            if (!tokens.containsKey(token)) {
                send(ex, 200, error(lang, "unauth"));
                return;
            }
            Matcher duty = DUTY.matcher(endpoint);
            Object answer = switch (method + " " + endpoint) {
                case "POST /logout" -> {
                    tokens.remove(token);
                    yield ok(lang, "logout");
                }
                case "GET /employees/last_location" -> lastLocations(lang, q);
                case "GET /duties/dashboard_card" -> dashboardCard(lang);
                case "GET /locations/division_zone" -> divisionZone(lang);
                case "GET /duties" -> duties(lang, q);
                case "GET /employees" -> zoneEmployees(lang, q);
                case "GET /notices" -> noticeList(lang, q);
                case "POST /notices" -> addNotice(lang, multipart(type, body));
                default -> "GET".equals(method) && duty.matches()
                        ? dutyDetails(lang, Integer.parseInt(duty.group(1))) : null;
            };
            if (answer == null) send(ex, 404, error(lang, "not_found"));
            else send(ex, 200, answer);
        } catch (RuntimeException e) {
            send(ex, 500, obj("status", "error", "message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    // ---- endpoints ----

    private Object login(int lang, Map<String, String> q) {
        User user = data.users.stream().filter(u -> u.username.equals(q.get("username"))).findFirst().orElse(null);
        if (user == null || !user.password.equals(q.get("password"))) return error(lang, "bad_login");
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user);
        Map<String, Object> answer = ok(lang, "login");
        answer.put("user_data", obj("access_token", token,
                "user_info", obj("id", user.id, "full_name", user.fullName, "username", user.username)));
        return answer;
    }

    private Object lastLocations(int lang, Map<String, String> q) {
        String text = q.getOrDefault("text", "").trim().toLowerCase();
        Integer division = number(q.get("division_id")), zone = number(q.get("zone_id"));
        List<Map<String, Object>> list = data.employees.stream()
                .filter(e -> text.isEmpty() || e.fullName.toLowerCase().contains(text)
                        || e.username.toLowerCase().contains(text))
                .filter(e -> division == null || division == divisionOf(e.zoneId))
                .filter(e -> zone == null || zone == e.zoneId)
                .map(this::employeeJson).collect(Collectors.toList());
        Map<String, Object> answer = ok(lang, "found");
        answer.put("employees_data", page(list, q, 15, "employees"));
        return answer;
    }

    private Map<String, Object> employeeJson(Employee e) {
        Location l = e.lastLocation;
        // Border colour tells how fresh the last location is: green within 30 minutes, amber
        // within a day, red older, grey never.
        String border = l == null ? "#9E9E9E" : l.minutesAgo + minutesSinceStart() <= 30 ? "#2E7D32"
                : l.minutesAgo + minutesSinceStart() <= 1440 ? "#F9A825" : "#C62828";
        return obj("id", e.id, "full_name", e.fullName, "username", e.username,
                "img_path", e.photo == null ? null : fileUrl(e.photo), "border_color", border,
                "last_location", l == null ? null : obj(
                        "updated_at", ISO.format(t0.minusMinutes(l.minutesAgo)), "location_name", l.name,
                        "latitude", l.latitude, "longitude", l.longitude));
    }

    private Object dashboardCard(int lang) {
        LocalDate today = LocalDate.now();
        List<Duty> todays = data.duties.stream()
                .filter(d -> at(d.start).toLocalDate().equals(today)).collect(Collectors.toList());
        long present = todays.stream().filter(d -> d.checkin != null).count();
        long late = todays.stream().filter(d -> status(d) == 2).count();
        Map<String, Object> answer = ok(lang, "found");
        answer.put("duty_data", List.of(
                card(lang, "on_duty", "#E8F5E9", "#2E7D32", present, todays.size()),
                card(lang, "late", "#FFF3E0", "#F57C00", late, todays.size()),
                card(lang, "missed", "#FFEBEE", "#C62828", todays.size() - present, todays.size())));
        return answer;
    }

    private static Map<String, Object> card(int lang, String key, String bg, String progress, long actual, int total) {
        return obj("label", TEXT.get(key)[lang], "background_color", bg, "progress_color", progress,
                "actual", actual, "total", total);
    }

    private Object divisionZone(int lang) {
        Map<String, Object> answer = ok(lang, "found");
        answer.put("division", data.divisions.stream().map(d -> obj("id", d.id, "parent_id", null, "text", d.name,
                "zone_list", d.zones.stream().map(z -> obj("id", z.id, "parent_id", d.id, "text", z.name))
                        .collect(Collectors.toList()))).collect(Collectors.toList()));
        return answer;
    }

    private Object duties(int lang, Map<String, String> q) {
        Integer employee = number(q.get("employee_id"));
        String type = q.getOrDefault("type", "all");
        Predicate<Duty> ofType = "late".equals(type) ? d -> status(d) == 2
                : "missed".equals(type) ? d -> status(d) == 0 : d -> true;
        List<Map<String, Object>> list = data.duties.stream()
                .filter(d -> employee == null || d.employeeId == employee).filter(ofType)
                .sorted(Comparator.comparingLong((Duty d) -> d.start).reversed())
                .map(d -> {
                    Employee e = employee(d.employeeId);
                    return obj("duty_id", d.id, "full_name", e.fullName, "username", e.username,
                            "checkin_at", spaced(d.checkin), "schedule_address", d.address, "topic", d.topic,
                            "status_text", statusText(lang, d), "status_color", statusColor(d),
                            "schedule_start", spaced(d.start), "schedule_end", spaced(d.end));
                }).collect(Collectors.toList());
        Map<String, Object> answer = ok(lang, "found");
        answer.put("data", page(list, q, 10, "duties"));
        return answer;
    }

    private Object dutyDetails(int lang, int id) {
        Duty d = data.duties.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (d == null) return error(lang, "no_duty");
        List<Map<String, Object>> files = new ArrayList<>();
        List<String> photos = d.photos == null ? List.of() : d.photos;
        for (int i = 0; i < photos.size(); i++) {
            files.add(obj("id", d.id * 100 + i + 1, "duty_id", d.id, "path", fileUrl(photos.get(i))));
        }
        Map<String, Object> answer = ok(lang, "found");
        answer.put("data", obj("id", d.id, "topic", d.topic, "duty_details", d.details,
                "schedule_address", d.address, "schedule_start", spaced(d.start), "schedule_end", spaced(d.end),
                "checkin_at", spaced(d.checkin), "checkin_address", d.checkinAddress, "checkin_lat", d.checkinLat,
                "checkout_at", spaced(d.checkout), "checkout_address", d.checkoutAddress,
                "checkout_lng", d.checkoutLng, "status", status(d), "status_text", statusText(lang, d),
                "status_color", statusColor(d), "files", files));
        return answer;
    }

    private Object zoneEmployees(int lang, Map<String, String> q) {
        Integer division = number(q.get("division_id")), zone = number(q.get("zone_id"));
        Map<String, Object> answer = ok(lang, "found");
        answer.put("data", data.employees.stream()
                .filter(e -> division == null || division == divisionOf(e.zoneId))
                .filter(e -> zone == null || zone == e.zoneId)
                .map(e -> obj("id", e.id, "full_name", e.fullName)).collect(Collectors.toList()));
        return answer;
    }

    private Object noticeList(int lang, Map<String, String> q) {
        List<Map<String, Object>> list = notices.stream()
                .sorted(Comparator.comparing((Notice n) -> n.created).reversed())
                .map(n -> obj("title", n.title, "details", n.details,
                        "created_at", UTC.format(n.created.atZone(ZoneId.systemDefault())),
                        "file_path", n.file == null ? null : fileUrl(n.file)))
                .collect(Collectors.toList());
        Map<String, Object> answer = ok(lang, "found");
        answer.put("data", page(list, q, 10, "duties"));
        return answer;
    }

    private synchronized Object addNotice(int lang, Map<String, Object> parts) {
        for (String field : List.of("title", "details", "notice_type", "division_id")) {
            if (!(parts.get(field) instanceof String s) || s.isBlank()) {
                return obj("status", "error", "message", String.format(TEXT.get("required")[lang], field));
            }
        }
        Notice n = new Notice();
        n.id = notices.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        n.title = (String) parts.get("title");
        n.details = (String) parts.get("details");
        n.noticeType = (String) parts.get("notice_type");
        n.divisionId = number((String) parts.get("division_id"));
        n.zoneId = parts.get("zone_id") instanceof String s ? number(s) : null;
        n.employeeId = parts.get("employee_id") instanceof String s ? number(s) : null;
        if (parts.get("file") instanceof byte[] pdf && pdf.length > 0) {
            n.file = "uploads/notice_" + n.id + ".pdf";
            uploads.put(n.file, pdf);
        }
        n.created = LocalDateTime.now();
        notices.add(n);
        return ok(lang, "saved");
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null && FILE_NAME.matcher(name).matches() && !name.equals("data.json")
                && Files.isRegularFile(DATA_DIR.resolve(name))) {
            bytes = Files.readAllBytes(DATA_DIR.resolve(name));
        }
        if (bytes == null) {
            send(ex, 404, error(0, "not_found"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".pdf") ? "application/pdf" : "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- duty status: 0 missed (no check-in), 1 on time, 2 late (check-in after the start) ----

    private static int status(Duty d) {
        return d.checkin == null ? 0 : d.checkin > d.start ? 2 : 1;
    }

    private static String statusText(int lang, Duty d) {
        return TEXT.get(new String[]{"missed", "on_time", "late"}[status(d)])[lang];
    }

    private static String statusColor(Duty d) {
        return new String[]{"#C62828", "#2E7D32", "#F57C00"}[status(d)];
    }

    // ---- helpers ----

    private LocalDateTime at(long minutes) {
        // Duties count from 03:00 at the earliest, so that those of the last three hours stay today's.
        return (t0.getHour() < 3 ? t0.toLocalDate().atTime(3, 0) : t0).plusMinutes(minutes);
    }

    private String spaced(Long minutes) {
        return minutes == null ? null : SPACED.format(at(minutes));
    }

    private long minutesSinceStart() {
        return java.time.Duration.between(t0, LocalDateTime.now()).toMinutes();
    }

    private String fileUrl(String name) {
        return baseUrl() + "/storage/" + name;
    }

    private int divisionOf(int zoneId) {
        return data.divisions.stream().filter(d -> d.zones.stream().anyMatch(z -> z.id == zoneId))
                .mapToInt(d -> d.id).findFirst().orElse(0);
    }

    private Employee employee(int id) {
        return data.employees.stream().filter(e -> e.id == id).findFirst().orElseThrow();
    }

    /** One page of list under listKey, with current_page and last_page; page and limit from q. */
    private static Map<String, Object> page(List<?> list, Map<String, String> q, int defaultLimit, String listKey) {
        Integer p = number(q.get("page")), l = number(q.get("limit"));
        int page = p == null || p < 1 ? 1 : p, limit = l == null || l < 1 ? defaultLimit : l;
        int from = Math.min(list.size(), (page - 1) * limit);
        return obj(listKey, list.subList(from, Math.min(list.size(), from + limit)),
                "current_page", page, "last_page", Math.max(1, (list.size() + limit - 1) / limit));
    }

    private static Integer number(String s) {
        try {
            return s == null || s.isBlank() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(int lang, String key) {
        return obj("status", "success", "message", TEXT.get(key)[lang]);
    }

    private static Map<String, Object> error(int lang, String key) {
        return obj("status", "error", "message", TEXT.get(key)[lang]);
    }

    private static void send(HttpExchange ex, int code, Object answer) throws IOException {
        byte[] bytes = OUT.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        return form(ex.getRequestURI().getRawQuery() == null ? new byte[0]
                : ex.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8));
    }

    /** Parses a=b&c=d, URL-encoded (a query string or a form body). */
    private static Map<String, String> form(byte[] body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** multipart/form-data: a String per plain field, the bytes for a part with a filename. */
    private static Map<String, Object> multipart(String contentType, byte[] body) {
        Map<String, Object> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) return parts;
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // skips the CRLF (or "--" of the last one)
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(headers);
            byte[] value = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (name.find()) {
                parts.put(name.group(1), headers.contains("filename=") ? value
                        : new String(value, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
            return i;
        }
        return -1;
    }
}
