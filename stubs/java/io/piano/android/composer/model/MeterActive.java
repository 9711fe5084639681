// Stand-in for Piano Composer (not served): the reader's metered views.
package io.piano.android.composer.model;

public class MeterActive {
    public final int totalViews;
    public final int viewsLeft;

    public MeterActive(int totalViews, int viewsLeft) {
        this.totalViews = totalViews;
        this.viewsLeft = viewsLeft;
    }
}
