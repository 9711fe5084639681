// Stand-in for Piano Composer (not served).
package io.piano.android.composer.exception;

public class ComposerException extends Exception {
    public ComposerException(String message) {
        super(message);
    }
}
