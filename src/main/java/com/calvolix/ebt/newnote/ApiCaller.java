/*
 * Talks to the note server whose address is in the settings: each request is a form-encoded POST
 * to that address plus a path, and each answer is a JSON object that may carry an "error" field.
 * login and insert block, so callers wrap them in run, which calls on a new thread and posts the
 * outcome to the main thread. insert logs in first and sends the fresh session id with the note.
 */
package com.calvolix.ebt.newnote;

import android.os.Handler;
import android.os.Looper;

import com.calvolix.ebt.newnote.exceptions.CallResponseException;
import com.calvolix.ebt.newnote.exceptions.HttpCallException;
import com.calvolix.ebt.newnote.exceptions.NoJsonElementException;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BiConsumer;

/**
 * The note server named in the settings: form POSTs, JSON answers. Blocking; see run.
 */
public class ApiCaller {
    /**
     * A blocking call that run can take, as a lambda or a method reference such as
     * apiCaller::login.
     */
    public interface Call<T> {
        T call() throws HttpCallException, CallResponseException, NoJsonElementException;
    }

    private final EncryptedPreferenceDataStore dataStore;

    public ApiCaller(EncryptedPreferenceDataStore dataStore) {
        this.dataStore = dataStore;
    }

    /** Hands the result, or else the error, to answer on the main thread. */
    public <T> void run(Call<T> call, BiConsumer<T, Throwable> answer) {
        // The handler posts to the main looper, so answer runs on the main thread whichever thread
        // run is called from.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = call.call();
                main.post(() -> answer.accept(result, null));
            } catch (HttpCallException | CallResponseException | NoJsonElementException e) {
                main.post(() -> answer.accept(null, e));
            }
        }).start();
    }

    /** Returns the session id. */
    public String login() throws HttpCallException, CallResponseException, NoJsonElementException {
        // Reads the e-mail and password from the data store on each call, so a change in the
        // settings takes effect at once; an unset value is sent as an empty field.
        return element(post("login", "email", dataStore.getString("email", ""),
                "password", dataStore.getString("password", "")), "session").toString();
    }

    /** Logs in and enters a note; returns whether its serial number came before (a hit). */
    public boolean insert(String serialNumber, String shortCode, String denomination, String country,
            String city, String postalCode, String comment)
            throws HttpCallException, CallResponseException, NoJsonElementException {
        // The "hit" value is compared as text, so only "true" in any letter case gives true; a
        // missing "hit" throws NoJsonElementException.
        return Boolean.parseBoolean(element(post("insert", "session", login(), "serial_number", serialNumber,
                "short_code", shortCode, "denomination", denomination, "country", country, "city", city,
                "postal_code", postalCode, "comment", comment), "hit").toString());
    }

    private static Object element(JSONObject answer, String name) throws NoJsonElementException {
        if (!answer.has(name)) {
            throw new NoJsonElementException("No " + name + " in the server's answer");
        }
        return answer.opt(name);
    }

    /** fields: a name, then its value, and so on. */
    private JSONObject post(String path, String... fields) throws HttpCallException, CallResponseException {
        String server = dataStore.getString("server", "");
        if (server.isEmpty()) {
            throw new HttpCallException("No server address: set it in the settings");
        }
        JSONObject answer;
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new HttpCallException("The server answered " + connection.getResponseCode());
            }
            // The \A delimiter makes the whole body one token; an empty body gives "", which
            // JSONObject rejects, so it ends as an HttpCallException.
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                answer = new JSONObject(in.hasNext() ? in.next() : "");
            }
        } catch (IOException | JSONException e) {
            throw new HttpCallException("No answer from the server: " + e.getMessage());
        }
        // A 200 answer can still carry an error, such as a wrong password, which becomes a
        // CallResponseException with the server's text.
        if (answer.has("error")) {
            throw new CallResponseException(answer.optString("error"));
        }
        return answer;
    }
}
