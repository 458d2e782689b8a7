/*
 * Turns a location passed as the "location" extra into an address and writes its country, city and
 * postal code to the data store. IntentService runs onHandleIntent on a worker thread and stops
 * itself when done; the writes reach the form through MySharedPreferencesListener and the view
 * model.
 */
package com.calvolix.ebt.newnote.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.exceptions.NoIntentException;
import com.calvolix.ebt.newnote.preferences.EncryptedPreferenceDataStore;

import java.io.IOException;
import java.util.List;

/**
 * Geocodes the location it is started with into the data store's country, city and postal code.
 */
public class FetchAddressIntentService extends IntentService {
    public EncryptedPreferenceDataStore dataStore;
    private Geocoder geocoder;

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    public void onCreate() {
        ((ThisApp) getApplication()).androidInjector.inject(this);
        super.onCreate();
        geocoder = new Geocoder(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Location location = intent.getParcelableExtra("location");
            if (location == null) {
                throw new NoIntentException("Started without a location");
            }
            // Asks for at most one address; an empty result writes nothing and leaves the earlier
            // place values as they are.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                dataStore.putString("country", addresses.get(0).getCountryName());
                dataStore.putString("city", addresses.get(0).getLocality());
                dataStore.putString("postal_code", addresses.get(0).getPostalCode());
            }
        } catch (NoIntentException | IOException e) {
            Log.e("FetchAddressIntentService", e.getMessage(), e);
        }
    }
}
