/*
 * Stand-in for the app's backend (test and demo use only).
 * Backend: an HTTP server on this machine that answers the app's requests from a seed JSON file
 * kept in memory: sign-in and token refresh, lists with filters, search, sorting and paging, items
 * by id, and the writes the app makes. It records every request it receives.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.backend.Data.Kind.ANY;
import static standin.backend.Data.Kind.FLAG;
import static standin.backend.Data.Kind.MIN;
import static standin.backend.Data.filter;

/**
 * The stand-in backend. {@code new Backend(seedFile)}, then {@link #start(int)} (0 picks a free
 * port) and {@link #stop()}; {@link #requests()} lists what it received, {@link #expireAccessTokens()}
 * makes the issued access tokens answer 401 so the app refreshes them.
 *
 * <p>The seed is one JSON object. {@code "users"}: accounts {@code {"username", "password", "user":
 * {User}, "pf": {plan, rating, …}}}; the token endpoint checks them and "me" answers with the
 * signed-in account. Every other top-level key names a collection (an array of items in the app's
 * JSON, found by "id" or "_id") or a single object; a route serves the key it names below, and a
 * missing key is an empty list (or 404 for a single object). Collections: projects, projectRequests,
 * programs, lessons, people, dump, groups, auditoriums, buildingGroups, eventBuildings, eventRooms,
 * eventReservations, libraryBooks, libraryArchivedBooks, libraryNews, libraries, notifications,
 * notificationSettings, vacancies, companies, vacancyRequests, cvs, courses, covidLessonUsers,
 * covidHelpdeskTypes, fias, ratingTypes, claims, tasks, services, history, applicantInfo,
 * applicantNews, applicantPrograms, applicantClassifications, applicantEvents; "favourites" (e-mails),
 * "subordinates" ({email: [Dump]}), "ratings" (array, or {ratingTypeId: [Rating]}). Objects: toggles,
 * eventCatalogs, libraryUser, googleWallet, careerCatalogs, cvUser, covidForm, migrationCatalogs,
 * grades ({items, …}), myRating, plusCode, roomsGrid, freeRooms ({"rooms": […]}, the one array
 * key is kept), applicantPreferences, notificationsLastView. Writes add the collections uploads,
 * fcmDevices, migrationForms, covidHelpdeskRequests and the object applicantRegistration (the
 * accepted steps, and the phone_code/email_code last sent by SMS and mail).
 */
public final class Backend {

