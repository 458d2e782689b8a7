/*
 * Carries a message; extends Throwable rather than Exception, so it is checked.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class OcrException extends Throwable {
    public OcrException(String message) {
        super(message);
    }

}
