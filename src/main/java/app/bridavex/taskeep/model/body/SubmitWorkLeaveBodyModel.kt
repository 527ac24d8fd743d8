/*
 * Describes a leave request by start, end, description and numeric type.
 */
package app.bridavex.taskeep.model.body

import app.bridavex.taskeep.constant.WorkLeaveTypeEnum

/**
 * The type defaults to DAILY's ordinal, which shifts if the enum's order changes.
 */
data class SubmitWorkLeaveBodyModel(
  val startAt: String? = null,
  val endAt: String? = null,
  val description: String? = null,
  val type: Int? = WorkLeaveTypeEnum.DAILY.ordinal
)
