/*
 * A Throwable subclass with a message; callers must declare or catch it explicitly.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class HttpCallException extends Throwable {
    public HttpCallException(String message) {
        super(message);
    }

}
