/*
 * Builds every custom component through its (Context, AttributeSet) constructor with a handful of
 * XML attributes, the way layout inflation does. Each test then checks the child views, colors,
 * sizes and visibilities those attributes lead to. Attribute values are the raw strings a layout
 * would hold, such as "true", "#FF102030", "card" or a drawable reference. The small helpers
 * unwrap drawables, convert dp and read visibility and text so each assertion stays one line.
 */
package ir.bridavex.standardcomponent.view

import android.app.Application
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bridavex.standardcomponent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Each view built from XML attributes, as a layout inflates it, shows what its attributes say. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewAttributesTest {

    /**
     * Wrapping the application in the app theme lets components resolve theme attributes and
     * styled resources while their constructors run.
     */
    private val ctx: Context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Taskeep)
    private val density get() = ctx.resources.displayMetrics.density

    /**
     * The AttributeSet carries attribute ids paired with unparsed strings. The reflective call
     * needs the two-argument constructor, so a component without it fails here with
     * NoSuchMethodException.
     */
    private inline fun <reified T : View> make(vararg attrs: Pair<Int, String>): T {
        val set = Robolectric.buildAttributeSet().apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()
        return T::class.java.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(ctx, set)
    }

    private fun color(id: Int) = ContextCompat.getColor(ctx, id)
    /**
     * Takes the first layer when the background is a RippleDrawable and otherwise uses the
     * drawable itself. Anything that is not a GradientDrawable then fails the test with a
     * ClassCastException.
     */
    private fun shape(d: Drawable?) = ((d as? RippleDrawable)?.getDrawable(0) ?: d) as GradientDrawable
    /**
     * Reads the default-state color of the shape's solid fill. The !! fails the test if the shape
     * has no fill color.
     */
    private fun fill(d: Drawable?) = shape(d).color!!.defaultColor
    /**
     * GradientDrawable has no public getter for its stroke color, so it is read through the
     * Robolectric shadow.
     */
    private fun stroke(d: Drawable?) = shadowOf(shape(d)).strokeColor
    /**
     * Truncates toward zero. For example, 24 dp at density 1.5 gives 36 px.
     */
    private fun dp(v: Int) = (v * density).toInt()
    /**
     * Both shown and gone are false for a null view, so a missing child fails either check. An
     * INVISIBLE view is neither.
     */
    private val View?.shown get() = this?.visibility == View.VISIBLE
    private val View?.gone get() = this?.visibility == View.GONE
    /**
     * A null view turns into the string "null" rather than throwing, so the equality check fails
     * with a message.
     */
    private fun text(v: TextView?) = v?.text.toString()
    private val icon = "@drawable/close_16"

    @Test
    fun addNewItem() {
        val v = make<AddNewItemComponent>(R.attr.ANI_titleText to "New", R.attr.ANI_icon to icon)
        assertEquals("New", text(v.titleText))
        assertTrue(v.iconImage.shown && v.iconImage?.drawable != null)
        // Without ANI_icon, the icon view is hidden entirely rather than left empty.
        assertTrue(make<AddNewItemComponent>().iconImage.gone)
    }

    @Test
    fun alertBanner() {
        val v = make<AlertBannerComponent>(R.attr.ALB_backgroundType to "card", R.attr.ALB_descText to "Desc",
            R.attr.ALB_showButton to "true", R.attr.ALB_buttonText to "Go")
        // The "card" background type paints the parent with card_primary as a plain ColorDrawable.
        assertEquals(color(R.color.card_primary), (v.parent?.background as ColorDrawable).color)
        assertEquals("Desc", text(v.descText))
        assertTrue(v.button.shown)
        assertEquals("Go", text(v.button?.titleText))
    }

    @Test
    fun appBarLayout() {
        // APL_type "1" switches the bar from its icon group to its button group, as the checks on
        // iconParent and buttonParent show.
        val v = make<AppBarLayoutComponent>(R.attr.APL_primaryTitle to "Tasks", R.attr.APL_showBackIcon to "false",
            R.attr.APL_showInStatusBar to "false", R.attr.APL_type to "1", R.attr.APL_buttonText to "Save",
            R.attr.APL_firstIcon to icon, R.attr.APL_backgroundColor to "#FF102030")
        assertEquals("Tasks", text(v.primaryTitle))
        assertTrue(v.secondaryTitle.gone && v.backIcon.gone && v.firstIcon.shown)
        assertTrue(v.iconParent.gone && v.buttonParent.shown)
        assertEquals("Save", text(v.mainButton?.titleText))
        // Turning off showInStatusBar leaves no room for the status bar, so the top padding is
        // exactly zero.
        assertEquals(0, v.parent?.paddingTop)
        // 0xFF102030 exceeds Int range and is a Long literal in Kotlin; toInt() keeps the same 32
        // bits, which is the ARGB int the drawable reports.
        assertEquals(0xFF102030.toInt(), (v.parent?.background as ColorDrawable).color)
    }

    @Test
    fun avatar() {
        val v = make<AvatarComponent>(R.attr.AV_size to "x_small", R.attr.IV_placeholderIcon to icon,
            R.attr.IV_placeholderBackgroundColor to "#FF445566")
        // The "x_small" size sets the image parent to 24 dp in pixels.
        assertEquals(dp(24), v.avatarImageParent?.layoutParams?.width)
        assertNotNull(v.placeholderIcon?.drawable)
        assertEquals(0xFF445566.toInt(), fill(v.avatarImageParent?.background))
    }

    @Test
    fun avatarSelector() {
        val v = make<AvatarSelectorComponent>(R.attr.AVS_backgroundType to "card")
        // The selector shows its background type as the shape's stroke color, not its fill.
        assertEquals(color(R.color.card_primary), stroke(v.parent?.background))
    }

    @Test
    fun badge() {
        val v = make<BadgeComponent>(R.attr.BA_type to "number", R.attr.BA_colorType to "danger")
        // The "number" type shows the numbered badge and hides the plain dot badge.
        assertTrue(v.badgeNumberParent.shown && v.badgeParent.gone)
        assertEquals(color(R.color.icon_danger), fill(v.badgeNumberParent?.background))
    }

    @Test
    fun bottomNavigationItem() {
        val v = make<BottomNavigationItemComponent>(R.attr.BNI_titleText to "Home", R.attr.BNI_showBadge to "true",
            R.attr.BNI_selected to "true")
        assertEquals("Home", text(v.titleText))
        assertTrue(v.badgeView.shown)
        // A selected item draws its title in text_primary.
        assertEquals(color(R.color.text_primary), v.titleText?.currentTextColor)
    }

    @Test
    fun bottomSheetFooterButtons() {
        val v = make<BottomSheetFooterButtonsComponent>(R.attr.BSFB_primaryButtonText to "OK",
            R.attr.BSFB_cancelButtonText to "No", R.attr.BSFB_showCancelButton to "false")
        assertEquals("OK", text(v.primaryButton?.titleText))
        assertEquals("No", text(v.cancelButton?.titleText))
        // The cancel title is still set even though the button is hidden.
        assertTrue(v.cancelButton.gone)
    }

    @Test
    fun button() {
        val v = make<ButtonComponent>(R.attr.BU_titleText to "Send", R.attr.BU_leftIcon to icon, R.attr.BU_enable to "false")
        assertEquals("Send", text(v.titleText))
        assertTrue(v.leftIcon.shown && v.rightIcon.gone)
        // A disabled button is dimmed to 35 percent alpha; the tolerance allows for float
        // rounding.
        assertEquals(0.35f, v.parent!!.alpha, 0.001f)
    }

    @Test
    fun collapsingToolbarLayout() {
        // By default the layout pads its top for the status bar, so the padding is positive. With
        // COTL_showInStatusBar false it is zero.
        assertTrue(make<CollapsingToolbarLayoutComponent>().paddingTop > 0)
        assertEquals(0, make<CollapsingToolbarLayoutComponent>(R.attr.COTL_showInStatusBar to "false").paddingTop)
    }

    @Test
    fun colorSelector() {
        val v = make<ColorSelectorComponent>(R.attr.CSE_colorType to "primary", R.attr.CSE_selected to "true")
        // Selected with the "primary" color type, the ring is stroked in blue_700 and the check
        // icon has a drawable.
        assertEquals(color(R.color.blue_700), stroke(v.parent?.background))
        assertNotNull(v.iconImage?.drawable)
    }

    @Test
    fun constraintLayout() {
        assertTrue(make<ConstraintLayoutComponent>(R.attr.COL_showLoading to "true").loadingParent.shown)
    }

    @Test
    fun divider() {
        // DIC_size "1" maps to an 8 dp tall divider.
        assertEquals(dp(8), make<DividerComponent>(R.attr.DIC_size to "1").dividerView?.layoutParams?.height)
    }

    @Test
    fun downloaderProgressBar() {
        val v = make<DownloaderProgressBarComponent>(R.attr.DPB_color to "#FF00AA00")
        assertEquals(0xFF00AA00.toInt(), v.progressBar?.progressBarColor)
    }

    @Test
    fun editText() {
        val v = make<EditTextComponent>(R.attr.EDT_hintText to "Name", R.attr.EDT_descText to "Help",
            R.attr.EDT_rightIcon to icon, R.attr.EDT_maxLength to "5")
        assertEquals("Name", v.editText?.hint.toString())
        assertEquals("Help", text(v.descText))
        assertTrue(v.descText.shown && v.rightIcon.shown && v.leftIcon.gone)
        // The max length of 5 also limits text set from code: "abcdefgh" keeps only "abcde".
        v.editText?.setText("abcdefgh")
        assertEquals("abcde", v.editText?.text.toString())
    }

    @Test
    fun editTextWithActions() {
        val v = make<EditTextWithActionsComponent>(R.attr.EDTWA_hintText to "Body", R.attr.EDTWA_descText to "Markdown")
        assertEquals("Body", text(v.hintText))
        assertEquals("Markdown", text(v.descText))
        assertTrue(v.descText.shown)
    }

    @Test
    fun editTextWithItem() {
        val v = make<EditTextWithItemComponent>(R.attr.EDTWI_hintText to "Members", R.attr.EDTWI_descText to "Pick",
            R.attr.EDTWI_leftIcon to icon)
        assertEquals("Members", text(v.hintText))
        assertEquals("Pick", text(v.descText))
        assertTrue(v.leftIcon.shown && v.rightIcon.gone)
    }

    @Test
    fun editTextWithLinearLayout() {
        val v = make<EditTextWithLinearLayoutComponent>(R.attr.EDTWLL_hintText to "Tags", R.attr.EDTWLL_descText to "Some")
        assertEquals("Tags", text(v.hintText))
        assertEquals("Some", text(v.descText))
        assertTrue(v.descText.shown)
    }

    @Test
    fun filteredItem() {
        assertEquals("Filter", text(make<FilteredItemComponent>(R.attr.FII_hintText to "Filter").itemEditText?.hintText))
    }

    @Test
    fun footerNavigator() {
        val v = make<FooterNavigatorComponent>(R.attr.FON_buttonTitle to "Next", R.attr.FON_showDivider to "false",
            R.attr.FON_type to "1")
        assertEquals("Next", text(v.button?.titleText))
        assertTrue(v.divider.gone)
        // FON_type "1" moves the guideline to 100 percent of the width.
        assertEquals(1f, (v.guideLine?.layoutParams as ConstraintLayout.LayoutParams).guidePercent)
    }

    @Test
    fun headerSection() {
        val v = make<HeaderSectionComponent>(R.attr.HES_title to "Title", R.attr.HES_leftButtonText to "All")
        assertEquals("Title", text(v.titleText))
        // With no description attribute the description view is gone, while giving a left button
        // text shows the button.
        assertTrue(v.descText.gone && v.leftButton.shown)
        assertEquals("All", text(v.leftButton?.titleText))
    }

    @Test
    fun iconMenu() {
        val v = make<IconMenuComponent>(R.attr.IM_showBadge to "true", R.attr.IM_sizeType to "1", R.attr.IM_icon to icon)
        assertTrue(v.badge.shown)
        // IM_sizeType "1" makes the parent 40 dp wide.
        assertEquals(dp(40), v.parent?.layoutParams?.width)
        assertNotNull(v.iconImage?.drawable)
    }

    @Test
    fun iconOnlyButton() {
        val v = make<IconOnlyButtonComponent>(R.attr.IOBU_icon to icon, R.attr.IOBU_enable to "false")
        assertNotNull(v.iconOnlyIcon?.drawable)
        assertEquals(0.35f, v.iconOnlyParent!!.alpha, 0.001f)
    }

    @Test
    fun itemContainers() {
        assertEquals("Files", text(make<ItemContainerWithItemComponent>(R.attr.ICWI_title to "Files").topParentTitle))
        assertEquals("Links", text(make<ItemContainerWithLinearLayoutComponent>(R.attr.ICWLL_title to "Links").topParentTitle))
    }

    @Test
    fun itemHorizontal() {
        val v = make<ItemHorizontal>(R.attr.ITH_title to "Done", R.attr.ITH_desc to "12", R.attr.ITH_rightViewColor to "#FF112233")
        assertEquals("Done", text(v.titleText))
        assertEquals("12", text(v.descText))
        assertEquals(0xFF112233.toInt(), fill(v.rightView?.background))
    }

    @Test
    fun itemMinimal() {
        val v = make<ItemMinimalComponent>(R.attr.ITMI_titleText to "Inbox", R.attr.ITMI_showBadge to "true")
        assertEquals("Inbox", text(v.titleText))
        assertTrue(v.badgeView.shown)
        assertTrue(make<ItemMinimalComponent>().badgeView.gone)
    }

    @Test
    fun itemMinimalWithData() {
        assertEquals("Cost", text(make<ItemMinimalWithDataComponent>(R.attr.ITMWD_titleText to "Cost").titleText))
    }

    @Test
    fun itemTwoLineCard() {
        val v = make<ItemTwoLineCardComponent>(R.attr.ITLC_title to "Card")
        assertEquals("Card", text(v.titleText))
        assertTrue(v.titleText.shown && v.descText.gone)
    }

    @Test
    fun itemTwoLineFullWidth() {
        val v = make<ItemTwoLineFullWidthComponent>(R.attr.ITLFW_title to "Delete", R.attr.ITLFW_isDangerMode to "true",
            R.attr.ITLFW_showLeftIcon to "false", R.attr.ITLFW_showDivider to "false")
        assertEquals("Delete", text(v.titleText))
        assertEquals(color(R.color.text_danger), v.titleText?.currentTextColor)
        // The divider check accepts GONE or INVISIBLE, since it only asks that the divider is not
        // visible.
        assertTrue(v.descText.gone && v.leftIcon.gone && !v.divider.shown)
    }

    @Test
    fun itemTwoLineSelector() {
        val v = make<ItemTwoLineSelector>(R.attr.ITLS_titleText to "Status", R.attr.ITLS_descText to "Open",
            R.attr.ITLS_showRightIcon to "false", R.attr.ITLS_showBadge to "true")
        assertEquals("Status", text(v.titleText))
        assertEquals("Open", text(v.descText))
        // Converting 11 sp to pixels the same way the platform does lets the float comparison be
        // exact.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, ctx.resources.displayMetrics), v.titleText!!.textSize)
        assertTrue(v.rightIcon.gone && v.badgeView.shown)
    }

    @Test
    fun itemTwoLineWithBg() {
        val v = make<ItemTwoLineWithBgComponent>(R.attr.ITLWB_titleText to "Project", R.attr.ITLWB_rightIcon to icon)
        assertEquals("Project", text(v.titleText))
        assertTrue(v.descText.gone && v.rightIcon.shown && v.leftIcon.gone)
    }

    @Test
    fun lineHeaderSection() {
        val v = make<LineHeaderSectionComponent>(R.attr.LHES_title to "Today", R.attr.LHES_leftButtonText to "More")
        assertEquals("Today", text(v.titleText))
        assertEquals("More", text(v.leftButton?.titleText))
    }

    @Test
    fun progressBar() {
        val v = make<ProgressBarComponent>(R.attr.PRB_color to "#FF0000FF")
        // Comparing with a filter built the same way requires both the color and the SRC_IN mode
        // to match.
        assertEquals(PorterDuffColorFilter(0xFF0000FF.toInt(), PorterDuff.Mode.SRC_IN), v.indeterminateDrawable.current.colorFilter)
    }

    @Test
    fun relativeLayout() {
        assertTrue(make<RelativeLayoutComponent>(R.attr.REL_showLoading to "true").loadingParent.shown)
    }

    @Test
    fun secondItemTwoLineWithBg() {
        val v = make<SecondItemTwoLineWithBgComponent>(R.attr.SITL_titleText to "Size", R.attr.SITL_descText to "2 MB")
        assertEquals("Size", text(v.titleText))
        assertEquals("2 MB", text(v.descText))
    }

    @Test
    fun secondTag() {
        val v = make<SecondTagComponent>(R.attr.SETAG_titleText to "Tag", R.attr.SETAG_leftIcon to icon)
        assertEquals("Tag", text(v.titleText))
        assertTrue(v.leftIcon.shown)
    }

    @Test
    fun seekBar() {
        val v = make<SeekBarComponent>(R.attr.SEEK_colorType to "danger")
        // The "danger" color type fills the progress view with bg_danger_primary.
        assertEquals(color(R.color.bg_danger_primary), fill(v.progressView?.background))
    }

    @Test
    fun seekBarWithThumbnail() {
        val v = make<SeekBarWithThumbnailComponent>(R.attr.SEEKWT_color to "light")
        // The shadow's createdFromResId shows that the "light" color loads seekbar_white_bg as the
        // progress drawable.
        assertEquals(R.drawable.seekbar_white_bg, shadowOf(v.seekBar!!.progressDrawable).createdFromResId)
    }

    @Test
    fun stackAvatar() {
        val v = make<StackAvatarComponent>(R.attr.SAV_size to "x_small", R.attr.SAV_backgroundType to "card")
        // The "x_small" size and "card" background apply to the extra-count circle: 24 dp wide
        // with a card_primary stroke.
        assertEquals(dp(24), v.extraNumberParent?.layoutParams?.width)
        assertEquals(color(R.color.card_primary), stroke(v.extraNumberParent?.background))
    }

    @Test
    fun stickyHeader() {
        val v = make<StickyHeaderComponent>(R.attr.STH_titleText to "Week", R.attr.STH_showAvatar to "false",
            R.attr.STH_showTag to "false", R.attr.STH_showLeftIcon to "true")
        assertEquals("Week", text(v.titleText))
        assertTrue(v.avatarComponent.gone && v.leftTag.gone && v.leftIcon.shown)
    }

    @Test
    fun switch() {
        val v = make<SwitchComponent>(R.attr.SWI_isChecked to "true")
        // isChecked shows the selected state's view and hides the unselected one.
        assertTrue(v.selectedParent.shown && v.unselectedParent.gone)
    }

    @Test
    fun switchItem() {
        val v = make<SwitchItemComponent>(R.attr.SWIT_titleText to "Notify", R.attr.SWIT_isChecked to "true")
        assertEquals("Notify", text(v.titleText))
        // The item passes its checked state on to the switch inside it.
        assertTrue(v.switchItem?.selectedParent.shown)
    }

    @Test
    fun tag() {
        val v = make<TagComponent>(R.attr.TAG_titleText to "Urgent", R.attr.TAG_rightIcon to icon, R.attr.TAG_colorType to "danger")
        assertEquals("Urgent", text(v.titleText))
        assertTrue(v.rightIcon.shown && v.leftIcon.gone)
        // The "danger" color type fills the tag's own background shape.
        assertEquals(color(R.color.bg_danger_primary), fill(v.parent?.background))
    }

    @Test
    fun tagSelector() {
        val v = make<TagSelectorComponent>(R.attr.TAS_titleText to "Bug", R.attr.TAS_showDivider to "false",
            R.attr.TAS_tagColor to "#FFAA0000", R.attr.TAS_selected to "true")
        assertEquals("Bug", text(v.titleText))
        // A hidden divider here is INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, v.divider?.visibility)
        assertEquals(0xFFAA0000.toInt(), fill(v.tagView?.background))
        // When selected, the check icon is loaded from circlecheckfilled_16.
        assertEquals(R.drawable.circlecheckfilled_16, shadowOf(v.checkIcon!!.drawable).createdFromResId)
    }

    @Test
    fun tagWithImage() {
        val v = make<TagWithImageComponent>(R.attr.TAGWI_titleText to "Ali", R.attr.TAGWI_leftIcon to icon)
        assertEquals("Ali", text(v.titleText))
        assertTrue(v.leftIcon.shown)
    }

    @Test
    fun textBanner() {
        // The title view is looked up by id under the component's own attribute prefix.
        assertEquals("Notice", text(make<TextBannerComponent>(R.attr.TB_title to "Notice").findViewById(R.id.TB_titleText)))
    }

    @Test
    fun textIconBadge() {
        val v = make<TextIconBadgeComponent>(R.attr.TIB_titleText to "3 days", R.attr.TIB_height to "20dp")
        assertEquals("3 days", text(v.titleText))
        // TIB_height is a dimension string, so "20dp" becomes 20 dp in pixels on the parent.
        assertEquals(dp(20), v.parent?.layoutParams?.height)
    }

    @Test
    fun textView() {
        // hasLineSpace adds 6 dp of extra line spacing, reported in pixels, so it is 6 times the
        // density.
        assertEquals(6 * density, make<TextViewComponent>(R.attr.TEVC_hasLineSpace to "true").lineSpacingExtra, 0.01f)
    }

    @Test
    fun thirdTag() {
        val v = make<ThirdTagComponent>(R.attr.THTAG_titleText to "Late", R.attr.THTAG_leftIcon to icon)
        assertEquals("Late", text(v.titleText))
        assertTrue(v.leftIcon.shown && v.rightIcon.gone)
    }

    @Test
    fun titleDescHeaderSection() {
        val v = make<TitleDescHeaderSectionComponent>(R.attr.TDHS_title to "Title", R.attr.TDHS_size to "1",
            R.attr.TDHS_itemsGravity to "1")
        assertEquals("Title", text(v.titleText))
        assertTrue(v.descText.gone)
        // TDHS_size "1" sets the title to 16 sp.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, ctx.resources.displayMetrics), v.titleText!!.textSize)
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so itemsGravity "1" is
        // checked only for right alignment.
        assertEquals(Gravity.RIGHT, v.titleText!!.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
    }

    @Test
    fun toolbar() {
        // The toolbar follows the same status-bar padding rule as the collapsing toolbar layout.
        assertTrue(make<ToolbarComponent>().paddingTop > 0)
        assertEquals(0, make<ToolbarComponent>(R.attr.TOC_showInStatusBar to "false").paddingTop)
    }
}
