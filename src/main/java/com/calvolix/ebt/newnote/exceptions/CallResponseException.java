/*
 * Carries a message; extends Throwable directly, so catch (Exception) misses it.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class CallResponseException extends Throwable {
    public CallResponseException(String message) {
        super(message);
    }

}
