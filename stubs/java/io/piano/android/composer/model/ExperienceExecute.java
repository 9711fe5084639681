// Stand-in for Piano Composer (not served).
package io.piano.android.composer.model;

public class ExperienceExecute {
    public final EventExecutionContext eventExecutionContext;

    public ExperienceExecute(EventExecutionContext eventExecutionContext) {
        this.eventExecutionContext = eventExecutionContext;
    }

    public static class EventExecutionContext {
        public final String country;

        public EventExecutionContext(String country) {
            this.country = country;
        }
    }
}
