// Stand-in for Piano Composer (not served).
package io.piano.android.composer;

import io.piano.android.composer.model.MeterExpired;

public interface MeterExpiredListener {
    void onMeterExpired(MeterExpired event);
}