    /** A request as the backend received it. */
    public record Received(String method, String path, Map<String, String> query, String contentType,
                           String authorization, String body) {
        /** The body parsed as JSON, or JsonNull. */
        public JsonElement json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                return e == null ? JsonNull.INSTANCE : e;
            } catch (RuntimeException e) {
                return JsonNull.INSTANCE;
            }
        }

        /** The url-encoded form fields of the body. */
        public Map<String, String> form() {
            return Wire.params(body);
        }
    }

    private static final class Session {
        final JsonObject account;
        volatile boolean expired;

        Session(JsonObject account) {
            this.account = account;
        }
    }

    /** One incoming call as the handlers see it. */
    private static final class Call {
        String method;
        String path;
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, String> q = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        Map<String, String> form = new LinkedHashMap<>();
        List<Wire.Part> parts = new ArrayList<>();
        JsonObject user;
        String host;

        String q(String... names) {
            for (String n : names) {
                String v = q.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int qi(String name, int def) {
            try {
                return q.containsKey(name) && !q.get(name).isEmpty() ? Integer.parseInt(q.get(name)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String email() {
            return user == null ? null : Data.str(user, "email");
        }
    }

    private record Reply(int status, JsonElement json, byte[] raw) {
    }

    private interface Handler {
        Reply handle(Call c) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, boolean multipart,
                         Handler handler) {
    }

    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject db;
    private final List<JsonObject> accounts = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);
    private final Object lock = new Object();
    private final Map<String, Long> latencies = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    /** Loads the seed file (a JSON object) into memory. */
    public Backend(Path seed) throws IOException {
        this(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** Uses a copy of the given seed object. */
    public Backend(JsonObject seed) {
        db = seed.deepCopy();
        accounts.addAll(Data.objects(db.get("users")));
        routes();
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    /** Every request received so far, oldest first. */
    public List<Received> requests() {
        return new ArrayList<>(received);
    }

    /** The requests with this method whose path equals or starts with {@code path}. */
    public List<Received> requests(String method, String path) {
        List<Received> out = new ArrayList<>();
        for (Received r : received) if (r.method().equals(method) && r.path().startsWith(path)) out.add(r);
        return out;
    }

    /** Answers requests whose path starts with {@code path} after {@code ms} milliseconds, as a distant server does. */
    public void latency(String path, long ms) {
        latencies.put(path, ms);
    }

    public void clearRequests() {
        received.clear();
    }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    public void expireAccessTokens() {
        accessTokens.values().forEach(s -> s.expired = true);
    }

    /** Makes one access token expired. */
    public void expireAccessToken(String token) {
        Session s = accessTokens.get(token);
        if (s != null) s.expired = true;
    }

    /** A copy of the current state of a seed key (collection or object), or null. */
    public JsonElement state(String name) {
        synchronized (lock) {
            JsonElement e = db.get(name);
            return e == null ? null : e.deepCopy();
        }
    }

    /** Standalone start: {@code Backend <port> <seed.json>}. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/standin/seed.json");
        Backend backend = new Backend(seed);
        int actual = backend.start(port);
        System.out.println("stand-in backend on http://127.0.0.1:" + actual + " (seed " + seed + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String authorization = ex.getRequestHeaders().getFirst("Authorization");
            Call c = new Call();
            c.method = method;
            c.q = Wire.params(ex.getRequestURI().getRawQuery());
            c.host = ex.getRequestHeaders().getFirst("Host");
            String text = new String(body, StandardCharsets.UTF_8);
            String path = rawPath.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            c.path = Wire.decodePath(path);
            received.add(new Received(method, Wire.decodePath(rawPath), Collections.unmodifiableMap(c.q), contentType, authorization, text));
            for (Map.Entry<String, Long> l : latencies.entrySet()) if (c.path.startsWith(l.getKey())) Thread.sleep(l.getValue());
            boolean multipart = Wire.isMultipart(contentType);
            if (multipart) {
                c.parts = Wire.multipart(contentType, body);
            } else if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")
                    && !text.trim().startsWith("{") && !text.trim().startsWith("[")) {
                c.form = Wire.params(text);
            } else if (!text.isBlank()) {
                try {
                    c.body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    c.body = JsonNull.INSTANCE;
                }
            }
            synchronized (lock) {
                reply = dispatch(c, path, multipart, authorization);
            }
        } catch (Exception e) {
            reply = error(500, "InternalError", String.valueOf(e));
        }
        byte[] out = reply.raw() != null ? reply.raw() : gson.toJson(reply.json()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.raw() != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(Call c, String rawPath, boolean multipart, String authorization) throws Exception {
        for (int pass = 0; pass < 2; pass++) {
            for (Route r : routes) {
                // Multipart uploads go to the upload routes first, then to the ordinary ones.
                if (pass == 0 && !(multipart && r.multipart())) continue;
                if (pass == 1 && r.multipart()) continue;
                if (!r.method().equals("*") && !r.method().equals(c.method)) continue;
                Matcher m = r.pattern().matcher(rawPath);
                if (!m.matches()) continue;
                for (int i = 0; i < r.names().size(); i++) c.p.put(r.names().get(i), Wire.decodePath(m.group(i + 1)));
                if (authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    Session s = accessTokens.get(authorization.substring(7).trim());
                    if (s == null || s.expired) return error(401, "Unauthorized", "TokenExpiredError");
                    c.user = user(s.account);
                } else if (r.auth()) {
                    return error(401, "Unauthorized", "No access token");
                }
                return r.handler().handle(c);
            }
        }
        return error(404, "NotFound", "No route for " + c.method + " " + c.path);
    }

    private void on(String method, String path, boolean auth, Handler h) {
        add(method, path, auth, false, h);
    }

    private void upload(String path, Handler h) {
        add("*", path, true, true, h);
    }

    private void add(String method, String path, boolean auth, boolean multipart, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start())));
            regex.append(m.group(1).equals("*") ? "(.*)" : "([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, multipart, h));
    }

    private static Reply ok(JsonElement e) {
        return new Reply(200, e == null ? new JsonObject() : e, null);
    }

    private static Reply okTrue() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        return ok(o);
    }

    private static Reply error(int status, String name, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("status", status);
        err.addProperty("name", name);
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", err);
        return new Reply(status, o, null);
    }

    private static Reply notFound(String what) {
        return error(404, "NotFound", what + " not found");
    }

    // ---------------------------------------------------------------- state helpers

    private JsonArray list(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            db.add(name, e);
        }
        return e.getAsJsonArray();
    }

    private JsonObject object(String name) {
        JsonElement e = db.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private List<JsonObject> items(String name) {
        return Data.objects(list(name));
    }

    /** Items of a collection that belong to the caller: those without an owner e-mail, or with the caller's. */
    private List<JsonObject> mine(String name, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items(name)) {
            String owner = Data.str(o, "email", "owner", "responsible_email");
            if (owner == null || c.email() == null || owner.equalsIgnoreCase(c.email())) out.add(o);
        }
        return out;
    }

    private Reply one(String name, String id) {
        JsonObject o = Data.byId(list(name), id);
        return o == null ? notFound(name + " " + id) : ok(o);
    }

    private Reply single(String name) {
        JsonObject o = object(name);
        return o == null ? notFound(name) : ok(o);
    }

    private Reply setFlag(String name, String id, String field, boolean value) {
        JsonObject o = Data.byId(list(name), id);
        if (o == null) return notFound(name + " " + id);
        o.addProperty(field, value);
        return ok(new JsonObject());
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private static String now() {
        return STAMP.format(Instant.now());
    }

    private static JsonArray arr(List<JsonObject> items) {
        return Data.array(items);
    }

    /** The user object of an account ("user"), with the account's username as e-mail when it has none. */
    private static JsonObject user(JsonObject account) {
        if (!account.has("user") || !account.get("user").isJsonObject()) account.add("user", new JsonObject());
        JsonObject u = account.getAsJsonObject("user");
        if (!u.has("email") && account.has("username")) u.addProperty("email", Data.str(account, "username"));
        if (!u.has("id")) u.addProperty("id", Data.str(u, "email"));
        return u;
    }

    /** All people known: the accounts' users and the "people" collection. */
    private List<JsonObject> people() {
        List<JsonObject> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject a : accounts) {
            JsonObject u = user(a);
            if (seen.add(String.valueOf(Data.str(u, "email")).toLowerCase())) out.add(u);
        }
        for (JsonObject u : items("people")) {
            if (seen.add(String.valueOf(Data.str(u, "email")).toLowerCase())) out.add(u);
        }
        return out;
    }

    private JsonObject person(String email) {
        for (JsonObject u : people()) if (email != null && email.equalsIgnoreCase(Data.str(u, "email"))) return u;
        return null;
    }

    /** Stores an uploaded file part; returns its record {id, name, size, mime, field, url, …}. */
    private JsonObject store(Call c, Wire.Part part, String kind) {
        String id = newId();
        JsonObject f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("_id", id);
        f.addProperty("kind", kind);
        f.addProperty("field", part.name());
        f.addProperty("name", part.filename());
        f.addProperty("size", part.data().length);
        f.addProperty("mime", part.contentType());
        f.addProperty("email", c.email());
        f.addProperty("url", "http://" + (c.host == null ? "127.0.0.1" : c.host) + "/uploads/" + id);
        f.addProperty("created_at", now());
        for (Map.Entry<String, String> q : c.q.entrySet()) f.addProperty(q.getKey(), q.getValue());
        for (Wire.Part other : c.parts) if (other.filename() == null && other.name() != null) f.addProperty(other.name(), other.text());
        files.put(id, part.data());
        list("uploads").add(f);
        return f;
    }

    private Wire.Part filePart(Call c) {
        for (Wire.Part p : c.parts) if (p.filename() != null) return p;
        return c.parts.isEmpty() ? null : c.parts.get(0);
    }

    private static String partText(Call c, String... names) {
        for (String n : names) for (Wire.Part p : c.parts) if (n.equals(p.name()) && p.filename() == null) return p.text();
        return null;
    }

    /** The first array in a request body (under the given keys first). */
    private static JsonArray bodyArray(Call c, String... keys) {
        if (c.body.isJsonArray()) return c.body.getAsJsonArray();
        JsonElement e = Data.field(c.obj(), keys);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        for (Map.Entry<String, JsonElement> x : c.obj().entrySet()) if (x.getValue().isJsonArray()) return x.getValue().getAsJsonArray();
        return new JsonArray();
    }

    /** Do [s1, e1] and [s2, e2] (date texts) overlap? */
    private static boolean overlaps(JsonElement s1, JsonElement e1, JsonElement s2, JsonElement e2) {
        Long a = Data.time(s1), b = Data.time(e1), x = Data.time(s2), y = Data.time(e2);
        return a != null && b != null && x != null && y != null && a < y && x < b;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Sign-in (auth host)
        on("POST", "/adfs/oauth2/token", false, this::token);
        on("GET", "/uploads/{id}", false, c -> files.containsKey(c.p.get("id"))
                ? new Reply(200, null, files.get(c.p.get("id"))) : notFound("file"));
        on("GET", "/toggles", false, c -> ok(object("toggles") == null ? new JsonObject() : object("toggles")));

        // Project fair (v3)
        on("GET", "/v3/pf/users/me", true, this::pfMe);
        on("POST", "/v3/pf/projects", true, this::projects);
        on("GET", "/v3/pf/projects/{Id}", true, c -> one("projects", c.p.get("Id")));
        on("POST", "/v3/pf/projects/{Id}/favourite", true, c -> setFlag("projects", c.p.get("Id"), "favourite", true));
        on("DELETE", "/v3/pf/projects/{Id}/favourite", true, c -> setFlag("projects", c.p.get("Id"), "favourite", false));
        on("GET", "/v3/pf/requests", true, c -> ok(Data.page(mine("projectRequests", c), c.q("fromId", "cursor"), c.qi("count", 30))));
        on("POST", "/v3/pf/requests", true, c -> applyProject(c, c.obj(), null));
        on("POST", "/v3/pf/programs", true, c -> ok(arr(Data.search(Data.filter(items("programs"), c.obj(),
                filter(ANY, "campuses,campus,campusIds,campusesIds", "campus,campuses")), Data.str(c.obj(), "search"), "title"))));
        upload("/v3/avatars{*}", this::avatar);
        upload("/v3/pf{*}", c -> {
            JsonObject body = new JsonObject();
            for (Wire.Part p : c.parts) if (p.filename() == null) body.addProperty(p.name(), p.text());
            Wire.Part file = filePart(c);
            return applyProject(c, body, file == null ? null : store(c, file, "project-cv"));
        });
        on("GET", "/v3/ruz/lessons", true, this::lessons);

        // People directory (v2/dump)
        on("GET", "/v2/dump/me", true, c -> ok(c.user));
        on("GET", "/v2/dump/email/{Email}/subordinates", true, this::subordinates);
        on("GET", "/v2/dump/email/{Email}", true, c -> {
            JsonObject u = person(c.p.get("Email"));
            return u == null ? notFound("user " + c.p.get("Email")) : ok(u);
        });
        on("GET", "/v2/dump/group/{Id}", true, c -> one("groups", c.p.get("Id")));
        on("GET", "/v2/dump/auditorium/{Id}", true, c -> one("auditoriums", c.p.get("Id")));
        on("GET", "/v2/dump/search", true, this::dumpSearch);
        on("POST", "/v2/dump/emails", true, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : bodyArray(c, "emails")) {
                JsonObject u = person(Data.text(e));
                if (u != null) out.add(u);
            }
            return ok(arr(out));
        });
        on("GET", "/v2/dump/favourites/me", true, c -> ok(favourites()));
        on("POST", "/v2/dump/favourites/{email}", true, c -> {
            if (person(c.p.get("email")) == null) return notFound("user " + c.p.get("email"));
            if (!Data.atoms(list("favourites")).contains(c.p.get("email").toLowerCase())) list("favourites").add(c.p.get("email"));
            return ok(favourites());
        });
        on("DELETE", "/v2/dump/favourites/{email}", true, c -> {
            JsonArray fav = list("favourites");
            for (int i = fav.size() - 1; i >= 0; i--) if (Data.text(fav.get(i)).equalsIgnoreCase(c.p.get("email"))) fav.remove(i);
            return ok(favourites());
        });
        on("POST", "/v2/dump/buildings/groups", true, this::buildingGroups);

        // Room booking (v2/events)
        on("GET", "/v2/events/buildings", true, c -> ok(list("eventBuildings")));
        on("GET", "/v2/events/catalogs", true, c -> ok(object("eventCatalogs")));
        on("POST", "/v2/events/rooms", true, this::eventRooms);
        on("GET", "/v2/events/rooms/{Id}", true, this::eventRoom);
        on("PUT", "/v2/events/reservations", true, this::reserve);
        on("GET", "/v2/events/reservations", true, c -> {
            List<JsonObject> mine = mine("eventReservations", c);
            Data.sort(mine, false, "start");
            return ok(arr(mine));
        });
        on("DELETE", "/v2/events/reservations/{Id}", true, c -> {
            JsonArray all = list("eventReservations");
            int i = Data.indexOf(all, c.p.get("Id"));
            if (i < 0) return notFound("reservation " + c.p.get("Id"));
            all.remove(i);
            return ok(new JsonObject());
        });

        // Library (v2)
        on("GET", "/v2/library/users/me", true, c -> single("libraryUser"));
        on("GET", "/v2/library/users/literature", true, c -> ok(list("libraryBooks")));
        on("GET", "/v2/library/users/literature/history", true, c -> ok(list("libraryArchivedBooks")));
        on("GET", "/v2/library/news", true, c -> {
            List<JsonObject> news = items("libraryNews");
            Data.sort(news, true, "datetime", "date");
            return ok(Data.page(news, c.q("cursor"), c.qi("count", 0)));
        });
        on("GET", "/v2/library", true, c -> ok(list("libraries")));
        on("GET", "/v2/library/passes/google_pay", true, c -> single("googleWallet"));

        // Notifications (v2)
        on("GET", "/v2/notifications/feed", true, c -> {
            List<JsonObject> feed = mine("notifications", c);
            Data.sort(feed, true, "created_at");
            JsonObject page = Data.page(feed, c.q("fromId", "cursor"), c.qi("count", 40));
            page.add("last_view", db.get("notificationsLastView") == null ? JsonNull.INSTANCE : db.get("notificationsLastView"));
            return ok(page);
        });
        on("POST", "/v2/notifications/feed/view", true, c -> {
            List<JsonObject> feed = mine("notifications", c);
            Data.sort(feed, true, "created_at");
            String latest = feed.isEmpty() ? null : Data.str(feed.get(0), "created_at");
            db.addProperty("notificationsLastView", latest == null ? now() : latest);
            return ok(new JsonObject());
        });
        on("GET", "/v2/notifications/settings", true, c -> ok(list("notificationSettings")));
        on("POST", "/v2/notifications/settings/values/{id}", true, c -> {
            JsonObject s = Data.byId(list("notificationSettings"), c.p.get("id"));
            if (s == null) return notFound("setting " + c.p.get("id"));
            JsonElement v = Data.field(c.obj(), "enabled", "state", "value");
            if (v == null) for (Map.Entry<String, JsonElement> e : c.obj().entrySet()) if (e.getValue().isJsonPrimitive()) v = e.getValue();
            s.addProperty("enabled", Data.truthy(v));
            return ok(new JsonObject());
        });

        // Career
        on("POST", "/career/vacancies", true, this::vacancies);
        on("GET", "/career/catalog", true, c -> ok(object("careerCatalogs")));
        on("GET", "/career/catalog/{Name}", true, c -> {
            JsonObject all = object("careerCatalogs");
            JsonElement one = all == null ? null : all.get(c.p.get("Name"));
            return one == null ? notFound("catalog " + c.p.get("Name")) : ok(one);
        });
        on("GET", "/career/vacancies/{Id}", true, c -> one("vacancies", c.p.get("Id")));
        on("PUT", "/career/vacancies/{Id}/favourite", true, c -> setFlag("vacancies", c.p.get("Id"), "favourite", true));
        on("DELETE", "/career/vacancies/{Id}/favourite", true, c -> setFlag("vacancies", c.p.get("Id"), "favourite", false));
        on("GET", "/career/companies/{Id}", true, c -> {
            JsonObject company = Data.byId(list("companies"), c.p.get("Id"));
            if (company == null) return notFound("company " + c.p.get("Id"));
            JsonObject copy = company.deepCopy();
            copy.addProperty("vacancies_count", companyVacancies(c.p.get("Id")));
            return ok(copy);
        });
        on("GET", "/career/companies/{Id}/similar", true, c -> {
            JsonObject company = Data.byId(list("companies"), c.p.get("Id"));
            if (company == null) return notFound("company " + c.p.get("Id"));
            Set<String> industry = Data.atoms(Data.field(company, "industry"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : items("companies")) {
                if (c.p.get("Id").equals(Data.id(o))) continue;
                Set<String> other = Data.atoms(Data.field(o, "industry"));
                other.retainAll(industry);
                if (!other.isEmpty()) out.add(o);
            }
            return ok(arr(out));
        });
        on("PUT", "/career/requests", true, c -> applyVacancy(c, c.obj(), null));
        on("POST", "/career/requests", true, c -> ok(Data.page(mine("vacancyRequests", c), c.q("cursor"), c.qi("count", 30))));
        upload("/career{*}", c -> {
            JsonObject body = new JsonObject();
            for (Wire.Part p : c.parts) if (p.filename() == null) body.addProperty(p.name(), p.text());
            Wire.Part file = filePart(c);
            return applyVacancy(c, body, file == null ? null : store(c, file, "vacancy-cv"));
        });

        // CVs
        on("GET", "/cv", true, c -> ok(arr(mine("cvs", c))));
        on("POST", "/cv", true, c -> {
            JsonObject cv = c.obj().deepCopy();
            String id = Data.str(cv, "_id");
            if (id == null || id.isBlank() || Data.byId(list("cvs"), id) != null) cv.addProperty("_id", newId());
            if (Data.str(cv, "email") == null) cv.addProperty("email", c.email());
            cv.addProperty("created_at", now());
            cv.addProperty("updated_at", now());
            list("cvs").add(cv);
            return ok(cv);
        });
        on("PUT", "/cv/{Id}", true, c -> {
            JsonArray all = list("cvs");
            int i = Data.indexOf(all, c.p.get("Id"));
            if (i < 0) return notFound("cv " + c.p.get("Id"));
            JsonObject old = all.get(i).getAsJsonObject();
            JsonObject cv = c.obj().deepCopy();
            cv.remove("id");
            cv.addProperty("_id", c.p.get("Id"));
            if (Data.str(cv, "email") == null) cv.addProperty("email", old.has("email") ? Data.str(old, "email") : c.email());
            cv.add("created_at", old.has("created_at") ? old.get("created_at") : new com.google.gson.JsonPrimitive(now()));
            cv.addProperty("updated_at", now());
            all.set(i, cv);
            return ok(cv);
        });
        on("DELETE", "/cv/{Id}", true, c -> {
            JsonArray all = list("cvs");
            int i = Data.indexOf(all, c.p.get("Id"));
            if (i < 0) return notFound("cv " + c.p.get("Id"));
            all.remove(i);
            return ok(arr(mine("cvs", c)));
        });
        on("GET", "/cv/user", true, c -> {
            if (object("cvUser") != null) return ok(object("cvUser"));
            JsonObject info = new JsonObject();
            info.add("profile", c.user);
            return ok(info);
        });
        upload("/cv{*}", c -> {
            Wire.Part file = filePart(c);
            if (file == null) return error(400, "BadRequest", "No file");
            return ok(store(c, file, "cv-photo"));
        });
        upload("/pf{*}", c -> {
            Wire.Part file = filePart(c);
            if (file == null) return error(400, "BadRequest", "No file");
            JsonObject stored = store(c, file, "cv-file");
            JsonObject cv = new JsonObject();
            cv.addProperty("_id", newId());
            cv.addProperty("email", c.email());
            cv.addProperty("title", file.filename());
            JsonObject f = new JsonObject();
            f.addProperty("name", file.filename());
            f.addProperty("size", file.data().length);
            f.addProperty("url", Data.str(stored, "url"));
            cv.add("file", f);
            cv.addProperty("created_at", now());
            cv.addProperty("updated_at", now());
            list("cvs").add(cv);
            return ok(cv);
        });

        // Courses
        on("POST", "/courses", true, this::courses);
        on("POST", "/courses/{Id}", true, this::courses);
        on("GET", "/courses/{Id}", true, c -> one("courses", c.p.get("Id")));

        // Covid
        // Without a covidForm the user is not in the covid registry, as the real service answers.
        on("GET", "/covid/form", true, c -> object("covidForm") == null
                ? error(404, "ERROR_COVID_USER_NOT_FOUND", "Пользователь не найден в реестре") : ok(object("covidForm")));
        on("PUT", "/covid/form", true, c -> {
            JsonObject form = object("covidForm") == null ? new JsonObject() : object("covidForm");
            for (Map.Entry<String, JsonElement> e : c.obj().entrySet()) form.add(e.getKey(), e.getValue());
            form.addProperty("updated_at", now());
            // The registry reviews a sent form: the user's status is dated with it.
            JsonObject status = form.get("status") instanceof JsonObject s ? s : new JsonObject();
            status.addProperty("updated_at", now());
            form.add("status", status);
            db.add("covidForm", form);
            return ok(form);
        });
        on("GET", "/covid/lesson/{ruz_id}/{risk}", true, c -> {
            JsonObject params = new JsonObject();
            params.addProperty("ruz_id", c.q("ruz_id") != null ? c.q("ruz_id") : c.p.get("ruz_id"));
            String risk = riskName(c.q("risk") != null ? c.q("risk") : c.p.get("risk"));
            List<JsonObject> users = Data.filter(items("covidLessonUsers"), params,
                    filter(ANY, "ruz_id", "ruz_id,lesson_id,lesson"));
            // The app names the groups USER_STATUS_HIGH_RISK / USER_STATUS_LOW_RISK; seeds may say high / low.
            users.removeIf(u -> risk != null && !risk.equals(riskName(Data.str(u, "risk"))));
            users = Data.search(users, c.q("search"));
            return ok(Data.page(users, c.q("cursor"), c.qi("count", 50)));
        });
        upload("/covidHelpdesk{*}", c -> {
            Wire.Part file = filePart(c);
            return file == null ? error(400, "BadRequest", "No file") : ok(store(c, file, "covid-helpdesk"));
        });
        upload("/covid{*}", c -> {
            Wire.Part file = filePart(c);
            return file == null ? error(400, "BadRequest", "No file") : ok(store(c, file, "covid"));
        });
        on("POST", "/covidHelpdesk/createRequest", true, c -> {
            JsonObject r = c.obj().deepCopy();
            r.addProperty("id", newId());
            r.addProperty("email", c.email());
            r.addProperty("created_at", now());
            list("covidHelpdeskRequests").add(r);
            return okTrue();
        });
        on("GET", "/covidHelpdesk/requestTypes", true, c -> ok(list("covidHelpdeskTypes")));

        // Push token
        on("POST", "/fcm/devices", true, c -> {
            JsonObject d = c.obj().deepCopy();
            String device = Data.str(d, "device", "device_id", "deviceId");
            JsonArray all = list("fcmDevices");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (device != null && device.equals(Data.str(all.get(i).getAsJsonObject(), "device", "device_id", "deviceId"))) all.remove(i);
            }
            d.addProperty("email", c.email());
            all.add(d);
            return ok(new JsonObject());
        });
        on("DELETE", "/fcm/devices/{Device}", true, c -> {
            JsonArray all = list("fcmDevices");
            boolean removed = false;
            for (int i = all.size() - 1; i >= 0; i--) {
                if (c.p.get("Device").equals(Data.str(all.get(i).getAsJsonObject(), "device", "device_id", "deviceId"))) {
                    all.remove(i);
                    removed = true;
                }
            }
            return removed ? ok(new JsonObject()) : notFound("device " + c.p.get("Device"));
        });

        // Foreign students' migration form
        on("GET", "/foreigners/catalogs", true, c -> single("migrationCatalogs"));
        on("GET", "/foreigners/fias", true, c -> {
            List<JsonObject> found = Data.search(items("fias"), c.q("query"), "value");
            JsonObject out = new JsonObject();
            out.add("suggestions", arr(found.subList(0, Math.min(10, found.size()))));
            return ok(out);
        });
        on("POST", "/foreigners/form/submit", true, c -> {
            JsonObject form = c.obj().deepCopy();
            form.addProperty("id", newId());
            form.addProperty("email", c.email());
            form.addProperty("submitted_at", now());
            list("migrationForms").add(form);
            JsonObject out = new JsonObject();
            out.addProperty("id", Data.str(form, "id"));
            return ok(out);
        });
        upload("/foreigners{*}", c -> {
            Wire.Part file = filePart(c);
            return file == null ? error(400, "BadRequest", "No file") : ok(store(c, file, "migration"));
        });

        // Grades and ratings
        on("GET", "/grades", true, c -> {
            JsonObject grades = object("grades") == null ? new JsonObject() : object("grades").deepCopy();
            if (c.q("academic_year") != null) {
                JsonObject params = new JsonObject();
                params.addProperty("academic_year", c.q("academic_year"));
                grades.add("items", arr(Data.filter(Data.objects(grades.get("items")), params,
                        filter(ANY, "academic_year", "academic_year,academicYear"))));
            }
            if (!grades.has("items")) grades.add("items", new JsonArray());
            return ok(grades);
        });
        on("GET", "/ratings/me", true, c -> single("myRating"));
        on("GET", "/ratings/list", true, c -> ok(list("ratingTypes")));
        on("GET", "/ratings", true, c -> {
            JsonElement all = db.get("ratings");
            List<JsonObject> out;
            if (all != null && all.isJsonObject()) {
                String key = c.q("id") != null && all.getAsJsonObject().has(c.q("id")) ? c.q("id") : c.q("target");
                out = Data.objects(key == null ? null : all.getAsJsonObject().get(key));
            } else {
                out = Data.objects(all);
            }
            Data.sort(out, false, "index");
            return ok(Data.page(out, null, 0));
        });
        on("GET", "/plus/code", true, c -> single("plusCode"));

        // Free rooms
        on("GET", "/rooms/grid", true, c -> ok(db.get("roomsGrid") == null ? new JsonArray() : db.get("roomsGrid")));
        on("POST", "/rooms/free", true, this::freeRooms);

        // Claims, tasks, services
        on("GET", "/tasks/claims", true, c -> ok(Data.page(mine("claims", c), c.q("cursor"), c.qi("count", 20))));
        on("GET", "/tasks", true, c -> ok(Data.page(mine("tasks", c), c.q("cursor"), c.qi("count", 20))));
        on("GET", "/tasks/services", true, c -> {
            JsonObject params = new JsonObject();
            if (c.q("category") != null) params.addProperty("category", c.q("category"));
            // A service's "category" is the one it opens; it sits in its "category_id" (none: the top level).
            List<JsonObject> services = Data.filter(items("services"), params, filter(ANY, "category", "category_id,categories"));
            if (c.q("category") == null) services.removeIf(s -> Data.str(s, "category_id") != null);
            return ok(arr(Data.search(services, c.q("search"))));
        });

        // Login history (base sink/)
        on("GET", "/sink{*}", true, c -> {
            List<JsonObject> history = mine("history", c);
            Data.sort(history, true, "created_at", "date");
            return ok(Data.page(history, c.q("cursor", "cursorId", "cursor_id", "fromId"), c.qi("count", 20)));
        });

        // Applicant part
        on("POST", "/abitur/info", false, c -> ok(list("applicantInfo")));
        on("POST", "/abitur/news", false, c -> {
            List<JsonObject> news = Data.filter(items("applicantNews"), c.obj(),
                    filter(ANY, "program,programId,programs,programIds", "programs,program,program_id,program_ids"));
            Data.sort(news, true, "date", "created_at", "published_at");
            return ok(arr(news));
        });
        on("POST", "/abitur/programs", false, c -> ok(arr(Data.search(Data.filter(items("applicantPrograms"), c.obj(),
                filter(ANY, "degree,degrees", "degree"),
                filter(ANY, "studyForm,studyForms,study_form", "study_form,studyForm"),
                filter(ANY, "classification,classifications,classificationForm,classificationCode", "classification"),
                filter(ANY, "language,languages", "languages,language"),
                filter(ANY, "campus,campuses", "campus")), c.q("search"),
                "title", "title_locale", "annotation", "faculty"))));
        on("GET", "/abitur/programs/{id}", false, c -> one("applicantPrograms", c.p.get("id")));
        on("PUT", "/abitur/programs/{id}/fav", false, c -> flagOk(setFlag("applicantPrograms", c.p.get("id"), "is_fav", true)));
        on("DELETE", "/abitur/programs/{id}/fav", false, c -> flagOk(setFlag("applicantPrograms", c.p.get("id"), "is_fav", false)));
        on("GET", "/abitur/fav/programs", false, c -> {
            List<JsonObject> fav = new ArrayList<>();
            for (JsonObject p : items("applicantPrograms")) if (Data.truthy(p.get("is_fav"))) fav.add(p);
            return ok(arr(fav));
        });
        on("GET", "/abitur/classifications", false, c -> ok(list("applicantClassifications")));
        on("POST", "/abitur/registration/step-{id}", false, c -> {
            JsonObject steps = object("applicantRegistration");
            if (steps == null) db.add("applicantRegistration", steps = new JsonObject());
            String step = c.p.get("id"), codeField = step.equals("3") ? "phone_code" : step.equals("4") ? "email_code" : null;
            if (!step.matches("[1-4]")) return notFound("Registration step " + step);
            // Every step carries all data entered so far; each needs its own fields.
            for (String f : List.of("surname,name,bdate,email", "preferences.degree", "phone", "email").get(step.charAt(0) - '1').split(","))
                if (Data.blank(Data.field(c.obj(), f))) return error(400, "BadRequest", f + " is required");
            if (codeField != null) {
                // Without a code the phone (e-mail) step sends a new one: it is kept here as the SMS (mail) carries it.
                if (Data.str(c.obj(), codeField) == null) {
                    steps.addProperty(codeField, newCode());
                    return okTrue();
                }
                if (!Data.str(c.obj(), codeField).equals(Data.str(steps, codeField))) return error(400, "BadRequest", "Wrong code");
            }
            steps.add("step-" + step, c.body);
            // The phone confirmed, a code goes to the e-mail.
            if (step.equals("3")) steps.addProperty("email_code", newCode());
            return okTrue();
        });
        on("GET", "/abitur/user/preferences", false, c -> ok(object("applicantPreferences")));
        on("POST", "/abitur/user/preferences", false, c -> {
            db.add("applicantPreferences", c.obj().deepCopy());
            return okTrue();
        });
        on("POST", "/abitur/events", false, c -> {
            List<JsonObject> events = Data.filter(items("applicantEvents"), c.obj(),
                    filter(ANY, "program,programId,programs,programIds", "programs,program,program_id,program_ids"));
            Data.sort(events, false, "start_date");
            return ok(arr(events));
        });
    }

    private static String newCode() {
        return String.valueOf(java.util.concurrent.ThreadLocalRandom.current().nextInt(1000, 10000));
    }

    private static Reply flagOk(Reply r) {
        return r.status() == 200 ? okTrue() : r;
    }

    // ---------------------------------------------------------------- handlers

    /** The OAuth token endpoint: password and refresh_token grants. */
    private Reply token(Call c) {
        Map<String, String> f = c.form;
        String grant = f.getOrDefault("grant_type", "");
        JsonObject account = null;
        if (grant.equals("password")) {
            for (JsonObject a : accounts) {
                String login = f.getOrDefault("username", "");
                boolean sameUser = login.equalsIgnoreCase(Data.str(a, "username"))
                        || login.equalsIgnoreCase(Data.str(user(a), "email"));
                if (sameUser && f.getOrDefault("password", "").equals(Data.str(a, "password"))) account = a;
            }
            if (account == null) return error(400, "invalid_grant", "Неверный логин или пароль");
        } else if (grant.equals("refresh_token")) {
            // The old pair stays as it is (an expired access token stays expired), so calls already in
            // flight with it still get their own refresh.
            Session old = refreshTokens.get(f.getOrDefault("refresh_token", ""));
            if (old == null) return error(400, "invalid_grant", "Refresh token is invalid");
            account = old.account;
        } else {
            return error(400, "unsupported_grant_type", "Unsupported grant type " + grant);
        }
        Session s = new Session(account);
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, s);
        refreshTokens.put(refresh, s);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        // OAuth 2.0 gives expires_in as the access token's lifetime in seconds; here the 3600 and
        // the refresh lifetime below are fixed numbers that nothing checks, so an access token
        // stops working only when expireAccessTokens or expireAccessToken marks its session, and a
        // refresh token never does.
        out.addProperty("expires_in", 3600);
        out.addProperty("refresh_token", refresh);
        out.addProperty("refresh_token_expires_in", 2592000);
        out.addProperty("id_token", "id-" + Data.str(user(account), "email"));
        return ok(out);
    }

    /** The project-fair profile: the account's "pf" object with profile, projects and counts filled in. */
    private Reply pfMe(Call c) {
        JsonObject account = null;
        for (JsonObject a : accounts) if (user(a) == c.user) account = a;
        JsonObject me = account != null && account.has("pf") && account.get("pf").isJsonObject()
                ? account.getAsJsonObject("pf").deepCopy() : new JsonObject();
        if (!me.has("profile")) me.add("profile", c.user);
        List<JsonObject> requests = mine("projectRequests", c);
        if (!me.has("projects")) {
            Set<String> applied = new HashSet<>();
            for (JsonObject r : requests) {
                JsonElement p = r.get("project");
                applied.add(p != null && p.isJsonObject() ? Data.id(p.getAsJsonObject()) : Data.str(r, "project_id"));
            }
            List<JsonObject> projects = new ArrayList<>();
            for (JsonObject p : items("projects")) if (applied.contains(Data.id(p))) projects.add(p);
            me.add("projects", arr(projects));
        }
        if (!me.has("requests_count")) me.addProperty("requests_count", requests.size());
        return ok(me);
    }

    private static final Map<String, String[]> PROJECT_SORT = Map.of(
            "submit", new String[]{"createdAt", "created_at", "publishedAt", "published_at"},
            "applicationdeadline", new String[]{"applicationDeadlineDate", "application_deadline_date"},
            "applicationdeadlineweight", new String[]{"applicationDeadlineDate", "application_deadline_date"},
            "enddate", new String[]{"endDate", "end_date"},
            "credits", new String[]{"credits"});

    private Reply projects(Call c) {
        List<JsonObject> list = Data.search(items("projects"), c.q("search"), "title", "description", "unit", "manager");
        list = Data.filter(list, c.obj(),
                filter(ANY, "categoryIds,categories,type,types", "type,category"),
                filter(ANY, "employmentTypeIds,employmentTypes,employmentType", "employmentType,employment_type"),
                filter(ANY, "campusesIds,campusIds,campuses,campus", "campus,campuses"),
                filter(Data.Kind.RANGE, "courseIds,courses,course", "course,courses"),
                filter(Data.Kind.RANGE, "creditIds,credits", "credits"),
                filter(ANY, "programIds,programs", "programs"),
                filter(ANY, "statusIds,statuses,status", "status"),
                filter(Data.Kind.FROM, "startDate,dateFrom,start_date", "startDate,start_date"),
                filter(Data.Kind.TO, "endDate,dateTo,end_date", "endDate,end_date"),
                filter(FLAG, "favourite,onlyFaves,favorites", "favourite,is_fav"),
                filter(FLAG, "recommended,forYou", "recommended"));
        String sort = c.q("sort");
        if (sort != null && !sort.isBlank()) {
            boolean desc = sort.endsWith("Desc");
            String key = Data.norm(sort.replaceAll("(Asc|Desc)$", ""));
            String[] fields = PROJECT_SORT.getOrDefault(key, new String[]{sort.replaceAll("(Asc|Desc)$", "")});
            Data.sort(list, desc, fields);
            if (key.equals("applicationdeadlineweight")) {
                // Open deadlines first (soonest first), passed ones after them.
                long now = System.currentTimeMillis();
                List<JsonObject> passed = new ArrayList<>();
                list.removeIf(p -> {
                    Long t = Data.time(Data.field(p, fields));
                    boolean gone = t != null && t < now;
                    if (gone) passed.add(p);
                    return gone;
                });
                list.addAll(passed);
            }
        }
        String cursor = c.q("fromId");
        return ok(Data.page(list, cursor, c.qi("count", 40)));
    }

    /** Applies to a project (JSON body, or multipart fields with an uploaded CV file). */
    private Reply applyProject(Call c, JsonObject body, JsonObject file) {
        String projectId = Data.str(body, "projectId", "project_id", "project");
        JsonObject project = Data.byId(list("projects"), projectId);
        if (project == null) return notFound("project " + projectId);
        JsonObject r = new JsonObject();
        r.addProperty("id", newId());
        r.addProperty("email", c.email());
        r.addProperty("description", Data.str(body, "description", "motivation"));
        r.addProperty("contacts", Data.str(body, "contacts", "contact"));
        r.addProperty("cv_id", Data.str(body, "cvId", "cv_id"));
        if (file != null) r.add("file", file);
        JsonObject p = new JsonObject();
        p.add("id", project.get("id"));
        p.add("title", project.get("title"));
        p.add("type", project.get("type"));
        p.add("credits", project.get("credits"));
        JsonElement deadline = Data.field(project, "applicationDeadlineDate", "application_deadline_date");
        p.add("application_deadline_date", deadline == null ? JsonNull.INSTANCE : deadline);
        r.add("project", p);
        r.addProperty("status", "REQUEST_STATUS_PENDING");
        r.addProperty("created_at", now());
        list("projectRequests").add(r);
        JsonObject onProject = r.deepCopy();
        onProject.remove("project");
        project.add("request", onProject);
        return ok(r);
    }

    /** Applies to a vacancy (JSON body, or multipart fields with an uploaded CV file). */
    private Reply applyVacancy(Call c, JsonObject body, JsonObject file) {
        String vacancyId = Data.str(body, "vacancy_id", "vacancyId", "vacancy");
        JsonObject vacancy = Data.byId(list("vacancies"), vacancyId);
        if (vacancy == null) return notFound("vacancy " + vacancyId);
        JsonObject r = new JsonObject();
        r.addProperty("_id", newId());
        r.addProperty("vacancy_id", vacancyId);
        r.addProperty("status", "REQUEST_STATUS_PENDING");
        r.addProperty("description", Data.str(body, "description"));
        r.addProperty("cv_id", Data.str(body, "cv_id", "cvId"));
        r.add("response_text", JsonNull.INSTANCE);
        r.add("refused_types", new JsonArray());
        if (file != null) r.add("file", file);
        r.addProperty("email", c.email());
        r.addProperty("created_at", now());
        list("vacancyRequests").add(r);
        vacancy.add("request", r.deepCopy());
        return ok(r);
    }

    private int companyVacancies(String companyId) {
        int n = 0;
        for (JsonObject v : items("vacancies")) {
            JsonElement company = v.get("company");
            String id = company != null && company.isJsonObject() ? Data.id(company.getAsJsonObject()) : Data.text(company);
            if (companyId.equals(id)) n++;
        }
        return n;
    }

    private Reply vacancies(Call c) {
        List<JsonObject> list = Data.search(items("vacancies"), c.q("search"));
        list = Data.filter(list, c.obj(),
                filter(ANY, "city,cities", "place.city,city"),
                filter(ANY, "division,divisions", "division"),
                filter(ANY, "employers,employer,companies,company", "company"),
                filter(ANY, "employmentType,employmentTypes,employment_types", "employment_types,employmentTypes"),
                filter(ANY, "industry,industries", "industry"),
                filter(ANY, "campus,campuses", "campus,campuses"),
                filter(FLAG, "withSalary,salary", "salary.exact,salary.bracket"),
                filter(FLAG, "favourite,favorites", "favourite"));
        Data.sort(list, true, "created_at");
        return ok(Data.page(list, c.q("cursor"), c.qi("count", 40)));
    }

    private Reply lessons(Call c) {
        Long start = Data.time(c.q("start"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : items("lessons")) {
            Long t = Data.time(Data.field(l, "date_start"));
            if (t == null || start == null || t >= start) list.add(l);
        }
        String email = c.q("email");
        if (email != null) {
            // A lesson is someone's when they teach it, or attend it: listed in its "emails"/"students",
            // or the lesson lists no audience at all.
            list.removeIf(l -> {
                JsonElement audience = Data.field(l, "emails", "students");
                return !email.equalsIgnoreCase(Data.str(l, "lecturer_email"))
                        && audience != null && !Data.atoms(audience).contains(email.toLowerCase());
            });
        }
        JsonObject params = new JsonObject();
        for (String k : new String[]{"student", "lecturer", "group", "auditorium", "discipline"}) {
            if (c.q(k) != null) params.addProperty(k, c.q(k));
        }
        list = Data.filter(list, params,
                filter(ANY, "student", "student,students,student_id"),
                filter(ANY, "lecturer", "lecturer_id,lecturer"),
                filter(ANY, "group", "group,groups,group_id,stream"),
                filter(ANY, "auditorium", "auditorium_id,auditorium"),
                filter(ANY, "discipline", "discipline_id,discipline"));
        Data.sort(list, false, "date_start");
        int offset = Math.max(0, Math.min(list.size(), c.qi("offset", 0)));
        int count = c.qi("count", 0);
        int end = count <= 0 ? list.size() : Math.min(list.size(), offset + count);
        return ok(arr(list.subList(offset, end)));
    }

    private static String riskName(String risk) {
        return risk == null ? null : risk.toLowerCase().replace("user_status_", "").replace("_risk", "");
    }

    private Reply subordinates(Call c) {
        String email = c.q("email");
        if (email == null) email = c.p.get("Email");
        JsonObject all = object("subordinates");
        JsonElement list = null;
        if (all != null) for (Map.Entry<String, JsonElement> e : all.entrySet()) if (e.getKey().equalsIgnoreCase(email)) list = e.getValue();
        List<JsonObject> out = Data.objects(list);
        int count = c.qi("count", 1000);
        return ok(arr(out.subList(0, Math.min(out.size(), count))));
    }

    private Reply dumpSearch(Call c) {
        List<JsonObject> list = Data.search(items("dump"), c.q("q"));
        if (c.q("type") != null) {
            Set<String> types = new HashSet<>();
            for (String t : c.q("type").toLowerCase().split("[,;\\s]+")) if (!t.isEmpty()) types.add(t);
            list.removeIf(o -> !types.contains(String.valueOf(Data.str(o, "type")).toLowerCase()));
        }
        int count = c.qi("count", 1000);
        return ok(arr(list.subList(0, Math.min(list.size(), count))));
    }

    private JsonArray favourites() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("favourites")) {
            JsonObject u = person(Data.text(e));
            if (u != null) out.add(u);
        }
        return out;
    }

    /** Building groups with each building's distance (metres) from the given [lon, lat]; the group of the nearest is "near". */
    private Reply buildingGroups(Call c) {
        JsonArray gps = bodyArray(c, "gps");
        Double lon = gps.size() > 1 ? Data.number(gps.get(0)) : null, lat = gps.size() > 1 ? Data.number(gps.get(1)) : null;
        List<JsonObject> groups = Data.objects(list("buildingGroups").deepCopy());
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject g : groups) {
            List<JsonObject> buildings = Data.objects(g.get("buildings"));
            for (JsonObject b : buildings) {
                double[] point = point(b.get("location"));
                if (lon == null || lat == null || point == null) continue;
                double d = Data.metres(lon, lat, point[0], point[1]);
                b.addProperty("distance", Math.round(d));
                if (d < best) {
                    best = d;
                    nearest = g;
                }
            }
            Data.sort(buildings, false, "distance");
            g.add("buildings", arr(buildings));
        }
        for (JsonObject g : groups) g.addProperty("near", g == nearest);
        if (nearest != null) {
            groups.remove(nearest);
            groups.add(0, nearest);
        }
        return ok(arr(groups));
    }

    /** [lon, lat] of a location: {coordinates:[lon, lat]} or {lat, lng|lon}. */
    private static double[] point(JsonElement location) {
        if (location == null || !location.isJsonObject()) return null;
        JsonObject o = location.getAsJsonObject();
        JsonElement coords = o.get("coordinates");
        if (coords != null && coords.isJsonArray() && coords.getAsJsonArray().size() > 1) {
            Double a = Data.number(coords.getAsJsonArray().get(0)), b = Data.number(coords.getAsJsonArray().get(1));
            return a == null || b == null ? null : new double[]{a, b};
        }
        Double lat = Data.number(o.get("lat")), lon = Data.number(Data.field(o, "lng", "lon"));
        return lat == null || lon == null ? null : new double[]{lon, lat};
    }

    /** Rooms matching building, capacity and type that are free for the whole of [start, end]. */
    private Reply eventRooms(Call c) {
        JsonObject params = c.obj().deepCopy();
        JsonElement start = params.remove("start"), end = params.remove("end");
        List<JsonObject> rooms = Data.filter(items("eventRooms"), params,
                filter(ANY, "building,buildingId,smartId,smartevent_id", "building,building_id,smartevent_id,building_smartevent_id"),
                filter(MIN, "capacity,seats", "capacity"),
                filter(ANY, "equipments,roomType,roomTypes,types,type", "equipments,type,type_raw"));
        if (start != null && end != null && !start.isJsonNull() && !end.isJsonNull()) {
            rooms.removeIf(room -> busy(room, start, end, null));
        }
        return ok(arr(rooms));
    }

    private boolean busy(JsonObject room, JsonElement start, JsonElement end, String exceptReservation) {
        for (JsonObject r : items("eventReservations")) {
            if (!Data.id(room).equals(Data.str(r, "room_id")) || Data.id(r).equals(exceptReservation)) continue;
            if (overlaps(start, end, r.get("start"), r.get("end"))) return true;
        }
        for (JsonObject s : Data.objects(room.get("schedule"))) {
            if (overlaps(start, end, s.get("start"), s.get("end"))) return true;
        }
        return false;
    }

    /** One room with its schedule for the asked day (seed entries and reservations; the edited reservation left out). */
    private Reply eventRoom(Call c) {
        JsonObject room = Data.byId(list("eventRooms"), c.p.get("Id"));
        if (room == null) return notFound("room " + c.p.get("Id"));
        room = room.deepCopy();
        String date = c.q("date");
        Long t = Data.time(date);
        long moscow = 3 * 3_600_000L;
        long dayStart = t == null ? Long.MIN_VALUE
                : (Data.dateOnly(new com.google.gson.JsonPrimitive(date)) ? t - moscow : Math.floorDiv(t + moscow, 86_400_000L) * 86_400_000L - moscow);
        long dayEnd = t == null ? Long.MAX_VALUE : dayStart + 86_400_000L;
        String editable = c.q("editable_reservation_id");
        List<JsonObject> schedule = new ArrayList<>();
        for (JsonObject s : Data.objects(room.get("schedule"))) {
            Long st = Data.time(s.get("start"));
            if (st == null || (st >= dayStart && st < dayEnd)) schedule.add(s);
        }
        for (JsonObject r : items("eventReservations")) {
            if (!c.p.get("Id").equals(Data.str(r, "room_id")) || Data.id(r).equals(editable)) continue;
            Long st = Data.time(r.get("start"));
            if (st == null || st < dayStart || st >= dayEnd) continue;
            JsonObject s = new JsonObject();
            s.add("start", r.get("start"));
            s.add("end", r.get("end"));
            s.addProperty("kind", "reservation");
            s.add("name", r.get("name") == null ? JsonNull.INSTANCE : r.get("name"));
            s.add("email", r.get("responsible_email") == null ? JsonNull.INSTANCE : r.get("responsible_email"));
            schedule.add(s);
        }
        Data.sort(schedule, false, "start");
        room.add("schedule", arr(schedule));
        return ok(room);
    }

    private static final Map<String, String> RESERVATION_KEYS = Map.of(
            "phone_number", "phone", "members_count", "participants", "reservation_id", "id",
            "room", "room_id", "comments", "comment");

    /** Creates a reservation, or edits one when the body names an existing reservation id. */
    private Reply reserve(Call c) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.obj().entrySet()) {
            String key = Data.snake(e.getKey());
            key = RESERVATION_KEYS.getOrDefault(key, key);
            JsonElement v = e.getValue();
            if ((key.equals("start") || key.equals("end") || key.equals("date")) && v.isJsonPrimitive() && Data.time(v) != null) {
                v = new com.google.gson.JsonPrimitive(STAMP.format(Instant.ofEpochMilli(Data.time(v))));
            }
            if (!v.isJsonNull()) r.add(key, v);
        }
        JsonObject room = Data.byId(list("eventRooms"), Data.str(r, "room_id"));
        if (room == null) return notFound("room " + Data.str(r, "room_id"));
        JsonArray all = list("eventReservations");
        String id = Data.str(r, "id");
        int existing = id == null ? -1 : Data.indexOf(all, id);
        if (id != null && !id.isBlank() && existing < 0) return notFound("reservation " + id);
        if (r.has("start") && r.has("end") && busy(room, r.get("start"), r.get("end"), id)) {
            return error(400, "RoomIsBusy", "Аудитория занята в это время");
        }
        JsonObject saved = existing >= 0 ? all.get(existing).getAsJsonObject() : new JsonObject();
        if (existing < 0) {
            saved.addProperty("id", newId());
            saved.addProperty("number", all.size() + 1);
            saved.addProperty("status", "RESERVATION_STATUS_ROOM");
            saved.addProperty("status_raw", "RESERVATION_STATUS_ROOM");
            saved.addProperty("responsible_email", c.email());
            saved.add("responsible_profile", c.user.deepCopy());
            saved.addProperty("is_editable", true);
            saved.addProperty("is_deletable", true);
        }
        r.remove("id");
        for (Map.Entry<String, JsonElement> e : r.entrySet()) saved.add(e.getKey(), e.getValue());
        saved.add("room_name", Data.field(room, "code", "name") == null ? JsonNull.INSTANCE : Data.field(room, "code", "name"));
        saved.add("room_address", room.get("address") == null ? JsonNull.INSTANCE : room.get("address"));
        JsonObject roomCopy = room.deepCopy();
        roomCopy.remove("schedule");
        saved.add("room", roomCopy);
        if (existing < 0) all.add(saved);
        return ok(saved);
    }

    private Reply courses(Call c) {
        List<JsonObject> list = Data.filter(items("courses"), c.obj(),
                filter(ANY, "type", "type,course_type"),
                filter(ANY, "year", "year,academic_year_number"));
        return ok(Data.page(list, c.q("cursor"), c.qi("count", 40)));
    }

    private Reply freeRooms(Call c) {
        JsonElement seed = db.get("freeRooms");
        String key = "rooms";
        JsonElement rooms = seed;
        if (seed != null && seed.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    key = e.getKey();
                    rooms = e.getValue();
                }
            }
        }
        JsonObject params = c.obj().deepCopy();
        JsonElement from = params.remove("date_from"), to = params.remove("date_to");
        Double seats = Data.number(params.remove("capacity_gte"));
        Set<String> wanted = Data.atoms(params.remove("facilities"));
        List<JsonObject> list = Data.filter(Data.objects(rooms), params,
                filter(ANY, "building_id,buildingId,building", "auditorium_building,building,building_id"));
        list.removeIf(r -> !hasSeatsAndEquipment(r, seats, wanted));
        if (from != null && to != null && !from.isJsonNull() && !to.isJsonNull()) {
            list.removeIf(r -> {
                for (JsonObject s : Data.objects(r.get("schedule"))) if (overlaps(from, to, s.get("start"), s.get("end"))) return true;
                return false;
            });
        }
        JsonObject out = new JsonObject();
        out.add(key, arr(list));
        return ok(out);
    }

    /**
     * A free room as the app reads it: its seats are the FACILITY_SEAT facility's str_value, its
     * equipment the types of its other facilities (one with bool_value false is not there). Each
     * wanted tag must be there, but the two board tags the app's "any board" row sends take either.
     */
    private static boolean hasSeatsAndEquipment(JsonObject room, Double seats, Set<String> wanted) {
        Set<String> have = new HashSet<>();
        Double roomSeats = null;
        for (JsonObject f : Data.objects(room.get("facilities"))) {
            if ("FACILITY_SEAT".equals(Data.str(f, "type"))) roomSeats = Data.number(f.get("str_value"));
            else if (!(f.has("bool_value") && !Data.truthy(f.get("bool_value")))) have.addAll(Data.atoms(f.get("type")));
        }
        if (seats != null && seats > 0 && (roomSeats == null || roomSeats < seats)) return false;
        Set<String> boards = Set.of("facility_whiteboard", "facility_blackboard"); // atoms are lower-case
        for (String tag : wanted) {
            if (boards.contains(tag) ? Collections.disjoint(have, boards) : !have.contains(tag)) return false;
        }
        return true;
    }

    /** Profile photo upload: stores the file and makes it the user's avatar. */
    private Reply avatar(Call c) {
        Wire.Part file = filePart(c);
        if (file == null) return error(400, "BadRequest", "No file");
        JsonObject stored = store(c, file, "avatar");
        c.user.addProperty("avatar_url", Data.str(stored, "url"));
        JsonObject out = stored.deepCopy();
        out.addProperty("avatar_url", Data.str(stored, "url"));
        return ok(out);
    }
}
