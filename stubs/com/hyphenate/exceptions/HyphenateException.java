/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, which no registry serves: the checked exception
 * of calls that need a logged-in user or a running call.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
