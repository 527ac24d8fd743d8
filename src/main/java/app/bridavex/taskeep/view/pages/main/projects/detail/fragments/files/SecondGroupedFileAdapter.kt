/*
 * Shows a list of file groups, where each row has a title, an optional creator, a description, a
 * divider and its own nested list of files drawn by FileAdapter. DiffUtilCallback lets submitted
 * lists be diffed item by item. Each bind builds a fresh inner adapter. A click on any file in a
 * nested list is passed out through fileCallback.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ParentFilesType
import app.bridavex.taskeep.databinding.ItemSecondGroupedFileBinding
import app.bridavex.taskeep.model.FileModel
import app.bridavex.taskeep.model.SecondGroupedFileModel
import app.bridavex.taskeep.view.adapters.FileAdapter
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.invisible
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.visible

/**
 * fileCallback is read only when a file is clicked, so it can be set or replaced after the adapter
 * is built and still reach every row.
 */
class SecondGroupedFileAdapter(
    var fileCallback: ((View, FileModel) -> Unit)? = null
): ListAdapter<SecondGroupedFileModel, SecondGroupedFileAdapter.SecondGroupedFileViewHolder>(DiffUtilCallback()) {

    class DiffUtilCallback : DiffUtil.ItemCallback<SecondGroupedFileModel>() {
        /**
         * Rows count as the same item when their ids match, so a changed group with the same id is
         * updated in place rather than removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: SecondGroupedFileModel,
            newItem: SecondGroupedFileModel
        ) = newItem.id == oldItem.id

        /**
         * Content equality is whatever equals means for SecondGroupedFileModel; if it reports a
         * difference, the row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: SecondGroupedFileModel,
            newItem: SecondGroupedFileModel
        ) = newItem == oldItem
    }

    inner class SecondGroupedFileViewHolder(var binding: ItemSecondGroupedFileBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SecondGroupedFileModel) {

            // Only COMMENT groups show the creator block; every other group type hides it and gets
            // a fixed title.
            if (item.parentFilesType == ParentFilesType.COMMENT) {
                binding.titleDetailText.setText(binding.parent.context.getString(R.string.str_comment))
                // creator
                if (item.creator != null) {
                    binding.creatorParent.visible()
                    // The avatar is loaded on every bind, with an empty URL when no profile image
                    // URL is present, so a recycled row does not keep the previous picture.
                    item.creator?.run {
                        binding.creatorAvatar.loadItemImage(profileImgUrl.orDefault())
                        binding.creatorNameText.setText(fullName.orDefault())
                    }
                } else {
                    binding.creatorParent.gone()
                }
            } else {
                binding.creatorParent.gone()
                binding.titleDetailText.setText("تسک #59")
            }

            binding.descriptionText.setText(item.desc.orDefault())

            // hide divider on the last item
            if (bindingAdapterPosition == itemCount - 1) {
                binding.dividerComponent.invisible()
            } else {
                binding.dividerComponent.visible()
            }

            // A new adapter is made on each bind, so a recycled holder never shows the file list
            // of the item it held before.
            val adapter = FileAdapter(
                iconCallback = { view, fileModel -> },
                callback = { view, fileModel ->
                    fileCallback?.invoke(view, fileModel)
                },
            )

            binding.filesRV.also { recyclerView ->
                recyclerView.adapter = adapter
                recyclerView.layoutManager = LinearLayoutManager(binding.parent.context)
                // Turning off nested scrolling lets the inner list move with the outer list
                // instead of scrolling by itself.
                recyclerView.isNestedScrollingEnabled = false
            }

            adapter.submitList(item.files)

            // Applies the pending binding changes right away, so the row is measured with the new
            // content.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecondGroupedFileViewHolder {
        return SecondGroupedFileViewHolder(ItemSecondGroupedFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SecondGroupedFileViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
