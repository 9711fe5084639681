/*
 * Relays the section adapter's no-fill and ad-placed events to the two lambdas, passing the index
 * through unchanged, null included.
 */
package com.bravevan.feeds.adapter.nativo

import android.content.Context
import net.nativo.sdk.NtvSectionAdapter

class NativoAdapter(
    context: Context,
    id: Int,
    private val onNoFill: (Int?) -> Unit,
    private val onAdPlaced: (Int?) -> Unit
) : NtvSectionAdapter {

    override fun noFill(index: Int?) = onNoFill(index)

    override fun adPlaced(index: Int?) = onAdPlaced(index)
}
