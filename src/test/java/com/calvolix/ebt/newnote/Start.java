/*
 * Drives the app under Robolectric as a user would and prints the screen as text after each step.
 * launch resets the static server, service and addresses, then builds the main activity with the
 * server's address and account in its data store. run acts on the top activity of a deque, then
 * idles the main looper; meanwhile it runs any started service as FetchAddressIntentService, with
 * the geocoder answering from the last place step, and pushes any started activity. find and views
 * look views up by id name or text.
 */
package com.calvolix.ebt.newnote;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.calvolix.ebt.newnote.location.FetchAddressIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.AndroidKeyStoreProvider;
import stubs.NoteServer;

/**
 * The start (not in the default test run): does what Android and the device would, runs a user's
 * steps (README) and prints the screen after each. The tests run their steps through it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The only account on the server, also put in the app's data store by launch.
     */
    public static final String EMAIL = "user@example.org";
    public static final String PASSWORD = "secret";
    public static NoteServer server;
    /** The last service that the app started. */
    public static Service service;
    /** What the geocoder finds. */
    private static List<Address> addresses;

    /**
     * Reads the steps from the system property "steps" and after each prints the top screen's
     * class, its shown views and any new toast.
     */
    @Test
    public void start() throws Exception {
        // The head is the top screen: run pushes started activities, and "back" pops.
        Deque<Activity> screens = new ArrayDeque<>(List.of(launch()));
        String toast = null;
        // Prepending "show", which matches no verb in run, only idles the app and prints the first
        // screen; steps go to run one at a time, so each gets its own printout.
        for (String step : ("show;" + System.getProperty("steps", "")).split(";")) {
            if (!step.isBlank()) {
                System.out.println("> " + step.trim());
                run(screens, step);
                System.out.println("[" + screens.peek().getClass().getSimpleName() + "]");
                for (View view : views(screens.peek())) {
                    CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
                    // Views with neither an id name nor text, such as most layouts, are left out;
                    // checked Checkables get [x], and field errors follow in parentheses.
                    if (!idName(view).isEmpty() || text != null && text.length() > 0) {
                        System.out.println("  " + idName(view) + ": \"" + (text == null ? "" : text) + "\""
                                + (view instanceof Checkable && ((Checkable) view).isChecked() ? " [x]" : "")
                                + (view instanceof TextView && ((TextView) view).getError() != null ? " (" + ((TextView) view).getError() + ")" : ""));
                    }
                }
                // A toast is printed only when its text differs from the last printed one, so the
                // same text shown again in a row is not printed twice.
                if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
                    toast = ShadowToast.getTextOfLatestToast();
                    System.out.println("  (message) " + toast);
                }
            }
        }
        server.stop();
    }

    /** Registers the keystore stand-in, starts a note server with one account and launches the app with them. */
    public static EbtNewNote launch() throws Exception {
        AndroidKeyStoreProvider.register();
        server = new NoteServer(Map.of(EMAIL, PASSWORD));
        service = null;
        addresses = List.of();
        EbtNewNote main = Robolectric.buildActivity(EbtNewNote.class).setup().get();
        main.dataStore.putString("server", server.address());
        main.dataStore.putString("email", EMAIL);
        main.dataStore.putString("password", PASSWORD);
        return main;
    }

    /** Does the steps (separated by ';', see README) on the top screen, letting the app work a moment after each. */
    public static void run(Deque<Activity> screens, String steps) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String step : steps.split(";")) {
            // The first word is the verb and the rest the argument, inner spaces kept: "type email
            // a b" gives verb "type", argument "email a b" and words email, a, b.
            String[] verb = step.trim().split("\\s+", 2);
            String argument = verb.length > 1 ? verb[1] : "";
            String[] words = argument.split("\\s+");
            Activity screen = screens.peek();
            if (verb[0].equals("type")) {
                TextView field = (TextView) find(screen, words[0]);
                // The text after the field name, trimmed; "type email" alone empties the field.
                field.setText(argument.substring(words[0].length()).trim());
                field.setError(null); // as typing does
            } else if (verb[0].equals("click")) {
                View view = find(screen, argument);
                // A label in a row that is not clickable itself hands the click to its nearest
                // clickable ancestor, or else to the outermost view.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent(); // as a finger on it would
                }
                view.performClick();
            } else if (verb[0].equals("menu")) {
                shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier(argument, "id", screen.getPackageName()));
            } else if (verb[0].equals("back")) {
                screens.pop().finish();
            } else if (verb[0].equals("camera")) {
                // The text a character a pixel in the top row; none: cancelled.
                Bitmap picture = Bitmap.createBitmap(argument.length() + 1, 1, Bitmap.Config.ARGB_8888);
                // The bitmap is one pixel wider than the text, so its last pixel stays 0 and ends
                // the reading; the other pixels are opaque and carry the character code, "A" (65)
                // giving 0xFF000041.
                for (int x = 0; x < argument.length(); x++) {
                    picture.setPixel(x, 0, 0xFF000000 | argument.charAt(x));
                }
                // No argument cancels the result, and any other argument returns the picture in
                // the "data" extra; with no activity started for a result, this step throws.
                shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                        argument.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().putExtra("data", picture));
            } else if (verb[0].equals("place")) {
                // The device's permission, location and its address.
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
                // The words are latitude, longitude, country, locality and postal code, one word
                // each, as in "place 48.1 11.6 Country Town 12345"; fewer words throw.
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(words[0]));
                location.setLongitude(Double.parseDouble(words[1]));
                shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
                Address address = new Address(Locale.getDefault());
                address.setCountryName(words[2]);
                address.setLocality(words[3]);
                address.setPostalCode(words[4]);
                // Read by the address service built in the idle loop; a later place step leaves
                // the result of a service that already ran unchanged.
                addresses = List.of(address);
            }
            // Ten rounds of a 20 ms sleep and a main-looper idle give background work about 200 ms
            // per step; slower results only show after a later step.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(app).getNextStartedService();
                if (started != null) {
                    // Any started service is built as FetchAddressIntentService, whatever class
                    // its intent names, and kept in service.
                    service = Robolectric.buildService(FetchAddressIntentService.class, started).create().get();
                    shadowOf((Geocoder) ReflectionHelpers.getField(service, "geocoder")).setFromLocation(addresses);
                    service.onStartCommand(started, 0, 1);
                }
                started = shadowOf(app).getNextStartedActivity();
                // Intents that name no component are dropped; a named activity is built, set up
                // and pushed.
                if (started != null && started.getComponent() != null) {
                    screens.push(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                            .asSubclass(Activity.class), started).setup().get());
                }
            }
        }
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    public static void waitUntil(BooleanSupplier condition) throws Exception {
        // Idles, checks, then sleeps 20 ms, so a condition that is already true returns at once;
        // after 10 s without it, the wait fails with "Timed out".
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
        }
    }

    /** The shown view, on the screen or its dialogs, with this id name or text; else null. */
    public static View find(Activity screen, String name) {
        // The first match in views() order wins, so the screen's view beats a dialog's view with
        // the same name; text must match exactly.
        return views(screen).stream().filter(view -> name.equals(idName(view))
                || view instanceof TextView && name.equals(((TextView) view).getText().toString())).findFirst().orElse(null);
    }

    /** The shown views of the screen and its dialogs. */
    private static List<View> views(Activity screen) {
        List<View> views = new ArrayList<>(List.of(screen.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                views.add(dialog.getWindow().getDecorView());
            }
        }
        for (int i = 0; i < views.size(); i++) {
            // Children go in right after their parent, from last to first, so they end up in index
            // order and are expanded in turn: depth-first, with the screen's tree before the
            // dialogs'.
            for (int child = views.get(i) instanceof ViewGroup ? ((ViewGroup) views.get(i)).getChildCount() - 1 : -1; child >= 0; child--) {
                views.add(i + 1, ((ViewGroup) views.get(i)).getChildAt(child)); // each view before the next one's children
            }
        }
        views.removeIf(view -> !view.isShown());
        return views;
    }

    private static String idName(View view) {
        try {
            return view.getId() <= 0 ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return ""; // an id of no resource
        }
    }
}
