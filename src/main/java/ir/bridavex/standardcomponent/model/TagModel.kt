/*
 * Holds the data for one tag: a required id, optional title, color, image and icon resources, two
 * icon-visibility flags defaulting to false, and three nullable click callbacks, all mutable.
 */
package ir.bridavex.standardcomponent.model

import ir.bridavex.standardcomponent.constants.ColorType

data class TagModel(
   var id: String,
   var title: String? = null,
   var colorHex: String? = null,
   var colorType: ColorType? = null,
   var imageUrl: String? = null,
   var leftIcon: Int? = null,
   var rightIcon: Int? = null,
   var showLeftIcon: Boolean = false,
   var showRightIcon: Boolean = false,
   var placeHolderIcon: Int? = null,
   var leftIconCallback: (() -> Unit)? = null,
   var rightIconCallback: (() -> Unit)? = null,
   var callback: (() -> Unit)? = null
)
