// Stand-in for Piano Composer (not served).
package io.piano.android.composer;

import io.piano.android.composer.model.MeterActive;

public interface MeterActiveListener {
    void onMeterActive(MeterActive event);
}
