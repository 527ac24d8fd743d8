/*
 * Handles a submit from the create-tag bottom sheet, given a title and a color. It first checks
 * the state of the sheet's primary button and the network. It then sends a createTag request in
 * the fragment's lifecycle scope and passes each emission to a CreateTagCollector. The sheet is
 * reached through a shared ref, so it can be assigned after this handler is built.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create

import androidx.lifecycle.lifecycleScope
import app.bridavex.taskeep.R
import app.bridavex.taskeep.model.body.CreateTagBodyModel
import app.bridavex.taskeep.view.bottomsheets.createtag.CreateTagBottomSheet
import ir.bridavex.standardcomponent.utils.isNetworkConnected
import ir.bridavex.standardcomponent.utils.orDefault
import ir.bridavex.standardcomponent.utils.orFalse
import ir.bridavex.standardcomponent.utils.orTrue
import ir.bridavex.standardcomponent.utils.showToast
import ir.bridavex.standardcomponent.utils.toHexColor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class CreateTagSubmitHandler(
  private val createTagBottomSheet: Ref.ObjectRef<CreateTagBottomSheet?>,
  private val fragment: CreateTaskFragment,
) : Function2<String?, Int?, Unit> {

  override fun invoke(
    title: String?,
    color: Int?,
  ) {
    // The primary button's enabled state gates submission: when it reads as disabled, the else
    // branch shows the str_tag_title_not_selected toast and sends nothing.
    if (createTagBottomSheet.element
        ?.binding
        ?.footerButtonsParent
        ?.primaryButton
        ?.buttonIsEnable
        .orTrue()
    ) {
      // Ignore repeated submits while a request is already in progress
      if (!createTagBottomSheet.element
          ?.binding
          ?.footerButtonsParent
          ?.primaryButton
          ?.showLoading
          .orFalse()
      ) {
        // When this check fails, no request is sent; the root view is passed as its second
        // argument.
        if (fragment.binding?.parent?.context.isNetworkConnected(true, fragment.binding?.parent)) {
          // Launching in lifecycleScope ties the collection to the fragment's lifecycle, so it is
          // cancelled when that lifecycle is destroyed.
          fragment.lifecycleScope.launch {
            // colorHex is the color int converted by toHexColor(true), and projectId is null when
            // the fragment has no selected project. The collector gets a lambda rather than the
            // sheet, so it reads the ref's current element each time it uses it.
            fragment.tagViewModel.createTag(
              body =
                CreateTagBodyModel(
                  title = title.orDefault(),
                  colorHex = color.orDefault().toHexColor(true),
                  projectId = fragment.selectedProjectModel?.id,
                ),
            ).collect(
              CreateTagCollector(fragment, { createTagBottomSheet.element }, title, color),
            )
          }
        }
      }
    } else {
      fragment.requireActivity()
        .showToast(fragment.getString(R.string.str_tag_title_not_selected))
    }
  }
}
