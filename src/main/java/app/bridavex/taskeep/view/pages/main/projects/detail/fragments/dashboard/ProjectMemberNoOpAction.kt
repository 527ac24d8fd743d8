/*
 * A shared member callback that accepts a member and does nothing.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard

import app.bridavex.taskeep.model.ProjectMemberModel

internal val ProjectMemberNoOpAction: (ProjectMemberModel) -> Unit = {}
