/*
 * Returns a lambda yielding the host activity's ViewModelStore, looked up when invoked.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments

import androidx.fragment.app.Fragment

fun ActivityStoreOne(fragment: Fragment) = { fragment.requireActivity().viewModelStore }
