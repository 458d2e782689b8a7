/*
 * Wraps a message string; catch (Exception) does not catch this Throwable.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class NoPictureException extends Throwable {
    public NoPictureException(String message) {
        super(message);
    }

}
