/*
 * Serves every path but /login as an insert and answers with status 200 even on errors, the
 * outcome only in the JSON body; all state lives in memory until stop.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the note-tracking server: HTTP on a free loopback port, form POSTs, JSON answers.
 * /login hands out a session to an account; /insert needs one and the required fields, stores
 * the note and answers whether its serial number came before (a hit).
 */
public final class NoteServer {
    /** The notes entered, each as its form fields without the session. */
    public final List<Map<String, String>> notes = new CopyOnWriteArrayList<>();
    private final Map<String, String> passwords;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Set<String> serialNumbers = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    /** Starts the server with these accounts, e-mail to password. */
    public NoteServer(Map<String, String> passwords) throws IOException {
        this.passwords = passwords;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> answer(exchange, exchange.getRequestURI().getPath().equals("/login")
                ? login(form(exchange)) : insert(form(exchange))));
        server.start();
    }

    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String login(Map<String, String> form) {
        if (form.get("password") == null || !form.get("password").equals(passwords.get(form.get("email")))) {
            return "{\"error\":\"Wrong e-mail or password\"}";
        }
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        return "{\"session\":\"" + session + "\"}";
    }

    private String insert(Map<String, String> form) {
        if (!sessions.contains(form.remove("session"))) {
            return "{\"error\":\"Not logged in\"}";
        }
        for (String field : List.of("serial_number", "short_code", "denomination")) {
            if (form.getOrDefault(field, "").isEmpty()) {
                return "{\"error\":\"Missing " + field + "\"}";
            }
        }
        notes.add(form);
        return "{\"hit\":" + !serialNumbers.add(form.get("serial_number")) + "}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            if (nameAndValue.length == 2) {
                form.put(nameAndValue[0], URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
