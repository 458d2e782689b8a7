/*
 * A direct Throwable subclass holding a message; it must be caught or declared.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class NoLocationException extends Throwable {
    public NoLocationException(String message) {
        super(message);
    }

}
