/*
 * Carries only a message; as a direct Throwable subclass, it is checked.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class NoIntentException extends Throwable {
    public NoIntentException(String message) {
        super(message);
    }

}
