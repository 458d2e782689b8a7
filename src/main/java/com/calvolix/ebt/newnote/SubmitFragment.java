/*
 * Runs the note form: it checks the fields, sends the note through ApiCaller on a background
 * thread and, back on the main thread, adds the result line, clears the serial number and keeps or
 * drops the short code. A photo goes through ML Kit text recognition to fill the serial number and
 * short code. Place fields follow the view model, and sent comments are kept as lines in the plain
 * preferences as suggestions.
 */
package com.calvolix.ebt.newnote;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvolix.ebt.newnote.databinding.SubmitBinding;
import com.calvolix.ebt.newnote.exceptions.NoPictureException;
import com.calvolix.ebt.newnote.exceptions.NoPreferenceException;
import com.calvolix.ebt.newnote.exceptions.OcrException;
import com.calvolix.ebt.newnote.location.LocationButtonHandler;
import com.calvolix.ebt.newnote.preferences.SharedPreferencesHandler;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The form that enters a note.
 */
public class SubmitFragment extends Fragment {
    /** One capital letter and 11 digits, or two and 10. */
    private static final Pattern SERIAL_NUMBER = Pattern.compile("\\b([A-Z]\\d{11}|[A-Z]{2}\\d{10})\\b");
    /**
     * A letter, three digits, a letter, a digit, as in E001A1; the word boundaries stop a match
     * inside a longer run, so E01A1 and E001A12 give nothing.
     */
    private static final Pattern SHORT_CODE = Pattern.compile("\\b[A-Z]\\d{3}[A-Z]\\d\\b");

    public ApiCaller apiCaller;
    public SharedPreferencesHandler sharedPreferencesHandler;
    public SubmissionResultHandler submissionResultHandler;
    public ViewModelProvider viewModelProvider;
    public LocationButtonHandler locationButtonHandler;

