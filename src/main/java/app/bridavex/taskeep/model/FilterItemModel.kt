/*
 * Describes one filter group: a titled list of TagModel entries plus optional close and action
 * callbacks.
 */
package app.bridavex.taskeep.model

import ir.bridavex.standardcomponent.model.TagModel

data class FilterItemModel(
    var id: String?=null,
    var title:String?=null,
    var itemList:ArrayList<TagModel>?
    =null,
    var isTagWithImage:Boolean=false
    ,var closeCallback:(() ->Unit)?=null
    , var callback:(() ->Unit)?=null
)
