/*
 * Holds direct references to the views of a submit form, so other code can reach each one without
 * looking it up: a ScrollView root, a checkbox, six text inputs, two image buttons, seven radio
 * buttons, two radio groups and a submit button. The single constructor only copies its twenty
 * arguments into final fields, all marked @NonNull, so the set of views is fixed once the binding
 * is built. It runs no logic; listeners, validation and reading of values belong to the code that
 * uses these fields.
 */
package com.calvolix.ebt.newnote.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

public final class SubmitBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox checkboxKeepShortCode;

  @NonNull
  public final EditText editTextCity;

  /**
   * An AutoCompleteTextView, unlike the other text inputs, can show a dropdown of suggestions from
   * an adapter while the user types.
   */
  @NonNull
  public final AutoCompleteTextView editTextComment;

  @NonNull
  public final EditText editTextCountry;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final EditText editTextSerialNumber;

  @NonNull
  public final EditText editTextShortCode;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final ImageButton photoButton;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio100;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio200;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio50;

  @NonNull
  public final RadioButton radio500;

  /**
   * A RadioGroup makes only its own RadioButton children mutually exclusive, so checking a button
   * in one group does not clear a button in the other.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final Button submitButton;

  /**
   * Arguments are positional and many share a type, so swapping two EditText values such as city
   * and country, or two RadioButton values, still compiles and binds the wrong view; callers must
   * keep this exact order.
   */
  public SubmitBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkboxKeepShortCode,
      @NonNull EditText editTextCity, @NonNull AutoCompleteTextView editTextComment,
      @NonNull EditText editTextCountry, @NonNull EditText editTextPostalCode,
      @NonNull EditText editTextSerialNumber, @NonNull EditText editTextShortCode,
      @NonNull ImageButton locationButton, @NonNull ImageButton photoButton,
      @NonNull RadioButton radio10, @NonNull RadioButton radio100, @NonNull RadioButton radio20,
      @NonNull RadioButton radio200, @NonNull RadioButton radio5, @NonNull RadioButton radio50,
      @NonNull RadioButton radio500, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.checkboxKeepShortCode = checkboxKeepShortCode;
    this.editTextCity = editTextCity;
    this.editTextComment = editTextComment;
    this.editTextCountry = editTextCountry;
    this.editTextPostalCode = editTextPostalCode;
    this.editTextSerialNumber = editTextSerialNumber;
    this.editTextShortCode = editTextShortCode;
    this.locationButton = locationButton;
    this.photoButton = photoButton;
    this.radio10 = radio10;
    this.radio100 = radio100;
    this.radio20 = radio20;
    this.radio200 = radio200;
    this.radio5 = radio5;
    this.radio50 = radio50;
    this.radio500 = radio500;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.submitButton = submitButton;
  }
}
