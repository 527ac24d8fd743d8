/*
 * Open Fragment subclass with no members of its own.
 */
package ir.bridavex.standardcomponent.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
