/*
 * Holds one batch's id, title, progress value and tab position.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchId: String, val title: String, val progress: Int, val tabPosition: Int)
