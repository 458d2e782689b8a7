/*
 * Has no message constructor, so getMessage() returns null; extends Throwable directly.
 */
package com.calvolix.ebt.newnote.exceptions;

public final class NoClipboardManagerException extends Throwable {

}
