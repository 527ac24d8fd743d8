/*
 * Displays file rows in a RecyclerView. A row is either a static entry showing its size and a type
 * icon, or a transfer showing a progress bar, a percentage and the uploaded and total megabytes.
 * FileViewHolder.bind draws each row from its FileModel. For transfer rows, bind also stores
 * progressLoadingCallback on the model, and that callback calls updateProgress to write new values
 * straight into the row's views without rebinding. updateProgress does nothing unless
 * layoutManager is set to the list's LinearLayoutManager.
 */
package app.bridavex.taskeep.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemFileBinding
import app.bridavex.taskeep.model.FileModel
import ir.bridavex.standardcomponent.constants.FileType
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.visible
import ir.bridavex.standardcomponent.view.DownloaderProgressBarComponent
import java.util.Locale

class FileAdapter(
    var showRemoveIcon: Boolean = false,
    var iconCallback: ((View, FileModel) -> Unit)? = null,
    var layoutManager: LinearLayoutManager? = null,
    var callback: ((View, FileModel) -> Unit)? = null,
) : ListAdapter<FileModel, FileAdapter.FileViewHolder>(DiffUtilCallback()) {


    // @todo find better way
    fun updateProgress(fileSize: Double, progress: Long, position: Int) {
        // Only rows whose model has showProgress set are updated. If the row is not laid out,
        // findViewByPosition returns null and every write below is skipped through the safe calls.
        if (currentList.size > 0 && getItem(position).showProgress.orFalse()) {
            layoutManager?.let {
                val downloaderProgressViews =
                    it.findViewByPosition(position)?.findViewById<DownloaderProgressBarComponent>(R.id.downloaderProgressBar)
                val tvProgress =
                    it.findViewByPosition(position)?.findViewById<TextView>(R.id.downloadProgressText)
                val tvSizeOfFile =
                    it.findViewByPosition(position)?.findViewById<TextView>(R.id.sizeText)

                downloaderProgressViews?.setItemProgress(progress.toInt())

                // The template's "%s" is replaced as literal text with the raw percentage, so a
                // progress of 42 inserts "42".
                tvProgress?.text = downloaderProgressViews?.context?.getString(R.string.str_percent_template)
                    ?.replace("%s", progress.toString())

                val totalFileSize = "%.2f".format(Locale.US, fileSize.orDefault())
                // progress is a percentage of fileSize, so 40 percent of 12.5 MB formats as "5.00"
                // and the total as "12.50".
                val uploadedFileSizeMb = "%.2f".format(Locale.US, ((progress * fileSize) / 100))

                // The template's "%s" receives the uploaded amount and its "%d" receives the
                // total. Both are text substitutions, not format conversions.
                tvSizeOfFile?.text = tvSizeOfFile?.context?.getString(R.string.str_uploaded_size_and_total_size_mb_template)
                    ?.replace("%s", uploadedFileSizeMb)
                    ?.replace("%d", totalFileSize)

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }


    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    /**
     * Declared inner so bind can reach getItem, updateProgress, showRemoveIcon and both callbacks
     * of the enclosing adapter.
     */
    inner class FileViewHolder(var binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FileModel) {

            binding.titleText.text = item.fileName.orDefault()

            // Holders are recycled, so each branch sets the visibility of the image, loading and
            // size views explicitly. This stops a row from keeping another row's state.
            if (item.showProgress.orFalse()) {
                binding.imageParent.gone()
                binding.loadingParent.visible()
                binding.downloaderProgressBar.changeItemState(true)
                binding.downloaderProgressBar.setItemProgress(item.progress.orDefault())
                // The percentage is shown only while inProgress is set. Before that, "..." is
                // shown as a placeholder.
                if (item.inProgress.orFalse() || item.inProgress.orFalse()) {
                    binding.downloadProgressText.text =
                        binding.parent.context?.getString(R.string.str_percent_template)
                            ?.replace("%s", item.progress.orDefault().toString())
                } else {
                    binding.downloadProgressText.text = "..."
                }

                // When sizeMB is null the size line is hidden. Otherwise the uploaded amount is
                // computed as in updateProgress, for example 10 MB at 25 percent gives "2.50".
                item.sizeMB?.let { sizeMb ->

                    val totalFileSize = "%.2f".format(Locale.US, sizeMb.orDefault())
                    val uploaded =
                        "%.2f".format(Locale.US, (((sizeMb) * (item.progress.orDefault())) / 100))

                    binding.sizeText.text =
                        binding.parent.context?.getString(R.string.str_uploaded_size_and_total_size_mb_template)
                            ?.replace("%s", uploaded)
                            ?.replace("%d", totalFileSize)

                    binding.sizeText.visible()

                } ?: binding.sizeText.gone()

                // The position is read when the callback fires, not when the row is bound, so it
                // follows moves in the list. Once the holder is no longer bound the position is
                // NO_POSITION and the update is dropped.
                item.progressLoadingCallback = { progress ->
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        updateProgress(item.sizeMB.orDefault(), progress, currentPosition)
                    }
                }

            } else {
                binding.imageParent.visible()
                binding.loadingParent.gone()
                item.sizeMB?.let { sizeMB ->
                    binding.sizeText.text =
                        binding.parent.context?.getString(R.string.str_size_mb_template)
                            ?.replace("%s", "%.2f".format(Locale.US, sizeMB.orDefault()))
                    binding.sizeText.visible()
                } ?: binding.sizeText.gone()
            }

            try {
                // fileType is used as an ordinal index into FileType.entries, so the order of the
                // enum's entries decides which icon is shown.
                when (FileType.entries[item.fileType.orDefault()]) {

                    FileType.IMAGE -> {
                        binding.mainIcon.setImageResource(R.drawable.photo_16)

                    }
                    FileType.VIDEO -> {
                        binding.mainIcon.setImageResource(R.drawable.video_16)
                    }
                    FileType.AUDIO -> {
                        binding.mainIcon.setImageResource(R.drawable.music_16)
                    }
                    else -> {
                        binding.mainIcon.setImageResource(R.drawable.file_16)
                    }
                }
            } catch (e: Exception) {
                // unknown file type index: icon is left unchanged
            }

            // Icon priority is: close while a transfer is shown, then trash when showRemoveIcon is
            // set, otherwise the menu icon. setItemColorType is true for close and trash.
            if (item.showProgress.orFalse()) {
                binding.menuIcon.setIcon(R.drawable.close_16)
                binding.menuIcon.setItemColorType(true)

            } else if (showRemoveIcon) {
                binding.menuIcon.setIcon(R.drawable.trash_16)
                binding.menuIcon.setItemColorType(true)
            } else {
                binding.menuIcon.setIcon(R.drawable.horizontalmenu_16)
                binding.menuIcon.setItemColorType(false)
            }

            binding.menuIcon.setOnClickListener {
                // The item is looked up by its position at click time instead of the captured
                // item, so a click reaches the model now in that slot.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    iconCallback?.invoke(binding.menuIcon, getItem(position))
                }
            }

            binding.parent.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // A row click also passes menuIcon as the view argument, not the row itself.
                    callback?.invoke(binding.menuIcon, getItem(position))
                }
            }


            // Runs any pending data binding now, so the row is drawn with its new content in this
            // layout pass.
            binding.executePendingBindings()
        }
    }


    /**
     * Rows are matched by id. Whether a matched row is redrawn depends on FileModel's equals.
     */
    class DiffUtilCallback : DiffUtil.ItemCallback<FileModel>() {
        override fun areItemsTheSame(oldItem: FileModel, newItem: FileModel): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: FileModel, newItem: FileModel): Boolean {
            return newItem == oldItem
        }
    }
}
