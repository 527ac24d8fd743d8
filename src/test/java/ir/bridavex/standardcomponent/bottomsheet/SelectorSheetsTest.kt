/*
 * Drives the item selector, second item selector and main alert bottom sheets the way a user
 * would. Each test opens a sheet with shown(), clicks views reached through its bindings, and
 * checks what reached the caller's callbacks. Single-choice tests read picked, which the per-item
 * callbacks from items() fill. Multi-choice tests capture the list given to primaryOnClickCallback
 * and reduce it with selected(). A tap must be followed by settle() whenever the test then checks
 * isAdded, because closing runs as posted work.
 */
package ir.bridavex.standardcomponent.bottomsheet

import android.app.Application
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorAdapter.ItemSelectorViewHolder
import ir.bridavex.standardcomponent.bottomsheet.itemselector.ItemSelectorBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.main.MainAlertBottomSheet
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorAdapter.SecondItemSelectorViewHolder
import ir.bridavex.standardcomponent.bottomsheet.seconditemselector.SecondItemSelectorBottomSheet
import ir.bridavex.standardcomponent.model.ItemSelectorModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The item selectors and the main alert sheet hand what the user chose to their caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectorSheetsTest {

    /**
     * JUnit makes a new instance for each test, so picked starts empty every time and holds only
     * that test's item callbacks, in the order they ran.
     */
    private val picked = arrayListOf<String>()
    /**
     * Builds fresh models on every call. Ids are "0" to "2" by position, and each callback adds
     * its own title, so row 1 is Beta and row 2 is Gamma.
     */
    private fun items() = arrayListOf("Alpha", "Beta", "Gamma").mapIndexedTo(arrayListOf()) { i, title ->
        ItemSelectorModel(id = "$i", title = title, callback = { picked.add(title) })
    }
    /**
     * If primary never fired, result stays null and becomes an empty list, so the assertion fails
     * with a readable diff instead of throwing. Tapping rows 0 and 2 gives ["Alpha", "Gamma"].
     */
    private fun selected(list: List<ItemSelectorModel>?) = list.orEmpty().filter { it.selected }.map { it.title }

    @Test
    fun itemSelectorSingleChoiceRunsTheTappedItemAndCloses() {
        val sheet = ItemSelectorBottomSheet(itemList = items()).shown()
        sheet.binding!!.itemRV.row<ItemSelectorViewHolder>(1).binding.itemTwoLineComponent.performClick()
        settle()
        assertEquals(listOf("Beta"), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun itemSelectorMultiChoiceHandsTheSelectedItemsToPrimary() {
        var result: List<ItemSelectorModel>? = null
        val sheet = ItemSelectorBottomSheet(isMultiSelectMode = true, itemList = items(), primaryOnClickCallback = { result = it }).shown()
        sheet.binding!!.itemRV.row<ItemSelectorViewHolder>(0).binding.itemTwoLineComponent.performClick()
        sheet.binding!!.itemRV.row<ItemSelectorViewHolder>(2).binding.itemTwoLineComponent.performClick()
        // There is no settle here: the assertion right after shows that the primary callback runs
        // synchronously inside the click.
        sheet.footerBinding!!.footerButtonsParent.primaryButton!!.performClick()
        assertEquals(listOf("Alpha", "Gamma"), selected(result))
    }

    @Test
    fun secondItemSelectorSingleChoiceRunsTheTappedItemAndCloses() {
        val sheet = SecondItemSelectorBottomSheet(itemList = items()).shown()
        sheet.binding!!.itemRV.row<SecondItemSelectorViewHolder>(2).binding.parent.performClick()
        settle()
        assertEquals(listOf("Gamma"), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun secondItemSelectorMultiChoiceHandsTheSelectedItemsToPrimary() {
        var result: List<ItemSelectorModel>? = null
        val sheet = SecondItemSelectorBottomSheet(isMultiSelectMode = true, itemList = items(), primaryOnClickCallback = { result = it }).shown()
        sheet.binding!!.itemRV.row<SecondItemSelectorViewHolder>(1).binding.parent.performClick()
        sheet.footerBinding!!.footerButtonsParent.primaryButton!!.performClick()
        assertEquals(listOf("Beta"), selected(result))
    }

    @Test
    fun mainAlertReportsTheCheckboxThenThePrimaryButton() {
        val events = arrayListOf<String>()
        val sheet = MainAlertBottomSheet(showCheckbox = true, checkBoxOnClickCallback = { events.add("checked=$it") },
            primaryOnClickCallback = { events.add("primary") }, cancelOnClickCallback = { events.add("cancel") }).shown()
        // The checkbox starts unchecked, so one click reports true. The three clicks run without
        // settling, so the events list records them in click order.
        sheet.binding!!.checkbox.performClick()
        sheet.binding!!.footerButtonsParent.primaryButton!!.performClick()
        sheet.binding!!.footerButtonsParent.cancelButton!!.performClick()
        assertEquals(listOf("checked=true", "primary", "cancel"), events)
    }
}
