/*
 * Mutable data holder for a live service entry in which every field is optional, colorType
 * defaults to WARNING, serviceType defaults to LIVE_TASK, and callback takes no arguments.
 */
package app.bridavex.taskeep.model

import app.bridavex.taskeep.constant.ServiceType
import ir.bridavex.standardcomponent.constants.ColorType

data class LiveServiceModel(
    var id: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var timePast: String? = null,
    var rightIcon: Int? = null,
    var colorType: ColorType = ColorType.WARNING,
    var serviceType: ServiceType = ServiceType.LIVE_TASK,
    var callback: (() -> Unit)? = null,
)
