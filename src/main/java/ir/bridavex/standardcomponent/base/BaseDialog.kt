/*
 * Open Dialog subclass that forwards the context, cancelable flag and cancel listener unchanged to
 * Dialog.
 */
package ir.bridavex.standardcomponent.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

open class BaseDialog(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) :
    Dialog(context, cancelable, cancelListener)
