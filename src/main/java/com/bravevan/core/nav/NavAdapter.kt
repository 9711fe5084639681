/*
 * Binds each NavItem to a row TextView, marks the row whose id matches selectedId, and forwards
 * taps to a single listener.
 */
package com.bravevan.core.nav

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.core.R
import com.bravevan.data.restructure.ui.nav.NavItem

/**
 * The drawer's category list; the selected category is highlighted.
 */
class NavAdapter(private val items: MutableList<NavItem>) : RecyclerView.Adapter<NavAdapter.NavViewHolder>() {

    private var listener: ((NavItem) -> Unit)? = null
    private var selectedId: String? = null

    fun setOnItemClickListener(listener: (NavItem) -> Unit) {
        this.listener = listener
    }

    fun selectItem(id: String) {
        selectedId = id
        // Rebinds every row, because the old and new selected rows both change. An id absent from
        // the list clears every highlight.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NavViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_nav_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: NavViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title
        holder.textView.isSelected = item.id == selectedId
        // The listener is read at tap time, so one set after binding still receives taps. Before
        // any is set, taps do nothing.
        holder.textView.setOnClickListener { listener?.invoke(item) }
    }

    override fun getItemCount() = items.size

    class NavViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
