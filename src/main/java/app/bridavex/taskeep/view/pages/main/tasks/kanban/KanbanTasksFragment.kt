/*
 * Declares the Kanban tasks screen, which adds nothing to BaseFragment.
 */
package app.bridavex.taskeep.view.pages.main.tasks.kanban

import ir.bridavex.standardcomponent.base.BaseFragment

class KanbanTasksFragment : BaseFragment()
