/*
 * Local replacement for the translation and speech servers of the translate part, answering on
 * this machine in each API's own format (the code reaches it through the "translate.server"
 * setting, com.zenvafen.helper.translate.TranslateServers):
 * - Priridex API: POST priridex/translate, GET priridex/language, GET priridex/synonyms,
 *   GET priridex/dictionary?language=..&word=.. (the AR object mode's DictionaryRepositoryImpl:
 *   {"word", "senses": [{"type", "definitions": [..], "examples": [..]}]}, 404 when the word has no
 *   entry; the entries are a small table of English nouns of the word table, one sense each);
 * - Microsoft Translator Text v3 (POST microsoft/translate?api-version=3.0&to=..[&from=..]) and
 *   Microsoft text to speech (POST microsoft/speech, SSML in, audio out);
 * - Google Cloud Translation v2 (GET google/language/translate/v2?q=..&target=..&key=..);
 * - Naver Papago n2mt (POST naver/papago/n2mt, form source/target/text).
 * Translations are computed from the request: a small word table between English, Spanish, French,
 * German and Italian, word by word; a word the table lacks is kept as it is. The source language
 * is detected from the words when it is not given. Speech is a short silent PCM WAV.
 */
package localservers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TranslationServicesServer {

    private static final List<String> LANGUAGES = Arrays.asList("en", "es", "fr", "de", "it");
    private static final String[][] WORDS = {
            {"hello", "hola", "bonjour", "hallo", "ciao"},
            {"good", "bueno", "bon", "gut", "buono"},
            {"morning", "mañana", "matin", "morgen", "mattina"},
            {"thank", "gracias", "merci", "danke", "grazie"},
            {"you", "tú", "vous", "du", "tu"},
            {"cat", "gato", "chat", "katze", "gatto"},
            {"dog", "perro", "chien", "hund", "cane"},
            {"house", "casa", "maison", "haus", "casa"},
            {"water", "agua", "eau", "wasser", "acqua"},
            {"friend", "amigo", "ami", "freund", "amico"},
            {"the", "el", "le", "der", "il"},
            {"world", "mundo", "monde", "welt", "mondo"},
            {"yes", "sí", "oui", "ja", "sì"},
            {"no", "no", "non", "nein", "no"},
    };
    private static final Map<String, List<String>> SYNONYMS = new HashMap<>();

    static {
        SYNONYMS.put("en:happy", Arrays.asList("glad", "joyful", "cheerful"));
        SYNONYMS.put("en:big", Arrays.asList("large", "huge", "great"));
        SYNONYMS.put("es:feliz", Arrays.asList("contento", "alegre", "dichoso"));
    }
    private static final Map<String, String[]> DEFINITIONS = new HashMap<>();

    static {
        DEFINITIONS.put("en:cat", new String[] {"A small domesticated animal with soft fur, whiskers and claws.", "The cat sleeps on the sofa."});
        DEFINITIONS.put("en:dog", new String[] {"A domesticated animal that barks, kept as a pet or to guard.", "The dog runs in the park."});
        DEFINITIONS.put("en:house", new String[] {"A building where people live.", "They bought a house by the sea."});
        DEFINITIONS.put("en:water", new String[] {"The clear liquid that falls as rain and fills rivers and seas.", "Drink a glass of water."});
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final AtomicInteger requests = new AtomicInteger();

    private TranslationServicesServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on the port (0: any free port).
     */
    public static TranslationServicesServer start(int port) {
        try {
            return new TranslationServicesServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * How many requests it has answered.
     */
    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- translation

    static String detect(String text) {
        int[] score = new int[LANGUAGES.size()];
        for (String word : words(text)) {
            for (String[] row : WORDS) {
                for (int i = 0; i < row.length; i++) {
                    if (row[i].equals(word)) score[i]++;
                }
            }
        }
        int best = 0;
        for (int i = 1; i < score.length; i++) {
            if (score[i] > score[best]) best = i;
        }
        return LANGUAGES.get(best);
    }

    private static List<String> words(String text) {
        List<String> result = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
            if (!word.isEmpty()) result.add(word);
        }
        return result;
    }

    private static String base(String code) {
        return code == null ? null : code.split("[-_]")[0].toLowerCase(Locale.ROOT);
    }

    static String translate(String from, String to, String text) {
        int fromIndex = LANGUAGES.indexOf(base(from));
        int toIndex = LANGUAGES.indexOf(base(to));
        if (fromIndex < 0 || toIndex < 0 || fromIndex == toIndex) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : ' ';
            if (Character.isLetter(c)) {
                word.append(c);
                continue;
            }
            if (word.length() > 0) {
                out.append(translateWord(word.toString(), fromIndex, toIndex));
                word.setLength(0);
            }
            if (i < text.length()) out.append(c);
        }
        return out.toString();
    }

    private static String translateWord(String word, int fromIndex, int toIndex) {
        String lower = word.toLowerCase(Locale.ROOT);
        for (String[] row : WORDS) {
            if (row[fromIndex].equals(lower)) {
                String translated = row[toIndex];
                return Character.isUpperCase(word.charAt(0))
                        ? Character.toUpperCase(translated.charAt(0)) + translated.substring(1) : translated;
            }
        }
        return word;
    }

    // ---------------------------------------------------------------- http

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            if (path.endsWith("/priridex/translate")) {
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                String text = request.get("text").getAsString();
                String from = request.get("from").getAsString();
                String to = request.get("to").getAsString();
                if ("auto".equals(from)) from = detect(text);
                JsonObject answer = new JsonObject();
                answer.addProperty("from", from);
                answer.addProperty("to", to);
                answer.addProperty("text", text);
                answer.addProperty("translation", translate(from, to, text));
                answer.addProperty("usage", text.length());
                json(exchange, 200, answer.toString());
            } else if (path.endsWith("/priridex/language")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("language", base(query.get("code")));
                json(exchange, 200, answer.toString());
            } else if (path.endsWith("/priridex/synonyms")) {
                String word = query.get("word");
                JsonObject answer = new JsonObject();
                answer.addProperty("word", word);
                List<String> synonyms = SYNONYMS.get(query.get("language") + ":" + word.toLowerCase(Locale.ROOT));
                answer.add("synonym", gson.toJsonTree(synonyms != null ? synonyms : new ArrayList<String>()));
                json(exchange, 200, answer.toString());
            } else if (path.endsWith("/priridex/dictionary")) {
                String word = query.get("word").trim().toLowerCase(Locale.ROOT);
                String[] entry = DEFINITIONS.get(base(query.get("language")) + ":" + word);
                if (entry == null) {
                    json(exchange, 404, "{\"error\":\"no entry\"}");
                    return;
                }
                JsonObject sense = new JsonObject();
                sense.addProperty("type", 0);
                sense.add("definitions", gson.toJsonTree(Arrays.asList(entry[0])));
                sense.add("examples", gson.toJsonTree(Arrays.asList(entry[1])));
                JsonArray senses = new JsonArray();
                senses.add(sense);
                JsonObject answer = new JsonObject();
                answer.addProperty("word", word);
                answer.add("senses", senses);
                json(exchange, 200, answer.toString());
            } else if (path.endsWith("/microsoft/translate")) {
                JsonArray request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonArray();
                String to = query.get("to");
                JsonArray answer = new JsonArray();
                for (int i = 0; i < request.size(); i++) {
                    String text = request.get(i).getAsJsonObject().get("Text").getAsString();
                    String from = query.get("from");
                    JsonObject item = new JsonObject();
                    if (from == null) {
                        from = detect(text);
                        JsonObject detected = new JsonObject();
                        detected.addProperty("language", from);
                        detected.addProperty("score", 1.0);
                        item.add("detectedLanguage", detected);
                    }
                    JsonObject translation = new JsonObject();
                    translation.addProperty("text", translate(from, to, text));
                    translation.addProperty("to", to);
                    JsonArray translations = new JsonArray();
                    translations.add(translation);
                    item.add("translations", translations);
                    answer.add(item);
                }
                json(exchange, 200, answer.toString());
            } else if (path.endsWith("/microsoft/speech")) {
                byte[] wav = silentWav(body.length);
                exchange.getResponseHeaders().add("Content-Type", "audio/wav");
                send(exchange, 200, wav);
            } else if (path.endsWith("/google/language/translate/v2")) {
                String text = query.get("q");
                String from = detect(text);
                JsonObject translation = new JsonObject();
                translation.addProperty("translatedText", translate(from, query.get("target"), text));
                translation.addProperty("detectedSourceLanguage", from);
                JsonArray translations = new JsonArray();
                translations.add(translation);
                JsonObject data = new JsonObject();
                data.add("translations", translations);
                JsonObject answer = new JsonObject();
                answer.add("data", data);
                json(exchange, 200, answer.toString());
            } else if (path.endsWith("/naver/papago/n2mt")) {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                JsonObject result = new JsonObject();
                result.addProperty("srcLangType", form.get("source"));
                result.addProperty("tarLangType", form.get("target"));
                result.addProperty("translatedText", translate(form.get("source"), form.get("target"), form.get("text")));
                JsonObject message = new JsonObject();
                message.add("result", result);
                JsonObject answer = new JsonObject();
                answer.add("message", message);
                json(exchange, 200, answer.toString());
            } else {
                json(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            json(exchange, 400, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /**
     * A 16 kHz mono 16-bit WAV of silence, longer for longer input.
     */
    private static byte[] silentWav(int inputLength) {
        int samples = 1600 + Math.min(inputLength, 2000) * 16;
        int dataLength = samples * 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, "RIFF");
        writeInt(out, 36 + dataLength);
        writeString(out, "WAVE");
        writeString(out, "fmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, 16000);
        writeInt(out, 32000);
        writeShort(out, 2);
        writeShort(out, 16);
        writeString(out, "data");
        writeInt(out, dataLength);
        out.write(new byte[dataLength], 0, dataLength);
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, String value) {
        out.write(value.getBytes(StandardCharsets.US_ASCII), 0, value.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
        out.write(value >> 16);
        out.write(value >> 24);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                if (eq < 0) {
                    values.put(URLDecoder.decode(pair, "UTF-8"), "");
                } else {
                    values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        return out.toByteArray();
    }

    private static void json(HttpExchange exchange, int code, String body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        send(exchange, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
