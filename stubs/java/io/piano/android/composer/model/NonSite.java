// Stand-in for Piano Composer (not served).
package io.piano.android.composer.model;

public class NonSite {
}
