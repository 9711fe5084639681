// Stand-in for Piano Composer (not served): there is no paywall service here, so every reader is
// unpaid and over the meter: execute() reports the experience, an expired meter and the paywall
// template.
package io.piano.android.composer;

import android.content.Context;

import io.piano.android.composer.exception.ComposerExceptionListener;
import io.piano.android.composer.model.ExperienceExecute;
import io.piano.android.composer.model.MeterExpired;
import io.piano.android.composer.model.ShowTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Composer {
    public static final String PAYWALL_CONTAINER = "paywall";

    private final List<ShowTemplateListener> showTemplateListeners = new ArrayList<>();
    private final List<MeterExpiredListener> meterExpiredListeners = new ArrayList<>();
    private final List<ExperienceExecuteListener> experienceExecuteListeners = new ArrayList<>();

    public Composer(Context context, String aid, boolean sandbox) {
    }

    public Composer url(String url) {
        return this;
    }

    public Composer tags(List<String> tags) {
        return this;
    }

    public Composer customVariables(Map<String, String> customVariables) {
        return this;
    }

    public Composer userToken(String userToken) {
        return this;
    }

    public Composer addListener(ShowTemplateListener listener) {
        showTemplateListeners.add(listener);
        return this;
    }

    public Composer addListener(MeterActiveListener listener) {
        return this;
    }

    public Composer addListener(MeterExpiredListener listener) {
        meterExpiredListeners.add(listener);
        return this;
    }

    public Composer addListener(ExperienceExecuteListener listener) {
        experienceExecuteListeners.add(listener);
        return this;
    }

    public Composer addListener(NonSiteListener listener) {
        return this;
    }

    public Composer addExceptionListener(ComposerExceptionListener listener) {
        return this;
    }

    public void execute() {
        for (ExperienceExecuteListener listener : experienceExecuteListeners) {
            listener.onExperienceExecute(new ExperienceExecute(new ExperienceExecute.EventExecutionContext("")));
        }
        for (MeterExpiredListener listener : meterExpiredListeners) {
            listener.onMeterExpired(new MeterExpired(1, 0));
        }
        for (ShowTemplateListener listener : showTemplateListeners) {
            listener.onShowTemplate(new ShowTemplate(PAYWALL_CONTAINER));
        }
    }
}
