package com.calvolix.ebt.newnote;

/**
 * Turns the server's answer to a note, or the call's error, into a result line.
 */
public class SubmissionResultHandler {
    private final ThisApp app;
    private final AllResults allResults;

    public SubmissionResultHandler(ThisApp app, AllResults allResults) {
        this.app = app;
        this.allResults = allResults;
    }

    public void handle(String serialNumber, String denomination, Boolean hit, Throwable error) {
        // hit is null when error is set, so it is unboxed only on the success branch; the error's
        // message goes into the line as it is.
        allResults.add(error != null ? app.getString(R.string.result_error, serialNumber, denomination, error.getMessage())
                : app.getString(hit ? R.string.result_hit : R.string.result_entered, serialNumber, denomination));
    }
}
