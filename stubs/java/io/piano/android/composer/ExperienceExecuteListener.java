// Stand-in for Piano Composer (not served).
package io.piano.android.composer;

import io.piano.android.composer.model.ExperienceExecute;

public interface ExperienceExecuteListener {
    void onExperienceExecute(ExperienceExecute event);
}
