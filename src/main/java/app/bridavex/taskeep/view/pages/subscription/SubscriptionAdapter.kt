/*
 * Renders subscription plans as cards in a RecyclerView list and reports user actions back through
 * optional callbacks. The list is diffed by DiffUtilCallback, and each visible row is filled by
 * SubscriptionViewHolder.bind from a single SubscriptionModel. bind derives the price, discount,
 * limit and button state from that model, plus one adapter-wide flag that hides the per-member and
 * traffic sections. Expanding a card or starting a purchase does not change any state here; the
 * adapter only forwards the tapped item to moreClick or getSubscriptionClick.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemSubscriptionBinding
import app.bridavex.taskeep.model.SubscriptionModel
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.gone
import ir.bridavex.standardcomponent.utils.separateEachThreeNumber
import ir.bridavex.standardcomponent.utils.visible
import java.text.DecimalFormat

/**
 * isPersonalWorkGroup is fixed when the adapter is built and applies to every row. The two
 * callbacks are vars read at tap time, so they can be assigned after construction, and while they
 * are null a tap does nothing.
 */
class SubscriptionAdapter(
    private val isPersonalWorkGroup: Boolean =false,
    var moreClick: ((SubscriptionModel)-> Unit)? = null,
    var getSubscriptionClick: ((SubscriptionModel)-> Unit)? = null
): ListAdapter<SubscriptionModel, SubscriptionAdapter.SubscriptionViewHolder>(
    DiffUtilCallback()){

    inner class SubscriptionViewHolder(var binding: ItemSubscriptionBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: SubscriptionModel){
            // Each toggle sets both VISIBLE and GONE because recycled holders keep the previous
            // row's visibility.
            binding.trafficMethodsParent.visibility = if(isPersonalWorkGroup) GONE else VISIBLE
            binding.forEachMember.visibility = if(isPersonalWorkGroup) GONE else VISIBLE
            binding.planTitle.setText(item.title)
            binding.planSubTitle.setText(item.description)
            binding.suggestedTag.visibility = if(item.isSuggestion) VISIBLE else GONE
            // The old price and the discount tag appear or disappear together, keyed only on
            // priceBeforeDiscount being non-null.
            binding.priceBeforeDiscount.visibility = if(item.priceBeforeDiscount != null) VISIBLE else GONE
            binding.discountTag.visibility = if(item.priceBeforeDiscount == null) GONE else VISIBLE
            if (item.priceBeforeDiscount != null) {
                item.priceBeforeDiscount.toLong().also {
                    binding.priceBeforeDiscount.setText(it.separateEachThreeNumber())
                }
                binding.priceBeforeDiscount.paintFlags = binding.priceBeforeDiscount.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG
                // The percentage is truncated, not rounded: price 66666 against 100000 gives
                // 66.666, which truncates to 66 and is shown as "34%".
                binding.discountTag.setTagTitle(
                    "${100 - ((item.price.toFloat() / item.priceBeforeDiscount.toLong()) * 100).toInt()}%"
                )
            }
            binding.price.setText(item.price.separateEachThreeNumber())

            // Suggested plans get the SUCCESS button color so they stand apart from the PRIMARY
            // buttons on other plans.
            if(item.isSuggestion)
                binding.getPlanButton.setButtonColorType(itemColorType = ColorType.SUCCESS)
            else
                binding.getPlanButton.setButtonColorType(itemColorType = ColorType.PRIMARY)


            // Each limit follows the same three cases. Null shows the infinity text, 0 shows the
            // none text, and in both cases the unit label is hidden. Any other value is shown as a
            // number with its label visible.
            binding.projectCount.setText(
                if (item.maxActiveProjectCount == null) {binding.projectLabel.gone(); binding.root.context.getString(R.string.str_infinity)} else
                    if (item.maxActiveProjectCount == 0) {binding.projectLabel.gone(); binding.root.context.getString(R.string.str_none_2)} else {binding.projectLabel.visible(); item.maxActiveProjectCount.toString()}
            )
            binding.archivedProjectCount.setText(
                if (item.maxArchiveProjectCount == null) {binding.archivedProjectLabel.gone(); binding.root.context.getString(R.string.str_infinity)} else
                    if (item.maxArchiveProjectCount == 0) {binding.archivedProjectLabel.gone(); binding.root.context.getString(R.string.str_none_2)} else {binding.archivedProjectLabel.visible(); item.maxArchiveProjectCount.toString()}
            )
            binding.tasksForEachProjectCount.setText(
                if (item.maxTaskInProjectCount == null) {binding.tasksForEachProjectLabel.gone(); binding.root.context.getString(R.string.str_infinity)} else
                    if (item.maxTaskInProjectCount == 0) {binding.tasksForEachProjectLabel.gone(); binding.root.context.getString(R.string.str_none_2)} else {binding.tasksForEachProjectLabel.visible(); item.maxTaskInProjectCount.toString()}
            )
            // Storage is shown in GB (MB / 1000) with "/" as the decimal separator
            binding.storage.setText(
                if (item.fileStorageCapacityMB == null) {binding.storageLabel.gone(); binding.root.context.getString(R.string.str_infinity)} else
                    if (item.fileStorageCapacityMB == 0.0) {binding.storageLabel.gone(); binding.root.context.getString(R.string.str_none_2)} else {binding.storageLabel.visible(); DecimalFormat("#0.##").format(item.fileStorageCapacityMB.div(1000)).replace(".","/")}
            )

            // In a personal group the storage is a plain total; otherwise it is labeled as per
            // member.
            if(isPersonalWorkGroup)
                binding.storageTitle.setText(binding.root.context.getString(R.string.str_storage))
            else
                binding.storageTitle.setText(binding.root.context.getString(R.string.str_storage_for_each_member))

            // This is still filled when isPersonalWorkGroup hides its parent section, so the row
            // is always fully bound.
            binding.trafficMethodsCount.setText(
                if (item.maxTimecardSettingsCount == null) {binding.trafficMethodsLabel.gone(); binding.root.context.getString(R.string.str_infinity)} else
                    if (item.maxTimecardSettingsCount == 0) {binding.trafficMethodsLabel.gone(); binding.root.context.getString(R.string.str_none_2)} else {binding.trafficMethodsLabel.visible(); item.maxTimecardSettingsCount.toString()}
            )


            // isExpanded only comes from the model. Nothing here flips it, so the features section
            // changes only when the caller submits an updated item.
            if (item.isExpanded) {
                binding.featuresParent.visible()
                binding.moreButton.setButtonTitle(binding.moreButton.context.getString(R.string.str_close))
                binding.moreButton.setLeftIcon(R.drawable.chevronup_16)
            }
            else {
                binding.featuresParent.gone()
                binding.moreButton.setButtonTitle(binding.moreButton.context.getString(R.string.str_see_more_features))
                binding.moreButton.setLeftIcon(R.drawable.chevrondown_16)
            }

            // The lambdas capture the item bound now, so a tap reports this row's model even if
            // the list changed since.
            binding.moreButton.setOnClickListener { moreClick?.invoke(item) }
            binding.getPlanButton.setOnClickListener { getSubscriptionClick?.invoke(item) }
            // The loading spinner reflects item.isLoading, again driven entirely by submitted
            // data.
            binding.getPlanButton.showButtonLoading(item.isLoading)
            // This flushes pending data-binding work immediately, so the row is measured with its
            // final content.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding = ItemSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionViewHolder(binding)
    }

    /**
     * getItem reads the list last committed by submitList.
     */
    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This callback lets ListAdapter compute minimal changes on a background thread when a new
     * list is submitted.
     */
    private class DiffUtilCallback: DiffUtil.ItemCallback<SubscriptionModel>(){
        override fun areItemsTheSame(
            oldItem: SubscriptionModel,
            newItem: SubscriptionModel
        ): Boolean {
            // Identity is the plan id, so a plan with a changed title still counts as the same
            // row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SubscriptionModel,
            newItem: SubscriptionModel
        ): Boolean {
            // The row rebinds only when the models compare unequal. A change to isExpanded or
            // isLoading therefore has to arrive as an item that is not equal to the old one.
            return oldItem == newItem
        }

    }
}
