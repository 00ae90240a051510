/*
 * Shows batch rows as single text views holding each title and, when enabled, its progress
 * percentage, and reports taps to an optional listener. The adapter keeps its own row list and
 * listener, and hands both to the holder on every bind. Setting rows or listener redraws every
 * row.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.penny.rjwyv.R

class BatchProgressAdapter(private val showProgress: Boolean): RecyclerView.Adapter<BatchProgressViewHolder>() {

    private var items = ArrayList<BatchProgressModel>(0)
    private var listener: ProgressListener? = null

    interface ProgressListener {
        fun onItemSelected(position: Int, batchId: String, tabPosition: Int, title: String)
        fun onResult(success: Boolean, message: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the rows into the adapter's own list, so later changes to the caller's list don't
     * show until this is called again.
     */
    fun setItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_user_profile_batch_item, parent, false
                ), showProgress
        )
    }

    fun setListener(listener: ProgressListener) {
        this.listener = listener
        // Rebinds every row so existing click handlers pick up the new listener.
        notifyDataSetChanged()
    }
}

class BatchProgressViewHolder(view: View, private val showProgress: Boolean) : RecyclerView.ViewHolder(view) {

    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.ProgressListener?) {
        (itemView as TextView).text = if (showProgress) "${item.title} ${item.progress}%" else item.title
        itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound.
            listener?.onItemSelected(layoutPosition, item.batchId, item.tabPosition, item.title)
        }
    }
}
