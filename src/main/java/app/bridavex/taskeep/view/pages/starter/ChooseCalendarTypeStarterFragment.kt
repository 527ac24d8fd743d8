/*
 * Starter screen where the user picks the JALALI or GEORGIAN calendar type and confirms it with a
 * footer button. Tapping a card stores the choice in calendarType and redraws both cards, one
 * selected and one not, so at most one looks chosen. The confirm button refuses to continue while
 * nothing is picked. Otherwise it writes a completion flag and the calendar string to the injected
 * SharedPreferences, then navigates to the login destination.
 */
package app.bridavex.taskeep.view.pages.starter

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.bridavex.taskeep.R
import app.bridavex.taskeep.databinding.FragmentChooseCalendarTypeStarterBinding
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.CalendarType
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.navigateWithAnimation
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import javax.inject.Inject

/**
 * Hilt-enabled fragment; Hilt injects the sharedPreferences field when the fragment attaches, so
 * it is ready before any click listener can run.
 */
@AndroidEntryPoint
class ChooseCalendarTypeStarterFragment : Hilt_ChooseCalendarTypeStarterFragment() {
    /**
     * Null until onCreateView inflates the layout; every use goes through safe calls, so a call
     * made without a view does nothing instead of throwing.
     */
    private var binding: FragmentChooseCalendarTypeStarterBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * The pending choice; null means the user has not tapped either card yet, and that is what the
     * confirm button checks.
     */
    private var calendarType: CalendarType? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentChooseCalendarTypeStarterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both cards start in the unselected style, matching calendarType being null.
        setupShamsiSelectedView(false)
        setupGeorgianSelectedView(false)

        setListeners()
    }

    private fun setListeners() {
        binding?.shamsiParent?.setOnClickListener {
            calendarType = CalendarType.JALALI
            setupShamsiSelectedView(true)
            setupGeorgianSelectedView(false)
        }
        binding?.georgianParent?.setOnClickListener {
            calendarType = CalendarType.GEORGIAN
            setupShamsiSelectedView(false)
            setupGeorgianSelectedView(true)
        }
        binding?.footerNavigatorParent?.button?.setOnClickListener {
            // With no choice yet, a warning snackbar is shown on the button, and the early return
            // skips both saving and navigation.
            calendarType ?: run {
                it.showSnackBarComponent(
                    getString(R.string.str_please_choose_one_item),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING,
                )
                return@setOnClickListener
            }

            // Both keys are written in one edit block, which core-ktx applies asynchronously by
            // default, before navigation starts.
            sharedPreferences.edit {
                putBoolean("SHOW_STATER_CHOOSING_CALENDAR_TYPE", true)
                // calendarType can only be JALALI or GEORGIAN here, so JALALI stores
                // "JALALI_CALENDAR" and GEORGIAN falls through to "GEORGIAN_CALENDAR".
                putString(
                    "APP_CALENDAR_TYPE",
                    if (calendarType == CalendarType.JALALI)
                        "JALALI_CALENDAR"
                    else
                        "GEORGIAN_CALENDAR"
                )
            }

            // Navigation happens only after a choice is saved, using the library's animated
            // navigate helper to reach the login destination.
            findNavController().navigateWithAnimation(R.id.loginFragment)
        }

    }

    /**
     * Draws the JALALI card. When selected it gets a border_success stroke and a filled check
     * tinted icon_success; when unselected it gets a border_primary stroke and an empty circle
     * tinted border_secondary. Both states keep 18dp corners and a 3dp stroke, so only colors and
     * icon change. Callers pair it with the opposite value for setupGeorgianSelectedView so that
     * at most one card is highlighted.
     */
    private fun setupShamsiSelectedView(isSelected: Boolean) {
        if (isSelected) {
            binding?.shamsiParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_success),
                    strokeWidth = dp(3f)
                )
            )

            binding?.shamsiCheckImageView?.apply {
                setImageResource(R.drawable.circlecheckfilled_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_success))
            }

        } else {
            binding?.shamsiParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_primary),
                    strokeWidth = dp(3f)
                )
            )
            binding?.shamsiCheckImageView?.apply {
                setImageResource(R.drawable.circle_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.border_secondary))
            }
        }
    }

    /**
     * Same drawing as setupShamsiSelectedView, applied to the GEORGIAN card's parent and check
     * icon.
     */
    private fun setupGeorgianSelectedView(isSelected: Boolean) {
        if (isSelected) {
            binding?.georgianParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_success),
                    strokeWidth = dp(3f)
                )
            )

            binding?.georgianCheckImageView?.apply {
                setImageResource(R.drawable.circlecheckfilled_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.icon_success))
            }

        } else {
            binding?.georgianParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.border_primary),
                    strokeWidth = dp(3f)
                )
            )
            binding?.georgianCheckImageView?.apply {
                setImageResource(R.drawable.circle_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.border_secondary))
            }
        }
    }

}
