/*
 * A Throwable subclass with only a message; methods throwing it must declare it.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class NoPreferenceException extends Throwable {
    public NoPreferenceException(String message) {
        super(message);
    }

}
