/*
 * Stand-in for the app's backend (test and demo use only).
 * Wire: reads what arrives over HTTP (query strings, url-encoded forms, multipart bodies).
 */
package standin.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Wire {

    private Wire() {
    }

    /** One part of a multipart body. */
    record Part(String name, String filename, String contentType, byte[] data) {
        /** The part as text; a JSON string part (a String sent through the Gson converter) unquoted. */
        String text() {
            String t = new String(data, StandardCharsets.UTF_8);
            if (contentType != null && contentType.contains("json") && t.startsWith("\"")) {
                try {
                    return com.google.gson.JsonParser.parseString(t).getAsString();
                } catch (RuntimeException e) {
                    return t;
                }
            }
            return t;
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Decodes a path segment: like a query value, but '+' stays '+'. */
    static String decodePath(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** "a=1&b=x%20y" as a map (the first value of a repeated name wins). */
    static Map<String, String> params(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.putIfAbsent(k, v);
        }
        return out;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    static boolean isMultipart(String contentType) {
        return contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/");
    }

    /** The parts of a multipart body. */
    static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) return parts;
        // ISO-8859-1 maps every byte to one char, so offsets in the text are offsets in the bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        int pos = all.indexOf(delimiter);
        while (pos >= 0) {
            int headStart = pos + delimiter.length();
            if (all.startsWith("--", headStart)) break;
            headStart = all.indexOf("\r\n", headStart) + 2;
            int headEnd = all.indexOf("\r\n\r\n", headStart);
            int next = all.indexOf("\r\n" + delimiter, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(headStart, headEnd);
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = DISPOSITION_NAME.matcher(line);
                    if (n.find()) name = n.group(1);
                    Matcher f = DISPOSITION_FILE.matcher(line);
                    if (f.find()) filename = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            byte[] data = new byte[next - (headEnd + 4)];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            parts.add(new Part(name, filename, type, data));
            pos = next + 2;
        }
        return parts;
    }
}
