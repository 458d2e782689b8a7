/*
 * Drives the app through Robolectric as a user would, handing step scripts such as "type
 * editTextSerialNumber X12345678901; click submitButton" to Start.run, then checks the screens,
 * the results list, the data store and the notes Start.server received. screens holds the
 * activities opened, the current one on top; text reads from the top screen, while lines and
 * checked read from main. Background work is awaited with Start.waitUntil.
 */
package com.calvolix.ebt.newnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.QueuedWork;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import com.calvolix.ebt.newnote.location.FetchAddressIntentService;
import com.calvolix.ebt.newnote.preferences.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

/** The jobs, as a user does them, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A valid serial number and short code; the trailing "; " lets a test append more steps.
     */
    private static final String NOTE = "type editTextSerialNumber X12345678901; type editTextShortCode E001A1; ";
    private final Deque<Activity> screens = new ArrayDeque<>();
    private EbtNewNote main;

    @Before
    public void setUp() throws Exception {
        screens.push(main = Start.launch());
    }

    @After
    public void tearDown() {
        Start.server.stop();
    }

    @Test
    public void mainScreenShowsFormAndEmptyResultsAndMenuOpensSettingsAndLicences() throws Exception {
        assertNotNull(Start.find(main, "submitButton"));
        assertEquals(main.getString(R.string.no_results), text("resultsEmpty"));
        run("menu action_settings");
        assertTrue(screens.peek() instanceof SettingsActivity);
        run("back; menu action_licenses");
        assertTrue(text("licensesText").contains("Dagger"));
    }

    @Test
    public void noteReachesTheServerAndItsLineShowsAndTheSameSerialNumberIsAHit() throws Exception {
        // One submit with every field filled; the server must receive them unchanged, with the
        // denomination taken from the radio20 label.
        submit("type editTextCountry Germany; type editTextCity Berlin; type editTextPostalCode 10117; "
                + "type editTextComment Bakery; " + NOTE + "click radio20");
        assertEquals(List.of(Map.of("serial_number", "X12345678901", "short_code", "E001A1", "denomination", "20",
                "country", "Germany", "city", "Berlin", "postal_code", "10117", "comment", "Bakery")), Start.server.notes);
        assertEquals(List.of(main.getString(R.string.result_entered, "X12345678901", "20")), lines());
        assertEquals("", text("editTextSerialNumber"));

        // The same serial number again: the server now reports a hit, so the second line uses
        // result_hit.
        submit(NOTE);
        assertEquals(main.getString(R.string.result_hit, "X12345678901", "20"), lines().get(1));
    }

    @Test
    public void emptyFieldsOrNoDenominationSendNothingAndAWrongPasswordGivesAnErrorLine() throws Exception {
        // Each click shows only the first failing check, so the fields are filled one at a time to
        // reach the next.
        run("click submitButton");
        assertNotNull(((TextView) Start.find(main, "editTextSerialNumber")).getError());
        run("type editTextSerialNumber X12345678901; click submitButton");
        assertNotNull(((TextView) Start.find(main, "editTextShortCode")).getError());
        run("type editTextShortCode E001A1; click submitButton");
        assertEquals(main.getString(R.string.choose_denomination), ShadowToast.getTextOfLatestToast());

        // A wrong password makes the login inside insert fail, so the line carries the server's
        // error and the serial number stays in the form.
        main.dataStore.putString("password", "wrong");
        submit("click radio50");
        assertEquals(List.of(main.getString(R.string.result_error, "X12345678901", "50", "Wrong e-mail or password")), lines());
        assertEquals("X12345678901", text("editTextSerialNumber"));
    }

    @Test
    public void formKeepsTheShortCodeWhenCheckedAndTheCommentsSent() throws Exception {
        submit(NOTE + "click checkboxKeepShortCode; type editTextComment Bakery; click radio5");
        assertEquals("E001A1", text("editTextShortCode"));
        // A new activity instance reads the kept short code and comments afresh from the
        // preferences.
        screens.push(main = Robolectric.buildActivity(EbtNewNote.class).setup().get());
        assertEquals("E001A1", text("editTextShortCode"));
        assertTrue(checked("checkboxKeepShortCode"));
        assertEquals("Bakery", ((AutoCompleteTextView) Start.find(main, "editTextComment")).getAdapter().getItem(0));

        // Clicking the box again unchecks it, so this submit removes the kept short code and the
        // next instance starts empty.
        submit("type editTextSerialNumber Y12345678901; click checkboxKeepShortCode; click radio5");
        screens.push(main = Robolectric.buildActivity(EbtNewNote.class).setup().get());
        assertEquals("", text("editTextShortCode"));
    }

    @Test
    public void radioGroupsActAsOne() throws Exception {
        run("click radio20; click radio100");
        assertFalse(checked("radio20"));
        assertTrue(checked("radio100"));
        run("click radio5");
        assertFalse(checked("radio100"));
    }

    @Test
    public void locationButtonFillsCountryCityAndPostalCode() throws Exception {
        run("place 52.52 13.40 Germany Berlin 10117; click locationButton");
        // The service and the LiveData update run asynchronously, so the test waits for the last
        // field the service writes before checking the others.
        Start.waitUntil(() -> text("editTextPostalCode").equals("10117"));
        assertEquals("Germany", text("editTextCountry"));
        assertEquals("Berlin", text("editTextCity"));
    }

    @Test
    public void locatingWithoutPermissionOrLocationStartsNoServiceAndAServiceWithoutLocationWritesNothing() throws Exception {
        // Without permission the click only asks for it, fine location first.
        run("click locationButton");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With permission but no last known location, a toast is shown and no service is started.
        run("click locationButton");
        assertEquals(main.getString(R.string.no_location), ShadowToast.getTextOfLatestToast());
        assertNull(Start.service);

        // Started without a location extra, the service logs, stops itself and leaves the country
        // unset.
        main.startService(new Intent(main, FetchAddressIntentService.class));
        run("place 52.52 13.40 Germany Berlin 10117");
        Start.waitUntil(() -> shadowOf(Start.service).isStoppedBySelf());
        assertNull(main.dataStore.getString("country", null));
    }

    @Test
    public void pictureOfANoteFillsSerialNumberAndShortCode() throws Exception {
        // SA1234567890 fits the two-letter serial pattern and S004C2 the short code one, so both
        // fields are filled.
        run("click photoButton; camera EURO 20 SA1234567890 S004C2");
        assertEquals("SA1234567890", text("editTextSerialNumber"));
        assertEquals("S004C2", text("editTextShortCode"));
    }

    @Test
    public void noPictureOrNoNoteTextInItShowsAMessageAndKeepsTheFields() throws Exception {
        run("click photoButton; camera");
        assertEquals(main.getString(R.string.no_picture), ShadowToast.getTextOfLatestToast());
        // S12345 is too short, X1234567890123 has two digits too many and E01A1 has one digit too
        // few, so nothing matches and the typed serial number stays.
        run("type editTextSerialNumber X12345678901; click photoButton; camera S12345 X1234567890123 E01A1");
        assertEquals(main.getString(R.string.no_text_found), ShadowToast.getTextOfLatestToast());
        assertEquals("X12345678901", text("editTextSerialNumber"));
        assertEquals("", text("editTextShortCode"));
    }

    @Test
    public void settingsKeepWhatIsTypedEncryptedAndCheckTheLogin() throws Exception {
        run("menu action_settings; click E-mail; type edit some@example.org; click OK; "
                + "click Password; type edit p4ssw0rd; click OK; click Check login");
        assertEquals("some@example.org", main.dataStore.getString("email", null));
        assertEquals("p4ssw0rd", main.dataStore.getString("password", null));
        // Flushes writes queued by apply, so the file on disk holds the values before it is read.
        QueuedWork.waitToFinish(); // as when an activity stops
        String file = Files.readString(new File(main.getDataDir(), "shared_prefs/encrypted_preferences.xml").toPath());
        assertTrue(file.contains("<string name="));
        // The file must hold entries but neither the typed values nor the plain key name, which
        // shows that keys and values are both encrypted.
        assertFalse(file.contains("some@example.org") || file.contains("p4ssw0rd") || file.contains("\"password\""));
        shows("Wrong e-mail or password");

        // With the credentials the test server accepts, the same check shows the login_works text.
        run("click E-mail; type edit " + Start.EMAIL + "; click OK; click Password; type edit "
                + Start.PASSWORD + "; click OK; click Check login");
        shows(main.getString(R.string.login_works));
    }

    private void shows(String text) throws Exception {
        Start.waitUntil(() -> Start.find(screens.peek(), text) != null);
    }

    private void run(String steps) throws Exception {
        Start.run(screens, steps);
    }

    /** Does the steps and a submit, then waits for the result line. */
    private void submit(String steps) throws Exception {
        // Counts the lines first and waits for one more, since the result arrives through a
        // background call and a main-thread post.
        int count = lines().size();
        run(steps + "; click submitButton");
        Start.waitUntil(() -> lines().size() > count);
    }

    private List<Object> lines() {
        // resultsList exists only once ResultsFragmentData has replaced the empty fragment; before
        // that the loop is skipped and the list is empty.
        ListView list = (ListView) Start.find(main, "resultsList");
        List<Object> lines = new ArrayList<>();
        for (int i = 0; list != null && i < list.getCount(); i++) {
            lines.add(list.getItemAtPosition(i));
        }
        return lines;
    }

    private boolean checked(String view) {
        return ((Checkable) Start.find(main, view)).isChecked();
    }

    private String text(String view) {
        return ((TextView) Start.find(screens.peek(), view)).getText().toString();
    }
}
