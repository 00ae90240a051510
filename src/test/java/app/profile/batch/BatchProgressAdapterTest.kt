/*
 * Robolectric test that binds a single batch row, checks its shown text, then clicks it and checks
 * what the listener receives.
 */
package app.profile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.ProgressListener {

    // Records the last selection as space-joined fields, so one string comparison checks all four
    // callback arguments.
    var got = ""

    override fun onItemSelected(position: Int, batchId: String, tabPosition: Int, title: String) {
        got = "$position $batchId $tabPosition $title"
    }

    override fun onResult(success: Boolean, message: String) {}

    @Test
    fun listsBatchesAndReportsTheTappedOne() {
        val adapter = BatchProgressAdapter(true)
        adapter.setItems(arrayListOf(BatchProgressModel("m", "Maths", 40, 2)))
        adapter.setListener(this)
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 0)
        // Expects title and progress joined with a percent sign: Maths and 40 give Maths 40%.
        Assert.assertEquals("Maths 40%", (holder.itemView as TextView).text)
        holder.itemView.performClick()
        Assert.assertEquals("0 m 2 Maths", got)
    }
}
