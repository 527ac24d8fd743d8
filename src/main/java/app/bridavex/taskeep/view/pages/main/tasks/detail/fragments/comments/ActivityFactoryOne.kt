/*
 * Returns a lambda yielding the host activity's default ViewModel factory when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import androidx.fragment.app.Fragment

fun ActivityFactoryOne(fragment: Fragment) = { fragment.requireActivity().defaultViewModelProviderFactory }
