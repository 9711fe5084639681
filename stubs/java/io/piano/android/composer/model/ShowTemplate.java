// Stand-in for Piano Composer (not served): the paywall template to show.
package io.piano.android.composer.model;

public class ShowTemplate {
    public final String containerSelector;

    public ShowTemplate(String containerSelector) {
        this.containerSelector = containerSelector;
    }
}
