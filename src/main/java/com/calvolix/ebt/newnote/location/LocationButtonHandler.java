/*
 * Handles a click on the location button: without fine location permission it only asks for it, so
 * the user clicks again once it is granted. With permission it takes the last known location, GPS
 * first and then network, and starts FetchAddressIntentService with it; when neither has one it
 * shows a toast and starts nothing.
 */
package com.calvolix.ebt.newnote.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.calvolix.ebt.newnote.R;
import com.calvolix.ebt.newnote.ThisApp;
import com.calvolix.ebt.newnote.exceptions.NoLocationException;

/**
 * The location button: asks for the permission, else geocodes the last known location.
 */
public class LocationButtonHandler implements View.OnClickListener {
    private final ThisApp app;
    private final Activity activity;

    public LocationButtonHandler(ThisApp app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Android 12 grants fine only when asked with coarse.
            ActivityCompat.requestPermissions(activity, new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        try {
            // lastKnownLocation runs before the intent is built, so a NoLocationException leaves
            // no service started.
            app.startService(new Intent(app, FetchAddressIntentService.class).putExtra("location", lastKnownLocation()));
        } catch (NoLocationException e) {
            Toast.makeText(app, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private Location lastKnownLocation() throws NoLocationException {
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // A last known location can be old; no new one is requested.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            throw new NoLocationException(app.getString(R.string.no_location));
        }
        return location;
    }
}
