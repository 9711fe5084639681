// Stand-in for the Nativo SDK (not served): the section callbacks the app implements.
package net.nativo.sdk

interface NtvSectionAdapter {
    /** No ad for the row at index. */
    fun noFill(index: Int?)

    /** An ad was placed in the row at index. */
    fun adPlaced(index: Int?)
}
