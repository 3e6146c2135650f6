/*
 * Stand-in for the app's backend (test and demo use only).
 * Data: the helpers that look up, filter, search, sort and page the JSON items the stand-in keeps in memory.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Data {

    private Data() {
    }

    /** How a request parameter selects items. */
    enum Kind { ANY, FLAG, MIN, MAX, RANGE, FROM, TO }

    /** A request parameter (any of {@code keys}) compared with an item field (the first of {@code fields} it has). */
    record Filter(Kind kind, Set<String> keys, String[] fields) {
    }

    static Filter filter(Kind kind, String keys, String fields) {
        Set<String> k = new HashSet<>();
        for (String s : keys.split(",")) k.add(norm(s));
        return new Filter(kind, k, fields.split(","));
    }

    /** Parameters that steer paging, sorting or text search, never item filters. */
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "count", "cursor", "fromid", "offset", "limit", "skip", "sort", "sortby", "search", "q", "query",
            "searchstring", "date", "editablereservationid"));

    /** Lower case without '_', '-' and '.', so "employment_type" and "employmentType" meet. */
    static String norm(String s) {
        return s.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "").replace(".", "");
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The item's id: "id", else "_id", as text. */
    static String id(JsonObject o) {
        JsonElement e = o.has("id") && !o.get("id").isJsonNull() ? o.get("id") : o.get("_id");
        return e == null || e.isJsonNull() ? null : text(e);
    }

    static JsonObject byId(JsonElement array, String id) {
        for (JsonObject o : objects(array)) if (id != null && id.equals(id(o))) return o;
        return null;
    }

    static int indexOf(JsonArray array, String id) {
        for (int i = 0; i < array.size(); i++) {
            JsonElement e = array.get(i);
            if (e.isJsonObject() && id != null && id.equals(id(e.getAsJsonObject()))) return i;
        }
        return -1;
    }

    /** The first present, non-null field of the given names, matched after {@link #norm}. */
    static JsonElement field(JsonObject o, String... names) {
        for (String name : names) {
            int dot = name.indexOf('.');
            if (dot > 0) {
                JsonElement inner = field(o, name.substring(0, dot));
                JsonElement v = inner != null && inner.isJsonObject() ? field(inner.getAsJsonObject(), name.substring(dot + 1)) : null;
                if (v != null) return v;
                continue;
            }
            if (o.has(name) && !o.get(name).isJsonNull()) return o.get(name);
            String n = norm(name);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (norm(e.getKey()).equals(n) && !e.getValue().isJsonNull()) return e.getValue();
            }
        }
        return null;
    }

    static String str(JsonObject o, String... names) {
        JsonElement e = o == null ? null : field(o, names);
        return e == null ? null : text(e);
    }

    /** A primitive as text, numbers without a trailing ".0". */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            try {
                return new BigDecimal(p.getAsString()).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException ex) {
                return p.getAsString();
            }
        }
        return p.getAsString();
    }

    /** The comparable values of a JSON value: primitives, and the id/_id/code/value (else name/title) of objects. */
    static Set<String> atoms(JsonElement e) {
        Set<String> out = new HashSet<>();
        collect(e, out);
        return out;
    }

    private static void collect(JsonElement e, Set<String> out) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) collect(x, out);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            boolean any = false;
            for (String k : new String[]{"id", "_id", "code", "value"}) {
                if (o.has(k) && o.get(k).isJsonPrimitive()) {
                    out.add(text(o.get(k)).toLowerCase(Locale.ROOT));
                    any = true;
                }
            }
            if (!any) {
                for (String k : new String[]{"name", "title"}) {
                    if (o.has(k) && o.get(k).isJsonPrimitive()) out.add(text(o.get(k)).toLowerCase(Locale.ROOT));
                }
            }
        } else {
            out.add(text(e).toLowerCase(Locale.ROOT));
        }
    }

    static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return p.getAsDouble() != 0;
            String s = p.getAsString();
            return !s.isEmpty() && !s.equalsIgnoreCase("false") && !s.equals("0");
        }
        return !(e.isJsonArray() && e.getAsJsonArray().size() == 0);
    }

    static Double number(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? null : Double.parseDouble(text(e).trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }

    /** Has the value nothing to filter by (null, blank, empty list, false)? */
    static boolean blank(JsonElement v) {
        if (v == null || v.isJsonNull()) return true;
        if (v.isJsonArray()) return v.getAsJsonArray().size() == 0;
        if (v.isJsonObject()) return true;
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isBoolean()) return !p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() == 0;
        return p.getAsString().isBlank();
    }

    private static final Pattern ISO = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?.*");
    private static final Pattern DMY = Pattern.compile("(\\d{2})\\.(\\d{2})\\.(\\d{4})(?:\\s+(\\d{2}):(\\d{2}))?.*");
    /** Gson's default Date text, e.g. "Dec 21, 2026 3:00:00 PM" (read as UTC). */
    private static final Pattern GSON_DATE = Pattern.compile(
            "([A-Z][a-z]{2}) (\\d{1,2}), (\\d{4}),?\\s(\\d{1,2}):(\\d{2}):(\\d{2})\\s([AP]M)");
    private static final List<String> MONTHS = List.of("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
    private static final Pattern HM = Pattern.compile("(\\d{1,2}):(\\d{2})");

    /** Milliseconds of a date text (ISO date or date-time, dd.MM.yyyy, epoch number); dates without a zone count as UTC. */
    static Long time(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        if (e.getAsJsonPrimitive().isNumber()) {
            long v = e.getAsLong();
            return v < 100_000_000_000L ? v * 1000 : v;
        }
        String s = e.getAsString().trim();
        Matcher m = ISO.matcher(s);
        if (m.matches()) {
            LocalDateTime t = LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                    Integer.parseInt(m.group(3)), m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                    m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
            ZoneOffset zone = m.group(8) == null || m.group(8).equals("Z") ? ZoneOffset.UTC
                    : ZoneOffset.of(m.group(8).length() == 5 ? m.group(8).substring(0, 3) + ":" + m.group(8).substring(3) : m.group(8));
            long ms = OffsetDateTime.of(t, zone).toInstant().toEpochMilli();
            if (m.group(7) != null) ms += Long.parseLong((m.group(7) + "00").substring(0, 3));
            return ms;
        }
        m = DMY.matcher(s);
        if (m.matches()) {
            LocalDateTime t = LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)),
                    Integer.parseInt(m.group(1))).atTime(m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                    m.group(5) == null ? 0 : Integer.parseInt(m.group(5)));
            return t.toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        m = GSON_DATE.matcher(s.replace('\u202f', ' ').replace('\u00a0', ' '));
        if (m.matches() && MONTHS.contains(m.group(1))) {
            int hour = Integer.parseInt(m.group(4)) % 12 + (m.group(7).equals("PM") ? 12 : 0);
            return LocalDate.of(Integer.parseInt(m.group(3)), MONTHS.indexOf(m.group(1)) + 1, Integer.parseInt(m.group(2)))
                    .atTime(hour, Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6))).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static Long time(String s) {
        return s == null ? null : time(new JsonPrimitive(s));
    }

    /** Minutes of the day of "HH:mm". */
    static Integer minutes(String s) {
        if (s == null) return null;
        Matcher m = HM.matcher(s.trim());
        return m.matches() ? Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2)) : null;
    }

    /** Is the text a date without a time of day? */
    static boolean dateOnly(JsonElement e) {
        return e != null && e.isJsonPrimitive() && e.getAsString().trim().matches("\\d{4}-\\d{2}-\\d{2}|\\d{2}\\.\\d{2}\\.\\d{4}");
    }

    /** Items whose string values (at any depth) contain every word of {@code q}, case-insensitively. */
    static List<JsonObject> search(List<JsonObject> items, String q, String... fields) {
        if (q == null || q.isBlank()) return items;
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            StringBuilder sb = new StringBuilder();
            if (fields.length == 0) strings(o, sb);
            else for (String f : fields) strings(field(o, f), sb);
            String hay = sb.toString().toLowerCase(Locale.ROOT);
            if (Arrays.stream(words).allMatch(hay::contains)) out.add(o);
        }
        return out;
    }

    private static void strings(JsonElement e, StringBuilder sb) {
        if (e == null || e.isJsonNull()) return;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) strings(x, sb);
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) strings(x.getValue(), sb);
        else if (e.getAsJsonPrimitive().isString()) sb.append(e.getAsString()).append('\n');
    }

    /**
     * Items that pass every parameter of {@code params}. A parameter named in a spec is compared as
     * the spec says; any other one is compared with the item field of the same name (or its plural,
     * or without an "id"/"ids" suffix) when the items have such a field, and ignored otherwise.
     */
    static List<JsonObject> filter(List<JsonObject> items, JsonObject params, Filter... specs) {
        List<JsonObject> out = new ArrayList<>(items);
        if (params == null) return out;
        for (Map.Entry<String, JsonElement> p : params.entrySet()) {
            String key = norm(p.getKey());
            JsonElement v = p.getValue();
            if (NOT_FILTERS.contains(key) || blank(v)) continue;
            Filter spec = null;
            for (Filter f : specs) if (f.keys().contains(key) && anyHas(items, f.fields())) spec = f;
            for (Filter f : specs) if (f.keys().contains(key) && spec == null) spec = NONE;
            if (spec == NONE) continue;
            if (spec == null) {
                String fieldName = guessField(items, key);
                if (fieldName == null) continue;
                boolean flag = v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean();
                spec = new Filter(flag ? Kind.FLAG : Kind.ANY, Set.of(key), new String[]{fieldName});
            }
            final Filter f = spec;
            out.removeIf(o -> !passes(o, f, v));
        }
        return out;
    }

    private static final Filter NONE = new Filter(Kind.ANY, Set.of(), new String[0]);

    private static boolean anyHas(List<JsonObject> items, String[] fields) {
        for (JsonObject o : items) if (field(o, fields) != null) return true;
        return false;
    }

    private static String guessField(List<JsonObject> items, String key) {
        List<String> names = new ArrayList<>(List.of(key, key + "s"));
        for (String suffix : new String[]{"ids", "id", "s"}) {
            if (key.endsWith(suffix) && key.length() > suffix.length()) {
                String base = key.substring(0, key.length() - suffix.length());
                names.add(base);
                names.add(base + "s");
            }
        }
        for (String n : names) for (JsonObject o : items) if (field(o, n) != null) return n;
        return null;
    }

    static boolean passes(JsonObject o, Filter f, JsonElement v) {
        JsonElement have = field(o, f.fields());
        switch (f.kind()) {
            case FLAG:
                return !truthy(v) || truthy(have);
            case ANY: {
                if (have == null) return false;
                // A list the app sends as one comma-joined text ("A,B,C") matches any of its parts.
                Set<String> want = atoms(v);
                for (String a : atoms(v)) want.addAll(Arrays.asList(a.split("\\s*,\\s*")));
                for (String a : atoms(have)) if (want.contains(a)) return true;
                return false;
            }
            case RANGE: {
                // [from, to]: passes when any of the item's values lies in it.
                Double lo = null, hi = null;
                for (String s : atoms(v)) {
                    Double n = number(new JsonPrimitive(s));
                    if (n != null) { lo = lo == null ? n : Math.min(lo, n); hi = hi == null ? n : Math.max(hi, n); }
                }
                if (lo == null) return true;
                for (String s : atoms(have)) {
                    Double n = number(new JsonPrimitive(s));
                    if (n != null && n >= lo && n <= hi) return true;
                }
                return false;
            }
            case MIN:
            case MAX: {
                Double a = number(have), b = number(v);
                if (b == null) return true;
                if (a == null) return false;
                return f.kind() == Kind.MIN ? a >= b : a <= b;
            }
            default: {
                Long a = time(have), b = time(v);
                if (b == null) return true;
                if (a == null) return false;
                if (f.kind() == Kind.TO && dateOnly(v)) b += 86_400_000L - 1;
                return f.kind() == Kind.FROM ? a >= b : a <= b;
            }
        }
    }

    /** Sorts by the first field of {@code fields} that an item has: by date, else number, else text. */
    static void sort(List<JsonObject> items, boolean descending, String... fields) {
        Comparator<JsonObject> c = (a, b) -> compare(field(a, fields), field(b, fields));
        items.sort(descending ? c.reversed() : c);
    }

    static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        Long ta = time(a), tb = time(b);
        if (ta != null && tb != null && !(a.getAsJsonPrimitive().isNumber())) return Long.compare(ta, tb);
        Double na = number(a), nb = number(b);
        if (na != null && nb != null) return Double.compare(na, nb);
        return String.valueOf(text(a)).compareToIgnoreCase(String.valueOf(text(b)));
    }

    /** Where a page starts: after the item whose id is the cursor, else at the cursor as an offset. */
    static int start(List<JsonObject> items, String cursor) {
        if (cursor == null || cursor.isBlank() || cursor.equals("0")) return 0;
        for (int i = 0; i < items.size(); i++) if (cursor.equals(id(items.get(i)))) return i + 1;
        try {
            return Math.max(0, Math.min(items.size(), Integer.parseInt(cursor.trim())));
        } catch (NumberFormatException e) {
            return items.size();
        }
    }

    /** One page as the app's list shape: {"items":[…], "next_cursor": id of the page's last item or null, "more": …}. */
    static JsonObject page(List<JsonObject> items, String cursor, int count) {
        int from = start(items, cursor);
        int to = count <= 0 ? items.size() : Math.min(items.size(), from + count);
        List<JsonObject> part = items.subList(from, to);
        boolean more = to < items.size();
        JsonObject out = new JsonObject();
        out.add("items", array(part));
        String next = part.isEmpty() ? null : id(part.get(part.size() - 1));
        if (next == null && !part.isEmpty()) next = String.valueOf(to);
        out.addProperty("next_cursor", more ? next : null);
        out.addProperty("more", more);
        return out;
    }

    /** "camelCase" to "snake_case". */
    static String snake(String s) {
        return s.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    /** Distance in metres between two [lon, lat] points. */
    static double metres(double lon1, double lat1, double lon2, double lat2) {
        double r = 6_371_000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
