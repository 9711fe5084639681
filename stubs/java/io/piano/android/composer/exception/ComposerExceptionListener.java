// Stand-in for Piano Composer (not served).
package io.piano.android.composer.exception;

public interface ComposerExceptionListener {
    void onComposerException(ComposerException exception);
}
