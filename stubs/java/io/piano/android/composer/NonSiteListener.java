// Stand-in for Piano Composer (not served).
package io.piano.android.composer;

import io.piano.android.composer.model.NonSite;

public interface NonSiteListener {
    void onNonSite(NonSite event);
}