    private SubmitBinding binding;
    private ArrayAdapter<String> comments;
    /**
     * Registered while the fragment is constructed, since the activity result API only accepts
     * registration before the fragment is created; launch(null) opens the camera and readPicture
     * gets a small bitmap, or null when none is taken.
     */
    private final ActivityResultLauncher<Void> camera =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::readPicture);

    @Override
    public void onAttach(@NonNull Context context) {
        ((EbtNewNote) context).androidInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.submit, container, false);
        binding = new SubmitBinding((ScrollView) root, root.findViewById(R.id.checkboxKeepShortCode),
                root.findViewById(R.id.editTextCity), root.findViewById(R.id.editTextComment),
                root.findViewById(R.id.editTextCountry), root.findViewById(R.id.editTextPostalCode),
                root.findViewById(R.id.editTextSerialNumber), root.findViewById(R.id.editTextShortCode),
                root.findViewById(R.id.locationButton), root.findViewById(R.id.photoButton),
                root.findViewById(R.id.radio10), root.findViewById(R.id.radio100), root.findViewById(R.id.radio20),
                root.findViewById(R.id.radio200), root.findViewById(R.id.radio5), root.findViewById(R.id.radio50),
                root.findViewById(R.id.radio500), root.findViewById(R.id.radioGroup1),
                root.findViewById(R.id.radioGroup2), root.findViewById(R.id.submitButton));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Each group clears the other when one of its buttons becomes checked, so at most one
        // denomination across both groups is checked.
        binding.radioGroup1.setOnCheckedChangeListener((group, id) -> clearIfChecked(group, id, binding.radioGroup2));
        binding.radioGroup2.setOnCheckedChangeListener((group, id) -> clearIfChecked(group, id, binding.radioGroup1));
        binding.locationButton.setOnClickListener(locationButtonHandler);
        binding.photoButton.setOnClickListener(v -> camera.launch(null));
        binding.submitButton.setOnClickListener(v -> submit());
        comments = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        binding.editTextComment.setAdapter(comments);
        // Each kept comment ends with a line break, so split drops the trailing empty piece:
        // "Bakery\nKiosk\n" gives two suggestions.
        String sent = sentComments();
        if (!sent.isEmpty()) {
            comments.addAll(sent.split("\n"));
        }
        try {
            // A kept short code means the box was checked at the last successful submit, so both
            // are restored; with none kept both keep their layout defaults.
            binding.editTextShortCode.setText(sharedPreferencesHandler.read("short_code"));
            binding.checkboxKeepShortCode.setChecked(true);
        } catch (NoPreferenceException e) {
            // none kept
        }
        NoteViewModel viewModel = viewModelProvider.get(NoteViewModel.class);
        // These observers only display; the values come from MySharedPreferencesListener when the
        // address service writes the place to the data store.
        viewModel.places.get("country").observe(getViewLifecycleOwner(), binding.editTextCountry::setText);
        viewModel.places.get("city").observe(getViewLifecycleOwner(), binding.editTextCity::setText);
        viewModel.places.get("postal_code").observe(getViewLifecycleOwner(), binding.editTextPostalCode::setText);
    }

    /** The groups act as one; clearCheck also reports the button it unchecks. */
    private static void clearIfChecked(RadioGroup group, int checkedId, RadioGroup other) {
        // When radio100 is checked in group2 while radio20 in group1 is checked, group2 clears
        // group1; group1 then reports -1, which fails the first test, so radio100 stays checked.
        if (checkedId != -1 && ((RadioButton) group.findViewById(checkedId)).isChecked()) {
            other.clearCheck();
        }
    }

    private void submit() {
        String serialNumber = text(binding.editTextSerialNumber);
        String shortCode = text(binding.editTextShortCode);
        // Ids are positive and none checked is -1: the checked one of either group.
        int checkedId = Math.max(binding.radioGroup1.getCheckedRadioButtonId(), binding.radioGroup2.getCheckedRadioButtonId());
        // Only the first failing check is reported: an empty serial number, then an empty short
        // code, then no denomination.
        if (serialNumber.isEmpty()) {
            binding.editTextSerialNumber.setError(getString(R.string.error_empty));
        } else if (shortCode.isEmpty()) {
            binding.editTextShortCode.setError(getString(R.string.error_empty));
        } else if (checkedId == -1) {
            toast(getString(R.string.choose_denomination));
        } else {
            String denomination = ((RadioButton) binding.rootView.findViewById(checkedId)).getText().toString();
            String country = text(binding.editTextCountry);
            String city = text(binding.editTextCity);
            String postalCode = text(binding.editTextPostalCode);
            String comment = text(binding.editTextComment);
            // A new comment is kept and offered before the call, whatever the server answers, and
            // only when it is not already among the suggestions.
            if (!comment.isEmpty() && comments.getPosition(comment) < 0) {
                sharedPreferencesHandler.write("comments", sentComments() + comment + "\n");
                comments.add(comment);
            }
            // Read now, so changing the box while the call runs does not change what happens on
            // success.
            boolean keepShortCode = binding.checkboxKeepShortCode.isChecked();
            apiCaller.run(() -> apiCaller.insert(serialNumber, shortCode, denomination, country, city, postalCode, comment), (hit, error) -> {
                submissionResultHandler.handle(serialNumber, denomination, hit, error);
                // On an error the fields stay as typed, so the note can be sent again.
                if (error == null) {
                    binding.editTextSerialNumber.setText("");
                    if (!keepShortCode) {
                        binding.editTextShortCode.setText("");
                    }
                    // A null value removes the kept short code, so the next form starts without
                    // one.
                    sharedPreferencesHandler.write("short_code", keepShortCode ? shortCode : null);
                }
            });
        }
    }

    private void readPicture(Bitmap picture) {
        try {
            if (picture == null) {
                throw new NoPictureException(getString(R.string.no_picture));
            }
            // Recognition runs asynchronously; rotation 0 treats the bitmap as upright, and each
            // listener either fills the fields or shows a toast.
            TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(InputImage.fromBitmap(picture, 0))
                    .addOnSuccessListener(text -> {
                        try {
                            fill(text.getText());
                        } catch (OcrException e) {
                            toast(e.getMessage());
                        }
                    })
                    .addOnFailureListener(e -> toast(e.getMessage()));
        } catch (NoPictureException e) {
            toast(e.getMessage());
        }
    }

    /** Fills the serial number and short code found in the text. */
    private void fill(String text) throws OcrException {
        Matcher serialNumber = SERIAL_NUMBER.matcher(text);
        Matcher shortCode = SHORT_CODE.matcher(text);
        // Each pattern takes its first match on its own, so a text with only one of them fills
        // that field and leaves the other as it is; "EURO 20 SA1234567890 S004C2" fills both.
        boolean serialNumberFound = serialNumber.find();
        boolean shortCodeFound = shortCode.find();
        if (!serialNumberFound && !shortCodeFound) {
            throw new OcrException(getString(R.string.no_text_found));
        }
        if (serialNumberFound) {
            binding.editTextSerialNumber.setText(serialNumber.group());
        }
        if (shortCodeFound) {
            binding.editTextShortCode.setText(shortCode.group());
        }
    }

    /** The comments sent, each followed by a line break. */
    private String sentComments() {
        // Returns "" before any comment has been kept, so submit can append the next one with its
        // line break.
        try {
            return sharedPreferencesHandler.read("comments");
        } catch (NoPreferenceException e) {
            return ""; // none sent yet
        }
    }

    private static String text(EditText editText) {
        // Trimmed, so a field holding only spaces counts as empty in submit.
        return editText.getText().toString().trim();
    }

    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }
}
