// Stand-in for the consent SDK's FormError: an error message.
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
