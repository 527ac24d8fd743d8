/*
 * Shows an editable list of location rows, each with latitude and longitude fields, a remove
 * button, a current-location button and a choice of distance. A submitted list is matched by
 * DiffCallback, and each row is filled by bind, which copies the model's values into the views.
 * The watchers and click listeners that bind attaches write edits straight back into that same
 * model object, so the list's items are changed in place. The fixed distance buttons set the
 * distance and rebind their row, while remove, current location and custom distance are passed on
 * to callbacks held by the item.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemAddLocationForTimeCardBinding
import app.bridavex.taskeep.model.AddLocationForTimeCardModel
import ir.bridavex.rubinawebservice.utils.orDefault
import ir.bridavex.standardcomponent.constants.ColorSelectorColorType
import ir.bridavex.standardcomponent.constants.ColorType

class AddLocationForTimeCardAdapter : ListAdapter<AddLocationForTimeCardModel, AddLocationForTimeCardAdapter.AddLocationForTimeCardViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddLocationForTimeCardViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemAddLocationForTimeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddLocationForTimeCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddLocationForTimeCardViewHolder, position: Int) {
        // getItem returns the list's own model instance, which bind and its listeners then change
        // directly.
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so that the click listeners can call the enclosing adapter's
     * notifyItemChanged.
     */
    inner class AddLocationForTimeCardViewHolder(var binding: ItemAddLocationForTimeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher added by the latest bind, so that the next bind of this recycled
         * holder can detach it.
         */
        private var latWatcher: TextWatcher? = null
        private var lngWatcher: TextWatcher? = null

        fun bind(item: AddLocationForTimeCardModel) {
            binding.headerSection.leftButton?.setButtonColorType(ColorSelectorColorType.COLOR_TYPE, itemColorType = ColorType.DANGER)
            // The number is the row's position plus one, so the row at position 2 gets "3" in
            // place of every "%s" in the template.
            binding.headerSection.setupItemTitle(
                titleStr = binding.parent.context.getString(R.string.str_location_template)
                    .replace("%s", (bindingAdapterPosition + 1).toString())
            )

            // Both watchers are detached before the fields are reset. Otherwise the setText calls
            // below would fire the previous item's watchers and write this item's values into that
            // other item.
            latWatcher?.let { binding.latEditText.editText?.removeTextChangedListener(it) }
            lngWatcher?.let { binding.lngEditText.editText?.removeTextChangedListener(it) }

            if (item.lat != null){
                // setText runs after the watchers of earlier binds are removed and before the
                // watchers below are attached, so no watcher receives this text.
                binding.latEditText.editText?.setText(item.lat.orDefault().toString())
            } else {
                // A null coordinate is shown as an empty field.
                binding.latEditText.editText?.setText("")
            }
            if (item.lng != null){
                binding.lngEditText.editText?.setText(item.lng.orDefault().toString())
            } else {
                binding.lngEditText.editText?.setText("")
            }

            // Each bind replaces the previous watchers, so a recycled row's EditText writes only
            // into the item it currently shows.
            latWatcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        item.lat = s.toString().toDouble()
                    }catch (e:Exception){}
                }
            }.also { binding.latEditText.editText?.addTextChangedListener(it) }
            lngWatcher = object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    try {
                        item.lng = s.toString().toDouble()
                    }catch (e:Exception){}
                }
            }.also { binding.lngEditText.editText?.addTextChangedListener(it) }

            with(binding){

                // A null distance highlights the 250 button the same way 250 does. Any other
                // value, for example 750, highlights the custom button.
                when(item.distance){
                    250,
                    null ->{
                        ItemMeters250.setButtonColorType(itemColorType = ColorType.SUCCESS)
                        ItemMeters500.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        ItemMeters1000.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        customDistance.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        customDistance.setButtonTitle(parent.context.getString(R.string.str_custom_distance))
                    }
                    500 ->{
                        ItemMeters250.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        ItemMeters500.setButtonColorType(itemColorType = ColorType.SUCCESS)
                        ItemMeters1000.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        customDistance.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        customDistance.setButtonTitle(parent.context.getString(R.string.str_custom_distance))
                    }
                    1000 ->{
                        ItemMeters250.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        ItemMeters500.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        ItemMeters1000.setButtonColorType(itemColorType = ColorType.SUCCESS)
                        customDistance.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        customDistance.setButtonTitle(parent.context.getString(R.string.str_custom_distance))
                    }
                    else->{
                        ItemMeters250.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        ItemMeters500.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        ItemMeters1000.setButtonColorType(itemColorType = ColorType.ALTERNATIVE)
                        customDistance.setButtonColorType(itemColorType = ColorType.SUCCESS)
                        // With a distance of 750, "%s" in the meter template becomes "750".
                        customDistance.setButtonTitle(parent.context.getString(R.string.str_meter_template)
                            .replace("%s", item.distance.toString()))
                    }
                }
            }

            // Listeners are set again on every bind, replacing the previous ones, so each click
            // acts on the item this row shows now.
            binding.headerSection.leftButton?.setOnClickListener {
                item.removeCallback?.invoke()
            }
            binding.currentLocationButton.setOnClickListener {
                item.currentLocationCallback?.invoke()
            }
            binding.ItemMeters250.setOnClickListener {
                item.distance = 250
                // The position is read when the click happens, not when the row was bound. The
                // Unit payload still ends in onBindViewHolder with two arguments, because the
                // payload overload is not overridden. That reruns bind, which recolors the buttons
                // from the new distance.
                notifyItemChanged(bindingAdapterPosition, Unit)
            }
            binding.ItemMeters500.setOnClickListener {
                item.distance = 500
                notifyItemChanged(bindingAdapterPosition, Unit)
            }
            binding.ItemMeters1000.setOnClickListener {
                item.distance = 1000
                notifyItemChanged(bindingAdapterPosition, Unit)
            }
            binding.customDistance.setOnClickListener {
                // Unlike the fixed buttons, this one does not change distance or rebind the row
                // here.
                item.customDistanceCallback?.invoke()
            }

            // Applies any pending data-binding updates now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AddLocationForTimeCardModel>() {
        /**
         * Rows with equal ids count as the same entry, so DiffUtil treats a change to such a row
         * as an update rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: AddLocationForTimeCardModel, newItem: AddLocationForTimeCardModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: AddLocationForTimeCardModel, newItem: AddLocationForTimeCardModel): Boolean {
            // Uses the model's equals. Items are changed in place, so old and new lists that hold
            // the same instance compare equal.
            return oldItem == newItem
        }
    }
}
