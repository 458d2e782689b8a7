/*
 * Unlike the other exceptions here, it extends Exception, so catch (Exception) handles it.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class NoJsonElementException extends Exception {
    public NoJsonElementException(String message) {
        super(message);
    }

}
