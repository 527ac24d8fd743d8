/*
 * Builds the rows of a list of subscription member slots, each showing a member name or an
 * empty-slot label, a verification badge, an expiry text and an avatar. ListAdapter compares
 * submitted lists through the item callback and rebinds only rows that changed. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the current item to the holder's bind. bind
 * parses the expiry string with the adapter's single formatter and converts it to a Persian date.
 * It then renders one of three states: active with days remaining, unlimited, or expired.
 */
package app.bridavex.taskeep.view.pages.subscription

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.ItemSubscriptionMembersStatusBinding
import app.bridavex.taskeep.model.SubscriptionMemberStatusModel
import app.bridavex.taskeep.utils.MyKotlinExtension
import ir.bridavex.standardcomponent.utils.convertToReadableDate
import ir.bridavex.standardcomponent.utils.orDefault
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import saman.zamani.persiandate.PersianDate

/**
 * The preferences are read again on every bind to get the calendar type, so a changed setting
 * appears as rows are rebound.
 */
class SubscriptionMemberStatusAdapter(private val sharedPreferences: SharedPreferences) :
    ListAdapter<SubscriptionMemberStatusModel, SubscriptionMemberStatusAdapter.SubscriptionViewHolder>(
        DiffUtilCallback()
    ) {

    /**
     * Expects millisecond precision and no zone suffix, so the time is read in the device's
     * default time zone. Locale.US keeps digit parsing the same whatever the device locale.
     */
    private val dateFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

    private class DiffUtilCallback :
        DiffUtil.ItemCallback<SubscriptionMemberStatusModel>() {

        // Rows with the same id are treated as the same slot, so DiffUtil can move or update a row
        // instead of removing it and inserting a new one.
        override fun areItemsTheSame(
            oldItem: SubscriptionMemberStatusModel,
            newItem: SubscriptionMemberStatusModel
        ): Boolean = oldItem.id == newItem.id

        // Content equality relies on the model's equals, so any field that equals compares
        // triggers a rebind of that row.
        override fun areContentsTheSame(
            oldItem: SubscriptionMemberStatusModel,
            newItem: SubscriptionMemberStatusModel
        ): Boolean = oldItem == newItem

    }

    inner class SubscriptionViewHolder(var binding: ItemSubscriptionMembersStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForColorStateLists")
        fun bind(item: SubscriptionMemberStatusModel) {

            // A null expiry string gives a null Date and skips parsing.
            val expireAt = item.expireAt?.let { dateFormater.parse(it) }
            var persianDate: PersianDate? = null
            // Any exception while building the Persian date leaves persianDate null, and the date
            // text is then built from a null value instead of stopping the bind.
            try {
                persianDate = PersianDate(expireAt)
            } catch (_: Exception) {
            }
            // An expiry at or after the current moment is rendered as active. A missing expiry
            // string is caught by the next branch, and a past expiry by the last.
            if (expireAt?.time.orDefault() >= System.currentTimeMillis()) {
                // DAYS.convert truncates toward zero. An expiry 36 hours ahead is 129,600,000 ms,
                // which gives 1 day. Less than 24 hours left gives 0.
                val remainDays = TimeUnit.DAYS.convert(
                    (expireAt?.time.orDefault() - System.currentTimeMillis()),
                    TimeUnit.MILLISECONDS
                )
                // The readable date is followed by the remaining-days string, with a space on each
                // side.
                binding.expireAt.text = persianDate?.convertToReadableDate(
                    true,
                    with(MyKotlinExtension) { sharedPreferences.getCalendarType() }
                ) + " ${
                    binding.expireAt.context.getString(
                        R.string.str_subscription_expire_duration_in_days,
                        remainDays
                    )
                } "
                binding.expireAt.setTextColor(
                    ContextCompat.getColor(
                        binding.expireAt.context,
                        R.color.text_success
                    )
                )
                // A non-empty memberId means the slot is taken. It shows the member's name and a
                // filled, green-tinted badge, while an empty slot shows the outline badge and an
                // available label.
                if (!item.memberId.isNullOrEmpty()) {
                    binding.name.text = item.memberFullName
                    binding.verifyIcon.setImageResource(R.drawable.rosette_discount_check_filled)
                    binding.verifyIcon.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.verifyIcon.context,
                                R.color.icon_success
                            )
                        )
                    binding.verifyText.text = binding.verifyText.context.getString(R.string.str_authentic)
                    binding.verifyText.setTextColor(
                        ContextCompat.getColor(
                            binding.expireAt.context,
                            R.color.text_success
                        )
                    )
                } else {
                    binding.name.text =
                        binding.name.context.getString(R.string.str_empty_subscription_slot)
                    binding.verifyIcon.setImageResource(R.drawable.rosette_discount_check)
                    binding.verifyIcon.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.verifyIcon.context,
                                R.color.icon_success
                            )
                        )
                    binding.verifyText.text = binding.verifyText.context.getString(R.string.str_available)
                    binding.verifyText.setTextColor(
                        ContextCompat.getColor(
                            binding.expireAt.context,
                            R.color.text_success
                        )
                    )
                }
            } else if (item.expireAt == null) {
                // A subscription with no expiry string is shown as unlimited in the success color.
                // Badge and name follow the same taken or empty rule as an active one.
                binding.expireAt.text = binding.expireAt.context.getString(R.string.str_infinity)
                binding.expireAt.setTextColor(
                    ContextCompat.getColor(
                        binding.expireAt.context,
                        R.color.text_success
                    )
                )
                if (!item.memberId.isNullOrEmpty()) {
                    binding.name.text = item.memberFullName
                    binding.verifyIcon.setImageResource(R.drawable.rosette_discount_check_filled)
                    binding.verifyIcon.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.verifyIcon.context,
                                R.color.icon_success
                            )
                        )
                    binding.verifyText.text = binding.verifyText.context.getString(R.string.str_authentic)
                    binding.verifyText.setTextColor(
                        ContextCompat.getColor(
                            binding.expireAt.context,
                            R.color.text_success
                        )
                    )
                } else {
                    binding.name.text =
                        binding.name.context.getString(R.string.str_empty_subscription_slot)
                    binding.verifyIcon.setImageResource(R.drawable.rosette_discount_check)
                    binding.verifyIcon.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                binding.verifyIcon.context,
                                R.color.icon_success
                            )
                        )
                    binding.verifyText.text = binding.verifyText.context.getString(R.string.str_available)
                    binding.verifyText.setTextColor(
                        ContextCompat.getColor(
                            binding.expireAt.context,
                            R.color.text_success
                        )
                    )
                }

            } else {
                // An expired row always gets the off badge in the danger colors, whether or not
                // the slot has a member. Every branch sets name, badge, tint, label and expiry
                // text, so a recycled row keeps nothing from its previous item.
                binding.verifyIcon.setImageResource(R.drawable.rosette_discount_check_off)
                binding.verifyIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.verifyIcon.context,
                        R.color.icon_danger
                    )
                )
                binding.verifyText.text = binding.verifyText.context.getString(R.string.str_expired)
                binding.verifyText.setTextColor(
                    ContextCompat.getColor(
                        binding.expireAt.context,
                        R.color.text_danger
                    )
                )
                // An expired date is shown without a remaining-days count.
                binding.expireAt.text = persianDate?.convertToReadableDate(
                    true,
                    with(MyKotlinExtension) { sharedPreferences.getCalendarType() }
                )
                binding.expireAt.setTextColor(
                    ContextCompat.getColor(
                        binding.expireAt.context,
                        R.color.text_danger
                    )
                )
                // An expired slot still shows the member's name when it has one, otherwise the
                // empty-slot label.
                if (!item.memberId.isNullOrEmpty()) {
                    binding.name.text = item.memberFullName
                } else {
                    binding.name.text =
                        binding.name.context.getString(R.string.str_empty_subscription_slot)
                }
            }
            // With no URL the avatar is loaded with an empty URL, so a recycled holder does not
            // keep its previous avatar.
            if (!item.memberProfileImgUrl.isNullOrEmpty()) {
                item.memberProfileImgUrl?.let { binding.avatarComponent.loadItemImage(it) }
            } else {
                binding.avatarComponent.loadItemImage("")
            }
            // Applies pending data-binding changes right away, so the row is measured and drawn
            // with this item's values instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemSubscriptionMembersStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        // getItem reads from the list most recently committed by submitList.
        holder.bind(getItem(position))
    }
}
