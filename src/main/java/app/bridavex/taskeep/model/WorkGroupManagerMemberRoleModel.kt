/*
 * Pairs one work group member with owner and current flags and that member's list of roles.
 */
package app.bridavex.taskeep.model

data class WorkGroupManagerMemberRoleModel(
    var memberId: String? = null,
    var memberFullName: String? = null,
    var memberProfileImgUrl: String? = null,
    var memberIsOwner: Boolean = false,
    var memberIsCurrent: Boolean = false,
    var roles: List<Role>? = listOf()
) {
    /**
     * One role: a numeric value with its title.
     */
    data class Role(
        val roleValue: Int? = null,
        val roleTitle: String? = null,
    )
}
