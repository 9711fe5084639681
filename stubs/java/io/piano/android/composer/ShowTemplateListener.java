// Stand-in for Piano Composer (not served).
package io.piano.android.composer;

import io.piano.android.composer.model.ShowTemplate;

public interface ShowTemplateListener {
    void onShowTemplate(ShowTemplate event);
}
