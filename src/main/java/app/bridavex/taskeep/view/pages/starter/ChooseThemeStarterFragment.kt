/*
 * Starter screen where the user picks a DAY or NIGHT theme and confirms it with a footer button.
 * Tapping a card records the choice in themeType and redraws both cards, so at most one looks
 * selected. Confirming without a choice shows a warning. Otherwise the completion flag and the
 * theme string are written to the injected SharedPreferences, and restartApp is called with
 * MainActivity.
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
import app.bridavex.taskeep.R
import app.bridavex.taskeep.constant.ThemeType
import app.bridavex.taskeep.databinding.FragmentChooseThemeStarterBinding
import app.bridavex.taskeep.view.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ir.bridavex.standardcomponent.constants.ColorType
import ir.bridavex.standardcomponent.utils.customDrawable
import ir.bridavex.standardcomponent.utils.dp
import ir.bridavex.standardcomponent.utils.restartApp
import ir.bridavex.standardcomponent.utils.showSnackBarComponent
import ir.bridavex.standardcomponent.utils.visible
import javax.inject.Inject

/**
 * Hilt-enabled fragment whose binding is null until onCreateView runs; all binding access uses
 * safe calls, so missing views are skipped silently.
 */
@AndroidEntryPoint
class ChooseThemeStarterFragment : Hilt_ChooseThemeStarterFragment() {   private var binding: FragmentChooseThemeStarterBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Null until a card is tapped; the confirm button uses that null as its test for nothing
     * chosen.
     */
    private var themeType: ThemeType? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentChooseThemeStarterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.mainParent?.visible()

        // Both cards start unselected, consistent with themeType being null.
        setupDaySelectedView(false)
        setupNightSelectedView(false)

        setListeners()
    }

    private fun setListeners() {
        binding?.dayModeParent?.setOnClickListener {
            themeType = ThemeType.DAY
            setupDaySelectedView(true)
            setupNightSelectedView(false)
        }
        binding?.nightModeParent?.setOnClickListener {
            themeType = ThemeType.NIGHT
            setupDaySelectedView(false)
            setupNightSelectedView(true)
        }
        binding?.footerNavigatorParent?.button?.setOnClickListener {
            // The early return keeps an unchosen theme from being saved and from triggering the
            // restart.
            themeType ?: run {
                it.showSnackBarComponent(
                    getString(R.string.str_please_choose_one_item),
                    icon = R.drawable.alertcircle_16,
                    colorType = ColorType.WARNING,
                )
                return@setOnClickListener
            }

            // The flag and the theme are written together in one edit block, applied
            // asynchronously by default, before the restart call.
            sharedPreferences.edit {
                putBoolean("SHOW_STATER_CHOOSING_THEME", true)
                // themeType is only ever DAY or NIGHT at this point, so DAY stores "DAY_MODE" and
                // NIGHT falls through to "NIGHT_MODE".
                putString(
                    "APP_THEME",
                    if (themeType == ThemeType.DAY)
                        "DAY_MODE"
                    else
                        "NIGHT_MODE"
                )
            }

            // Unlike the calendar step, no in-graph navigation follows; control passes to
            // restartApp with MainActivity once the preferences edit is queued.
            requireActivity().restartApp(MainActivity::class.java)

        }

    }

    /**
     * Draws the DAY card. When selected it gets a green_600 stroke and a filled check tinted
     * green_600; when unselected it gets a gray_050 stroke and an empty circle tinted gray_100.
     * Corners stay 18dp and the stroke stays 3dp in both states, so the card's shape never
     * changes.
     */
    private fun setupDaySelectedView(isSelected: Boolean) {
        if (isSelected) {
            binding?.dayModeParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.green_600),
                    strokeWidth = dp(3f)
                )
            )

            binding?.dayCheckImageView?.apply {
                setImageResource(R.drawable.circlecheckfilled_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green_600))
            }

        } else {
            binding?.dayModeParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.gray_050),
                    strokeWidth = dp(3f)
                )
            )
            binding?.dayCheckImageView?.apply {
                setImageResource(R.drawable.circle_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.gray_100))
            }
        }
    }

    /**
     * Night counterpart of setupDaySelectedView with its own shades: green_500 when selected, and
     * a gray_800 tint on the empty circle when not, while the unselected stroke stays gray_050.
     */
    private fun setupNightSelectedView(isSelected: Boolean) {
        if (isSelected) {
            binding?.nightModeParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.green_500),
                    strokeWidth = dp(3f)
                )
            )

            binding?.nightCheckImageView?.apply {
                setImageResource(R.drawable.circlecheckfilled_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.green_500))
            }

        } else {
            binding?.nightModeParent?.setBackground(
                customDrawable(
                    0,
                    bottomLeft = dp(18f),
                    bottomRight = dp(18f),
                    topLeft = dp(18f),
                    topRight = dp(18f),
                    stroke = true,
                    strokeColor = ContextCompat.getColor(requireActivity(), R.color.gray_050),
                    strokeWidth = dp(3f)
                )
            )
            binding?.nightCheckImageView?.apply {
                setImageResource(R.drawable.circle_24)
                setColorFilter(ContextCompat.getColor(requireActivity(), R.color.gray_800))
            }
        }
    }

}
