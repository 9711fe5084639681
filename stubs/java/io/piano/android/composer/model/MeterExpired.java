// Stand-in for Piano Composer (not served): the reader's metered views.
package io.piano.android.composer.model;

public class MeterExpired {
    public final int totalViews;
    public final int viewsLeft;

    public MeterExpired(int totalViews, int viewsLeft) {
        this.totalViews = totalViews;
        this.viewsLeft = viewsLeft;
    }
}
